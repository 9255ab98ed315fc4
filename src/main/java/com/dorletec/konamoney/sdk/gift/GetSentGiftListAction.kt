/*
 * Invoking this internal no-argument function requests sent gifts for a date range and status,
 * with GetSentGiftListListener feeding emit.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.GiftBoxInquiryStatus
import io.reactivex.ObservableEmitter

internal class GetSentGiftListAction(val startDate: String, val endDate: String, val giftStatus: GiftBoxInquiryStatus, val emit : ObservableEmitter<Any>) : () -> Unit {

    override fun invoke() {
        // The flag and the two zeros are fixed literals, as in the received-gift request.
        KonaPrePay.getInstance().gift.getSentGiftList(true, 0, 0, startDate, endDate, giftStatus, GetSentGiftListListener(emit))
    }

}
