package com.dorletec.konamoney.util

/** Features that differ between app versions. */
object FeatureConfig {
    /** Usage details open in the bottom-sheet dialog of the current design. */
    @JvmStatic
    fun isNewDetailDialog(): Boolean = true
}

/** The editions' service kinds; this build is the generic edition, which is none of them. */
object FlavorUtil {
    fun isDeductionService(): Boolean = false

    fun isBankService(): Boolean = false

    fun isIncentiveService(): Boolean = false

    fun isPaymentService(): Boolean = false
}

/** Skips the release of the NFC and security services once, when a screen restarts itself. */
object DestroyFlag {
    @JvmStatic
    var skipRelease: Boolean = false
}
