/*
 * Wraps the prepay SDK's delivery-staff check in an RxJava Observable that emits a placeholder
 * item on success or a ServiceException on failure. Subscribing creates a Listener and hands it to
 * the observer as its Disposable. It then either fails at once when the device is offline or
 * starts the SDK call with that Listener as the callback. Disposing only sets a flag, so any SDK
 * callback that arrives later is dropped.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class CheckDeliveryStaffObServer : Observable<Any>() {


    override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())).let {
            if(it){
                observer.onError(ServiceException("30_1002", ""))
            }else {
                KonaPrePay.getInstance().delivery.checkDeliveryStaff(listener)
            }
        }
    }

    class Listener(private val observer: Observer<in Any>) : OnTaskFinishListener, Disposable {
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

        override fun onSuccess() {
            if (!isDisposed)
                // The empty string carries no data; subscribers treat the arrival of any item as
                // success.
                observer.onNext("")
        }

    }
}
