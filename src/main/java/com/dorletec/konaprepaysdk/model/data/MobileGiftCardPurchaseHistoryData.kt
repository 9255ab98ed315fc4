/*
 * Holds one mobile gift card purchase history entry as a Serializable data class. The raw status
 * string is kept, and statusEnum maps it to MobileGiftCardStatus each time it is read.
 */
package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.MobileGiftCardStatus

import java.io.Serializable

data class MobileGiftCardPurchaseHistoryData (

    var mbGfctGrpId : String = "",
    var approvalDateTime : String = "",
    var approvalDate : String = "",
    var amount: Long = 0,
    var count : Int = 0,
    var mbGfctGptPlcyId : String = "",
    var mbGfctGptNm : String = "",
    var mbGfctImg : String = "",
    var status : String? = null,
    var isGiftAcceptable: Boolean? = false,
    var giftId : String? = null,
    var policyId : String = "",

    var senderName : String? = null,
    var receiverName: String? = null,
    var receiveDate: String? = null

): Serializable {
    /**
     * Recomputed through MobileGiftCardStatus.conv on every access, so it follows later changes to
     * status. It passes null to conv while status is unset.
     */
    val statusEnum: MobileGiftCardStatus
        get() = MobileGiftCardStatus.conv(this.status)
}
