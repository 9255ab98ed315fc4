/*
 * Records that a notice popup was shown to a user through recordPopupDisplay and reports the
 * outcome as an Observable<Any>. The Listener doubles as the network callback and as the
 * subscriber's Disposable, and it is delivered before any signal. An offline device fails at once
 * with a ServiceException. A successful reply emits an empty string whose value carries no
 * meaning, and the stream is never completed.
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
 * 택시 전용 - 공지 팝업 노출 기록 Observable
 *
 * - TaxiNetworkUtil().recordPopupDisplay() 래핑.
 */
class SetTaxiNoticePopupDisplayObserver(
    val activity: Activity,
    val popupId: String,
    val userId: String
) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        val listener = Listener(observer, activity)
        // Delivering the Disposable first keeps the immediate offline onError in the order Rx
        // requires.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            TaxiNetworkUtil().recordPopupDisplay(popupId, userId, listener)
        }
    }

    /**
     * dispose only sets a flag, which the callbacks check so that nothing reaches the observer
     * afterwards.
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
                    // Any result code other than 0, for example 4, becomes an error with code "4"
                    // and the server's message.
                    if (result.header.resultCode != 0) {
                        observer.onError(ServiceException(result.header.resultCode.toString(), result.header.resultMessage))
                    } else {
                        observer.onNext("")
                    }
                } else {
                    // A null reply, or one that is not a BaseRoot, is still treated as a
                    // successful record.
                    observer.onNext("")
                }
            }
        }

        override fun onFailure(error: PromptError?) {
            if (!isDisposed()) {
                if (error != null) {
                    // The failure's numeric status code becomes the ServiceException code as text,
                    // alongside its message.
                    observer.onError(ServiceException(error.statusCode.toString(), error.message))
                } else {
                    observer.onError(ServiceException("ERROR_PORTAL_ERROR", ""))
                }
            }
        }
    }
}
