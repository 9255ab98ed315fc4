/*
 * Turns the SDK's point-info callbacks into emitter events: success emits exactly one item and
 * completes, failure becomes a ServiceException error, and the internal callback completes without
 * emitting anything.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.presenter.point.OnKonaCustomPointInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class GetSettingsOfUserPointUsageListener(
    private val emitter: ObservableEmitter<KonaCustomPointInfoData>
) : OnKonaCustomPointInfoListener {
    override fun onSuccess(infoList: List<KonaCustomPointInfoData>) {
        // An empty list still yields one item, a default-constructed KonaCustomPointInfoData;
        // otherwise only the first entry is kept and any others are dropped.
        emitter.onNext(if (infoList.isNotEmpty()) infoList[0] else KonaCustomPointInfoData())
        emitter.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onInternal(errorCode: String, errorMsg: String) {
        emitter.onComplete()
    }
}
