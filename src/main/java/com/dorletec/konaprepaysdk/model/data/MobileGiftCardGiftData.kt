package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.MobileGiftCardGiftStatus
import java.io.Serializable

/**
 * 모바일 상품권의 상세 정보의 Data Model
 */
data class MobileGiftCardGiftData(
    var giftId: String = "",
    var nrNumber: String? = null,
    /** 모바일 상품권 ID */
    var mobileGiftId: String? = null,
    /** 발송자 ID */
    var senderId: String = "",
    /** 발송자명 */
    var senderName: String = "",
    var senderPar: String = "",
    /** 수신자 ID */
    var receiverId: String? = null,
    /** 수신자명 */
    var receiverName: String = "",
    var receiverPhoneNumber: String = "",
    var receiverPar: String? = null,
    var amount: Long = 0L,
    /** @see [MobileGiftCardGiftStatus] 모바일 상품권 상태 */
    var status: String = "",
    var policyId: String = "",
    var policyName: String = "",
    /** 발송일자 */
    var transferDate: String? = null,
    /** 수령가능일자 */
    var acceptableDate: String? = null,
    /** 완료일자 */
    var completeDate: String? = null,
    /** 최종 변경일 */
    var updatedDate: String? = null,
    /** 상품권 수령 웹 URL */
    var mobileGiftAcceptWebUrl: String? = null,
    /** 상품권 메세지 */
    var giftMessage: String? = null,
    var giftThumbnailUrl: String? = null,
    var giftImageUrl: String? = null,
    /** 상품권 배경색상 */
    var backgroundColor: String? = null,
) : Serializable {
    /**
     * 현재 모바일 상품권 상태 반환
     *
     * @return [MobileGiftCardGiftStatus]
     */
    val giftStatus: MobileGiftCardGiftStatus
        get() = MobileGiftCardGiftStatus.conv(status)
}
