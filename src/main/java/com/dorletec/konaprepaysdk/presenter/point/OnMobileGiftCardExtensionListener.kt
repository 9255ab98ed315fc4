package com.dorletec.konaprepaysdk.presenter.point

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardExtensionResData

/** ------------------------------------------------------------------------------------
 * 모바일 상품권 유효기간 연장 요청을 위한 요청 정보 주입 및 응답 데이터를 핸들링 하기 위한 인터페이스
 *
 * ----------------------------------------------------------------------------------**/
interface OnMobileGiftCardExtensionListener : OnKonaBaseListener {
    /** ------------------------------------------------------------------------------------
     * 모바일 상품권 유효기간 연장 API에 대한 성공 응답
     * @param  data 응답 데이터
     *
     * ----------------------------------------------------------------------------------**/
    fun onSuccess(data: MobileGiftCardExtensionResData)
}
