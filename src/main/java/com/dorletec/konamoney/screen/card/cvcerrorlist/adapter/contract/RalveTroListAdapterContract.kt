/*
 * Contract for the card list adapter: its Model appends prepaid card detail items, looks one up by
 * position (nullable) and clears the selection.
 */
package com.dorletec.konamoney.screen.card.cvcerrorlist.adapter.contract

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

interface RalveTroListAdapterContract {
    interface Model {
        fun addItems(list : List<PrepaidCardDetailInfoData>)
        fun getItem(position: Int) : PrepaidCardDetailInfoData?
        fun clearSelection()
    }

    interface View
}
