/*
 * Nests an optional list of PayableMerchantKaListData under a nullable data field.
 */
package com.dorletec.konamoney.data.payable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dorletec.konamoney.data.jackson.BaseRoot

/**
 * Jackson skips unknown JSON properties here and in the nested class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PayableMerchantKaListRoot: BaseRoot() {
    var data: PayableMerchantKaList? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    inner class PayableMerchantKaList{
        var kaList: List<PayableMerchantKaListData>? = null
    }
}
