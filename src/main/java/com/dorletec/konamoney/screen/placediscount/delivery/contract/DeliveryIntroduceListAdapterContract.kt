/*
 * Contract for an introduce list adapter. Model adds IntroduceItem entries singly or as an
 * ArrayList, accepts LopPlaceIntroData through addDeliveryItems, and clears and counts items. View
 * refreshes all items or a range.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.contract

import com.dorletec.konamoney.data.jackson.item.IntroduceItem
import com.dorletec.konaprepaysdk.model.data.LopPlaceIntroData
import java.util.ArrayList

interface DeliveryIntroduceListAdapterContract {

    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    interface Model {
        fun addItem(data: IntroduceItem)
        fun addItems(list: ArrayList<IntroduceItem>)
        fun clearItems()
        fun addDeliveryItems(list: ArrayList<LopPlaceIntroData>)
        fun getItemSize(): Int
    }
}
