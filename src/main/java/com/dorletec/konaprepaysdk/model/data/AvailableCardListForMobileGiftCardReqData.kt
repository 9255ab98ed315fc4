/*
 * Carries a nullable par and a policy id that defaults to empty.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class AvailableCardListForMobileGiftCardReqData(
    var par: String? = null,
    var policyId: String = ""
) : Serializable
