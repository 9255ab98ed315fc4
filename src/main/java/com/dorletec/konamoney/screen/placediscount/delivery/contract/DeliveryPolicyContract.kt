/*
 * Declares the contract for a delivery policy screen: the Presenter's getPolicy takes no
 * arguments, and the View's setData receives the resulting PolicyData list, while the rest of the
 * View covers loading, network-error and alert display. Members marked override redeclare BaseView
 * methods; the others are overloads this contract adds.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kr.co.renvenix.networklibrary.PromptError

interface DeliveryPolicyContract {

    interface Presenter {
        fun getPolicy()
        fun detachView()
    }

    interface View : BaseView {
        fun isDialogShowing(): Boolean

        /**
         * The List type allows zero entries, so an implementation has to cope with an empty
         * policyList.
         */
        fun setData(policyList: List<PolicyData>)

        fun isLoadingDialog():Boolean
        /**
         * listener is android.view.View.OnClickListener, written in full because the nested View
         * interface shadows the Android name here.
         */
        fun setNetworkErrorView(show : Boolean, kaId: String, listener: android.view.View.OnClickListener)

        /**
         * This Int-code overload takes an OnDialogCallback, while the PromptError overload takes
         * an OnDialogSingleCallback.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showToast(cmd : String)
        override fun showAlert(title : String, cmd : String)
        override fun showAlert(title : String ,cmd : String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title : String, cmd : String)
        fun showErrorAlert(title : String, cmd : String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message : String, callback: DefaultDialog.OnDialogCallback, positive : String, negative : String)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positive: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positive: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positive: String, negative: String, callback: DefaultDialog.OnDialogCallback)
    }
}
