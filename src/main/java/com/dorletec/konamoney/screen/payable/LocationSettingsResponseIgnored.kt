/*
 * Serves as a success callback for a location settings check and discards the response.
 */
package com.dorletec.konamoney.screen.payable

import com.google.android.gms.location.LocationSettingsResponse

internal object LocationSettingsResponseIgnored : (LocationSettingsResponse) -> Unit {
    override fun invoke(result: LocationSettingsResponse) { /*NOP*/ }
}
