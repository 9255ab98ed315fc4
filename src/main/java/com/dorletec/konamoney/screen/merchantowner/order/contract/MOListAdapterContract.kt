/*
 * Splits a list adapter into a Model side, which holds LopOrderResultData items, and a View side,
 * which refreshes either every row or a range.
 */
package com.dorletec.konamoney.screen.merchantowner.order.contract

import com.dorletec.konaprepaysdk.model.data.LopOrderResultData

interface MOListAdapterContract {
    interface Model {
        fun getItemSize(): Int
        fun addItem(data: LopOrderResultData)
        /**
         * The list may hold null elements.
         */
        fun addItems(list: List<LopOrderResultData?>)
        fun removeAllItems()
    }

    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }
}
