/*
 * Sets the activity's location-terms flag to agreed before requesting location with the stored
 * isOnlyLocation value.
 */
package com.dorletec.konamoney.screen.mainop

class LocatorTermsAgreedAction(
    private val activity: MainOpMerchantMapActivity,
    private val isOnlyLocation: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.isLocationTermsAgreed = true
        activity.requestLocation(isOnlyLocation)
    }
}
