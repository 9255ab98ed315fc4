/*
 * Defines the MVP contract for the alarm cycle setting screen: the presenter takes a chosen cycle
 * and answers through the view's dialogs and goNext. View extends BaseView, re-declaring some of
 * its dialog methods and adding further overloads that implementers must also supply.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface MOAlarmCycleInfoContract {
    interface Presenter {
        /**
         * Takes the cycle as a bare Int, the same type MOAlarmInfoContract.View.updateCycle
         * receives.
         */
        fun setRemindAlarm(alarmCycle: Int)
        fun detachView()
    }

    interface View: BaseView {
        override fun showToast(message: String)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        /**
         * Members without override are new to this View rather than inherited from BaseView; each
         * takes either a single-button callback or custom button labels.
         */
        fun showAlert(title: String,message: String,singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String,message: String,positiveText:String,callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String,message: String,positiveText:String,singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String,message: String,positiveText:String,negativeText:String,callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code:Int, message: String,  callback: DefaultDialog.OnDialogCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError,singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun setNetworkErrorView(isShow: Boolean, message: String, onClickListener:android.view.View.OnClickListener)

        /**
         * Only these two return a value; every other View member returns nothing.
         */
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean

        fun goNext()
    }
}
