/*
 * Wraps the SDK's mappingVroongPlace call for one placeId and request body as an RxJava
 * Observable<Any>. Each subscription creates a Listener and registers it with the observer as the
 * Disposable. It then either signals ServiceException "30_1002" straight away when the device is
 * offline, or sends placeId, data and the Listener to the SDK. The Listener maps the SDK's
 * success, failure and internal outcomes onto onNext, onError and onComplete, and drops all three
 * after dispose.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import com.dorletec.konaprepaysdk.model.data.MappingVroongReqData
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

/**
 * placeId and data are fixed at construction, so subscribing to the same instance again repeats
 * the identical request.
 */
class MappingVroongPlaceObServer(val placeId: String, val data: MappingVroongReqData) :
    Observable<Any>() {
    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)
        if ( !NetworkChecker.isConnected( KonaApplication.getContext()) ) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            KonaPrePay.getInstance().delivery.mappingVroongPlace(placeId, data, listener)
        }
    }

    class Listener(private val observer: Observer<in Any>) : OnTaskFinishWithIntlListener, Disposable {
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        /**
         * The SDK reports success without data, so the observer receives an empty string as the
         * onNext item.
         */
        override fun onSuccess() {
            if (!isDisposed)
                observer.onNext("")
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        /**
         * This outcome ends the stream with onComplete rather than an error; errorCode and
         * errorMsg may be null here and are not read.
         */
        override fun onInternal(errorCode: String?, errorMsg: String?) {
            if (!isDisposed)
                observer.onComplete()
        }
    }
}
