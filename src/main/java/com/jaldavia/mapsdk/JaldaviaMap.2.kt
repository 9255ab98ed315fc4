package com.jaldavia.mapsdk

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import app.maplayer.FillLayerKt
import app.maplayer.LineLayerKt
import app.maplayer.SymbolLayerKt
import app.parking.ParkingPatternInfo
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerAbove
import com.mapbox.maps.extension.style.layers.addLayerAt
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.HillshadeLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.jaldavia.mapsdk.dataclass.ParkingMarkerData
import com.jaldavia.mapsdk.dataclass.ScaleBarSettingOption
import com.jaldavia.mapsdk.dataclass.TrafficRouteLineData
import com.jaldavia.mapsdk.extension.ScaleBar
import mapstyle.StyleHelper
import app.map.expressions.MapExpressions

open class JaldaviaMap : MapView {
    private var backgroundView: View? = null
    private var scaleBar: ScaleBar? = null
    private var savedScaleBarSettingOption: ScaleBarSettingOption? = null

    //=======Attrs========//
    private var showHDMap = false
    private var showHillShade = false

    private var showRoadViewLayer = false

    //===== FOR PARKING DETAIL ======//
    private var parkingDetailShowFlag = false
    private var parkingListShowFlag = false
    /**
     * Keyed by the layerId later passed to removeTrafficRouteLine.
     */
    private var saveTrafficRouteLineData = LinkedHashMap<String, TrafficRouteLineData>()
    private val saveParkingMarkersLayerData = LinkedHashMap<String, ParkingMarkerData>()
    private var mBlackThemeFlag: Boolean = false
    private val PARKING_DETAIL_LAYER_SOURCE = arrayOf<String>()

    /**
     * These values live in the companion, so all JaldaviaMap instances share the polygon data and
     * style patterns.
     */
    companion object {
        private var parkingPolygonsGeoJSON: JsonObject? = null

        //====PARKING LOT STYLE====//
        private var parkingStylePatternInfo: MutableList<ParkingPatternInfo> = ArrayList()

        // Visibility follows the stored parkingDetailShowFlag rather than an argument. With
        // keepLayouts false, the legend and floor layouts are removed inside the per-layer loop.
        fun setParkingDetailVisibility(jaldaviaMap: JaldaviaMap, keepLayouts: Boolean, mapboxStyle: Style) {
            jaldaviaMap.PARKING_DETAIL_LAYER_SOURCE.map { layerId ->
                if (mapboxStyle.getLayer(layerId) != null) mapboxStyle.getLayer(layerId)
                    ?.visibility(if (jaldaviaMap.parkingDetailShowFlag) Visibility.VISIBLE else Visibility.NONE)
                when (keepLayouts) {
                    false -> {
                        jaldaviaMap.removeParkingLegendLayout()
                        jaldaviaMap.removeParkingFloorLayout()
                    }

                    else -> {}
                }
            }
        }

        // Visibility follows the stored parkingListShowFlag. A missing layer is skipped.
        fun setParkingListVisibility( jaldaviaMap: JaldaviaMap, mapboxStyle: Style) {

            if (mapboxStyle.getLayer("parking_list_layer") != null) mapboxStyle.getLayer(
                "parking_list_layer"
            )?.visibility(if (jaldaviaMap.parkingListShowFlag) Visibility.VISIBLE else Visibility.NONE)
        }

    }

    fun removeSkyBoxImage(style: Style) {
        StyleHelper.removeSkyBoxImage(style)
    }

    private val TRAFFIC_LAYER_SOURCE = arrayOf(
        "mapbox-traffic",
        "rail-guide-intl", "rail-guide",
        "rail-fg", "rail-guide", "roadview-line"

    )

    private fun setHDMapLayerZoomLevel(visible: Boolean, style: Style) {
        for (layer in getHdMapLayers(style)) {
            style.getLayer(layer.layerId)?.A3(if (visible) 15.0 else 18.0)
        }

    }

    /**
     * The flag is stored, and only the layers from getModelLayers change visibility.
     */
    fun setHDMapVisibility(showHDMap: Boolean, mapStyle: Style) {
        this.showHDMap = showHDMap
        for (layer in getModelLayers(mapStyle)) {
            mapStyle.getLayer(layer.layerId)?.visibility(if (showHDMap) Visibility.VISIBLE else Visibility.NONE)
        }
    }

    /**
     * The "hillshade" and "mapbox-hillshade" ids must be FillLayers and "mapbox-3d-hillshade" a
     * HillshadeLayer. A layer of another type makes the cast throw.
     */
    fun setHillShadeVisibility(showHillShade: Boolean, mapStyle: Style) {
        this.showHillShade = showHillShade
        if (mapStyle.getLayer("hillshade") != null) {
            (mapStyle.getLayer("hillshade") as FillLayer)
                .visibility(if (showHillShade) Visibility.VISIBLE else Visibility.NONE)
        }
        if (mapStyle.getLayer("mapbox-hillshade") != null) {
            (mapStyle.getLayer("mapbox-hillshade") as FillLayer)
                .visibility(if (showHillShade) Visibility.VISIBLE else Visibility.NONE)
        }
        if (mapStyle.getLayer("mapbox-3d-hillshade") != null) {
            (mapStyle.getLayer("mapbox-3d-hillshade") as HillshadeLayer)
                .visibility(if (showHillShade) Visibility.VISIBLE else Visibility.NONE)
        }
    }

    fun setRoadViewVisibility(showRoadViewLayer: Boolean, mapStyle: Style) {
        this.showRoadViewLayer = showRoadViewLayer
        if (mapStyle.getLayer("roadview_nodes") != null) {
            mapStyle.getLayer("roadview_nodes")
                ?.visibility(if (showRoadViewLayer) Visibility.VISIBLE else Visibility.NONE)
        }
        if (mapStyle.getLayer("roadview_line") != null) {
            mapStyle.getLayer("roadview_line")
                ?.visibility(if (showRoadViewLayer) Visibility.VISIBLE else Visibility.NONE)
        }
    }

    /**
     * Every listed id that exists must be a LineLayer, or the cast throws. Ids absent from the
     * style are skipped.
     */
    fun setTrafficLayerVisibility(visible: Boolean, mapboxStyle: Style) {


        for (i in TRAFFIC_LAYER_SOURCE) {
            if (mapboxStyle.getLayer(i) != null) {
                (mapboxStyle.getLayer(i) as LineLayer).visibility(if (visible) Visibility.VISIBLE else Visibility.NONE)
            }
        }

        if (mapboxStyle.getLayer("mapbox-traffic") != null) {
            (mapboxStyle.getLayer("mapbox-traffic") as LineLayer).visibility(if (visible) Visibility.VISIBLE else Visibility.NONE)
        }


    }

    /**
     * The getJugiId() layer gets one all-of filter: the hideList conditions, when given, followed
     * by filterList. This does nothing when the id is empty or the layer is absent. The layer must
     * be a SymbolLayer, or the cast throws.
     */
    fun setPoiFilter(hideList: List<Expression>?, filterList: List<Expression>) {
        getMapboxMap().getStyle { style ->
            val jugiId = getJugiId()

            if (jugiId.isNotEmpty()) {
                if (hideList != null)
                {
                    if(style.getLayer(jugiId) != null )
                    {
                        val hideFilterCondition: Expression.ExpressionBuilder.() -> Unit = {
                            hideList.forEach { addArgument(it) }
                            filterList.forEach { addArgument(it) }
                        }
                        (getMapboxMap().getStyle()?.getLayer(jugiId) as SymbolLayer).H3(
                            MapExpressions.allOf(hideFilterCondition)
                        )
                    }

                }
                else if(style.getLayer(jugiId) != null )
                {
                    val hideFilterCondition: Expression.ExpressionBuilder.() -> Unit = {
                        filterList.forEach { addArgument(it) }
                    }
                    (getMapboxMap().getStyle()?.getLayer(jugiId) as SymbolLayer).H3(
                        MapExpressions.allOf(hideFilterCondition)
                    )
                }
            }
        }
    }

    /**
     * The placeholder background view is dropped once a style is ready. The caller's callback runs
     * before saved layers are restored and the scale bar is re-applied.
     */
    fun onStyleLoaded(style: Style, loaded: Style.OnStyleLoaded?) {
        backgroundView?.let { view ->
            val parent: ViewParent? = view.parent
            (parent as? ViewGroup)?.removeView(view)
            // Cleared so later style loads skip the removal.
            backgroundView = null
        }
        if (mBlackThemeFlag) {
            addSkyLayer(style)
        }
        applyLocaleToStyle(style)
        loaded?.onStyleLoaded(style)
        restoreMapLayers(style)
        setScaleBar(savedScaleBarSettingOption)

    }


    /**
     * If the list source already exists, only its visibility is toggled. Otherwise the source and
     * layer are created only when the list is being shown.
     */
    fun drawParkingPolygonListLayer(
        parkingListShowFlag: Boolean,
    ) {
        getMapboxMap().getStyle { style ->
            style.getSourceAs<GeoJsonSource>("parking_list_source")?.apply {
                setParkingPolygonListShow(parkingListShowFlag)
            } ?: run {
                if (parkingListShowFlag) {
                    if (parkingPolygonsGeoJSON != null) style.addSource(
                        geoJsonSource("parking_list_source") {
                            data(parkingPolygonsGeoJSON.toString())
                        })
                    // parkingStylePatternInfo must hold an entry at the resolved theme index. Fill
                    // values come from the first "parkingLot_1" style, and a missing opacity falls
                    // back to 0.0, which gives an invisible fill.
                    parkingStylePatternInfo[resolveThemeId(style)].styles["parkingLot_1"]?.let { list ->
                        val color = list.firstOrNull()?.fillColor
                        val opacity = list.firstOrNull()?.fillOpacity ?: 0.0
                        val outlineColor = list.firstOrNull()?.strokeColor
                        style.addLayer(
                            FillLayerKt.fillLayer("parking_list_layer", "parking_list_source") {
                                color?.let { fillColor(it) }
                                fillOpacity(opacity)
                                outlineColor?.let { fillOutlineColor(it) }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Each removal is guarded, so missing ids are skipped. Layers go before the source because
     * Mapbox won't remove a source that layers still use.
     */
    fun removeTrafficRouteLayers(lineLayerId: String, strokeLayerId: String, sourceId: String, style: Style) {
        if (style.getLayer(lineLayerId)!=null)
            style.removeStyleLayer(lineLayerId)
        if (style.getLayer(strokeLayerId)!=null)
            style.removeStyleLayer(strokeLayerId)
        if (style.getSource(sourceId)!=null)
            style.removeStyleSource(sourceId)
    }

    /**
     * An id with no saved entry is a no-op. The entry leaves the map before its style objects are
     * removed.
     */
    fun removeTrafficRouteLine(layerId: String, style: Style) {
        val trafficRouteLineData = saveTrafficRouteLineData.remove(layerId)
        trafficRouteLineData?.let {
            if (style.getLayer(it.casingLayerId)!=null)
                style.removeStyleLayer(it.casingLayerId)
            if (style.getLayer(it.labelLayerId)!=null)
                style.removeStyleLayer(it.labelLayerId)
            if (style.getSource(it.routeLayerId)!=null)
                style.removeStyleSource(it.routeLayerId)
        }
    }


    /**
     * An id with no saved entry is a no-op. The saved image is removed as well.
     */
    fun removeParkingMarkerLayer(layerId: String, style: Style) {

        saveParkingMarkersLayerData.remove(layerId)?.let {
            if (style.getLayer(it.lineLayerId)!=null)
                style.removeStyleLayer(it.lineLayerId)
            if (style.getSource(it.iconLayerId)!=null)
                style.removeStyleSource(it.iconLayerId)
            style.removeStyleImage(it.labelLayerId)
        }

    }

    /**
     * The image is added on every call under imageId. The source is created empty and then filled,
     * so geoJson must be non-null. The symbol layer is built only once, so later allowOverlap or
     * iconAnchor values don't reach an existing layer.
     */
    fun drawParkingMarker(
        imageId: String,
        bitmap: Bitmap?,
        sourceId: String,
        geoJson: String?,
        markerLayerId: String,
        allowOverlap: Boolean,
        iconAnchor: IconAnchor
    ) {
        getMapboxMap().getStyle { style ->
            style.addImage(imageId, bitmap)
            if (style.getSource(sourceId) == null) {
                style.addSource(geoJsonSource(sourceId) { })
            }

            style.getSourceAs<GeoJsonSource>(sourceId)?.data(geoJson!!)
            if (style.getLayer(markerLayerId) == null) {
                val layer = SymbolLayerKt.symbolLayer(markerLayerId, sourceId) {
                    iconImage(imageId)
                    iconAllowOverlap(allowOverlap)
                    iconAnchor(iconAnchor)
                }

                // Keep markers above the parking detail outline when it is on the map
                if (style.getLayer("parking_detail_circle_line_layer") != null)
                    style.addLayerAbove(layer, "parking_detail_circle_line_layer")
                else
                    style.addLayer(layer)
            }
            applyStyleAfterLoad()
        }
    }

    /**
     * Draws a route as an optional wider stroke layer under a gradient line layer, both on one
     * GeoJSON source. The source and layers are created only when absent, so later calls replace
     * the data but leave existing layer styling unchanged. geoJson must be non-null, or the `!!`
     * below throws.
     */
    fun drawTrafficRouteLine(
        sourceId: String,
        geoJson: String?,
        strokeWidth: Double,
        strokeLayerId: String,
        aboveLayerId: String?,
        belowLayerId: String?,
        layerPosition: Int?,
        lineLayerId: String,
        routeFeature: Feature?,
        width: Double,
        join: LineJoin,
        cap: LineCap,
        strokeColor: Int?,
        opacity: Double,
        lineList: List<Double>,
        colorList: List<Int>,
        blur: Double
    ) {
        getMapboxMap().getStyle { style ->
            if (style.getSource(sourceId) == null) {
                style.addSource(geoJsonSource(sourceId) {
                    routeFeature?.let { feature(it) }
                })
            }
            style.getSourceAs<GeoJsonSource>(sourceId)?.data(geoJson!!)

            // A strokeWidth of zero or less means no stroke layer is added.
            if (strokeWidth > 0.0 && style.getLayer(strokeLayerId) == null) {
                val strokeLayer = LineLayerKt.lineLayer(strokeLayerId, sourceId) {
                    lineJoin(join)
                    lineCap(cap)
                    // The stroke extends strokeWidth past the line on each side: width 8 with
                    // strokeWidth 2 gives 12.
                    lineWidth(width + strokeWidth * 2)
                    strokeColor?.let { lineColor(it) }
                    lineOpacity(opacity)
                }
                // Falls back to a plain add when the requested position can't be used
                try {
                    if (aboveLayerId != null) {
                        style.addLayerAbove(strokeLayer, aboveLayerId)
                    } else if (belowLayerId != null) {
                        style.addLayerBelow(strokeLayer, belowLayerId)
                    } else if (layerPosition != null) {
                        style.addLayerAt(strokeLayer, layerPosition)
                    } else {
                        style.addLayerBelow(strokeLayer, getJugiId())
                    }
                } catch (e: Exception) {
                    style.addLayer(strokeLayer)
                }
            }
            if (style.getLayer(lineLayerId) == null) {
                val lineLayer = LineLayerKt.lineLayer(lineLayerId, sourceId) {
                    lineJoin(join)
                    lineCap(cap)
                    lineWidth(width)
                    lineOpacity(opacity)
                    lineBlur(blur)
                    // Stops pair lineList and colorList by index, so colorList needs at least as
                    // many entries as lineList. Progress values should ascend within 0..1, for
                    // example [0.0, 0.5, 1.0] with three colors.
                    lineGradient(interpolate {
                        linear()
                        lineProgress()
                        lineList.forEachIndexed { index, progress ->
                            stop {
                                literal(progress)
                                color(colorList[index])
                            }
                        }
                    })
                }
                // Same placement order and fallback as the stroke layer.
                try {
                    if (aboveLayerId != null) {
                        style.addLayerAbove(lineLayer, aboveLayerId)
                    } else if (belowLayerId != null) {
                        style.addLayerBelow(lineLayer, belowLayerId)
                    } else if (layerPosition != null) {
                        style.addLayerAt(lineLayer, layerPosition)
                    } else {
                        style.addLayerBelow(lineLayer, getJugiId())
                    }
                } catch (e: Exception) {
                    style.addLayer(lineLayer)
                }
            }
        }
    }

    /**
     * Hiding clears the polygon list and resets the parking detail. Showing only calls
     * switchParkingStyleByPitch(false).
     */
    private fun onParkingListToggled(shouldShow: Boolean, mapboxStyle: Style) {
        when (shouldShow) {
            false -> {
                setParkingPolygonListShow(false)
                resetParkingDetail()
            }

            else -> switchParkingStyleByPitch(false)
        }
    }

    /**
     * The scale bar is refreshed from every camera change. With no scale bar this does nothing.
     */
    fun onCameraChanged(cameraChanged: CameraChanged) {
        scaleBar?.let {
            val cameraState: CameraState = cameraChanged.cameraState
            it.update(cameraState)
        }
    }
}
