/*
 * Defines the view and presenter contract for a usage-detail screen. The view carries the same
 * dialog, toast, loading and network-error members as the other usage screens in this package. It
 * adds setData for a possibly null history record and getRealTalvaRixToken for receiving a token
 * string. The presenter is given a card id with setCardId, then acts on a transaction through
 * doAction or requestRechargeCancel, both of which take a UsageHistoryData and a
 * TransactionLogData. Bank-name and transaction-log lookups return through the lambda passed in
 * rather than a return value, so callers must handle results inside that callback.
 */
package com.dorletec.konamoney.screen.usage.contract

import android.view.View.OnClickListener
import com.dorletec.konaprepaysdk.model.data.BankInfoData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.UsageHistoryData
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import kr.co.renvenix.networklibrary.PromptError

interface UsageDetailContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        fun showAlert(title: String, message: String, buttonText: String, callback: OnDialogCallback)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: OnDialogCallback)

        fun showAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        fun showAlert(title: String, message: String, buttonText: String, singleCallback: OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, singleCallback: OnDialogSingleCallback)

        override fun showNetworkErrorAlert(callback: OnDialogCallback)

        /**
         * 네트워크 타입 오류 시 화면 처리
         * @param isShow 오류뷰 출력 여부
         * @param message 오류 메시지
         * @param listener 재시도 클릭 시 리스너
         */
        fun setNetworkErrorView(isShow: Boolean, message: String, listener: OnClickListener)

        fun showErrorAlert(code: Int, message: String, callback: OnDialogCallback)

        override fun showAlert(
            title: String,
            message: String,
            callback: OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        override fun showLoadingDialog(isShow: Boolean)

        override fun showToast(message: String)

        /**
         * Despite the get prefix, it returns nothing and takes the token as its argument.
         */
        fun getRealTalvaRixToken(talvaRixToken: String)

        /**
         * Accepts null, so implementations have to handle a missing history record.
         */
        fun setData(historyData: UsageHistoryData?)
    }

    interface Presenter {
        fun setCardId(cardId: String)
        fun detachView()
        /**
         * Takes the full card detail along with the history row and its log entry; no type or flag
         * is passed, so what action runs is left to the implementation.
         */
        fun doAction(
            prepaidCardDetailInfoData: PrepaidCardDetailInfoData,
            usageHistoryData: UsageHistoryData,
            txLogData: TransactionLogData
        )

        /**
         * Unlike doAction, this needs no card detail, only the history row and its log entry.
         */
        fun requestRechargeCancel(
            usageHistoryData: UsageHistoryData,
            txLogData: TransactionLogData
        )

        /**
         * The callback receives a nullable BankInfoData, so a code with no match can be delivered
         * as null.
         */
        fun getBankName(bankCode: String, func: (BankInfoData?) -> Unit)

        /**
         * Hands back a list, which may be empty, through func instead of a return value.
         */
        fun getTxLog(
            reqData: TxLogReqData,
            func: (List<TransactionLogData>) -> Unit
        )

        /**
         * Takes no arguments, so any card it works on must come from state the presenter already
         * holds.
         */
        fun removeCard()
    }
}
