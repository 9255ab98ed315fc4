/*
 * Defines the presenter and view contract for a payment-code cancel screen. The presenter holds
 * mutable state: the card, track2Data, par, the cancel amount, an AML rejection flag and the
 * display mode. init takes an optional saved Bundle, and onSaveInstanceState writes state to one.
 * The view receives rendered codes, card info and AML rejection updates. It can also show a
 * network error view with a retry listener.
 */
package com.dorletec.konamoney.screen.integrationpay.paybarcode.contract

import android.os.Bundle
import android.graphics.Bitmap
import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konamoney.screen.integrationpay.paybarcode.PayCodeMode

interface PayBarcodeCancelContract {
    interface Presenter {
        var payCodeMode: PayCodeMode
        var cardData: PrepaidCardDetailInfoData
        var track2Data: String
        var par: String
        var cancelAmount: String
        var isCnvgAmlReject: Boolean
        /**
         * The Bundle is nullable, so implementations must handle a first start with no saved
         * state.
         */
        fun init(savedInstanceState: Bundle?)
        fun detachView()
        fun updateMode(mode: PayCodeMode)
        fun checkCnvgAmlResult(cnvgAspId:String)
        fun getCodeImg()
        fun getPrepaidCardDetail(par: String)
        fun onSaveInstanceState(outState: Bundle)
    }

    interface View : BaseView {
        fun updateReissueUi()
        fun updateBarcodeQr(codeData: Pair<Bitmap, String>)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun updateCardInfo()
        fun updateCnvgAmlReject(isRejectReasonAML: Boolean)
        fun setNetworkErrorView(visibility: Boolean, message: String, listener: OnClickListener)
    }
}
