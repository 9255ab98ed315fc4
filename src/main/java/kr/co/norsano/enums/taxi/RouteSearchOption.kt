package kr.co.norsano.enums.taxi

/** 경로 탐색 옵션: 추천, 최단 거리, 최소 시간 */
enum class RouteSearchOption(val sort: Int) {
    RECOMMAND(0),
    SHORTEST(1),
    MIN_TIME(2)
}
