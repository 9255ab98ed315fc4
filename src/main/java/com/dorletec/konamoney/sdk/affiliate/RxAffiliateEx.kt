/*
 * Wraps the prepaid SDK's partner-service consent calls in Observables built with sdkCall, so each
 * SDK request starts only on subscription. The listener's answer becomes a single emission or an
 * error. Calls that return data pass it through done, which turns a null answer into an error.
 * Agreeing and withdrawing use taskWithIntlListener and emit true. The companion keeps one shared
 * instance.
 */
package com.dorletec.konamoney.sdk.affiliate

import com.dorletec.konamoney.sdk.done
import com.dorletec.konamoney.sdk.fail
import com.dorletec.konamoney.sdk.sdkCall
import com.dorletec.konamoney.sdk.taskWithIntlListener
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.AgreeConsentPolicyReqData
import com.dorletec.konaprepaysdk.model.data.ConsentAccessTokenInfo
import com.dorletec.konaprepaysdk.model.data.ConsentServiceAndPolicyData
import com.dorletec.konaprepaysdk.model.data.ConsentServiceListData
import com.dorletec.konaprepaysdk.presenter.affiliate.OnConsentAccessTokenListener
import com.dorletec.konaprepaysdk.presenter.affiliate.OnConsentServiceAndPolicyListener
import com.dorletec.konaprepaysdk.presenter.affiliate.OnConsentServiceInfoListener
import io.reactivex.Observable
import org.json.JSONObject

/**
 * [제휴 서비스 동의 기능]
 * The prepaid SDK's partner-service consents as Observables: the services, their terms, agreeing
 * and withdrawing (emit true), and the access token a partner service is opened with.
 */
class RxAffiliateEx {

    /**
     * A getter rather than a stored field, so each call reads the SDK's current affiliate object.
     */
    private val affiliate get() = KonaPrePay.getInstance().affiliate

    fun getConsentServiceList(): Observable<ConsentServiceListData> = sdkCall { emitter ->
        affiliate.getConsentServiceInfo(object : OnConsentServiceInfoListener {
            // A null answer fails the stream with a "no data" ServiceException instead of
            // emitting.
            override fun onSuccess(data: ConsentServiceListData?) = emitter.done(data)
            // A null code or message becomes an empty string in the ServiceException.
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    fun getConsentServiceAndPolicy(serviceCode: String): Observable<ConsentServiceAndPolicyData> = sdkCall { emitter ->
        affiliate.getConsentServiceAndPolicy(serviceCode, object : OnConsentServiceAndPolicyListener {
            override fun onSuccess(data: ConsentServiceAndPolicyData?) = emitter.done(data)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * Agrees (or not) to each term of the service, seen from viewPoint; the mapping (term id to
     * agreed) is sent as a JSON object.
     */
    fun agreeConsentPolicy(serviceCode: String, userConsentMapping: Map<String, Boolean>, viewPoint: String): Observable<Boolean> = sdkCall { emitter ->
        val reqData = AgreeConsentPolicyReqData().apply {
            this.serviceCode = serviceCode
            this.viewPoint = viewPoint
            // org.json turns the map into an object, so mapOf("T1" to true, "T2" to false) becomes
            // {"T1":true,"T2":false}.
            this.userConsentMapping = JSONObject(userConsentMapping).toString()
        }
        // Both internal and server failures reported by the SDK end the stream with a
        // ServiceException.
        affiliate.agreeConsentPolicy(reqData, taskWithIntlListener(emitter))
    }

    /**
     * Emits true once the SDK confirms the withdrawal.
     */
    fun withdrawConsentService(serviceCode: String): Observable<Boolean> = sdkCall { emitter ->
        affiliate.withdrawConsentService(serviceCode, taskWithIntlListener(emitter))
    }

    fun getConsentAccessToken(): Observable<ConsentAccessTokenInfo> = sdkCall { emitter ->
        affiliate.getConsentAccessToken(object : OnConsentAccessTokenListener {
            override fun onSuccess(data: ConsentAccessTokenInfo?) = emitter.done(data)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    companion object {
        private var shared: RxAffiliateEx? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RxAffiliateEx = shared ?: RxAffiliateEx().also { shared = it }

        /** The shared instance (the same as getInstance()). */
        val instance: RxAffiliateEx
            /**
             * The JvmName keeps this getter from clashing in Java with the getInstance() function.
             */
            @JvmName("instanceProperty") get() = getInstance()
    }
}
