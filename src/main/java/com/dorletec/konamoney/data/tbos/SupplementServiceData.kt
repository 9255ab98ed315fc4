/*
 * Describes one detailed supplement service and its detail link, all defaulting to empty strings;
 * cntsInfo can be null or replaced later to attach content display data.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class SupplementServiceData(
    var cntsInfo: SupplementContentData? = null,
    val dtlLinkDivCd: String = "",
    val dtlLinkUrl: String = "",
    val dtlSppsId: String = "",
    val dtlSppsNm: String = "",
    val sppsId: String = ""
) : Serializable
