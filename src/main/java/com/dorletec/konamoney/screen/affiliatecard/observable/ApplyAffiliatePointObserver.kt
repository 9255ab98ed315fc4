/*
 * Wraps the prepaid SDK's affiliate point request as a cold Observable that runs once per
 * subscription. The Listener is both the SDK callback and the Disposable handed to the subscriber.
 * Disposing only sets a flag that silences later callbacks; it does not stop the request. With no
 * network the SDK is never called, and the subscriber gets an error with code "30_1002" and an
 * empty message.
 */
package com.dorletec.konamoney.screen.affiliatecard.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class ApplyAffiliatePointObserver(val allianceType: String, val applyInfo: String) : Observable<String>() {

    override fun subscribeActual(observer: Observer<in String>) {
        Listener(observer).also { listener ->
            observer.onSubscribe(listener)

            if (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext()))
                observer.onError(ServiceException("30_1002", ""))
            else
                KonaPrePay.getInstance().point.applyAffiliatePoint(allianceType, applyInfo, listener)
        }
    }

    class Listener(val observer: Observer<in String>) : OnTaskFinishWithIntlListener, Disposable {

        private var isDisposed = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed() = isDisposed

        /**
         * Failures are reported to crash logging and surface as an error carrying the SDK's own
         * code and message.
         */
        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                KonaCrashlyticsUtil.reportSdkError(KonaCrashlyticsUtil.SdkProvider.POINT, KonaCrashlyticsUtil.SdkMethod.APPLY_AFFILIATE_POINT, "onFailure", errorCode, errorMsg)
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        /**
         * Internal results are also reported, but the stream completes without a value rather than
         * failing.
         */
        override fun onInternal(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                KonaCrashlyticsUtil.reportSdkError(KonaCrashlyticsUtil.SdkProvider.POINT, KonaCrashlyticsUtil.SdkMethod.APPLY_AFFILIATE_POINT, "onInternal", errorCode, errorMsg)
                observer.onComplete()
            }
        }

        /**
         * Success emits an empty string as a signal and does not complete the stream.
         */
        override fun onSuccess() {
            if (!isDisposed) observer.onNext("")
        }
    }
}
