package com.dorletec.konamoney.data

import java.io.Serializable

/** An option of a merchant's menu item: its name and extra price. */
class MerchantDetailMenuOptionsData : Serializable {
    var optionName: String? = null
    var price: Long? = null
}
