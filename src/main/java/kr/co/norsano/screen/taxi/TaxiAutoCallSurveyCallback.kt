/*
 * Builds a taxi call from a surveyed start and end address. Each point is reverse-geocoded and
 * then refined through its entrance point. Both results go into one shared TaxiCallAddressData,
 * which the activity checks after a delay.
 */
package kr.co.norsano.screen.taxi

import android.os.Handler
import android.os.Looper
import kotlin.jvm.functions.Function2
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData

internal class TaxiAutoCallSurveyCallback(
    private val activity: TaxiMainActivity
) : Function2<TaxiAddressData, TaxiAddressData, Unit> {
    override fun invoke(surveyStartAddress: TaxiAddressData, surveyEndAddress: TaxiAddressData) {
        // Both lookup chains hold this one instance and fill its start and end fields as they
        // complete.
        val addressData = TaxiCallAddressData()
        // isNowLocation is left at its default value
        activity.getReverseGeoCoding(
            surveyStartAddress.latitude, surveyStartAddress.longitude, "A03",
            func = StartAddressCallback(surveyStartAddress, activity, addressData)
        )

        activity.getReverseGeoCoding(
            surveyEndAddress.latitude, surveyEndAddress.longitude, "A03",
            func = EndAddressCallback(surveyEndAddress, activity, addressData)
        )

        // The activity gets the same instance, so fields the callbacks set later still show up
        // here.
        activity.callAddressData = addressData
        // checkData(true) runs on the main looper 1000 ms after this call.
        Handler(Looper.getMainLooper()).postDelayed({ activity.checkData(true) }, 1000)
    }
}
