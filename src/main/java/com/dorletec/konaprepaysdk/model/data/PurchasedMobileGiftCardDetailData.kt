/*
 * Holds the details of one purchased mobile gift card in a Serializable data class. Every field
 * has a default of an empty string, zero or null, so a partly filled instance can still be built.
 * The status stays a raw string until it is read through getStatusEnum.
 */
package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.MobileGiftStatus
import java.io.Serializable

data class PurchasedMobileGiftCardDetailData(
    var mbGfctId: String = "",
    var mbGfctBrandId: String = "",
    var mbGfctBrandNm: String = "",
    var mbGfctGptPlcyId: String = "",
    var mbGfctGptNm: String = "",
    var mbGfctImg: String = "",
    var mbGfctGptAmt: Long = 0L,
    var mbGfctResAmt: Long = 0L,
    var expiryDay: String = "",
    var daysLeftExpires: Int = 0,
    var mbGfctStatus: String = "",
    var expsOde: Int? = null,
    var cardInfo: MobileGiftCardLinkedSimpleCardInfo? = null
) : Serializable {

    /**
     * Converts mbGfctStatus with MobileGiftStatus.conv on every call, so it always reflects the
     * current value of that field.
     */
    fun getStatusEnum(): MobileGiftStatus {
        return MobileGiftStatus.conv(mbGfctStatus)
    }
}
