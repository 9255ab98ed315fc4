/*
 * Adapts the SDK's paged order result callback to an RxJava Observer of PageInfoData through a
 * nested Listener. The Listener serves as both the observer's Disposable and the SDK callback, and
 * a flag set by dispose stops later results and errors from being forwarded.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopOrderResultListListener
import io.reactivex.Observer
import service.error.ServiceException
import io.reactivex.disposables.Disposable

class InquiryDeliveryResultHistoryObServer {

    /**
     * Being internal, this Listener can only be built by code in the same module.
     */
    internal class Listener(private val observer: Observer<in PageInfoData>) :
        OnLopOrderResultListListener, Disposable {

        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        /**
         * The result list and its page info are bundled into one PageInfoData, so the observer
         * gets both in a single onNext.
         */
        override fun onSuccess(response: List<LopOrderResultData>, pageInfo: PageInfo) {
            if (!isDisposed)
                observer.onNext(PageInfoData(response, pageInfo))
        }

        /**
         * The SDK's errorCode and errorMsg are carried unchanged into the ServiceException given
         * to onError.
         */
        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }
    }
}
