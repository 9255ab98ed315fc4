/*
 * Builds a paged history request from the caller's date range and paging values and passes it to
 * the SDK, together with money type, status and search text. GetGiftTransactionHistoryListener
 * then turns the response into a PageInfoData item on emit.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.GiftMoneyInquiryStatus
import com.dorletec.konaprepaysdk.model.data.InquiryRequestData
import io.reactivex.ObservableEmitter
import com.dorletec.konaprepaysdk.enums.MoneyType

class GetGiftTransactionHistoryAction(val remittanceMoneyType: MoneyType, val status: GiftMoneyInquiryStatus, val searchText : String, val startDate : String, val endDate : String, val page : Int, val pageSize : Int, val emit: ObservableEmitter<Any>) : () -> Unit {
    override fun invoke() {
        //내림차순으로 받기.
        val data = InquiryRequestData()
        data.startDate = startDate
        data.endDate = endDate
        data.page = page
        data.pageSize = pageSize
        // The sort direction is fixed here, so callers cannot change the order.
        data.orderByDirection = "DESC"
        // Only the enum's type value is passed for the money type, while status and searchText
        // travel outside the request object.
        KonaPrePay.getInstance().gift.getGiftTransactionHistory(remittanceMoneyType.type, status, data, searchText, GetGiftTransactionHistoryListener(emit))
    }
}
