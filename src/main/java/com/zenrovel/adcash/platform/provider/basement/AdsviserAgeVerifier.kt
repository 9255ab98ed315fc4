package com.zenrovel.adcash.platform.provider.basement

/** Tells an ad loader whether the user's age has been verified; ads are requested only then. */
interface AdsviserAgeVerifier {
    val isVerified: Boolean
}
