/*
 * Holds one row of a brand menu list: MenuListType gives its kind, isOpenUx can be toggled, and
 * the group data and menu data are optional payloads.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.data

import com.google.gson.Gson
import com.dorletec.konaprepaysdk.model.data.BrandMenuData
import com.dorletec.konaprepaysdk.model.data.LopMenuGroupData

data class DeliveryCustomBrandMenuData(
    val id: String,
    val type: MenuListType,
    var isOpenUx: Boolean,
    val originPosition: Int = 0,
    val lopMenuGroupData: LopMenuGroupData?= null,
    val brandMenuData: BrandMenuData?= null
){

    // Deep copy through a Gson round trip
    fun copy(): DeliveryCustomBrandMenuData {
        // The nested group and menu data in the result are new instances and are not shared with
        // this object.
        return Gson().fromJson(Gson().toJson(this), DeliveryCustomBrandMenuData::class.java)
    }

    enum class MenuListType {
        GROUP,
        MENU,
        HEADER,
        FOOTER
    }

}
