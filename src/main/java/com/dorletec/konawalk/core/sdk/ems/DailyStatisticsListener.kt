/*
 * Feeds the SDK daily-statistics callbacks into an RxJava emitter, turning a failure into a
 * ServiceException error and a success into a single list item followed by completion.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.model.data.EmDailyCountData
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmDailyStatisticsListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

internal class DailyStatisticsListener(
    private val emit: ObservableEmitter<Any>
) : OnEmDailyStatisticsListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // With tryOnError, a failure that arrives after disposal is dropped instead of being
        // raised globally.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: List<EmDailyCountData?>) {
        emit.onNext(data)
        emit.onComplete()
    }
}
