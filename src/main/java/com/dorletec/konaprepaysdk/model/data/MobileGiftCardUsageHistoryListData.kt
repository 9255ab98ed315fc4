package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * 모바일 기프트카드 사용 이력 목록 데이터
 */
data class MobileGiftCardUsageHistoryListData(
    /** 기프트카드 ID */
    var mbGfctId: String = "",

    /** 거래 이력 리스트 */
    var transactionList: List<MobileGiftCardUsageHistoryData>? = null
) : Serializable
