/*
 * Marks a pending location reset on the activity, then has its presenter reload taxi favorites.
 */
package kr.co.norsano.screen.taxi

import kotlin.jvm.functions.Function0

internal class ActivityResultFavoritesCallback(
    private val activity: TaxiMainActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.setPendingLocationReset(true)
        activity.mainPresenter.getTaxiFavorites()
    }
}
