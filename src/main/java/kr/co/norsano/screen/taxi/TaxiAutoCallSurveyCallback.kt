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
        // Both reverse-geocoding callbacks fill this one instance: the start callback sets the
        // start address and the end callback sets the end address.
        val addressData = TaxiCallAddressData()
        // mask 8 leaves the boolean argument at its default value
        TaxiBaseActivity.getReverseGeoCodingWithDefaults(
            activity, surveyStartAddress.latitude, surveyStartAddress.longitude, "A03", false,
            StartAddressCallback(surveyStartAddress, activity, addressData), 8, null
        )

        TaxiBaseActivity.getReverseGeoCodingWithDefaults(
            activity, surveyEndAddress.latitude, surveyEndAddress.longitude, "A03", false,
            EndAddressCallback(surveyEndAddress, activity, addressData), 8, null
        )

        // Handed to the activity before either callback has necessarily run.
        activity.setCallAddressData(addressData)
        // Checks the call data one second later on the main thread, whatever the callbacks have
        // filled in by then.
        Handler(Looper.getMainLooper()).postDelayed({ activity.checkCallDataWithMode(true) }, 1000)
    }
}
