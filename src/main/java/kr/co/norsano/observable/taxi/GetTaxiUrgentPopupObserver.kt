/*
 * Wraps the urgent popup lookup as an Observable of one TaxiUrgentPopupData. On subscribe, the
 * Listener is passed to the observer as its Disposable. The request then either fails immediately
 * when offline or goes to fetchUrgentPopup. A successful reply always yields exactly one object,
 * falling back to a default-constructed one when data is absent, and no onComplete follows. Server
 * errors and network failures arrive as ServiceException.
 */
package kr.co.norsano.observable.taxi

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.norsano.data.jackson.TaxiUrgentPopupData
import kr.co.norsano.data.jackson.TaxiUrgentPopupDataRoot
import kr.co.norsano.network.ActivityCallback
import kr.co.norsano.network.TaxiNetworkUtil
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import io.reactivex.disposables.Disposable

/**
 * 택시 전용 - 긴급 팝업 조회 Observable
 *
 * - TaxiNetworkUtil().fetchUrgentPopup() 래핑.
 */
class GetTaxiUrgentPopupObserver(
    val activity: Activity
) : Observable<TaxiUrgentPopupData>() {

    override fun subscribeActual(observer: Observer<in TaxiUrgentPopupData>) {
        val listener = Listener(observer, activity)
        // The Disposable must reach the observer before any onError or onNext, so this precedes
        // the offline check.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            TaxiNetworkUtil().fetchUrgentPopup(listener)
        }
    }

    inner class Listener(private val observer: Observer<in TaxiUrgentPopupData>, activity: Activity) : ActivityCallback(activity), Disposable {
        /**
         * Flipped only by dispose; while true, neither callback emits anything.
         */
        private var isDisposed = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onPreExecute() {}

        override fun onPostExecute() {}

        override fun onSuccess(response: Any?) {
            if (!isDisposed()) {
                val result = response as? TaxiUrgentPopupDataRoot
                if (result != null) {
                    // A zero result code means success; any other code, e.g. 3, fails with code
                    // "3" and the server's message.
                    if (result.header.resultCode != 0) {
                        observer.onError(ServiceException(result.header.resultCode.toString(), result.header.resultMessage))
                    } else {
                        // Null data under a zero result code is replaced with an empty
                        // TaxiUrgentPopupData, so subscribers never receive null.
                        observer.onNext(result.data ?: TaxiUrgentPopupData())
                    }
                } else {
                    // A reply that is null or not a TaxiUrgentPopupDataRoot is also treated as
                    // success and yields a default object.
                    observer.onNext(TaxiUrgentPopupData())
                }
            }
        }

        override fun onFailure(error: PromptError?) {
            if (!isDisposed()) {
                if (error != null) {
                    observer.onError(ServiceException(error.statusCode.toString(), error.message))
                } else {
                    // Without an error object, the stream still fails, with a fixed code and no
                    // message.
                    observer.onError(ServiceException("ERROR_PORTAL_ERROR", ""))
                }
            }
        }

    }
}
