package com.dorletec.konaprepaysdk.presenter.complex

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener
import com.dorletec.konaprepaysdk.model.data.CardAnnualFeePaymentResData

/** ------------------------------------------------------------------------------------
 * 카드 연회비 결제 요청에 대한 응답을 받기 위한 {@link OnKonaBaseListener} 인터페이스.
 *
 * ----------------------------------------------------------------------------------**/
interface OnCardAnnualFeePaymentListener : OnKonaBaseListener {
    /** ------------------------------------------------------------------------------------
     * 카드 연회비 결제 API에 대한 성공 응답
     * @param  data 응답 데이터
     *
     * ----------------------------------------------------------------------------------**/
    fun onSuccess(data: CardAnnualFeePaymentResData)
}
