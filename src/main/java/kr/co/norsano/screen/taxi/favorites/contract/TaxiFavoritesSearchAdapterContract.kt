/*
 * Splits the search adapter's roles: Model edits and reads the address list, View refreshes it
 * through notifyDataAll, and the listener receives row clicks and recent-address edit clicks.
 */
package kr.co.norsano.screen.taxi.favorites.contract

import kr.co.norsano.data.taxi.TaxiAddressData

interface TaxiFavoritesSearchAdapterContract {
    interface Model {

        fun addItems(list: List<TaxiAddressData>)
        fun clearItems()

        fun getItem(position: Int): TaxiAddressData
    }


    interface View {

        fun notifyDataAll()
    }

    interface OnTaxiAddressSearchListener {

        fun onAddressClick(position: Int, data: TaxiAddressData)
        fun onRecentAddressEditClick()
    }
}
