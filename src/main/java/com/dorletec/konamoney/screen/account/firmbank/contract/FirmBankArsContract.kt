/*
 * Declares the MVP pairing for the firm-banking ARS step: the screen implements View and receives
 * loading, dialog-state, ARS-result, completion and error callbacks, while Presenter takes
 * user-info lookup, ARS request, authentication check and view release. View redeclares several
 * BaseView alert, loading and toast members as abstract overrides, and it adds showAlert and
 * showErrorAlert overloads that differ by callback type or button text. Any implementing screen
 * must supply every one of these variants.
 */
package com.dorletec.konamoney.screen.account.firmbank.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.AutoRechargeAccountData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.ArsStatus
import kr.co.renvenix.networklibrary.PromptError

interface FirmBankArsContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * Unlike the Presenter's argument-free checkArsAuthentication, this view-side method
         * receives an ArsStatus.
         */
        fun checkArsAuthentication(status: ArsStatus)
        fun setValidAccount(arsAuthNumber: String, phoneNumber: String)
        fun setValidArs()
        fun setFailArs()
        fun completeAutoRecharge()
        /**
         * The listener is passed on every call, even when isVisible is false.
         */
        fun setNetworkErrorView(isVisible: Boolean, title: String, listener: android.view.View.OnClickListener)
        /**
         * Keyed by a numeric error code, not a title, so it does not clash with the title-based
         * showErrorAlert overloads below.
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, confirmText: String, cancelText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, confirmText: String, cancelText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun getUserInfoData(bankCode: String, bankName: String, bankNumber: String)
        /**
         * Callers may call requestArs() with no account data; an implementing override inherits
         * this null default and may not declare its own.
         */
        fun requestArs(autoRechargeAccountData: AutoRechargeAccountData? = null)
        fun checkArsAuthentication()
        fun detachView()
    }
}
