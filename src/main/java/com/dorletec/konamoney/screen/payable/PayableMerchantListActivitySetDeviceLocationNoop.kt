/*
 * A location-settings success handler that ignores the response and does nothing.
 */
package com.dorletec.konamoney.screen.payable

import com.google.android.gms.location.LocationSettingsResponse

object PayableMerchantListActivitySetDeviceLocationNoop : (LocationSettingsResponse) -> Unit {
    override fun invoke(response: LocationSettingsResponse) {
    }
}
