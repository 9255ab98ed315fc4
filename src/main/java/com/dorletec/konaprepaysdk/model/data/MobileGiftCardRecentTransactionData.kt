/*
 * Holds one serializable transaction record, and derives an enum from its stored type code.
 */
package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.MobileGiftCardTransactionType
import java.io.Serializable

data class MobileGiftCardRecentTransactionData(

    // 가맹점id
    var merchantId: String = "",

    // 거래상대
    var merchantName: String = "",

    // 년월일시분초
    var approvalDateTime: String = "",

    // 승인날짜 (년월일만)
    var approvalDate: String = "",

    // 금액
    var amount: Long = 0L,

    // 구분(C/D/T/R/S)
    var transactionType: String = "",

    // 인증여부
    var authYn: Boolean = false,

    ) : Serializable {

    /**
     * Has no backing field, so it is not serialized. conv recomputes it from transactionType on
     * each read, so edits to that code show up at once.
     */
    val transactionTypeEnum: MobileGiftCardTransactionType?
        get() {
            return MobileGiftCardTransactionType.conv(transactionType)
        }
}
