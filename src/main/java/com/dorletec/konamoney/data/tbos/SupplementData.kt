/*
 * Holds one supplement entry's ids, name, option codes, link URL and icon URL as mutable
 * Serializable fields that start as empty strings.
 */
package com.dorletec.konamoney.data.tbos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

/**
 * Jackson skips JSON properties that have no matching field here instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SupplementData: Serializable {
    var kaId: String = ""
    var dtlSppsId = ""
    var dtlSppsNm = ""
    var tgOptCd = ""
    var lkOptCd = ""
    var lkOptCdUrl = ""
    var icnImgFileUrl = ""
}
