// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps

import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sinh
import kotlin.math.tan

/**
 * The map of a MapView: its style (kept in a StyleManager), its camera and camera limits, and the
 * listeners of style, map and camera events. Nothing is rendered: feature queries find nothing.
 * Screen positions use Web Mercator with 512 px tiles around the camera center (bearing and pitch
 * are kept but not applied to them).
 */
class MapboxMap internal constructor() : MapboxStyleManager(StyleManager()) {
    private var center: Point = Point.fromLngLat(0.0, 0.0)
    private var zoom = 0.0
    private var bearing = 0.0
    private var pitch = 0.0
    private var padding = EdgeInsets(0.0, 0.0, 0.0, 0.0)
    private var bounds: CameraBoundsOptions = CameraBoundsOptions.Builder().build()
    internal var width = 0
    internal var height = 0

    private val styleLoadedCallbacks = CopyOnWriteArrayList<StyleLoadedCallback>()
    private val mapLoadedCallbacks = CopyOnWriteArrayList<MapLoadedCallback>()
    private val cameraChangedCallbacks = CopyOnWriteArrayList<CameraChangedCallback>()
    private val sourceDataLoadedCallbacks = CopyOnWriteArrayList<SourceDataLoadedCallback>()
    private val pendingStyleCallbacks = CopyOnWriteArrayList<Style.OnStyleLoaded>()

    internal val gesturesPlugin = GesturesPlugin()
    internal val cameraPlugin = CameraAnimationsPlugin()

    // ---- style ----

    /** The loaded style, or null before one is loaded. */
    val style: Style?
        @JvmName("styleOrNull") get() = getStyle()

    fun getStyle(): Style? = if (isStyleLoaded) Style(styleManager) else null

    /** Runs the callback with the style now if one is loaded, otherwise once it is. */
    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        val s = getStyle()
        if (s != null) onStyleLoaded.onStyleLoaded(s) else pendingStyleCallbacks.add(onStyleLoaded)
    }

    /** Loads an (empty) style at this URI; the style is then loaded and every waiting callback runs. */
    @JvmOverloads
    fun loadStyle(style: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        // The style counts as loaded at once, and every callback runs before loadStyle returns,
        // while the Mapbox map first fetches and parses the style and calls back later.
        styleManager.setStyleURI(style)
        onLoaded(onStyleLoaded)
    }

    @JvmOverloads
    fun loadStyle(styleExtension: StyleContract.StyleExtension, onStyleLoaded: Style.OnStyleLoaded? = null) {
        loadStyle(styleExtension.style, onStyleLoaded)
    }

    private fun onLoaded(onStyleLoaded: Style.OnStyleLoaded?) {
        val now = Date()
        val loaded = Style(styleManager)
        for (c in styleLoadedCallbacks) c.run(StyleLoaded(now))
        onStyleLoaded?.onStyleLoaded(loaded)
        val waiting = ArrayList(pendingStyleCallbacks)
        pendingStyleCallbacks.clear()
        for (c in waiting) c.onStyleLoaded(loaded)
        // Map-loaded follows straight after style-loaded here, while the Mapbox map waits until
        // the style and its tiles are loaded.
        for (c in mapLoadedCallbacks) c.run(MapLoaded(now))
    }

    fun subscribeStyleLoaded(callback: StyleLoadedCallback): Cancelable {
        styleLoadedCallbacks.add(callback)
        return Cancelable { styleLoadedCallbacks.remove(callback) }
    }

    fun subscribeMapLoaded(callback: MapLoadedCallback): Cancelable {
        mapLoadedCallbacks.add(callback)
        return Cancelable { mapLoadedCallbacks.remove(callback) }
    }

    fun subscribeCameraChanged(callback: CameraChangedCallback): Cancelable {
        cameraChangedCallbacks.add(callback)
        return Cancelable { cameraChangedCallbacks.remove(callback) }
    }

    /**
     * Nothing in this stub ever runs these callbacks, while the Mapbox map calls them as the data
     * of a source loads.
     */
    fun subscribeSourceDataLoaded(callback: SourceDataLoadedCallback): Cancelable {
        sourceDataLoadedCallbacks.add(callback)
        return Cancelable { sourceDataLoadedCallbacks.remove(callback) }
    }

    // ---- camera ----

    val cameraState: CameraState
        @JvmName("cameraStateNow") get() = getCameraState()

    fun getCameraState(): CameraState = CameraState(center, padding, zoom, bearing, pitch)

    /** Applies the set fields of the options (held within the camera limits) and tells the camera listeners. */
    fun setCamera(options: CameraOptions) {
        options.center?.let { center = clampCenter(it) }
        options.zoom?.let { zoom = clampZoom(it) }
        options.bearing?.let { bearing = it }
        options.pitch?.let { pitch = clampPitch(it) }
        options.padding?.let { padding = it }
        val changed = CameraChanged(getCameraState(), Date())
        for (c in cameraChangedCallbacks) c.run(changed)
    }

    fun setBounds(options: CameraBoundsOptions) {
        bounds = options
        setCamera(CameraOptions.Builder().center(center).zoom(zoom).pitch(pitch).build())
    }

    private fun clampZoom(z: Double): Double = min(bounds.maxZoom ?: 25.5, max(bounds.minZoom ?: 0.0, z))

    private fun clampPitch(p: Double): Double = min(bounds.maxPitch ?: 85.0, max(bounds.minPitch ?: 0.0, p))

    private fun clampCenter(p: Point): Point {
        val b = bounds.bounds ?: return p
        return Point.fromLngLat(
            min(b.northeast.longitude(), max(b.southwest.longitude(), p.longitude())),
            min(b.northeast.latitude(), max(b.southwest.latitude(), p.latitude()))
        )
    }

    /** The camera that shows all the points inside the padding. */
    fun cameraForCoordinates(
        coordinates: List<Point>,
        coordinatesPadding: EdgeInsets?,
        bearing: Double?,
        pitch: Double?
    ): CameraOptions = fit(coordinates, coordinatesPadding, bearing, pitch, null)

    fun cameraForCoordinates(coordinates: List<Point>, camera: CameraOptions): CameraOptions =
        fit(coordinates, camera.padding, camera.bearing, camera.pitch, null)

    /**
     * The offset argument is ignored here, while the Mapbox call shifts the resulting camera by
     * it.
     */
    fun cameraForCoordinates(
        coordinates: List<Point>,
        camera: CameraOptions,
        coordinatesPadding: EdgeInsets?,
        maxZoom: Double?,
        offset: ScreenCoordinate?,
        result: (CameraOptions) -> Unit
    ) {
        result(fit(coordinates, coordinatesPadding ?: camera.padding, camera.bearing, camera.pitch, maxZoom))
    }

    @JvmOverloads
    fun cameraForCoordinateBounds(
        bounds: CoordinateBounds,
        boundsPadding: EdgeInsets? = null,
        bearing: Double? = null,
        pitch: Double? = null
    ): CameraOptions = fit(listOf(bounds.southwest, bounds.northeast), boundsPadding, bearing, pitch, null)

    private fun fit(points: List<Point>, pad: EdgeInsets?, bearing: Double?, pitch: Double?, maxZoom: Double?): CameraOptions {
        if (points.isEmpty()) return CameraOptions.Builder().build()
        val xs = points.map { worldX(it.longitude(), 0.0) }
        val ys = points.map { worldY(it.latitude(), 0.0) }
        val minX = xs.min(); val maxX = xs.max(); val minY = ys.min(); val maxY = ys.max()
        val p = pad ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val w = viewWidth() - p.left - p.right
        val h = viewHeight() - p.top - p.bottom
        val builder = CameraOptions.Builder().bearing(bearing ?: this.bearing).pitch(pitch ?: this.pitch).padding(p)
        if (w <= 0 || h <= 0) return builder.build()
        val spanX = maxX - minX
        val spanY = maxY - minY
        // The zoom fits the unrotated box of the points, so bearing and pitch are only copied into
        // the result; the Mapbox map takes them into account when it fits the points.
        var z = min(
            if (spanX > 0) log2(w / spanX) else 25.5,
            if (spanY > 0) log2(h / spanY) else 25.5
        )
        z = min(z, maxZoom ?: 25.5)
        z = clampZoom(z)
        val cx = (minX + maxX) / 2
        val cy = (minY + maxY) / 2
        return builder.center(Point.fromLngLat(lngOf(cx, 0.0), latOf(cy, 0.0))).zoom(z).build()
    }

    /** Where a coordinate is on the view, in pixels. */
    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val x = worldX(coordinate.longitude(), zoom) - worldX(center.longitude(), zoom) + viewWidth() / 2
        val y = worldY(coordinate.latitude(), zoom) - worldY(center.latitude(), zoom) + viewHeight() / 2
        return ScreenCoordinate(x, y)
    }

    private fun viewWidth(): Double = width.toDouble()
    private fun viewHeight(): Double = height.toDouble()

    private fun worldSize(z: Double) = TILE_SIZE * Math.pow(2.0, z)
    private fun worldX(lng: Double, z: Double) = (lng + 180.0) / 360.0 * worldSize(z)
    private fun worldY(lat: Double, z: Double): Double {
        val l = Math.toRadians(min(MAX_LAT, max(-MAX_LAT, lat)))
        return (1.0 - ln(tan(l) + 1.0 / Math.cos(l)) / PI) / 2.0 * worldSize(z)
    }
    private fun lngOf(x: Double, z: Double) = x / worldSize(z) * 360.0 - 180.0
    private fun latOf(y: Double, z: Double) = Math.toDegrees(atan(sinh(PI * (1.0 - 2.0 * y / worldSize(z)))))

    // ---- features ----

    /** Nothing is rendered, so the query answers with no features. */
    fun queryRenderedFeatures(
        geometry: RenderedQueryGeometry,
        options: RenderedQueryOptions,
        callback: QueryRenderedFeaturesCallback
    ): Cancelable {
        callback.run(ExpectedFactory.createValue(mutableListOf()))
        return Cancelable { }
    }

    // ---- plugins ----

    fun cameraAnimationsPlugin(function: CameraAnimationsPlugin.() -> Any?): Any? = cameraPlugin.function()

    private companion object {
        const val TILE_SIZE = 512.0
        const val MAX_LAT = 85.051128779806604
    }
}
