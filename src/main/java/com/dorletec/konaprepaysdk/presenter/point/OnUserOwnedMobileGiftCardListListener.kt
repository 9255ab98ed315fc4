package com.dorletec.konaprepaysdk.presenter.point

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.UserOwnedMobileGiftCardListInfo

/** ------------------------------------------------------------------------------------
 * 사용자가 보유한 Mobile Gift Card 정보 조회를 위한 요청 정보 주입 및
 * 응답 데이터를 핸들링 하기 위한 인터페이스
 *
 * ----------------------------------------------------------------------------------**/
interface OnUserOwnedMobileGiftCardListListener : OnKonaBaseListener {
    /** ------------------------------------------------------------------------------------
     * 사용자가 보유한 Mobile Gift Card 정보 조회 API에 대한 성공 응답
     * @param  data 응답 데이터
     * @param  pageInfo 해당 응답 데이터에서 파싱된 [PageInfo]
     *
     * ----------------------------------------------------------------------------------**/
    fun onSuccess(data: UserOwnedMobileGiftCardListInfo, pageInfo: PageInfo)
}
