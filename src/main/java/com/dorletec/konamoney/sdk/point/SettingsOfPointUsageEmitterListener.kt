/*
 * Checks the result of every entry after a settings update. Any entry failed by policy or by the
 * server errors the whole stream. Otherwise the full list is emitted and then completed.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.enums.KonaCustomPointResult
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.presenter.point.OnKonaCustomPointInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

internal class SettingsOfPointUsageEmitterListener(
    private val emitter: ObservableEmitter<List<KonaCustomPointInfoData>>
) : OnKonaCustomPointInfoListener {
    override fun onSuccess(list: List<KonaCustomPointInfoData>) {
        // Result codes are compared as strings against the enum names. For a two-entry list whose
        // second resultCode is FAIL_BY_SERVER.name, the loop errors at index 1 and emits nothing.
        for (element in list) {
            val resultData = element.resultCode
            if (resultData == KonaCustomPointResult.FAIL_BY_POLICY.name
                || resultData == KonaCustomPointResult.FAIL_BY_SERVER.name
            ) {
                emitter.tryOnError(ServiceException("", ""))
                // The return stops the onNext/onComplete below from running after the error.
                return
            }
        }
        emitter.onNext(list)
        emitter.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    /**
     * An internal callback completes the stream with no item and no error, so subscribers see an
     * empty success.
     */
    override fun onInternal(errorCode: String, errorMsg: String) {
        emitter.onComplete()
    }
}
