/*
 * Holds one sent gift's receiver details and status; receiveDate and giftSendUrl may be null.
 */
package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.MobileGiftCardGiftStatus
import java.io.Serializable

data class MobileGiftCardSendInfo(
    var receiverName: String = "",
    var receiverPhoneNumber: String = "",
    var receiveDate: String? = null,
    var giftStatus: String = "",
    var giftSendUrl: String? = null
) : Serializable {
    /**
     * Maps the raw giftStatus string on each call, so the result follows any later assignment to
     * giftStatus.
     */
    fun getGiftStatusEnum() = MobileGiftCardGiftStatus.conv(giftStatus)
}
