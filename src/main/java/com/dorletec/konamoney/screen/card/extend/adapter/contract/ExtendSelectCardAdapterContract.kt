/*
 * Declares what a selectable list of ExpandableCardData needs: a Model that keeps items and
 * checked positions, a View that redraws all rows, and a listener told of single and all-check
 * changes.
 */
package com.dorletec.konamoney.screen.card.extend.adapter.contract

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

interface ExtendSelectCardAdapterContract {
    interface Model {
        fun isCheck(position: Int): Boolean
        fun isAllCheck(): Boolean
        fun addItems(list: List<ExpandableCardData>)
        fun getItem(position: Int): ExpandableCardData
        fun getItemSize(): Int
        fun setCheckData(data: Set<Int>)
    }

    interface View {
        fun notifyDataAll()
    }

    interface ExtendSelectCardItemCheckListener {
        fun onItemCheck(position: Int, isCheck: Boolean)
        fun onItemAllCheck(isAllCheck: Boolean)
    }
}
