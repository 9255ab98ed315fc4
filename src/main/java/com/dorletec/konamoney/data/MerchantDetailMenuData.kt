/*
 * A serializable menu group with its name, id, display order and menu items.
 */
package com.dorletec.konamoney.data

import java.io.Serializable

class MerchantDetailMenuData: Serializable {
    var menuGroupName: String? = ""
    var menuGroupId: Int? = 0
    var displayOrder: Int? = 0
    var orderMenuList: ArrayList<MerchantDetailOrderMenuListData>? = ArrayList()
}
