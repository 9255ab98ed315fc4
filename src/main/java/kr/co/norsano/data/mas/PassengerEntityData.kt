package kr.co.norsano.data.mas

import java.io.Serializable

class PassengerEntityData : Serializable {
    // 콜ID - 필수값
    var callId: String = ""

    // 고객상태 (REREGISTERED, REGISTERED 이면 등록 상태) - 필수값
    val isRegistered: Boolean
        get() = when (status) {
            "REREGISTERED", "REGISTERED" -> true
            else -> false
        }

    /**
     * Compared case-sensitively by isRegistered; the empty default or any other value counts as
     * not registered.
     */
    var status: String = ""

    // 평점 평균값
    var scoreAverage : Float = 0f

    // 총 평점 횟수
    var scoreCount : Int = 0

    // 총 평점
    var scoreTotal : Int = 0
}
