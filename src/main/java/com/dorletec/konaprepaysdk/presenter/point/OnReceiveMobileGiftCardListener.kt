package com.dorletec.konaprepaysdk.presenter.point

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardGiftIdData

/** ------------------------------------------------------------------------------------
 * 모바일 상품권을 선물받기 위한 요청을 비동기적으로 실행하는 API 에 대한 정의
 *
 * ----------------------------------------------------------------------------------**/
interface OnReceiveMobileGiftCardListener : OnKonaBaseListener {
    /** ------------------------------------------------------------------------------------
     * 모바일 상품권을 선물받기 위한 요청 성공
     * @param data 서버 응답 데이터
     *
     * ----------------------------------------------------------------------------------**/
    fun onSuccess(data: MobileGiftCardGiftIdData)
}
