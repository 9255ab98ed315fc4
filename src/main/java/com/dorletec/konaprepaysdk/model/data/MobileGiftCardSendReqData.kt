/*
 * Carries a request to send a gift card to one receiver phone; nrNumber, the gift id list, the
 * message and the image template id are optional and default to null.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class MobileGiftCardSendReqData(
    var senderName: String = "",
    var senderPar: String = "",
    var receiverPhone: String = "",
    var receiverName: String = "",
    var policyId: String = "",
    var amount: Long = 0,
    var nrNumber: String? = null,
    var mobileGiftIdList: List<String>? = null,
    var giftMessage: String? = null,
    var giftImgTemplateId: Int? = null,
) : Serializable
