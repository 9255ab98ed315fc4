package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * 모바일 상품권 유효기간 연장 요청 데이터 모델
 */
data class MobileGiftCardExtensionReqData(
    /** 모바일 상품권 ID */
    var mbGfctId: String = "",

    /** 유효기간 연장 일수 */
    var vlPridExtsDcnt: String = ""
) : Serializable
