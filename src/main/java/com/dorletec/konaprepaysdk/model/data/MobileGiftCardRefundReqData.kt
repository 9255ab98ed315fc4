/*
 * Carries a mobile gift card refund request: identifiers, a Long amount and bank account details,
 * each defaulting to an empty string or zero.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class MobileGiftCardRefundReqData(
    var serviceId: String = "",
    var par: String = "",
    var cardId: String = "",
    var policyId: String = "",
    var mobileGiftId: String = "",
    var amount: Long = 0L,
    var bankCode: String = "",
    var bankAccountNumber: String = "",
    var bankAccountName: String = ""
) : Serializable
