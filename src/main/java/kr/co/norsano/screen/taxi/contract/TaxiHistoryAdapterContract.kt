/*
 * Gives the history list a Model that adds CallServiceEntityData items, refreshes and clears them.
 * A listener covers opening an entry by position, and assessing or deleting one by call ID.
 */
package kr.co.norsano.screen.taxi.contract

import kr.co.norsano.data.mas.CallServiceEntityData

interface TaxiHistoryAdapterContract {

    interface Model {
        fun addItems(list: List<CallServiceEntityData>)
        fun notifyDataAll()

        fun clearItem()
    }

    interface OnDetailListener {
        fun onDetail(position: Int, data: CallServiceEntityData)
        fun onAssessment(callId: String)
        fun onDelete(callId: String)
    }
}
