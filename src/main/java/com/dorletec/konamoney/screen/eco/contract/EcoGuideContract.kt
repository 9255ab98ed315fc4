/*
 * Declares the view and presenter pair for the guide flow, with exactly the same members as
 * EcoGateContract. The membership check delivers ChallengeUserInfoData to a caller-supplied
 * lambda, and the View exposes showFailCase with a string error code alongside the shared alert,
 * loading and network-error methods. Because the types are separate, a class must implement each
 * contract on its own even though the members match.
 */
package com.dorletec.konamoney.screen.eco.contract

import com.dorletec.konaprepaysdk.model.data.ChallengeUserInfoData
import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface EcoGuideContract {
    interface View : BaseView {


        fun setNetworkErrorView(isVisible: Boolean, errorMessage: String, onClickListener: OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveButton: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveButton: String, negativeButton: String)
        fun showAlert(title: String, message: String, positiveButton: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveButton: String, negativeButton: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        /**
         * The error code is a String here as well, so callers pass it through without converting
         * it to the Int form used by showErrorAlert.
         */
        fun showFailCase(errorCode: String)
    }

    interface Presenter {
        fun detachView()
        /**
         * Same shape as in EcoGateContract. The caller receives the membership data in func and
         * decides what to show.
         */
        fun checkChallengeAffiliateMember(ecoServiceId: String, func: (ChallengeUserInfoData) -> Unit)
    }

}
