package com.dorletec.konaprepaysdk.presenter.complex

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener
import com.dorletec.konaprepaysdk.model.data.CardAnnualFeeRefundEstimateResData

/** ------------------------------------------------------------------------------------
 * 카드의 연회비 환급 예정 정보에 대한 응답을 받기 위한 {@link OnKonaBaseListener} 인터페이스.
 *
 * ----------------------------------------------------------------------------------**/
interface OnCardAnnualFeeRefundEstimateListener : OnKonaBaseListener {
    /** ------------------------------------------------------------------------------------
     * 카드 연회비 환급 예정 정보 API에 대한 성공 응답
     * @param  data 응답 데이터
     *
     * ----------------------------------------------------------------------------------**/
    fun onSuccess(data: CardAnnualFeeRefundEstimateResData)
}
