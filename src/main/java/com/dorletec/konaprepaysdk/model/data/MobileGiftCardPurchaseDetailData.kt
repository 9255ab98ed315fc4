package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.MobileGiftStatus
import java.io.Serializable

/**
 * 모바일 상품권 구매 내역 상세 데이터
 *
 * @property mbGfctId 모바일 기프트 ID
 * @property status 구매 상태 코드
 * @property cancelDateTime 취소 일시 (없으면 null)
 * @property isCancellable 구매 취소 가능 여부
 * @property isOwned 모바일 상품권 보유 여부
 */
data class MobileGiftCardPurchaseDetailData(

    var mbGfctId: String = "",
    var status: String = "",
    var cancelDateTime: String? = null,
    var isCancellable: Boolean = false,
    var isOwned: Boolean = false

) : Serializable {

    /**
     * 상태 enum 변환
     *
     * @return MobileGiftStatus enum
     */
    fun getStatusEnum(): MobileGiftStatus = MobileGiftStatus.conv(status)
}
