/*
 * Declares the contract for the merchant owner's stop popup. The presenter loads merchant details
 * and pause data for a place id and pauses service for a delivery type. The view receives the
 * merchant name and can close its activity.
 */
package com.dorletec.konamoney.screen.merchantowner.main.contract

import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

interface MOStopPopupContract {
    interface View: com.dorletec.konamoney.BaseView {
        fun finishActivity()
        fun getMerchantDetail(merchantName: String)
        // view loading dialog 유무
        fun isLoadingDialog(): Boolean
        // kpd dialog 유무
        fun isDialogShowing(): Boolean
        // 생성되는 뷰가 있다면 생성
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)

    }

    interface Presenter {
        fun detachView()
        fun getMerchantDetail(placeId: String)
        /**
         * Pause data is delivered through the callback as LopPlaceData rather than returned.
         */
        fun getPauseData(placeId: String, func: (LopPlaceData) -> Unit)
        fun pauseService(placeId: String, type: LopDeliveryType)
    }
}
