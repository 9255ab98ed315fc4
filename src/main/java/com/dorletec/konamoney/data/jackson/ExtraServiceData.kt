/*
 * Describes one extra service item read from JSON: image, title and a link given by type and data.
 */
package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dorletec.konamoney.enums.ContentType2

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class ExtraServiceData : Serializable {
    val imageUrl = ""
    val serviceTitle = ""
    val linkType = ""
    val linkData = ""
    /**
     * Computed on each read by passing linkType to ContentType2.getType; it is not stored.
     */
    val linkContentType: ContentType2
        get() = ContentType2.getType(linkType)
    var width = 0
        private set
    var height = 0
        private set
    var isMore = false
}
