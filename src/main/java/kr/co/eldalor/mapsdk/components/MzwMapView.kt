/*
 * Draws markers with callout bubbles, polylines, polygons, gradient circles and bitmap layers on
 * the map as Mapbox style images, GeoJSON sources and layers, and moves the camera. Each add or
 * remove builds fixed style ids from the caller's id plus a prefix per kind. It clears any old
 * layers, sources and images under those ids, rebuilds them, and records the item in a
 * LinkedHashMap keyed by the caller's id. Marker, polyline, polygon and circle changes, and
 * removeCustomLayer, post to the main looper and then wait for the style callback, so they run
 * after the call returns, in posting order. The tracking collections stay null until initMap or
 * setMapInitialState runs initInstance.
 */
package kr.co.eldalor.mapsdk.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
// Aliased: inside a MapView subclass the name Visibility means android.view.View.Visibility (an annotation).
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility as MapboxVisibility
import com.mapbox.maps.extension.style.sources.SourceUtils
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.animation.CameraAnimationsUtils
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.jaldavia.mapsdk.JaldaviaMap

import kr.co.eldalor.mapsdk.nonClickableMarkers
import kr.co.eldalor.mzwtaxifarelib.R

import android.text.TextUtils

/**
 * mapboxMap and updateCameraCenter are not declared in this class; they are used through the
 * JaldaviaMap supertype. Only the single-Context constructor is declared.
 */
class MzwMapView: JaldaviaMap {

    constructor(context: Context): super(context) {
    }

    /**
     * Set to true by both initMap and setMapInitialState, before the camera bounds are applied.
     */
    var initFlag: Boolean = false
    var locationPoint: MzwMapPoint? = null
    /**
     * Markers keyed by caller id, in insertion order. The map is null until initInstance runs, and
     * while it is null the ?. updates in addMarkerItem do nothing.
     */
    var markeritems: LinkedHashMap<String, MzwMapMarker>? = null
    var polyLines: LinkedHashMap<String, MzwMapPolyLine>? = null
    var polygons: LinkedHashMap<String, MzwMapPolygon>? = null
    var circles: LinkedHashMap<String, MzwMapCircle>? = null
    /**
     * Ids passed to addCustomLayer. Each id is used unchanged as its style image id, source id and
     * layer id.
     */
    var customLayerIds: ArrayList<String>? = null
    /**
     * Inflated callout views keyed by marker id. getCalloutViewBitmapFromMarker creates the map on
     * first use; initInstance does not.
     */
    var mCalloutViewMap: LinkedHashMap<String, View>? = null
    /**
     * Layer id of the circle whose source backs the shared "symbol-layer-id" layer, or null when
     * no circle currently owns it.
     */
    private var circleSharedLayerSourceId: String? = null

    /**
     * toInt truncates toward zero, so a camera zoom of 16.9 reports 16.
     */
    fun getZoomLevel(): Int {
        return this.mapboxMap.getCameraState().zoom.toInt()
    }

    /**
     * Reads the camera state twice, once for each coordinate, and builds the point in latitude,
     * longitude order.
     */
    fun getMapCenterPoint(): MzwMapPoint {
        return MzwMapPoint(this.mapboxMap.getCameraState().center.latitude(), this.mapboxMap.getCameraState().center.longitude())
    }

    fun getMapCenterLatitude(): Double {
        return this.mapboxMap.getCameraState().center.latitude()
    }

    fun getMapCenterLongitude(): Double {
        return this.mapboxMap.getCameraState().center.longitude()
    }

    /**
     * Returns null both when initInstance has not run yet and when the id is not tracked.
     */
    fun getMarkerItem(id: String): MzwMapMarker? {
        if (markeritems != null) {
            return markeritems!![id]
        }
        return null
    }

    fun getCircle(id: String): MzwMapCircle? {
        if (circles != null) {
            return circles!![id]
        }
        return null
    }

    fun getPolygon(id: String): MzwMapPolygon? {
        if (polygons != null) {
            return polygons!![id]
        }

        return null
    }

    override fun onStart() {
        super.onStart()
        Log.d("[MzwTaxiFare]", "mzwMapView onStart $this")
    }

    override fun onStop() {
        super.onStop()
        Log.d("[MzwTaxiFare]", "mzwMapView onStop $this")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Log.d("[MzwTaxiFare]", "mzwMapView onLowMemory $this")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("[MzwTaxiFare]", "mzwMapView onDestroy $this")
    }

    /**
     * Keys are unique, so the filter keeps at most one entry; the result is the same as a direct
     * lookup by id.
     */
    fun getPolyLine(id: String): MzwMapPolyLine? {
        if (polyLines != null) {
            return polyLines!!.filter { (it.key == id) }.values.firstOrNull()
        }
        return null
    }

    /**
     * Creates each collection only when it is null, so calling initMap again keeps any items
     * already tracked.
     */
    private fun initInstance() {
        if (markeritems == null) {
            markeritems = LinkedHashMap()
        }
        if (circles == null) {
            circles = LinkedHashMap()
        }
        if (polyLines == null) {
            polyLines = LinkedHashMap()
        }
        if (polygons == null) {
            polygons = LinkedHashMap()
        }
        if (customLayerIds == null) {
            customLayerIds = arrayListOf()
        }
    }

    /**
     * Applies the same camera limits as initMap but leaves the current center and zoom alone, then
     * creates the tracking collections.
     */
    internal fun setMapInitialState(): Unit {
        // initialize camera constraints
        initFlag = true
        val coorBounds = CoordinateBounds(
            Point.fromLngLat(124.3488, 33.1071),
            Point.fromLngLat(131.8943, 42.6097)
        )
        // Setting minPitch and maxPitch both to 0 keeps the map flat, and the zoom range 6 to 19
        // matches the literal checks in zoomIn, zoomOut and setZoom.
        CameraBoundsOptions.Builder()
            .bounds(coorBounds)
            .minZoom(6.0)
            .maxZoom(19.0)
            .minPitch(0.0)
            .maxPitch(0.0)
            .build()
            .also { cameraOptions -> mapboxMap.setBounds(cameraOptions) }
        initInstance()
    }

    /**
     * Maps dash-separated anchor names to IconAnchor values; any other text, such as "center",
     * falls back to BOTTOM.
     */
    private fun convertStringPositionToIconAnchor(position: String): IconAnchor {
        return when (position) {
            "bottom" -> IconAnchor.BOTTOM
            "top-right" -> IconAnchor.TOP_RIGHT
            "top-left" -> IconAnchor.TOP_LEFT
            "bottom-left" -> IconAnchor.BOTTOM_LEFT
            "top" -> IconAnchor.TOP
            "left" -> IconAnchor.LEFT
            "right" -> IconAnchor.RIGHT
            "bottom-right" -> IconAnchor.BOTTOM_RIGHT
            else -> IconAnchor.BOTTOM
        }
    }

    /**
     * Builds the callout view for a marker, stores it under marker.id and renders it to a bitmap.
     * addMarkerItem sets marker.id before calling this, so the stored key matches the marker's id.
     */
    private fun getCalloutViewBitmapFromMarker(marker: MzwMapMarker): Bitmap {
        if (mCalloutViewMap == null) mCalloutViewMap = linkedMapOf()

        // rootView is passed only so the inflated root gets layout params; with attachToRoot false
        // the view is never added to the hierarchy and is only drawn into a bitmap.
        val calloutView = LayoutInflater.from(context).inflate(
            R.layout.callout_popup,
            rootView as? ViewGroup,
            false
        )

        // requireViewById throws if the layout lacks the id, so the layout must contain each of
        // these views.
        val constraintLayoutBubble = calloutView.requireViewById<ConstraintLayout>(R.id.constraintLayoutTextBubble)
        val downArrow = calloutView.requireViewById<View>(R.id.viewDownArrow)


        marker.calloutLeftButtonImage?.also {
            constraintLayoutBubble.requireViewById<ImageView>(R.id.bubble_left).setImageBitmap(it)
        }

        marker.calloutRightButtonImage?.also {
            constraintLayoutBubble.requireViewById<ImageView>(R.id.bubble_right).setImageBitmap(it)
        }

        // A supplied bitmap replaces the bubble background before the tint step below, so the tint
        // colors the bitmap as well.
        marker.calloutBitmap?.also {
            constraintLayoutBubble.background = BitmapDrawable(resources, it)
        }

        // TextUtils.isEmpty treats null and "" the same, and Color.parseColor throws
        // IllegalArgumentException on text it cannot parse.
        if (!TextUtils.isEmpty(marker.calloutBackgroundColor)) {
            constraintLayoutBubble.background.setTint(Color.parseColor(marker.calloutBackgroundColor))
        }

        if (!TextUtils.isEmpty(marker.calloutArrowColor)) {
            downArrow.background.setTint(Color.parseColor(marker.calloutArrowColor))
        }

        // GONE rather than INVISIBLE, so a hidden arrow takes no space when the view is measured.
        downArrow.visibility = if (marker.calloutArrowVisible) View.VISIBLE else View.GONE

        val linearLayout = calloutView.requireViewById<LinearLayout>(R.id.linearLayout)
        val layoutParams = linearLayout.layoutParams as? ConstraintLayout.LayoutParams

        // -1 marks an unset margin; any larger value, including 0, is applied to both sides. For
        // example, 12 sets left and right margins of 12 px.
        if (marker.calloutTitleViewHorizontalMargin > -1) {
            layoutParams?.leftMargin = marker.calloutTitleViewHorizontalMargin
            layoutParams?.rightMargin = marker.calloutTitleViewHorizontalMargin
        }

        // The bottom margin only affects layout once the block is constrained to the parent
        // bottom, so both are set together.
        if (marker.calloutBtmMargin > -1) {
            layoutParams?.bottomMargin = marker.calloutBtmMargin
            layoutParams?.let {
                it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }

        val calloutTitle = calloutView.requireViewById<TextView>(R.id.callout_title)
        // An empty title is made GONE so it adds no height to the measured bubble; size and color
        // apply only when given.
        if (marker.callout_title != "") {
            calloutTitle.text = marker.callout_title
            if (marker.titleSize > 0) calloutTitle.textSize = marker.titleSize.toFloat()
            if (marker.titleColor != "") calloutTitle.setTextColor(Color.parseColor(marker.titleColor))
        } else {
            calloutTitle.visibility = View.GONE
        }

        val calloutSubTitle = calloutView.requireViewById<TextView>(R.id.callout_subtitle)
        // The subtitle text is always set. Text size, minimum width and maximum width are applied
        // only when they are positive.
        calloutSubTitle.text = marker.subTitle
        if (marker.subTitleSize > 0) calloutSubTitle.textSize = marker.subTitleSize.toFloat()
        if (marker.minWidth > 0) calloutSubTitle.minWidth = marker.minWidth
        if (marker.maxWidth > 0) calloutSubTitle.maxWidth = marker.maxWidth
        if (marker.subTitleColor != "") calloutSubTitle.setTextColor(Color.parseColor(marker.subTitleColor))

        mCalloutViewMap?.put(marker.id, calloutView)

        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        calloutView.measure(widthSpec, heightSpec)

        return generateBitmap(calloutView)
    }

    /**
     * Measuring with UNSPECIFIED lets the view take its natural size, and layout must run before
     * draw. A view that measures to 0 in either dimension makes createBitmap throw.
     */
    fun generateBitmap(view: View): Bitmap {
        val symbolWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val symbolHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(symbolWidthSpec, symbolHeightSpec)

        val width = view.measuredWidth
        val height = view.measuredHeight

        view.layout(0, 0, width, height)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Clears the bitmap to transparent so pixels the view does not paint stay see-through in
        // the map icon.
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Adds one bitmap at a point as its own source and symbol layer, inside the style callback and
     * without posting to the main looper. An id already in customLayerIds is skipped, and when the
     * list is still null the call only logs, so initMap must run first.
     */
    fun addCustomLayer(id: String, bitmap: Bitmap, centerPoint: MzwMapPoint, offset: Array<Float>) {
        mapboxMap.apply {
            getStyle { style ->
                if (customLayerIds != null) {
                    if (customLayerIds!!.size > 0 && customLayerIds!!.contains(id)) {
                        return@getStyle
                    }
                } else {
                    Log.e("[PlayMapSdkConverter]", "customLayerIds null, Map 초기화 필요")
                    return@getStyle
                }

                val feature = Feature.fromGeometry(
                    Point.fromLngLat(centerPoint.longitude, centerPoint.latitude)
                )
                // The "key" property carries the caller's id on the feature.
                feature.addStringProperty("key", id)

                val sourceBuilder = GeoJsonSource.Builder(id).apply {
                    feature(feature)
                }

                val geojsonSource = sourceBuilder.build()

                bitmap.also {
                    style.addImage(id, it)
                }

                SourceUtils.addSource(style, geojsonSource)

                val layer = SymbolLayer(id, id).apply {
                    iconImage(id)
                    iconIgnorePlacement(true)
                    // The offset array is converted element by element, for example [0f, -20f]
                    // becomes [0.0, -20.0].
                    iconOffset(offset.asList().map { it.toDouble() })
                    visibility(MapboxVisibility.VISIBLE)
                }

                LayerUtils.addLayer(style, layer)
                // The id is recorded only after the layer has been added, so a later call with the
                // same id returns early.
                customLayerIds?.add(id)
            }
        }
    }

    /**
     * Only ids recorded by addCustomLayer are removed. The layer goes before its source and image,
     * and the id is dropped from the list as soon as the posted block runs, without waiting for
     * the style callback.
     */
    fun removeCustomLayer(id: String) {
        Handler(Looper.getMainLooper()).post {
            if (customLayerIds != null) {
                if (customLayerIds!!.contains(id)) {
                    mapboxMap.getStyle { style ->
                        style.removeStyleLayer(id)
                        style.removeStyleSource(id)
                        style.removeStyleImage(id)
                    }

                    customLayerIds!!.remove(id)
                }
            } else {
                Log.e("[PlayMapSdkConverter]", "customLayerIds null, Map 초기화 필요")
            }
        }
    }

    /**
     * Each removeCustomLayer call only posts work, so the list is not changed while forEach walks
     * it; the entries disappear later as the posted blocks run.
     */
    fun removeAllCustomLayer() {
        if (customLayerIds != null) {
            if (customLayerIds!!.size > 0) {
                customLayerIds!!.forEach { id ->
                    Log.d("[PlayMapSdkConverter]", "removeAllCustomLayer, id: $id")
                    removeCustomLayer(id)
                }
            }
        } else {
            Log.e("[PlayMapSdkConverter]", "customLayerIds null, Map 초기화 필요")
        }
    }

    /**
     * Adds a marker as two symbol layers on two single-point sources, the icon and its callout.
     * The marker is tracked only after both layers exist.
     */
    fun addMarkerItem(id: String, marker: MzwMapMarker) {
        Handler(Looper.getMainLooper()).post {
            mapboxMap.getStyle { style ->
                if (markeritems != null && markeritems!!.size > 0 && markeritems!!.containsKey(id)) { // Prevent duplicate adding of the same markerItem
                    Log.d("[PlayMapSdkConverter]", "이미 등록된 마커, id: $id")
                    return@getStyle
                }

                // id must be set before getCalloutViewBitmapFromMarker below, which stores the
                // callout view under marker.id.
                marker.mapView = this
                marker.id = id

                // The prefixes keep the style ids of markers apart from those of other kinds. For
                // example, id "A1" gives "markerA1", "calloutA1", "marker_iconA1" and
                // "callout_iconA1".
                val markerId = "marker$id"
                val calloutId = "callout$id"

                val markerIconId = "marker_icon$id"
                val calloutIconId = "callout_icon$id"

                Log.d("[MzwTaxiFareLib]", "addMArkerItem, markerId: $markerId, calloutId: $calloutId, markerIconId: $markerIconId, calloutIconId: $calloutIconId")

                if (markeritems?.get(id) != null) {
                    Log.d("[MzwTaxiFareLib]", "duplicate marker")

                    markeritems?.get(id)?.Draw_Check = false
                    markeritems?.remove(id)
                    Log.d("[MzwTaxiFareLib]", "remove duplicate marker")

                    mCalloutViewMap?.remove(id)
                    Log.d("[MzwTaxiFareLib]", "remove duplicate callout")
                }

                // Clears anything left under these ids from an earlier add, removing the layers
                // before the sources they read.
                style.removeStyleLayer(markerId)
                style.removeStyleLayer(calloutId)
                style.removeStyleSource(markerId)
                style.removeStyleSource(calloutId)
                style.removeStyleImage(markerIconId)
                style.removeStyleImage(calloutIconId)

                style.addImage(calloutIconId, getCalloutViewBitmapFromMarker(marker))

                // Both features sit at the marker's point. The marker feature carries "key" and
                // the callout feature carries "marker_id", each set to the caller's id.
                val markerFeature = Feature.fromGeometry(
                    Point.fromLngLat(marker.longitude, marker.latitude)
                ).apply {
                    addStringProperty("key", id)
                }

                val calloutFeature = Feature.fromGeometry(
                    Point.fromLngLat(marker.longitude, marker.latitude)
                ).apply {
                    addStringProperty("marker_id", id)
                }

                val markerSource = GeoJsonSource.Builder(markerId).apply {
                    feature(markerFeature)
                }.build()

                val calloutSource = GeoJsonSource.Builder(calloutId).apply {
                    feature(calloutFeature)
                }.build()

                marker.icon?.also {
                    style.addImage(markerIconId, it)
                }

                SourceUtils.addSource(style, markerSource)
                SourceUtils.addSource(style, calloutSource)

                // IconAnchor.valueOf needs position to match an enum name after uppercasing and
                // replacing dashes, for example "bottom-left" becomes BOTTOM_LEFT; any other text
                // throws IllegalArgumentException.
                val markerLayer = SymbolLayer(markerId, markerId).apply {
                    iconImage(markerIconId)
                    iconIgnorePlacement(true)
                    iconAnchor(IconAnchor.valueOf(marker.position.uppercase().replace('-', '_')))
                    val markerIconOffset = marker.iconOffset
                    iconOffset(markerIconOffset.asList().map { it.toDouble() })
                    // Marker visibility follows visibleType, while callout visibility below
                    // follows mbAutoVisible, so the two can be shown separately.
                    visibility(if (marker.visibleType) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
                }

                // The marker layer is added before the callout layer, so the callout draws on top
                // of the icon.
                LayerUtils.addLayer(style, markerLayer)

                val calloutLayer = SymbolLayer(calloutId, calloutId).apply {
                    iconImage(calloutIconId)
                    iconIgnorePlacement(true)
                    iconAnchor(IconAnchor.valueOf(marker.position.uppercase().replace('-', '_')))
                    visibility(if (marker.mbAutoVisible) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
                    // Shifts the callout 5 units up from the shared anchor point.
                    iconOffset(arrayOf(0.0, -5.0).asList())
                }
                LayerUtils.addLayer(style, calloutLayer)

                // Draw_Check is set and the marker tracked only after both layers have been added.
                marker.Draw_Check = true
                markeritems?.put(id, marker)
                marker.markerZIndex = marker.zIndex
            }
        }
    }

    /**
     * Clears the marker's style layers, sources and images whether or not the id is tracked. The
     * tracking entry and the callout view are dropped only for a tracked id.
     */
    fun removeMarkerItem(id: String) {
        Handler(Looper.getMainLooper()).post {
            try {
                Log.d("[MzwTaxiFareLib]", "removeMarkerItem: $id")
                mapboxMap.getStyle { style ->
                    val markerId = "marker$id"
                    val calloutId = "callout$id"

                    val markerIconId = "marker_icon$id"
                    val calloutIconId = "callout_icon$id"
                    Log.d("[MzwTaxiFareLib]", "markerId: $markerId, calloutId: $calloutId, markerIconId: $markerIconId, calloutIconId: $calloutIconId")

                    style.removeStyleLayer(markerId)
                    style.removeStyleLayer(calloutId)

                    style.removeStyleSource(markerId)
                    style.removeStyleSource(calloutId)

                    style.removeStyleImage(markerIconId)
                    style.removeStyleImage(calloutIconId)

                    val markerItem = markeritems?.get(id)
                    Log.d("[MzwTaxiFareLib]", "markerItem: $markerItem")
                    if (markerItem != null) {
                        Log.d("[MzwTaxiFareLib]", "remove markerItem")

                        markerItem.Draw_Check = false
                        markeritems?.remove(id)
                        Log.d("[MzwTaxiFareLib]", "markerItems remove finish")

                        mCalloutViewMap?.remove(id)
                        Log.d("[MzwTaxiFareLib]", "calloutItems remove finish")
                    }
                }
            } catch (e: Exception) {
                Log.d("[MzwTaxiFareLib]", "removeMarkerItem error")
                e.printStackTrace()
            }
        }
    }



    /**
     * Every id except "LocationMapMarker" is removed. removeMarkerItem only posts, so forEach
     * walks an unchanged map, while nonClickableMarkers is cleared right away, before those
     * removals run.
     */
    fun removeAllMarkerItem() {
        Log.d("[MzwTaxiFareLib]", "called removeAllMarkerItem")
        markeritems?.forEach { (t, _) ->
            if (t != "LocationMapMarker") {
                Log.d("[MzwTaxiFareLib]", "try removeAllMarkerItem, id: $t")
                removeMarkerItem(t)
                Log.d("[PlayMapSdkConverter]", "removeAllMarkerItem() remove [$t]")
            } else {
                Log.e("[PlayMapSdkConverter]", "removeAllMarkerItem() pass [$t]")
            }
        }

        nonClickableMarkers.clear()
    }

    /**
     * Keeps the camera's current padding and passes no zoom. A positive durationMs is passed as a
     * Long, for example 300 becomes 300L; zero or less passes a null duration.
     */
    fun setMapCenterPoint(point: MzwMapPoint, durationMs: Int) {
        val center = Point.fromLngLat(point.longitude, point.latitude)

        if (durationMs > 0)
            updateCameraCenter(location = center, duration = durationMs.toLong(), edgeInsets = mapboxMap.cameraState.padding, zoom = null)
        else
            updateCameraCenter(location = center, duration = null, edgeInsets = mapboxMap.cameraState.padding, zoom = null)
    }

    /**
     * Same as the two-argument overload, but it also passes the given zoom as a Double.
     */
    fun setMapCenterPoint(point: MzwMapPoint, zoom: Int, durationMs: Int) {
        val center = Point.fromLngLat(point.longitude, point.latitude)

        if (durationMs > 0)
            updateCameraCenter(location = center, duration = durationMs.toLong(), edgeInsets = mapboxMap.cameraState.padding, zoom = zoom.toDouble())
        else
            updateCameraCenter(location = center, duration = null, edgeInsets = mapboxMap.cameraState.padding, zoom = zoom.toDouble())
    }

    /**
     * Builds a box around the point using the offsets from MzwMapPoint and fits the camera to it.
     * For example, latitude 37.0 with a latitude offset of 0.01 gives a south edge of 36.99 and a
     * north edge of 37.01.
     */
    fun setMapCenterPointByMeter(mzwMapPoint: MzwMapPoint, meter: Int, durationMs: Int) {

        val centerLatitude = mzwMapPoint.LatitudeInDifference(meter.toFloat())
        val centerLongitude = mzwMapPoint.LongitudeInDifference(mzwMapPoint.latitude, meter.toFloat())

        // South and west keep the difference when it compares below Double.MAX_VALUE, otherwise
        // they take Double.MAX_VALUE.
        val southBound: Double = Double.MAX_VALUE.compareTo(mzwMapPoint.latitude - centerLatitude).let {
            if (it == 1) mzwMapPoint.latitude - centerLatitude
            else Double.MAX_VALUE
        }

        val westBound = Double.MAX_VALUE.compareTo(mzwMapPoint.longitude - centerLongitude).let {
            if (it == 1) mzwMapPoint.longitude - centerLongitude
            else Double.MAX_VALUE
        }

        // North and east keep the sum only when it compares above Double.MIN_VALUE, the smallest
        // positive double, so a sum of zero or less becomes Double.MIN_VALUE.
        val northBound = Double.MIN_VALUE.compareTo(mzwMapPoint.latitude + centerLatitude).let {
            if (it == -1) mzwMapPoint.latitude + centerLatitude
            else Double.MIN_VALUE
        }

        val eastBound = Double.MIN_VALUE.compareTo(mzwMapPoint.longitude + centerLongitude).let {
            if (it == -1) mzwMapPoint.longitude + centerLongitude
            else Double.MIN_VALUE
        }

        val locationList: List<MzwMapPoint> = listOf(MzwMapPoint(northBound, eastBound), MzwMapPoint(southBound, westBound))
        // A padding of 0 is raised to 50 inside setMapBounds.
        val edgePadding: Int = 0

        setMapBounds(locationList, durationMs, edgePadding)

    }

    /**
     * Fits the camera to all points with equal padding on every side, through the asynchronous
     * cameraForCoordinates callback. Padding below 1 gets 50 added: 0 becomes 50, -10 becomes 40,
     * and 1 stays 1.
     */
    fun setMapBounds(locationList: List<MzwMapPoint>, durationMs: Int, padding: Int) {
        try {
            var pointList = locationList.map { mapPoint ->
                Point.fromLngLat(mapPoint.longitude, mapPoint.latitude)
            }

            val all = if (padding < 1) {
                padding + 50
            } else {
                padding
            }
            // Empty options, so the computed camera depends only on the coordinates and the
            // padding.
            val options = CameraOptions.Builder().build()
            mapboxMap.cameraForCoordinates(
                pointList,
                options,
                EdgeInsets(all.toDouble(), all.toDouble(), all.toDouble(), all.toDouble()),
                null,
                null
            ) { camera ->
                if (durationMs > 0) {
                    // A positive duration eases to the fitted camera; otherwise setCamera jumps
                    // there at once.
                    val animationOption = MapAnimationOptions.Builder().apply {
                        duration(durationMs.toLong())
                    }.build()
                    CameraAnimationsUtils.easeTo(
                        mapboxMap,
                        camera,
                        animationOption,
                    )
                } else {
                    mapboxMap.setCamera(camera)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same fit with separate padding per side, each raised by 50 when below 1. EdgeInsets takes
     * top, left, bottom, right, so top 0 and bottom 200 become 50 and 200.
     */
    fun setMapBounds(locationList: List<MzwMapPoint>, durationMs: Int, topPadding: Int, bottomPadding: Int, leftPadding: Int, rightPadding: Int) {
        try {
            var pointList = locationList.map { mapPoint ->
                Point.fromLngLat(mapPoint.longitude, mapPoint.latitude)
            }

            val top = if (topPadding < 1) topPadding + 50 else topPadding

            val bottom = if (bottomPadding < 1) bottomPadding + 50 else bottomPadding

            val left = if (leftPadding < 1) leftPadding + 50 else leftPadding

            val right = if (rightPadding < 1) rightPadding + 50 else rightPadding

            val options = CameraOptions.Builder().build()
            mapboxMap.cameraForCoordinates(
                pointList,
                options,
                EdgeInsets(top.toDouble(), left.toDouble(), bottom.toDouble(), right.toDouble()),
                null,
                null
            ) { camera ->
                if (durationMs > 0) {
                    val animationOption = MapAnimationOptions.Builder().apply {
                        duration(durationMs.toLong())
                    }.build()
                    CameraAnimationsUtils.easeTo(
                        mapboxMap,
                        camera,
                        animationOption,
                    )
                } else {
                    mapboxMap.setCamera(camera)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a zoom already at 19 or above is refused. A zoom of 18.5 requests 19.5.
     */
    fun zoomIn(): Boolean {
        val zoom = mapboxMap.cameraState.zoom
        if (zoom >= 19.0) { return false }

        val cameraOptions = CameraOptions.Builder().apply {
            this.zoom(zoom + 1)
        }.build()

        mapboxMap.setCamera(cameraOptions)

        return true
    }

    /**
     * Only a zoom already at 6 or below is refused. A zoom of 6.5 requests 5.5.
     */
    fun zoomOut(): Boolean {
        val zoom = mapboxMap.cameraState.zoom
        if (zoom <= 6.0) { return false }

        val cameraOptions = CameraOptions.Builder().apply {
            this.zoom(zoom - 1)
        }.build()

        mapboxMap.setCamera(cameraOptions)

        return true
    }

    /**
     * Default start point with zoom 17 through the overload chain.
     */
    fun initMap() {
        initMap(37.5664, 126.97851)
    }

    fun initMap(latitude: Double, longitude: Double) {
        initMap(latitude, longitude, 17)
    }

    /**
     * Applies the camera limits first, then the starting center and zoom, and creates the tracking
     * collections last, so items added before initMap are not tracked.
     */
    fun initMap(latitude: Double, longitude: Double, zoom: Int) {
        // initialize camera constraints
        initFlag = true
        val coorBounds = CoordinateBounds(
            Point.fromLngLat(124.3488, 33.1071),
            Point.fromLngLat(131.8943, 42.6097)
        )
        CameraBoundsOptions.Builder()
            .bounds(coorBounds)
            .minZoom(6.0)
            .maxZoom(19.0)
            .minPitch(0.0)
            .maxPitch(0.0)
            .build()
            .also { cameraOptions -> mapboxMap.setBounds(cameraOptions) }

        CameraOptions.Builder()
            .zoom(zoom.toDouble())
            .center(Point.fromLngLat(longitude, latitude))
            .build()
            .also { initMap ->
                mapboxMap.setCamera(initMap)
            }
        initInstance()
    }

    /**
     * Both ends are inclusive: 6 and 19 are accepted, while 5 or 20 return false without touching
     * the camera. An exception from setCamera also returns false.
     */
    fun setZoom(level: Int): Boolean {
        if (6 > level || 19 < level) { return false }

        return try {
            val cameraOptions = CameraOptions.Builder().apply {
                this.zoom(level.toDouble())
            }.build()
            mapboxMap.setCamera(cameraOptions)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * Draws a line as a main layer over an outline layer, both reading one GeoJSON source. Unlike
     * markers and circles, an id that is already tracked is replaced rather than skipped.
     */
    fun addPolyLine(id: String, polyLine: MzwMapPolyLine) {
        val polyLineToAdd = polyLine
        Handler(Looper.getMainLooper()).post {
            mapboxMap.getStyle { style ->
                polyLineToAdd.id = id

                val layerId = "polyLine$id"
                val outLineLayerId = "polyLine_outline$id"

                Log.d("[MzwTaxiFareLib]", "addPolyline layerId: $layerId, outlineLayerId: $outLineLayerId")

                style.removeStyleLayer(layerId)
                style.removeStyleLayer(outLineLayerId)
                // The two layers share one source, so only one source id is removed.
                style.removeStyleSource(layerId)

                // The old object is marked undrawn and removed, and the new one is put at the end
                // of the insertion order.
                if (polyLines?.get(id) != null) {
                    polyLines?.get(id)?.draw_Check = false
                    Log.d("[MzwTaxiFareLib]", "duplicate polyline")

                    polyLines?.remove(id)
                    Log.d("[MzwTaxiFareLib]", "remove polyline before add")
                }

                // The source id is the same as the main layer id, and the source holds one
                // LineString built in getLinePoint order.
                val sourceBuilder = GeoJsonSource.Builder(layerId).apply {
                    val pointList = polyLine.getLinePoint().map { linePoint ->
                        Point.fromLngLat(linePoint.longitude, linePoint.latitude)
                    }

                    featureCollection(
                        FeatureCollection.fromFeature(
                            Feature.fromGeometry(
                                LineString.fromLngLats(
                                    pointList
                                )
                            )
                        )
                    )
                }

                val geojsonSource = sourceBuilder.build()

                SourceUtils.addSource(style, geojsonSource)

                // A path effect whose first two values are both 0 draws a solid line. Otherwise
                // the whole array becomes the dash pattern, for example [10f, 5f] gives [10.0,
                // 5.0]. The array needs at least two elements.
                when (polyLine.outLinePathEffect[0] == 0f && polyLine.outLinePathEffect[1] == 0f) {
                    true -> {
                        // The outline is added before the main line, so it draws beneath it.
                        val layer = LineLayer(outLineLayerId, layerId).apply {
                            lineWidth(polyLine.outLineWidth.toDouble())
                            lineColor(polyLine.outLineColor)
                            lineOpacity(polyLine.outLineAlpha.toDouble())
                        }
                        LayerUtils.addLayer(style, layer)
                    }

                    else -> {
                        val layer = LineLayer(outLineLayerId, layerId).apply {
                            lineWidth(polyLine.outLineWidth.toDouble())
                            lineColor(polyLine.outLineColor)
                            lineDasharray(polyLine.outLinePathEffect.asList().map { it.toDouble() })
                            lineOpacity(polyLine.outLineAlpha.toDouble())
                        }
                        LayerUtils.addLayer(style, layer)
                    }
                }

                when (polyLine.pathEffect[0] == 0f && polyLine.pathEffect[1] == 0f) {
                    true -> {
                        val layer = LineLayer(layerId, layerId).apply {
                            lineWidth(polyLine.lineWidth.toDouble())
                            lineColor(polyLine.lineColor)
                            lineOpacity(polyLine.lineAlpha.toDouble())
                        }

                        LayerUtils.addLayer(style, layer)
                    }

                    else -> {
                        val layer = LineLayer(layerId, layerId).apply {
                            lineWidth(polyLine.lineWidth.toDouble())
                            lineColor(polyLine.lineColor)
                            lineDasharray(polyLine.pathEffect.asList().map { it.toDouble() })
                            lineOpacity(polyLine.lineAlpha.toDouble())
                        }

                        LayerUtils.addLayer(style, layer)
                    }
                }

                // Tracked only after both layers are on the style.
                polyLine.draw_Check = true
                polyLines?.put(id, polyLine)
            }
        }
    }

    /**
     * Clears both layers and the shared source whether or not the id is tracked, then marks a
     * tracked line undrawn and drops it.
     */
    fun removePolyLine(id: String) {
        Log.d("[MzwTaxiFareLib]", "try removePolyLine, id: $id")
        Handler(Looper.getMainLooper()).post {
            mapboxMap.getStyle { style ->
                val layerId = "polyLine$id"
                val outLineLayerId = "polyLine_outline$id"

                Log.d("[MzwTaxiFareLib]", "layerId: $layerId, outLineLayerId: $outLineLayerId")
                style.removeStyleLayer(layerId)
                style.removeStyleLayer(outLineLayerId)
                style.removeStyleSource(layerId)

                Log.d("[MzwTaxiFareLib]", "try removePolyline: ${polyLines?.get(id)}")
                if (polyLines?.get(id) != null) {
                    Log.d("[MzwTaxiFareLib]", "removePolyline: ${polyLines?.get(id)}")
                    polyLines?.get(id)?.draw_Check = false
                    polyLines?.remove(id)
                    Log.d("[MzwTaxiFareLib]", "finish removePolyline")
                }
            }
        }
    }

    /**
     * removePolyLine only posts, so forEach walks an unchanged map and the entries go later.
     */
    fun removeAllPolyLine() {
        Log.d("[MzwTaxiFareLib]", "try removeAllPolyLine")
        polyLines?.forEach { (t, _) ->
            removePolyLine(t)
        }
    }

    /**
     * Draws a polygon as a fill layer plus an outline layer on one source, replacing any polygon
     * tracked under the same id.
     */
    fun addPolygon(id: String, polygon: MzwMapPolygon) {
        val polygonToAdd = polygon
        Handler(Looper.getMainLooper()).post {
            mapboxMap.getStyle { style ->
                polygonToAdd.id = id

                val layerId = "polygon$id"
                val outLineLayerId = "polygon_outline$id"

                style.removeStyleLayer(layerId)
                style.removeStyleLayer(outLineLayerId)
                style.removeStyleSource(layerId)

                if (polygons?.get(id) != null) {
                    polygons?.get(id)?.Draw_Check = false
                    polygons?.remove(id)
                }

                val sourceBuilder = GeoJsonSource.Builder(layerId).apply {
                    val pointList = polygon.polygonPoint.map { polygonPoint ->
                        Point.fromLngLat(polygonPoint.longitude, polygonPoint.latitude)
                    }

                    // The points form a single outer ring in list order.
                    val polygonPoint = Polygon.fromLngLats(listOf(pointList))

                    feature(Feature.fromGeometry(polygonPoint))
                }

                val geojsonSource = sourceBuilder.build()

                SourceUtils.addSource(style, geojsonSource)

                // The fill is added first, so the rounded outline draws above it.
                val layer = FillLayer(layerId, layerId).apply {
                    fillColor(polygon.areaColor)
                    fillOpacity(polygon.areaAlpha.toDouble())
                }

                LayerUtils.addLayer(style, layer)

                val outLineLayer = LineLayer(outLineLayerId, layerId).apply {
                    lineWidth(polygon.width.toDouble())
                    lineColor(polygon.lineColor)
                    lineOpacity(polygon.lineAlpha.toDouble())
                    lineCap(LineCap.ROUND)
                    lineJoin(LineJoin.ROUND)
                }

                LayerUtils.addLayer(style, outLineLayer)

                polygon.Draw_Check = true
                polygons?.put(id, polygon)
            }
        }
    }

    /**
     * Clears both layers and the source, then drops the id from tracking.
     */
    fun removePolygon(id: String) {
        Handler(Looper.getMainLooper()).post {
            mapboxMap.getStyle { style ->
                val layerId = "polygon$id"
                val outLineLayerId = "polygon_outline$id"
                style.removeStyleLayer(layerId)
                style.removeStyleLayer(outLineLayerId)
                style.removeStyleSource(layerId)

                if (polygons != null) polygons?.remove(id)
            }
        }
    }

    /**
     * Same posting pattern as removeAllPolyLine: the map stays unchanged during forEach.
     */
    fun removeAllPolygon() {
        if (polygons != null) {
            polygons!!.forEach { (t, _) ->
                removePolygon(t)
            }
        } else {
            Log.e("[PlayMapSdkConverter]", "removeAllPolygon error")
        }
    }

    /**
     * Renders the circle to a gradient-ring bitmap on the main thread, then places it as a symbol
     * icon at its point. A tracked id returns early, and zIndex is only stored on the feature as a
     * string.
     */
    fun addCircle(id: String, strokeColors: IntArray, zIndex: Int, circleItem: MzwMapCircle) {
        Handler(Looper.getMainLooper()).post {
            val bitmap = createGradientStrokeBitmap(circleItem, strokeColors)
            mapboxMap.getStyle { style ->
                if (circles != null && circles!!.size > 0 && circles!!.containsKey(id)) {
                    Log.d("[PlayMapSdkConverter]", "이미 추가된 addCircle")
                    return@getStyle
                }

                circleItem.id = id

                val layerId = "circle$id"
                val iconId = "circle_icon$id"

                if (circles != null && circles?.get(id) != null) {
                    circles?.get(id)?.draw_Check = false
                    circles?.remove(id)
                }

                style.removeStyleLayer(layerId)
                style.removeStyleSource(layerId)
                style.removeStyleImage(iconId)

                // The feature carries the id twice, as "key" and as "circle_id", plus zIndex as
                // text.
                Feature.fromGeometry(
                    Point.fromLngLat(circleItem.longitude, circleItem.latitude)
                ).apply {
                    this.addStringProperty("key", id)
                    this.addStringProperty("circle_id", id)
                    this.addStringProperty("zIndex", zIndex.toString())

                    style.addImage(iconId, bitmap)

                    val source = GeoJsonSource.Builder(layerId).feature(this).build()

                    SourceUtils.addSource(style, source)
                }

                // The first circle added when no shared layer exists draws through
                // "symbol-layer-id" and gets no "circle$id" layer. Each later circle gets its own
                // layer placed directly above the shared one. Adding A, B, then C gives, bottom to
                // top: shared layer showing A, then C, then B.
                val symbolLayer = LayerUtils.getLayer(style, "symbol-layer-id")

                if (symbolLayer == null) {
                    circleSharedLayerSourceId = layerId
                    SymbolLayer("symbol-layer-id", layerId).apply {
                        iconImage(iconId)
                        iconIgnorePlacement(true)
                        iconAllowOverlap(true)

                        // VIEWPORT alignment keeps the icon upright on screen when the map
                        // rotates. Overlap is allowed, so circles are never hidden by collisions.
                        iconRotationAlignment(IconRotationAlignment.VIEWPORT)
                        iconSize(1.0)

                        style.let {
                            LayerUtils.addLayer(it, this)
                        }
                    }
                } else {

                    SymbolLayer(layerId, layerId).apply {
                        iconImage(iconId)
                        iconIgnorePlacement(true)
                        iconAllowOverlap(true)

                        iconRotationAlignment(IconRotationAlignment.VIEWPORT)
                        iconSize(1.0)

                        style.let {
                            LayerUtils.addLayerAbove(it, this, "symbol-layer-id")
                        }
                    }
                }

                // Tracked only after its layer exists, which is also what the duplicate check at
                // the top relies on.
                circleItem.draw_Check = true
                circles?.put(id, circleItem)
            }
        }
    }

    /**
     * Clears the circle's own layer, source and icon, and drops the id from tracking.
     */
    fun removeCircle(id: String) {
        Handler(Looper.getMainLooper()).post{
            try {
                mapboxMap.getStyle { style ->
                    val layerId = "circle$id"
                    val iconId = "circle_icon$id"

                    // The shared "symbol-layer-id" layer, which draws whichever circle created it,
                    // is dropped only when that circle is removed. The next addCircle recreates it
                    // with that circle's source.
                    if (circleSharedLayerSourceId == layerId) {
                        style.removeStyleLayer("symbol-layer-id")
                        circleSharedLayerSourceId = null
                    }
                    style.removeStyleLayer(layerId)
                    style.removeStyleSource("symbol-layer-id")
                    style.removeStyleSource(layerId)
                    style.removeStyleImage(iconId)

                    if (circles?.get(id) != null) {
                        circles?.remove(id)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun removeAllCircle() {
        try {
            if (circles != null) {
                circles!!.forEach { (t, _) -> removeCircle(t)
                }

                // The posted removeCircle calls run after this line, so their map lookups find
                // nothing and only touch the style. The map stays empty and ready for new circles.
                circles!!.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: radius 20 and width 4 give a 48-pixel square, a ring whose stroke spans radii 20 to
     * 24 around (24, 24), and a 40-pixel fill bitmap drawn at (4, 4), so both share the center.
     */
    private fun createGradientStrokeBitmap(circle: MzwMapCircle, colorList: IntArray): Bitmap {
        val bitmapSize: Int =
            ((circle.radius * 2) + (circle.width * 2)).toInt()
        // Gradient stops are evenly spaced from 0 to 1; three colors give 0, 0.5 and 1.
        val gradient = FloatArray(colorList.size)
        for (i in gradient.indices) {
            gradient[i] = i.toFloat() / (colorList.size - 1)
        }
        val bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = circle.width
        // The gradient runs diagonally from the top-left corner to the bottom-right corner, and
        // CLAMP holds the end colors beyond it.
        paint.shader = LinearGradient(
            0f, 0f,
            bitmapSize.toFloat(), bitmapSize.toFloat(),
            colorList, gradient, Shader.TileMode.CLAMP
        )

        // Gradient stroke ring centred in the bitmap (radius + half the stroke width)
        val xOffset = bitmapSize.toFloat() / 2f
        val yOffset = bitmapSize.toFloat() / 2f

        canvas.drawCircle(
            xOffset, yOffset, circle.radius + (circle.width / 2f), paint
        )

        val fillBitmap = Bitmap.createBitmap((circle.radius*2).toInt(), (circle.radius*2).toInt(), Bitmap.Config.ARGB_8888)
        val fillCanvas = Canvas(fillBitmap)

        val fillPaint: Paint = Paint()
        fillPaint.color = circle.areaColor
        // Setting alpha after color replaces the color's own alpha. An areaAlpha of 0.5 gives 127,
        // because the product is truncated.
        fillPaint.alpha = (255 * circle.areaAlpha).toInt()
        fillPaint.style = Paint.Style.FILL

        fillCanvas.drawCircle(circle.radius, circle.radius, circle.radius, fillPaint)

        val mergedBitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888)
        val mergedCanvas = Canvas(mergedBitmap)
        mergedCanvas.drawBitmap(bitmap, 0f, 0f, null)
        // The ring is drawn first and the fill over it. The fill's edge at radius 20 meets the
        // ring's inner edge.
        mergedCanvas.drawBitmap(fillBitmap, circle.width, circle.width, null)

        return mergedBitmap
    }

    /**
     * Keeps the current center, zoom, bearing and pitch and only zeroes the padding.
     * setMapCenterPoint passes cameraState.padding, so after this call it passes zero insets.
     */
    fun resetMapBounds() {
        mapboxMap.apply {
            val options = CameraOptions.Builder()
                .center(mapboxMap.cameraState.center)
                .zoom(this.cameraState.zoom)
                .bearing(this.cameraState.bearing)
                .pitch(this.cameraState.pitch)
                .padding(EdgeInsets(0.0, 0.0, 0.0, 0.0))
                .build()

            this.setCamera(options)
        }
    }
}
