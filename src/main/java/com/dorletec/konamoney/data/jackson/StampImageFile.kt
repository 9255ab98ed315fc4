package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** An image of a stamp policy. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StampImageFile(
    val fileUrl: String? = null
) : Serializable
