package com.jaldavia.mapsdk

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import app.map.expressions.MapExpressions
import app.mapsupport.ColorDotBitmaps
import app.parking.ParkingPatternInfo
import app.parking.PoiPickingInfo
import com.google.gson.JsonObject
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo
import com.jaldavia.mapsdk.dataclass.ParkingMarkerData
import com.jaldavia.mapsdk.dataclass.ScaleBarSettingOption
import com.jaldavia.mapsdk.extension.JaldaviaAuthentication
import kotlin.jvm.internal.Ref

open class JaldaviaMap : MapView {
    /**
     * Insertion-ordered, so markers are visited in the order they were saved.
     */
    private val saveParkingMarkersLayerData =
        linkedMapOf<String, ParkingMarkerData>()
    private var backgroundView: View? = null
    private val BLACK: Int
    private var mBlackThemeFlag: Boolean = false
    private var savedParkingDetailGeoJSON: JsonObject? = null
    private var savedScaleBarSettingOption: ScaleBarSettingOption? = null
    private lateinit var snapshotter: Snapshotter
    var parkingInfoData: ParkingLotInfo? = null
    var poiPickingInfo: PoiPickingInfo? = null
    var poiPickingListenerCallback: OnPoiPickingListenerCallback? = null
    var currentParkingFloor: String? = null

    interface OnPoiPickingListenerCallback {
        fun onPoiPicked(poiPickingInfo: PoiPickingInfo)
    }

    companion object {
        internal val TAG = JaldaviaMap::class.java.simpleName
        /**
         * Shared by every JaldaviaMap instance, not per view.
         */
        private var parkingStylePatternInfo = mutableListOf<ParkingPatternInfo>()
    }

    private fun onStyleReady(
        loaded: Style.OnStyleLoaded?,
        style: Style
    ) {
        // The placeholder view is detached once a style is ready, so it never covers the rendered
        // map.
        backgroundView?.let {
            (it.getParent() as? ViewGroup)?.removeView(it)
            backgroundView = null
        }
        if (mBlackThemeFlag) {
            addSkyLayer(style)
        }
        // The locale is applied before the caller's callback, so the callback sees localized
        // labels. Saved layers and the scale bar are restored afterwards.
        applyLocaleToStyle(style)
        loaded?.onStyleLoaded(style)
        restoreMapLayers(style)
        setScaleBar(savedScaleBarSettingOption)
    }

    private fun setParkingMarkerVisibility(
        parkingDetailPMarkerVisibility: Boolean,
        style: Style
    ) {
        style.getLayer("parking_detail_p_marker_symbol_layer")
            ?.visibility(if (parkingDetailPMarkerVisibility) Visibility.VISIBLE else Visibility.NONE)
    }

    private fun setBuildingLayersVisibility(visibility: Boolean, style: Style) {
        style.getLayer("milk_polygon_extrusion")
            ?.visibility(if (visibility) Visibility.VISIBLE else Visibility.NONE)
        style.getLayer("mapbox-building-extrusion")
            ?.visibility(if (visibility) Visibility.VISIBLE else Visibility.NONE)
    }

    // Update parking layer visibility based on current floor
    private fun updateParkingMarkerVisibility(style: Style) {
        // A marker's line layer is visible only when its floor equals currentParkingFloor. All
        // other floors are hidden.
        saveParkingMarkersLayerData.values.forEach { markerData ->
            val visibility = markerData.floor == currentParkingFloor
            style.getLayer(markerData.lineLayerId)
                ?.visibility(if (visibility) Visibility.VISIBLE else Visibility.NONE)
        }
    }

    // Update the parking status layers for the given slot list
    private fun updateParkingStatusLayer2(
        slot: List<String>,
        controlId: String,
        style: Style
    ) {
        // The theme id from resolveThemeId must be a valid index into parkingStylePatternInfo.
        // Indexing throws otherwise, and every later lookup in this method relies on the same
        // rule.
        requestStyleWithVisibility(true)
        (style.getLayer("parking_detail_polygon_status_layer") as? FillLayer)?.let {
            it.filter(MapExpressions.equalTo { feature: Feature ->
                feature.getBooleanProperty(FeatureBase.HEADER_ISSTATUSPOLYGON).toString()
            })
            val parkingPolygonColor =
                parkingStylePatternInfo[resolveThemeId(style)].styles["carEmptyPolygon_1"]
            val fillColor = parkingPolygonColor?.get(0)?.fillColor ?: "#ffffff"
            it.minZoom(ParkingConstants.PARKING_MIN_ZOOM_LEVEL.toDouble())
            val expressions = mutableListOf<Expression>()
            slot.forEach { item ->
                expressions.add(
                    Expression.eq(
                        Expression.get(controlId),
                        Expression.literal(item)
                    )
                )
                expressions.add(MapExpressions.color(Color.parseColor(fillColor)))
            }
            // switchCase takes condition/color pairs followed by one fallback. With an empty slot
            // list only the transparent fallback is left, so no polygon is colored.
            val conditionExpression =
                Expression.switchCase(
                    *expressions.toTypedArray(),
                    MapExpressions.color(Color.TRANSPARENT)
                )
            // Color the listed slots with the empty-slot polygon color
            it.fillColor(conditionExpression)
        }
        (style.getLayer("parking_detail_polyline_status_layer") as? LineLayer)?.let {
            it.filter(MapExpressions.equalTo { feature: Feature ->
                feature.getBooleanProperty(FeatureBase.HEADER_ISSTATUSLINE).toString()
            })
            it.minZoom(ParkingConstants.PARKING_MIN_ZOOM_LEVEL.toDouble())
            val expressions = mutableListOf<Expression>()
            val slotTypes = parkingStylePatternInfo[resolveThemeId(style)].styles.keys
                .filter { it.startsWith("slot_") }
                .mapNotNull { it.removePrefix("slot_").toIntOrNull() }
            // Only style keys shaped "slot_<integer>" take part; keys with a non-numeric suffix
            // are dropped by toIntOrNull.
            slotTypes.forEach { slotType ->
                val wallList = parkingStylePatternInfo[resolveThemeId(style)].styles["slot_$slotType"]
                // Each wall adds a pair with the same slot_type condition. switchCase uses the
                // first match, so only the first wall's color shows for a slot type.
                wallList?.forEach { wall ->
                    expressions.add(
                        Expression.eq(
                            Expression.get("slot_type"),
                            Expression.literal(slotType.toString())
                        )
                    )
                    // In the BLACK theme, slot type 1 uses this fixed color instead of the
                    // pattern's wall color.
                    if (slotType == 1 && BLACK == resolveThemeId(style)) {
                        expressions.add(MapExpressions.color(Color.parseColor("#888da4")))
                    } else {
                        expressions.add(MapExpressions.color(Color.parseColor(wall.fillColor)))
                    }
                }
            }
            // toTypedArray copies the list into a new array, so clearing the list below does not
            // change this expression.
            val conditionExpressionWall =
                Expression.switchCase(
                    *expressions.toTypedArray(),
                    MapExpressions.color(Color.TRANSPARENT)
                )
            // Only show the listed slots
            expressions.clear()
            slot.forEach { item ->
                expressions.add(
                    Expression.eq(
                        Expression.get(controlId),
                        Expression.literal(item)
                    )
                )
            }
            // With an empty slot list the status-line filter set above stays in effect. Otherwise
            // this filter replaces it.
            if (expressions.isNotEmpty()) {
                it.filter(Expression.any(*expressions.toTypedArray()))
            }
            // Color slot lines by slot type
            it.lineColor(conditionExpressionWall)
            // Line width is 1.0 below zoom 18 and 2.0 from zoom 18 upward.
            it.lineWidth(
                Expression.step(
                    MapExpressions.zoom(),
                    Expression.literal(1.0),
                    Expression.literal(18.0),
                    Expression.literal(2.0)
                )
            )
            it.R3(
                Expression.step(
                    MapExpressions.zoom(),
                    Expression.literal(1.0),
                    Expression.literal(18.0),
                    Expression.literal(2.0)
                )
            )
        }
        val parkingCircleEmptyColor =
            parkingStylePatternInfo[resolveThemeId(style)].styles["carEmptyMakr_1"]
        val colorEmpty: String = parkingCircleEmptyColor?.get(0)?.fillColor ?: "#00a017"
        val parkingCircleFillColor =
            parkingStylePatternInfo[resolveThemeId(style)].styles["carLoadedMark_1"]
        val color: String = parkingCircleFillColor?.get(0)?.fillColor ?: "#8c8c8c"
        val bitmap = ColorDotBitmaps.createColorDot(colorEmpty, 10.0f);
        val bitmap2 = ColorDotBitmaps.createColorDot(color, 10.0f);
        // Images are added only when absent, so an existing image keeps the colors it was first
        // created with, even after a theme change.
        if (style.getStyleImage("parkingAble") == null) {
            style.addImage("parkingAble", bitmap);
        }
        if (style.getStyleImage("parkingUse") == null) {
            style.addImage("parkingUse", bitmap2);
        }
        val featureCollection = savedParkingDetailGeoJSON?.let { convertSlotFeatures(it) }
        // The slot markers are only refreshed when both the source and saved parking detail
        // GeoJSON exist.
        if (style.getSourceAs<GeoJsonSource>("parking_detail_slot_center_source") != null && featureCollection != null) {
            style.getSourceAs<GeoJsonSource>("parking_detail_slot_center_source")
                ?.data(featureCollection.toJson())
            (style.getLayer("parking_detail_circle_status_layer") as SymbolLayer).apply {
                minZoom(18.0)
                val expressions = mutableListOf<Expression>()
                slot.forEach { item ->
                    expressions.add(
                        Expression.eq(
                            Expression.get(controlId),
                            Expression.literal(item)
                        )
                    )
                    expressions.add(Expression.literal("parkingAble"))
                }
                val conditionImageExpression =
                    Expression.switchCase(*expressions.toTypedArray(), Expression.literal("none"))
                // Show the available-parking marker on the listed slots
                iconImage(conditionImageExpression)
                iconAnchor(IconAnchor.CENTER)
                iconAllowOverlap(true)
                symbolPlacement(SymbolPlacement.POINT)
                // Sizes: 0.5 for zoom 18–19, 0.75 for 19–21, 1.25 from 21. The 1.0 below 18 is
                // never seen because minZoom is 18.
                iconSize(
                    Expression.step(
                        MapExpressions.zoom(),
                        Expression.literal(1.0),
                        Expression.literal(18.0),
                        Expression.literal(0.5),
                        Expression.literal(19.0),
                        Expression.literal(0.75),
                        Expression.literal(20.0),
                        Expression.literal(0.75),
                        Expression.literal(21.0),
                        Expression.literal(1.25),
                        Expression.literal(22.0),
                        Expression.literal(1.25)
                    )
                )
            }
        }
    }

    private fun onMapboxInitResult(strResult: String) {
        // Only the exact result "OK" marks Mapbox as initialized. Any other string leaves the flag
        // untouched.
        if (strResult == "OK") {
            val auth = JaldaviaAuthentication.getInstance()
            auth.setMapboxInit(true)
            Log.d(TAG, "notiMapviewInit notiMapboxMapviewInitToJaldavia")
        }
    }

    private fun hideBuildingLayers(style: Style) {
        // Hide the building extrusion layers
        style.getLayer("milk_polygon_extrusion")
            ?.visibility(Visibility.NONE)
        style.getLayer("mapbox-building-extrusion")
            ?.visibility(Visibility.NONE)
    }

    // Select language key for POI name based on the authentication locale
    fun getPoiLanguage(): String {
        val lang = JaldaviaAuthentication.getInstance().getLocale().language
        // Any language other than "ko" falls back to the English name key.
        return if (lang == "ko") "name_ko" else "name_en"
    }

    private fun onFeatureParkingQueried(
        featuresProvider: Expected<String, List<QueriedRenderedFeature>>,
    ) {
        invokeWithFirstQueriedFeature(featuresProvider) { parkingInfo: ParkingLotInfo ->
            drawParkingDetailLayer(true, parkingInfo)
        }
    }

    private fun onFeatureParkingCallback(
        featuresProvider: Expected<String, List<QueriedRenderedFeature>>,
    ) {
        handleParkingQueryResult(featuresProvider) { }
    }

    private fun onFeatureParkingSlotQueried(
        featuresProvider: Expected<String, List<QueriedRenderedFeature>>,
    ) {
        invokeWithFirstQueriedFeature(featuresProvider) { parkingInfo: ParkingLotInfo ->
            parkingInfoData = parkingInfo
        }
    }

    private fun onFeaturePoiQueried(
        poiSelected: Ref.BooleanRef, point: Point,
        featuresProvider: Expected<String, List<QueriedRenderedFeature>>,
    ) {
        poiSelected.element = queryFirstFeature(featuresProvider) { pickingInfo: PoiPickingInfo ->
            poiPickingInfo = pickingInfo
            poiPickingListenerCallback?.onPoiPicked(pickingInfo)
        }
        // When no POI was hit, a parking query runs at the tap point. The listener still gets a
        // PoiPickingInfo with empty fields and the tapped point, so it fires on every tap.
        if (poiSelected.element == false) {
            queryParkingAtPoint(point)
            val pickingInfo = PoiPickingInfo("", "", "", "", "", "", point, "")
            poiPickingInfo = pickingInfo
            poiPickingListenerCallback?.onPoiPicked(pickingInfo)
        }
    }

    private fun limitListViewHeight(listView: ListView, maxHeight: Int) {
        // This only shrinks the list and never grows it back when content gets shorter.
        if (listView.height > maxHeight) {
            val layoutParams = listView.layoutParams
            layoutParams.height = maxHeight
            listView.layoutParams = layoutParams
        }
    }

    private fun toggleListVisibility(listView: ListView, parkingIcon: View?) {
        if (listView.visibility == View.VISIBLE) {
            // INVISIBLE keeps the list's layout space, unlike GONE.
            listView.visibility = View.INVISIBLE
        } else {
            listView.visibility = View.VISIBLE
        }
    }

    private fun onListViewTouch(listView: ListView, view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            // During down and move the parent may not intercept, so list scrolling is not taken by
            // the map. Returning false lets the list handle the event itself.
            MotionEvent.ACTION_DOWN -> {
                val parent = listView.parent
                parent.requestDisallowInterceptTouchEvent(true)
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val parent = listView.parent
                parent.requestDisallowInterceptTouchEvent(true)
                return false
            }
            MotionEvent.ACTION_UP -> {
                val parent = listView.parent
                // Interception is allowed again once the finger lifts.
                parent.requestDisallowInterceptTouchEvent(false)
                return false
            }
        }
        return false
    }

    private fun onFloorItemSelected(listView: ListView, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectString = listView.getItemAtPosition(position)
        // Items are expected to be Strings, or this cast throws.
        val selectFloor = selectString as String
        listView.visibility = View.INVISIBLE
        parkingInfoData?.let {
            // The floor is only redrawn when the selection actually changes. Picking the current
            // floor just hides the list.
            if (it.selectFloor != selectFloor) {
                it.selectFloor = selectFloor
                changeParkingDetailFloor(it)
            }
        }
    }

    private fun onMapClick(point: Point): Boolean {
        handleMapClick(point)
        // Returning false leaves the click unconsumed for other listeners.
        return false
    }

    private fun onSnapshotReady(callback: (Bitmap?) -> Unit, bitmap: Bitmap?, message: String?) {
        // The snapshotter is cancelled after the callback whether or not a bitmap was produced.
        bitmap?.let {
            callback.invoke(it)
            snapshotter.cancel()
        } ?: run {
            callback.invoke(null)
            snapshotter.cancel()
        }
    }

    private fun setHdMapLayersVisibility(visible: Boolean, style: Style) {
        for (layer in getHdMapLayers(style)) {
            style.getLayer(layer.layerId)
                ?.visibility(if (visible) Visibility.VISIBLE else Visibility.NONE)
        }
    }
}
