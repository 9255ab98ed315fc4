/*
 * Exposes the shop product dashboard request as an Observable of
 * ProductDashboardRoot.ProductDashBoardData. On subscription, the Listener is first given to the
 * observer as its Disposable, then passed to KonaNetworkUtil.getProductDashboards if a network is
 * available. Every callback checks the disposed flag first, and the response header's result code
 * decides between onNext and onError.
 */
package com.dorletec.konamoney.observable.banner

import android.app.Activity
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.ProductDashboardRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class GetShopProductDashboardsObServer(private val activity: Activity) : Observable<ProductDashboardRoot.ProductDashBoardData>() {
    class Listener(val observer: Observer<in ProductDashboardRoot.ProductDashBoardData>, activity: Activity) : BaseNetworkListener(activity),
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
                // The response is cast without a check, so it must be a ProductDashboardRoot.
                val data = response as ProductDashboardRoot

                // Only resultCode 0 counts as success. A code of 3, for example, reaches onError
                // as ServiceException("3", resultMessage).
                if(data.header.resultCode != 0){
                    observer.onError(ServiceException(data.header.resultCode.toString(), data.header.resultMessage))
                }else{
                    observer.onNext(
                            if(data.data != null){
                                data.data
                            }else{
                                ProductDashboardRoot().ProductDashBoardData()
                            }

                    )
                }
            }

        }

        override fun onFailure(error: PromptError) {
            if(!isDisposed) {
                // Network failures pass through the PromptError status code, converted to a
                // string, along with its message.
                observer.onError(ServiceException(error.statusCode.toString(), error.message))
            }
        }

        override fun onPostExecute() {

        }

        override fun onPreExecute() {

        }

    }

    override fun subscribeActual(observer: Observer<in ProductDashboardRoot.ProductDashBoardData>) {
        val listener = Listener(observer, activity)

        // onSubscribe comes before the connectivity check, so the observer can dispose even if the
        // request is never sent.
        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // When no network is available, the observer gets code 30_1002 and
            // getProductDashboards is skipped.
            observer.onError(ServiceException("30_1002", ""))
        }else{
            KonaNetworkUtil.getInstance().getProductDashboards(listener)
        }

    }
}
