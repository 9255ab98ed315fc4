/*
 * Keeps an ordered list of map points and line and outline styling, and pushes changes into the
 * Mapbox style when draw_Check is true and mapView is set. Points feed the GeoJsonSource named
 * "polyLine" plus id. The colour, opacity, width and dash setters patch the LineLayer of that
 * name, or the one named "polyLine_outline" plus id. If a source or layer is absent, the lookup
 * returns null and the update is skipped. Set id before pushing changes, because every lookup name
 * is built from it inside the style callback.
 */
package kr.co.eldalor.mapsdk.components

import android.graphics.Color
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.getLayerAs
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs

class MzwMapPolyLine() {
    /**
     * Changing this list through getLinePoint alters the stored line without a redraw, unlike
     * addLinePoint.
     */
    val Points = arrayListOf<MzwMapPoint>()
    val passPoints = arrayListOf<MzwMapPoint>()
    /**
     * Same list object as passPoints, so changes made through either name show in both.
     */
    val passPoint = passPoints
    var id = ""
        set(value) {
            field = value
        }
    var mapView: MzwMapView? = null
    fun getLinePoint() = Points

    /**
     * Rebuilds the whole LineString from every stored point and replaces the source's feature
     * collection, rather than appending one coordinate.
     */
    fun addLinePoint(mzwMapPoint: MzwMapPoint) {
        Points.add(mzwMapPoint)
        if (draw_Check) {
            mapView?.let {
                it.getMapboxMap().getStyle {
                    val source: GeoJsonSource? = it.getSourceAs("polyLine" + id)
                    val temp =
                        Points.map { Point.fromLngLat(it.longitude, it.latitude) }


                    // GeoJsonSource에 derivedfeatures 데이터 등록하여 redraw
                    source?.let {
                        it.featureCollection(
                            FeatureCollection.fromFeature(
                                Feature.fromGeometry(LineString.fromLngLats(temp))
                            )
                        )
                    }
                }
            }

        }

    }

    /**
     * Although it is declared below addLinePoint, it is initialised at construction, so it is true
     * before any call. Setting it to false makes addLinePoint and the setters only store values.
     */
    var draw_Check = true

    var lineColor: Int = Color.RED
        set(value) {
            field = value
            // The value is stored before the check, so while draw_Check is false or mapView is
            // null it is kept but this setter does not push it.
            if (draw_Check && mapView != null) {
                mapView?.getMapboxMap()?.getStyle {
                    val lineLayer = it!!.getLayerAs<LineLayer>("polyLine" + id)
                        ?.let {
                            it.lineColor(value)
                        }
                }
            }
        }

    var lineAlpha = 1f
        set(value) {
            field = value
            if (draw_Check && mapView != null) {
                mapView?.getMapboxMap()?.getStyle {
                    val lineLayer = it!!.getLayerAs<LineLayer>("polyLine" + id)
                        ?.let {
                            it.lineOpacity(value.toDouble())
                        }
                }
            }
        }
    var lineWidth = 3f
        set(value) {
            // width takes the previous line width
            width = field
            field = value
            if (draw_Check && mapView != null) {
                mapView?.getMapboxMap()?.getStyle {
                    val lineLayer = it!!.getLayerAs<LineLayer>("polyLine" + id)
                        ?.let {
                            it.lineWidth(value.toDouble())
                        }
                }
            }
        }
    var width = 3f

    var outLineColor: Int = Color.BLUE
        set(value) {
            field = value
            if (draw_Check && mapView != null) {
                mapView?.getMapboxMap()?.getStyle {
                    val lineLayer = it!!.getLayerAs<LineLayer>("polyLine_outline" + id)
                        ?.let {
                            it.lineColor(value)
                        }
                }
            }
        }

    var outLineAlpha = 1f
        set(value) {
            field = value
            if (draw_Check && mapView != null) {
                mapView?.getMapboxMap()?.getStyle {
                    val lineLayer = it!!.getLayerAs<LineLayer>("polyLine_outline" + id)
                        ?.let {
                            it.lineOpacity(value.toDouble())
                        }
                }
            }
        }
    var outLineWidth: Float = 2f
        set(value) {
            field = value
            if (draw_Check && mapView != null) {
                mapView?.getMapboxMap()?.getStyle {
                    val lineLayer = it!!.getLayerAs<LineLayer>("polyLine_outline" + id)
                        ?.let {
                            it.lineWidth(value.toDouble())
                        }
                }
            }
        }

    var outLineDashPath: Array<Float>  = arrayOf(0f, 0f)
    var lineDashPath: Array<Float>
        = arrayOf(0f, 0f)
    /**
     * Starts as the same array instance as lineDashPath. Assigning lineDashPath directly neither
     * updates pathEffect nor redraws.
     */
    var pathEffect = lineDashPath
        set(value) {
            field = value
            lineDashPath = value
            if (draw_Check && mapView != null) {
                mapView?.getMapboxMap()?.getStyle {
                    val lineLayer: LineLayer? = it!!.getLayerAs<LineLayer>("polyLine" + id)
                        ?.let {
                            // The array becomes a list of doubles, so arrayOf(4f, 2f) becomes
                            // [4.0, 2.0].
                            it.lineDasharray(value.toList().map { it.toDouble() })
                        }
                }
            }
        }
    /**
     * Mirrors pathEffect for the outline layer and keeps outLineDashPath in step.
     */
    var outLinePathEffect = outLineDashPath
        set(value) {
            field = value
            outLineDashPath = value
            if (draw_Check && mapView != null) {
                mapView?.getMapboxMap()?.getStyle {
                    val lineLayer = it!!.getLayerAs<LineLayer>("polyLine_outline" + id)
                        ?.let {
                            it.lineDasharray(value.toList().map { it.toDouble() })
                        }
                }
            }
        }



}
