package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.KonaPointType
import java.io.Serializable

/**
 * 기본 캐시백 적립금액 상세 데이터
 *
 */
data class BenefitBasicCashbackInfo(
    var par: String? = null,                    // 회원구분코드
    var pointType: String? = null,              // 포인트타입 (KonaPointType)
    var pointPolicyId: String? = null,          // 포인트 정책 ID
    var pointAmount: Long? = 0,                 // 포인트 적립금액
    var realTimePointAmount: Long? = 0,         // 실시간 포인트 적립금액
    var adminPointAmount: Long? = 0,            // 관리자 포인트 적립금액
) : Serializable {
    /**
     * Converts the raw pointType string on every call; a null pointType is passed to
     * KonaPointType.convType unchanged.
     */
    fun getPointTypeEnum(): KonaPointType = KonaPointType.convType(pointType)   // 포인트 타입
}
