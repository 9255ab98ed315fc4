package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * Display getters never return null. An empty physical token falls back to the digital token, then
 * to an empty string. displayTokenFour gives the whole token when it is shorter than four
 * characters.
 */
data class MobileGiftCardByBrandAmountInfo(
    var par: String = "",

    /** digital 카드 정보 */
    var digitalInfo: PrepaidDigitalInfoData? = null,

    /** physical 실물카드 정보 */
    var physicalInfo: PrepaidPhysicalInfoData? = null,

    /** 서비스 ID */
    var serviceId: String = "",

    /** 서비스명 */
    var serviceName: String = "",

    /** 카드 별칭 */
    var nickName: String? = null,

    /** 브랜드 금액 */
    var brandAmount: Long = 0
) : Serializable {

    /** digital 카드 ID, 없으면 빈 문자열 */
    val cardId: String
        get() = digitalInfo?.cardId ?: ""

    /** 실물카드 token 우선, 없으면 digital 카드 token */
    val displayCardNumber: String
        get() = physicalInfo?.token?.takeIf { it.isNotEmpty() }
            ?: digitalInfo?.token
            ?: ""

    /** 화면 노출 상품권명 */
    val displayServiceName: String
        get() = nickName?.takeIf { it.isNotEmpty() } ?: serviceName

    /** token 뒤 4자리 */
    val displayTokenFour: String
        get() = displayCardNumber.takeLast(4)
}
