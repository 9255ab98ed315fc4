package com.jaldavia.mapsdk

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.mapsupport.NoOpLogger
import localization.localizeStyle
import remote.GeoJsonParser
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.MapView
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.getLayer
import com.jaldavia.mapsdk.dataclass.DotLineData
import com.jaldavia.mapsdk.dataclass.ParkingLineData
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo
import com.jaldavia.mapsdk.dataclass.ParkingMarkerData
import com.jaldavia.mapsdk.dataclass.SingleLineData
import com.jaldavia.mapsdk.dataclass.TrafficRouteLineData
import com.jaldavia.mapsdk.extension.GeoUtils
import com.jaldavia.mapsdk.extension.ParkingDetailSlotZonePoint
import com.jaldavia.mapsdk.extension.JaldaviaAuthentication
import com.jaldavia.mapsdk.utils.LocationService
import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

open class JaldaviaMap : MapView {

    companion object {
        private val TAG: String = JaldaviaMap::class.java.simpleName
    }

    private var BASIC: Int = 0
    private var mBlackThemeFlag: Boolean = false
    private var parkingFlag : Boolean = false
    private var poiPickFlag : Boolean = false
    private var saveParkingLineLayerData: ParkingLineData? = null
    private var showRoadViewLayer : Boolean = false
    private var trafficFlag : Boolean = false
    private var BLACK: Int = 0
    private var parkingLegendShowFlag: Boolean = false
    private var parkingFloorShowFlag: Boolean = false
    private var show2_5D : Boolean = false
    private var saveTrafficRouteLineData: LinkedHashMap<String, TrafficRouteLineData> =
        linkedMapOf()
    private var saveSingleLineData: LinkedHashMap<String, SingleLineData> = linkedMapOf()
    private var saveDotLineData: LinkedHashMap<String, DotLineData> = linkedMapOf()
    private val saveParkingMarkersLayerData = linkedMapOf<String, ParkingMarkerData>()
    private lateinit var parkingLegendLinearLayout: RelativeLayout
    private lateinit var parkingFloorLinearLayout: LinearLayout
    lateinit var mContext: Context
    fun removeParkingFloorLayout() {
        // Children are cleared only while the layout is attached. Calling this before the lateinit
        // layout is assigned throws.
        if (parkingFloorLinearLayout.parent != null) {
            val parent = parkingFloorLinearLayout.parent as ViewGroup
            parent.removeView(parkingFloorLinearLayout) // 부모 ViewGroup에서 제거
            parkingFloorLinearLayout.removeAllViewsInLayout() // 자신의 레이아웃에서 모든 뷰 제거
        }
    }

    fun removeParkingLegendLayout() {
        if (parkingLegendLinearLayout.parent != null) {
            val parent = parkingLegendLinearLayout.parent as ViewGroup
            parent.removeView(parkingLegendLinearLayout) // 부모 ViewGroup에서 제거
            parkingLegendLinearLayout.removeAllViewsInLayout() // 자신의 레이아웃에서 모든 뷰 제거
        }
    }

    fun applyStyleWithFlag(flag: Boolean) {
        getMapboxMap().getStyle { style ->
            updateParkingListLayer(this, flag, style)
        }
    }

    fun applyStyleSettings() {
        getMapboxMap().getStyle { style ->
            applyDefaultStyle(style)
        }
    }

    fun restoreMapLayers(style: Style) {
        // Only the SDK's own styles get the 2.5D, traffic, POI and road-view layers. Parking and
        // the saved lines are redrawn on any style.
        if (style.isJaldaviaSdkStyle()) {
            setMap2_5DLayer(show2_5D)
            setMapTraffic(trafficFlag)
            setPoiPicking(poiPickFlag)
            setMapRoadView(showRoadViewLayer)
        }
        setMapParking(parkingFlag, parkingLegendShowFlag, parkingFloorShowFlag)
        // Each loop walks a snapshot, so entries added or removed while redrawing do not disturb
        // the iteration.
        for (data in saveTrafficRouteLineData.values.toList()) {
            drawTrafficRouteLine(data)
        }
        for (data in saveSingleLineData.values.toList()) {
            drawLine(data)
        }
        for (data in saveDotLineData.values.toList()) {
            drawDotLine(data)
        }
        saveParkingLineLayerData?.let {
            drawParkingLine(it)
        }
        for (data in saveParkingMarkersLayerData.values.toList()) {
            drawParkingMarker(data)
        }
    }


    suspend fun fetchDetailParkingGeoJsonWithRetry(
        url: String?,
        maxRetries: Int,
        delayMillis: Long
    ): JsonObject? {
        if (url.isNullOrEmpty()) {
            Log.e(TAG, "URL is null or empty.")
            return null
        }

        // Runs at most maxRetries attempts, so zero or a negative count returns null without
        // fetching. A null parse result is treated like a failure and retried. There is no wait
        // after the last attempt: 3 retries with 1000 ms give at most 2000 ms of waiting.
        repeat(maxRetries) { attempt ->
            try {
                return GeoJsonParser().parse(url) ?: throw Exception("GeoJSON is null.")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to retrieve GeoJSON. Attempt ${attempt + 1} of $maxRetries.", e)
                if (attempt < maxRetries - 1) delay(delayMillis)
            }
        }

        return null
    }

    fun toggleLocationService(enable: Boolean) {
        // Without authentication the call does nothing and does not log.
        if (!JaldaviaAuthentication.getInstance().isAuthenticated()) return

        val hasPermission = ContextCompat.checkSelfPermission(
            mContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (hasPermission) {
            LocationService.setForegroundService(enable)
            val intent = Intent(mContext, LocationService::class.java)

            if (enable) {
                if (!LocationService.isRunning()) {
                    // From API 26 (O) a service meant to run in the foreground must be started
                    // with startForegroundService.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        mContext.startForegroundService(intent)
                    } else {
                        mContext.startService(intent)
                    }
                } else {
                    NoOpLogger.log(TAG, "locationTelemetry: Service is already running")
                }
            } else {
                if (!LocationService.isRunning()) {
                    mContext.startService(intent)
                } else {
                    NoOpLogger.log(TAG, "locationTelemetry: Service is already running")
                }
            }
        } else {
            NoOpLogger.log(TAG, "locationTelemetry: Required permissions are not granted")
        }
    }


    /**
     * An empty list throws from first(). For a non-empty list every branch yields a value, so the
     * !! never fails.
     */
    fun selectFloorLabel(layerField: List<String>): String {
        val fField = layerField.filter { it.contains("F") }
        val bField = layerField.filter { it.contains("B") }
        val gField = layerField.filter { it.contains(" 지하") }
        val pField = layerField.filter { it.contains("P") }
        return when {
            // Floor groups are tried in the order F, B, " 지하", P, and the lowest number in the
            // first non-empty group wins. ["2F", "1F", "B1"] gives "1F", and ["B2", "B1"] gives
            // "B1". Labels that are not numeric once the letter is removed sort last. "B1F" falls
            // in the F group as a non-numeric label.
            fField.isNotEmpty() -> fField.minByOrNull { it.replace("F", "").toDoubleOrNull() ?: Double.MAX_VALUE }
            bField.isNotEmpty() -> bField.minByOrNull { it.replace("B", "").toDoubleOrNull() ?: Double.MAX_VALUE }
            gField.isNotEmpty() -> gField.minByOrNull { it.replace(" 지하", "").toDoubleOrNull() ?: Double.MAX_VALUE }
            pField.isNotEmpty() -> pField.minByOrNull { it.replace("P", "").toDoubleOrNull() ?: Double.MAX_VALUE }
            else -> layerField.first()
        }!!
    }
    fun Style.isJaldaviaSdkStyle(): Boolean {
        // Exact string comparison, so a URI with any extra query or a trailing slash is not
        // recognised.
        return this.styleURI == "https://tile.mapdata.example/v1/sdk/style/basic" ||
                this.styleURI == "https://tile.mapdata.example/v1/sdk/style/black" ||
                this.styleURI == "https://tile.mapdata.example/v1/sdk/style/test" ||
                this.styleURI == "https://tile.mapdata.example/v1/sdk/style/blacktest"
    }

    suspend fun findRoadViewNode(point: Point): Any? = suspendCancellableCoroutine { continuation ->
        NoOpLogger.log(TAG, "RoadView fineRoadViewNode:")
        // The query box reaches 500 px beyond the view's bounds on every side, so nodes just
        // off-screen are also candidates.
        val screenLeft = left - 500
        val screenTop = top - 500
        val screenRight = right + 500
        val screenBottom = bottom + 500

        val screenBox = ScreenBox(
            ScreenCoordinate(screenLeft.toDouble(), screenTop.toDouble()),
            ScreenCoordinate(screenRight.toDouble(), screenBottom.toDouble())
        )

        mapboxMap.queryRenderedFeatures(
            RenderedQueryGeometry(screenBox),
            RenderedQueryOptions(listOf("roadview_nodes"), null)
        ) { result ->
            // Node closest to the given point
            val nearest = result.value
                ?.mapNotNull { it.queriedFeature.feature.geometry() as? Point }
                ?.minByOrNull { node ->
                    val dx = node.longitude() - point.longitude()
                    val dy = node.latitude() - point.latitude()
                    dx * dx + dy * dy
                }
            continuation.resume(nearest)
        }
    }

    fun getModelLayers(style: Style): List<Layer> {
        // Case-insensitive substring match on the id. Ids whose layer cannot be fetched are
        // dropped.
        return style.styleLayers
            .filter { it.id.contains("jaldavia_model_", ignoreCase = true) }
            .mapNotNull { info ->
                style.getLayer(info.id)
            }
    }

    fun resolveParkingCenter(json: JsonObject, parkingSlot: String?, parkingZone: String?): Point? {
        val slot = parkingSlot
        val zone = parkingZone
        val point = when {
            // A slot takes precedence over a zone. If the slot yields no points the result is
            // null, and the zone is not tried.
            !slot.isNullOrEmpty() ->
                ParkingDetailSlotZonePoint.parseSlot(json, slot)
                    .takeIf { it.isNotEmpty() }
                    ?.let { pts ->
                        val (min, max) = GeoUtils().boundingBox(pts)
                        CoordinateBounds(min, max, true).center()
                    }

            !zone.isNullOrEmpty() ->
                ParkingDetailSlotZonePoint.parseZone(json, zone)
                    .takeIf { it.isNotEmpty() }
                    ?.let { pts ->
                        val (min, max) = GeoUtils().boundingBox(pts)
                        CoordinateBounds(min, max, true).center()
                    }

            else -> null
        }
        return point
    }

    fun getParkingLotCenter(
        geoJson: JsonObject,
        info: ParkingLotInfo?
    ): Point? {
        if (info == null) return null

        val slot = info.parkingSlot
        val zone = info.parkingZone
        val carPoint = info.carPoint2

        // Priority is slot, then carPoint2, then zone. A slot with no parsed points returns null
        // at once, without falling back to carPoint2 or the zone.
        val centerPoint = when {
            // 1) parkingSlot
            !slot.isNullOrEmpty() -> {
                val pts = ParkingDetailSlotZonePoint.parseSlot(geoJson, slot)
                if (pts.isEmpty()) return null
                val (min, max) = GeoUtils().boundingBox(pts)
                // The center of the bounding box, not the mean of the points.
                CoordinateBounds(min, max, true).center()
            }

            // 2) carPoint2
            carPoint != null -> {
                carPoint
            }

            // 3) parkingZone
            !zone.isNullOrEmpty() -> {
                val pts = ParkingDetailSlotZonePoint.parseZone(geoJson, zone)
                if (pts.isEmpty()) return null
                val (min, max) = GeoUtils().boundingBox(pts)
                CoordinateBounds(min, max, true).center()
            }

            // None of the above
            else -> null
        }

        return centerPoint
    }

    fun getHdMapLayers(style: Style): List<Layer> {
        return style.styleLayers
            .filter { it.id.contains("jaldavia_hdmap_", ignoreCase = true) }
            .mapNotNull { info ->
                style.getLayer(info.id)
            }
    }

    /**
     * Empty arguments are only logged, and the URL is still built, e.g. an empty floor produces
     * "…/data/p1//detail.json".
     */
    fun buildParkingDetailUrl(parkingId: String, finalFloor: String): String {
        if (parkingId.isEmpty()) {
            Log.e(TAG, "map parking Load Fail: parkingId empty")
        }
        if (finalFloor.isEmpty()) {
            Log.e(TAG, "map parking Load Fail: floor empty")
        }
        return "https://tile.mapdata.example/v1/parking/data/$parkingId/$finalFloor/detail.json"
    }


    fun resolveThemeId(style: Style?): Int {
        // Only the exact black style URI counts as black, so "blacktest" and a null style map to
        // BASIC. This also updates mBlackThemeFlag.
        val isBlack = style?.styleURI == "https://tile.mapdata.example/v1/sdk/style/black"
        mBlackThemeFlag = isBlack
        return if (isBlack) BLACK else BASIC
    }

    fun applyLocaleToStyle(style: Style) {
        // The first call stores the device locale in the shared authentication instance, and later
        // calls reuse it even if the device locale changes.
        if (JaldaviaAuthentication.getInstance()
                .getLocale() == null
        ) {
            JaldaviaAuthentication.getInstance()
                .setLocale(mContext.resources.configuration.locale)
        }

        val desiredLocale =
            JaldaviaAuthentication.getInstance()
                .getLocale() ?: mContext.resources.configuration.locale

        // The Mapbox Standard style is left unlocalized.
        if (style.styleURI != "mapbox://styles/mapbox/standard") {
            mapboxMap.localizeStyle(desiredLocale)
        }
    }
}
