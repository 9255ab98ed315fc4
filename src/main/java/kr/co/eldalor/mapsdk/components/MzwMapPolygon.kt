/*
 * Stores a polygon's points and style values and, once Draw_Check is true, pushes each change to
 * the map through mapView. The fill layer and GeoJSON source are named "Polygon" plus id, and the
 * outline layer is named "polygon_outline" plus id, so id must match the names used when drawing.
 * While Draw_Check is false or mapView is null, changes are only stored.
 */
package kr.co.eldalor.mapsdk.components

import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.jaldavia.mapsdk.extension.CycleSecondGuideFragment

class MzwMapPolygon {
    var Draw_Check = false
    var Points = ArrayList<MzwMapPoint>()
    /**
     * Aliases the list Points held at construction, so reassigning Points later leaves this on the
     * old list.
     */
    val polygonPoint: ArrayList<MzwMapPoint> = Points

    var polygonMeasures : Double = 0.0

    var id = ""
        set(value) {
            // Read from field before it is overwritten, so the entry moves from the old key to the
            // new one in mapView.polygons.
            var Polygon = mapView?.polygons?.get(field)
            if(Draw_Check && Polygon!=null){
                mapView?.removePolygon(field)
                mapView?.addPolygon(value,Polygon!!)
            }
            field = value
        }

    var areaColor = 0
        set(value) {
            // If the style has no FillLayer by that name, the cast gives null and only the stored
            // value changes.
            if(Draw_Check) mapView?.mapboxMap?.getStyle {
                (it.getLayer("Polygon"+id) as? FillLayer)?.fillColor(value)
            }
            field = value
        }
    var lineColor = 0
        set(value) {
            if(Draw_Check) mapView?.mapboxMap?.getStyle {
                (it.getLayer("polygon_outline"+id) as? LineLayer)?.lineColor(value)
            }
            field = value
        }
    var areaAlpha = 1f
        set(value) {
            if(Draw_Check) mapView?.mapboxMap?.getStyle {
                (it.getLayer("Polygon"+id) as? FillLayer)?.fillOpacity(value.toDouble())
            }
            field = value
        }
    var lineAlpha = 1f
        set(value) {
            if(Draw_Check) mapView?.mapboxMap?.getStyle {
                (it.getLayer("polygon_outline"+id) as? LineLayer)?.lineOpacity(value.toDouble())
            }
            field = value
        }
    var width = 0f
    /**
     * Initialized once from width, which is 0 at construction, so later changes to width do not
     * reach it.
     */
    var polygonWidth = width
        set(value) {
            if(Draw_Check) mapView?.mapboxMap?.getStyle {
                (it.getLayer("polygon_outline"+id) as? LineLayer)?.lineWidth(value.toDouble())
            }
            // the new value is stored in this property and in width
            width = value
            field = value
        }
    fun addPolygonPoint(mapPoint: MzwMapPoint){
        Points.add(mapPoint)
        if(Draw_Check){
            mapView?.mapboxMap?.getStyle {
                var polygonSource = it.getSource("Polygon"+id) as? GeoJsonSource
                if(polygonSource!=null){
                    // Rebuilt from all stored points, longitude first; for example, points A, B
                    // and C give one outer ring [A, B, C].
                    val list = Points.map { Point.fromLngLat(it.longitude, it.latitude) }
                    val polygon = Polygon.fromLngLats(listOf(list))
                    polygonSource.geometry(polygon)
                }
            }
        }
    }
    var mapView:MzwMapView? = null
     /**
      * Passes both coordinates unchanged to a static CycleSecondGuideFragment conversion, as the
      * two methods below also do.
      */
     fun transferKatechcoordX(wgs84X: Double, wgs84Y:Double): Double {
        return CycleSecondGuideFragment.wgs84ToKatechX(wgs84X, wgs84Y)
    }
     fun transferKatechcoordY(wgs84X: Double, wgs84Y:Double): Double {
        return CycleSecondGuideFragment.wgs84ToKatechY(wgs84X, wgs84Y)

    }
     fun transferbesselLatLon(wgs84X: Double, wgs84Y:Double): String {
        return CycleSecondGuideFragment.wgs84ToBesselLatLon(wgs84X, wgs84Y)

    }
}
