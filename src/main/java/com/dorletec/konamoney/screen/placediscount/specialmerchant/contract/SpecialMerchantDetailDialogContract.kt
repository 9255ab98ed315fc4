/*
 * Declares the contract for the special merchant detail dialog: the presenter takes a player id,
 * place number, tag id and request data, and the view receives the result as an untyped pair. A
 * separate listener carries menu group, photo tab, coupon and tab index events.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.contract

import com.dorletec.konamoney.data.MerchantDetailCustomData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData

interface SpecialMerchantDetailDialogContract {
    enum class TAB_TYPE {
        INFO,
        INFO_MENU,
        INFO_PHOTO,
        ALL,
    }

    interface View {
        /**
         * Both element types are left open, so an implementer must check or cast each element
         * before use.
         */
        fun getMerchantData(data: Pair<*, *>)
    }

    interface Presenter {
        fun getMerchantData(playerId: String, placeNo: String, tagId: String, reqData: MerchantReqData)
        fun detachView()
    }

    interface OnMerchantInfoSelectListener {
        fun onMenuGroupClick(menu: MerchantDetailCustomData, position: Int)
        fun onPhotoTabMove()
        fun onShowCoupon()
        fun selectTab(tabIndex: Int)
    }
}
