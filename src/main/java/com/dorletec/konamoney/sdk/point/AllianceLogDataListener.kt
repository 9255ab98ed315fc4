package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointHistoryListListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Listener class bridging [OnAffiliatePointHistoryListListener] callbacks
 * to a RxJava [ObservableEmitter] for retrieving affiliate point history data.
 *
 * @param emit The [ObservableEmitter] to push results to downstream consumers.
 */
class AllianceLogDataListener (private val emit: ObservableEmitter<PageInfoData>) : OnAffiliatePointHistoryListListener {
    override fun onSuccess(list: List<AffiliatePointHistoryData>, pageInfo: PageInfo) {
        // The whole page list is wrapped with its PageInfo into one item, even when the list is
        // empty.
        emit.onNext(PageInfoData(list, pageInfo))
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        // tryOnError avoids an undeliverable-error crash when the subscriber is already gone.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
