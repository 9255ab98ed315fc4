/*
 * Declares the view and presenter for saving a place's staff delivery time ranges. The presenter
 * only writes: it sends a list of LopPlaceTimeData for one place id and has no read method. The
 * view extends BaseView for alerts, toasts and loading state, and adds goFinish plus a network
 * error view.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.LopPlaceTimeData
import kr.co.renvenix.networklibrary.PromptError

interface MOTimeInfoContract {

    interface View : BaseView {
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        override fun showAlert(title: String, message: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText : String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        /**
         * This overload takes a numeric code instead of a title, with a two-button
         * OnDialogCallback.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        fun goFinish()
        override fun showLoadingDialog(show: Boolean)
        fun setNetworkErrorView(show: Boolean, message: String, listener: android.view.View.OnClickListener)
    }

    interface Presenter {
        fun detachView()

        /**
         * The whole list for placeId goes in one call. Each entry's fromTime and toTime are
         * hour:minute strings, the form CustomTimeSettingView.setTime splits on ':'.
         */
        fun setDeliveryTimeByStaff(placeId: String, timeDataList: List<LopPlaceTimeData>)
    }
}
