/*
 * Describes a linked card and derives its display values from the optional digital and physical
 * info, falling back to empty strings when either is null.
 */
package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.CardStatus
import java.io.Serializable

data class MobileGiftCardLinkedCardInfo(
    var par: String = "",
    var digitalInfo: PrepaidDigitalInfoData? = null,
    var physicalInfo: PrepaidPhysicalInfoData? = null,
    var cardStatus: String = "",
    var serviceId: String = "",
    var serviceName: String = "",
    var serviceImgUrl: String = "",
    var nickName: String? = null,
) : Serializable {
    val cardId: String
        get() = digitalInfo?.cardId ?: ""

    /**
     * An empty physical token falls through to the digital token, so an empty physical token with
     * digital token "abcd" yields "abcd".
     */
    val displayCardNumber: String
        get() = physicalInfo?.token?.takeIf { it.isNotEmpty() }
            ?: digitalInfo?.token ?: ""

    val displayServiceName: String
        get() = nickName?.takeIf { it.isNotEmpty() } ?: serviceName

    /**
     * Takes at most four characters, so a shorter number is returned whole.
     */
    val displayTokenFour: String
        get() = displayCardNumber.take(4)

    val cardStatusEnum: CardStatus
        get() = CardStatus.conv(cardStatus)
}
