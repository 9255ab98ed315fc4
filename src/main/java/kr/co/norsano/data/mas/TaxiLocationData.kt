package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * currentLocation starts as a fresh LocationData rather than null.
 */
class TaxiLocationData : Serializable{
    // 택시 현재 위치 좌표
    var currentLocation : LocationData = LocationData()
    // 택시 현재 상태
    var status : String = ""
    // 예상 시간
    var predicationTime : Int = 0
    // 예상 요금
    var fare : Int = 0
}
