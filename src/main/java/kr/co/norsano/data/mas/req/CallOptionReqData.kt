package kr.co.norsano.data.mas.req

import java.io.Serializable
import java.util.ArrayList

/**
 * callOption
 * 콜옵션 전체 목록 조회 , 콜옵션 정보 조회 시 Value Object
 *
 */
class CallOptionReqData : Serializable {
    /**
     * Coordinates default to 0.0, so an unset field cannot be told apart from a real zero.
     */
    var destLatitude = 0.0            // 목적지 위도
    var destLongitude = 0.0           // 목적지 경도
    var latitude = 0.0                // 위도
    var longitude = 0.0               // 경도
    var district : String = ""      // 시구명
    /**
     * Starts as an empty list, never null.
     */
    var serviceInfos : List<Long> = ArrayList()


    var passengerLLAddrCity = ""        // 지번 시구
    var passengerLLAddrDong = ""        // 지번 동
    var passengerLLAddrGu = ""          // 지번 구
}
