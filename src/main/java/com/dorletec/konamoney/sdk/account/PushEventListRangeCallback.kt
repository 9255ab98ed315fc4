/*
 * Wraps the range-query result in PageInfoData, emits it once and then completes, while errors
 * become a ServiceException through tryOnError. Its behavior matches PushEventListCallback line
 * for line.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.PushEventData
import com.dorletec.konaprepaysdk.presenter.account.OnGetPushEventListListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * 기간 지정 푸시 이벤트 리스트 리스너 → emission.
 */
class PushEventListRangeCallback(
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
        // The list and pageInfo travel together, so subscribers get both from one item.
        emit.onNext(PageInfoData(list, pageInfo))
        emit.onComplete()
    }
}
