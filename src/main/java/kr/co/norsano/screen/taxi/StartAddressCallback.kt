/*
 * Receives the reverse-geocoded start address and, when its address text differs from the
 * survey's, stores the survey's text as the building name. It then looks up the entrance point and
 * hands the result to StartAddressRouteCallback, which writes it into the shared call-address
 * data.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData

internal class StartAddressCallback(
    private val surveyStartAddress: TaxiAddressData,
    private val activity: TaxiMainActivity,
    private val callAddressData: TaxiCallAddressData
) : Function2<TaxiAddressData, Boolean, Unit> {
    override fun invoke(startAddress: TaxiAddressData, flag: Boolean) {
        if (startAddress.address != surveyStartAddress.address) startAddress.addressBuildingName = surveyStartAddress.address
        activity.getEntrancePoint(startAddress, StartAddressRouteCallback(activity, callAddressData))
    }
}
