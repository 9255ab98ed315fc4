/*
 * Receives a location result, dismisses the loading dialog, then loads merchants and the address
 * for the host's current location.
 */
package com.dorletec.konamoney.screen.payable

import android.location.Location
import com.dorletec.konamoney.KonaApplication

class PayableMerchantListActivityLocationResolution(
    private val host: PayableMerchantListActivity,
) : (Location) -> Unit {
    override fun invoke(it: Location) {
        host.showLoadingDialog(false)
        // The passed location is not used. When the terms are agreed, the finder's location
        // replaces currentLocation; if that is null, nothing loads.
        if (host.isLocatorTermsAgreed) {
            host.currentLocation = KonaApplication.locationFinder()?.getCurrentLocation()
        }
        host.currentLocation?.let {
            val lat = it.latitude
            val lng = it.longitude
            host.loadMerchants(lat, lng, isSubSi = true)
            host.updateAddress(lat, lng)
        }
    }
}
