package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** The card-application event response: under "data", the event popup to show (absent when none). */
@JsonIgnoreProperties(ignoreUnknown = true)
class PromotionEventInfoRoot : BaseRoot(), Serializable {
    var data: PromotionEventData? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class PromotionEventData : Serializable {
        var eventPopupInfo: PromotionEventInfo? = null
    }
}

/** The texts and the image address of an event popup. */
@JsonIgnoreProperties(ignoreUnknown = true)
class PromotionEventInfo : Serializable {
    var title: String? = null
    var content: String? = null
    var image: String? = null
}
