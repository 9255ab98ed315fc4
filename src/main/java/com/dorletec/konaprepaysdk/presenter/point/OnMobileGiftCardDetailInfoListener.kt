package com.dorletec.konaprepaysdk.presenter.point

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardDetailInfo

/** ------------------------------------------------------------------------------------
 * 등록된 상품권 상세 정보, 문구, 유효기간, 사용 가능 매장, 상품권 사용,서비스 이용약관 조회
 * 요청을 위한 요청 정보 주입 및 응답 데이터를 핸들링 하기 위한 인터페이스
 *
 * ----------------------------------------------------------------------------------**/
interface OnMobileGiftCardDetailInfoListener : OnKonaBaseListener {
    /** ------------------------------------------------------------------------------------
     * 등록된 상품권 상세 정보, 문구, 유효기간, 사용 가능 매장, 상품권 사용,서비스 이용약관 API에
     * 대한 성공 응답
     * @param  data 응답 데이터
     *
     * ----------------------------------------------------------------------------------**/
    fun onSuccess(data: MobileGiftCardDetailInfo)
}
