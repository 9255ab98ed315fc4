package kr.co.eldalor.mapsdk.model

import java.io.Serializable

/**
 * 경유지 설정을 위해 사용하는 클래스
 * @property XPos 경유지 경도(WGS84TM128)
 * @property YPos 경유지 위도(WGS84TM128)
 * @property Name 경유지 명칭
 **/
data class ViaPoint(
    var XPos: Double,
    var YPos: Double,
    var Name: String
) : Serializable
