/*
 * Defines what the total-list screen's view and presenter offer each other. View extends BaseView:
 * members marked override redeclare BaseView members, and the rest add alert, error and loading
 * overloads. Presenter reads its ids from a bundle in init, writes them back in
 * onSaveInstanceState, and exposes them read-only.
 */
package com.dorletec.konamoney.screen.da.totallist.contract

import android.os.Bundle
import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import kr.co.renvenix.networklibrary.NetworkError

interface DATotalListContract {


    interface View : BaseView {
        fun setNetworkErrorView(visible: Boolean, errorMsg: String, retryClickListener: OnClickListener)
        fun isDialogShowing(): Boolean

        //Alerts
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveButton: String, negativeButton: String)
        /**
         * Differs from the overload with callback before the buttons only in argument order, and
         * from the next single-button one only in its callback type, so the callback's type picks
         * the overload.
         */
        fun showAlert(title: String, message: String, positiveButton: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveButton: String, negativeButton: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveButton: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String)

        //Error Alerts
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        /**
         * Takes a NetworkError directly instead of an error code or title, with a single-button
         * callback.
         */
        fun showErrorAlert(error: NetworkError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        //Loading
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        /**
         * Separate from showLoadingDialog, which sets the loading state; this only asks for it.
         */
        fun isLoadingDialog() : Boolean
    }


    interface Presenter {
        /**
         * The activity passes its intent extras here, not a saved state, so the bundle must use
         * the DA_KA_ID and DA_INVENTORY_ID keys.
         */
        fun init(savedInstanceState: Bundle?)
        fun onSaveInstanceState(outState: Bundle)
        fun detachView()
        /**
         * Read-only to callers; holds the empty or NONE defaults until init has run.
         */
        val kaId: String
        val inventoryId: DAInventoryId
    }

}
