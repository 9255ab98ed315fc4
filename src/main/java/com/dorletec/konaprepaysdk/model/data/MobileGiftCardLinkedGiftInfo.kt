/*
 * Holds serializable display details for a received gift, with every field defaulting to an empty
 * string.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class MobileGiftCardLinkedGiftInfo constructor(
    var senderName: String = "",
    var receiveDate: String = "",
    var giftMessage: String = "",
    var giftImgUrl: String = "",
    var giftColor: String = ""
) : Serializable {

}
