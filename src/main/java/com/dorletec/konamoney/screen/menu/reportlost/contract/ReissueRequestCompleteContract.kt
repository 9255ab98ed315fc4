/*
 * Defines the View and Presenter for the screen shown once a lost-card reissue request is
 * complete. The View has only dialog, loading and network-error members, and no member for setting
 * content. The Presenter offers detachView and getSimpleServiceInfo, which hands its two strings
 * to a callback instead of calling into the View, so the caller decides where they go.
 */
package com.dorletec.konamoney.screen.menu.reportlost.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface ReissueRequestCompleteContract {

    interface View : BaseView {
        fun isDialogShowing(): Boolean
        /**
         * Reports whether the loading dialog is up, as a separate query from isDialogShowing
         * above.
         */
        fun isLoadingDialog(): Boolean

        /**
         * android.view.View is written out in full because the nested View interface hides that
         * name here.
         */
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * Button texts follow the callback here. In the non-override five-argument overload they
         * precede it.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * Takes an Int code; BaseView has no matching overload.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showToast(message: String)

        override fun showErrorAlert(title: String, message: String)
    }

    interface Presenter {
        /**
         * The only member besides getSimpleServiceInfo; it takes nothing and returns nothing.
         */
        fun detachView()

        /**
         * Results arrive only through func: the service name and image URL to show for the
         * reissued card.
         */
        fun getSimpleServiceInfo(cardLossData: CardLossData, func: (serviceName: String, serviceImgUrl: String) -> Unit)
    }
}
