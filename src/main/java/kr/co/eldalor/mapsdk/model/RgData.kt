package kr.co.eldalor.mapsdk.model

import java.io.Serializable

// 경로 안내 구간 데이터
data class RgData (
        val StartIndex : Int,
        val EndIdx : Int,
        val TurnCODE : Int,
        val RgDistance : Int,
        val RgTime : Int,
        val PreTurn : Int,
        val TurnName : ArrayList<TurnName>?,
        val Speed : Int
) : Serializable
