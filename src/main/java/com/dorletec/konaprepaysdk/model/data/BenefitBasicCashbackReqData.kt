package com.dorletec.konaprepaysdk.model.data

/**
 * 기본 캐시백 혜택내역 조회 요청데이터
 *
 * @param kaId String                               계정 ID
 * @param month String? = null                      조회월 (YYYYMM)
 *
 */
data class BenefitBasicCashbackReqData(
    var kaId: String,
    var month: String? = null
)
