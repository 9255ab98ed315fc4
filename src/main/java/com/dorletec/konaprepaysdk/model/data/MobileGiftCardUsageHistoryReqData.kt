package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * 모바일 기프트카드 사용 이력 리스트 가져오기 요청 정보
 */
data class MobileGiftCardUsageHistoryReqData(
    /** 기프트카드 ID */
    var mbGfctId: String = "",

    /** 페이징 시작 번호 */
    var offset: Int = 0,

    /** 한번에 가져올 개수 */
    var limit: Int = 0,

    /** 정렬 순서 */
    var sort: String? = null
) : Serializable
