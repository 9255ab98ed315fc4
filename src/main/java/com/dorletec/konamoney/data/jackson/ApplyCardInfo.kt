package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * One block of the card-application guide: "A" is the card side, anything else the check side;
 * each side has up to two main lines with their sub lines, and a link.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ApplyCardInfo : Serializable {
    var cardType: String? = null
    var mainContentFirst: String? = null
    var subContentFirst: String? = null
    var mainContentSecond: String? = null
    var subContentSecond: String? = null
    var url: String? = null
}
