/*
 * MVP contract for the stamp and mileage detail screen. The Presenter fetches card data by policy
 * id and hands the result, together with its policy data, to the View through setStampData or
 * setMileageData. Failures reach the View as a network error view with a retry listener, or
 * through one of the alert overloads. The View extends BaseView, redeclares several of its methods
 * as overrides, and adds extra showAlert and showErrorAlert overloads. detachView ends the
 * presenter's hold on the view.
 */
package com.dorletec.konamoney.screen.stamp.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.StampPolicyDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.MileageEventCardSpecificData
import com.dorletec.konaprepaysdk.model.data.StampEventCardSpecificData
import kr.co.renvenix.networklibrary.PromptError

interface StampDetailContract {
    interface View : BaseView {
        /**
         * Receives the fetched stamp card detail together with the policy record that describes
         * it.
         */
        fun setStampData(data: StampEventCardSpecificData, stampPolicyData: StampPolicyDataRoot.StampPolicyData)
        /**
         * The mileage policy uses the same StampPolicyData type as the stamp policy.
         */
        fun setMileageData(data: MileageEventCardSpecificData, mileagePolicyData: StampPolicyDataRoot.StampPolicyData)
        /**
         * Shows or hides an error panel with the given message. The listener handles the click,
         * such as a retry.
         */
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)

        /**
         * Lets the presenter ask whether a dialog or loading dialog is already up before it shows
         * another.
         */
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(title: String, message: String)

        /**
         * This overload takes a numeric error code instead of a title.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(show: Boolean)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showToast(message: String)
    }

    interface Presenter {
        /**
         * Each fetch is keyed by the policy id. The result comes back through the matching set
         * method on the View.
         */
        fun getStampData(policyId: String)
        fun getMileageData(policyId: String)
        fun detachView()
    }
}
