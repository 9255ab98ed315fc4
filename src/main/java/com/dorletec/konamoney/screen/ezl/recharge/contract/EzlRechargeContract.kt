/*
 * Declares the view and presenter interfaces for the recharge screen. The presenter holds the
 * chosen card, its card-cash list, the prepaid and merchant card lists, a card count and the
 * recharge amount as mutable properties. Its updateCardInfo, updateCardCashInfo and
 * updateCardAmtInfo take no arguments, while the view methods with the same names take the values
 * to display. isRechargeable and isCardChangeable return a flag together with strings, and the
 * view offers the same alert, error and loading surfaces as the completion screen.
 */
package com.dorletec.konamoney.screen.ezl.recharge.contract

import app.ezl.EzlCardCashData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.DisplayCardInfoData
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.Triple
import kr.co.renvenix.networklibrary.NetworkError

interface EzlRechargeContract {
    interface View : BaseView {
        fun setNetworkErrorView(
            isSetErrorView: Boolean,
            tag: String,
            onClickRetry: android.view.View.OnClickListener
        )

        /**
         * The card info is a nullable Tuple4 holding three optional strings and a Boolean, so the
         * view must handle both a null tuple and null fields.
         */
        fun updateCardInfo(cardInfo: Tuple4<String?, String?, String?, Boolean>?)
        /**
         * Receives the same EzlCardCashData type that the card-cash row holder binds.
         */
        fun updateCardCashInfo(listCardCash: List<EzlCardCashData>)
        /**
         * The amount is a plain Int, the same type as rechargeAmt on the presenter.
         */
        fun updateCardAmtInfo(cardAmt: Int)

        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        /**
         * Only the overloads marked override come from BaseView. The others add more ways to
         * combine callback types and button texts.
         */
        override fun showAlert(title: String, message: String)
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showToast(message: String)

        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(
            title: String,
            message: String
        )

        fun showErrorAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showErrorAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        /**
         * Accepts a NetworkError directly with a single-button callback.
         */
        fun showErrorAlert(error: NetworkError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(isYes: Boolean)
    }

    interface Presenter {
        fun detachView()
        fun reqCardList(par: String)

        var cardInfoSize: Int

        /**
         * Each property stores state that the presenter and view read back later; reading one
         * returns the last list that was set.
         */
        var listCardCash: MutableList<EzlCardCashData>
        /**
         * The prepaid and merchant card lists are declared as read-only List, unlike listCardCash,
         * which is a MutableList that readers may modify.
         */
        var listPrepaidCard: List<PrepaidCardDetailInfoData>
        var listMerchantCard: List<MerchantAvailableCardData>
        /**
         * The card may be null, so cardData readers must handle the case where no card is
         * chosen.
         */
        var cardData: DisplayCardInfoData?
        fun updateChangeCardData(cardPrefix: String)
        var rechargeAmt: Int
        /**
         * Returns two Booleans and two Strings in one Tuple4, read by position. isCardChangeable
         * returns one Boolean and two Strings as a Triple in the same way.
         */
        fun isRechargeable(): Tuple4<Boolean, Boolean, String, String>
        fun isCardChangeable(): Triple<Boolean, String, String>

        fun updateCardInfo()
        fun updateCardCashInfo()
        /**
         * Takes one item and an isUse flag, the same two cases the row listener reports through
         * onClickUse and onClickUseCancel.
         */
        fun updateCardCashItem(cardCashData: EzlCardCashData, isUse: Boolean)
        fun updateCardAmtInfo()
    }
}
