/*
 * Wraps the taxi banner lookup as an Observable that emits one banner list for each subscription.
 * Subscribing creates a Listener and passes it downstream as the Disposable. The subscription then
 * either fails at once when the device is offline or starts fetchBanner with the Listener as its
 * callback. The Listener turns the server reply into onNext followed by onComplete, or into
 * onError carrying a ServiceException, and drops every signal once it is disposed.
 */
package kr.co.norsano.observable.taxi

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import service.error.ServiceException
import kr.co.norsano.enums.taxi.TaxiBannerLocation
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.norsano.data.jackson.TaxiBannerData
import kr.co.norsano.data.jackson.TaxiBannerDataRoot
import kr.co.norsano.enums.taxi.TaxiBizType
import kr.co.norsano.network.ActivityCallback
import kr.co.norsano.network.TaxiNetworkUtil
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import io.reactivex.disposables.Disposable

/**
 * 택시 전용 - 배너 조회 Observable
 *
 * - TaxiNetworkUtil().fetchBanner() 래핑.
 */
class GetTaxiBannerObserver(
    val activity: Activity,
    val kaId: String,
    val bizType: TaxiBizType,
    val displayTarget: TaxiBannerLocation
) : Observable<List<TaxiBannerData>>() {

    override fun subscribeActual(observer: Observer<in List<TaxiBannerData>>) {
        val listener = Listener(observer, activity)
        // onSubscribe must come before any other signal, so the Listener is handed over before the
        // offline check can call onError.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            TaxiNetworkUtil().fetchBanner(kaId, bizType, displayTarget, listener)
        }
    }

    /**
     * Serves both as the network callback and as the subscriber's Disposable; dispose only sets
     * the flag that both callbacks check before emitting.
     */
    inner class Listener(private val observer: Observer<in List<TaxiBannerData>>, activity: Activity) : ActivityCallback(activity), Disposable {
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
                val result = response as? TaxiBannerDataRoot
                if (result != null) {
                    // Any non-zero result code becomes an error whose code is that number as text,
                    // with the server message; for example, 2001 becomes "2001".
                    if (result.header.resultCode != 0) {
                        observer.onError(ServiceException(result.header.resultCode.toString(), result.header.resultMessage))
                    } else {
                        observer.onNext(result.data)
                        observer.onComplete()
                    }
                } else {
                    observer.onNext(ArrayList<TaxiBannerData>())
                    observer.onComplete()
                }
            }
        }

        override fun onFailure(error: PromptError?) {
            if (!isDisposed()) {
                if (error != null) {
                    observer.onError(ServiceException(error.statusCode.toString(), error.message))
                } else {
                    observer.onError(ServiceException("ERROR_PORTAL_ERROR", ""))
                }
            }
        }
    }
}
