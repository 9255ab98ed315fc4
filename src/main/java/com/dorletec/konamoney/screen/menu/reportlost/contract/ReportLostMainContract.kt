package com.dorletec.konamoney.screen.menu.reportlost.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData
import com.dorletec.konaprepaysdk.model.data.DtfCheckData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.ServiceByCardData
import kr.co.renvenix.networklibrary.PromptError

/**
 * Contract for the main loss-report screen, combining activation, user info and service lookups.
 */
interface ReportLostMainContract {

    interface Presenter {
        fun detachView()
        /**
         * The card passed to func may be null, so callers must handle a missing card.
         */
        fun getPrepaidCard(par: String, func: (PrepaidCardData?) -> Unit)
        fun cardLossCancel(reqData: ChangeCardStatusReqData)
        fun getReissuableCardList()
        /**
         * Only the Boolean result reaches the caller. isDigitalPreIssued is passed through
         * alongside cardApplyNo.
         */
        fun requestIssuedCardActivation(cardApplyNo: String, isDigitalPreIssued: Boolean, func: (Boolean) -> Unit)
        /**
         * The user's card may also be null here.
         */
        fun getUserInfo(func: (PrepaidCardData?) -> Unit)
        /**
         * DtfCheckData may be null, while ServiceByCardData is always supplied.
         */
        fun getSimpleServiceInfo(cardLossData: CardLossData, func: (ServiceByCardData, DtfCheckData?) -> Unit)
    }

    interface View : BaseView {
        fun refresh()
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setReissuableCardList(data: ReissuableCardListData)
        /**
         * Fully qualified because the nested View interface shadows android.view.View.
         */
        fun setNetworkErrorView(check: Boolean, errorType: String, retryListener: android.view.View.OnClickListener)

        /**
         * Members marked override restate BaseView. Unmarked overloads exist only on this View.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }
}
