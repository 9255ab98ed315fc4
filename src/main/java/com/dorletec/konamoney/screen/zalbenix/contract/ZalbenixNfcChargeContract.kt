/*
 * Defines the view and presenter for charging a card over NFC. The presenter loads the selected
 * card from a String parameter and exposes it through the nullable getCardData. It also toggles
 * card-number masking and starts a recharge, with an Int amount, or a card change. The view
 * renders the card with updateContentView and shows the number through displayCardNumber,
 * alongside BaseView's alert and loading overrides.
 */
package com.dorletec.konamoney.screen.zalbenix.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import kr.co.renvenix.networklibrary.NetworkError

/**
 * MVP contract for charging a Zalbenix card over NFC.
 */
interface ZalbenixNfcChargeContract {
    interface View : BaseView {
        fun isDialogShowing(): Boolean
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        /**
         * The callback here is named positiveCallback, and named-argument calls through this
         * interface must use that name.
         */
        fun showAlert(title: String, message: String, button: String, positiveCallback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, button: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(error: NetworkError, singleCallback : DefaultDialog.OnDialogSingleCallback)

        override fun showToast(msg: String)
        override fun showLoadingDialog(isShow: Boolean)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(errorCode: Int, errorMsg: String, callback: DefaultDialog.OnDialogCallback)

        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun isLoadingDialog(): Boolean
        /**
         * Gets the number text together with a checked flag in a single call.
         */
        fun displayCardNumber(isChecked: Boolean, displayCardNumber: String)

        /**
         * Takes the card with an Int size in one update.
         */
        fun updateContentView(cardData: MerchantAvailableCardData, size: Int)
    }

    interface Presenter {
        /**
         * Takes no input and returns nothing, so any outcome reaches the user only through View
         * calls.
         */
        fun checkExistMsdn()
        /**
         * Nullable, so callers must handle the case where no card data is there.
         */
        fun getCardData(): MerchantAvailableCardData?
        fun initData(par: String)
        fun detachView()
        /**
         * Takes the same kind of String parameter as initData.
         */
        fun loadSelectedCardData(par: String)
        /**
         * Paired with unmaskingCardNumber, and neither takes arguments or returns a value.
         */
        fun maskingCardNumber()
        fun unmaskingCardNumber()
        /**
         * Both doRecharge and rechargeZalbenix take the amount as an Int.
         */
        fun doRecharge(rechargeAmount: Int)
        /**
         * Takes no arguments, unlike the two recharge methods beside it.
         */
        fun doChangeCard()
        fun rechargeZalbenix(rechargeAmount: Int)
    }
}
