/*
 * Defines what the delivery-address change screen and its presenter must provide to each other for
 * a lost card's reissue. View extends BaseView and adds loading, completion and network-error
 * members plus more alert overloads. Presenter has a single action that takes the loss record and
 * the new address, and a detachView call. Overloads marked override restate BaseView members, and
 * the others exist only on this View.
 */
package com.dorletec.konamoney.screen.menu.reportlost.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import kr.co.renvenix.networklibrary.PromptError

interface ReissueChangeContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun finishComplete()
        /**
         * The listener type is written out in full because, inside this contract, the nested
         * interface named View hides android.view.View.
         */
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun isDialogShowing(): Boolean

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * The callback comes before the button texts here. The overload further down that takes
         * positiveText and negativeText first ends with the callback, so argument order alone
         * decides which one runs.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showToast(message: String)

        override fun showErrorAlert(title: String, message: String)
    }

    interface Presenter {
        /**
         * Returns Unit, so the result of the change has no return value here and can reach the
         * screen only through View members.
         */
        fun changeCardDeliveryAddress(cardLossData: CardLossData, deliveryAddress: AddressForIssueCardData)

        fun detachView()
    }
}
