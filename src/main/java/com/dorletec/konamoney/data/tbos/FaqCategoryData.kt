/*
 * Holds one FAQ category record; all fields have defaults, and only categoryName can be reassigned
 * later.
 */
package com.dorletec.konamoney.data.tbos

data class FaqCategoryData(
    val seq: Long = 0,
    val aspId: String = "",
    var categoryName: String = "",
    val displayYn: String = "",
    val sortOrder: String = "",
    val status: String = "",
    val created: String = "",
    val updated: String = "",
)
