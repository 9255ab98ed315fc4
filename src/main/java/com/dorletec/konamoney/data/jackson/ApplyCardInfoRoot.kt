package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** The card-application guide of a local area: its blocks under "data". */
@JsonIgnoreProperties(ignoreUnknown = true)
class ApplyCardInfoRoot : BaseRoot(), Serializable {
    var data: List<ApplyCardInfo>? = null
}
