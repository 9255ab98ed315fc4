package com.jaldavia.mapsdk

import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.map.expressions.MapExpressions
import app.mapsupport.NoOpLogger
import app.parking.ParkingPatternInfo
import app.parking.ParkingStyleInfo
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.sources.SourceUtils
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.plugin.gestures.GesturesUtils
import com.jaldavia.mapsdk.dataclass.ParkingLineData
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo
import com.jaldavia.mapsdk.dataclass.ParkingMarkerData
import com.jaldavia.mapsdk.dataclass.SingleLineData
import com.jaldavia.mapsdk.dataclass.TrafficRouteLineData
import com.jaldavia.mapsdk.extension.GeoUtils
import com.jaldavia.mapsdk.extension.JaldaviaAuthentication
import java.util.LinkedHashMap
import java.util.Locale
import geo.GeoCircle

/**
 * A MapView that draws lines, traffic routes and parking layers, caching each call's arguments
 * keyed by layer id.
 */
open class JaldaviaMap (context: Context) : MapView(context) {

    companion object {
        private val TAG = JaldaviaMap::class.java.simpleName
        /**
         * Held in the companion object, so every JaldaviaMap instance shares the same pattern list.
         */
        private var parkingStylePatternInfo: List<ParkingPatternInfo> = ArrayList()
    }

    /** drawLine function argument sets  */
    private var saveSingleLineData: LinkedHashMap<String, SingleLineData> = LinkedHashMap()
    var parkingNeedBoundsUpdate: Boolean = false
    /**
     * Set once the camera has been centered on a parking lot, so later detail draws do not move it
     * again.
     */
    private var parkingCustomCenterFlag = false
    private var savedParkingDetailGeoJSON: JsonObject? = null
    private var saveTrafficRouteLineData = LinkedHashMap<String, TrafficRouteLineData>()
    private var saveParkingLineLayerData = ParkingLineData()

    /**
     * For drawParkingMarker
     * Saves parking marker data, keyed by layer id.
     */
    private val saveParkingMarkersLayerData: LinkedHashMap<String, ParkingMarkerData> =
        LinkedHashMap()

    fun drawLine(
        lineData: SingleLineData,
    ) {
        val layerId: String = lineData.layerId
        val geometryList: List<Point> = lineData.lineList
        val lineColor: Int? = lineData.lineColor
        val lineWidth: Double = lineData.lineWidth
        val lineOpacity: Double = lineData.lineOpacity
        val lineBlur: Double = lineData.lineBlur
        val lineCap: LineCap = lineData.lineCap
        val lineJoin: LineJoin = lineData.lineJoin
        val strokeColor: Int? = lineData.strokeColor
        val strokeWidth: Double = lineData.strokeWidth
        val strokeOpacity: Double = lineData.strokeOpacity
        val strokeBlur: Double = lineData.strokeBlur
        val addLayerAbove: String? = lineData.addLayerAbove
        val addLayerBelow: String? = lineData.addLayerBelow
        val addLayerAt: Int? = lineData.addLayerAt

        // An empty id is rejected because it is both the cache key and the key used by removeLine.
        if (layerId.isEmpty()) {
            Log.e(TAG, "layerId is missing")
            return
        }
        // Zero is rejected as well as negative widths.
        if (lineWidth <= 0.0) {
            Log.e(TAG, "lineWidth must be greater than 0.0")
            return
        }

        // The source id and both layer ids all come from lineData, so redrawing with the same data
        // reuses the same ids.
        val sourceId = lineData.primaryLayerId
        val lineLayerId = lineData.secondaryLayerId
        val strokeLayerId = lineData.tertiaryLayerId

        // The new data is stored after removeLine, so removeLine only ever sees the previous entry
        // for this id.
        removeLine(layerId)
        saveSingleLineData[layerId] = lineData
        // Queued before the loader below, so the stale layers and source with these ids are
        // cleared before the new ones are added.
        mapboxMap.getStyle { style ->
            removeLineAndStrokeLayers(lineLayerId, strokeLayerId, sourceId, style)
        }

        val feature: Feature = Feature.fromGeometry(LineString.fromLngLats(geometryList))
        val featureCollection = FeatureCollection.fromFeatures(listOf(feature))
        val featureCollectionString = featureCollection.toJson()

        mapboxMap.getStyle(
            LineLayerStyleLoader(
                sourceId,
                featureCollectionString,
                strokeWidth,
                strokeLayerId,
                addLayerAbove,
                addLayerBelow,
                addLayerAt,
                this@JaldaviaMap,
                lineLayerId,
                feature,
                strokeColor,
                lineWidth,
                lineJoin,
                lineCap,
                strokeOpacity,
                strokeBlur,
                lineColor,
                lineOpacity,
                lineBlur
            )
        )
    }

    /**
     * Draws a parking zone polyline using style properties.
     *
     * @param lineData Data for drawing the polyline.
     */
    fun drawParkingLine(
        lineData: ParkingLineData,
           ) {
        // Reset at the start of every call, even one that then returns on invalid input.
        parkingNeedBoundsUpdate = false
        val geometryList: List<Point> = lineData.lineList
        val lineColor = lineData.lineColor
        val lineWidth = lineData.lineWidth
        val lineOpacity = lineData.lineOpacity
        val lineBlur = lineData.lineBlur
        val lineJoin = lineData.lineJoin
        val lineCap = lineData.lineCap
        val strokeColor = lineData.strokeColor
        val strokeWidth = lineData.strokeWidth
        val strokeOpacity = lineData.strokeOpacity
        val strokeBlur = lineData.strokeBlur
        val useArrow = lineData.useArrow

        // Invalid input returns before removeParkingLine, so the current parking line stays drawn.
        if (geometryList.isEmpty()) {
            Log.e(TAG, "lineList is empty")
            return
        }
        if (lineWidth <= 0.0) {
            Log.e(TAG, "lineWidth must be greater than 0.0")
            return
        }

        removeParkingLine()

        val baseLayerId = lineData.baseLayerId
        val arrowBaseLayerId = lineData.lineLayerId
        val arrowLayerId = lineData.strokeLayerId
        val arrowImageName = lineData.arrowLayerId

        // Only one parking line is kept; each call replaces the previous data.
        saveParkingLineLayerData = lineData

        val feature: Feature = Feature.fromGeometry(LineString.fromLngLats(geometryList))
        val featureCollection = FeatureCollection.fromFeatures(listOf(feature))
        val featureCollectionString = featureCollection.toJson()

        val drawable = ContextCompat.getDrawable(context, R.drawable.pattern_arrow)
        // The arrow pattern image is always rasterised at 96 x 64 pixels.
        val arrowBitmap = drawable?.toBitmap(96, 64)!!

        mapboxMap.getStyle { style ->
            drawParkingLine2(
                baseLayerId,
                featureCollectionString,
                strokeWidth,
                arrowLayerId,
                arrowBaseLayerId,
                useArrow,
                lineWidth,
                arrowImageName,
                "arrowPattern",
                arrowBitmap,
                feature,
                strokeColor,
                lineJoin,
                lineCap,
                strokeOpacity,
                strokeBlur,
                lineColor,
                lineOpacity,
                lineBlur,
                style
            )
        }
    }

    /**
     * Draws a parking marker. Caches marker data and delegates layer creation to addParkingMarkerLayer.
     * Resolves point from parkingSlot or parkingZone when not provided.
     *
     * @param parkingMarkerData Data for drawing the parking marker.
     */
    fun drawParkingMarker(parkingMarkerData: ParkingMarkerData) {
        val markerId = parkingMarkerData.layerId
        var geometry = parkingMarkerData.point
        val parkingSlot = parkingMarkerData.parkingSlot
        val parkingZone = parkingMarkerData.parkingZone
        val bitmap = parkingMarkerData.image
        val iconAllowOverlap = parkingMarkerData.iconAllowOverlap
        val iconSize = parkingMarkerData.iconAnchor

        // A null image returns before removeParkingMarker, so the marker already drawn under this
        // id stays on the map.
        if (bitmap == null) {
            Log.e(TAG, "image is null")
            return
        }

        removeParkingMarker(markerId)
        val sourceId = parkingMarkerData.iconLayerId
        val markerLayerId = parkingMarkerData.lineLayerId
        val imageId = parkingMarkerData.labelLayerId

        removeParkingMarker(parkingMarkerData.layerId)
        saveParkingMarkersLayerData[parkingMarkerData.layerId] = parkingMarkerData

        // Marker data is cached before this check. A call with no point, slot or zone still
        // replaces the cache entry and removes the old marker, but draws nothing. If no detail
        // GeoJSON has been saved yet, the geometry stays null.
        if (geometry == null) {
            if (parkingSlot.isNotEmpty() || parkingZone.isNotEmpty()) {
                geometry = savedParkingDetailGeoJSON?.let { geoJson ->
                    resolveParkingCenter(geoJson, parkingSlot, parkingZone)
                }
            } else {
                Log.e(TAG, "point is null")
                return
            }
        }

        val feature = Feature.fromGeometry(geometry)
        val featureCollection = FeatureCollection.fromFeature(feature)
        val featureCollectionString = featureCollection.toJson()

        mapboxMap.getStyle { style ->
            addParkingMarkerLayer(
                imageId,
                bitmap,
                sourceId,
                featureCollectionString,
                markerLayerId,
                this@JaldaviaMap,
                iconAllowOverlap,
                iconSize,
                style
            )
        }
    }

    /**
     * Draws a traffic route polyline with segment-specific colors.
     *
     * @param trafficRouteLineData Data for drawing the polyline.
     */
    fun drawTrafficRouteLine(
        trafficRouteLineData: TrafficRouteLineData,
           ) {
        val layerId = trafficRouteLineData.layerId
        val geometryList = trafficRouteLineData.lineList
        val colorList = trafficRouteLineData.colorList
        val lineWidth = trafficRouteLineData.lineWidth
        val lineOpacity = trafficRouteLineData.lineOpacity
        val lineBlur = trafficRouteLineData.lineBlur
        val lineJoin = trafficRouteLineData.lineJoin
        val lineCap = trafficRouteLineData.lineCap
        val strokeColor = trafficRouteLineData.strokeColor
        val strokeWidth = trafficRouteLineData.strokeWidth
        val addLayerAbove = trafficRouteLineData.addLayerAbove
        val addLayerBelow = trafficRouteLineData.addLayerBelow
        val addLayerAt = trafficRouteLineData.addLayerAt

        if (layerId.isEmpty()) {
            Log.e(TAG, "layerId is missing")
            return
        }
        // Each segment needs exactly one colour; 3 segments need 3 colours. Two empty lists also
        // pass this check.
        if (geometryList.size != colorList.size) {
            Log.e(TAG, "lineList And colorLIst size must be pair")
            return
        }
        if (lineWidth <= 0.0) {
            Log.e(TAG, "lineWidth must be greater than 0.0.")
            return
        }

        val sourceId = trafficRouteLineData.routeLayerId
        val lineLayerId = trafficRouteLineData.casingLayerId
        val strokeLayerId = trafficRouteLineData.labelLayerId

        removeTrafficRouteLine(layerId)
        saveTrafficRouteLineData[layerId] = trafficRouteLineData

        // Queued before the TrafficLineStyleLoader, so any layers left from an earlier draw with
        // these ids are removed first.
        mapboxMap.getStyle { style ->
            removeTrafficRouteLayers(lineLayerId, strokeLayerId, sourceId, style)
        }

        // Flatten list of segments into a single list of points
        val flattenedPoints = geometryList.flatten()

        // Flattening keeps every point. Segments [[a, b], [b, c]] become [a, b, b, c], so shared
        // endpoints appear twice in the line.
        val feature: Feature = Feature.fromGeometry(LineString.fromLngLats(flattenedPoints))
        val featureCollection = FeatureCollection.fromFeatures(listOf(feature))
        val featureCollectionString = featureCollection.toJson()
        mapboxMap.getStyle(
            TrafficLineStyleLoader(
                sourceId,
                featureCollectionString,
                strokeWidth,
                strokeLayerId,
                addLayerAbove,
                addLayerBelow,
                addLayerAt,
                this@JaldaviaMap,
                lineLayerId,
                feature,
                lineWidth,
                lineJoin,
                lineCap,
                strokeColor,
                lineOpacity,
                geometryList,
                colorList,
                lineBlur
            )
        )
    }

    fun addParkingDetailCircleLayer(
        style: Style,
        parkingDetailGeoJsonObject: JsonObject,
        parkingLotInfo: ParkingLotInfo?
    ) {
        // Without lot info nothing is drawn and the camera is left unchanged.
        if (parkingLotInfo == null) return
        // Calculate center point internally
        val parkingLotCenter = getParkingLotCenter(parkingDetailGeoJsonObject, parkingLotInfo) ?: run {
            // Fallback: fit camera to the parking lot bounds if no center was found
            val coordinates = parkingLotInfo.coordinates2
            val bounds = GeoUtils().boundingBox(coordinates)
            val coordinateBounds = CoordinateBounds(bounds.first, bounds.second, true)

            val cameraOptions =
                mapboxMap.cameraForCoordinateBounds(coordinateBounds, EdgeInsets(0.0, 0.0, 0.0, 0.0), null, null)
                    .toBuilder()
                    .center(coordinateBounds.center())
                    .build()
            mapboxMap.setCamera(cameraOptions)
            return
        }

        // Computed even when the circle is disabled, so the center check above has already run
        // before any drawing decision.
        val circlePolygon = GeoCircle.circle(
            parkingLotCenter,
            ParkingConstants.PARKING_CIRCLE_RADIUS_METER.toDouble(),
            "meters"
        )

        // Draw circle if enabled
        if (parkingLotInfo.parkingCircle == true) {
            val sourceId = "parking_circle_source"
            val layerId = "parking_detail_circle_layer"
            val lineLayerId = "parking_detail_circle_line_layer"

            var existingSource: Source? = SourceUtils.b(style, sourceId)
            if (existingSource !is GeoJsonSource) {
                MapboxLogger.logW(
                    "StyleSourcePlugin",
                    "Given sourceId = $sourceId is not requested type in getSourceAs."
                )
                existingSource = null
            }
            // Layers are created only when the source is absent. A later call with a different
            // center leaves the existing circle where it was.
            if (existingSource == null) {
                SourceUtils.a(style, geoJsonSource(sourceId) {
                    geometry(circlePolygon)
                })
                val fillLayer = LayerUtils.g(style, layerId) as FillLayer
                fillLayer.A3(ParkingConstants.PARKING_MIN_ZOOM_LEVEL.toDouble())
                // parkingStylePatternInfo must already hold an entry at this theme index. It
                // starts as an empty list, and indexing it before it is filled throws.
                val circleColorStyle = parkingStylePatternInfo[resolveThemeId(style)]
                val circleFillStyle = circleColorStyle.styles["myCircle_1"]
                if (circleFillStyle != null) {
                    val circleFillColor = circleFillStyle.firstOrNull()?.fillColor
                    val circleOpacity = circleFillStyle.firstOrNull()?.fillOpacity
                    // Opacity falls back to 0.2 when the first style has none.
                    fillLayer.P2(circleOpacity ?: 0.2)
                    fillLayer.Y(Color.parseColor(circleFillColor))
                }

                val lineLayer = LayerUtils.g(style, lineLayerId) as LineLayer
                lineLayer.A3(ParkingConstants.PARKING_MIN_ZOOM_LEVEL.toDouble())

                val circleFillStyle2 = circleColorStyle.styles["myCircle_1"]
                if (circleFillStyle2 != null) {
                    val circleLineColor = circleFillStyle2.firstOrNull()?.strokeColor
                    // Line width falls back to 2.0 when the first style has none.
                    val circleLineWidth = circleFillStyle2.firstOrNull()?.symbolWidth ?: 2.0
                    lineLayer.i1(Color.parseColor(circleLineColor))
                    lineLayer.L0(circleLineWidth)
                    lineLayer.f1(LineJoin.d)
                    lineLayer.z1(LineCap.d)
                }

                changeParkingLabel(style, parkingLotCenter, true)
            }
        }

        // The zoom-19 centering happens once per instance. After that, later calls leave the
        // camera where the user put it.
        if (!parkingCustomCenterFlag) {
            val cameraOptions = CameraOptions.Builder().center(parkingLotCenter).zoom(19.0).build()
            mapboxMap.setCamera(cameraOptions)
            parkingCustomCenterFlag = true
        }
    }

    fun registerMapClickListener() {
        GesturesUtils.a(mapboxMap) { point: Point ->
            onMapClick(this, point)
        }
    }

    fun colorToRgbaString(color: Int): String {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Alpha is scaled to 0..1 and printed with one decimal. For example, 0x80FF0000 gives
        // 128/255 = 0.502, which prints as "rgba(255, 0, 0, 0.5)". Locale.US keeps the decimal
        // separator a dot.
        val alpha = Color.alpha(color) / 255.0
        return String.format(Locale.US, "rgba(%d, %d, %d, %.1f)", red, green, blue, alpha)
    }

    /**
     * Add parking detail label layer with dynamic text from feature properties
     */
    fun addParkingDetailLabelLayer(style: Style) {
        val lineLayer = LayerUtils.g(style, "parking_detail_label_layer") as SymbolLayer
        lineLayer.A3(ParkingConstants.PARKING_LABEL_MIN_ZOOM_LEVEL.toDouble())

        lineLayer.H3(MapExpressions.equalTo("mapType"))
        val themeId = getTheme()
        val colorStyle = parkingStylePatternInfo[themeId]
        val labelStyle = colorStyle.styles["facility_8"]
        if (labelStyle != null) {
            // Label size falls back to 12.0 and is then scaled by 1.2; for example, 12.0 becomes
            // 14.4.
            val labelSize = labelStyle.firstOrNull()?.lineScale ?: 12.0
            val labelColor = labelStyle.firstOrNull()?.lineColor
            lineLayer.H0(Expression.b.get { literal("name") })
            lineLayer.j(labelSize * 1.2)
                lineLayer.d1(Color.parseColor(labelColor))
                lineLayer.I2(listOf(0.0, -1.0))
                lineLayer.q2(false)
                lineLayer.v0(false)
        }
    }


    /**
     * Updates parking marker visibility for the current style.
     */
    fun applyStyleAfterLoad() {
        mapboxMap.getStyle { style ->
            updateParkingMarkerVisibility(this, style)
        }
    }

    fun addParkingDetailLineLayer(style: Style) {

        val countLayer = LayerUtils.g(style, "parking_detail_line_layer") as LineLayer

        countLayer.A3(ParkingConstants.PARKING_MIN_ZOOM_LEVEL.toDouble())

        // Fallbacks for features that match no slot or facility key: transparent colour, width 0,
        // opacity 0, blur 0. Such features draw nothing.
        var colorLayer = Expression.b.color(Color.TRANSPARENT)  // 기본 없음 = 완전 투명
        var widthLayer = Expression.b.literal(0L)
        var opacityLayer = Expression.b.literal(0.0)
        var blurLayer = Expression.b.literal(0.0)
        val themeId = resolveThemeId(style)
        val patternData = parkingStylePatternInfo[themeId]
        val lineStyles = patternData.styles

        // Separate lineStyles into slot and facility
        val slotLineStyles = LinkedHashMap<String, List<ParkingStyleInfo>>()
        // These maps use contains() and only feed the log lines below. The expressions further
        // down are built from the stricter startsWith("slot_") and startsWith("facility_")
        // filters.
        for ((key, value) in lineStyles) {
            if (key.contains("slot")) slotLineStyles[key] = value
        }
        val facilityLineStyles = LinkedHashMap<String, List<ParkingStyleInfo>>()
        for ((key, value) in lineStyles) {
            if (key.contains("facility")) facilityLineStyles[key] = value
        }

        NoOpLogger.instance.log(TAG, "[metaDataURL] patternInfo slot:" + slotLineStyles.toString())
        NoOpLogger.instance.log(
            TAG,
            "[metaDataURL] patternInfo facility:" + facilityLineStyles.toString()
        )

        // Slot styles
        val slotKeys = ArrayList<String>()
        for (key in lineStyles.keys) {
            if (key.startsWith("slot_")) {
                slotKeys.add(key)
            }
        }
        val slotValues = ArrayList<Int>()
        for (key in slotKeys) {
            // Keys whose suffix is not an integer, such as "slot_a", are dropped here and never
            // get a style.
            val value = key.substringAfter("slot_").toIntOrNull()
            if (value != null) {
                slotValues.add(value)
            }
        }
        val slotColorExprs = ArrayList<Expression>()
        val slotWidthExprs = ArrayList<Expression>()
        val slotOpacityExprs = ArrayList<Expression>()
        val slotBlurExprs = ArrayList<Expression>()
        for (value in slotValues) {
            // The key is rebuilt from the parsed number, so the suffix must round-trip through
            // Int. For example, "slot_07" parses to 7, and the lookup is then for "slot_7".
            val styles = lineStyles["slot_$value"]
            if (styles != null) {
                val factory = Expression.b
                // The feature property is compared with the number as a string. For "slot_3", a
                // feature renders with that style only when slot_type equals "3".
                val expression = factory.eq(
                    factory.get("slot_type"),
                    factory.literal(value.toString())
                )
                for (style in styles) {
                    // Every style in a key's list adds another pair with the same condition.
                    // Because the first match wins, only the first style in each list ever
                    // applies.
                    slotColorExprs.add(expression)
                    slotColorExprs.add(factory.color(Color.parseColor(style.strokeColor)))
                    slotWidthExprs.add(expression)
                    slotWidthExprs.add(factory.literal(style.symbolWidth))
                    slotOpacityExprs.add(expression)
                    slotOpacityExprs.add(factory.literal(style.strokeOpacity))
                    slotBlurExprs.add(expression)
                    slotBlurExprs.add(factory.literal(style.radius))
                }
            }
        }

        // Facility styles
        val facilityKeys = ArrayList<String>()
        for (key in lineStyles.keys) {
            if (key.startsWith("facility_")) {
                facilityKeys.add(key)
            }
        }
        val facilityValues = ArrayList<Int>()
        for (key in facilityKeys) {
            val value = key.substringAfter("facility_").toIntOrNull()
            if (value != null) {
                facilityValues.add(value)
            }
        }
        val facilityColorExprs = ArrayList<Expression>()
        val facilityWidthExprs = ArrayList<Expression>()
        val facilityOpacityExprs = ArrayList<Expression>()
        val facilityBlurExprs = ArrayList<Expression>()
        for (value in facilityValues) {
            val styles = lineStyles["facility_$value"]
            if (styles != null) {
                val factory = Expression.b
                val expression = factory.eq(
                    factory.get("facility_type"),
                    factory.literal(value.toString())
                )
                for (style in styles) {
                    facilityColorExprs.add(expression)
                    facilityColorExprs.add(factory.color(Color.parseColor(style.strokeColor)))
                    facilityWidthExprs.add(expression)
                    facilityWidthExprs.add(factory.literal(style.symbolWidth))
                    facilityOpacityExprs.add(expression)
                    facilityOpacityExprs.add(factory.literal(style.strokeOpacity))
                    facilityBlurExprs.add(expression)
                    facilityBlurExprs.add(factory.literal(style.radius))
                }
            }
        }

        // Combine slot and facility exprs
        colorLayer = Expression.b.switchCase(
            *slotColorExprs.toTypedArray(), *facilityColorExprs.toTypedArray(), colorLayer
        )
        widthLayer = Expression.b.switchCase(
            *slotWidthExprs.toTypedArray(), *facilityWidthExprs.toTypedArray(), widthLayer
        )
        opacityLayer = Expression.b.switchCase(
            *slotOpacityExprs.toTypedArray(), *facilityOpacityExprs.toTypedArray(), opacityLayer
        )
        blurLayer = Expression.b.switchCase(
            *slotBlurExprs.toTypedArray(), *facilityBlurExprs.toTypedArray(), blurLayer
        )

        // ✅ 일반 라인
        countLayer.M3(
            colorLayer
        )// line-color
        countLayer.U0(widthLayer)                              // line-width
        countLayer.S3(opacityLayer)                            // line-opacity
        countLayer.U3(blurLayer)
    }

    /**
     * Starts authentication when it has not been done yet
     */
    fun checkAuthentication(){
        // Initialization starts only when not yet authenticated. Its result goes to
        // onMapboxInitResult.
        val isAuthenticated = JaldaviaAuthentication.getInstance().isAuthenticated()
        if (isAuthenticated == false) {
            JaldaviaAuthentication.initialize { result: String -> onMapboxInitResult(result) }
        }
    }

}
