/*
 * Wraps the app banner request as an Observable of ProductBannerRoot.ProductBannerData. On
 * subscription, a Listener that is also the subscriber's Disposable is passed to
 * KonaNetworkUtil.getAppBanners, unless the network is unavailable. The listener turns a non-zero
 * header result code into a ServiceException and otherwise emits the payload. Once disposed, it
 * ignores every callback.
 */
package com.dorletec.konamoney.observable.banner

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.ProductBannerRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException
import io.reactivex.disposables.Disposable

/**
 * category and extra default to null and are forwarded unchanged to getAppBanners.
 */
class GetBannerListObServer(private val activity: Activity, private val bannerType: String, private val category: String? = null, private val extra:String? = null ): Observable<ProductBannerRoot.ProductBannerData>() {
    class Listener(private val observer: Observer<in ProductBannerRoot.ProductBannerData>, activity: Activity) : BaseNetworkListener(activity),
            Disposable {
        private var isDisposed = false
        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onSuccess(response: Any?) {
            if (!isDisposed) {
                val data = response as ProductBannerRoot

                // Zero means success. Any other code, such as 5, becomes an error carrying the
                // code "5" and the server's result message.
                if(data.header.resultCode != 0){
                    observer.onError(ServiceException(data.header.resultCode.toString(), data.header.resultMessage))
                }else{
                    observer.onNext(
                            if(data.data != null){
                                data.data
                            }else{
                                ProductBannerRoot().ProductBannerData()
                            }

                    )
                }
            }

        }

        override fun onFailure(error: PromptError) {
            if(!isDisposed) {
                // A transport failure keeps the PromptError status code as a string, along with
                // its message.
                observer.onError(ServiceException(error.statusCode.toString(), error.message))
            }
        }

        override fun onPostExecute() {

        }

        override fun onPreExecute() {

        }

    }




    override fun subscribeActual(observer: Observer<in ProductBannerRoot.ProductBannerData>) {
        val listener = Listener(observer, activity)

        // The listener is handed over before the network check, so the observer has a Disposable
        // even on the offline path.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // When offline, the subscription fails immediately with code 30_1002 and no banner
            // request is made.
            observer.onError(ServiceException("30_1002", ""))
        }else{
            KonaNetworkUtil.getInstance().getAppBanners(bannerType, category, listener, extra)
        }

    }

}
