/*
 * Serializable wrapper holding a total count and a nullable list of popup entries.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class TBosPopupRoot(
    val totalCount: Int = 0,
    val data: List<TBosPopupData>?
) : Serializable
