/*
 * Pairs the basket screen's view and presenter. The presenter loads place info by place ID and
 * kaId for delivery or pickup, answers whether delivery is possible and lists merchants. The view
 * renders place info, the tip, out-of-range, empty and network-error states, and reports whether
 * dialogs are showing.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

interface DeliveryBasketContract {
    interface View: BaseView {
        fun setDeliveryPlaceInfo(lopPlaceData: LopPlaceData)
        /**
         * The view gets the mode flag together with the place, so it can pick the matching tip.
         */
        fun setTip(isDelivery: Boolean, lopPlaceData: LopPlaceData)
        fun setOutOfRange()
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun setEmptyView()
        fun isDialogShowing(): Boolean
        fun isLoadingDialog() : Boolean
    }

    interface Presenter {
        fun isDeliverable() : Boolean
        fun detachView()
        fun getDeliveryPlaceInfo(placeId: String, kaId: String, isDelivery: Boolean)
        fun getMerchant(): List<DeliveryMerchantListForUserData.DeliveryMerchantListForUser>
    }
}
