/*
 * Splits a card-detail list into a View that redraws all rows or a range, and a Model that holds
 * ViewCard items and a resource URL.
 */
package com.dorletec.konamoney.screen.donate.contract

import com.dorletec.konamoney.data.jackson.item.ViewCard

interface DonateDetailAdapterContract {
    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    interface Model {
        fun setResourceUrl(resourceUrl: String)

        fun addItems(list: List<ViewCard>)

        fun clearItems()

        fun addItem(data: ViewCard)

        fun getItemSize(): Int
    }
}
