/*
 * Receives the reverse-geocoded end address and, when its address text differs from the survey's,
 * stores the survey's text as the building name. It then looks up the entrance point and hands the
 * result to EndAddressRouteCallback, which writes it into the shared call-address data.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData

internal class EndAddressCallback(
    private val surveyEndAddress: TaxiAddressData,
    private val activity: TaxiMainActivity,
    private val callAddressData: TaxiCallAddressData
) : Function2<TaxiAddressData, Boolean, Unit> {
    override fun invoke(endAddress: TaxiAddressData, flag: Boolean) {
        if (endAddress.address != surveyEndAddress.address) endAddress.addressBuildingName = surveyEndAddress.address
        activity.getEntrancePoint(endAddress, EndAddressRouteCallback(activity, callAddressData))
    }
}
