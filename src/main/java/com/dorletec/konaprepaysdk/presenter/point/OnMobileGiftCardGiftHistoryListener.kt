package com.dorletec.konaprepaysdk.presenter.point

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardGiftHistoryResData
import com.dorletec.konaprepaysdk.model.data.PageInfo

/** ------------------------------------------------------------------------------------
 * 선물받은 모바일 상품권 정보 조회 요청을 위한 요청 정보 주입 및 응답 데이터를 핸들링
 * 하기 위한 인터페이스
 *
 * ----------------------------------------------------------------------------------**/
interface OnMobileGiftCardGiftHistoryListener : OnKonaBaseListener {
    /** ------------------------------------------------------------------------------------
     * 선물받은 모바일 상품권 정보 조회 API에 대한 성공 응답
     * @param  data 응답 데이터
     * @param  pageInfo 해당 응답 데이터에서 파싱된 [PageInfo]
     *
     * ----------------------------------------------------------------------------------**/
    fun onSuccess(data: MobileGiftCardGiftHistoryResData, pageInfo: PageInfo)
}
