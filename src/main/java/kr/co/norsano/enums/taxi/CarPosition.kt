package kr.co.norsano.enums.taxi

/** 지도 위 택시 위치의 구분: 일반, 출발지, 도착지 */
enum class CarPosition {
    NORMAL,
    START,
    END
}
