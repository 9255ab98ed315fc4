/*
 * Declares the View and Presenter contracts for a screen that loads a remittance policy. The
 * Presenter's getRemittancePolicy returns Unit, and the View's setPolicy, which takes a
 * RemittanceUnit, is the only View method that carries policy data. The rest of the View restates
 * BaseView dialog, toast and loading signatures with override and adds unmarked overloads that
 * implementers must also supply.
 */
package com.dorletec.konamoney.screen.movemoney.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import kr.co.renvenix.networklibrary.PromptError

interface SwitchWhichContract {
    interface View : BaseView {
        fun setPolicy(data: RemittanceUnit)

        /**
         * The listener type carries its full Android path because the nested interface is itself
         * named View.
         */
        fun setNetworkErrorView(isShow: Boolean, buttonText: String, listener: android.view.View.OnClickListener)
        override fun showAlert(title: String, message: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        /**
         * This and isLoadingDialog each report a Boolean and have no default body, so every
         * implementer provides them.
         */
        fun isDialogShowing():Boolean

        fun isLoadingDialog(): Boolean
    }

    interface Presenter {
        fun getRemittancePolicy()

        fun detachView()
    }
}
