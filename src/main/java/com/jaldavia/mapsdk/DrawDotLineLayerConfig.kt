package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

/**
 * [LineLayerDsl] configuration for the zoom-based dotted line.
 *
 * @param baseWidth   Width at whole zoom levels.
 * @param tuningMulti Width multiplier at each `.99` zoom stop.
 * @param imageId     Image id passed to the layer.
 * @param lineOpacity Line opacity.
 * @param lineBlur    Line blur.
 */
internal class DrawDotLineLayerConfig(
    private val baseWidth: Double,
    private val tuningMulti: Int,
    private val imageId: String,
    private val lineOpacity: Double,
    private val lineBlur: Double
) : (LineLayerDsl) -> Unit {

    /** Configures zoom-interpolated width, image, join, opacity and blur on [LineLayerDsl]. */
    override fun invoke(layer: LineLayerDsl) {
        layer.run {
            // Stops alternate between baseWidth at each whole zoom and the multiplied width at zoom + 0.99.
            val zoomSteps = with(Expression) {
                (0L..21L).flatMap { stop ->
                    listOf(
                        literal(stop) to literal(baseWidth),
                        literal(stop + 0.99) to literal(baseWidth * tuningMulti)
                    )
                }.toTypedArray() + arrayOf(
                    literal(22L) to literal(baseWidth)
                )
            }

            // Stops must ascend, and 22 follows 21.99, giving 45 stops. With baseWidth 2 and
            // tuningMulti 3, the width grows from 2 at zoom 5 toward 6 at 5.99, then falls back to
            // 2 by zoom 6. Base 2 makes each rise steeper near its upper stop.
            val exponentialWidth = Expression.exponentialInterpolator(
                2.0,
                Expression.zoom(),
                *zoomSteps
            )
            lineWidth(exponentialWidth)
            linePattern(imageId)
            lineJoin(LineJoin.NONE)
            lineOpacity(lineOpacity)
            lineBlur(lineBlur)
        }
    }
}
