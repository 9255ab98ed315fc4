package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** The benefit popup response: under "data", the event popup to show (absent when none). */
@JsonIgnoreProperties(ignoreUnknown = true)
class BenefitPopupInfoRoot : BaseRoot(), Serializable {
    var data: BenefitPopupData? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class BenefitPopupData : Serializable {
        var eventPopupInfo: BenefitPopupInfo? = null
    }
}

/** The texts of the popup that invites the user to recharge for a benefit. */
@JsonIgnoreProperties(ignoreUnknown = true)
class BenefitPopupInfo : Serializable {
    var title: String? = null
    var content: String? = null
    var subContent: String? = null
}
