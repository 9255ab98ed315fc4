/*
 * Holds an optional list of entries, each with aspId, kaId and displayKaNm, ignoring unknown JSON
 * properties.
 */
package com.dorletec.konamoney.data.payable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dorletec.konamoney.data.jackson.BaseRoot

@JsonIgnoreProperties(ignoreUnknown = true)
class PayableMerchantKaRoot : BaseRoot() {
    var mctKaInfoDtoList: List<MctKaInfoDtoList>? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class MctKaInfoDtoList{
        /**
         * Each field starts as an empty string, so a property absent from the input is never null.
         */
        var aspId: String = ""
        var kaId:String = ""
        var displayKaNm:String = ""
    }
}
