/*
 * Declares the contract for editing a wallet card list. The presenter loads prepaid cards and
 * saves a favorite by par, passing the cards and an AML reject flag to the view. The model holds
 * the card items, an edit mode, the AML flag and the favorite par. The listener reports card
 * clicks and favorite toggles.
 */
package com.dorletec.konamoney.screen.mainop.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

interface MainOpWalletListEditContract {
    interface View : BaseView{
        /**
         * The AML flag arrives together with the card list, so the view gets both in one call.
         */
        fun prepaidCardInfoData(cardInfos: List<PrepaidCardDetailInfoData>, isAmlReject: Boolean)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setNetworkErrorView(isShow: Boolean, message: String, listener: OnClickListener)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(errorCode : Int , message : String, okListener: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title : String , message : String, okListener: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {
        fun getPrepaidCardList()
        fun saveFavoriteCard(par: String)
        fun detachView()
    }

    interface Model {
        fun addCardItems(items: List<PrepaidCardDetailInfoData>)
        fun setMode(mode: Boolean)
        fun updateAml(isAmlReject: Boolean)
        fun setFavoriteCard(par: String)
        fun notifyDataAll()
    }

    interface Listener {
        fun onClickCard(par: String)
        /**
         * Carries the row position as well as the par, unlike onClickCard, which carries only the
         * par.
         */
        fun onFavorite(position: Int, par: String)
    }
}
