package kr.co.eldalor.mapsdk.model

import java.io.Serializable

// 시작 지점 정보
data class StartPoint(
    var XPos: Double,
    var YPos: Double,
    var Name: String
) : Serializable
