/*
 * Timer task that calls the activity's triggerSearch on the Timer's thread.
 */
package kr.co.norsano.screen.taxi

import java.util.TimerTask

class TextChangeTimerTaskTwo(
    private val activity: TaxiAddressSearchActivity
) : TimerTask() {
    override fun run() = TaxiAddressSearchActivity.triggerSearch(activity)
}
