/*
 * Splits a merchant card adapter into a model side (add items, set a click listener, look up an
 * item by position) and a view side that only redraws everything.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.contract

import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import java.util.ArrayList

interface DeliveryAdapterContract {
    interface Model {
        fun addItems(list: ArrayList<MerchantAvailableCardData>)
        fun setOnItemClickListener(listener: OnItemClickListener)
        fun getItem(position: Int): MerchantAvailableCardData
    }

    interface View {
        fun notifyDataAll()
    }
}
