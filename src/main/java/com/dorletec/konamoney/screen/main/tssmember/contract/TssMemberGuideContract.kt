/*
 * Defines the view and presenter pair for a guide screen that issues mobile cards and runs a
 * trade. The presenter has three issuance requests (prepaid, pair, corporate), loads prepaid card
 * details and starts a trade from a par and an optional merchantPar. The View gets the loaded
 * cards through checkTssDefaultCard and the trade outcome through resultTrade. The View also
 * declares the same dialog, loading and network error methods as the completion contract.
 */
package com.dorletec.konamoney.screen.main.tssmember.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface TssMemberGuideContract {

    interface View : BaseView {
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: OnClickListener)
        /**
         * Receives the full card list and does its own check, rather than getting a result already
         * worked out.
         */
        fun checkTssDefaultCard(cardList: List<PrepaidCardDetailInfoData>)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showAlert(title: String, message: String)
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
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )
        /**
         * Added alongside the BaseView overrides. It takes a single-button callback instead of a
         * two-button DefaultDialog.OnDialogCallback.
         */
        fun showAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )
        fun showErrorAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(
            error: PromptError,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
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
            positiveText: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )
        override fun showLoadingDialog(isShow: Boolean)
        /**
         * par and merchantPar have defaults, so a caller can report only isSuccess. The two
         * strings match the arguments of Presenter.requestTrade.
         */
        fun resultTrade(isSuccess: Boolean, par: String = "", merchantPar: String = "")
        override fun showToast(message: String)
    }

    interface Presenter {
        /**
         * par may be left out. The pair variant below takes no par at all.
         */
        fun requestIssuanceOfMobileCardPrepaid(par: String = "")
        fun requestIssuanceOfMobileCardPair()
        /**
         * Same optional-par form as the prepaid request.
         */
        fun requestIssuanceOfMobileCardCorporate(par: String = "")
        fun getPrepaidCardDetailList()
        /**
         * par is required here, while merchantPar may be left out.
         */
        fun requestTrade(par: String, merchantPar: String = "")
        fun detachView()
    }
}
