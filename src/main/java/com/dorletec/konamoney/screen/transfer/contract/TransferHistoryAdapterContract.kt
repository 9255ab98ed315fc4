/*
 * Splits a history list adapter into three parts: data input through addItems, a full refresh
 * call, and per-row callbacks for reject, cancel and receive, each given the tapped
 * TransferHistoryData.
 */
package com.dorletec.konamoney.screen.transfer.contract

import com.dorletec.konamoney.screen.transfer.data.TransferHistoryData

interface TransferHistoryAdapterContract {
    interface Model {
        fun addItems(objects: List<TransferHistoryData>, isMore: Boolean)
    }

    interface View {
        fun notifyDataAll()
    }

    interface OnActionListener {
        fun onClickReject(historyData: TransferHistoryData)

        fun onClickCancel(historyData: TransferHistoryData)

        fun onClickReceive(historyData: TransferHistoryData)
    }
}
