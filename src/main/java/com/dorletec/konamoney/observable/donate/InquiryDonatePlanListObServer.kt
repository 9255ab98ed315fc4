/*
 * Wraps the SDK's callback-based donation plan list query in an RxJava Observable that emits one
 * PageInfoData. On subscribe, the observer first receives the Listener as its Disposable. If the
 * device reports no network, the observer then gets an immediate ServiceException with code
 * "30_1002"; otherwise the SDK request starts with the Listener as its callback. The Listener
 * forwards success as onNext and failure as onError until it is disposed.
 */
package com.dorletec.konamoney.observable.donate

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.DonatePlanData
import com.dorletec.konaprepaysdk.model.data.DonatePlanSearchData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.donate.OnDonatePlanListListener
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

/**
 * A cold observable: the query runs again on each subscribe, with the same search data, page and
 * pageSize given at construction.
 */
class InquiryDonatePlanListObServer(
    private val searchData: DonatePlanSearchData,
    private val page: Int,
    private val pageSize: Int
) : Observable<PageInfoData>() {
    override fun subscribeActual(observer: Observer<in PageInfoData>) {
        val listener = Listener(observer)

        // RxJava's observer protocol requires onSubscribe before any onError or onNext. The
        // Listener is passed as the Disposable so the subscriber can stop delivery.
        observer.onSubscribe(listener)

        // The check runs on every subscribe. When it fails, the SDK is never called and the
        // Listener receives no callbacks.
        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(
                ServiceException(
                    "30_1002",
                    ""
                )
            )
        } else
            KonaPrePay.getInstance().donate.inquiryDonatePlanList(
                searchData,
                page,
                pageSize,
                listener
            )
    }

    private class Listener(private val observer: Observer<in PageInfoData>):
        OnDonatePlanListListener, Disposable {

        /**
         * Disposal only sets this flag. The SDK request keeps running, and its later callbacks are
         * dropped by the checks below.
         */
        private var isDisposed: Boolean = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        /**
         * The page's items and their paging info travel together in one PageInfoData. This
         * callback sends only onNext.
         */
        override fun onSuccess(response: List<DonatePlanData>, pageInfo: PageInfo) {
            if(!isDisposed)
                observer.onNext(PageInfoData(response,pageInfo))
        }

    }
}
