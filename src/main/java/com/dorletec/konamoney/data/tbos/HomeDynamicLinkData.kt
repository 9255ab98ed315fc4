/*
 * Carries a UI id, a nullable url and an integer height, each with a default.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class HomeDynamicLinkData(
    val uiId: String = "",
    val url: String? = "",
    val height: Int = 0
) : Serializable
