/*
 * Submits the SDK's rejectOrderByStaff request for one order, with its cancel reason, and reports
 * the result as an RxJava Observable<Any>. Each subscription creates a Listener, gives it to the
 * observer as the Disposable, then checks connectivity. Offline, the observer receives
 * ServiceException "30_1002" at once; online, orderId, reasonCancelData and the Listener go to the
 * SDK. The SDK's success and failure come back through the Listener as onNext and onError unless
 * it was disposed first.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.model.data.DeliveryReasonCancelData
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

/**
 * Both values are kept for the life of the instance, so every subscription rejects the same order
 * with the same reason.
 */
class RejectOrderByStaffObServer(
    val orderId: String,
    val reasonCancelData: DeliveryReasonCancelData
) : Observable<Any>() {

    public override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)
        if ( !NetworkChecker.isConnected( KonaApplication.getContext()) ) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            // reasonCancelData is handed over as is; building its content is left to the caller.
            KonaPrePay.getInstance().delivery.rejectOrderByStaff(
                orderId,
                reasonCancelData,
                listener
            )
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

        /**
         * Success has no payload, so an empty string is sent through onNext.
         */
        override fun onSuccess() {
            if (!isDisposed)
                observer.onNext("")
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }
    }
}
