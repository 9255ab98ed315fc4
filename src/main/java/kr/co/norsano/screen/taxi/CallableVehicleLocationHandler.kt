/*
 * Unwraps a vehicle-by-GPS result and passes only its location field, typed as Any?, to the
 * callback.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.mas.CallableVehicleByGpsData

internal class CallableVehicleLocationHandler(private val func: (Any?) -> Unit) : (CallableVehicleByGpsData) -> Unit {
    override fun invoke(data: CallableVehicleByGpsData) {
        func(data.location)
    }
}
