/*
 * Serializable query for a challenge hexagon grade by departure, district, weekday and time.
 */
package kr.co.norsano.data.mas.req

import java.io.Serializable

class ChallengeHexaGradeReqData : Serializable {

    // 호출서비스지역ID(광역:지자체코드(3), 시군구=읍면동코드(7))
    var district: String = ""
    // 출발지
    var departure = RdseLocationRequest()
    // 요일
    var weekday: Int = 0
    // 시간
    var time: Int = 0

}
