package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** What the card-application result screen shows for a product: its two link buttons. */
@JsonIgnoreProperties(ignoreUnknown = true)
class CardApplyDisplayInfo : Serializable {
    var buttonInfo: ButtonInfo? = null

    /** A button is shown only when both its name and its URL are set. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class ButtonInfo : Serializable {
        var firstButtonName: String? = null
        var firstButtonUrl: String? = null
        var secondButtonName: String? = null
        var secondButtonUrl: String? = null
    }
}
