/*
 * Reloads taxi favorites through the activity's presenter without marking a location reset.
 */
package kr.co.norsano.screen.taxi

import kotlin.jvm.functions.Function0

internal class ActivityResultRefreshCallback(
    private val activity: TaxiMainActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.mainPresenter.getTaxiFavorites()
    }
}
