/*
 * Pairs a filter category with an optional policy id; Serializable lets instances pass through
 * Java object serialization.
 */
package com.dorletec.konamoney.screen.usage.data

import java.io.Serializable

data class UsageFilterData(
    val filterType: USAGE_DIALOG_FILTER_TYPE,
    val policyId : String = ""
): Serializable {
    enum class USAGE_DIALOG_FILTER_TYPE {
        CARD,
        INCENTIVE,
        GOV,
        POINT,
        UNKNOWN
    }
}
