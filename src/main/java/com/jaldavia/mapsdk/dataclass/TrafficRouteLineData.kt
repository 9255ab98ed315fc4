/*
 * Carries the settings for drawing one route line on a map (points, per-line colors, width,
 * opacity, blur, join, cap, an optional outline and where to insert the layer) plus three layer
 * ids derived from layerId. The derived ids are body vars, not constructor values, so equals,
 * hashCode, toString and copy ignore them. A copy or a directly constructed instance keeps them
 * empty until assignLayerIds runs. Builder gathers the same settings with chainable setters,
 * constructs the instance and then calls assignLayerIds, so every object from build() has the ids
 * filled.
 */
package com.jaldavia.mapsdk.dataclass

import app.parking.TrafficRouteIds
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

data class TrafficRouteLineData(
    val layerId: String = "", // 路線圖層ID
    val lineList: List<List<Point>> = emptyList(), // 路線座標點
    val colorList: List<Int> = emptyList(), // 路線顏色
    val lineWidth: Double = 0.0, // 路線寬度
    val lineOpacity: Double = 1.0, // 路線透明度
    val lineBlur: Double = 0.0, // 路線模糊
    val lineJoin: LineJoin = LineJoin.MITER,// 路線連接方式
    val lineCap: LineCap = LineCap.BUTT, // 路線結尾方式
    val strokeColor: Int? = null, // 路線外部框顏色
    val strokeWidth: Double = 0.0, // 路線外部框寬度
    val strokeOpacity: Double = 1.0, // 路線外部框透明度
    val strokeBlur: Double = 0.0, // 路線外部框模糊
    val addLayerAbove: String? = null, // 加在某圖層上方
    val addLayerBelow: String? = null, // 加在某圖層下方
    val addLayerAt: Int? = null // 加在某圖層位置
) {
    // 各圖層用途
    var routeLayerId: String = ""   // 路線圖層ID
    /**
     * Like the route id above, this and the label id stay empty strings until assignLayerIds fills
     * them.
     */
    var casingLayerId: String = ""  // 外部框圖層ID
    var labelLayerId: String = ""   // 標籤圖層ID

    // 將圖層ID加上固定字串
    fun assignLayerIds() {
        // Each id is layerId, an underscore and a value from TrafficRouteIds; with layerId "route"
        // the route id becomes "route_" followed by whatever getSourceId() returns. An empty
        // layerId still gives ids that start with an underscore. Calling this again overwrites all
        // three ids from the current layerId.
        routeLayerId = layerId + "_" + TrafficRouteIds.getSourceId()
        casingLayerId = layerId + "_" + TrafficRouteIds.getLayerId()
        labelLayerId = layerId + "_" + TrafficRouteIds.getStrokeLayerId()
    }

    /**
     * Starts from the same defaults as the constructor, so a setter left uncalled gives the same
     * value as leaving out that argument.
     */
    class Builder  {
        private var layerId: String = ""
        private var lineList: List<List<Point>> = emptyList()
        private var colorList: List<Int> = emptyList()
        private var lineWidth: Double = 0.0
        private var lineOpacity: Double = 1.0
        private var lineBlur: Double = 0.0
        private var lineJoin: LineJoin = LineJoin.MITER
        private var lineCap: LineCap = LineCap.BUTT
        private var strokeColor: Int? = null
        private var strokeWidth: Double = 0.0
        private var strokeOpacity: Double = 1.0
        private var strokeBlur: Double = 0.0
        private var addLayerAbove: String? = null
        private var addLayerBelow: String? = null
        private var addLayerAt: Int? = null

        fun layerId(layerId: String) = apply { this.layerId = layerId }
        fun lineList(lineList: List<List<Point>>) = apply { this.lineList = lineList }
        fun colorList(colorList: List<Int>) = apply { this.colorList = colorList }
        fun lineWidth(lineWidth: Double) = apply { this.lineWidth = lineWidth }
        fun lineOpacity(lineOpacity: Double) = apply { this.lineOpacity = lineOpacity }
        fun lineBlur(lineBlur: Double) = apply { this.lineBlur = lineBlur }
        fun lineJoin(lineJoin: LineJoin) = apply { this.lineJoin = lineJoin }
        fun lineCap(lineCap: LineCap) = apply { this.lineCap = lineCap }
        /**
         * Takes a nullable color, so an outline color set earlier can be cleared back to null.
         */
        fun strokeColor(strokeColor: Int?) = apply { this.strokeColor = strokeColor }
        fun strokeWidth(strokeWidth: Double) = apply { this.strokeWidth = strokeWidth }
        fun strokeOpacity(strokeOpacity: Double) = apply { this.strokeOpacity = strokeOpacity }
        fun strokeBlur(strokeBlur: Double) = apply { this.strokeBlur = strokeBlur }

        /**
         * These three take non-null values, so once set through the builder they cannot be reset
         * to null; build() passes all of them on without checking which one is set.
         */
        fun addLayerAbove(addLayerAbove: String) = apply { this.addLayerAbove = addLayerAbove }
        fun addLayerBelow(addLayerBelow: String) = apply { this.addLayerBelow = addLayerBelow }
        fun addLayerAt(addLayerAt: Int) = apply { this.addLayerAt = addLayerAt }

        fun build(): TrafficRouteLineData {
            val tmp = TrafficRouteLineData(
                layerId = layerId,
                lineList = lineList,
                colorList = colorList,
                lineWidth = lineWidth,
                lineOpacity = lineOpacity,
                lineBlur = lineBlur,
                lineJoin = lineJoin,
                lineCap = lineCap,
                strokeColor = strokeColor,
                strokeWidth = strokeWidth,
                strokeOpacity = strokeOpacity,
                strokeBlur = strokeBlur,
                addLayerAbove = addLayerAbove,
                addLayerBelow = addLayerBelow,
                addLayerAt = addLayerAt
            )

            // Without this step the route, casing and label ids would remain empty strings.
            tmp.assignLayerIds()
            return tmp
        }
    }
}
