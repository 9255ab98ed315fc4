/*
 * Serializable query for callable vehicles around a departure location, scoped by district code
 * and search radius.
 */
package kr.co.norsano.data.mas.req

import java.io.Serializable

class CallableVehicleByGpsRequest : Serializable {
    val serviceType: String = ""  // 서비스구분코드
    var district: String? = null            // 호출서비스지역ID(광역:지자체코드(3), 시군구=읍면동코드(7))
    var departure: RdseLocationRequest = RdseLocationRequest()
    var searchRadius: Int = 0               // 출발지 -> 도착지 경로반경(m)
}
