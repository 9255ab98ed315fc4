/*
 * Declares the ID card auth screen that follows a matching recognition. The presenter exposes the
 * source screen, the recognition type, an optional recognition result and a page type. It restores
 * and saves these through a Bundle and loads user info. Beyond the shared dialog, loading and
 * network-error methods, the view adds conversion of a bitmap to a Uri.
 */
package com.dorletec.konamoney.screen.aml.edd.contract

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View.OnClickListener
import com.inzisoft.mobile.data.RecognizeResult
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StartScreenType
import kr.co.renvenix.networklibrary.PromptError

interface EddIdCardAuthContract {

    interface Presenter {
        val fromScreen: StartScreenType
        val recogType: Int
        /**
         * Nullable, so every reader must handle the case where no result is held.
         */
        val idCardResult: RecognizeResult?
        val pageType: Int
        fun init(savedInstanceState: Bundle?)
        fun onSaveInstanceState(outState: Bundle)
        fun getUserInfo()
        fun detachView()
    }

    interface View : BaseView {
        fun setNetworkErrorView(visible: Boolean, tag: String, onClick: OnClickListener)
        /**
         * Returns a Uri for the bitmap, the same form that
         * EddContract.Presenter.updateIdCardImageUri accepts.
         */
        fun bitmapToFile(bitmap: Bitmap): Uri
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        /**
         * Lines marked override restate BaseView members. The others are overloads that BaseView
         * lacks, such as the error alert keyed by an Int code.
         */
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(errorCode: Int, errorMessage: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, onDialogCallBack: DefaultDialog.OnDialogCallback, positiveButton: String, negativeButton: String)
        override fun showAlert(title: String, message: String, onDialogCallBack: DefaultDialog.OnDialogCallback)
        /**
         * These two-button variants take the button labels before the callback, whereas the
         * override above takes the callback first.
         */
        fun showAlert(title: String, message: String, negativeButton: String, onDialogCallBack: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveButton: String, negativeButton: String, onDialogCallBack: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, onDialogSingleCallBack: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, okButton: String, okClickListener: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }
}
