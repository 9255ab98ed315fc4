package com.dorletec.konamoney.sdk

import app.network2.NetworkChecker
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * What the Rx wrappers of the prepaid SDK share: a call asks the SDK only when subscribed and
 * when a network is connected (otherwise it fails with "30_1002"), emits the one result and
 * completes; an SDK failure arrives as a ServiceException with the SDK's code and message.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> sdkCall(request: (ObservableEmitter<Any>) -> Unit): Observable<T> =
    Observable.create<Any> { emitter -> NetworkChecker.runIfConnected(emitter) { request(emitter) } }
        .map { it as T }

internal fun ObservableEmitter<*>.fail(code: String?, message: String?) {
    tryOnError(ServiceException(code.orEmpty(), message.orEmpty()))
}

/** Emits the result and completes; an SDK answer without data is a failure (RxJava has no null). */
internal fun <T : Any> ObservableEmitter<in T>.done(value: T?) {
    if (value == null) {
        tryOnError(ServiceException("", "no data"))
        return
    }
    onNext(value)
    onComplete()
}

/** A listener for SDK tasks that only report success or failure; success emits true. */
internal fun taskListener(emitter: ObservableEmitter<in Boolean>) = object : OnTaskFinishListener {
    override fun onSuccess() = emitter.done(true)
    override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
}

/** Like taskListener; an internal error fails the same way as a server one. */
internal fun taskWithIntlListener(emitter: ObservableEmitter<in Boolean>) = object : OnTaskFinishWithIntlListener {
    override fun onSuccess() = emitter.done(true)
    override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
    override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
}
