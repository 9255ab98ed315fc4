/*
 * Carries a single gift identifier, empty by default, as serializable data.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class MobileGiftCardGiftIdData constructor(
    var giftId: String = ""
) : Serializable {

}
