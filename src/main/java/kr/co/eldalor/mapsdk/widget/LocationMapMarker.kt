/*
 * Keeps one shared marker whose location point, icon bitmap and visibility are pushed into the
 * base MzwMapMarker fields. setIconLocationPoint stores the point and forwards it to setMapPoint.
 * setIconAngleTest later reads that stored point to rebuild a GeoJSON feature carrying an angle
 * and binds the symbol layer's rotation to that property. The angle step does nothing until a
 * point is set and the map style has a source and layer with the "markerLocationMapMarker" id.
 */
package kr.co.eldalor.mapsdk.widget

import android.graphics.Bitmap
import android.util.Log
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import kr.co.eldalor.mapsdk.components.MzwMapMarker
import kr.co.eldalor.mapsdk.components.MzwMapPoint

class LocationMapMarker : MzwMapMarker() {
    private var bitmap: Bitmap? = null

    /**
     * Stays null until setIconLocationPoint runs, and a null value makes setIconAngleTest skip all
     * of its work.
     */
    private var mLocationPoint: MzwMapPoint? = null
    fun getIconLocationPoint(): MzwMapPoint? {
        return mLocationPoint
    }

    init {
        position = "bototm"
    }

    fun setIconAngleTest(angle: Float) {
        // The work runs inside the getStyle callback, so nothing happens while mapView is null.
        mapView?.getMapboxMap()?.getStyle { style ->
            mLocationPoint?.let { point ->
                val source = style.getSource("markerLocationMapMarker")
                (source as? GeoJsonSource)?.let { sourceLocal ->
                    val feature = Feature.fromGeometry(
                        Point.fromLngLat(
                            point.longitude,
                            point.latitude
                        )
                    )
                    feature.addStringProperty("key", "markerLocationMapMarker")
                    feature.addStringProperty("marker_id", "markerLocationMapMarker")
                    // The layer expression set below reads this "angle" property, so the number
                    // stored here becomes the icon rotation.
                    feature.addNumberProperty("angle", angle)
                    // Replaces the source's data with this single feature at the stored point.
                    sourceLocal.feature(feature)

                }


                val layer = style.getLayer("markerLocationMapMarker")
                (layer as? SymbolLayer)?.let { symbolLayer ->
                    Log.d("[LocationMapMarker]", "setIconAngle($angle)")
                    // The rotation is bound to the feature property rather than a fixed value, so
                    // a later call that stores a new angle turns the icon. For example, angle 90f
                    // rotates it 90 degrees clockwise.
                    symbolLayer.iconRotate(Expression.get("angle"))
                } ?: run {
                    // This logs when the layer is missing or is not a SymbolLayer; the source
                    // feature may already hold the new angle.
                    Log.e("[LocationMapMarker]", "setIconAngle($angle) fail")
                }
            }
        }


    }

    fun setIconBitmap(bitmap: Bitmap) {
        Log.d("[LocationMapMarker]", "setIconBitmap()")
        this.bitmap = bitmap
        icon = bitmap
    }
    fun setIconLocationPoint(point: MzwMapPoint?) {
        // A null point is stored as well but skips setMapPoint, so the base marker keeps its
        // earlier point.
        mLocationPoint = point
        point?.run {
            setMapPoint(this)
            val latitude = this.latitude
            val longitude = this.longitude
            Log.d("[LocationMapMarker]", "setIconLocationPoint($latitude, $longitude)")
        }

    }

    fun setIconVisibility(isVisible: Boolean) {
        Log.d("[LocationMapMarker]", "setIconVisibility($isVisible)")
        visible = isVisible
    }

    companion object {
        const val TAG = "LocationMapMarker"

        @Volatile
        private var instance: LocationMapMarker? = null

        /**
         * This uses double-checked locking on the volatile field so that only one instance is
         * created across threads. The constructor stays public, so instances built directly are
         * separate from this one.
         */
        @JvmStatic
        fun getInstance(): LocationMapMarker {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = LocationMapMarker()
                    }
                }
            }
            return instance!!
        }
    }
}
