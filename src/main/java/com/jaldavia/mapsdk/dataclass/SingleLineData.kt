/*
 * Holds the data for one map line made from a list of Points, with separate line and stroke
 * styling and optional placement relative to other layers. The Builder gathers the values,
 * constructs a SingleLineData and then calls computeLayerIds to derive three ids from layerId.
 * Because every field is a var, the derived ids go stale if layerId changes later, and
 * computeLayerIds must be called again.
 */
package com.jaldavia.mapsdk.dataclass

import app.parking.SingleLineIds
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

data class SingleLineData(
	var layerId: String = "",
	var lineList: List<Point> = listOf(),
	var lineColor: Int? = null,
	var lineWidth: Double = 0.0,
	var lineOpacity: Double = 1.0,
	var lineBlur: Double = 0.0,
	var lineJoin: LineJoin = LineJoin.ROUND,
	var lineCap: LineCap = LineCap.ROUND,
	var strokeColor: Int? = null,
	var strokeWidth: Double = 0.0,
	var strokeOpacity: Double = 1.0,
	var strokeBlur: Double = 0.0,
	var addLayerAbove: String? = null,
	var addLayerBelow: String? = null,
	var addLayerAt: Int? = null
) {

	// Computed properties
	var primaryLayerId: String = ""
	/**
	 * These ids are declared in the class body rather than the constructor, so they are not part
	 * of equals, hashCode, toString or copy, and copy() returns them as empty strings.
	 */
	var secondaryLayerId: String = ""
	var tertiaryLayerId: String = ""

	// Derives the per-line ids from layerId
	fun computeLayerIds() {
		// For example, layerId "route" gives "route_" followed by getSourceId(); an empty layerId
		// yields ids that begin with an underscore.
		primaryLayerId = "${layerId}_${SingleLineIds.getSourceId()}"
		secondaryLayerId = "${layerId}_${SingleLineIds.getLayerId()}"
		tertiaryLayerId = "${layerId}_${SingleLineIds.getStrokeLayerId()}"
	}

	class Builder() {
		private var layerId: String = ""
		private var lineList: List<Point> = listOf()
		private var lineColor: Int? = null
		private var lineWidth: Double = 0.0
		private var lineOpacity: Double = 1.0
		private var lineBlur: Double = 0.0
		private var lineJoin: LineJoin = LineJoin.ROUND
		private var lineCap: LineCap = LineCap.ROUND
		private var strokeColor: Int? = null
		private var strokeWidth: Double = 0.0
		private var strokeOpacity: Double = 1.0
		private var strokeBlur: Double = 0.0
		private var addLayerAbove: String? = null
		private var addLayerBelow: String? = null
		private var addLayerAt: Int? = null

		fun layerId(layerId: String) = apply { this.layerId = layerId }
		/**
		 * Stores the given list reference, so the built object shares that list with the caller.
		 */
		fun lineList(lineList: List<Point>) = apply { this.lineList = lineList }
		fun lineColor(color: Int?) = apply { this.lineColor = color }
		fun lineWidth(width: Double) = apply { this.lineWidth = width }
		fun lineOpacity(opacity: Double) = apply { this.lineOpacity = opacity }
		fun lineBlur(blur: Double) = apply { this.lineBlur = blur }
		fun lineJoin(lineJoin: LineJoin) = apply { this.lineJoin = lineJoin }
		fun lineCap(lineCap: LineCap) = apply { this.lineCap = lineCap }
		fun strokeColor(color: Int?) = apply { this.strokeColor = color }
		fun strokeWidth(width: Double) = apply { this.strokeWidth = width }
		fun strokeOpacity(opacity: Double) = apply { this.strokeOpacity = opacity }
		fun strokeBlur(blur: Double) = apply { this.strokeBlur = blur }
		/**
		 * Each of the three placement setters fills its own field; any left unset stay null in the
		 * built object, and none can be cleared back to null on this Builder.
		 */
		fun addLayerAbove(layerId: String) = apply { this.addLayerAbove = layerId }
		fun addLayerBelow(layerId: String) = apply { this.addLayerBelow = layerId }
		fun addLayerAt(index: Int) = apply { this.addLayerAt = index }

		/**
		 * computeLayerIds runs on the new object before it is returned, so a built SingleLineData
		 * always has its derived ids filled in from the layerId given here.
		 */
		fun build(): SingleLineData = SingleLineData(
			layerId = this.layerId,
			lineList = this.lineList,
			lineColor = this.lineColor,
			lineWidth = this.lineWidth,
			lineOpacity = this.lineOpacity,
			lineBlur = this.lineBlur,
			lineJoin = this.lineJoin,
			lineCap = this.lineCap,
			strokeColor = this.strokeColor,
			strokeWidth = this.strokeWidth,
			strokeOpacity = this.strokeOpacity,
			strokeBlur = this.strokeBlur,
			addLayerAbove = this.addLayerAbove,
			addLayerBelow = this.addLayerBelow,
			addLayerAt = this.addLayerAt
		).apply { computeLayerIds() }
	}
}
