package com.dorletec.konaprepaysdk.presenter.point

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardShopListData
import com.dorletec.konaprepaysdk.model.data.PageInfo

/** ------------------------------------------------------------------------------------
 * 모바일 상품권의 금액 별로 그룹핑 된 업체 리스트 정보 조회를 위한 요청 정보 주입 및
 * 응답 데이터를 핸들링 하기 위한 인터페이스
 *
 * ----------------------------------------------------------------------------------**/
interface OnMobileGiftCardShopListListener : OnKonaBaseListener {
    /** ------------------------------------------------------------------------------------
     * 모바일 상품권의 금액 별로 그룹핑 된 업체 리스트 정보 조회 API에 대한 성공 응답
     * @param  data 응답 데이터
     * @param  pageInfo 페이지 정보
     *
     * ----------------------------------------------------------------------------------**/
    fun onSuccess(data: MobileGiftCardShopListData, pageInfo: PageInfo)
}
