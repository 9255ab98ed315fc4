/*
 * Looks up donation categories for a ReqDonationCategoryData through the SDK and emits the result
 * as an Observable of DonationCategoryListData. After a connectivity check, the nested Listener
 * goes to the SDK as the callback. The subscriber also holds it as the Disposable, and its flag
 * stops results arriving after dispose.
 */
package com.dorletec.konamoney.observable.donate

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.DonationCategoryListData
import com.dorletec.konaprepaysdk.model.data.ReqDonationCategoryData
import com.dorletec.konaprepaysdk.presenter.donate.OnDonationCategoryDataListener
import io.reactivex.Observable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class GetDonationCategoryObServer(@JvmField val categoryRequest: ReqDonationCategoryData) : Observable<DonationCategoryListData>() {

    public override fun subscribeActual(observer: io.reactivex.Observer<in DonationCategoryListData>) {
        val listener = Listener(observer)
        // The RxJava contract needs onSubscribe before onError or onNext, and both follow on the
        // paths below.
        observer.onSubscribe(listener)
        if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())) {
            // No network: the request object is never sent, and a fixed code with an empty message
            // is raised.
            observer.onError(ServiceException("30_1002", ""))
        } else {
            // The same categoryRequest instance is passed on each subscription.
            KonaPrePay.getInstance().donate.getDonationCategory(categoryRequest, listener)
        }
    }

    /**
     * Unlike the other listeners here, observer is a public property.
     */
    class Listener(val observer: io.reactivex.Observer<in DonationCategoryListData>) : Disposable, OnDonationCategoryDataListener {

        /**
         * Only gates the two callbacks; it does not cancel getDonationCategory.
         */
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onSuccess(result: DonationCategoryListData) {
            if (!isDisposed) {
                // The category list is emitted as one item, and the stream is not completed.
                observer.onNext(result)
            }
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                // The SDK error is passed through as a ServiceException with its code and message
                // unchanged.
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }
    }
}
