/*
 * Splits the address search list into three parts: a Model holding TaxiAddressData items whose
 * getItem may return null, a View that can only redraw the whole list, and a listener for taps.
 */
package kr.co.norsano.screen.taxi.contract

import kr.co.norsano.data.taxi.TaxiAddressData

interface TaxiAddressSearchAdapterContract {
    interface Model {
        fun getItem(position: Int): TaxiAddressData?
        fun addItems(items: List<TaxiAddressData>)
        fun clearItems()
    }

    interface View {
        fun notifyDataAll()
    }

    interface OnTaxiAddressSearchListener {

        fun onFavoritesAddressEditClick()
        fun onRecentAddressEditClick()
        fun onAddressClick(position: Int, data: TaxiAddressData)
    }
}
