/*
 * Wraps a page of gift transaction history into a PageInfoData and emits it, or errors the stream
 * with a ServiceException.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftMoneyLogInquiryListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class GetGiftTransactionHistoryListener(private val emit : ObservableEmitter<Any>) : OnGiftMoneyLogInquiryListener {
    override fun onSuccess(list: List<GiftMoneyData>, pageInfo: PageInfo) {
        // The list and its paging details are combined into one item, so a subscriber gets both in
        // a single onNext before completion.
        emit.onNext(PageInfoData(list, pageInfo))
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

}
