/*
 * A serializable menu item with price, description, image and option list, where most fields
 * default to empty, zero or "N" rather than null.
 */
package com.dorletec.konamoney.data

import java.io.Serializable

class MerchantDetailOrderMenuListData: Serializable {
    /**
     * This id is a String, while MerchantDetailMenuData holds menuGroupId as an Int.
     */
    var menuGroupId: String? = ""
    var menuName: String? = ""
    var menuId: String? = ""
    var defaultMenuPrice: Int? = 0
    var defaultMenuDescription: String? = ""
    var mainMenuYn: String? = "N"
    var defaultMenuImageUrl: String? = ""
    var displayOrder: Int? = 0
    var mainPriority: Int? = 0
    var resourceUrl: String = ""
    var orderOptionList: ArrayList<MerchantDetailMenuOptionsData>? = ArrayList()
}
