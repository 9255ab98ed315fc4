/*
 * Handles a vehicle location result: the count returned by showCarMotions becomes the surge count,
 * which then sets the fail message and the surge adapter's price.
 */
package kr.co.norsano.screen.taxi

import app.binding.TaxiCallingBinding
import kotlin.jvm.functions.Function1
import com.dorletec.konamoney.R
import kr.co.norsano.data.mas.RdseVehicleLocationData

private class VehicleLocationUpdateLambda(private val activity: TaxiCallingActivity) :
    Function1<List<RdseVehicleLocationData>?, Unit> {
    override fun invoke(result: List<RdseVehicleLocationData>?) {
        // The list is passed as is, including null, and every later step reads the stored count
        // rather than the list.
        TaxiCallingActivity.setSurgeCount(activity, activity.showCarMotions(result))

        TaxiCallingActivity.startPollingOf(activity)

        // A count above zero puts the number into the message; zero or below uses the message
        // without a count.
        if (TaxiCallingActivity.getSurgeCountOf(activity) > 0) {
            (activity.getBinding() as TaxiCallingBinding).includeTaxiCallingFail.tvCallingFailMessage.text =
                activity.getString(
                    R.string.taxi_calling_request_fail_surge_count,
                    TaxiCallingActivity.getSurgeCountOf(activity).toString()
                )
        } else {
            (activity.getBinding() as TaxiCallingBinding).includeTaxiCallingFail.tvCallingFailMessage.text =
                activity.getString(R.string.taxi_calling_request_fail_surge)
        }

        TaxiCallingActivity.getSurgeAdapterOf(activity).setSurgePrice(TaxiCallingActivity.getSurgeCountOf(activity))
        // The adapter is refreshed after setSurgePrice so the list redraws with the new count.
        TaxiCallingActivity.getSurgeAdapterOf(activity).notifyDataSetChanged()
    }
}
