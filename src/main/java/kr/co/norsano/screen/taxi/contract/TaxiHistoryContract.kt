/*
 * Declares the presenter and view interfaces for a taxi call history screen. The Presenter takes
 * load, refresh and hide requests, the last keyed by a call id string. The View receives pages of
 * CallServiceEntityData, alert and error dialogs, a network-error view and a loading indicator.
 * Only signatures are fixed here, so any call order between the two sides is left to the
 * implementers.
 */
package kr.co.norsano.screen.taxi.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.renvenix.networklibrary.PromptError

class TaxiHistoryContract {
    interface Presenter{
        fun loadData()
        fun refresh()
        fun hideCallHistory(callId:String)
        fun detachView()
    }

    interface View: BaseView {
        /**
         * Delivers one page of call records with its page index and the total page count, so the
         * view can tell whether more pages remain.
         */
        fun setData(list: List<CallServiceEntityData>, page:Int, totalPages: Int)
        fun setNetworkErrorView(visibility: Boolean, btnTex:String, callback: OnClickListener)
        /**
         * Members marked override restate BaseView declarations without a body, so each stays
         * abstract for any class implementing this View.
         */
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        /**
         * Unlike the BaseView overloads above, these two take an OnDialogCallback and are keyed by
         * button text or by an Int code.
         */
        fun showErrorAlert(btnText:String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code:Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, btnText:String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, btnText:String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message:String, leftText:String, rightText:String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message:String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            okText: String,
            cancelText: String
        )
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message:String)
        /**
         * Declared without override, so these two dialog-state queries belong to this contract
         * rather than to BaseView.
         */
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showLoadingDialog(visibility: Boolean)
        fun hideHistory()
    }
}
