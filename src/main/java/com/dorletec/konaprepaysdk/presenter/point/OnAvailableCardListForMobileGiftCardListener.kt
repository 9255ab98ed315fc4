package com.dorletec.konaprepaysdk.presenter.point

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener
import com.dorletec.konaprepaysdk.model.data.AvailableCardListForMobileGiftCardData

/** ------------------------------------------------------------------------------------
 * 모바일 상품권 구매가 가능한 카드 정보 조회를 위한 요청 정보 주입 및 응답 데이터를 핸들링 하기 위한 인터페이스
 *
 * ----------------------------------------------------------------------------------**/
interface OnAvailableCardListForMobileGiftCardListener : OnKonaBaseListener {
    /** ------------------------------------------------------------------------------------
     * 모바일 상품권 구매가 가능한 카드 정보 조회 API에 대한 성공 응답
     * @param  data 응답 데이터
     *
     * ----------------------------------------------------------------------------------**/
    fun onSuccess(data: AvailableCardListForMobileGiftCardData)
}
