/*
 * Turns the callbacks of a getApplyCardInfo request into RxJava emitter events. A success emits
 * one ApplyCardInfoRoot and then completes, and a failure becomes a ServiceException built from
 * the PromptError's status code and message.
 */
package com.dorletec.konamoney.sdk.portal

import android.app.Activity
import com.dorletec.konamoney.data.jackson.ApplyCardInfoRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter
import kr.co.renvenix.networklibrary.PromptError

class ApplyCardInfoListener(activity: Activity,
                            private val emit: ObservableEmitter<ApplyCardInfoRoot>)
    : BaseNetworkListener(activity) {

    /**
     * These empty overrides replace whatever BaseNetworkListener does before and after the
     * request.
     */
    override fun onPreExecute() {}
    override fun onPostExecute() {}

    override fun onSuccess(response: Any?) {
        // A null or differently typed response becomes an empty ApplyCardInfoRoot, so a success
        // always emits one item; the body is not checked for a server result code.
        val data = if(response is ApplyCardInfoRoot) response else null
        emit.onNext(data ?: ApplyCardInfoRoot())
        emit.onComplete()
    }

    override fun onFailure(error: PromptError) {
        // tryOnError returns false instead of calling the global RxJava error handler when the
        // subscriber has already disposed.
        emit.tryOnError(ServiceException("${error.statusCode}", error.message))
    }
}
