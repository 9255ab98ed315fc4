package kr.co.norsano.enums.taxi

/** 경로 탐색 옵션: 추천, 최단 거리, 최소 시간 */
enum class RouteSearchOption {
    RECOMMAND,
    SHORTEST,
    MIN_TIME
}
