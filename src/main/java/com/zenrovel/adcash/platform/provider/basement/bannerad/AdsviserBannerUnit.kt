/*
 * Three banner formats: standard banner, native, and house.
 */
package com.zenrovel.adcash.platform.provider.basement.bannerad

enum class AdsviserBannerUnit {
    BANNER,
    NATIVE,
    HOUSE
}
