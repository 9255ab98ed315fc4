package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * Position, degree, distance and taxiType default to zero, so an absent value cannot be told from
 * a real zero.
 */
class RdseVehicleLocationData : Serializable {
    // 차량 id
    val vehicleId: String = ""

    // 위도
    var latitude: Double = 0.toDouble()
        private set

    // 경도
    var longitude: Double = 0.toDouble()
        private set

    // 방향
    var degree: Int = 0
        private set

    // 거리
    var distance: Int = 0
        private set

    // 지역명
    val district: String = ""

    // 운전자Id
    val currentDriverId: String = ""

    // 택시 차종 코드
    var taxiType: Int = 0
        private set
}
