/*
 * Defines the view and presenter sides of the balance check and charge flow. The presenter takes
 * the Android lifecycle calls and drives the view through card info, Zalbenix amount, error and
 * completion callbacks. Besides BaseView's alert and loading overrides, the view adds its own
 * progress indicator, a one-shot vibration and dialog-state queries.
 */
package com.dorletec.konamoney.screen.zalbenix.contract

import android.os.Bundle
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import kr.co.renvenix.networklibrary.NetworkError

/**
 * MVP contract for checking the Zalbenix balance and completing a charge.
 */
interface ZalbenixCheckBalanceContract {
    interface View : BaseView {
        /**
         * A separate indicator from showLoadingDialog, and isProgressShow reports its state.
         */
        fun showProgress()
        fun dismissProgress()
        fun isProgressShow(): Boolean

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(error: NetworkError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showToast(msg: String)
        override fun showLoadingDialog(isShow: Boolean)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, button: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, button: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(errorCode: Int, errorMsg: String, callback: DefaultDialog.OnDialogCallback)

        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun oneShotVibrator()

        fun initCashbeBalance()

        /**
         * The fee is passed as an Int together with the card it applies to.
         */
        fun showCardInfo(cardData: MerchantAvailableCardData, mZalbenixFee: Int)
        /**
         * The amount arrives as a String, together with the needInit flag.
         */
        fun showZalbenixAmount(zalbenixAmt: String, needInit: Boolean)
        /**
         * The error is split into a main code, a sub code and a message, unlike the NetworkError
         * overloads.
         */
        fun showError(mainCode: Int, subCode: Int, msg: String)
        /**
         * Completion gets both the original and the charged amount as Strings.
         */
        fun complete(orgAmt: String, chargeAmt: String)

        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
    }

    interface Presenter {
        /**
         * savedInstanceState is nullable, as in Activity.onCreate, where it is null on a fresh
         * start.
         */
        fun onCreate(savedInstanceState: Bundle?)
        fun onResume()
        fun onPause()
        fun onDestroy()
        /**
         * The Bundle is non-null here, because Android passes the Bundle to write state into.
         */
        fun onSaveInstanceState(savedInstanceState: Bundle)
        fun detachView()

        fun isCharge(): Boolean

        /**
         * These are two separate entry points with similar names, and the contract sets no order
         * between them.
         */
        fun initZalbenix()
        fun initializeZalbenix()
    }
}
