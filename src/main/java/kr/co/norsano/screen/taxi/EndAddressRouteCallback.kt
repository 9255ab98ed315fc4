package kr.co.norsano.screen.taxi

import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.eldalor.mzwtaxifarelib.beans.Route

internal class EndAddressRouteCallback(
    private val activity: TaxiMainActivity,
    private val callAddressData: TaxiCallAddressData
) : Function2<TaxiAddressData, List<Route.VertexArrayData>, Unit> {
    override fun invoke(addressData: TaxiAddressData, vertexList: List<Route.VertexArrayData>) {
        // Copies the flag before clearing it. The flag is applied to startAddress even though
        // this callback sets the end address.
        activity.startAddress.isNowLocationConfirm = activity.nowLocationConfirm
        activity.nowLocationConfirm = false
        callAddressData.endAddress = addressData
    }
}
