/*
 * Splits the car selection list into a View that can only refresh everything, and a Model that
 * adds and clears TaxiCarData and reads one item by position. A listener handles selection and the
 * cancel fee, surge and release actions.
 */
package kr.co.norsano.screen.taxi.contract

import kr.co.norsano.data.taxi.TaxiCarData

/**
 * 차량 선택 Adapter List 관련 Contractor
 */
interface TaxiCarSelectAdapterContract {

    interface View {
        fun notifyDataAll()
    }

    interface Model {
        fun addItems(list: List<TaxiCarData>)

        fun clearItems()

        fun getItem(position: Int): TaxiCarData
    }

    interface OnTaxiCarSelectListener {
        fun onTaxiSelection(position: Int, data: TaxiCarData)
        fun onCarNoticeCancelFee(position: Int)
        fun onCarNoticeSurge()
        fun onTaxiRelease()
        fun onChangeSurgePrice()
    }
}
