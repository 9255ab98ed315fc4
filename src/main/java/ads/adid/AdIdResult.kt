/*
 * AdIdResult holds the outcome of one advertising ID lookup. A failed or limited lookup carries an
 * empty adId.
 */
package ads.adid

data class AdIdResult(
    val adId: String,
    val isLimitAdTrackingEnabled: Boolean,
    val isSuccess: Boolean,
    val errorMessage: String? = null,
    val isGooglePlayServicesAvailable: Boolean = false
) {
    /**
     * The id is reduced to a marker and errorMessage is left out, so logging a result never prints
     * the id itself.
     */
    override fun toString(): String {
        return "AdIdResult(adId=${if (adId.isNotEmpty()) "[AVAILABLE]" else "[EMPTY]"}, " +
                "isLimitAdTrackingEnabled=$isLimitAdTrackingEnabled, " +
                "isSuccess=$isSuccess, " +
                "isGooglePlayServicesAvailable=$isGooglePlayServicesAvailable)"
    }
}
