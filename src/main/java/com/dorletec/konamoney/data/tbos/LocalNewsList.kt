/*
 * Holds one news entry's text fields as a read-only value, with equals, hashCode, copy and
 * toString generated, so entries compare by content.
 */
package com.dorletec.konamoney.data.tbos

/**
 * Every property has a default, so it can be built with no arguments; the three nullable ones
 * default to empty strings, so null appears only when passed explicitly.
 */
data class LocalNewsList(
    val seq: Long = 0,
    val title: String = "",
    val clickType: String = "",
    val clickTypeUrl: String? = "",
    val clickLinkOpt: String = "",
    val clickLink: String? = "",
    val imgUrl: String = "",
    val imgWidth: String = "",
    val imgHeight: String = "",
    val displayStartDt: String = "",
    val bannerLinkOpt: String = "",
    val bannerLink: String = "",
    val thumbImgHeight: String = "",
    val thumbImgWidth: String = "",
    val thumbImgUrl: String? = ""
)
