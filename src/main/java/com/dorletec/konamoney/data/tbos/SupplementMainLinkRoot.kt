/*
 * Serializable wrapper for a list of SupplementMainLinkData, which is empty by default.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class SupplementMainLinkRoot(
    val data: List<SupplementMainLinkData> = ArrayList()
) : Serializable
