/*
 * Callback passed to updatePolicy that refreshes the fragment's card state.
 */
package com.dorletec.konamoney.screen.main

internal class AutoRechargePolicyUpdateHandler(
    private val fragment: MainHomeFragment,
) : Function0<Unit> {
    override fun invoke() {
        MainHomeFragment.onCardStateRefresh(fragment)
    }
}
