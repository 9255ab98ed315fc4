/*
 * Wraps the taxi notice popup lookup for a kaId as an Observable of popup lists. Subscribing hands
 * a Listener to the observer as its Disposable. It then either errors straight away when offline
 * or calls fetchNoticePopup with that Listener. Replies become a single onNext or an onError with
 * a ServiceException. The success path never calls onComplete, so the stream stays open after its
 * one item.
 */
package kr.co.norsano.observable.taxi

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.norsano.data.jackson.TaxiNoticePopupData
import kr.co.norsano.data.jackson.TaxiNoticePopupDataRoot
import kr.co.norsano.network.ActivityCallback
import kr.co.norsano.network.TaxiNetworkUtil
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import io.reactivex.disposables.Disposable

/**
 * 택시 전용 - 공지 팝업 조회 Observable
 *
 * - TaxiNetworkUtil().fetchNoticePopup() 래핑.
 */
class GetTaxiNoticePopupObserver(
    val activity: Activity,
    val kaId: String
) : Observable<List<TaxiNoticePopupData>>() {

    override fun subscribeActual(observer: Observer<in List<TaxiNoticePopupData>>) {
        val listener = Listener(observer, activity)
        // Called first, so the observer holds the Disposable before the offline check can emit
        // onError.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            TaxiNetworkUtil().fetchNoticePopup(kaId, listener)
        }
    }

    inner class Listener(private val observer: Observer<in List<TaxiNoticePopupData>>, activity: Activity) : ActivityCallback(activity), Disposable {
        /**
         * Set by dispose and read by both callbacks; once it is set, replies are ignored instead
         * of forwarded.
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
                val result = response as? TaxiNoticePopupDataRoot
                if (result != null) {
                    // A non-zero code, say 7, fails the stream with code "7" and the server's
                    // message.
                    if (result.header.resultCode != 0) {
                        observer.onError(ServiceException(result.header.resultCode.toString(), result.header.resultMessage))
                    } else {
                        observer.onNext(result.data)
                    }
                } else {
                    observer.onNext(ArrayList<TaxiNoticePopupData>())
                }
            }
        }

        override fun onFailure(error: PromptError?) {
            if (!isDisposed()) {
                if (error != null) {
                    // The failure's status code becomes the error code text; for example, 500
                    // becomes "500".
                    observer.onError(ServiceException(error.statusCode.toString(), error.message))
                } else {
                    observer.onError(ServiceException("ERROR_PORTAL_ERROR", ""))
                }
            }
        }

    }
}
