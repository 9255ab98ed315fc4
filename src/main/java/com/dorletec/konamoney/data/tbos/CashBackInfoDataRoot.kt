/*
 * Serializable wrapper pairing a total count with a mutable list of CashBackInfoData.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class CashBackInfoDataRoot(
    val totalCount: Int,
    val data: MutableList<CashBackInfoData>
) : Serializable
