package com.dorletec.konaprepaysdk.presenter.point

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardDetailInfoAndTransactionData

/** ------------------------------------------------------------------------------------
 * 조회된 상품 정보들의 이용 상태 동기화 후 조회된 상품의 거래건 까지 상세 정보 요청을 위한 요청 정보 주입 및 응답 데이터를 핸들링 하기 위한 인터페이스
 *
 * ----------------------------------------------------------------------------------**/
interface OnMobileGiftCardStatusListener : OnKonaBaseListener {
    /** ------------------------------------------------------------------------------------
     * 조회된 상품 정보들의 이용 상태 동기화 후 조회된 상품의 거래건 까지 상세 정보 API에 대한 성공 응답
     * @param data 응답 데이터
     *
     * ----------------------------------------------------------------------------------**/
    fun onSuccess(data: MobileGiftCardDetailInfoAndTransactionData)
}
