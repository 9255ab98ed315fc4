package com.jaldavia.mapsdk

import android.content.Context
import android.widget.FrameLayout
import com.google.gson.JsonObject
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapSnapshotOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.SnapshotStyleListener
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo
import com.jaldavia.mapsdk.dataclass.ScaleBarSettingOption
import com.jaldavia.mapsdk.dataclass.SnapshotMarkerOption
import com.jaldavia.mapsdk.extension.JaldaviaAuthentication
import com.jaldavia.mapsdk.extension.ScaleBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// This file shows part 10 of 12 of the JaldaviaMap class. This part covers map layer removal and
// visibility, parking and POI filtering, scale bar setup, camera-driven updates and map snapshots.
// Members used here that are declared in other parts:
//   fun removeSingleLine(map: JaldaviaMap, layerId: String, style: Style)
//   fun removeParkingLine2(map: JaldaviaMap, style: Style)
//   fun removeParkingMarkerLayer(map: JaldaviaMap, layerId: String, style: Style)
//   fun removeTrafficRouteLine2(map: JaldaviaMap, layerId: String, style: Style)
//   fun setHDMapVisibility(map: JaldaviaMap, showHDMap: Boolean, style: Style)
//   fun setLayerZoomLevel(map: JaldaviaMap, z: Boolean, style: Style)
//   fun setHillShadeVisibility(map: JaldaviaMap, showHillShade: Boolean, style: Style)
//   fun setRoadViewVisibility(map: JaldaviaMap, showRoadViewLayer: Boolean, style: Style)
//   fun setTrafficLayerVisibility(map: JaldaviaMap, z: Boolean, style: Style)
//   fun setPoiFilter2(map: JaldaviaMap, list: List<String>?, filterList: List<String>, style: Style)
//   fun updateScaleBar(map: JaldaviaMap, cameraChanged: CameraChanged)
//   fun onParkingListToggled(z: Boolean, map: JaldaviaMap, style: Style)
//   private fun setDefaultLayer(style: Style)
//   internal fun setParkingPolygonListShow(parkingListShowFlag: Boolean)
//   private fun onScaleBarReady(map: JaldaviaMap)
//   fun applyStyleWithFlag(z: Boolean)
//   fun loadParkingData()
//   fun switchParkingStyleByPitch(z: Boolean): Boolean
//   fun requestStyleWithFlag(z: Boolean): Boolean
open class JaldaviaMap : MapView {

    internal val mContext: Context
    private var trafficFlag = false
    private var showHDMap = false
    private var show2_5D = false
    private var parkingFlag = false
    internal var parkingListShowFlag = false
    internal var parkingCustomFlag = false
    private var parkingCustomCenterFlag = false
    private var parkingLegendShowFlag = false
    private var parkingFloorShowFlag = false
    private var scaleBar: ScaleBar? = null
    private var scaleBarCameraChangedCallback: CameraChangedCallback? = null
    private var savedScaleBarSettingOption: ScaleBarSettingOption? = null

    private var poiPickFlag = false

    /**
     * Each remove runs when the style is available, not at the moment of the call.
     */
    fun removeLine(layerId: String) = mapboxMap.getStyle { style ->
        removeSingleLine(this@JaldaviaMap, layerId, style)
    }

    fun removeParkingLine() = mapboxMap.getStyle { style ->
        removeParkingLine2(this, style)
    }

    fun removeParkingMarker(layerId: String) = mapboxMap.getStyle { style ->
        removeParkingMarkerLayer(this@JaldaviaMap, layerId, style)
    }

    fun removeTrafficRouteLine(layerId: String) = mapboxMap.getStyle { style ->
        removeTrafficRouteLine2(
            this@JaldaviaMap,
            layerId,
            style
        )
    }

    fun queryFirstFeature(
        result: Expected<*, *>,
        callback: (Feature) -> Unit
    ): Boolean {
        // A failed Expected, a null list or an empty list all count as no hit. The elvis binds
        // tighter than the comparison, so this reads as (size ?: 0) > 0.
        if (result.isValue && (result.value as List<*>?)?.size ?: 0 > 0) {
            ((result.value as List<*>?)?.get(0) as QueriedRenderedFeature?)?.queriedFeature?.feature
                ?.let {
                    // Because let is inline, this return leaves queryFirstFeature itself, so the
                    // callback runs at most once and only for the first queried feature.
                    callback(it)
                    return true
                }
        }
        // Also reached when the first element or its feature is null; the callback is not called
        // then.
        return false
    }

    /**
     * Always returns true. Unlike setHDMapDLayer, the flag is not stored; it is only applied to
     * the style.
     */
    open fun set3DModelMapDLayer(
        showMapDLayer: Boolean
    ): Boolean = true.also { _ ->
        mapboxMap.getStyle { style ->
            setHDMapVisibility(this@JaldaviaMap, showMapDLayer, style)
        }
    }

    open fun setHDMapDLayer(
        showHDMap: Boolean
    ): Boolean = true.also { _ ->
        this.showHDMap = showHDMap
        mapboxMap.getStyle { style ->
            setLayerZoomLevel(this@JaldaviaMap, showHDMap, style)
        }
        // The HD style is requested only at or above HDMAP_MINZOOM; below it only the layer zoom
        // level is updated. showHDMap is stored first because requestStyleWithFlag receives the
        // new value from the field.
        if (mapboxMap.cameraState.zoom >= ParkingConstants.HDMAP_MINZOOM.toDouble()) {
            requestStyleWithFlag(this@JaldaviaMap.showHDMap)
        }
    }

    open fun setMap2_5DLayer(
        show2_5D: Boolean
    ): Boolean = true.also { _ ->
        this.show2_5D = show2_5D
        // The result of switchParkingStyleByPitch is ignored; true is returned either way.
        switchParkingStyleByPitch(show2_5D)
    }

    open fun setMapHillShadeLayer(showHillShadeLayer: Boolean): Boolean =
        true.also { _ ->
            mapboxMap.getStyle { style ->
                setHillShadeVisibility(
                    this@JaldaviaMap,
                    showHillShadeLayer,
                    style
                )
            }
        }

    open fun setMapParking(
        parkingFlag: Boolean,
        parkingLegendShowFlag: Boolean,
        parkingFloorShowFlag: Boolean
    ): Boolean {
        // Unauthorized calls return false and leave every parking flag unchanged.
        if (!JaldaviaAuthentication.getInstance().isAuthorized()) {
            return false
        } else {
            this.parkingFlag = parkingFlag
            // The list display follows the parking flag on every call.
            parkingListShowFlag = parkingFlag
            this.parkingLegendShowFlag = parkingLegendShowFlag
            this.parkingFloorShowFlag = parkingFloorShowFlag

            // Parking data loads off the main thread and is applied on Main. Any exception is only
            // printed, so a true return means the request was accepted, not that parking was
            // shown.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    loadParkingData()
                    withContext(Dispatchers.Main) {
                        applyParkingOnMain(this@JaldaviaMap, parkingFlag)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Returned before loading finishes; the flags above are already set even if the load
            // later fails.
            return true
        }
    }

    open fun setMapRoadView(
        showRoadViewLayer: Boolean
    ): Boolean = true.also { _ ->
        mapboxMap.getStyle { style ->
            setRoadViewVisibility(this@JaldaviaMap, showRoadViewLayer, style)
        }
    }

    open fun setMapTraffic(trafficFlag: Boolean): Boolean {
        if (!JaldaviaAuthentication.getInstance().isAuthorized()) {
            return false
        } else {
            // The flag is stored before the style callback runs; the callback applies the
            // parameter value.
            this.trafficFlag = trafficFlag
            mapboxMap.getStyle { style ->
                setTrafficLayerVisibility(this@JaldaviaMap, trafficFlag, style)
            }
            return true
        }
    }

    open fun setMoveParkingDetailFloor(
        parkingNameCode: String,
        selectFloor: String,
        slot: String,
        zone: String,
        carPoint: Point?
    ) {
        // Both authorizations are required. Failing either one returns silently, since this method
        // reports nothing to the caller.
        if (!JaldaviaAuthentication.getInstance().isAuthorized()) {
            return
        } else if (!JaldaviaAuthentication.getInstance().isParkingDetailAuthorized()) {
            return
        } else {
            // Fire and forget: floor changes are applied on Main after the data load, and errors
            // are only printed.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    loadParkingData()
                    withContext(Dispatchers.Main) {
                        moveParkingDetailFloorOnMain(
                            parkingNameCode,
                            this@JaldaviaMap,
                            selectFloor,
                            slot,
                            zone,
                            carPoint
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        }
    }

    private var parkingSlotPickFlag = false

    open fun setParkingSlotPicking(parkingSlotPickFlag: Boolean): Boolean {
        if (!JaldaviaAuthentication.getInstance().isAuthorized()) {
            // The flag is changed only when authorized; otherwise it keeps its previous value.
            return false
        } else return true.also { this.parkingSlotPickFlag = parkingSlotPickFlag }
    }

    /**
     * The fixed code list is built on every call and passed with the caller's list, which may be
     * null.
     */
    open fun setPoiFilter(list: List<String>?): Boolean {
        val filterList = listOf(
            "1000006",
            "1000011",
            "1000012",
            "1000013",
            "1000014",
            "1000015",
            "1000016",
            "1000017",
            "1000018",
            "1000019",
            "100001A",
            "100001B",
            "100001C",
            "100001D",
            "1000412",
            "1000413",
            "1000414",
            "1000415",
            "1000416",
            "1000417",
            "1000418",
            "1000419",
            "100041A",
            "1000421",
            "1000422",
            "1000423",
            "1000424",
            "1000425",
            "1000426",
            "1000428",
            "1000429",
            "100042A",
            "100042B",
            "1000431",
            "1000432",
            "1000433",
            "1000434",
            "1000435",
            "1000436",
            "1000437",
            "1000438",
            "1000439",
            "1000441",
            "1000442",
            "1000451",
            "1000452",
            "1000453",
            "1000454",
            "1000455",
            "1007850",
            "1007851",
            "1007852",
            "1007853",
            "08080199",
            "08080299",
            "01010342",
            "01010341",
            "01010340",
            "01010345",
            "01010344",
            "01010343",
            "01010339",
            "01010338",
            "01010337",
            "01010336",
            "01010331",
            "01010330",
            "01010335",
            "01010334",
            "01010333",
            "01010332",
            "01010328",
            "01010327",
            "01010326",
            "01010320",
            "01010324",
            "01010323",
            "01010322",
            "01010321",
            "01010317",
            "01010319",
            "01010318",
            "01010311",
            "01010310",
            "01010306",
            "01010305",
            "01010304",
            "01010303",
            "01010309",
            "01010308",
            "01010307",
            "01010301",
            "01010346",
            "9999999"
        )
        // Authorization is checked only after the list is built; false means no style change is
        // made.
        return if (!JaldaviaAuthentication.getInstance().isAuthorized()) {
            false
        } else true.also { _ ->
            mapboxMap.getStyle { style ->
                setPoiFilter2(
                    this, list, filterList, style
                )
            }
        }
    }

    open fun setPoiPicking(poiPickFlag: Boolean): Boolean {
        return if (!JaldaviaAuthentication.getInstance().isAuthorized()) {
            false
        } else {
            // Stored only when authorized; picking itself reads this flag elsewhere.
            this.poiPickFlag = poiPickFlag
            true
        }
    }

    /**
     * Positions and margins default to 0 until the setters below are called.
     */
    private var parkingFloor_position = 0
    private var parkingFloor_margin_left = 0
    private var parkingFloor_margin_top = 0
    private var parkingFloor_margin_right = 0
    private var parkingFloor_margin_bottom = 0
    private var parkingLegend_position = 0
    private var parkingLegend_margin_left = 0
    private var parkingLegend_margin_top = 0
    private var parkingLegend_margin_right = 0
    private var parkingLegend_margin_bottom = 0

    fun setPositionParkingFloor(
        parkingFloor_position: Int,
        parkingFloor_margin_left: Int,
        parkingFloor_margin_top: Int,
        parkingFloor_margin_right: Int,
        parkingFloor_margin_bottom: Int
    ) {
        this@JaldaviaMap.parkingFloor_position = parkingFloor_position
        this@JaldaviaMap.parkingFloor_margin_left = parkingFloor_margin_left
        this@JaldaviaMap.parkingFloor_margin_top = parkingFloor_margin_top
        this@JaldaviaMap.parkingFloor_margin_right = parkingFloor_margin_right
        this@JaldaviaMap.parkingFloor_margin_bottom = parkingFloor_margin_bottom
    }

    fun setPositionParkingLegend(
        parkingLegend_position: Int,
        parkingLegend_margin_left: Int,
        parkingLegend_margin_top: Int,
        parkingLegend_margin_right: Int,
        parkingLegend_margin_bottom: Int
    ) {
        this@JaldaviaMap.parkingLegend_position = parkingLegend_position
        this@JaldaviaMap.parkingLegend_margin_left = parkingLegend_margin_left
        this@JaldaviaMap.parkingLegend_margin_top = parkingLegend_margin_top
        this@JaldaviaMap.parkingLegend_margin_right = parkingLegend_margin_right
        this@JaldaviaMap.parkingLegend_margin_bottom = parkingLegend_margin_bottom
    }

    private var savedParkingDetailGeoJSON: JsonObject? = null
    /**
     * Null is accepted and clears the saved GeoJSON.
     */
    fun setSavedParkingDetailGeoJSON(savedParkingDetailGeoJSON: JsonObject?) {
        this@JaldaviaMap.savedParkingDetailGeoJSON = savedParkingDetailGeoJSON
    }

    fun setSavedScaleBarSettingOption(savedScaleBarSettingOption: ScaleBarSettingOption?) {
        this.savedScaleBarSettingOption = savedScaleBarSettingOption
    }

    /**
     * 設置比例尺
     *
     * @param option 比例尺配置，為 null 時使用預設值
     */
    fun setScaleBar(option: ScaleBarSettingOption?) {
        // A null option falls back to builder defaults, and the effective option is saved, so the
        // saved option is non-null after any call.
        val effectiveOption = option ?: ScaleBarSettingOption.Builder().build()
        savedScaleBarSettingOption = effectiveOption
        val enable = effectiveOption.enabled
        val position = effectiveOption.position
        val marginLeft = effectiveOption.marginLeft
        val marginTop = effectiveOption.marginTop
        val marginRight = effectiveOption.marginRight
        val marginBottom = effectiveOption.marginBottom
        val scaleBarWidth = effectiveOption.width
        val scaleBarHeight = effectiveOption.height
        val lineThickness = effectiveOption.thickness
        val primaryColor = effectiveOption.primaryColor
        val secondaryColor = effectiveOption.secondaryColor
        val textSize = effectiveOption.textSize
        val textColor = effectiveOption.textColor
        val scaleBarPlugin =
            getPlugin("MAPBOX_SCALEBAR_PLUGIN_ID") as ScaleBarPlugin?
        val useMeterUnit = effectiveOption.isMetricUnits ?: (scaleBarPlugin?.b() ?: true)
        if (enable) {
            // 創建 ScaleBar 或更新現有的
            if (scaleBar == null) {
                // 首次啟用比例尺
                val secondScaleBar = ScaleBar(mContext)
                secondScaleBar.setPosition(position)
                secondScaleBar.setScaleBarWidth(scaleBarWidth)
                secondScaleBar.setScaleBarHeight(scaleBarHeight)
                secondScaleBar.setLineThickness(lineThickness)
                secondScaleBar.setPrimaryColor(primaryColor)
                secondScaleBar.setSecondaryColor(secondaryColor)
                secondScaleBar.setTextSize(textSize)
                secondScaleBar.setTextColor(textColor)
                secondScaleBar.setUseMeterUnit(useMeterUnit)
                scaleBar = secondScaleBar
                addView(secondScaleBar)
                // 設置佈局參數
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // The same position value is used both as the layout gravity and in setPosition.
                layoutParams.gravity = position
                layoutParams.setMargins(
                    marginLeft.toInt(),
                    marginTop.toInt(),
                    marginRight.toInt(),
                    marginBottom.toInt()
                )
                scaleBar?.layoutParams = layoutParams
                // 初始化更新比例尺
                val cameraState = mapboxMap.cameraState
                // Sets the bar from the current camera so it is correct before the first camera
                // change arrives.
                scaleBar?.updateFromCamera(cameraState)
                // Runs once, 100 ms later on the main thread, and only when the bar is first
                // created.
                android.os.Handler(android.os.Looper.getMainLooper())
                    .postDelayed({ onScaleBarReady(this@JaldaviaMap) }, 100)
                // 訂閱相機變化事件
                this@JaldaviaMap.scaleBarCameraChangedCallback =
                    CameraChangedCallback { cameraChanged: CameraChanged ->
                        updateScaleBar(
                            this@JaldaviaMap,
                            cameraChanged
                        )
                    }
                // Only the first-enable branch subscribes, so enabling again while the bar exists
                // updates it without adding another listener.
                mapboxMap.subscribeCameraChanged(this@JaldaviaMap.scaleBarCameraChangedCallback!!)
            } else {
                // 更新現有比例尺的設置
                // 更新佈局參數
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = position
                layoutParams.setMargins(
                    marginLeft.toInt(),
                    marginTop.toInt(),
                    marginRight.toInt(),
                    marginBottom.toInt()
                )
                // The update path rebuilds the layout params instead of editing the old ones, so
                // all four margins are replaced.
                scaleBar?.layoutParams = layoutParams
                // 更新比例尺設置
                scaleBar?.apply {
                    setPosition(position)
                    setScaleBarWidth(scaleBarWidth)
                    setScaleBarHeight(scaleBarHeight)
                    setLineThickness(lineThickness)
                    setPrimaryColor(primaryColor)
                    setSecondaryColor(secondaryColor)
                    setTextSize(textSize)
                    setTextColor(textColor)
                    setUseMeterUnit(useMeterUnit)
                }
                // 重新初始化更新比例尺
                val cameraState = mapboxMap.cameraState
                // Redraws at once with the new settings rather than waiting for camera movement.
                scaleBar?.updateFromCamera(cameraState)
            }
        } else {
            // 禁用比例尺
            if (scaleBar != null) {
                // 移除 overlay view
                removeView(scaleBar)
                // 清除比例尺與相機監聽器的引用
                scaleBar = null
                scaleBarCameraChangedCallback = null
            }
        }
    }

    open fun setUserMapParking(
        parkingCustomFlag: Boolean,
        parkingLegendShowFlag: Boolean,
        parkingFloorShowFlag: Boolean
    ): Boolean {
        if (!JaldaviaAuthentication.getInstance().isAuthorized()) {
            return false
        } else {
            this.parkingCustomFlag = parkingCustomFlag
            // The custom center flag is reset on every call, whether custom parking is turned on
            // or off.
            parkingCustomCenterFlag = false
            parkingListShowFlag = false
            this.parkingLegendShowFlag = parkingLegendShowFlag
            this.parkingFloorShowFlag = parkingFloorShowFlag
            // The list is hidden and the style flag is cleared before the custom parking toggle
            // runs on the loaded style.
            setParkingPolygonListShow(false)
            applyStyleWithFlag(false)
            mapboxMap.getStyle { style ->
                onParkingListToggled(
                    parkingCustomFlag, this, style
                )
            }
            return true
        }
    }

    private var snapshotter: Snapshotter? = null
    fun snapshotBitmap(
        styleName: String?, snapshotMapOptions: MapSnapshotOptions,
        cameraOptions: CameraOptions?, parkingInfo: ParkingLotInfo?,
        markerData: SnapshotMarkerOption?,
        callback: (Any?) -> Unit
    ) {
        val snapshotter = Snapshotter(mContext, snapshotMapOptions)
        // The listener is attached before setStyleUri, which starts the style load, so the finish
        // event cannot be missed.
        snapshotter.setStyleListener(object : SnapshotStyleListener {
            override fun onDidFinishLoadingStyle(style: Style) {
                // Default layers are applied to the snapshot style before the rest is finished off
                // the main thread; the result reaches the caller only through callback.
                setDefaultLayer(style)
                CoroutineScope(Dispatchers.IO).launch {
                    finishSnapshotStyle(
                        parkingInfo,
                        this@JaldaviaMap,
                        callback,
                        style,
                        snapshotter,
                        markerData
                    )
                }
            }
        })
        if (cameraOptions != null) {
            // With no camera options, the snapshotter keeps whatever camera snapshotMapOptions
            // gives it.
            snapshotter.setCamera(cameraOptions)
        }
        // A null style name reuses the live map's current style URI.
        snapshotter.setStyleUri(styleName ?: mapboxMap.styleURI)
        // Only the latest snapshotter is kept; each call replaces the previous reference.
        this.snapshotter = snapshotter
    }
}
