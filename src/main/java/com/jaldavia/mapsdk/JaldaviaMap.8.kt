package com.jaldavia.mapsdk

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import app.parking.ParkingLotListInfo
import app.parking.ParkingPatternInfo
import com.google.gson.JsonObject
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo
import com.jaldavia.mapsdk.dataclass.ScaleBarSettingOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Parking data and style patterns live in the companion object, so every JaldaviaMap instance in the
 * process reads and replaces the same copy.
 */
open class JaldaviaMap @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MapView(context, attrs) {
    var savedParkingDetailGeoJSON: JsonObject? = null
        private set
    var savedScaleBarSettingOption: ScaleBarSettingOption? = null
        private set

    /**
     * Returns null if loadParkingData throws or no list is loaded. Otherwise it returns the
     * parkingLots map of the shared list.
     */
    suspend fun getParkingInfoList():Map<String, ParkingLotInfo>? {
        var resultList:Map<String, ParkingLotInfo>? = null
        try {
            // Loading runs on the IO dispatcher. The caller resumes on its own context before the
            // shared list is read.
            withContext(Dispatchers.IO) {
                loadParkingData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return resultList
        }

        try {
            val parkingList = parkingLotListInfo
            if (parkingList != null) {
                resultList = parkingList.parkingLots
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return resultList
    }

    /**
     * Both layers must already exist in the style. A null from getLayer fails the cast and throws,
     * so none of the expressions below are applied.
     */
    fun setupParkingDetailSymbolLayer(style: Style) {
        // 基本
        val bitmap1 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_carwash_s
        )
        style.addImage("ico_carwash.png", bitmap1)

        val bitmap2 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_cross_gate_s
        )
        style.addImage("ico_cross_gate.png", bitmap2)

        val bitmap3 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_elevator_s
        )
        style.addImage("ico_elevator.png", bitmap3)

        val bitmap4 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_entrance_s
        )
        style.addImage("ico_entrance.png", bitmap4)

        val bitmap5 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_escalator_s
        )
        style.addImage("ico_escalator.png", bitmap5)

        val bitmap6 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_floor_change_s
        )
        style.addImage("ico_floor_change.png", bitmap6)

        val bitmap7 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_restroom_s
        )
        style.addImage("ico_restroom.png", bitmap7)

        val bitmap8 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_stair_s
        )
        style.addImage("ico_stair.png", bitmap8)

        // "_b" の画像も同じリソースを使う
        val bitmap9 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_carwash_s
        )
        style.addImage("ico_carwash_b.png", bitmap9)

        val bitmap10 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_cross_gate_s
        )
        style.addImage("ico_cross_gate_b.png", bitmap10)

        val bitmap11 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_elevator_s
        )
        style.addImage("ico_elevator_b.png", bitmap11)

        val bitmap12 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_entrance_s
        )
        style.addImage("ico_entrance_b.png", bitmap12)

        val bitmap13 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_escalator_s
        )
        style.addImage("ico_escalator_b.png", bitmap13)

        val bitmap14 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_floor_change_s
        )
        style.addImage("ico_floor_change_b.png", bitmap14)

        val bitmap15 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_restroom_s
        )
        style.addImage("ico_restroom_b.png", bitmap15)

        val bitmap16 = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_stair_s
        )
        style.addImage("ico_stair_b.png", bitmap16)

        var symbolLayer:SymbolLayer = (style.getLayer(
            "parking_detail_symbol_layer"
        ) as SymbolLayer).also { layer ->
            layer.A3(ParkingConstants.PARKING_MIN_ZOOM_LEVEL.toDouble())
            // switchCase takes condition, result pairs followed by one fallback. A condition is
            // added just before its result.
            val iconCases = mutableListOf<Expression>()

            // カスタムスタイル (parking_style_pattern) からの設定
            val iconKeys = parkingStylePatternInfo[resolveThemeId(style)].styles.keys
                .filter { key -> key.startsWith("facility_") }
                .mapNotNull { key -> key.substringAfter("facility_").toIntOrNull() }
            for (facilityType in iconKeys) {
                val styleKey = "facility_${facilityType}"
                val symbolOptions = parkingStylePatternInfo[resolveThemeId(style)].styles[styleKey] ?: continue
                for (option in symbolOptions) {
                    // The facility type is matched as a string, so a feature whose facility_type
                    // is the string "12" matches and one holding the number 12 does not.
                    iconCases.add(Expression.eq(Expression.get("facility_type"), Expression.literal(facilityType.toString())))
                    iconCases.add(Expression.literal(option.markerIcon ?: continue))
                }
            }

            // The first true condition wins. Features with no match get an empty image name as the
            // fallback.
            layer.R3(Expression.switchCase(*iconCases.toTypedArray(), Expression.literal("")))
            layer.g(false)
            layer.iconAnchor(IconAnchor.c)
        }
    }

    /**
     * All three properties are built from lists that get the same conditions in the same order.
     * This way a feature resolves fill, opacity and extrusion from the same case.
     */
    fun setupParkingDetailPolygonLayer(style: Style) {
        var fillLayer:FillLayer = (style.getLayer("parking_detail_polygon_layer") as FillLayer).apply {
            A3(ParkingConstants.PARKING_MIN_ZOOM_LEVEL.toDouble())
            // カスタムスタイル (parking_style_pattern) からの設定
            val fillCases = mutableListOf<Expression>()
            val opacityCases = mutableListOf<Expression>()
            val extrusionCases = mutableListOf<Expression>()

            val floorKeys = parkingStylePatternInfo[resolveThemeId(style)].styles.keys
                .filter { key -> key.startsWith("floor_") }
                .mapNotNull { key -> key.substringAfter("floor_").toIntOrNull() }
            // Floor cases come first, then slot, then facility. Because the first match wins, a
            // feature with type "floor" takes floor styling even if it also has slot_type or
            // facility_type.
            for (floor in floorKeys) {
                val styleKey = "floor_${floor}"
                val polygonOptions = parkingStylePatternInfo[resolveThemeId(style)].styles[styleKey] ?: continue
                // フロアポリゴンはtypeで見分ける
                val floorFilter = Expression.eq(Expression.get("type"), Expression.literal("floor"))
                for (option in polygonOptions) {
                    fillCases.add(floorFilter)
                    // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known colour name. Any
                    // other string throws IllegalArgumentException and ends the setup.
                    fillCases.add(Expression.color(Color.parseColor(option.fillColor)))
                    opacityCases.add(floorFilter)
                    opacityCases.add(Expression.literal(option.fillOpacity))
                    extrusionCases.add(floorFilter)
                    extrusionCases.add(Expression.literal(option.radius))
                }
            }

            val slotTypes = parkingStylePatternInfo[resolveThemeId(style)].styles.keys
                .filter { key -> key.startsWith("slot_") }
                .mapNotNull { key -> key.substringAfter("slot_").toIntOrNull() }
            for (slotType in slotTypes) {
                val styleKey = "slot_${slotType}"
                val polygonOptions = parkingStylePatternInfo[resolveThemeId(style)].styles[styleKey] ?: continue
                val slotFilter = Expression.eq(Expression.get("slot_type"), Expression.literal(slotType.toString()))
                for (option in polygonOptions) {
                    fillCases.add(slotFilter)
                    fillCases.add(Expression.color(Color.parseColor(option.fillColor)))
                    opacityCases.add(slotFilter)
                    opacityCases.add(Expression.literal(option.fillOpacity))
                    extrusionCases.add(slotFilter)
                    extrusionCases.add(Expression.literal(option.radius))
                }
            }

            val facilityTypes = parkingStylePatternInfo[resolveThemeId(style)].styles.keys
                .filter { key -> key.startsWith("facility_") }
                .mapNotNull { key -> key.substringAfter("facility_").toIntOrNull() }
            for (facilityType in facilityTypes) {
                val styleKey = "facility_${facilityType}"
                val polygonOptions = parkingStylePatternInfo[resolveThemeId(style)].styles[styleKey] ?: continue
                val facilityFilter = Expression.eq(Expression.get("facility_type"), Expression.literal(facilityType.toString()))
                for (option in polygonOptions) {
                    fillCases.add(facilityFilter)
                    fillCases.add(Expression.color(Color.parseColor(option.fillColor)))
                    opacityCases.add(facilityFilter)
                    opacityCases.add(Expression.literal(option.fillOpacity))
                    extrusionCases.add(facilityFilter)
                    extrusionCases.add(Expression.literal(option.radius))
                }

                // facility_type 1 を青で表示
                val debugFilter = Expression.eq(Expression.get("facility_type"), Expression.literal(1L))
                fillCases.add(debugFilter)
                fillCases.add(Expression.color(Color.BLUE))
                opacityCases.add(debugFilter)
                opacityCases.add(Expression.literal(1.0))
                extrusionCases.add(debugFilter)
                extrusionCases.add(Expression.literal(1L))
            }

            // Unmatched features get a transparent fill, opacity 0.0 and 0.0 for the third
            // property.
            J3(Expression.switchCase(*fillCases.toTypedArray(), Expression.color(Color.TRANSPARENT)))
            M3(Expression.switchCase(*opacityCases.toTypedArray(), Expression.literal(0.0)))
            Q3(Expression.switchCase(*extrusionCases.toTypedArray(), Expression.literal(0.0)))
        }

    }

    // Fits the camera to the points on the main thread.
    fun getBoundsEndZoomToFit(pointList:List<Point>, padding:Long, screenWidth: Double, screenHeight: Double, frameWidth:Double, frameHeight:Double)
    {
        // Returns at once. The camera moves later on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            runBoundsEndZoomToFit(pointList, padding, this@JaldaviaMap, screenWidth, screenHeight, frameWidth, frameHeight)
        }
    }

    // Resets the camera padding, then fits the camera to the points on the main thread.
    fun getBoundsEndZoomToFitForDp(pointList:List<Point>, padding:Long, screenWidth: Double, screenHeight: Double, frameWidth:Double, frameHeight:Double)
    {
        // The padding is cleared synchronously on the calling thread, before the fit is queued on
        // the main thread.
        val transitionOptions = CameraOptions.Builder()
            .padding(EdgeInsets(0.0, 0.0, 0.0, 0.0))
            .build()
        val eventData2 = mapboxMap.also { it.setCamera(transitionOptions) }
        // A boolean flag that can determine if the current thread is running on the main thread or not.
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        Log.d(TAG, "getBoundsEndZoomToFit Main "+isMainThread)
        GlobalScope.launch(Dispatchers.Main) {
            runBoundsEndZoomToFitForDp(pointList, padding, this@JaldaviaMap, screenWidth, screenHeight, frameWidth, frameHeight)
        }
    }

    fun invokeWithFirstQueriedFeature(expected: Expected<String, MutableList<QueriedRenderedFeature>>, onNext: (Feature) -> Unit) {
        // This reads as (size ?: 0) > 0. An error result or an empty list leaves the callback
        // uncalled.
        if(expected.isValue && expected.value?.size ?: 0 > 0) {
            // Pass the first queried feature to the callback.
            expected.value?.get(0)?.let {
                // Only the first feature is considered. If it carries no feature, nothing is
                // passed on, even when later entries would.
                val feature = it.queriedFeature?.feature
                if (feature != null) {
                    onNext(feature)
                }
            }
        }
    }

    // Hides the building layers when the map is flat, otherwise applies the given visibility.
    // Returns whether the map is pitched.
    fun switchParkingStyleByPitch(enableBuilding: Boolean) : Boolean {
        // Pitch is compared exactly, so any non-zero pitch counts as pitched.
        if (mapboxMap.getCameraState().getPitch() == 0.0 ) {
            // The result is returned from the pitch read now, while the layer change runs whenever
            // getStyle delivers the style.
            getMapboxMap().getStyle { style -> hideBuildingLayers(style) }
            return false
        } else {
            getMapboxMap().getStyle { style -> setBuildingLayersVisibility(enableBuilding, style) }
            return true
        }
    }

    /**
     * Maps the current style URI to an id. The basic, test and stgbasic styles give "milk_jugi",
     * and the black, blacktest and stgblack styles give "black_jugi". Any other URI, or no style,
     * logs an error and returns an empty string.
     */
    val jugiId: String
        get() {
            return when (getMapboxMap().getStyle()?.getStyleURI()) {
                "https://tile.tilewise.example/v1/sdk/style/basic" -> "milk_jugi"
                "https://tile.tilewise.example/v1/sdk/style/black" -> "black_jugi"
                "https://tile.tilewise.example/v1/sdk/style/test" -> "milk_jugi"
                "https://tile.tilewise.example/v1/sdk/style/blacktest" -> "black_jugi"
                "https://tile.tilewise.example/v1/sdk/style/stgbasic" -> "milk_jugi"
                "https://tile.tilewise.example/v1/sdk/style/stgblack" -> "black_jugi"
                else -> {
                    MapboxLogger.logE(TAG, "Jugi ID can only be used in tilewise styles.")
                    ""
                }
            }
        }

    fun getSdkVersion(): String {
        return "1.14.0"
    }

    companion object {
        private var parkingStylePatternInfo: MutableList<ParkingPatternInfo> = mutableListOf()
        private var parkingLotListInfo: ParkingLotListInfo? = null

        private val TAG: String = JaldaviaMap::class.java.getSimpleName()
    }
}
