/*
 * Declares the presenter and view interfaces for a driver terms-and-conditions screen. The
 * presenter fetches the terms, which reach the view as a DriverTCInfoListData, and sends back the
 * agreed set of optional terms. The view otherwise carries the shared dialog, toast, loading and
 * network-error members.
 */
package kr.co.norsano.screen.taxi.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.DriverTCInfoBaseData
import kr.co.norsano.data.mas.DriverTCInfoListData
import kr.co.renvenix.networklibrary.PromptError

class TaxiMenuPolicyContract {
    interface Presenter{
        fun getTermAndCondition()
        /**
         * agreedTcInfos holds DriverTCInfoBaseData, not the DriverTCInfoData the adapter shows.
         * oncComplete is a no-argument lambda, so it carries no success flag or error value.
         */
        fun updatePolicyOptionalOnAndOff(agreedTcInfos: List<DriverTCInfoBaseData>, oncComplete: ()->Unit)
        fun detachView()
    }

    interface View: BaseView {
        /**
         * Receives the whole DriverTCInfoListData wrapper rather than a plain list.
         */
        fun setTermAndCondition(data: DriverTCInfoListData)
        fun setNetworkErrorView(visibility: Boolean, btnTex:String, callback: OnClickListener)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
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
         * Declared without override, so these come from this contract rather than from BaseView.
         */
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showLoadingDialog(visibility: Boolean)
    }
}
