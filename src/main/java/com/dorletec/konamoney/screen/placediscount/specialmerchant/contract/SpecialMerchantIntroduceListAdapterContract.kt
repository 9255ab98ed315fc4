/*
 * Splits an introduce-list adapter into a view side, which refreshes every row or a range given by
 * start and count, and a model side, which adds single items, lists or delivery intro data, clears
 * them and reports the item count.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.contract

import com.dorletec.konamoney.data.jackson.item.IntroduceItem
import com.dorletec.konaprepaysdk.model.data.LopPlaceIntroData

interface SpecialMerchantIntroduceListAdapterContract {
    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    interface Model {
        fun addItem(introduceItem: IntroduceItem)
        fun addItems(introduceItems: ArrayList<IntroduceItem>)
        fun addDeliveryItems(introduceData: ArrayList<LopPlaceIntroData>)
        fun clearItems()
        val itemSize: Int
    }
}
