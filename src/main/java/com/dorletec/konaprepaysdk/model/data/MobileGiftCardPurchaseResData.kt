/*
 * Holds a single serializable string field that stays empty unless a value is supplied.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class MobileGiftCardPurchaseResData(
    // 구매정보(NR번호)
    var nrNumber: String = ""
) : Serializable
