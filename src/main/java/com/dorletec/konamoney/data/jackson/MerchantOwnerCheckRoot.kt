package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** Whether the user owns merchants (MerchantOwnerCheckData under "data"). */
@JsonIgnoreProperties(ignoreUnknown = true)
class MerchantOwnerCheckRoot : BaseRoot(), Serializable {
    var data: MerchantOwnerCheckData? = null
}
