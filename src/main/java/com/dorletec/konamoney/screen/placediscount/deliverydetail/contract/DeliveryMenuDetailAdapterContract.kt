/*
 * Menu detail adapter roles: a redraw hook, setters for the menu and its place, and callbacks for
 * option checks and image taps.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.contract

import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

interface DeliveryMenuDetailAdapterContract {
    interface View {
        fun notifyDataAll()
    }

    interface Model {
        fun setItem(data: LopMenuData)
        fun setPlaceData(data: LopPlaceData)
    }

    interface OnMenuDetailListener {
        /**
         * The defaults let a caller pass only position, so isOption and isSingle are false and
         * groupPosition is 0.
         */
        fun onCheckClick(isOption: Boolean = false, isSingle: Boolean = false, groupPosition: Int = 0, position: Int)
        fun onImageClick(photoImg: LopMenuData)
    }
}
