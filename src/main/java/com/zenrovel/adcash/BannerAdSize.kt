package com.zenrovel.adcash

/** Size of a banner ad requested by the point home page; DYNAMIC lets the ad fit its slot. */
enum class BannerAdSize {
    DYNAMIC
}
