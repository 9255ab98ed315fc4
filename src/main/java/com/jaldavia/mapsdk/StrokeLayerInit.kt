/*
 * Used as the DSL block for a line layer that outlines another line, it uses the same join, cap
 * and opacity but a width enlarged by the stroke width on both sides.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

private class StrokeLayerInit(
  private val lineWidth: Double,
  private val strokeWidth: Double,
  private val lineJoin: LineJoin,
  private val lineCap: LineCap,
  private val strokeColor: Int?,
  private val lineOpacity: Double,
) : Function1<LineLayerDsl, Unit> {
  override fun invoke(lineLayer: LineLayerDsl) {
    // For example, lineWidth 6 and strokeWidth 2 give 6 + 2*2 = 10, so the stroke reaches 2 past
    // each edge of the line.
    lineLayer.lineWidth(lineWidth + 2*strokeWidth)
    lineLayer.lineJoin(lineJoin)
    lineLayer.lineCap(lineCap)
    // A null strokeColor leaves the layer's own color unset.
    if(strokeColor != null) {
      lineLayer.lineColor(strokeColor)
    }
    lineLayer.lineOpacity(lineOpacity)
  }
}
