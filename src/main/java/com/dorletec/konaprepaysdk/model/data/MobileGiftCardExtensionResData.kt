package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * 모바일 상품권 제공기간 연장 신청의 응답 Data Model
 */
data class MobileGiftCardExtensionResData(
    /** 결과 코드 */
    var reasonCode: String = ""
) : Serializable
