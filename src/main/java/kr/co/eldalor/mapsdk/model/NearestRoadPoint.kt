package kr.co.eldalor.mapsdk.model

/// Nearest 도로 좌표 모델
data class NearestRoadPoint(
    var lat: Double,    // Latitude
    var lon: Double,    // Longitude
    var angle: Double,  // 경로 진입 각도
    var isRoadPassable: Boolean
) {
}
