/*
 * Declares a minimal presenter and view pair. The presenter has one action, checkTaxi, which takes
 * a kaId string, plus detachView. The View's only screen-specific member, successCheck, takes no
 * data. Any other detail shown to the user has to go through the inherited and added alert, error,
 * loading and toast members. The alert set matches the other taxi contracts, with extra overloads
 * for a detail line, custom OK label and integer error code.
 */
package kr.co.norsano.screen.taxi.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface TaxiGateContract {


    interface Presenter {
        fun checkTaxi(kaId: String)
        fun detachView()
    }

    interface View : BaseView {
        /**
         * Takes no arguments, and this contract declares no matching failure member.
         */
        fun successCheck()

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, okText: String, cancelText: String)
        fun showAlert(title: String, message: String, detail: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, detail: String, okText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, detail: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        /**
         * This overload takes an Int error code in place of a title string.
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)

        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        fun setNetworkErrorView(isNetworkBroken: Boolean, phoneNo: String, callback: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
    }

}
