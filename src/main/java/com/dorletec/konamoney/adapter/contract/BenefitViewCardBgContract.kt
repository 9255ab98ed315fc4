/*
 * Declares the data and view operations for a benefit card list. The model side takes discount
 * lists (with or without a prefix), hot places, regular discount merchants together with a
 * position, and prepaid card data. The view side takes three separate click listeners, for object,
 * location and custom clicks, and offers full and range refresh.
 */
package com.dorletec.konamoney.adapter.contract

import com.dorletec.konamoney.data.jackson.item.DiscountList
import com.dorletec.konamoney.data.jackson.item.HotPlaces
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData

/**
 * DISCOUNT HOT 혜택지도
 */

interface BenefitViewCardBgContract {

    interface Model {
        //지도
        fun setDiscountList(list : List<DiscountList>)
        fun setDiscountList(list : List<DiscountList>, prefix : String)
        //핫플레이스
        fun setHotPlaces(list : List<HotPlaces> )
        //리스트
        fun setRegularDiscountMerchantData(list : List<RegularDiscountMerchantData>,  position : Int)
        //맵데이터
        fun setPrepaidCardData(list: List<PrepaidCardData>)
    }

    interface View {
        fun setOnObjectItemClickListener(listener: ObjectPositionListener)
        /**
         * A separate listener from the object click, so location clicks can be handled on their
         * own.
         */
        fun setOnLocationItemClickListener(listener: ObjectPositionListener)
        fun setOnCustomItemClickListener(listener: ObjectPositionListener)
        fun notifyDataAll()
        /**
         * Redraws only the given span of rows instead of the whole list.
         */
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }
}
