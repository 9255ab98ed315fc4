/*
 * Carries merchants, a total count and sort values on top of BaseRoot, ignoring unknown JSON
 * properties.
 */
package com.dorletec.konamoney.data.payable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dorletec.konamoney.data.jackson.BaseRoot

@JsonIgnoreProperties(ignoreUnknown = true)
class SpecialBenefitMerchantRoot : BaseRoot() {
    var payableMcts: List<SpecialBenefitMerchant>? = null
    private var sortValues: ArrayList<String>? = null
    /**
     * Returns a new copy, or an empty list when sortValues is null, so callers never change the
     * stored list.
     */
    fun getSortValues(): List<String> {
        return (sortValues ?: ArrayList()).toMutableList()
    }
    var totalCount: Long? = null

}
