/*
 * Converts the SDK paged notice-list callbacks into RxJava signals, wrapping the titles and page
 * info together in one PageInfoData item and then completing.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmNoticeListListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

internal class NoticeListListener(
    private val emit: ObservableEmitter<Any>
) : OnEmNoticeListListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    /**
     * The list entries here are non-null, unlike the lists in the challenge-list and history
     * listeners.
     */
    override fun onSuccess(list: List<EmNoticeTitleData>, pageInfo: PageInfo) {
        emit.onNext(PageInfoData(list, pageInfo))
        emit.onComplete()
    }
}
