package com.dorletec.konamoney.data.tbos

import java.io.Serializable

/**
 * Every field has a default, so an instance can be built empty; the item list then starts empty.
 */
data class SupplementServiceDtlInfo(
    val sppsDtlInfo: List<SupplementServiceData> = mutableListOf(),     // 부가서비스 항목
    val viewExpsLocCd: String = "",     //화면 노출 위치
    val viewExpsLocId: String = "",     //화면 노출 위치 ID
) : Serializable
