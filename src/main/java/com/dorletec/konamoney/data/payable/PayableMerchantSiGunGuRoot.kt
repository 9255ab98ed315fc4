/*
 * Holds a payload under data on top of BaseRoot: an optional list of name pairs and an optional
 * selected string, with every nested level Serializable like the root.
 */
package com.dorletec.konamoney.data.payable

import com.dorletec.konamoney.data.jackson.BaseRoot

import java.io.Serializable

data class PayableMerchantSiGunGuRoot(
    var data: PayableMerchantSiGunGu? = null
) : BaseRoot(), Serializable {
    data class PayableMerchantSiGunGu(
        var siGunGuList: ArrayList<PayableMerchantSiGunGuData>? = null,
        var selectSiGunGu: String? = null,
    ) : Serializable {
        data class PayableMerchantSiGunGuData(
            val siGunGuNm: String = "",
            val siDoGunGuNm: String = "",
        ) : Serializable
    }
}
