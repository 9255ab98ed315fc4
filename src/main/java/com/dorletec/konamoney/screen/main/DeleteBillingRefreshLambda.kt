/*
 * Zero-argument callback that refreshes the fragment's card state when it is invoked.
 */
package com.dorletec.konamoney.screen.main

internal class DeleteBillingRefreshLambda(
    private val fragment: MainHomeFragment,
) : Function0<Unit> {
    override fun invoke() {
        MainHomeFragment.onCardStateRefresh(fragment)
    }
}
