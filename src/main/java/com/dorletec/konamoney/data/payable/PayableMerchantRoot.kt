/*
 * Holds an optional merchant payload with total count, sort values and merchant list, each
 * nullable.
 */
package com.dorletec.konamoney.data.payable

import com.dorletec.konamoney.data.jackson.BaseRoot
import java.io.Serializable

data class PayableMerchantRoot(
    var data : PayableMerchantData? = null
): BaseRoot(), Serializable {
    data class PayableMerchantData(
        val totalCount : Long? = null,
        val sortValues : ArrayList<String>? = null,
        var payableMcts : List<PayableMerchant>? = null) : Serializable {
        /**
         * Gives callers a read-only copy of sortValues, or an empty list when sortValues is null.
         */
        fun getSortValuesList() = (sortValues ?: arrayListOf()).toList()
    }
}
