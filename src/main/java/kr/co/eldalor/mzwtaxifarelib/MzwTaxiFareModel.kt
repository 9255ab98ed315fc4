/*
 * Holds the enums and data classes that describe a fare search and its result. Each enum carries
 * an integer code, and only TrafficCongestion can map a code back to its constant. SearchRequest
 * bundles the start and end coordinates with the vehicle, fuel, toll-pass and area settings and
 * the wanted fare type. SearchResponse carries one route with its expected fares, total distance
 * and total time.
 */
package kr.co.eldalor.mzwtaxifarelib

import kr.co.eldalor.mzwtaxifarelib.beans.ExpectedFare
import kr.co.eldalor.mzwtaxifarelib.beans.ExpectedFareType
import kr.co.eldalor.mzwtaxifarelib.beans.Route

object MzwTaxiFareModel {

    enum class TrafficCongestion(var value: Int) {
        empty(0),
        smooth(1),      //원활
        slowly(2),      //서행
        congested(4);   //정체

        companion object {
            /**
             * Scans the constants in declaration order and returns the first whose code matches,
             * or null when none does; for example, 3 gives null because the codes are 0, 1, 2 and
             * 4.
             */
            fun valueOf(value: Int): TrafficCongestion? {
                for (trafficCongestion in values()) {
                    if (trafficCongestion.value == value)
                        return trafficCongestion
                }
                return null
            }
        }
    }


    enum class CarType(var value:Int) {
        small(1),                           //소형승용차
        middle(2),                          //중형승용차
        large(3),                           //대형승용차
        largeTruck(4),                      //대형화물차
        specialTruck(5),                    //특수
        compactCar(6),                      //경차
        motorcycle(7)                       //이륜차
    }

    enum class SearchOption(var value: Int ) {
        MINTIME(2),                         //최소 시간
        SHORTEST_DISTANCE(10),                  //최소 거리
        OPTIMUM(0)                              //추천 경로
    }

    enum class Hipass(var value: Int) {
        notUse(0),
        use(1)
    }

    enum class AreaCode(var value: Int) {
        busan(21),
        incheon(23),
        cheonan(3413),
        paju(3148)
    }

    enum class OilType(var value:Int) {
        notSelected(0),
        gasoline(1),                        //휘발유
        disel(2),                            //디젤
        lpg(3)                              //LPG
    }

    /**
     * areaCode is a plain Int rather than AreaCode, so a caller passes a constant's value or any
     * other code.
     */
    data class SearchRequest(
        val options: List<SearchOption>,
        val startX: Double,
        val startY: Double,
        val endX: Double,
        val endY: Double,
        val carType: CarType,
        val oilType: OilType,
        val hipass: Hipass,
        val areaCode: Int,
        val expectedFareType: ExpectedFareType
    )

    /**
     * The presenter receives these in a map keyed by SearchOption.
     */
    data class SearchResponse(
        var route: Route,
        var expectedFares: kotlin.collections.List<ExpectedFare>,
        var totalDistance: Int,
        var totalTime: Int
    )
}
