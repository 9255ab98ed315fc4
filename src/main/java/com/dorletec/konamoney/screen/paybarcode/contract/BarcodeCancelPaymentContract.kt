/*
 * Declares the view and presenter pair for a screen that shows a cancel-payment barcode. The
 * presenter's getCancelBarCodeAndQr takes a card id and track2 data, and the view's
 * completedGetBarcodeAndEmvQrCode accepts one barcode string. Card detail lookup and Bitmap
 * creation pass their result to a supplied callback instead of returning it, so callers carry on
 * inside that lambda. The View adds dialog-state queries and many alert overloads on top of
 * BaseView.
 */
package com.dorletec.konamoney.screen.paybarcode.contract

import com.dorletec.konamoney.BaseView
import android.graphics.Bitmap
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface BarcodeCancelPaymentContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * Receives only the barcode string. The payment contract's version also carries an EMV QR
         * string and a time value.
         */
        fun completedGetBarcodeAndEmvQrCode(barcode: String)
        fun setNetworkErrorView(show: Boolean, message: String, listener: android.view.View.OnClickListener)

        /**
         * A member marked override with no body is redeclared as abstract here, so every
         * implementer of this View must supply it.
         */
        override fun showLoadingDialog(show: Boolean)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * This overload and the four-string one below take the button labels in opposite orders.
         * They are told apart only by where the callback sits, so swapping the two String
         * arguments still compiles but mislabels the buttons.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positive:String, negative:String)
        fun showAlert(title: String, message: String, subMessage: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, negative: String, positive: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        /**
         * Overloads that differ only in callback type (OnDialogCallback here,
         * OnDialogSingleCallback above) are picked by the static type of the callback argument.
         */
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * Takes a numeric code where the overloads above take a title.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, subMessage: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun checkCnvgAmlResult(cnvgAspId: String, func: (() -> Unit))
        fun getPrepaidCardDetail(par: String, func: (PrepaidCardDetailInfoData) -> Unit)
        /**
         * The Bitmap for the given width and height is handed to func rather than returned.
         */
        fun getBarCode(barcode: String, width: Int, height: Int, func: (Bitmap) -> Unit)
        fun getQrCode(barcode: String, width: Int, height: Int, func: (Bitmap) -> Unit)
        /**
         * Returns Unit and takes no callback, so any result must reach the screen through a View
         * method.
         */
        fun getCancelBarCodeAndQr(cardId: String, track2Data: String)
        fun isCnvgAmlReject(): Boolean
        fun hasCnvgCard(cardInfo: PrepaidCardDetailInfoData): Boolean
        fun detachView()
    }
}
