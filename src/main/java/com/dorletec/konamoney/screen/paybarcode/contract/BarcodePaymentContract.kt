/*
 * Declares the view and presenter pair for the barcode payment screen. The presenter's
 * getBarCodeAndQr has no parameters, so any card it works from must come from presenter state or
 * from earlier calls. The view's completedGetBarcodeAndEmvQrCode takes a barcode, an EMV QR string
 * and a Long time value. Card lookup and Bitmap creation deliver their results to a callback. The
 * View adds card display, header enabling and mode setup on top of the same alert overloads as the
 * cancel contract.
 */
package com.dorletec.konamoney.screen.paybarcode.contract

import com.dorletec.konamoney.BaseView
import android.graphics.Bitmap
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface BarcodePaymentContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * atcTime arrives as a Long next to the two code strings. The cancel contract's version
         * passes the barcode alone.
         */
        fun completedGetBarcodeAndEmvQrCode(barcode: String, emvQrCode: String, atcTime: Long)
        fun setNetworkErrorView(show: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun initMode()
        fun headerClickable(enabled: Boolean)

        /**
         * Takes the same detail type that getPrepaidCardDetail hands to its callback.
         */
        fun showCardInfo(cardInfo: PrepaidCardDetailInfoData)
        fun showDimTv()

        /**
         * Redeclared without a body, so it stays abstract for every implementer of this View.
         */
        override fun showLoadingDialog(show: Boolean)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * This overload and the four-string one below take the positive and negative labels in
         * opposite orders. Only the callback's position separates them, so swapped String
         * arguments compile and mislabel the buttons.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positive:String, negative:String)
        fun showAlert(title: String, message: String, subMessage: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, negative: String, positive: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * Chosen over the OnDialogCallback overload above by the static type of the callback
         * argument.
         */
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, subMessage: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun checkCnvgAmlResult(cnvgAspId: String, func: (() -> Unit))
        fun getPrepaidCardDetail(par: String, func: (PrepaidCardDetailInfoData) -> Unit)
        fun getBarCode(barcode: String, width: Int, height: Int, func: (Bitmap) -> Unit)
        fun getQrCode(barcode: String, width: Int, height: Int, func: (Bitmap) -> Unit)
        /**
         * Unlike getCancelBarCodeAndQr in the cancel contract, this takes no card id or track2
         * data. It returns Unit and takes no callback.
         */
        fun getBarCodeAndQr()
        fun isCnvgAmlReject(): Boolean
        /**
         * Answers from the card detail passed in, whereas isCnvgAmlReject takes no input.
         */
        fun hasCnvgCard(cardInfo: PrepaidCardDetailInfoData): Boolean
        fun detachView()
    }
}
