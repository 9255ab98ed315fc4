/*
 * Declares the recognition screen's contract. EddOcrRecognizePresenter implements the presenter,
 * holding the source screen, the recognition type and the region of interest.
 * EddOcrRecognizeActivity implements the view. The activity calls init before it reads these
 * values and hands the outgoing bundle to onSaveInstanceState. Of the view methods, the activity's
 * code calls only showLoadingDialog.
 */
package com.dorletec.konamoney.screen.aml.edd.contract

import android.graphics.Rect
import android.os.Bundle
import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StartScreenType
import kr.co.renvenix.networklibrary.PromptError

interface EddOcrRecognizeContract {

    interface Presenter {
        val fromScreen: StartScreenType
        val recogType: Int
        /**
         * The activity passes this straight into the recognizer's constructor. It defaults to an
         * empty Rect when the bundle holds no value.
         */
        val roi: Rect
        /**
         * Receives the saved bundle or, on first launch, the launch extras.
         */
        fun init(savedInstanceState: Bundle?)
        fun onSaveInstanceState(outState: Bundle)
        fun detachView()
    }

    interface View : BaseView {
        fun setNetworkErrorView(visible: Boolean, tag: String, onClick: OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(errorCode: Int, errorMessage: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, onDialogCallBack: DefaultDialog.OnDialogCallback, positiveButton: String, negativeButton: String)
        override fun showAlert(title: String, message: String, onDialogCallBack: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, negativeButton: String, onDialogCallBack: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveButton: String, negativeButton: String, onDialogCallBack: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, onDialogSingleCallBack: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, okButton: String, okClickListener: DefaultDialog.OnDialogSingleCallback)

        /**
         * The activity calls this with true just before auto-crop recognition starts and with
         * false when the recognizer reports back.
         */
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }
}
