/*
 * Combines the SDK's push-event list and its paging info into one PageInfoData, so downstream code
 * such as LastMsgDeliveryTimeMapper receives both in a single emission.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.PushEventData
import com.dorletec.konaprepaysdk.presenter.account.OnGetPushEventListListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * 푸시 이벤트 리스트 + PageInfo → PageInfoData emission.
 */
class PushEventListCallback(
    private val emit: ObservableEmitter<PageInfoData>,
) : OnGetPushEventListListener {
    override fun onFailure(
        errorCode: String,
        errorMsg: String,
    ) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(
        list: List<PushEventData>,
        pageInfo: PageInfo,
    ) {
        // An empty list is still emitted as a PageInfoData rather than as an error, and the stream
        // completes right after.
        emit.onNext(PageInfoData(list, pageInfo))
        emit.onComplete()
    }
}
