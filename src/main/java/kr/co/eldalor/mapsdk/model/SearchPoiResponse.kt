package kr.co.eldalor.mapsdk.model

import java.io.Serializable

// POI 검색 Response 모델
data class SearchPoiResponse(
    val status: String,
    val searchKeyword: String?,
    val spellCheck: Boolean?,
    val total: Int,
    val similarAddrFlag: Int?,
    val result: ArrayList<Result>?
) : Serializable
