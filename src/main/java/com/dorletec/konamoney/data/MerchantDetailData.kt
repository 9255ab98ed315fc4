package com.dorletec.konamoney.data

import java.io.Serializable

/** A merchant's menu as ordered by groups. */
class MerchantDetailData : Serializable {
    var orderMenuGroupList: ArrayList<MerchantDetailMenuData>? = null
    /** Base URL that the menus' image paths are relative to. */
    var resourceUrl: String? = null
}
