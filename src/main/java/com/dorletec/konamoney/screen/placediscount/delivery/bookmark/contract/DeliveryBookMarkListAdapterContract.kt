/*
 * Declares the bookmark merchant list adapter's roles: the view refreshes a row range or all rows,
 * the model counts, appends and clears merchant items, and the listener reports a merchant picked
 * for details.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.bookmark.contract

import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData

interface DeliveryBookMarkListAdapterContract {
    interface View {
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
        fun notifyDataAll()
    }

    interface Model {
        fun getItemSize() : Int
        fun addItem(data: DeliveryMerchantListForUserData.DeliveryMerchantListForUser)
        fun addItems(data: List<DeliveryMerchantListForUserData.DeliveryMerchantListForUser>)
        fun clearItem()
    }

    interface OnMerchantSelectListener {
        fun onDetailMerchant()
    }
}
