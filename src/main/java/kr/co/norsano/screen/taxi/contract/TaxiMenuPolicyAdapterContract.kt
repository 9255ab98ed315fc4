/*
 * Splits a terms list into a position-indexed DriverTCInfoData Model, a listener for item clicks
 * plus a separate withdrawal action, and a View that refreshes all rows at once.
 */
package kr.co.norsano.screen.taxi.contract

import kr.co.norsano.data.mas.DriverTCInfoData

class TaxiMenuPolicyAdapterContract {
    interface Model {
        fun getItem(position: Int) : DriverTCInfoData
        fun addItems(list: List<DriverTCInfoData>)
        fun clearItems()
    }

    interface OnTaxiMenuPolicyListener{
        fun onItemClick(position: Int, data: DriverTCInfoData)
        fun withdrawal()
    }

    interface View{
        fun notifyDataAll()
    }
}
