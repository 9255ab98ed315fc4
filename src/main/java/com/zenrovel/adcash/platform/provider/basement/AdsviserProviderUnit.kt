/*
 * Lists ad providers, each with a numeric code (ordinal plus one, 1 through 5) and lowercase name.
 */
package com.zenrovel.adcash.platform.provider.basement

enum class AdsviserProviderUnit(
    val providerCode: Int,
    val providerName: String
) {
    ADPOPCORN(1, "adpopcorn"),
    ADMIXER(2, "admixer"),
    MEZZOMEDIA(3, "mezzomedia"),
    DOYOUAD(4, "doyouad"),
    HOUSE(5, "house")
}
