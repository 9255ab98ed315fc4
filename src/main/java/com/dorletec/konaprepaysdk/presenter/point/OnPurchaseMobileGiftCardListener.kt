package com.dorletec.konaprepaysdk.presenter.point

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseResData

/**
 * 모바일 상품권을 구매하기 위한 요청 정보 주입 및 응답 데이터를 핸들링하기 위한 인터페이스
 */
interface OnPurchaseMobileGiftCardListener : OnKonaBaseWithIntlListener {
    /**
     * 모바일 상품권 구매 API에 대한 성공 응답
     *
     * @param data 응답 데이터
     */
    fun onSuccess(data: MobileGiftCardPurchaseResData)
}
