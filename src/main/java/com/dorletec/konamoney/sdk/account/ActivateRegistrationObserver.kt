/*
 * Wraps the member repository's activateRegistration call as an Observable<String> that emits the
 * response once and completes. Each subscription creates a Listener that is both the Disposable
 * handed to the observer and the repository callback, so once disposed, later callbacks are
 * dropped. Without a network connection the error is emitted at once and the repository is never
 * called.
 */
package com.dorletec.konamoney.sdk.account

import android.app.Activity
import app.core.AbstractDisposable
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import io.reactivex.Observable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class ActivateRegistrationObserver(
    private val activity: Activity,
    private val isActivate: Boolean
) : Observable<String>() {

    inner class Listener(
        private val observer: io.reactivex.Observer<in String>
    ): AbstractDisposable(), BaseDataCallback<String> {

        override fun onNetworkConnectionError() {
            // Uses the same code as the offline check in subscribeActual, so both connection
            // failures reach the observer alike.
            if (!isDisposed) observer.onError(ServiceException("30_1002", ""))

        }

        /**
         * @descritpion 성공 콜백
         */
        override fun onSuccess(response: String) {
            if (!isDisposed) {
                observer.onNext(response)
                observer.onComplete()
            }
        }

        /**
         * @descritpion 실패 콜백
         */
        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) observer.onError(ServiceException(errorCode, errorMsg))
        }

        override fun onPreExecute() {}
        override fun onPostExecute() {}
    }

    override fun subscribeActual(observer: io.reactivex.Observer<in String>) {
        val listener = Listener(observer)

        // onSubscribe must reach the observer before any onError or onNext, which is why it
        // precedes the connectivity check.
        observer.onSubscribe(listener)
        if (!NetworkChecker.isConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            MemberDataRepository.getInstance().activateRegistration(activity, isActivate, listener)
        }
    }
}
