/*
 * Maps the popup response with defaults at both levels, so data.popup is non-null when those keys
 * are absent.
 */
package com.dorletec.konamoney.data.jackson

import com.dorletec.konamoney.data.MONoticePopupData
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** The merchant-owner notice popup under data.popup. */
@JsonIgnoreProperties(ignoreUnknown = true)
class MONoticePopupDataRoot : BaseRoot(), Serializable {
    var data: MONoticePopup = MONoticePopup()

    @JsonIgnoreProperties(ignoreUnknown = true)
    class MONoticePopup : Serializable {
        var popup: MONoticePopupData = MONoticePopupData()
    }
}
