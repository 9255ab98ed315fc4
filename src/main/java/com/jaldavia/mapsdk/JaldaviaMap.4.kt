package com.jaldavia.mapsdk

import android.location.Location
import android.util.Log
import com.google.gson.JsonObject
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.SourceDataLoaded
import com.mapbox.maps.Style
import com.mapbox.maps.StyleLoaded
import com.mapbox.maps.extension.localization.localizeLabels
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.BackgroundLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.backgroundLayer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.extension.style.terrain.generated.setTerrain
import com.mapbox.maps.extension.style.terrain.generated.terrain
import com.jaldavia.mapsdk.dataclass.DotLineData
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo
import com.jaldavia.mapsdk.dataclass.ParkingMarkerData
import com.jaldavia.mapsdk.dataclass.SingleLineData
import com.jaldavia.mapsdk.dataclass.TrafficRouteLineData
import com.jaldavia.mapsdk.extension.ParkingDetailLegendGeoJsonLoad
import com.jaldavia.mapsdk.extension.ScaleBar
import app.mapsupport.NoOpLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import java.util.Locale

open class JaldaviaMap : MapView {

    companion object {
        private val TAG = JaldaviaMap::class.java.simpleName

        private var parkingIdMappingTable: MutableMap<String, Int> = mutableMapOf()

        /**
         * Each layer is checked before it is changed, so this does nothing for status layers not
         * yet added by setDefaultLayer.
         */
        fun setParkingStatusLayersVisibility(visible: Boolean, style: Style) {
            if (style.getLayer("parking_detail_polygon_status_layer") != null) {
                style.getLayer("parking_detail_polygon_status_layer")
                    ?.visibility(if (visible) Visibility.VISIBLE else Visibility.NONE)
            }
            if (style.getLayer("parking_detail_polyline_status_layer") != null) {
                style.getLayer("parking_detail_polyline_status_layer")
                    ?.visibility(if (visible) Visibility.VISIBLE else Visibility.NONE)
            }
            if (style.getLayer("parking_detail_circle_status_layer") != null) {
                style.getLayer("parking_detail_circle_status_layer")
                    ?.visibility(if (visible) Visibility.VISIBLE else Visibility.NONE)
            }
        }

        /**
         * The empty callback means the outcome of the query is ignored here.
         */
        fun onFeaturePoiResult(map: JaldaviaMap, result: Expected<String, List<QueriedRenderedFeature>>) {
            map.handleParkingQueryResult(result) { }
        }

        /**
         * Localizes the map labels, falling back to English for unsupported locales.
         * The Mapbox standard style is left untouched.
         */
        fun applyLocale(map: JaldaviaMap, locale: Locale, style: Style) {
            // The Mapbox standard style is never relocalized. Only other style URIs get their
            // labels localized.
            if (style.styleURI != "mapbox://styles/mapbox/standard") {
                if (map.checkLocaleSupported(locale)) {
                    map.mapboxMap.style?.localizeLabels(locale)
                } else {
                    val fallback = Locale.ENGLISH
                    map.mapboxMap.style?.localizeLabels(fallback)
                }
            }
        }

        private fun updateScaleBarFromCamera(map: JaldaviaMap) {
            map.scaleBar?.updateFromCamera(map.mapboxMap.cameraState)
        }

        private fun setupTerrainStyle(style: Style) {
            // An exaggeration of 0.1 draws terrain at a tenth of its real height, so hillshade
            // relief stays subtle under flat overlays.
            val exaggerationFactor: Expression = literal(0.1);

            style.setTerrain(terrain("mapbox-hillshade") {
                exaggeration(exaggerationFactor);
            });
        }

        fun removeParkingMarkerLayers(map: JaldaviaMap, style: Style) {
            // This iterates over a copy because entries are removed from the map inside the loop.
            // The layer is removed before its source, because Mapbox will not remove a source a
            // layer still uses.
            map.saveParkingMarkersLayerData.values.toList().forEach { data ->
                val removed = map.saveParkingMarkersLayerData.remove(data.layerId)
                if (removed != null) {
                    if (style.getLayer(removed.symbolLayerId) != null) {
                        style.removeStyleLayer(removed.symbolLayerId)
                    }
                    if (style.getSource(removed.sourceId) != null) {
                        style.removeStyleSource(removed.sourceId)
                    }
                    style.removeStyleImage(removed.iconImageId)
                }
            }
            // This also drops entries whose key differs from their layerId, which the remove above
            // returns null for.
            map.saveParkingMarkersLayerData.clear()
        }

        fun sourceDataLoadedSubscribed(it: SourceDataLoaded) {
            // `loaded` is nullable, so null is treated as not loaded.
            if (it.loaded == true) {
                when (it.sourceId) {
                    "parking_detail_source" -> {
                        MapboxLogger.logI(TAG, "subscribeSourceDataLoaded: $it")
                    }
                }
            }
        }

        fun onStyleLoaded(map: JaldaviaMap, it: StyleLoaded) {
            map.setDefaultLayer()
        }
    }

    private val TRAFFIC_LAYER_SOURCE = arrayOf(
        LAYER_TRAFFIC_ROUTE_ID,
        LAYER_BAND_42_BLUE_LINE_ID,
        LAYER_BAND_42_GREEN_LINE_ID,
        LAYER_BAND_42_RED_LINE_ID,
        LAYER_BAND_42_BLACK_LINE_ID,
        LAYER_BAND_122_SNOW_LINE_ID,
    )

    private var scaleBar: ScaleBar? = null

    private var parkingFlag: Boolean = false

    /** Visibility state of the parking detail layers */
    private var parkingDetailShowFlag = false

    /** Visibility state of the parking lot list */
    internal var parkingListShowFlag = false

    private var saveTrafficRouteLineData = LinkedHashMap<String, TrafficRouteLineData>()
    private var saveSingleLineData = LinkedHashMap<String, SingleLineData>()
    private var saveDotLineData = LinkedHashMap<String, DotLineData>()
    private val saveParkingMarkersLayerData = LinkedHashMap<String, ParkingMarkerData>()

    /**
     * Every add is guarded by an existence check, so this can run on each style load without
     * duplicate-ID errors. Layers added without a position stack in call order, so later ones draw
     * on top.
     */
    private fun setDefaultLayer(style: Style? = mapboxMap.style) {
        if (style == null) return

        // Default traffic route layer source
        TRAFFIC_LAYER_SOURCE.forEach { layerId ->
            if (style.getLayer(layerId) == null) {
                // This is a placeholder whose source id and slot both equal the layer id.
                style.addLayer(
                    LineLayer(layerId, layerId).apply {
                        slot(layerId)
                    },
                )
            }
        }


        // parking_detail source
        if (style.getSource("parking_detail_source") == null) {
            style.addSource(geoJsonSource("parking_detail_source") { })
        }

        if (style.getSource("parking_detail_slot_center_source") == null) {
            style.addSource(geoJsonSource("parking_detail_slot_center_source") { })
        }

        // parking_detail_background_layer
        if (style.getLayer("parking_detail_background_layer") == null) {
            // The background layer starts hidden and is only created once, so visibility set later
            // is not reset by a repeat call.
            style.addLayer(backgroundLayer("parking_detail_background_layer") { })
            (style.getLayer("parking_detail_background_layer") as BackgroundLayer).visibility(Visibility.NONE)
        }

        // parking_detail_floor_layer
        if (style.getLayer("parking_detail_floor_layer") == null) {
            style.addLayer(lineLayer("parking_detail_floor_layer", "parking_detail_source") { })
        }

        // parking_detail_polygon_layer
        if (style.getLayer("parking_detail_polygon_layer") == null) {
            style.addLayer(fillLayer("parking_detail_polygon_layer", "parking_detail_source") { })
        }

        // parking_detail_polygon_status_layer
        if (style.getLayer("parking_detail_polygon_status_layer") == null) {
            style.addLayer(fillLayer("parking_detail_polygon_status_layer", "parking_detail_source") { })
        }

        // parking_detail_line_layer
        if (style.getLayer("parking_detail_line_layer") == null) {
            style.addLayer(lineLayer("parking_detail_line_layer", "parking_detail_source") { })
        }

        //parking_detail_polyline_status_layer
        if (style.getLayer("parking_detail_polyline_status_layer") == null) {
            style.addLayer(lineLayer("parking_detail_polyline_status_layer", "parking_detail_source") { })
        }

        if (style.getLayer("parking_detail_symbol_layer") == null) {
            style.addLayer(symbolLayer("parking_detail_symbol_layer", "parking_detail_source") { })
        }

        if (style.getLayer("parking_detail_circle_status_layer") == null) {
            // This layer reads the slot-center source, not parking_detail_source.
            style.addLayer(symbolLayer("parking_detail_circle_status_layer", "parking_detail_slot_center_source") { })
        }

        // parking_detail_label_layer
        if (style.getLayer("parking_detail_label_layer") == null) {
            style.addLayer(symbolLayer("parking_detail_label_layer", "parking_detail_source") { })
        }

        // parking_detail_apt_label_layer
        if (style.getLayer("parking_detail_apt_label_layer") == null) {
            style.addLayer(symbolLayer("parking_detail_apt_label_layer", "parking_detail_source") { })
        }

        // parking_circle_source
        if (style.getLayer("parking_detail_circle_layer") == null) {
            style.addLayer(fillLayer("parking_detail_circle_layer", "parking_circle_source") { })
        }

        if (style.getLayer("parking_detail_circle_line_layer") == null) {
            style.addLayer(lineLayer("parking_detail_circle_line_layer", "parking_circle_source") { })
        }

        // P Marker symbol layer
        if (style.getLayer("parking_detail_p_marker_symbol_layer") == null) {
            style.addLayer(symbolLayer("parking_detail_p_marker_symbol_layer", "parking_detail_source") { })
        }
    }

    /**
     * The flag is stored before getStyle, because the callback may run later, once a style has
     * loaded.
     */
    internal fun setParkingDetailShow(parkingDetailShowFlag: Boolean) {
        this.parkingDetailShowFlag = parkingDetailShowFlag;
        mapboxMap.getStyle { style ->
            setParkingDetailVisibility(this, parkingDetailShowFlag, style)
        }
    }

    internal fun setParkingPolygonListShow(parkingListShowFlag: Boolean) {
        this.parkingListShowFlag = parkingListShowFlag;
        mapboxMap.getStyle { style ->
            setParkingListVisibility(this, style)
        }
    }

    /**
     * Location.distanceBetween writes metres on the WGS84 ellipsoid into result[0]. For example,
     * two points 0.001° of latitude apart return about 111 m.
     */
    fun distanceBetween(from: Point, to: Point): Double {
        val result = FloatArray(1)
        Location.distanceBetween(
            from.latitude(), from.longitude(),
            to.latitude(), to.longitude(),
            result
        )
        return result[0].toDouble()
    }


    fun clearAllOverlays() {
        clearAllRouteLayers()
    }


    private var currentParkingFloor: String? = null


    fun clearAllRouteLayers() {
        // This copies the values first so the loop stays valid if removal touches the map.
        saveTrafficRouteLineData.values.toList().forEach { removeTrafficRouteLine(it.layerId) }
        saveTrafficRouteLineData.clear()
        saveSingleLineData.values.toList().forEach { removeLine(it.layerId) }
        saveSingleLineData.clear()

        saveDotLineData.values.toList().forEach { removeDotLine(it.layerId) }
        saveDotLineData.clear()

        saveParkingMarkersLayerData.values.toList().forEach { removeParkingMarker(it.layerId) }
        saveParkingMarkersLayerData.clear()
        removeParkingLine()
    }

    fun showParkingDetail(
        show: Boolean,
        parkingInfo: ParkingLotInfo? = null,
        onComplete: ((Boolean) -> Unit)? = null,
    ) {
        // Hiding only acts when parkingFlag is set. It restores the lot list and then resets the
        // detail view.
        if (!show) {
            if (parkingFlag) {
                setParkingPolygonListShow(true)
                resetParkingDetail()
            }
            return
        }
        mapboxMap.getStyle { style ->
            hideExtrusionLayers(style)
        }
        val parkingLotId: String? = parkingInfo?.nameCode
        // An explicit parkingLotId wins. Otherwise nameCode is looked up in parkingIdMappingTable.
        // The result may still be null.
        var deleteParkingLotId: Int? = parkingInfo?.parkingLotId ?: parkingLotId?.let { parkingIdMappingTable[it] }

        // An id of 0 stops here, after the extrusion layers have already been requested hidden.
        if (deleteParkingLotId == 0) return

        val isParkingCircle = parkingInfo?.parkingCircle ?: false

        applyStyleSettings()
        // The stored floor is only replaced when a floor is given, so a call without one keeps the
        // previous floor.
        val getFloor: String? = parkingInfo?.selectFloor
        if (getFloor != null) {
            currentParkingFloor = getFloor
        }
        Log.d(TAG, "drawParkingDetailLayer: parkingId: $deleteParkingLotId, code: $parkingLotId, getFloor: $getFloor ");


        // Without a selected floor, no URL is built and the fetch receives null.
        val url: String? = if (getFloor != null) buildParkingDetailUrl(deleteParkingLotId.toString(), getFloor) else null
        NoOpLogger.instance.log(TAG, "[drawParkingDetailLayer url:($url)");

        // The detail layers are hidden before the new data loads, so the previous lot is not shown
        // over the new one.
        requestStyleWithVisibility(
            show = false,
        )

        // Fetching runs on IO, and only drawing switches to Main. Both failure paths call
        // onComplete(false) on the IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Saved data is cleared first, so a failed fetch never leaves the previous lot's
                // GeoJSON in place.
                setSavedParkingDetailGeoJSON(null)
                val fetched = fetchDetailParkingGeoJsonWithRetry(url, 2, 1000L)

                if (fetched != null) {
                    setSavedParkingDetailGeoJSON(fetched)
                    Log.d(TAG, "drawParkingDetailLayer 0 --- file size:" + fetched.size())
                    setUniqueSlotTypes(ParkingDetailLegendGeoJsonLoad.parse(fetched))
                    // Style layers are changed only on the main thread, so drawing is moved there.
                    withContext(Dispatchers.Main) {
                        drawParkingDetailContent(onComplete, fetched, parkingInfo, isParkingCircle)
                    }
                } else {
                    Log.e(TAG, "Failed to drawParkingDetailLayer after retrieve GeoJSON url:($url)")
                    onComplete?.invoke(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onComplete?.invoke(false)
            }
        }
    }


}
