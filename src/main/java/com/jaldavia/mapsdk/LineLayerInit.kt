/*
 * Used as the DSL block for a Mapbox line layer, it sets width, join, cap, opacity and blur
 * straight from its constructor. The line color is the only property not set to a fixed value: it
 * is an expression that map.makeExpressions builds from the given lines and colors.
 */
package com.jaldavia.mapsdk

import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

internal class LineLayerInit(
  private val lineWidth: Double,
  private val lineJoin: LineJoin,
  private val lineCap: LineCap,
  private val lineOpacity: Double,
  private val map: JaldaviaMap,
  private val lineList: List<List<Point>>,
  private val colorList: List<Int>,
  private val lineBlur: Double

) :
  Function1<LineLayerDsl, Unit> {
  override fun invoke(lineLayer: LineLayerDsl) {
    lineLayer.lineWidth(lineWidth)
    lineLayer.lineJoin(lineJoin)
    lineLayer.lineCap(lineCap)
    lineLayer.lineOpacity(lineOpacity)
    // Both lists are handed over unchanged; how lines pair with colors is left to makeExpressions.
    lineLayer.lineColor(map.makeExpressions(lineList, colorList))
    lineLayer.lineBlur(lineBlur)
  }
}
