/*
 * Groups the supplements for one display tab code, with a separate count in sppsCnt.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class SupplementMainLinkData(
    val displayTabCd: String,
    val mainSppsAll: List<SupplementData> = ArrayList(),
    val sppsCnt: Int,
) : Serializable
