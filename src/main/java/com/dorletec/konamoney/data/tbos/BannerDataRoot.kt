/*
 * Bundles a serializable list of banners with an optional separate homFixData banner.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

/**
 * Defaults to an empty list, with homFixData null until assigned.
 */
data class BannerDataRoot(
    val data : List<BannerData> = mutableListOf()
    , var homFixData : BannerData? = null
) : Serializable
