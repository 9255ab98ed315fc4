package kr.co.eldalor.mapsdk.model

import java.io.Serializable

/**
 * 경로 안내 유도 설명을 담기 위한 클래스
 * @property Category 안내 카테고리
 * @property Name 안내 스트링
 **/
data class TurnName(
    val Category: Int,
    val Name: String
) : Serializable
