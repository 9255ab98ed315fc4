package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.MobileGiftCardRefundType
import com.dorletec.konaprepaysdk.enums.MobileGiftStatus
import java.io.Serializable

/**
 * 모바일 금융선물 상세 정보
 * @property mbGfctId  모바일 금융선물 고유번호
 * @property mbGfctBrandId  브랜드ID
 * @property mbGfctBrandNm  브랜드명
 * @property mbGfctGptPlcyId  상품권정책ID
 * @property mbGfctGptNm  상품권명
 * @property mbGfctImg  썸네일 이미지
 * @property mbGfctGptAmt  상품권금액
 * @property mbGfctResAmt  사용 가능 잔여금액
 * @property expiryDay  유효기간
 * @property daysLeftExpires  만료일까지 남은 날짜
 * @property extendExpiryDay  연장가능일자
 * @property mbGfctStatus  카드 상태, {@link MobileGiftStatus}
 * @property mbGfctBuyNrNumber  구매주문번호
 * @property isCancellable  취소 가능 여부
 * @property isExtendable  유효기간 연장 가능 여부
 * @property isGiftable  선물 가능 여부
 * @property isRefundable  환불 가능 여부
 * @property refundType  환불 타입, {@link MobileGiftCardRefundType}
 * @property refundFee  환불 수수료
 * @property policyId  정책 ID
 * @property cardInfo 연결된 카드 정보, 연결된 카드 정보가 없을 경우 null
 * @property giftInfo 연결된 선물 정보, 연결된 선물 정보가 없을 경우 null
 * @property notificationInfoContent 상품권 기본 정보 설명 내용
 * @property utilizationGuideContent 상품권 이용 안내 내용
 * @property cancelRefundGuideContent 취소 및 환불 안내 내용
 */
data class MobileGiftCardDetailData(
    var mbGfctId: String = "",
    var mbGfctBrandId: String = "",
    var mbGfctBrandNm: String = "",
    var mbGfctGptPlcyId: String = "",
    var mbGfctGptNm: String = "",
    var mbGfctImg: String = "",
    var mbGfctGptAmt: Long = 0L,
    var mbGfctResAmt: Long = 0L,
    var expiryDay: String = "",
    var daysLeftExpires: Int = 0,
    var extendExpiryDay: String? = null,
    var mbGfctStatus: String = "",
    var mbGfctBuyNrNumber: String = "",
    var isCancellable: Boolean = false,
    var isExtendable: Boolean = false,
    var isGiftable: Boolean = false,
    var isRefundable: Boolean = false,
    var refundType: String? = null,
    var refundFee: Long? = 0L,
    var policyId: String = "",
    var cardInfo: MobileGiftCardLinkedCardInfo? = null,
    var giftInfo: MobileGiftCardLinkedGiftInfo? = null,
    var notificationInfoContent: String = "",
    var utilizationGuideContent: String = "",
    var cancelRefundGuideContent: String = "",
): Serializable {
    /**
     * Computed on each read and not stored, so a later change to refundType shows here at once,
     * and only the raw string is written when the object is serialized. A null refundType goes to
     * conv as it is; what comes back for null or an unknown code depends on conv.
     */
    val refundTypeEnum get() = MobileGiftCardRefundType.conv(refundType)
    /**
     * Computed from mbGfctStatus the same way, so the empty-string default also goes to conv
     * unchanged.
     */
    val statusEnum get() = MobileGiftStatus.conv(mbGfctStatus)
}
