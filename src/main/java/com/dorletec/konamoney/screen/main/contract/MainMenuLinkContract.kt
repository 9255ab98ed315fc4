/*
 * Defines the menu link screen contract. The View extends BaseView with the same alert, error,
 * loading and toast set as the main screen contract, plus dialog state queries and a network error
 * view. The Presenter loads the ka list and the prepaid card list through typed callbacks. Neither
 * Presenter getter returns a value, so the results exist only inside the lambdas.
 */
package com.dorletec.konamoney.screen.main.contract

import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface MainMenuLinkContract {
    interface View : BaseView {
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        /**
         * Has the same parameter types as the override above in a different order, with the texts
         * before the callback, so swapping arguments changes which overload runs.
         */
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(errorCode: Int, title: String, callback: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean

        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
    }

    interface Presenter {
        fun detachView()
        fun getKaList(func: (kaListList: List<KaList>) -> Unit)
        /**
         * The card list comes paired with a Boolean whose meaning this signature does not fix.
         * Read first for the cards and second for the flag.
         */
        fun getPrepaidCardDetailList(func: (Pair<List<PrepaidCardDetailInfoData>, Boolean>) -> Unit)
    }
}
