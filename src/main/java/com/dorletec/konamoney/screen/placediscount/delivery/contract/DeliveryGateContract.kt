/*
 * MVP contract for the delivery gate screen. The Presenter looks up a kaId from a dmcId and loads
 * policy for a kaId, which the View receives through getKaId together with the original dmcId.
 * Policy results come back as an untyped Triple plus a pair of policy items and an AppTagRoot.
 * fail and emptyMerchant are separate outcomes. View extends BaseView and redeclares its dialog
 * and toast members with extra overloads.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konaprepaysdk.model.data.PolicyData

interface DeliveryGateContract {

    interface Presenter {
        fun detachView()
        fun getKaId(dmcId: String)
        fun getPolicy(kaId: String)
    }

    interface View : BaseView{
        fun setNetworkErrorView(isErrorVisible: Boolean, activityTag: String, listener: android.view.View.OnClickListener)
        fun fail()
        fun getKaId(kaId: String, dmcId: String)
        /**
         * data is a Triple of unknown element types, so the View must cast each part. secData
         * pairs the policy items with an AppTagRoot.
         */
        fun getPolicy(data: Triple<*, *, *>, secData: Pair<Iterable<PolicyData>, AppTagRoot>)
        fun emptyMerchant()
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * Members marked override redeclare BaseView's, and the unmarked variants are added here.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

}
