/*
 * Splits the boarding cancel reason list into three parts: a Model of CallCancelReasonData, a View
 * that redraws everything, and a listener for a selected position and typed text.
 */
package kr.co.norsano.screen.taxi.contract

import kr.co.norsano.data.mas.CallCancelReasonData

interface TaxiBoardingCancelAdapterContract {
    interface Model {
        fun getItem(position: Int): CallCancelReasonData?
        fun addItems(items: List<CallCancelReasonData>)
        fun clearItems()
    }

    interface View {
        fun notifyDataAll()
    }

    interface OnTaxiBoardingCancelListener {
        fun onSelect(position: Int)
        fun onInputTextChange(text: String)
    }
}
