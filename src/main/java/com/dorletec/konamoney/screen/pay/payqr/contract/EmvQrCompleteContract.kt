/*
 * Contract for the QR payment completion screen: the presenter takes a transaction result, and the
 * view receives a transaction log, which may be null, plus expAmtBase.
 */
package com.dorletec.konamoney.screen.pay.payqr.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionResult
import com.dorletec.konaprepaysdk.model.data.TransactionLogData

interface EmvQrCompleteContract {
    interface View : BaseView {
        fun setTransactionLog(transactionLogData: TransactionLogData?, expAmtBase: Int)
    }

    interface Presenter {
        fun getTransactionLog(txResultData: KonaPGTransactionResult)

        fun detachView()
    }
}
