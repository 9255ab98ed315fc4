package com.dorletec.konaprepaysdk.presenter.point

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardShopBrandInfoData

/** ------------------------------------------------------------------------------------
 * 모바일 상품권 브랜드 및 지점 정보 조회 응답 데이터를 핸들링 하기 위한 인터페이스
 * ----------------------------------------------------------------------------------**/
interface OnMobileGiftCardShopBrandInfoListener : OnKonaBaseListener {
    /** ------------------------------------------------------------------------------------
     * 모바일 상품권 브랜드 및 지점 정보 조회 API에 대한 성공 응답
     * @param  data 응답 데이터
     *
     * ----------------------------------------------------------------------------------**/
    fun onSuccess(data: MobileGiftCardShopBrandInfoData)
}
