/*
 * Turns the SDK paged mileage-history callbacks into RxJava signals, putting each successful
 * page's entries and page info into one PageInfoData item before completing.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.EmMileageHistoryData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmHistoryListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

internal class HistoryListener(
    private val emit: ObservableEmitter<Any>
) : OnEmHistoryListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // A failure carries the SDK code and message in a ServiceException, and tryOnError keeps
        // it from the global handler if the stream is already disposed.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: List<EmMileageHistoryData?>, pageInfo: PageInfo) {
        emit.onNext(PageInfoData(list, pageInfo))
        emit.onComplete()
    }
}
