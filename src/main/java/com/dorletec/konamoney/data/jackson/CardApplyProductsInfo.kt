package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** The display settings of a card product (data of CardApplyProductsInfoRoot). */
@JsonIgnoreProperties(ignoreUnknown = true)
class CardApplyProductsInfo : Serializable {
    var buttonDisplayInfo: CardApplyDisplayInfo? = null
}
