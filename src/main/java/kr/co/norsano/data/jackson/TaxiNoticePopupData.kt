/*
 * Holds one taxi main notice popup read from JSON, ignoring unknown keys. The init block sets the
 * id to -1 and every string to empty, so keys absent from the JSON leave those values in place.
 */
package kr.co.norsano.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * 택시 메인 팝업
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TaxiNoticePopupData : Serializable {
    val mainPopupId: Long
        get() = field
    val content: String
        get() = field
    val actionType: String
        get() = field
    val actionValue: String
        get() = field
    val contentType: String
        get() = field
    val linkHomeMainType: String
        get() = field
    val linkHomeMidType: String
        get() = field

    init {
        mainPopupId = -1
        content = ""
        actionType = ""
        actionValue = ""
        contentType = ""
        linkHomeMainType = ""
        linkHomeMidType = ""
    }
}
