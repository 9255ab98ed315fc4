/*
 * Declares a photo adapter contract: a Model that holds image items, a View that sends change
 * notifications, and OnPhotoListener, which reports a tapped position.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.contract

import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konaprepaysdk.model.data.LopPlaceImageData

interface MerchantPhotoAdapterContract {

    interface Model {
        fun getItemSize(): Int
        /**
         * Takes LopPlaceImageData, an item type different from the MerchantImageItem used by
         * addItems.
         */
        fun addItemsDelivery(list: ArrayList<LopPlaceImageData>)
        fun addItems(list: ArrayList<MerchantImageItem>)
        fun addItem(data: MerchantImageItem)
        fun clearItems()
    }

    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    interface OnPhotoListener {
        fun onItemClick(position: Int)
    }
}
