/*
 * One merchant detail list row, tagged by a MenuListType, with optional main menu list, menu group
 * or single menu payloads and layout numbers.
 */
package com.dorletec.konamoney.data

import com.google.gson.Gson

data class MerchantDetailCustomData(
    var id: String,
    var type: MenuListType,
    var isOpenUx: Boolean,
    var originPosition: Int = 0,
    var viewHolderHeight: Int = 0,

    var merchantMainMenu: ArrayList<MerchantDetailOrderMenuListData>? = null,
    var merchantMenuGroupData: MerchantDetailMenuData? = null,
    var merchantMenuData: MerchantDetailOrderMenuListData? = null
) {

    /**
     * Deep copy by Gson round trip, so nested lists and menu objects are rebuilt and editing the
     * copy leaves this row unchanged.
     */
    fun clone(): MerchantDetailCustomData {
        val gson = Gson()
        val jsonStr = gson.toJson(this)
        return gson.fromJson(jsonStr, MerchantDetailCustomData::class.java)
    }

    enum class MenuListType {
        HEADER,
        TAB,
        INFO,
        PHOTO,
        MENU_GROUP,
        MENU_CONTENTS,
        MENU_HEADER,
        FOOTER
    }
}
