/*
 * Contract for a stamp card list screen. initTransactionHistory starts loading from a
 * StampCardReqData and loadMore fetches further pages. The View gets cards through setData and can
 * show empty state.
 */
package com.dorletec.konamoney.screen.stamp.contract

import com.dorletec.konaprepaysdk.model.data.StampCardData
import com.dorletec.konaprepaysdk.model.data.StampCardReqData

interface StampHistorySubUseContract {
    interface View {
        fun onRefresh()
        fun onLoadMore()
        fun setEmptyView()
        fun setData(list: List<StampCardData>)
        fun clearAdapterItem()
    }

    interface Presenter {
        fun initTransactionHistory(stampCardReqData: StampCardReqData)
        fun loadMore()
        fun detachView()
    }
}
