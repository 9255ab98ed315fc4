package com.jaldavia.mapsdk

import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.util.Log
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.color
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.get
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.switchCase
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.plugin.animation.CameraAnimationsUtils
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.jaldavia.mapsdk.MapConfig.HDMAP_MINZOOM
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo
import app.map.expressions.MapExpressions
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.parking.ParkingPatternInfo
import app.parking.RoadViewInfo

open class JaldaviaMap : MapView {

    interface OnParkingDetailListenerCallback {
        fun onParkingDetailClosed()
        fun onParkingUpdated(parkingInfo: ParkingLotInfo) // 주차 갱신
        fun onParkingAllClosed() // 주차 안내 닫기
    }

    interface OnRoadViewMapClickListenerCallback {
        fun onRoadViewMapClick(roadviewInfo: RoadViewInfo)
    }

    companion object {
        val TAG = JaldaviaMap::class.java.simpleName

        /**
         * This list lives in the companion, so every JaldaviaMap instance shares it.
         */
        private val parkingStylePatternInfo: MutableList<ParkingPatternInfo> = arrayListOf()
    }

    private var show2_5D: Boolean = false

    internal var parkingDetailListenerCallback: OnParkingDetailListenerCallback? = null

    private var showRoadViewLayer: Boolean = false
    private var roadViewListenerCallback: OnRoadViewMapClickListenerCallback? = null

    private var previousTilt: Double = 0.0

    private var previousZoom: Double = 0.0

    private var showHDMap = false

    private var parkingFlag: Boolean = false

    private var parkingSlotPickFlag: Boolean = false
    private var poiPickFlag: Boolean = false

    // 폴리곤 중심점 구하기
    fun calculateBoundsCenter(points: List<Point>): Point {
        val minLng = points.minOf { it.longitude() }
        val maxLng = points.maxOf { it.longitude() }
        val minLat = points.minOf { it.latitude() }
        val maxLat = points.maxOf { it.latitude() }

        val centerLng = (minLng + maxLng) / 2
        val centerLat = (minLat + maxLat) / 2

        return Point.fromLngLat(centerLng, centerLat)
    }

    fun handleMapClick(point: Point): Boolean {
        // Only one query runs per click, in the order slot polygon, then POI, then parking. The
        // road view check below is independent of that choice.
        if (parkingSlotPickFlag) { // 주차장 안 폴리곤 선택
            queryParkingPolygonAt(point)
        } else if (poiPickFlag) { // poi 선택
            queryFeaturesAtPoint(point)
        } else {
            queryParkingAtPoint(point)
        }

        if (showRoadViewLayer) { // 로드뷰 선택
            CoroutineScope(Dispatchers.Main).launch {
                findRoadViewNode(point)?.let {
                    val info = RoadViewInfo(
                        it.properties()?.get("id").toString(),
                        it.properties()?.get("longitude").toString().toDouble(),
                        it.properties()?.get("latitude").toString().toDouble()
                    )
                    roadViewListenerCallback?.onRoadViewMapClick(info)
                }
            }
        }
        // The click is always reported as handled.
        return true
    }

    fun changeParkingLabel(
        mapStyle: Style,
        point: Point,
        mode: Boolean
    ) {

        val layerId = "parking_detail_label_layer"
        // The cast throws if the style has no layer with this id.
        val parkingLabelLayer = mapStyle.getLayer(layerId) as SymbolLayer
        parkingLabelLayer.H3(
            MapExpressions.allOf {
                eq {
                    get("type")
                    literal("slot")
                }
            }
        )

        if (mode) {
            val lineOn =
                parkingStylePatternInfo[resolveThemeId(style = mapStyle)].styles["facility_8_on"]
            val lineOff =
                parkingStylePatternInfo[resolveThemeId(style = mapStyle)].styles["facility_8"]

            //do conditional the label
            lineOn?.let { line ->
                val deltaLabelSize: Double = ((line.firstOrNull()?.lineScale ?: 12.0) * 1.2)
                val lineOnColor: String? = line.firstOrNull()?.lineColor //fill line color on
                val fillOnColor: String? = line.firstOrNull()?.fillColor //fill color color on
                val colorTextOff: String? = lineOff?.firstOrNull()?.lineColor //line color off
                val deltaLabelOff: Double = lineOff?.firstOrNull()?.lineScale ?: 12.0

                val parkingLabelColor = mutableListOf<Expression>()
                val parkingLabelSize = mutableListOf<Expression>()
                val parkingLabelFillColor = mutableListOf<Expression>()

                // true for the label next to the selected point
                val expressionCase =
                    MapExpressions.lessThan {
                        distance(point)
                        literal(1.0)
                    }

                with(parkingLabelFillColor) {
                    add(expressionCase)

                    add(color(Color.parseColor(lineOnColor)))
                }

                with(parkingLabelSize) {
                    add(expressionCase)

                    add(literal(deltaLabelSize))
                }

                with(parkingLabelColor) {
                    add(expressionCase)
                    add(color(Color.parseColor(fillOnColor)))
                }

                // switchCase takes the condition and value pairs first, then the fallback for
                // every other label.
                val scSwitchFillCase = switchCase(
                    *parkingLabelFillColor.toTypedArray(),
                    color(Color.parseColor(colorTextOff))
                )

                val scSwitchSizeCase = switchCase(
                    *parkingLabelSize.toTypedArray(),
                    literal(deltaLabelOff * 1.2)
                )

                val scSwitchColorCase = switchCase(
                    *parkingLabelColor.toTypedArray(),
                    color(Color.TRANSPARENT)
                )

                with(parkingLabelLayer) {
                    H0(get { literal("name") })
                    p3(scSwitchSizeCase)
                    q0(scSwitchFillCase)
                    g4(scSwitchColorCase)
                    l1(10.0)
                    I2(listOf(0.0, -1.0))
                    q2(false)
                    v0(false)
                }
            }
        } else {
            val lineOff =
                parkingStylePatternInfo[resolveThemeId(style = mapStyle)].styles["facility_8"]

            lineOff?.let { line ->
                val sizeColorOff: Double = line.firstOrNull()?.lineScale ?: 12.0
                val textColorOff: String? = line.firstOrNull()?.lineColor

                with(parkingLabelLayer) {
                    H0(get { literal("name") })
                    j(sizeColorOff)
                    d1(Color.parseColor(textColorOff))
                    f4(Color.TRANSPARENT)
                    l1(0.0)
                    I2(listOf(0.0, -1.0))
                    q2(false)
                    v0(false)
                }
            }
        }
    }

    //deactivating map POI Click
    fun resetParkingDetail() {
        // Terrain and the pitch-based style are restored before listeners are told the detail view
        // closed.
        setupTerrain()
        switchParkingStyleByPitch(show2_5D)

        parkingDetailListenerCallback?.onParkingDetailClosed()
        removeParkingLine()
        setParkingDetailShow(false)
        requestStyleWithVisibility(false)
        requestStyleForFlag(false)
        getMapboxMap().getStyle {
            this@JaldaviaMap.clearParkingMarkerLayers(it)
        }
    }

    fun updateCameraBounds(
        pointList: MutableList<Point>,
        duration: Long?,
        edgeInsets: EdgeInsets?
    ) {
        // Insets larger than the view reset the padding to zero and return without fitting the
        // points.
        if (edgeInsets?.let { !validateInsets(it) } == true) {
            val cameraOptions = CameraOptions.Builder()
                .padding(
                    EdgeInsets(
                        0.0,
                        0.0,
                        0.0,
                        0.0
                    )
                )
                .build()
            mapboxMap.setCamera(cameraOptions)
            return
        }

        // The fit runs on the main dispatcher because it reads and moves the map camera.
        GlobalScope.launch(Dispatchers.Main) {
            // 아래 코드를 이 루틴 내에서 실행
            val cameraOptions = mapboxMap.cameraForCoordinates(
                pointList,
                edgeInsets ?: EdgeInsets(0.0, 0.0, 0.0, 0.0),
                null,
                null
            )
            CameraAnimationsUtils.g(
                mapboxMap,
                cameraOptions,
                MapAnimationOptions.Builder().duration(duration ?: 1L).build(),
                null
            )
        }
    }

    fun updateCameraCenter(
        location: Point,
        duration: Long?,
        edgeInsets: EdgeInsets?,
        zoom: Double?
    ) {
        // Here the check only logs; the given insets are still applied when they are too large.
        edgeInsets?.let { validateInsets(it) }

        // A null zoom keeps the current camera zoom.
        val zoomLevel = if (zoom != null) zoom else mapboxMap?.cameraState?.zoom

        val cameraBuilder = CameraOptions.Builder()
        val cameraOptions = cameraBuilder.center(location)
            .padding(edgeInsets)
            .zoom(zoomLevel)
            .build()

        CameraAnimationsUtils.g(
            mapboxMap,
            cameraOptions,
            MapAnimationOptions.Builder()
                .run {
                    if (duration != null) duration(duration) else duration(1L)
                }
                .build(),
            object : AnimatorListenerAdapter() {}
        )
    }

    fun updateParkingStatusLayer(slot: List<String>) {
        // An empty slot list hides the status layer instead of updating it with no slots.
        if (slot.isEmpty())
            requestStyleWithVisibility(false)
        else
            getMapboxMap().getStyle {
                updateParkingStatusLayer2(slot, "control_id", it)
            }
    }

    /**
     * take a check on supported inset values described from a padding function.
     *
     * @param edge EdgeInsets [the edge inset values of a map]
     * @return true when the insets fit into the map size
     */
    fun validateInsets(edge: EdgeInsets) : Boolean {
        val width = this.width
        val height = this.height
        val heightInset = edge.top + edge.bottom
        val widthInset = edge.left + edge.right
        val errorMessage: String
        // A total equal to the view size is accepted. The height is checked first, so only one
        // error is logged. For example, a height of 800 with top 500 and bottom 400 gives 900,
        // which fails.
        if (heightInset > height) {
            errorMessage = "Inset exceeds max height: ${this.height}, you set heightInset = $heightInset"
            Log.e("jaldaviaMap", "[Error: JaldaviaMapView] ${errorMessage}")
            return false
        } else if (widthInset > width) {
            errorMessage = "Inset exceeds max width: ${this.width}, you set widthInset = $widthInset"
            Log.e("jaldaviaMap", "[Error: JaldaviaMapView] ${errorMessage}")
            return false
        } else {
            return true
        }
    }

    /**
     * checks if the selected language is a supported map layer text.
     */
    fun checkLocaleSupported(locale: Locale): Boolean {
        // Only the language is used. Locale.KOREAN gives "name_ko", and the country is ignored.
        val localeLayerName = "name_"+locale.language
        return if (isKnownParkingLayer(localeLayerName)) {
            true
        } else {
            MapboxLogger.logE(TAG,"Locale: $locale is not supported.")
            false
        }
    }

    // sort parking floor under rules
    fun sortParkingFloors(arg: List<String>): List<String> {

        val listF = arg
            .filter {
                it.contains("F")
            }
            .sortedBy { it.filter { ch -> ch.isDigit() }.toIntOrNull() }

        val listB = arg
            .filter {
                it.contains("B")
            }
            .sortedBy { it.filter { ch -> ch.isDigit() }.toIntOrNull() }

        val listI = arg
            .filter {
                it.contains(" 지하")
            }
            .sortedBy { it.filter { ch -> ch.isDigit() }.toIntOrNull() }

        val listP = arg
            .filter {
                it.contains("P")
            }
            .sortedBy { it.filter { ch -> ch.isDigit() }.toIntOrNull() }

        return mutableListOf<String>().apply {
            addAll(listF.reversed())
            addAll(listB)
            addAll(listI)
            addAll(listP)
        }
    }

    fun onTiltChanged(pitch: Double) {
        // Only the change between flat and tilted switches the style; changes of pitch while
        // already tilted do nothing. Tilting up while parkingFlag is set keeps the current style.
        if (previousTilt == 0.0 && pitch != 0.0 && !parkingFlag)
            switchParkingStyleByPitch(show2_5D)
        if (previousTilt != 0.0 && pitch == 0.0)
            switchParkingStyleByPitch(false)
        previousTilt = pitch
    }

    fun registerMapListeners() {
        super.getMapboxMap().subscribeSourceDataLoaded {
            logSourceDataLoaded(it)
        }
        super.getMapboxMap().subscribeStyleLoaded {
            onStyleLoadedSetDefaultLayer(it)
        }
        val cameraChangedCallback = CameraChangedCallback {
            onCameraChanged(it)
        }
        getMapboxMap().subscribeCameraChanged(cameraChangedCallback)
    }

    fun onZoomChanged(zoom: Double) {
        // Only crossing HDMAP_MINZOOM changes the style. Going up applies showHDMap and going down
        // always turns it off. previousZoom starts at 0.0, so a first zoom at or above the
        // threshold counts as crossing up.
        if (previousZoom < HDMAP_MINZOOM.toDouble() && zoom >= HDMAP_MINZOOM.toDouble()) {
            requestStyleWithFlag(showHDMap)
        } else if (previousZoom >= HDMAP_MINZOOM.toDouble() && zoom < HDMAP_MINZOOM.toDouble()) {
            requestStyleWithFlag(false)
        }
        previousZoom = zoom
    }

    fun convertSlotFeatures(jsonData: JsonObject): FeatureCollection {
        val fc = FeatureCollection.fromJson(jsonData.toString())

        // A collection with no features gives an empty result. Only features whose "type" is
        // "slot" are kept.
        val slotFeatures: List<Feature> = fc.features()?.filter { feature ->
            feature.getStringProperty("type") == "slot"
        } ?: return FeatureCollection.fromFeatures(emptyList())

        val cPointFeatures = slotFeatures.mapNotNull { slotFeature ->
            val centerCoordinate: Point? = (slotFeature.geometry() as? Polygon)
                ?.coordinates()
                ?.firstOrNull()
                ?.run {
                    calculateBoundsCenter(this)
                }

            // Every slot property is copied as a string, and JSON null becomes "". A nested object
            // or array as a value throws from asString.
            centerCoordinate?.let { Feature.fromGeometry(it) }?.apply{
                slotFeature.properties()?.entrySet()
                    ?.forEach { (key, value) ->
                        addStringProperty(
                            key,
                            if (value.isJsonNull) "" else value.asString
                        )
                    }
            }
        }

        return FeatureCollection.fromFeatures(cPointFeatures)
    }
}
