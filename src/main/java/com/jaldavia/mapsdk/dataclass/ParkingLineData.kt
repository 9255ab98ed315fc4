/*
 * Holds a parking line: its points, main line style, join and cap, a stroke style, a parking name
 * code, a floor and whether arrows are used. The Builder mirrors every constructor field with the
 * same defaults, builds the data class and calls assignLayerIds, which sets the base, line, stroke
 * and arrow layer IDs. Instances created directly or through copy keep empty IDs until that call.
 */
package com.jaldavia.mapsdk.dataclass

import app.parking.ParkingLineIds
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

data class ParkingLineData(
    var lineList: List<Point> = listOf(),
    var lineColor : Int? = null,
    var lineWidth : Double = 0.0,
    var lineOpacity : Double = 1.0,
    var lineBlur : Double = 0.0,
    var lineJoin : LineJoin = LineJoin.ROUND,
    var lineCap : LineCap = LineCap.ROUND,

    var strokeColor : Int? = null,
    var strokeWidth : Double = 0.0,
    var strokeOpacity : Double = 1.0,
    var strokeBlur : Double = 0.0,

    var parkingNameCode : String = "",
    var floor : String = "",
    var useArrow : Boolean = false
) {
    /**
     * These are body properties, so equality, hashing, toString and copy ignore these IDs and look
     * only at the constructor fields.
     */
    var baseLayerId: String = ""
    var lineLayerId: String = ""
    var strokeLayerId: String = ""
    var arrowLayerId: String = ""

    fun assignLayerIds() {
        // The prefix is fixed text and not a field of this object, so the IDs depend only on what
        // ParkingLineIds returns. The base ID joins with one underscore and the other three join
        // with two.
        baseLayerId = "layerId_${ParkingLineIds.getSourceId()}"
        lineLayerId = "layerId__${ParkingLineIds.getLayerId()}"
        strokeLayerId = "layerId__${ParkingLineIds.getStrokeLayerId()}"
        arrowLayerId = "layerId__${ParkingLineIds.getPatternLayerId()}"
    }

    class Builder {
        private var lineList: List<Point> = listOf()
        private var lineColor : Int? = null
        private var lineWidth : Double = 0.0
        private var lineOpacity : Double = 1.0
        private var lineBlur : Double = 0.0
        /**
         * The defaults match the constructor's, so a Builder with no setters called gives the same
         * fields as ParkingLineData().
         */
        private var lineJoin : LineJoin = LineJoin.ROUND
        private var lineCap : LineCap = LineCap.ROUND

        private var strokeColor : Int? = null
        private var strokeWidth : Double = 0.0
        private var strokeOpacity : Double = 1.0
        private var strokeBlur : Double = 0.0

        private var parkingNameCode : String = ""
        private var floor : String = ""
        private var useArrow : Boolean = false

        /**
         * Each setter stores the value and returns this Builder for chaining. The list and colours
         * are kept as given, with no copying or checks.
         */
        fun lineList(lineList: List<Point>) = apply { this.lineList = lineList }
        fun lineColor(color: Int?) = apply { this.lineColor = color }
        fun lineWidth(lineWidth: Double) = apply { this.lineWidth = lineWidth }
        fun lineOpacity(lineOpacity: Double) = apply { this.lineOpacity = lineOpacity }
        fun lineBlur(lineBlur: Double) = apply { this.lineBlur = lineBlur }
        fun lineJoin(lineJoin: LineJoin) = apply { this.lineJoin = lineJoin }
        fun lineCap(lineCap: LineCap) = apply { this.lineCap = lineCap }

        fun strokeColor(strokeColor: Int?) = apply { this.strokeColor = strokeColor }
        fun strokeWidth(strokeWidth: Double) = apply { this.strokeWidth = strokeWidth }
        fun strokeOpacity(strokeOpacity: Double) = apply { this.strokeOpacity = strokeOpacity }
        fun strokeBlur(strokeBlur: Double) = apply { this.strokeBlur = strokeBlur }

        fun parkingNameCode(parkingNameCode: String) = apply { this.parkingNameCode = parkingNameCode }
        fun floor(floor: String) = apply { this.floor = floor }
        fun useArrow(useArrow: Boolean) = apply { this.useArrow = useArrow }

        /**
         * Arguments are positional and must follow the constructor's parameter order. Swapping two
         * of the Double arguments, such as strokeWidth and strokeOpacity, would still compile.
         */
        fun build(): ParkingLineData {
            return ParkingLineData(
                lineList,
                lineColor,
                lineWidth,
                lineOpacity,
                lineBlur,
                lineJoin,
                lineCap,
                strokeColor,
                strokeWidth,
                strokeOpacity,
                strokeBlur,
                parkingNameCode,
                floor,
                useArrow
            ).apply { assignLayerIds() }
        }
    }
}
