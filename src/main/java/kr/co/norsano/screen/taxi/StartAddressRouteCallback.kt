/*
 * Takes the entrance-point result for the start address and stores it as the start address in the
 * shared call-address data.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.eldalor.mzwtaxifarelib.beans.Route

internal class StartAddressRouteCallback(
    private val activity: TaxiMainActivity,
    private val callAddressData: TaxiCallAddressData
) : Function2<TaxiAddressData, List<Route.VertexArrayData>, Unit> {
    override fun invoke(addressData: TaxiAddressData, vertexList: List<Route.VertexArrayData>) {
        // Copies the activity's now-location flag onto its start address, then clears the flag, so
        // any later callback that reads it sees false.
        activity.startAddress.isNowLocationConfirm = activity.nowLocationConfirm
        activity.nowLocationConfirm = false
        callAddressData.startAddress = addressData
    }
}
