/*
 * Queries one page of donate plans limited to ACTIVE status and emits the page as an Observable of
 * PageInfoData. Each subscription builds a fresh DonatePlanSearchData whose status list holds only
 * ACTIVE. After a connectivity check, it sends that search data with page and pageSize to the SDK.
 * The nested Listener is both the subscriber's Disposable and the SDK callback, and it combines
 * the returned plan list and page info into one PageInfoData.
 */
package com.dorletec.konamoney.observable.donate

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.DonatePlanStatus
import com.dorletec.konaprepaysdk.model.data.DonatePlanData
import com.dorletec.konaprepaysdk.model.data.DonatePlanSearchData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.donate.OnDonatePlanListListener
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class InquiryDonatePlanListActiveObServer(@JvmField val page: Int, @JvmField val pageSize: Int) : Observable<PageInfoData>() {

    public override fun subscribeActual(observer: Observer<in PageInfoData>) {
        val listener = Listener(observer)
        // onSubscribe runs before the search data is built, so the subscriber can dispose early.
        observer.onSubscribe(listener)
        // A list with only ACTIVE restricts the query to that status; adding more values here
        // would widen the search.
        val list = ArrayList<DonatePlanStatus>()
        list.add(DonatePlanStatus.ACTIVE)
        // The search data is built before the network check, so it is also created on the offline
        // path, even though it is not used there.
        val donatePlanSearchData = DonatePlanSearchData()
        donatePlanSearchData.statusList = list
        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // Offline: inquiryDonatePlanList is skipped, and the error has a fixed code and an
            // empty message.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            // page and pageSize are passed through unchanged; for example, page 2 with pageSize 20
            // becomes inquiryDonatePlanList(search, 2, 20, listener).
            KonaPrePay.getInstance().donate.inquiryDonatePlanList(donatePlanSearchData, page, pageSize, listener)
        }
    }

    class Listener(private val observer: io.reactivex.Observer<in PageInfoData>) : OnDonatePlanListListener, Disposable {

        /**
         * This flag only mutes delivery; the page request still completes in the SDK.
         */
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onSuccess(response: List<DonatePlanData>, pageInfo: PageInfo) {
            if (!isDisposed) {
                // The plan list and its PageInfo are combined into one PageInfoData item, and no
                // onComplete follows.
                observer.onNext(PageInfoData(response, pageInfo))
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                // The paging failure is forwarded with the SDK's code and message unchanged.
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }
    }
}
