/*
 * Declares the card-setting menu roles: a listener that receives the clicked SettingCardMenuData,
 * a View that refreshes the shown rows, and a Model that holds the items.
 */
package com.dorletec.konamoney.screen.cardsetting.manage.adapter.contract

import app.cardsetting.SettingCardMenuData

interface SettingCardMenuContract {
    interface OnCardSettingClickListener {
        fun onItemClick(cardMenuData: SettingCardMenuData)
    }

    interface View {
        fun notifyDataAll()
        /**
         * Refreshes only itemCount rows, starting at positionStart.
         */
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    interface Model {
        fun addItem(data: SettingCardMenuData)
        fun addItems(list: ArrayList<SettingCardMenuData>)
        fun getItemSize(): Int
        fun removeAllItems()
    }
}
