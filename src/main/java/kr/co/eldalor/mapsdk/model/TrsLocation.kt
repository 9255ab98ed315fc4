package kr.co.eldalor.mapsdk.model

import java.io.Serializable

/**
 * 경로 검색 결과 또는 최근접 도로검색 결과에서 위치 정보를 담기 위한 클래스
 * @property lon 경도좌표
 * @property lat 위도좌표
 * @property distance 노드와의 거리(m)
 * @property azimuth 왼쪽 날개 방위각(북쪽기준)
 **/
data class TrsLocation(
    var lon: Double,
    var lat: Double,
    var distance: Double,
    var azimuth: Double
) : Serializable
