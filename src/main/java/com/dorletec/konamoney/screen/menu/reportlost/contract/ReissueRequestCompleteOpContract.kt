/*
 * Declares the same members as ReissueRequestCompleteContract, for the open-banking completion
 * screen. The two contracts are separate interfaces with no shared supertype beyond BaseView. As a
 * result, a class implementing one View or Presenter does not satisfy the other. Service name and
 * image URL come back through the callback of getSimpleServiceInfo.
 */
package com.dorletec.konamoney.screen.menu.reportlost.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface ReissueRequestCompleteOpContract {
    interface View : BaseView {
        fun isDialogShowing(): Boolean
        /**
         * A separate query from isDialogShowing, for the loading dialog only.
         */
        fun isLoadingDialog(): Boolean

        /**
         * Shows or hides the error view with a message and a retry-style click listener. The
         * listener type is written out in full because View here names the nested interface.
         */
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * The callback sits before the two button texts. The overload taking positiveText and
         * negativeText first ends with the callback.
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
         * The numeric-code overload exists only on this View, not on BaseView.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showToast(message: String)

        override fun showErrorAlert(title: String, message: String)
    }

    interface Presenter {
        /**
         * Takes nothing and returns nothing; it is the only teardown member.
         */
        fun detachView()
        /**
         * Results arrive only through func: the service name and image URL to show for the
         * reissued card.
         */
        fun getSimpleServiceInfo(cardLossData: CardLossData, func: (serviceName: String, serviceImgUrl: String) -> Unit)
    }
}
