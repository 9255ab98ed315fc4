package com.dorletec.konamoney.sdk.aml

import com.dorletec.konamoney.sdk.done
import com.dorletec.konamoney.sdk.fail
import com.dorletec.konamoney.sdk.sdkCall
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.presenter.account.OnCddResultListener
import io.reactivex.Observable

/**
 * [AML 기능]
 * The user's customer due diligence (CDD) result from the prepaid SDK.
 */
class RxAmlEx {

    /**
     * The CDD result of the signed-in user. userType is the user's kind from the simple info; the
     * SDK reads the user from its own session, so it is not sent.
     */
    fun getCddResult(@Suppress("UNUSED_PARAMETER") userType: Any?): Observable<CddResultData> = sdkCall { emitter ->
        KonaPrePay.getInstance().account.getCddResult(object : OnCddResultListener {
            override fun onSuccess(data: CddResultData?) = emitter.done(data)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    companion object {
        private var shared: RxAmlEx? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RxAmlEx = shared ?: RxAmlEx().also { shared = it }
    }
}
