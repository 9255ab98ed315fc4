/*
 * Groups news list entries with banner link settings, identifiers and a unit type.
 */
package com.dorletec.konamoney.data.tbos

/**
 * Only newsInfo lacks a default, so callers must always pass it.
 */
data class LocalNewsData(
    val aspId: String = "",
    val bannerLink: String? = "",
    val bannerLinkOpt: String = "",
    val kaId: String = "",
    val newsInfo: MutableList<LocalNewsList>,
    val unitType: String = ""
)
