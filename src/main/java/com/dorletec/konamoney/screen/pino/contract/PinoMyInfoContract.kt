/*
 * Declares a contract for a screen that shows a member's details along with two policy lists, all
 * delivered in one setPinoUserInfo call. The Presenter starts from init and answers
 * checkCertification through a callback rather than a return value. pinoServiceCancel takes no
 * arguments and returns nothing, so its outcome can reach the screen only through the View's
 * dialogs, toasts or setters.
 */
package com.dorletec.konamoney.screen.pino.contract

import android.os.Bundle
import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.KonaPolicyData
import com.dorletec.konaprepaysdk.model.data.PinoMemberInfo
import com.dorletec.konaprepaysdk.model.data.PinoPolicyData
import kr.co.renvenix.networklibrary.PromptError

interface PinoMyInfoContract {
    interface View: BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: OnClickListener)
        /**
         * The member info and both policy lists arrive together, so the screen receives them as a
         * single update instead of in separate pieces.
         */
        fun setPinoUserInfo(pinoUserInfo: PinoMemberInfo, pinoPolicyList: List<PinoPolicyData>, konaPolicyList: List<KonaPolicyData>)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, secondButtonText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }


    interface Presenter {
        fun init(savedInstanceState: Bundle?)
        /**
         * func receives a nullable String, so every callback passed here must handle null.
         * PinoPwContract's checkCertification gives a non-null String instead.
         */
        fun checkCertification(func: (String?) -> Unit)
        /**
         * The call returns Unit, so success or failure is reported only through View calls made by
         * the Presenter.
         */
        fun pinoServiceCancel()

        fun detachView()
    }
}
