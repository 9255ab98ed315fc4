/*
 * Wraps FAQ entries with a separate totalCount, and the wrapper itself is Serializable.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class FaqDataRoot(
    val totalCount: Int,
    val data: List<FaqData>,
) : Serializable
