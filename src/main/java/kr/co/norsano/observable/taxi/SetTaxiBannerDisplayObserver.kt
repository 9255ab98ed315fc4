/*
 * Records that a banner was shown to a user through recordBannerDisplay and exposes the outcome as
 * an Observable<Any>. The emitted empty string only signals success, so callers should react to
 * the emission, not to its value. The Listener is given to the observer as its Disposable before
 * the request starts, and an offline device fails immediately. No onComplete is ever sent.
 */
package kr.co.norsano.observable.taxi

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.BaseRoot
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.norsano.network.ActivityCallback
import kr.co.norsano.network.TaxiNetworkUtil
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import io.reactivex.disposables.Disposable

/**
 * 택시 전용 - 배너 노출 기록 Observable
 *
 * - TaxiNetworkUtil().recordBannerDisplay() 래핑.
 */
class SetTaxiBannerDisplayObserver(
    val activity: Activity,
    val bannerId: String,
    val userId: String
) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer, activity)
        // onSubscribe goes first so that the immediate offline onError still follows the required
        // order.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            TaxiNetworkUtil().recordBannerDisplay(bannerId, userId, listener)
        }
    }

    /**
     * Implements Disposable only through its flag: after dispose, late replies are swallowed
     * instead of forwarded.
     */
    inner class Listener(private val observer: Observer<in Any>, activity: Activity) : ActivityCallback(activity), Disposable {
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
                val result = response as? BaseRoot
                if (result != null) {
                    // Only result code 0 counts as success; any other code fails with that code as
                    // text, e.g. 12 becomes "12".
                    if (result.header.resultCode != 0) {
                        observer.onError(ServiceException(result.header.resultCode.toString(), result.header.resultMessage))
                    } else {
                        observer.onNext("")
                    }
                } else {
                    // A null reply, or one that is not a BaseRoot, is still reported as success.
                    observer.onNext("")
                }
            }
        }

        override fun onFailure(error: PromptError?) {
            if (!isDisposed()) {
                if (error != null) {
                    // The failure's status code, such as 404, is passed on as the text "404"
                    // together with the failure message.
                    observer.onError(ServiceException(error.statusCode.toString(), error.message))
                } else {
                    observer.onError(ServiceException("ERROR_PORTAL_ERROR", ""))
                }
            }
        }
    }
}
