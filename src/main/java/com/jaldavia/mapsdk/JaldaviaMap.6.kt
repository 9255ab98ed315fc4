package com.jaldavia.mapsdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import app.map.expressions.MapExpressions
import app.mapsupport.DrawableBitmaps
import app.mapsupport.LocalizedNameKeys
import app.mapsupport.RoundRectBitmaps
import app.parking.ParkingLegendStylePatternInfo
import app.parking.ParkingLotListInfo
import app.parking.ParkingPatternInfo
import remote.JsonFetcher
import com.google.gson.JsonObject
import com.mapbox.bindgen.Value
import com.mapbox.common.SettingsServiceFactory
import com.mapbox.common.SettingsServiceStorageType
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.generated.BackgroundLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin
import com.jaldavia.mapsdk.dataclass.DotLineData
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo
import com.jaldavia.mapsdk.extension.ParkingIdMappingTableLoad
import com.jaldavia.mapsdk.extension.ParkingLegendStyleLoad
import com.jaldavia.mapsdk.extension.ParkingLotListLoad
import com.jaldavia.mapsdk.extension.ParkingStyleLoad
import com.jaldavia.mapsdk.extension.JaldaviaAuthentication
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import kotlin.math.min

open class JaldaviaMap : MapView {
    private val mContext : Context
    private var BASIC = 0
    internal var parkingInfoData: ParkingLotInfo? = null
    private lateinit var snapshotter: Snapshotter
    private val BLACK = 1
    private var saveDotLineData: LinkedHashMap<String, DotLineData> = LinkedHashMap()
    private var parkingLegendLinearLayout: RelativeLayout
    private val parkingFloorLinearLayout: LinearLayout

    internal constructor(context : Context) : super(context) {
        this.mContext = context
        this.parkingLegendLinearLayout = RelativeLayout(context)
        this.parkingFloorLinearLayout = LinearLayout(context)
    }

    companion object {
        private var parkingBasicStyleJSON: JSONObject? = null
        private var parkingBlackStyleJSON: JSONObject? = null
        internal var parkingDataInit = false
        private var parkingLegendStyleJSON: JSONArray? = null
        private var parkingLegendStylePatternInfo: ParkingLegendStylePatternInfo? = null
        private var parkingLotListInfo: ParkingLotListInfo? = null
        internal var parkingPolygonsGeoJSON: JsonObject? = null
        internal val TAG: String = JaldaviaMap::class.java.simpleName
        private var parkingIdMappingTable: MutableMap<String, Int> = LinkedHashMap()
        private var parkingStylePatternInfo: MutableList<ParkingPatternInfo> = ArrayList()
    }

    // 解析地圖圖資
    fun loadParkingData() : Boolean {
        try {
            // These caches and the flag live in the companion, so loading runs once per process
            // for all map instances. Each style JSON is fetched only while its cache is null, so a
            // retry after a failure refetches only what is still missing.
            if (!parkingDataInit) {
                if (parkingBasicStyleJSON == null) {
                    parkingBasicStyleJSON = JsonFetcher().fetchJsonObject("https://tile.parkingmaps.example/v1/parking/style/parking_style_light.json")
                }

                if (parkingBlackStyleJSON == null) {
                    parkingBlackStyleJSON = JsonFetcher().fetchJsonObject("https://tile.parkingmaps.example/v1/parking/style/parking_style_dark.json")
                }

                if (parkingLegendStyleJSON == null) {
                    parkingLegendStyleJSON = JsonFetcher().fetchJsonArray("https://tile.parkingmaps.example/v1/parking/style/legend/legend_color.json")
                }

                if (parkingPolygonsGeoJSON == null) {
                    parkingPolygonsGeoJSON = JsonFetcher().fetchGeoJson("https://tile.parkingmaps.example/v1/parking/data/parkingLot.json")
                }

                // Parking mapping table
                val objParkingIdMappingTable = JsonFetcher().fetchMappingArray("https://tile.parkingmaps.example/v1/parking/data/mapping.json")
                // A null fetch result throws here. The catch below then returns false, and
                // parkingDataInit stays false.
                parkingIdMappingTable = ParkingIdMappingTableLoad.parseParkingIdMappingInfo(objParkingIdMappingTable!!) as MutableMap<String, Int>

                // Parking style
                parkingBasicStyleJSON?.let {
                    val paImages = ParkingStyleLoad.parseParkingImageInfo(it.getJSONObject("image"))
                    val paStyles = ParkingStyleLoad.parseParkingStyleInfo(it.getJSONObject("style"))
                    val paInfo = ParkingPatternInfo(images = paImages, styles = paStyles)
                    // List positions act as theme ids: the light pattern goes to index BASIC (0)
                    // and the dark one to index BLACK (1). If the light JSON is null, inserting at
                    // index 1 of an empty list throws, and the call returns false.
                    parkingStylePatternInfo.add(BASIC, paInfo)
                }
                parkingBlackStyleJSON?.let {
                    val paImages = ParkingStyleLoad.parseParkingImageInfo(it.getJSONObject("image"))
                    val paStyles = ParkingStyleLoad.parseParkingStyleInfo(it.getJSONObject("style"))
                    val paInfo = ParkingPatternInfo(images = paImages, styles = paStyles)
                    parkingStylePatternInfo.add(BLACK, paInfo)
                }

                parkingLegendStyleJSON?.let {
                    val paLInfos = ParkingLegendStyleLoad.parseParkingLegendStyleInfo(it)
                    parkingLegendStylePatternInfo = ParkingLegendStylePatternInfo(infos = paLInfos)
                }

                parkingPolygonsGeoJSON?.let {
                    val paLotInfos = ParkingLotListLoad.parseParkingLotListInfo(it)
                    parkingLotListInfo = ParkingLotListInfo(list = paLotInfos)
                }

                // This flag is set only after every parse succeeds. Any exception leaves it false,
                // so the next call tries again.
                parkingDataInit = true
            }

            // Also returns true when the data was already loaded.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    fun flushTelemetry() {
        JaldaviaTelemetry.getInstance(mContext).flush()
    }

    /**
     * 隱藏比例尺
     */
    fun hideScaleBar() {
        // getPlugin returns null when the scale bar plugin is not installed. In that case nothing
        // changes.
        val scaleBarPlugin = this.getPlugin("MAPBOX_SCALEBAR_PLUGIN_ID") as ScaleBarPlugin?
        if (scaleBarPlugin != null)
            scaleBarPlugin.enabled = false
    }

    /**
     * 設定語系
     */
    fun updateMapLanguage() {
        var currentLocale: Locale? = JaldaviaAuthentication.getInstance().getLocale()
        // With no locale set in JaldaviaAuthentication, the system locale is used.
        if (currentLocale == null) //預設跟隨系統語系
            currentLocale = mContext.getResources().configuration.locale

        // Persistent storage keeps the language setting beyond this view.
        val settingsService = SettingsServiceFactory.getInstance(SettingsServiceStorageType.PERSISTENT)
        // isChineseLocale accepts only CN, TW and HK. Any other zh region falls to the else branch
        // and uses plain "zh".
        if (isChineseLocale(currentLocale)) {
            if ("CN" == currentLocale.country) {
                settingsService.set("com.mapbox.common.i18n.language", Value("zh-Hans"))
            } else if ("TW" == currentLocale.country || "HK" == currentLocale.country) {
                settingsService.set("com.mapbox.common.i18n.language", Value("zh-Hant"))
            }
        } else {
            settingsService.set("com.mapbox.common.i18n.language", Value(currentLocale.language))
        }
    }

    fun isChineseLocale(locale: Locale?): Boolean {
        if (locale == null) return false
        val isChinese = "zh" == locale.language

        if (isChinese) {
            val country = locale.country
            return "CN" == country || "TW" == country || "HK" == country
        }
        return false
    }

    fun setupTerrain() {
        mapboxMap.getStyle { style ->
            setupTerrainStyle(style)
        }
    }

    fun applyLocale(locale: Locale) {
        // The locale is stored first because updateMapLanguage reads it back from
        // JaldaviaAuthentication.
        JaldaviaAuthentication.getInstance().setLocale(locale)
        updateMapLanguage()
        mapboxMap.getStyle { style ->
            applyLocaleToStyle(this@JaldaviaMap, locale, style)
        }
    }

    fun isKnownParkingLayer(id: String?): Boolean {
        return LocalizedNameKeys.nameKeys.contains(id) || LocalizedNameKeys.nameKeysExtended.contains(id)
    }

    fun updateVisibilityForZoom(zoom: Double) {
        // Below the parking minimum zoom, the legend and floor overlays are both hidden.
        if (zoom < ParkingConstants.PARKING_MIN_ZOOM_LEVEL.toDouble()) {
            parkingLegendLinearLayout.visibility = GONE
            parkingFloorLinearLayout.visibility = GONE
        } else {
            parkingLegendLinearLayout.visibility = VISIBLE
            parkingFloorLinearLayout.visibility = VISIBLE
        }
    }

    fun addParkingDetailAPTLabelLayer(style: Style) {
        // parking_detail_apt_label_layer
        (style.getLayer("parking_detail_apt_label_layer") as SymbolLayer).apply {
            this.A3(ParkingConstants.PARKING_LABEL_MIN_ZOOM_LEVEL.toDouble())
            this.H3(MapExpressions.equalTo { get("type"); literal("apt") })

            // This depends on loadParkingData having succeeded. Otherwise the pattern list is
            // empty and indexing it by theme throws.
            parkingStylePatternInfo[getTheme()]
                .styles["facility_11"]?.let {
                    // Only the first style entry is used. These defaults apply when the
                    // facility_11 list is empty. If the key is absent, the layer gets only the
                    // zoom and filter set above.
                    val lineScale = it.firstOrNull()?.lineScale ?: 12.0
                    val lineColor = it.firstOrNull()?.lineColor ?: "#ffffff"
                    val fillColor = it.firstOrNull()?.fillColor ?: "#ffffff"
                    val fillOpacity = it.firstOrNull()?.fillOpacity ?: 1.0
                    // The image name registered here must match the icon name set on the layer
                    // below.
                    style.addImage("ico_apt", RoundRectBitmaps.createRoundRect(fillColor, 110, 60, 10f))
                    this.H0(Expression.get { literal("name") })
                    this.I2(listOf(0.0, -0.0))
                    this.q2(false)
                    this.v0(false)
                    this.d1(Color.parseColor(lineColor))
                    this.j(lineScale)
                    this.g3("ico_apt")
                    this.p0(1.0)
                    this.iconTextFit(IconTextFit.f)
                    this.H1(listOf(5.0, 5.0, 5.0, 5.0))
                    this.d3(fillOpacity)
                }
        }
    }

    /**
     * 圖資匯出
     */
    fun takeSnapshot(callback: (Bitmap) -> Unit) {
        // snapshotter is lateinit, so this throws if it was never assigned.
        snapshotter.start { bitmap, s -> onSnapshotReady(callback, this, bitmap, s) }
    }

    /**
     * 計算每組座標相對於整條線的累積距離比例，相鄰同色的組別會合併
     *
     * @param coordinateArrays 多重線位資料
     * @param colors 顏色清單
     * @return [Pair.first] 距離比例 [Pair.second] 顏色清單
     */
    fun calculateCoordinateArrayDistanceRatiosAndColors(coordinateArrays: List<List<Point>>, colors: List<Int>): Pair<List<Double>, List<Int>> {
        val distances = mutableListOf<Double>()
        val colorLists = mutableListOf<Int>()
        var totalDistance = 0.0

        for (i in coordinateArrays.indices) {
            val coordinates = coordinateArrays[i]
            // colors needs at least as many entries as coordinateArrays, or this index throws.
            val color = colors[i]
            var distance = 0.0

            // An array with fewer than two points gives an empty range and adds no distance.
            for (j in 0 until coordinates.size - 1) { // 計算相鄰兩點的距離
                distance += distanceBetween(coordinates[j], coordinates[j + 1])
            }

            totalDistance += distance // 累計總距離
            // Adjacent arrays with the same colour merge into one distance entry, so colorLists
            // never holds the same colour twice in a row.
            if (colorLists.isNotEmpty() && colorLists[colorLists.size - 1] == color) {
                // 如果顏色相同，則加到前一個顏色的距離上
                distances[distances.size - 1] = distances[distances.size - 1] + distance
            } else {
                // 否則新增一個新顏色
                distances.add(distance)
                colorLists.add(color)
            }
        }

        // 計算每個座標陣列的距離比例
        val result = mutableListOf<Double>()
        val results = mutableListOf<Int>()
        var accumulatedRatio = 0.0 // 記錄累積比例
        // The ratio list always starts with a 0.0 stop, so it holds one more entry than the colour
        // list. For example, three arrays of lengths 2, 2 and 4 with colours A, A, B merge into
        // distances [4, 4] and colours [A, B], which gives ratios [0.0, 0.5, 1.0].
        result.add(min(0.0,1.0))//第一個座標一定是0
        for (i in 0 until distances.size) {
            // If every coordinate coincides, totalDistance is 0 and each ratio here becomes NaN.
            accumulatedRatio += distances[i] / totalDistance // 累計比例
            val ratio:Double = String.format(Locale.US,"%.15f",min(accumulatedRatio,1.0)).toDouble()
            // An equal ratio comes from a group of zero length, which would repeat a stop. That
            // stop and its colour are both skipped.
            if(result.isEmpty() || result[result.size-1] != ratio){
                result.add(ratio)
                results.add(colorLists[i])
            }
        }

        return Pair(result, results)
    }

    /**
     * 切換至指定樓層
     */
    open fun changeParkingDetailFloor(parkingInfo: ParkingLotInfo) {
        val authen = JaldaviaAuthentication.getInstance()
        // Without authentication or parking permission, the call returns without any change.
        if (!authen.isAuthenticated() || !authen.hasParkingPermission()) return
        // The selected floor is recorded only when detail data already exists. The floor is drawn
        // either way.
        parkingInfoData = parkingInfoData?.copy(selectFloor = MutableLiveData(parkingInfo.floor))

        drawParkingDetailLayer(true, parkingInfo)
    }

    fun addParkingDetailBackgroundFloorLayer(style: Style) {
        // parking_detail_background_layer
        (style.getLayer("parking_detail_background_layer") as BackgroundLayer).apply {
            this.A3(ParkingConstants.PARKING_MIN_ZOOM_LEVEL.toDouble())
            this.H3(if (resolveThemeId(style) == BASIC) Color.GRAY else Color.WHITE)
            this.A1(0.3)
        }

        // parking_detail_floor_layer
        (style.getLayer("parking_detail_floor_layer") as LineLayer).apply {
            this.A3(ParkingConstants.PARKING_MIN_ZOOM_LEVEL.toDouble())
            this.H3(MapExpressions.equalTo { get("type"); literal("floor") })

            val lineColorList = mutableListOf<Expression>()
            val lineWidthList = mutableListOf<Expression>()
            val lineOpacityList = mutableListOf<Expression>()
            // Only keys of the form floor_<integer> count. Keys with a non-numeric suffix are
            // dropped.
            val floorNumbers = parkingStylePatternInfo[resolveThemeId(style)].styles
                .keys
                .filter { it.startsWith("floor_") }
                .mapNotNull { key ->
                    key.substringAfter("floor_").toIntOrNull() // 解析出樓層號
                }
            floorNumbers.forEach { floorNumber ->
                val floorName = "floor_$floorNumber"
                parkingStylePatternInfo[resolveThemeId(style)].styles[floorName]?.forEach { style ->
                    val floorExpression = Expression.eq(Expression.get("type"), Expression.literal("floor"))
                    lineColorList.add(floorExpression)
                    lineColorList.add(Expression.color(Color.parseColor(style.strokeColor)))
                    lineWidthList.add(floorExpression)
                    lineWidthList.add(Expression.literal(style.symbolWidth))
                    lineOpacityList.add(floorExpression)
                    lineOpacityList.add(Expression.literal(style.strokeOpacity))
                }
            }

            // Each list alternates condition and value, so entries are added in pairs. The final
            // argument is the fallback used when no condition matches: transparent, zero width,
            // zero opacity.
            val lineColorExpression = Expression.switchCase(*lineColorList.toTypedArray(), Expression.color(Color.TRANSPARENT))
            val lineWidthExpression = Expression.switchCase(*lineWidthList.toTypedArray(), Expression.literal(0L))
            val lineOpacityExpression = Expression.switchCase(*lineOpacityList.toTypedArray(), Expression.literal(0.0))

            this.M3(lineColorExpression)
            this.U0(lineWidthExpression)
            this.S3(lineOpacityExpression)
        }
    }



    /**
     * 繪製圓點虛線
     *
     * @param dotLineData 繪製參數
     */
    fun drawDotLine(dotLineData: DotLineData) {
        val layerId = dotLineData.layerId
        // Copied so that later changes to dotLineData.lineList do not affect this drawing.
        val lineList = dotLineData.lineList.toList()
        val lineColor = dotLineData.lineColor
        val lineWidth = dotLineData.lineWidth
        val lineOpacity = dotLineData.lineOpacity
        val lineBlur = dotLineData.lineBlur
        val addLayerAbove = dotLineData.addLayerAbove
        val addLayerBelow = dotLineData.addLayerBelow
        val addLayerAt = dotLineData.addLayerAt
        val sourceId = dotLineData.sourceId
        val lineLayerId = dotLineData.lineLayerId
        val dotLayerId = dotLineData.dotLayerId

        if (layerId.isEmpty()) {
            Log.e(TAG, "layerId is missing")
            return
        }

        // All checks run before removeDotLine, so invalid input leaves any existing line on the
        // map.
        if (lineList.isEmpty()) {
            Log.e(TAG, "lineList is empty")
            return
        }

        if (lineWidth <= 0) {
            Log.e(TAG, "lineWidth must be greater than 0.0")
            return
        }

        // 移除原有圖層
        removeDotLine(layerId)
        // The data is stored only after validation passes, keyed by layerId, so a redraw with the
        // same id replaces the earlier entry.
        saveDotLineData[layerId] = dotLineData

        // 移除原有圖源
        mapboxMap.getStyle { style ->
            removeLineLayerAndSource(lineLayerId, sourceId, style)
        }
        val lineString = LineString.fromLngLats(lineList)
        val feature = Feature.fromGeometry(lineString)
        val featureCollection = FeatureCollection.fromFeatures(listOf(feature))
        val geoJsonString = featureCollection.toJson()
        // The dot drawable is rasterised at 64x64 px. A missing drawable throws here.
        val defaultBitmap = ContextCompat.getDrawable(context, R.drawable.jaldavia_dot)?.toBitmap(64, 64)!!
        // If tinting fails and returns null, the untinted dot is used.
        val iconBitmap = if (lineColor == null) defaultBitmap else DrawableBitmaps.loadCircleIcon(context, R.drawable.jaldavia_dot, lineColor, 64) ?: defaultBitmap

        mapboxMap.getStyle(
            DotLineStyleLoaded(
                sourceId,
                geoJsonString,
                lineWidth,
                lineLayerId,
                addLayerAbove,
                addLayerBelow,
                addLayerAt,
                this,
                dotLayerId,
                iconBitmap,
                feature,
                lineOpacity,
                lineBlur
            )
        )
    }

}
