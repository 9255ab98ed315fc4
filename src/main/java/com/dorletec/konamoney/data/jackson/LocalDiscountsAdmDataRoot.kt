package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** The administrative areas of a local area's discounts (under "data"). */
@JsonIgnoreProperties(ignoreUnknown = true)
class LocalDiscountsAdmDataRoot : BaseRoot(), Serializable {
    var data: LocalDiscountsAdmData? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class LocalDiscountsAdmData : Serializable
}
