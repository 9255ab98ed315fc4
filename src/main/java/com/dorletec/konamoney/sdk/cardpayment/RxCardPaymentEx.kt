package com.dorletec.konamoney.sdk.cardpayment

import com.dorletec.konamoney.sdk.done
import com.dorletec.konamoney.sdk.fail
import com.dorletec.konamoney.sdk.sdkCall
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData
import com.dorletec.konaprepaysdk.model.data.LopPaymentResultData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPaymentResultListener
import io.reactivex.Observable

/**
 * [카드 결제 기능]
 * Submits a delivery or pickup order's payment to the prepaid SDK. The order says which card
 * pays and whether this is only the check before the password (onlyCheck).
 */
class RxCardPaymentEx {

    fun requestDeliveryPaymentSubmit(orderData: DeliveryPickupOrderData): Observable<LopPaymentResultData> = sdkCall { emitter ->
        KonaPrePay.getInstance().delivery.requestDeliveryPickupPayment(false, orderData, null, object : OnLopPaymentResultListener {
            override fun onSuccess(lopPaymentResultData: LopPaymentResultData?) = emitter.done(lopPaymentResultData)
            override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    companion object {
        private var shared: RxCardPaymentEx? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RxCardPaymentEx = shared ?: RxCardPaymentEx().also { shared = it }
    }
}
