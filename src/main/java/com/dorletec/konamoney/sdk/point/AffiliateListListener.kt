package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapPolicyListData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointPolicyListListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Listener class bridging [OnAffiliatePointPolicyListListener] callbacks
 * to a RxJava [ObservableEmitter] for retrieving affiliate point policy list data.
 *
 * @param emit The [ObservableEmitter] to push results to downstream consumers.
 */
class AffiliateListListener(private val emit: ObservableEmitter<PageInfoData>) : OnAffiliatePointPolicyListListener {
    override fun onSuccess(response: AffiliatePointSwapPolicyListData?, pageInfo: PageInfo) {
        // A null response is wrapped as it is, so the emitted PageInfoData is never null even when
        // response is.
        emit.onNext(PageInfoData(response, pageInfo))
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        // A failure ends the stream without an item, and the error is dropped if already disposed.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
