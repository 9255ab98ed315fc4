/*
 * Defines the MVP contract for the alarm settings screen: the presenter loads the alarm interval
 * and saves the alarm switches, and the view shows the cycle and any dialogs. The View inherits
 * from BaseView and carries the same dialog set as the other setting contracts, with updateCycle
 * as its screen-specific callback.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface MOAlarmInfoContract {
    interface Presenter {
        /**
         * Takes no arguments and returns nothing, so any interval it loads reaches the screen
         * through View calls such as updateCycle.
         */
        fun getAlarmInterval()
        /**
         * The two flags are independent, so four combinations can be saved.
         */
        fun setAlarmConfig(isUseAlarm: Boolean, isUseRemindAlarm: Boolean)
        fun detachView()
    }

    interface View : BaseView {
        override fun showToast(message: String)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        /**
         * The click listener comes from the caller, so the presenter decides what a click on the
         * error view does.
         */
        fun setNetworkErrorView(isShow: Boolean, message: String, onClickListener: android.view.View.OnClickListener)

        fun isDialogShowing(): Boolean
        fun isLoadingDialog() : Boolean

        fun updateCycle(cycleTime: Int)
    }
}
