/*
 * Sends card annual-fee requests to the server and hands the parsed results back through
 * listeners. Each method first runs the inherited SDK initialization check and stops if it fails,
 * then gets the interface from getAspInterface2(), builds the call and enqueues it. A
 * Retrofit2Callback built with the listener and TAG forwards the response body to the listener's
 * onSuccess.
 */
package com.dorletec.konaprepaysdk.presenter.complex

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper
import com.dorletec.konaprepaysdk.communicator.asp.request.ParRequest
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback
import com.dorletec.konaprepaysdk.model.data.CardAnnualFeePaymentResData
import com.dorletec.konaprepaysdk.model.data.CardAnnualFeeRefundEstimateResData

class CardAnnualFeeInfo: KonaPrePayApiHelper() {
    init {
        // TAG is set here so that both callbacks carry this class's name.
        TAG = CardAnnualFeeInfo::class.java.simpleName
    }

    /**
     * The shared instance is created on first access by a lazy delegate.
     */
    companion object {
        /**
         *  Third party application 에서는 instance 데이터만 사용.
         */
        @JvmStatic
        val instance: CardAnnualFeeInfo by lazy { CardAnnualFeeInfo() }
    }

    fun getCardAnnualFeeRefundEstimate(par: String, listener: OnCardAnnualFeeRefundEstimateListener) {
        // 1. S.D.K. Failure Validation Check
        if (!checkPrePaySDKInitializationStatus(listener)) return

        // 2. Get API Reference
        val call = getAspInterface2().fetchAnnualFeeRefundEstimate(par)

        // 3. Retrofit 2.0 Callback
        call.enqueue(Retrofit2Callback(listener, TAG, Retrofit2Callback.Retrofit2Listener<CardAnnualFeeRefundEstimateResData>{ resData ->
            listener.onSuccess(resData)
        }))

    }

    fun requestCardAnnualFeePayment(par: String, listener: OnCardAnnualFeePaymentListener) {
        // 1. S.D.K. Failure Validation Check
        if (!checkPrePaySDKInitializationStatus(listener)) return
        // 2. Get API Reference
        val requestParam = ParRequest().apply {
            // Unlike the refund estimate call, par is sent wrapped in a ParRequest object rather
            // than passed as a direct argument.
            this.setPar(par)
        }
        val call = getAspInterface2().payCardAnnualFee(requestParam)
        // 3. Retrofit 2.0 Callback
        call.enqueue(Retrofit2Callback(listener, TAG, Retrofit2Callback.Retrofit2Listener<CardAnnualFeePaymentResData>{ resData ->
            listener.onSuccess(resData)
        }))
    }



}
