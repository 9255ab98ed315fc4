/*
 * Builds an activity-bound handler that draws the given vehicle locations and schedules polling,
 * without setting pollingActive or starting motion.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.mas.RdseVehicleLocationData

internal val vehicleLocationUpdateHandler = fun (activity: TaxiSelectActivity): (List<RdseVehicleLocationData>) -> Unit = {
        location ->
    activity.showCarMotions(location)
    activity.schedulePolling()
}
