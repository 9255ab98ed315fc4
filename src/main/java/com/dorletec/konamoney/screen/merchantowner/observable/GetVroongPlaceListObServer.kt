/*
 * Turns the SDK's callback-based Vroong place list request into an RxJava Observable that emits
 * LopPlaceVroongListData. Each subscription creates a fresh Listener and hands it to the observer
 * as its Disposable. If NetworkChecker reports no connection, the observer fails at once with a
 * ServiceException built from "30_1002" and an empty message; otherwise getVroongPlaceList starts
 * with that Listener. From then on every result reaches the observer only through the Listener.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopPlaceVroongListData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPlaceVroongListListener
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class GetVroongPlaceListObServer:Observable<LopPlaceVroongListData>() {
    public override fun subscribeActual(observer: Observer<in LopPlaceVroongListData>) {
        val listener = Listener(observer)
        // The RxJava contract needs onSubscribe before any other signal, so it runs ahead of the
        // connectivity check and its possible onError.
        observer.onSubscribe(listener)
        if ( !NetworkChecker.isConnected( KonaApplication.getContext()) ) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            // No request is made when offline; here the Listener is passed on and the SDK's
            // callback decides which signal follows.
            KonaPrePay.getInstance().delivery.getVroongPlaceList(listener)
        }
    }

    class Listener(private val observer: Observer<in LopPlaceVroongListData>) :
        OnLopPlaceVroongListListener, Disposable {
        /**
         * Written only by dispose and read before each forward, so once disposed neither onSuccess
         * nor onFailure reaches the observer.
         */
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        /**
         * Each success forwards the SDK's data unchanged as one onNext.
         */
        override fun onSuccess(orderWaitingData: LopPlaceVroongListData) {
            if (!isDisposed)
                observer.onNext(orderWaitingData)
        }
    }
}
