/*
 * Splits the history list's roles into Model for item storage, View for change notifications and
 * OnReserveListener for item clicks. AllianceListAdapter implements the first two and hands the
 * listener to each view holder.
 */
package com.dorletec.konamoney.screen.allianceHistory.contract

import pointhistory.AffiliatePointItem
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryData
import com.dorletec.konaprepaysdk.model.data.PointTxLogData

interface AllianceListContract {

    interface Model {
        fun getItemSize(): Int
        fun addItem(data: AffiliatePointHistoryData)
        fun addItems(list: List<AffiliatePointHistoryData>)
        fun clearItems()
    }

    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    interface OnReserveListener {
        /**
         * Each of the two click callbacks carries its own data type.
         */
        fun onItemClick(resId: Int, pointTxLogData: PointTxLogData)
        fun onClicked(pointTxLogData: AffiliatePointItem)
    }

}
