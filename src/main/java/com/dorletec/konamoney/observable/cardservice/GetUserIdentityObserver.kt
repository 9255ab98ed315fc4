/*
 * Wraps the SDK's user-identity lookup in an RxJava Observable of NamedIdentityInfoData.
 * Subscription passes a Listener to the observer first and then runs the network check. When
 * connected, the SDK call receives the listener; otherwise NetworkErrorException is raised
 * directly. The listener emits the identity info, substituting an empty object for null, or a
 * ServiceException on failure, and it ignores every callback after dispose().
 */
package com.dorletec.konamoney.observable.cardservice

import android.accounts.NetworkErrorException
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.NamedIdentityInfoData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnNamedIdentityInfoDataListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class GetUserIdentityObserver : Observable<NamedIdentityInfoData>() {
    override fun subscribeActual(observer: Observer<in NamedIdentityInfoData>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        if (NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            // The SDK method is spelled gerUserIdentity. The listener passed here is the same
            // instance the observer can dispose.
            KonaPrePay.getInstance().cardService.gerUserIdentity(listener)
        } else {
            observer.onError(NetworkErrorException())
        }
    }

    internal class Listener(private val observer: Observer<in NamedIdentityInfoData>) : OnNamedIdentityInfoDataListener, Disposable {
        private var disposed: Boolean = false

        override fun onSuccess(identityInfo: NamedIdentityInfoData?) {
            if (!isDisposed) {
                if (identityInfo == null) {
                    // A null result becomes a default-constructed NamedIdentityInfoData, so the
                    // observer never receives null.
                    observer.onNext(NamedIdentityInfoData())
                } else {
                    observer.onNext(identityInfo)
                }
            }
        }

        /**
         * errorCode and errorMsg become the ServiceException's two arguments, in that order.
         */
        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }
    }
}
