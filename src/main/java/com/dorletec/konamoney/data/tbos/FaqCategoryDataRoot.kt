/*
 * Wraps a list of FAQ categories with a separately stored totalCount.
 */
package com.dorletec.konamoney.data.tbos

data class FaqCategoryDataRoot(
    val totalCount: Int,
    val data: List<FaqCategoryData>,
)
