/*
 * Declares the view and presenter contract for the OCR recognition step. The View exposes the same
 * alert, error-alert, loading, toast and network-error surface as the OCR screen contract, and
 * adds proceedRetryOCR. The Presenter keeps the same init, onSaveInstanceState and detachView
 * lifecycle. It also supplies a Rect region, an Int recognition type, and the conversion of a
 * RecognizeResult into OcrIdCardResultInfo. That conversion returns null when no result can be
 * produced.
 */
package com.dorletec.konamoney.screen.ocr.contract

import android.graphics.Rect
import android.os.Bundle
import com.inzisoft.mobile.data.RecognizeResult
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import v6.OcrIdCardResultInfo
import kr.co.renvenix.networklibrary.PromptError

interface OcrRecognizeContract {
    interface View : BaseView {

        /**
         * The visibility flag, the message and the click listener are passed together in one call.
         */
        fun setNetworkErrorView(visiblity: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun proceedRetryOCR()

        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean

        override fun showLoadingDialog(visible: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        override fun showAlert(code: String, message: String)
        override fun showAlert(code: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(code: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        /**
         * These overloads differ by callback type, OnDialogSingleCallback or OnDialogCallback, and
         * by whether button text is supplied.
         */
        fun showAlert(code: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(code: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(code: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(code: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(code: String, message: String)
        /**
         * This is the only error overload here that takes an Int code.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(code: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(result: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
    }

    interface Presenter {
        /**
         * savedInstanceState may be null, so the presenter must start without restored state in
         * that case.
         */
        fun init(savedInstanceState: Bundle?)
        fun detachView()
        fun onSaveInstanceState(outState: Bundle)

        /**
         * Maps the library's RecognizeResult onto the app's OcrIdCardResultInfo, so the view never
         * handles the raw library type.
         */
        fun getRecognizeResult(recognizeResult: RecognizeResult): OcrIdCardResultInfo?

        fun getRoi(): Rect
        fun getRecogType(): Int
    }
}
