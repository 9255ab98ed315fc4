/*
 * Refreshes the fragment's card state; PolicyRejectLambda passes it as the follow-up to deleting
 * billing plans.
 */
package com.dorletec.konamoney.screen.main

internal class PolicyRejectRefreshLambda(
    private val fragment: MainHomeFragment,
) : Function0<Unit> {
    override fun invoke() {
        MainHomeFragment.onCardStateRefresh(fragment)
    }
}
