package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointAccumulatedListData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointAccumulatedListListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Listener class bridging [OnAffiliatePointAccumulatedListListener] callbacks
 * to a RxJava [ObservableEmitter] for retrieving affiliate point accumulated data.
 *
 * @param emit The [ObservableEmitter] to push results to downstream consumers.
 */
class AllianceAccuLogDataListener (private val emit: ObservableEmitter<PageInfoData>) : OnAffiliatePointAccumulatedListListener {
    override fun onSuccess(list: AffiliatePointAccumulatedListData, pageInfo: PageInfo) {
        // One page is emitted as a single item, and later pages need a new call.
        emit.onNext(PageInfoData(list, pageInfo))
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        // If the subscriber has disposed, the error is dropped rather than thrown to the global
        // handler.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
