/*
 * Zero-argument callback that only triggers the fragment's onCardStateRefresh.
 */
package com.dorletec.konamoney.screen.main


internal class RefreshCardStateAction(
    private val fragment: MainHomeFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.onCardStateRefresh()
    }
}
