/*
 * Holds an urgent popup read from JSON, ignoring unknown keys; absent keys keep the init defaults
 * of -1 and empty strings.
 */
package kr.co.norsano.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class TaxiUrgentPopupData : Serializable {
    val urgentPopup: Long
        get() = field
    val subject: String
        get() = field
    val content: String
        get() = field
    val actionType: String
        get() = field

    init {
        urgentPopup = -1
        subject = ""
        content = ""
        actionType = ""
    }
}
