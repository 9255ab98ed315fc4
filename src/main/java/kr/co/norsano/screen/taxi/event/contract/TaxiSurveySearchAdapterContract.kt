/*
 * Splits the address search adapter's surface into a click listener, list operations and a refresh
 * call, which the search adapter implements or receives.
 */
package kr.co.norsano.screen.taxi.event.contract

import kr.co.norsano.data.taxi.TaxiAddressData

interface TaxiSurveySearchAdapterContract {
    interface OnTaxiAddressSearchListener {
        fun onAddressClick(position: Int, data: TaxiAddressData?)
    }

    interface Model {
        fun addItems(list: List<TaxiAddressData?>)
        fun clearItems()
        fun getItem(position: Int): TaxiAddressData?
    }

    interface View {
        fun notifyDataAll()
    }
}
