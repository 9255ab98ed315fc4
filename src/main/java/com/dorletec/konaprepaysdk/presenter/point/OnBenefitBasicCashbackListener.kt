package com.dorletec.konaprepaysdk.presenter.point

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener
import com.dorletec.konaprepaysdk.model.data.BenefitBasicCashbackData

/** ------------------------------------------------------------------------------------
 * 피트 베이직캐시백 회원의 적립포인트 정보 조회를 위한 요청 정보 주입 및 응답 데이터를 핸들링 하기 위한 인터페이스
 *
 * ----------------------------------------------------------------------------------**/
interface OnBenefitBasicCashbackListener : OnKonaBaseListener {
    /** ------------------------------------------------------------------------------------
     * 피트 베이직캐시백 회원의 적립포인트 정보 조회 API에 대한 성공 응답
     * @param  data 응답 데이터
     *
     * ----------------------------------------------------------------------------------**/
    fun onSuccess(data: BenefitBasicCashbackData)
}
