/*
 * Declares the interfaces for a screen that lists KaList entries alongside prepaid card details.
 * getKaList takes no callback, so its results reach the screen through View.setInitData. Clicks
 * come back through Listener with the chosen KaList. Model receives the KA list, a selected kaId
 * and the card list as separate calls.
 */
package com.dorletec.konamoney.screen.main.cardapply.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface CardApplyKASelectContract {
    interface View: BaseView {
        /**
         * Both lists arrive in one call; here the card list is a read-only List, while
         * Model.setCardList needs a MutableList.
         */
        fun setInitData(kaList: List<KaList>, cardList: List<PrepaidCardDetailInfoData>)
        fun isLoadingDialog():Boolean
        fun isDialogShowing():Boolean
        fun setNetworkErrorView(show: Boolean, networkErrorStatus: String, listener: OnClickListener)
        /**
         * Only the members marked override come from BaseView; the rest are added here.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, firstButtonText: String, secondButtonText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, firstButtonText: String, secondButtonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun detachView()
        fun getKaList()
    }

    interface Listener {
        /**
         * Passes the clicked KaList object, not its position.
         */
        fun onItemClick(kaData: KaList)
    }

    /**
     * setKaId takes a plain String id, separate from the lists, so the selection can change
     * without sending the data again.
     */
    interface Model {
        fun setKaList(kaList: List<KaList>)
        fun setKaId(kaId: String)
        fun setCardList(cardList: MutableList<PrepaidCardDetailInfoData>)
    }
}
