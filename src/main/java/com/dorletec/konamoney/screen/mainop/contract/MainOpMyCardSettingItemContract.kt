/*
 * Declares a contract for a card settings list. A model holds MainOpSettingItemData rows, a view
 * refreshes a row range or every row, and a listener reports item clicks with an optional name.
 */
package com.dorletec.konamoney.screen.mainop.contract

import com.dorletec.konamoney.data.MainOpSettingItemData
import java.util.ArrayList

interface MainOpMyCardSettingItemContract {
    interface View {
        fun notifyDataRangeChanged(positionStart : Int , itemCount : Int)
        fun notifyDataAll()
    }

    interface Model {
        fun getItemSize(): Int
        fun addItems(_list: ArrayList<MainOpSettingItemData>)
        fun addItem(_data: MainOpSettingItemData)
        fun removeAllItems()
    }

    interface OnCardSettingClickListener {
        fun onItemClick(cardMenuData: MainOpSettingItemData, itemName: String = "")
    }
}
