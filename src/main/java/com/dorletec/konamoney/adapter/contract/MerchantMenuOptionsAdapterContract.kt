/*
 * Declares a list that is filled from two data types: MerchantDetailMenuOptionsData through
 * addItem and addItems, and LopMenuItemData through addItemsDelivery. It can also be cleared,
 * sized, and refreshed fully or by range.
 */
package com.dorletec.konamoney.adapter.contract

import com.dorletec.konamoney.data.MerchantDetailMenuOptionsData
import com.dorletec.konaprepaysdk.model.data.LopMenuItemData

/**
 * 가맹점 메뉴 및 옵션 Model&View
 */

interface MerchantMenuOptionsAdapterContract {

    interface Model {
        fun addItem(data : MerchantDetailMenuOptionsData?)
        /**
         * Takes a nullable list, so callers may pass null.
         */
        fun addItems(list: ArrayList<MerchantDetailMenuOptionsData>?)
        fun clearItems()
        fun getItemSize(): Int
        /**
         * Takes LopMenuItemData rather than the menu option type the other adders use.
         */
        fun addItemsDelivery(list: ArrayList<LopMenuItemData>?)
    }

    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart :Int, itemCount: Int)
    }
}
