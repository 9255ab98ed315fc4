/*
 * Click handler that opens the select screen for one car option, passing the activity's call
 * address and service policy, and then closes the calling screen.
 */
package kr.co.norsano.screen.taxi

import android.view.View
import kotlin.jvm.functions.Function1
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.util.TaxiNavigator

private class CallOptionSelectLambda(
    private val optionCarList: List<TaxiCarData>,
    private val index: Int,
    private val activity: TaxiCallingActivity
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // The index is fixed when the handler is built, so an index outside optionCarList throws
        // IndexOutOfBoundsException on click.
        val selectCarData = optionCarList[index]

        TaxiNavigator.openSelect(
            activity,
            TaxiCallingActivity.getCallAddress(activity),
            TaxiCallingActivity.getServicePolicyOf(activity),
            selectCarData
        )
        activity.finish()
    }
}
