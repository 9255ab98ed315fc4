package com.dorletec.konamoney.data.jackson.item

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** A merchant logo: its path under the response's resource url. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LogoImage(
    val url: String? = null
) : Serializable
