/*
 * Holds one content item's size, URLs, link settings and background colour as a Serializable
 * value; every field has a default, so any of them can be omitted.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

/**
 * Only bgColor can be null, and only viewExpsLocCd and viewExpsLocId can be reassigned after
 * construction.
 */
data class SupplementContentData(
    val bgColor: String? = null,
    val contentDivType: String = "",
    val contentHeight: Int = 0,
    val contentId: String = "",
    val contentUrl: String = "",
    val contentWidth: Int = 0,
    val linkDivCd: String = "",
    val linkUrl: String = "",
    var viewExpsLocCd: String = "",
    var viewExpsLocId: String = "",
) : Serializable
