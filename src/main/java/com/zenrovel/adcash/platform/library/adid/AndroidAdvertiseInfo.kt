package com.zenrovel.adcash.platform.library.adid

/**
 * Pairs an advertising id with its limit-tracking flag.
 */
internal data class AndroidAdvertiseInfo(
    val id: String,
    val isLimitAdTrackingEnabled: Boolean
) {
    /**
     * The flag plays no part in validity.
     */
    val isValid: Boolean
        get() = !(id.isEmpty() || id == "0" || id == "00000000-0000-0000-0000-000000000000")
}
