/*
 * Builds an activity-bound handler that, for each location list, marks polling active, starts
 * vehicle motion, draws cars, then schedules polling.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.mas.RdseVehicleLocationData

internal val selectionLocationHandler = fun (activity: TaxiSelectActivity): (List<RdseVehicleLocationData>) -> Unit = {
        location ->
    activity.pollingActive = true
    activity.startVehicleMotion()
    activity.showCarMotions(location)
    activity.schedulePolling()
}
