/*
 * Draws the cars of the latest list as symbols of one GeoJSON source, with state held in this
 * process-wide object. setCarMotionList carries each remaining car's previous and currently drawn
 * position over and registers icons. It then makes sure the source and layer exist, and either
 * animates a fraction from 0 to 1 or draws once at 1. updateSource records every drawn position,
 * so a list arriving mid-animation starts cars where they appear. For animation,
 * startCarMotionMode must come before setCarMotionList. stopCarMotionMode removes the layer,
 * source and icons.
 */
package kr.co.eldalor.mapsdk

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import kr.co.eldalor.mapsdk.components.MzwMapView
import kr.co.eldalor.mapsdk.model.CarMotionModel

/**
 * Shows the cars of the last list on the map, one symbol per car in one GeoJSON source. While the
 * motion mode is on, a car already shown moves from its previous point to its new one over the
 * mode's duration; otherwise every car is placed at its point at once.
 */
object CarMotionManager {
    private const val SOURCE_ID = "car-motion-source"
    private const val LAYER_ID = "car-motion-layer"
    private const val ICON_PREFIX = "car-motion-icon-"
    private const val PROPERTY_CAR_ID = "car_id"
    private const val PROPERTY_ICON = "car_icon"

    private var mapView: MzwMapView? = null
    /**
     * Keyed by car id in list order; the keys name the icons to remove later.
     */
    private val cars = LinkedHashMap<String, CarMotionModel>()
    /**
     * The last drawn latitude and longitude per car id, written on every updateSource frame.
     */
    private val shown = HashMap<String, Pair<Double, Double>>()
    /**
     * For the current list only: the drawn position of cars that were already on the map.
     */
    private val starts = HashMap<String, Pair<Double, Double>>()
    private var animator: ValueAnimator? = null
    private var motionMode = false
    /**
     * Zero or less means cars jump even in motion mode.
     */
    private var motionDuration = 0L

    fun startCarMotionMode(duration: Long) {
        motionMode = true
        motionDuration = duration
    }

    fun setCarMotionList(mapView: MzwMapView, list: List<CarMotionModel>) {
        this.mapView = mapView
        val next = LinkedHashMap<String, CarMotionModel>()
        starts.clear()
        for (car in list) {
            // A car already on the map starts from where it is shown now.
            cars[car.carId]?.let {
                car.beforePoint = it.point
                // The drawn position wins over beforePoint: a car halfway through a move starts
                // from halfway, not from its old point.
                shown[car.carId]?.let { s -> starts[car.carId] = s }
            }
            next[car.carId] = car
        }
        // Computed before cars is replaced, while the old ids are still there.
        val removedIds = cars.keys.filter { !next.containsKey(it) }
        cars.clear()
        cars.putAll(next)
        // Stops the previous animation so its listener no longer writes old fractions into the
        // source.
        animator?.cancel()
        animator = null
        mapView.mapboxMap.getStyle { style ->
            removedIds.forEach { style.removeStyleImage(ICON_PREFIX + it) }
            // Each icon is registered under the name that the feature's car_icon property gives.
            cars.values.forEach { style.addImage(ICON_PREFIX + it.carId, it.carIcon) }
            ensureLayer(style)
            if (motionMode && motionDuration > 0) {
                val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                valueAnimator.duration = motionDuration
                valueAnimator.interpolator = LinearInterpolator()
                // Every frame rebuilds all features at the animated fraction.
                valueAnimator.addUpdateListener { updateSource(style, it.animatedFraction.toDouble()) }
                animator = valueAnimator
                valueAnimator.start()
            } else {
                // Fraction 1.0 places each car exactly at its point.
                updateSource(style, 1.0)
            }
        }
    }

    fun stopCarMotionMode() {
        motionMode = false
        animator?.cancel()
        animator = null
        val ids = cars.keys.toList()
        cars.clear()
        mapView?.mapboxMap?.getStyle { style ->
            if (style.styleLayerExists(LAYER_ID)) style.removeStyleLayer(LAYER_ID)
            if (style.styleSourceExists(SOURCE_ID)) style.removeStyleSource(SOURCE_ID)
            ids.forEach { style.removeStyleImage(ICON_PREFIX + it) }
        }
    }

    private fun ensureLayer(style: Style) {
        // Created empty once; updateSource fills it.
        if (style.getSource(SOURCE_ID) == null) {
            style.addSource(
                GeoJsonSource.Builder(SOURCE_ID)
                    .featureCollection(FeatureCollection.fromFeatures(emptyList<Feature>()))
                    .build()
            )
        }
        if (!style.styleLayerExists(LAYER_ID)) {
            val layer = SymbolLayer(LAYER_ID, SOURCE_ID)
            // Each feature picks its own icon through its car_icon property.
            layer.iconImage(Expression.get(PROPERTY_ICON))
            // Lets nearby cars all stay visible instead of hiding overlapping symbols.
            layer.iconAllowOverlap(true)
            style.addLayer(layer)
        }
    }

    /** Places every car at [fraction] of the way from its previous point to its point. */
    private fun updateSource(style: Style, fraction: Double) {
        val features = cars.values.map { car ->
            val from = car.beforePoint ?: car.point
            val start = starts[car.carId]
            val fromLatitude = start?.first ?: from.latitude
            val fromLongitude = start?.second ?: from.longitude
            // From 37.50 to 37.52 at fraction 0.5 gives 37.51.
            val latitude = fromLatitude + (car.point.latitude - fromLatitude) * fraction
            val longitude = fromLongitude + (car.point.longitude - fromLongitude) * fraction
            shown[car.carId] = latitude to longitude
            // fromLngLat takes longitude first.
            val feature = Feature.fromGeometry(Point.fromLngLat(longitude, latitude))
            feature.addStringProperty(PROPERTY_CAR_ID, car.carId)
            feature.addStringProperty(PROPERTY_ICON, ICON_PREFIX + car.carId)
            feature
        }
        (style.getSource(SOURCE_ID) as? GeoJsonSource)?.featureCollection(FeatureCollection.fromFeatures(features))
    }
}
