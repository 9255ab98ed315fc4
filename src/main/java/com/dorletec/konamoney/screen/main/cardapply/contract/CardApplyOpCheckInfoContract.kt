/*
 * Declares the contract between a card-application screen and its presenter: the presenter reads
 * prepaid card details, updates push and policy agreements and loads incentive data. Each
 * presenter result comes back through a completion lambda rather than through a View method. The
 * View adds alert, loading, toast and network-error members the presenter can drive. Many of these
 * restate BaseView overrides next to new overloads, so the whole dialog set is declared in one
 * place.
 */
package com.dorletec.konamoney.screen.main.cardapply.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface CardApplyOpCheckInfoContract {

    interface View : BaseView {
        /**
         * Takes the callback before the two button labels. The next overload takes the same values
         * with the callback last, so argument order decides which one a call reaches.
         */
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            postiveText: String,
            negativeText: String
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showErrorAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * Takes an integer error code in place of a message text.
         */
        fun showErrorAlert(errorCode: Int, title: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * Differs from the overload above only in its callback type, OnDialogSingleCallback. That
         * type alone selects this method at a call site.
         */
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showToast(message: String)

        /**
         * Boolean queries on the view's current dialog state, kept separate from the show methods
         * above.
         */
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        /**
         * visibility is a Boolean flag, not one of the android.view.View visibility constants.
         */
        fun setNetworkErrorView(visibility: Boolean, message: String, listener: android.view.View.OnClickListener)
    }

    interface Presenter {
        /**
         * The completion carries only the detail data and has no error parameter.
         */
        fun getPrepaidCardDetailInfo(par: String, completion: (prepaidCardDetailInfoData: PrepaidCardDetailInfoData) -> Unit)
        /**
         * Both this and updatePolicy complete with no value, so callers learn only that the update
         * finished.
         */
        fun updatePush(completion: () -> Unit)
        fun updatePolicy(policy: PolicyData, completion: () -> Unit)
        /**
         * The completion gets the card's point benefit and the marketing policy agreements.
         */
        fun getIncentive(kaId: String, serviceId: String, completion: (pointBenefitInfosData: PointBenefitInfosData, policyList: List<PolicyData>) -> Unit)
        fun detachView()
    }
}
