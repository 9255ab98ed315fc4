/*
 * Defines the view and presenter contract for a usage-detail variant that works on paged V3
 * transaction logs. The view repeats the shared dialog, toast and loading members. It adds
 * initData and chkOpenBank, which receives a log entry together with a policy list. The presenter
 * takes a TransactionLogV3Data in getTxLog or getTxLogForUserCash and delivers a Pair through the
 * callback. The second element of that Pair is a GiftMoneyData, the same type doAction needs.
 * Every lookup result comes back through a lambda rather than a return value.
 */
package com.dorletec.konamoney.screen.usage.contract

import android.view.View.OnClickListener
import com.dorletec.konaprepaysdk.model.data.BankInfoData
import com.dorletec.konaprepaysdk.model.data.CollectionTrData
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import com.dorletec.konamoney.screen.usage.UsageDetailOpPresenter
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import kr.co.renvenix.networklibrary.PromptError

interface UsageDetailOpContract {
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

        fun initData()

        /**
         * Receives the log entry together with a policy list of the same type that
         * updateRechargePolicy takes.
         */
        fun chkOpenBank(
            txLogData: TransactionLogData,
            policyList: List<PolicyData>
        )
    }

    interface Presenter {
        fun detachView()
        /**
         * Unlike UsageDetailContract's doAction, the action is named by an ACTION_TYPE nested in
         * UsageDetailOpPresenter, so this contract depends on that implementation class.
         */
        fun doAction(
            actionType: UsageDetailOpPresenter.ACTION_TYPE,
            prepaidCardDetailInfoData: PrepaidCardDetailInfoData,
            txLogData: TransactionLogData,
            giftMoneyData: GiftMoneyData
        )

        /**
         * cardData may be null. The callback yields paging info with gift-money data rather than
         * the log entries themselves.
         */
        fun getTxLog(
            cardData: PrepaidCardDetailInfoData?,
            txLogData: TransactionLogV3Data,
            reqData: TxLogReqData,
            func: (Pair<PageInfoData, GiftMoneyData>) -> Unit
        )

        /**
         * Needs no card or request data, only the V3 log entry, and yields a TransactionLogData
         * with its gift-money data.
         */
        fun getTxLogForUserCash(
            txLogData: TransactionLogV3Data,
            func: (Pair<TransactionLogData, GiftMoneyData>) -> Unit
        )

        /**
         * The callback receives a nullable BankInfoData, so an unmatched code can be delivered as
         * null.
         */
        fun getBankName(bankCode: String, func: (BankInfoData?) -> Unit)

        /**
         * Takes only the log entry, whereas UsageDetailContract's requestRechargeCancel also takes
         * a UsageHistoryData.
         */
        fun rechargeCancel(txLogData: TransactionLogData)

        /**
         * Keyed by a transaction id string; the callback type makes the CollectionTrData non-null.
         */
        fun getCollectTransactionInfo(transactionId: String, func: (CollectionTrData) -> Unit)

        /**
         * The callback carries no result or error, so it can only signal that the call has
         * finished.
         */
        fun updateRechargePolicy(list: List<PolicyData>, func: () -> Unit)
    }
}
