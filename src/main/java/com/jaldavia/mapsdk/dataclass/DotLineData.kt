/*
 * Holds the points, styling and layer placement of a dot line. The Builder gathers the same
 * fields, creates the data class and then calls assignLayerIds, which builds the source, line and
 * dot IDs by putting layerId in front of values from DotLineIds. Objects made through the
 * constructor or copy keep empty IDs until assignLayerIds is called.
 */
package com.jaldavia.mapsdk.dataclass

import app.parking.DotLineIds
import com.mapbox.geojson.Point

data class DotLineData(
    var layerId: String = "",
    var lineList: List<Point> = listOf(),
    var lineColor : Int? = null,
    var lineWidth : Double = 0.0,
    var lineOpacity : Double = 1.0,
    var lineBlur : Double = 0.0,
    var addLayerAbove : String? = null,
    var addLayerBelow : String? = null,
    var addLayerAt : Int? = null
    ){
    /**
     * These IDs are declared in the body, so they are not part of equals, hashCode, toString or
     * copy. Two instances with equal constructor fields compare equal whatever IDs they hold.
     */
    var sourceId: String = ""
    var lineLayerId: String = ""
    var dotLayerId: String = ""

    fun assignLayerIds() {
        // With layerId "route", each ID becomes "route_" followed by the matching DotLineIds
        // value. An empty layerId leaves a leading underscore.
        sourceId = "${layerId}_${DotLineIds.getSourceId()}"
        lineLayerId = "${layerId}_${DotLineIds.getLayerId()}"
        dotLayerId = "${layerId}_${DotLineIds.getPatternImage()}"
    }

    class Builder {
        private var layerId: String = ""
        private var lineList: List<Point> = listOf()
        private var lineColor : Int? = null
        private var lineWidth : Double = 0.0
        private var lineOpacity : Double = 1.0
        private var lineBlur : Double = 0.0
        private var addLayerAbove : String? = null
        private var addLayerBelow : String? = null
        private var addLayerAt : Int? = null

        fun layerId(layerId: String) = apply { this.layerId = layerId }
        fun lineList(lineList: List<Point>) = apply { this.lineList = lineList }
        fun lineColor(lineColor: Int?) = apply { this.lineColor = lineColor }
        fun lineWidth(lineWidth: Double) = apply { this.lineWidth = lineWidth }
        fun lineOpacity(lineOpacity: Double) = apply { this.lineOpacity = lineOpacity }
        fun lineBlur(lineBlur: Double) = apply { this.lineBlur = lineBlur }
        fun addLayerAbove(addLayerAbove: String) = apply { this.addLayerAbove = addLayerAbove }
        fun addLayerBelow(addLayerBelow: String) = apply { this.addLayerBelow = addLayerBelow }
        fun addLayerAt(addLayerAt: Int) = apply { this.addLayerAt = addLayerAt }
        fun build(): DotLineData = DotLineData(layerId, lineList, lineColor, lineWidth, lineOpacity, lineBlur, addLayerAbove, addLayerBelow, addLayerAt).apply {
            assignLayerIds()
        }
    }
}
