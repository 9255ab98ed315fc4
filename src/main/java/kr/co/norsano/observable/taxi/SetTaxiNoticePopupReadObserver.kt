/*
 * Marks a notice popup as read for a user through markPopupRead and exposes the outcome as an
 * Observable<Any>. Subscribing gives the observer the Listener as its Disposable, then either
 * fails straight away when offline or sends the request. The reply becomes a single empty-string
 * item on success or an onError with a ServiceException. The stream does not complete on its own.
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
 * 택시 전용 - 공지 팝업 읽음 처리 Observable
 *
 * - TaxiNetworkUtil().markPopupRead() 래핑.
 */
class SetTaxiNoticePopupReadObserver(
    val activity: Activity,
    val popupId: String,
    val userId: String
) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer, activity)
        // Comes before the offline check so that the observer holds the Disposable before any
        // onError.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            TaxiNetworkUtil().markPopupRead(popupId, userId, listener)
        }
    }

    inner class Listener(private val observer: Observer<in Any>, activity: Activity) : ActivityCallback(activity), Disposable {
        /**
         * Set only by dispose; once it is true, both callbacks return without touching the
         * observer.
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
                val result = response as? BaseRoot
                if (result != null) {
                    // Result code 0 is success; any other code, e.g. 6, fails with "6" and the
                    // server message.
                    if (result.header.resultCode != 0) {
                        observer.onError(ServiceException(result.header.resultCode.toString(), result.header.resultMessage))
                    } else {
                        observer.onNext("")
                    }
                } else {
                    // A null reply, or one that is not a BaseRoot, is still signalled as success
                    // with the empty string.
                    observer.onNext("")
                }
            }
        }

        override fun onFailure(error: PromptError?) {
            if (!isDisposed()) {
                if (error != null) {
                    observer.onError(ServiceException(error.statusCode.toString(), error.message))
                } else {
                    // A null error object still ends the stream in failure, with a fixed code and
                    // no message.
                    observer.onError(ServiceException("ERROR_PORTAL_ERROR", ""))
                }
            }
        }
    }
}
