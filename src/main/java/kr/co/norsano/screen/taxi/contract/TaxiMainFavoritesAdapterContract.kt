/*
 * Splits a favorites list into a position-indexed TaxiAddressData Model, a click listener that
 * also gets a FavoritesType, and a View that refreshes all rows at once.
 */
package kr.co.norsano.screen.taxi.contract

import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.enums.mas.FavoritesType

class TaxiMainFavoritesAdapterContract {

    interface Model {
        fun getItem(position: Int) : TaxiAddressData
        fun addItems(list: List<TaxiAddressData>)
        fun clearItems()
    }

    interface OnTaxiMainFavoritesListener {
        fun onItemClick(position: Int, data: TaxiAddressData, type: FavoritesType)
    }

    interface View {
        fun notifyDataAll()
    }
}
