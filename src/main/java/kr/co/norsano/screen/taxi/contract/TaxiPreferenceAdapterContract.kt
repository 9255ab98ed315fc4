/*
 * Pairs a driving-preference list Model, which both holds PreferenceDrivingData and refreshes
 * itself, with a listener that is told only the selected position.
 */
package kr.co.norsano.screen.taxi.contract

import kr.co.norsano.data.mas.PreferenceDrivingData

class TaxiPreferenceAdapterContract {
    interface Model {
        fun notifyDataAll()
        fun addItems(list: List<PreferenceDrivingData>)
        fun clearItem()
    }

    interface OnPreferredListener{
        fun onPreferenceSelect(position: Int)
    }
}
