/*
 * Splits the adapter's surface into data changes (Model), refresh calls (View) and row callbacks
 * (OnLocalListener).
 */
package com.dorletec.konamoney.screen.placediscount.icrphoneorder.contract

import com.dorletec.konamoney.data.jackson.item.Merchant
import com.dorletec.konamoney.enums.ListDisplayType

interface IcrPhoneOrderAdapterContract {
    interface Model {
        fun getItemSize(): Int
        fun clearItems()
        fun addItem(data: Merchant)
        fun addItems(list: List<Merchant>, resourceUrl: String, listType: ListDisplayType)
        fun allItem(allItem : Boolean)
    }

    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    /**
     * The adapter hands this to every view holder it creates.
     */
    interface OnLocalListener {
        fun onClicked(merchant: Merchant)
        fun onGpsUseClick()
        fun onItemClick(resId: Int, merchant: Merchant)
    }
}
