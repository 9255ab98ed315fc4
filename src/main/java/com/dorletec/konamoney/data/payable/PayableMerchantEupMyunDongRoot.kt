/*
 * Wraps an optional payload of eupMyunDong strings plus one selected value, every field nullable
 * and defaulting to null.
 */
package com.dorletec.konamoney.data.payable

import com.dorletec.konamoney.data.jackson.BaseRoot
import java.io.Serializable

data class PayableMerchantEupMyunDongRoot(
    var data: PayableMerchantEupMyunDong? = null
) : BaseRoot(), Serializable {
    data class PayableMerchantEupMyunDong(
        var eupMyunDongList: List<String>? = null,
        var selectEupMyunDong:String? = null
    ) : Serializable
}
