/*
 * Marks a banner as read for a user through markBannerRead and reports the outcome as an
 * Observable<Any>. The subscriber receives the Listener as its Disposable first. An offline device
 * then gets an immediate ServiceException; otherwise the Listener waits for the network reply.
 * Success is signalled by a single empty-string item with no onComplete, and every failure arrives
 * as a ServiceException.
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
 * 택시 전용 - 배너 읽음 처리 Observable
 *
 * - TaxiNetworkUtil().markBannerRead() 래핑.
 */
class SetTaxiBannerReadObserver(
    val activity: Activity,
    val bannerId: String,
    val userId: String
) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer, activity)
        // Must precede the offline check, because an observer may not receive onError before
        // onSubscribe.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            TaxiNetworkUtil().markBannerRead(bannerId, userId, listener)
        }
    }

    inner class Listener(private val observer: Observer<in Any>, activity: Activity) : ActivityCallback(activity), Disposable {
        /**
         * Read by onSuccess and onFailure; once dispose sets it, neither callback emits anything
         * more.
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
                    // Non-zero codes fail the stream with the code as text, e.g. 9 becomes "9",
                    // plus the server message.
                    if (result.header.resultCode != 0) {
                        observer.onError(ServiceException(result.header.resultCode.toString(), result.header.resultMessage))
                    } else {
                        observer.onNext("")
                    }
                } else {
                    // Replies that are null or of another type count as success and emit the same
                    // empty string.
                    observer.onNext("")
                }
            }
        }

        override fun onFailure(error: PromptError?) {
            if (!isDisposed()) {
                if (error != null) {
                    observer.onError(ServiceException(error.statusCode.toString(), error.message))
                } else {
                    // With no error object, the stream fails with a fixed code and an empty
                    // message.
                    observer.onError(ServiceException("ERROR_PORTAL_ERROR", ""))
                }
            }
        }
    }
}
