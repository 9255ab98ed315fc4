package kr.co.eldalor.mapsdk.model

import java.io.Serializable

/**
 * 최근접 도로검색 결과를 담기 위한 클래스
 * @property error Error Code<br/>
 *           0 : Success<br/>
 *           -1 : South Korea outside coordinates<br/>
 *           -2 : Distance between GPS and link is far
 * @property link_info 도로 정보
 */
data class TrsNearestRoadRespose(
    var error: Int,
    var link_info: TrsLinkInfo
) : Serializable
