package com.dorletec.konaprepaysdk.presenter.point

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardGiftData

/** ------------------------------------------------------------------------------------
 * 선물받은 모바일 상품권 상세 정보 조회 요청을 위한 요청 정보 주입 및 응답 데이터를 핸들링
 * 하기 위한 인터페이스
 *
 * ----------------------------------------------------------------------------------**/
interface OnMobileGiftCardGiftDetailListener : OnKonaBaseListener {
    /** ------------------------------------------------------------------------------------
     * 선물받은 모바일 상품권 상세 정보 조회 API에 대한 성공 응답
     * @param  data 응답 데이터
     *
     * ----------------------------------------------------------------------------------**/
    fun onSuccess(data: MobileGiftCardGiftData)
}
