package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * 등록된 모바일 상품권 카드 정보 (간단 버전)
 */
data class MobileGiftCardLinkedSimpleCardInfo(

    /** PAR */
    var par: String = "",

    /** 디지털 카드 정보 */
    var digitalInfo: PrepaidDigitalInfoData? = null,

    /** 실물 카드 정보 */
    var physicalInfo: PrepaidPhysicalInfoData? = null,

    /** 서비스 ID */
    var serviceId: String = "",

    /** 서비스명 */
    var serviceName: String = "",

    /** 카드 별명 */
    var nickName: String? = null

) : Serializable {

    /**
     * 카드 ID (DIGITAL의 카드 ID)
     */
    fun getCardId(): String {
        return digitalInfo?.cardId ?: ""
    }

    /**
     * 표시용 토큰 (실물 카드 토큰이 있으면 실물 카드 토큰, 없으면 디지털 카드 토큰)
     */
    fun getDisplayCardNumber(): String {
        val physicalToken = physicalInfo?.token
        // An empty physical token counts as absent, so the digital token is used; with neither,
        // the result is empty.
        if (!physicalToken.isNullOrEmpty()) {
            return physicalToken
        }
        return digitalInfo?.token ?: ""
    }

    /**
     * 4자리 토큰
     */
    fun getDisplayTokenFour(): String {
        // Takes the leading four characters; a shorter token is returned whole.
        return getDisplayCardNumber().take(4)
    }

    /**
     * 표시용 서비스명 (별명이 있으면 별명, 없으면 서비스명)
     */
    fun getDisplayServiceName(): String {
        // An empty nickname also falls back to serviceName.
        return if (!nickName.isNullOrEmpty()) nickName!! else serviceName
    }
}
