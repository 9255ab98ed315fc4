/*
 * Receives a location settings response and ignores it. The singleton holds no state.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import com.google.android.gms.location.LocationSettingsResponse

object MerchantMapActivityLocationSettingsListener : Function1<LocationSettingsResponse, Unit> {
    override fun invoke(locationSettingsResponse: LocationSettingsResponse) {
    }
}
