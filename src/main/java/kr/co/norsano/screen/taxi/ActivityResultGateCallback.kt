/*
 * Marks a pending location reset on the activity, then has the activity handle the gate app link.
 */
package kr.co.norsano.screen.taxi

import kotlin.jvm.functions.Function0

internal class ActivityResultGateCallback(
    private val activity: TaxiMainActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.setPendingLocationReset(true)
        activity.handleGateAppLink()
    }
}
