package com.dorletec.konaprepaysdk.presenter.point

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardBuyCountData

/**
 * 모바일 상품권 상품별 구매횟수 조회 요청을 위한 요청 정보 주입 및 응답 데이터를 핸들링하기 위한 인터페이스
 */
interface OnMobileGiftCardBuyCountListener : OnKonaBaseListener {
    /** ------------------------------------------------------------------------------------
     * 모바일 상품권 상품별 구매횟수 조회 API에 대한 성공 응답
     * @param  data 응답 데이터
     *
     * ----------------------------------------------------------------------------------**/
    fun onSuccess(data: MobileGiftCardBuyCountData)
}
