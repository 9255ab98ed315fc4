package com.dorletec.konamoney.data.tbos

import java.io.Serializable

/**
 * Defaults to an empty list, so a root built without details holds no entries.
 */
data class SupplementServiceListRoot(
    val sppsDtlInfos: List<SupplementServiceDtlInfo> = mutableListOf(), // 부가 서비스 상세 목록
) : Serializable
