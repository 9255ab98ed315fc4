/*
 * Defines the Presenter and View for a screen that manages donation plans. Loading is keyed by a
 * kaId and a DonateManagementActivity.TYPE. loadMore receives the type again but no paging data,
 * so page state stays outside its arguments. Plans reach the View as a MutableList of
 * DonatePlanData through setData. deleteDonatePlanObServer takes one such plan, and finishDelete
 * is a View hook with no arguments.
 */
package com.dorletec.konamoney.screen.donate.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import com.dorletec.konamoney.screen.donate.DonateManagementActivity
import com.dorletec.konaprepaysdk.model.data.DonatePlanData
import kr.co.renvenix.networklibrary.PromptError

interface DonateManagementContract {
    interface Presenter {
        /**
         * The parameter uses a type nested in the activity, so this contract depends on that
         * activity class.
         */
        fun initTransactionHistory(kaId: String, type: DonateManagementActivity.TYPE)
        fun deleteDonatePlanObServer(donatePlanData: DonatePlanData)
        fun detachView()
        fun loadMore(type: DonateManagementActivity.TYPE)
    }

    interface View : BaseView {
        fun finishDelete()
        fun showAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: OnDialogCallback)

        /**
         * This overload and the next use the same types in a different order. The callback's
         * position decides which one Kotlin calls.
         */
        override fun showAlert(title: String, message: String, callback: OnDialogCallback, negativeText: String, positiveText: String)

        fun showAlert(title: String, message: String, negativeText: String, positiveText: String, callback: OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, singleCallback: OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: OnDialogCallback)

        /**
         * The Int first argument separates this overload from showErrorAlert(title, message,
         * callback).
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, singleCallback: OnDialogSingleCallback)

        override fun showNetworkErrorAlert(callback: OnDialogCallback)

        override fun showToast(message: String)

        fun isLoadingDialog(): Boolean

        override fun showLoadingDialog(isShow: Boolean)

        fun isDialogShowing(): Boolean

        /**
         * Because the list is mutable, the View may change what it receives.
         */
        fun setData(list: MutableList<DonatePlanData>)

        fun enableLoadMore(enable: Boolean)

        fun setEmptyView()

        fun clearAdapterItem()

        /**
         * Inside this contract, View is the nested interface, hence the fully qualified Android
         * listener.
         */
        fun setNetworkErrorView(visibility: Boolean, message: String, listener: android.view.View.OnClickListener)
    }
}
