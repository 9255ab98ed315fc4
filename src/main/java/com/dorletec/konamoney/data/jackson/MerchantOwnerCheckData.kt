package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class MerchantOwnerCheckData : Serializable {
    /**
     * Null when absent; ownerCheck then stays false and totalCnt 0.
     */
    var merchantPortalUrl: String? = null
        private set
    var ownerCheck = false
        private set
    var totalCnt = 0
        private set
    /**
     * The owner's JWT that the ASP gateway login URL carries; null when absent.
     */
    var jwtToken: String? = null
        private set
}
