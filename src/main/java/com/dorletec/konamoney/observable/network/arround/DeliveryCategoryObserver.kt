/*
 * Fetches delivery categories for a kaId as an RxJava Observable. Subscribing checks connectivity,
 * then asks the KonaNetworkUtil singleton for the categories with the inner Listener as callback;
 * the same Listener serves as the observer's Disposable. Listener turns the response into one
 * emitted DeliveryCategoryRoot or a ServiceException, and emits neither once disposed.
 */
package com.dorletec.konamoney.observable.network.arround

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.DeliveryCategoryDataRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class DeliveryCategoryObserver constructor(
    private val activity: Activity,
    private val kaId: String,
    private val deliveryCtr: Boolean? = true
) : Observable<DeliveryCategoryDataRoot.DeliveryCategoryRoot>() {

    override fun subscribeActual(observer: Observer<in DeliveryCategoryDataRoot.DeliveryCategoryRoot>) {

        val listener = Listener(observer, activity)
        // Signalled before the request so that disposal can take effect before any callback
        // arrives.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isConnected(KonaApplication.getContext())) {
            // An offline subscription fails at once with the fixed code 30_1002 and an empty
            // message, and no request is made.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            val network = KonaNetworkUtil.getInstance()
            network.getDeliveryCategories(kaId, deliveryCtr, listener)
        }
    }

    class Listener constructor(
        private val observer: Observer<in DeliveryCategoryDataRoot.DeliveryCategoryRoot>,
        activity: Activity
    ) : BaseNetworkListener(activity), Disposable {
        private var disposed = false
        override fun dispose() {
            // Only marks the listener as disposed; the network request is not cancelled.
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onPreExecute() {
        }

        override fun onPostExecute() {
        }

        override fun onFailure(error: PromptError?) {

            if (!isDisposed()) {
                // Only a non-null error reaches the observer, and its status code becomes the
                // exception code.
                if (error != null) {
                    observer.onError(
                        ServiceException(
                            error.statusCode.toString(),
                            error.message!!
                        )
                    )
                }
            }
        }

        override fun onSuccess(response: Any?) {
            if (!isDisposed()) {
                val root = response as DeliveryCategoryDataRoot
                // Any nonzero header resultCode, for example 500, becomes a ServiceException with
                // code "500" and the header message; only 0 emits data.
                if (root.header.resultCode != 0) {
                    observer.onError(
                        ServiceException(
                            root.header.resultCode.toString(),
                            root.header.resultMessage
                        )
                    )
                } else {
                    val deliveryCategoryRoot = root.deliveryCategoryRoot
                    observer.onNext(deliveryCategoryRoot!!)
                }
            }
        }
    }
}
