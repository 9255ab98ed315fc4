/*
 * Wraps a mutable list of local news records under a single data property.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class LocalNewsDataRoot(
    val data: MutableList<LocalNewsData>
) : Serializable
