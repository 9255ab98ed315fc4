package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * 모바일 상품권 정보와 사용이력 목록
 */
data class MobileGiftCardDetailInfo(
    /** 모바일 상품권 정보 */
    var mobileGiftDetail: MobileGiftCardDetailData? = null,
    /** 추가조회 여부 */
    var isMoreTransaction: Boolean = false,
    /** 최근 사용이력 수신 목록 */
    var recentTransactions: List<MobileGiftCardRecentTransactionData>? = null
) : Serializable
