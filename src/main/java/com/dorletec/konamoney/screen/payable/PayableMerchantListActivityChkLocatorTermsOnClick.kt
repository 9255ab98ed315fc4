/*
 * Runs after policies are updated. It marks the locator terms agreed, refreshes the location UI
 * with the current permission state and requests permission, passing 2000 when the end drawer is
 * open and 2001 otherwise.
 */
package com.dorletec.konamoney.screen.payable

import androidx.core.view.GravityCompat

class PayableMerchantListActivityChkLocatorTermsOnClick(
    private val host: PayableMerchantListActivity,
) : () -> Unit {
    override fun invoke() {
        with(host) {
            this.isLocatorTermsAgreed = true
            applyLocationStateHost(isLocationGranted())
            val scrollState =
                if (binding.drawerRoot.isDrawerOpen(GravityCompat.END))
                    2000 else 2001
            requestLocationPermission(scrollState)
        }
    }
}
