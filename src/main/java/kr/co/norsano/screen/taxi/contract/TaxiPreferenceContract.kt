/*
 * Declares the presenter and view interfaces for a taxi driving-preference screen. The presenter
 * fetches the preference list and the user info, which return through setDrivingPreference and
 * setUserInfo. It saves a selection as a list of Int values. The View adds a parameterless
 * completeDialog to the shared dialog, toast, loading and network-error members.
 */
package kr.co.norsano.screen.taxi.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.norsano.data.mas.PreferenceDrivingListData
import kr.co.renvenix.networklibrary.PromptError

class TaxiPreferenceContract {
    interface Presenter{
        fun getDrivingPreference()
        fun getUserInfo()
        /**
         * Takes plain Int values rather than PreferenceDrivingData items, and this signature does
         * not fix what each Int refers to.
         */
        fun updateDrivingPreference(dataList: List<Int>)
        fun detachView()
    }

    interface View: BaseView {
        /**
         * Receives the PreferenceDrivingListData wrapper, while the adapter Model takes a List of
         * PreferenceDrivingData items.
         */
        fun setDrivingPreference(data: PreferenceDrivingListData)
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
        fun setUserInfo(data:UserInfoData)
        /**
         * Declared without override, so these dialog-state queries are not inherited from
         * BaseView.
         */
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message:String)
        override fun showLoadingDialog(visibility: Boolean)
        /**
         * Takes no arguments, so whatever it shows cannot vary from call to call through this
         * contract.
         */
        fun completeDialog()
    }
}
