/*
 * Adapts the SDK's donation transaction list query to an RxJava Observable<PageInfoData>, with the
 * same flow as the plan list wrapper. It registers the Listener as the Disposable, fails at once
 * with ServiceException "30_1002" when offline, and otherwise starts the SDK query. Results come
 * back through the Listener, which emits a PageInfoData on success or an error on failure while
 * not disposed.
 */
package com.dorletec.konamoney.observable.donate

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.DonationTransactionData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.donate.OnDonateTransactionListListener
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

/**
 * Only the page and page size vary between instances, and each subscription issues a new request.
 */
class InquiryDonateTransactionListObServer(
    private val page: Int,
    private val pageSize: Int
) : Observable<PageInfoData>() {
    override fun subscribeActual(observer: Observer<in PageInfoData>) {
        val listener = Listener(observer)

        observer.onSubscribe(listener)

        // The connectivity check runs at subscribe time, not at construction, so a stored
        // Observable reflects the network state at the moment it is subscribed.
        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(
                ServiceException(
                    "30_1002",
                    ""
                )
            )
        } else
            KonaPrePay.getInstance().donate.inquiryTransactionList(
                "",
                page,
                pageSize,
                listener
            )
    }

    private class Listener(private val observer: Observer<in PageInfoData>) :
        OnDonateTransactionListListener, Disposable {

        /**
         * Only dispose sets this flag. Each callback checks it, so nothing reaches the observer
         * after disposal, though the SDK call itself carries on.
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
         * The transaction list and its PageInfo are wrapped together into one item.
         */
        override fun onSuccess(response: List<DonationTransactionData>, pageInfo: PageInfo) {
            if(!isDisposed)
                observer.onNext(PageInfoData(response,pageInfo))
        }

    }
}
