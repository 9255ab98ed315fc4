/*
 * Declares the adapter contract for special benefit merchant lists: a Model filled from Merchant
 * items, a View for change notifications, and OnLocalListener for item and GPS taps.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.contract

import com.dorletec.konamoney.data.jackson.item.Merchant
import com.dorletec.konamoney.enums.ListDisplayType

interface SpecialBenefitFragmentAdapterContract {

    interface Model {
        fun getItemSize(): Int
        /**
         * Every item added in one call shares the resourceUrl and listType passed with the list.
         */
        fun addItems(list: List<Merchant>, resourceUrl: String, listType: ListDisplayType)
        fun addItem(data: Merchant)
        fun clearItems()
        fun allItem(allItem: Boolean)
    }

    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    interface OnLocalListener {
        fun onClicked(merchant: Merchant)
        fun onItemClick(resId: Int, merchant: Merchant)
        fun onGpsUseClick()
    }
}
