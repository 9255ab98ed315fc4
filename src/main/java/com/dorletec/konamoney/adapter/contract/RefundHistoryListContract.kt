/*
 * Declares the contract that RefundHistoryAdapter implements. LIST_TYPE picks the header and row
 * kinds, and OnHistoryClickListener receives the tapped refund record.
 */
package com.dorletec.konamoney.adapter.contract

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData

/**
 * 환불내역 Model & View
 */

interface RefundHistoryListContract {

    interface Model {
        fun addItem(data : RefundHistoryData)
        fun addItems(list: List<RefundHistoryData>)
        fun setData(prepaidCardData: PrepaidCardDetailInfoData)
        fun setCount(count: Int)
    }

    interface View {
        fun setOnHistoryClickListener(onHistoryClickListener : OnHistoryClickListener?)
        /**
         * In the adapter this decides the header kind and row kind for every position.
         */
        fun setListType(listType: LIST_TYPE)
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart : Int, itemCount : Int)
    }

    interface OnHistoryClickListener {
        /**
         * Receives the refund record bound to the tapped row.
         */
        fun onClicked(refundHistoryData: RefundHistoryData)
    }

    enum class LIST_TYPE {
        KONA_HISTORY,
        CARD_HISTORY
    }
}
