/*
 * Jackson response model built on BaseRoot, holding merchants, sort values and a total count.
 */
package com.dorletec.konamoney.data.tbos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dorletec.konamoney.data.jackson.BaseRoot

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class BenefitMerchantRoot : BaseRoot() {
    var benefitMcts: List<BenefitMerchantData>? = null
    var sortValues: List<String>? = null
    /**
     * Stays 0 when the response omits it.
     */
    var totalCount: Long = 0
}
