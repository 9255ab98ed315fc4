/*
 * Splits a photo list adapter into a Model that holds items, a View that refreshes all items or a
 * range of positions, and a listener reporting a clicked position; the Model accepts both
 * MerchantImageItem and LopPlaceImageData lists.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.contract

import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konaprepaysdk.model.data.LopPlaceImageData

interface DeliveryMerchantPhotoAdapterContract {

    interface Model {
        fun clearItems()
        fun addItem(data: MerchantImageItem)
        fun addItems(list : ArrayList<MerchantImageItem>)
        fun addItemsDelivery(list : ArrayList<LopPlaceImageData>)
        fun getItemSize() : Int
    }

    interface OnPhotoListener {
        fun onItemClick(position : Int)
    }

    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart : Int, itemCount : Int)
    }
}
