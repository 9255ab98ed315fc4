/*
 * Describes one row of a delivery detail list. MenuListType picks the kind of row, and the
 * optional fields carry whatever payload that row needs, such as place, merchant, menus, coupons
 * or stamp data. The flags isVisible, isSelected, isEnabled and isClickable, along with
 * selectedPosition, couponList and the photo and review counts, are vars and can change after
 * construction.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.data

import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konaprepaysdk.model.data.LopCouponData
import com.dorletec.konaprepaysdk.model.data.LopMadeInMemoData
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopStampData
import com.dorletec.konaprepaysdk.model.data.StampPolicyInfoData

/**
 * This is a plain class, not a data class, so instances compare by identity and have no generated
 * copy.
 */
class DeliveryDetailData(
    val id: String,
    val type: MenuListType,
    val originPosition: Int = 0,
    var isVisible: Boolean = true,
    val placeData: LopPlaceData? = null,
    val merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser? = null,
    var isSelected: Boolean = false,
    val menuList: List<LopMenuData>? = null,
    val madeInMemo: LopMadeInMemoData? = null,
    var couponList: List<LopCouponData>? = null,
    val stampData: LopStampData? = null,
    val stampPolicyData: StampPolicyInfoData = StampPolicyInfoData(),
    val extra: Any? = null,
    var isEnabled: Boolean = true,
    var selectedPosition: Int = 0,
    var isClickable: Boolean= false,
    var photoCount: Int = 0,
    var reviewCount: Int= 0
) {

    enum class MenuListType {
        HEADER,
        TAB,
        MAINMENU,
        GROUP,
        MENU,
        INFO,
        PHOTO,
        REVIEW,
        FOOTER
    }
}
