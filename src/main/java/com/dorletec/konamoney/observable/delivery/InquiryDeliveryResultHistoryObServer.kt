/*
 * Wraps the SDK's delivery-result history lookup as an RxJava Observable that emits one page of
 * results. On subscribe, the inner Listener is given to the observer as its Disposable and to the
 * SDK as its callback. The SDK's success or failure reaches the observer through that Listener as
 * a PageInfoData or a ServiceException. With no network, the stream ends with an error before any
 * SDK call is made.
 */
package com.dorletec.konamoney.observable.delivery

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData
import com.dorletec.konaprepaysdk.model.data.LopSearchData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopOrderResultListListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

/**
 * searchData may be null, and pageNumber and pageSize go to the SDK unchanged on every branch.
 */
class InquiryDeliveryResultHistoryObServer(
    private val searchData: LopSearchData?,
    private val pageNumber: Int,
    private val pageSize: Int
) : Observable<PageInfoData>() {

    override fun subscribeActual(observer: Observer<in PageInfoData>) {

        val listener = Listener(observer)

        // The observer gets its Disposable before the network check, because RxJava expects
        // onSubscribe ahead of any onError.
        observer.onSubscribe(listener)

        if(!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // "30_1002": no network connection
            observer.onError(ServiceException("30_1002", ""))
            return
        }

        // Only a non-null searchData with a non-empty statusList takes the filtered call. A null
        // searchData, a null statusList or an empty one such as [] all fall back to the unfiltered
        // call with just the page arguments.
        searchData?. run {
            statusList
                ?.let {
                    if(it.isNotEmpty()) {
                        KonaPrePay.getInstance().delivery
                            .inquiryDeliveryResultHistory(this, pageNumber, pageSize, listener)
                    } else {
                        KonaPrePay.getInstance().delivery
                            .inquiryDeliveryResultHistory(pageNumber, pageSize, listener)
                    }
                }
                ?: run{
                    KonaPrePay.getInstance().delivery
                        .inquiryDeliveryResultHistory(pageNumber, pageSize, listener)
                }
        } ?: kotlin.run {

            KonaPrePay.getInstance().delivery
                .inquiryDeliveryResultHistory(pageNumber, pageSize, listener)
        }
    }

    /**
     * Disposing only sets a flag. The SDK request keeps running, and its later callbacks are
     * dropped instead of reaching the observer.
     */
    class Listener(private val observer: Observer<in PageInfoData>) : OnLopOrderResultListListener, Disposable {

        private var isDisposed = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onSuccess(response: List<LopOrderResultData>, pageInfo:  PageInfo) {
            if(!isDisposed()) {
                observer.onNext(PageInfoData(response, pageInfo))
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if(!isDisposed()) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }
    }
}
