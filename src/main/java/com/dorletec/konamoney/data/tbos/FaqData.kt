/*
 * Holds one FAQ entry; every field defaults to an empty string, zero or false.
 */
package com.dorletec.konamoney.data.tbos

/**
 * Only isOpen and isShowTag are var, so those flags can change after construction.
 */
data class FaqData(
    val faqSno: Long = 0,
    val aspId: String = "",
    val categoryId: String = "",
    val exposYn: String = "",
    val faqTitle: String = "",
    val faqContent: String = "",
    val faqView: Long = 0,
    val status: String = "",
    val sortOrder: String = "",
    val created: String = "",
    val updated: String = "",
    val aspName: String = "",
    val aspDisplayName: String = "",
    val categoryName: String = "",
    var isOpen: Boolean = false,
    var isShowTag: Boolean = false,
    val firstCtgId: String = "",
    val faqTit: String = "",
)
