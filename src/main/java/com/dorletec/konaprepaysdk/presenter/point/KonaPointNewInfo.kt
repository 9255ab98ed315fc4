package com.dorletec.konaprepaysdk.presenter.point

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper
import com.dorletec.konaprepaysdk.communicator.asp.request.BenefitBasicCashbackRequest
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback
import com.dorletec.konaprepaysdk.model.data.BenefitBasicCashbackData
import com.dorletec.konaprepaysdk.model.data.BenefitBasicCashbackReqData

class KonaPointNewInfo: KonaPrePayApiHelper() {
    init {
        TAG = KonaPointNewInfo::class.java.simpleName
    }

    /**
     * One shared instance, created lazily on first access.
     */
    companion object {
        /**
         *  Third party application 에서는 instance 데이터만 사용.
         */
        @JvmStatic
        val instance: KonaPointNewInfo by lazy { KonaPointNewInfo() }
    }

    /** ------------------------------------------------------------------------------------
     * 피트 베이직캐시백 회원의 적립 요약 정보에 이용 가능한 콘 포인트 적립/취소/소멸 예정
     * 과 전환 가능 포인트 금액을 조회한다.
     *
     * ----------------------------------------------------------------------------------**/
    fun getBenefitBasicCashback(reqData: BenefitBasicCashbackReqData, listener: OnBenefitBasicCashbackListener) {
        // 1. S.D.K. Failure Validation Check
        if (!checkPrePaySDKInitializationStatus(listener)) return

        // 2. Mandatory Field Check
        val ci = getUserInfo().loadUserInfo()?.ci
        // Failure Validation Check (null 또는 빈 문자열이면 실패 처리)
        if (ci.isNullOrEmpty()) {
            // A null or empty ci stops here: onCallbackFailureErrorMandatoryValidation gets the
            // listener and no request is sent.
            onCallbackFailureErrorMandatoryValidation(listener)
            return
        }

        // 3. Get API Reference
        val aspId: String = getAspId()
        // kaId and month are passed on unchecked; only ci is validated.
        val kaId: String = reqData.kaId
        val month: String? = reqData.month
        // ci comes from stored user info and aspId from getAspId(), not from reqData; only kaId
        // and month are caller-supplied.
        val reqParam = BenefitBasicCashbackRequest(ci, aspId, kaId, month)
        val call = getAspInterface2().fetchBasicCashbackBenefit(reqParam)

        // 4. Retrofit 2.0 Callback
        call.enqueue(Retrofit2Callback(listener, TAG, Retrofit2Callback.Retrofit2Listener<BenefitBasicCashbackData>{ resData ->
            listener.onSuccess(resData)
        }))
    }
}
