/*
 * Holds one prepaid card entry as raw strings and amounts, deriving display text and enums on each
 * read, so edits to the var fields show through.
 */
package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus

import java.io.Serializable

data class AvailableCardDataForMobileGiftCardData(
    var par: String = "",
    var digitalInfo: PrepaidDigitalInfoData? = null,
    var physicalInfo: PrepaidPhysicalInfoData? = null,
    var cardStatus: String = "",
    var serviceId: String = "",
    var serviceName: String = "",
    var serviceImgUrl: String = "",
    var nickName: String? = null,
    var expiryDay: String = "",
    var extendExpiryDay: String = "",
    var holdingAmt: Long = 0,
    var balance: Long = 0,
    var cnvbAmt: Long = 0,
    var isAutoRechargeBeforePayment: Boolean = false,
    var deductionStatus: String? = "",
    var maxAmtWithoutNamed: Long = 0,
    var maxAmtWithNamed: Long = 0
) : Serializable {
    /**
     * Empty when there is no digital info.
     */
    val cardId: String
        get() = digitalInfo?.cardId ?: ""

    val cardStatusEnum: CardStatus
        get() = CardStatus.conv(cardStatus)

    /**
     * A null status reaches the converter as an empty string.
     */
    val deductionStatusEnum: IncomeDeductionStatus
        get() = IncomeDeductionStatus.conv(deductionStatus ?: "")

    // Prefers a non-empty physical card token, otherwise the digital card token
    val displayCardNumber: String
        get() = physicalInfo?.token?.takeIf { it.isNotEmpty() } ?: (digitalInfo?.token ?: "")

    /**
     * Shorter numbers come back whole, and no token gives an empty string.
     */
    val displayTokenFour: String
        get() = displayCardNumber.takeLast(4)

    /**
     * An empty or null nickname falls back to the service name.
     */
    val displayServiceName: String
        get() = nickName?.takeIf { it.isNotEmpty() } ?: serviceName
}
