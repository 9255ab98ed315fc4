/*
 * Pairs a banner ad size with the placement ID to load it under.
 */
package com.zenrovel.pointhome.advertise.entity

import com.zenrovel.adcash.BannerAdSize

data class ADLoadEntity(
    val adSize: BannerAdSize,
    val placementID: String,
)
