package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * 기본 캐시백 혜택내역 조회 응답데이터
 *
 */
data class BenefitBasicCashbackData(
    var userBasicCashbackAmount: Long = 0,        // 사용자 기본 캐시백 적립금액
    var cardBasicCashbackAmount: Long = 0,        // 카드 기본 캐시백 적립금액
    var basicCashbackInfos: MutableList<BenefitBasicCashbackInfo>? = mutableListOf()       // 기본 캐시백 상세 목록
) : Serializable
