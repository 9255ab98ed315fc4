/*
 * Holds one route result as mutable data: vertices, per-segment distance and time rows, toll
 * points, traffic spans and a summary of totals and endpoint names; the classes carry no logic or
 * checks.
 */
package kr.co.eldalor.mzwtaxifarelib.beans

import kr.co.eldalor.mzwtaxifarelib.MzwTaxiFareModel

/**
 * copy() reuses the same ArrayList instances, so changing a list through a copy also changes the
 * original.
 */
data class Route(
    var VertexArray: ArrayList<VertexArrayData>,
    var DistanceInfoArray: ArrayList<DistanceInfoArrayData>,
    var TollFareInfoArray: ArrayList<TollFareInfoData>,
    var TrafficInfoArray: ArrayList<TrafficInfoData>,
    var Summary: SummaryData
) {
    data class VertexArrayData(
        var dX: Double,
        var dY: Double
    )

    data class DistanceInfoArrayData(
        var nSegmentIdx: Int,
        var nDistance: Int,
        var nTime: Int,
        var nDistanceToGoal: Int,
        var nTimeToGoal: Int
    )

    data class TollFareInfoData(
        var nVertexIndex: Int,
        var nTollPriceInfo: Int,
        var szInfoName: String
    )

    /**
     * nCongestion is nullable, so readers must handle a span with no congestion level.
     */
    data class TrafficInfoData(
        var nStartVertexIndex: Int,
        var nEndVertexIndex: Int,
        var nCongestion: MzwTaxiFareModel.TrafficCongestion?,
        var nSpeed: Int
    )

    data class SummaryData(
        var nTotalDistance: Int,
        var nTotalTime: Int,
        var TollFare: Int,
        var szStartName: String,
        var szEndName: String
    )
}
