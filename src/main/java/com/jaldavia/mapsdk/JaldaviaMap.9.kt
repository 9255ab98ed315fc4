package com.jaldavia.mapsdk

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import maplayer.createSkyLayer
import maplayer.createSymbolLayer
import app.parking.ParkingLegendStylePatternInfo
import app.parking.ParkingLotSlotInfo
import app.parking.PoiPickingInfo
import app.parking.RoadViewInfo
import com.google.gson.JsonObject
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract.StyleExtension
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.lineProgress
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.literal
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo
import com.jaldavia.mapsdk.dataclass.SnapshotMarkerOption
import com.jaldavia.mapsdk.extension.JaldaviaAuthentication
import com.jaldavia.mapsdk.utils.LocationService
import java.util.HashSet
import kotlin.jvm.internal.Ref

open class JaldaviaMap @JvmOverloads constructor(val mContext: Context, mapInitOptions: MapInitOptions = MapInitOptions(mContext)) : MapView(mContext, mapInitOptions) {

    private var poiPickingListenerCallback: OnPoiPickingListenerCallback? = null
    interface OnPoiPickingListenerCallback {
        fun onPoiPicked(poiPickingInfo: PoiPickingInfo)
    }

    private var parkingDetailListenerCallback: OnParkingDetailListenerCallback? = null
    interface OnParkingDetailListenerCallback {
        fun onParkingUpdated(parkingInfo: ParkingLotInfo)
        fun onParkingAllClosed()
        fun onParkingDetailClosed()
    }

    private var parkingSlotPickingListenerCallback: OnParkingSlotPickingListenerCallback? = null
    interface OnParkingSlotPickingListenerCallback {
        fun onParkingSlotPicked(parkingLotSlotInfo: ParkingLotSlotInfo)
    }

    private var roadViewListenerCallback: OnRoadViewMapClickListenerCallback? = null
    interface OnRoadViewMapClickListenerCallback {
        fun onRoadViewMapClick(roadviewInfo: RoadViewInfo)
    }

    var parkingInfoData: ParkingLotInfo? = null
    var parkingListShowFlag: Boolean = false
    var parkingCustomFlag: Boolean = false

    private var BASIC: Int = 0

    private val PARKING_DETAIL_LAYER_CIRCLE: Array<String> = arrayOf()

    companion object {
        // Companion fields are shared by every JaldaviaMap instance and outlive any single one.
        private var parkingLegendStylePatternInfo: ParkingLegendStylePatternInfo? = null
        private var uniqueSlotTypes: MutableSet<String> = HashSet()
        val TAG: String = JaldaviaMap::class.java.simpleName

        private const val SNAPSHOT_MARKER_SOURCE_ID: String = "snapshot_marker_source"
        private const val SNAPSHOT_MARKER_LAYER_ID: String = "snapshot_marker_layer"

        private const val MILK_POLY_LAYER_ID: String = "milk_polygon_extrusion"

        private const val MILK_JUGI_LAYER_ID: String = "milk_jugi"
        private const val BLACK_JUGI_LAYER_ID: String = "black_jugi"
        private const val JUGI_LV_LAYER_ID: String = "jugi_lv"

        private const val PARKING_DETAIL_SOURCE_ID: String = "parking_detail_source"
        private const val PARKING_DETAIL_LAYER_POLYGON: String = "parking_detail_polygon_layer"
    }

    private var telemetryLocationForegroundFlags: Boolean = false

    // parking floor view variable
    private var parkingFloorShowFlag: Boolean = false

    private var parkingFloor_position: Int = 0

    private var parkingFloor_margin_left: Int = 0
    private var parkingFloor_margin_top: Int = 0
    private var parkingFloor_margin_right: Int = 0
    private var parkingFloor_margin_bottom: Int = 0

    /**
     * One container is reused across calls to addParkingFloorView.
     */
    private val parkingFloorLinearLayout: LinearLayout = LinearLayout(mContext)

    // parking legend view variable
    private var parkingLegendShowFlag: Boolean = false

    private var parkingLegend_position: Int = 0

    private var parkingLegend_margin_top: Int = 0
    private var parkingLegend_margin_left: Int = 0
    private var parkingLegend_margin_right: Int = 0
    private var parkingLegend_margin_bottom: Int = 0

    /**
     * Despite the name this is a RelativeLayout; each label is placed by its own margins.
     */
    private var parkingLegendLinearLayout: RelativeLayout = RelativeLayout(mContext)

    /**
     * Public interface for parking detail control.
     */
    fun onParkingInfoListener(listener: OnParkingDetailListenerCallback) {
        this.parkingDetailListenerCallback = listener
    }

    /**
     * Public interface for parking slot picking control.
     */
    fun onParkingSlotPickingListener(listener: OnParkingSlotPickingListenerCallback) {
        this.parkingSlotPickingListenerCallback = listener
    }

    /**
     * Public interface for POI picking control.
     */
    fun onPoiPickingListener(listener: OnPoiPickingListenerCallback) {
        this.poiPickingListenerCallback = listener
    }

    /**
     * Public interface for roadview map click event.
     */
    fun onRoadViewClickListener(listener: OnRoadViewMapClickListenerCallback) {
        this.roadViewListenerCallback = listener
    }

    /**
     * Adds the parking floor selector (floor button and floor list) on top of the map.
     */
    fun addParkingFloorView() {
        if (!parkingFloorShowFlag) {
            return
        }
        // parkingFloorLinearLayout is one instance reused on every call, and Android throws when a
        // view that still has a parent is added again, so the previous layout has to be gone
        // before it is added to the new parent.
        removeParkingFloorLayout()
        val parentLayout = RelativeLayout(context)
        parentLayout.layoutParams = RelativeLayout.LayoutParams(-1, -1)
        val params = RelativeLayout.LayoutParams(-2, -2)
        params.setMargins(parkingFloor_margin_left, parkingFloor_margin_top, parkingFloor_margin_right,
            parkingFloor_margin_bottom)
        // The position holds Gravity flags, mapped to RelativeLayout alignment rules.
        when (parkingFloor_position) {
            // Gravity LEFT (3) and START (8388611) both map to ALIGN_PARENT_START (20) with
            // CENTER_VERTICAL (15). A value not listed here, such as CENTER (17), adds no rule, so
            // the view sits at the parent's top-start corner.
            3, 8388611 -> {
                params.addRule(20)
                params.addRule(15)
            }
            5, 8388613 -> {
                params.addRule(21)
                params.addRule(15)
            }
            48 -> {
                params.addRule(10)
                params.addRule(14)
            }
            51, 8388659 -> {
                params.addRule(20)
                params.addRule(10)
            }
            53, 8388661 -> {
                params.addRule(21)
                params.addRule(10)
            }
            80 -> {
                params.addRule(12)
                params.addRule(14)
            }
            83, 8388691 -> {
                params.addRule(20)
                params.addRule(12)
            }
            85, 8388693 -> {
                params.addRule(21)
                params.addRule(12)
            }
        }
        parkingFloorLinearLayout.layoutParams = params
        // Orientation 1 is VERTICAL. The list is added before the button, so the list opens above
        // the button.
        parkingFloorLinearLayout.orientation = 1
        parentLayout.addView(parkingFloorLinearLayout)
        // Only a theme equal to BASIC gets the light colors; every other value gets the dark ones.
        val backgroundColor = if (getTheme() == BASIC) Color.parseColor("#FFFFFF") else Color.parseColor("#1f1f1f")
        val textColor = if (getTheme() == BASIC) Color.parseColor("#1f1f1f") else Color.parseColor("#FFFFFF")
        val drawable = GradientDrawable()
        // Shape 0 is RECTANGLE; the corner radius rounds it.
        drawable.shape = 0
        drawable.cornerRadius = 20.0f
        drawable.setStroke(1, Color.parseColor("#1f1f1f"))
        drawable.color = ColorStateList.valueOf(backgroundColor)
        val floorButton = TextView(context)
        // Widths are raw pixels, not dp. The button and the list both use 150 so they line up in
        // the column.
        floorButton.layoutParams = FrameLayout.LayoutParams(150, -2)
        floorButton.text = parkingInfoData?.currentFloor
        floorButton.textSize = 17.0f
        // Text alignment 4 is TEXT_ALIGNMENT_CENTER.
        floorButton.textAlignment = 4
        floorButton.setTextColor(textColor)
        floorButton.setPadding(27, 18, 27, 18)
        floorButton.background = drawable
        val listView = ListView(context)
        listView.layoutParams = ViewGroup.LayoutParams(150, -2)
        listView.dividerHeight = 0
        listView.isScrollContainer = true
        // The button and the list share one drawable instance, so a change to it shows on both.
        listView.background = drawable
        // Visibility 4 is INVISIBLE, which keeps the list's space in the layout, so the button
        // does not move when the list is toggled.
        listView.visibility = 4
        listView.viewTreeObserver.addOnGlobalLayoutListener { limitListViewHeight(listView, 350) }
        // Precondition: parkingInfoData must be set and floorList must be an ArrayList, otherwise
        // this cast throws.
        val floors = parkingInfoData?.floorList as ArrayList<String>
        listView.adapter = if (getTheme() == BASIC)
            ArrayAdapter(context, R.layout.parking_list_item_activated_1, floors)
        else
            ArrayAdapter(context, R.layout.parking_list_item_activated_1_dark, floors)
        listView.setOnTouchListener { view, event -> onListViewTouch(listView, view, event) }
        listView.setOnItemClickListener { parent, view, position, id ->
            onFloorItemSelected(listView, this, parent, view, position, id)
        }
        parkingFloorLinearLayout.addView(listView)
        parkingFloorLinearLayout.addView(floorButton)
        floorButton.setOnClickListener { toggleListVisibility(listView, it) }
        addView(parentLayout)
    }

    /**
     * Adds the parking legend, one colored label per slot type, on top of the map.
     */
    fun addParkingLegendView() {
        if (!parkingLegendShowFlag) {
            return
        }
        removeParkingLegendLayout()
        val parentLayout = RelativeLayout(context)
        parentLayout.layoutParams = RelativeLayout.LayoutParams(-1, -1)
        parentLayout.tag = "parkingLegendParentLayout"
        val params = RelativeLayout.LayoutParams(-2, -2)
        // Only the right and bottom margins go on the container. The left and top margins are
        // applied to each label as its starting offset.
        params.setMargins(0, 0, parkingLegend_margin_right, parkingLegend_margin_bottom)
        // The position holds Gravity flags, mapped to RelativeLayout alignment rules.
        when (parkingLegend_position) {
            3, 8388611 -> {
                params.addRule(20)
                params.addRule(15)
            }
            5, 8388613 -> {
                params.addRule(21)
                params.addRule(15)
            }
            48 -> {
                params.addRule(10)
                params.addRule(14)
            }
            51, 8388659 -> {
                params.addRule(20)
                params.addRule(10)
            }
            53, 8388661 -> {
                params.addRule(21)
                params.addRule(10)
            }
            80 -> {
                params.addRule(12)
                params.addRule(14)
            }
            83, 8388691 -> {
                params.addRule(20)
                params.addRule(12)
            }
            85, 8388693 -> {
                params.addRule(21)
                params.addRule(12)
            }
        }
        parkingLegendLinearLayout.layoutParams = params
        parentLayout.addView(parkingLegendLinearLayout)
        val widthPixels = resources.displayMetrics.widthPixels
        var marginLeft = parkingLegend_margin_left
        var marginTop = parkingLegend_margin_top
        // uniqueSlotTypes is a HashSet, so label order is unspecified and can change between runs.
        for (slotType in uniqueSlotTypes) {
            val styleData = parkingLegendStylePatternInfo?.patterns?.get(slotType)
            val legendView = TextView(context)
            // Only a Korean locale gets koLabel. A slot type with no pattern gets null text and
            // the fallback colors below.
            legendView.text = if (JaldaviaAuthentication.getInstance().locale.language == "ko") {
                styleData?.koLabel
            } else {
                styleData?.defaultLabel
            }
            val backgroundColor = if (getTheme() == BASIC) {
                // Color.parseColor throws IllegalArgumentException on a malformed color string
                // from the pattern data.
                Color.parseColor(styleData?.bgColor ?: "#FFFFFF")
            } else {
                Color.parseColor(styleData?.bgColorDark ?: "#000000")
            }
            val textColor = if (getTheme() == BASIC) {
                Color.parseColor(styleData?.textColor ?: "#000000")
            } else {
                Color.parseColor(styleData?.textColorDark ?: "#FFFFFF")
            }
            val drawable = GradientDrawable()
            drawable.shape = 0
            drawable.cornerRadius = 20.0f
            drawable.color = ColorStateList.valueOf(backgroundColor)
            legendView.setTextColor(textColor)
            legendView.setPadding(8, 8, 8, 8)
            legendView.background = drawable
            // measure(0, 0) passes UNSPECIFIED for both sides, which gives the label's natural
            // size before layout. The extra 16 is spacing between labels: a label measured at
            // 120x40 takes a 136x56 slot.
            legendView.measure(0, 0)
            val itemWidth = legendView.measuredWidth + 16
            val itemHeight = legendView.measuredHeight + 16
            // Wrap to the next row when the label would pass the right margin.
            if (marginLeft + itemWidth > widthPixels - parkingLegend_margin_right) {
                marginLeft = parkingLegend_margin_left
                marginTop += itemHeight
            }
            val itemParams: ViewGroup.MarginLayoutParams = RelativeLayout.LayoutParams(-2, -2)
            // RelativeLayout children with no rules stack at the top-left, so these margins act as
            // absolute positions inside the container.
            itemParams.setMargins(marginLeft, marginTop, 0, 0)
            legendView.layoutParams = itemParams
            marginLeft += itemWidth
            parkingLegendLinearLayout.addView(legendView)
        }
        addView(parentLayout)
    }

    /**
     * Queries the parking list layer or the parking detail polygon layer at the given point.
     *
     * @param point The map coordinate to query.
     */
    fun queryParkingAtPoint(point: Point) {
        // parkingListShowFlag chooses which layer is hit-tested: the list layer or the detail
        // polygons.
        if (this.parkingListShowFlag) {
            mapboxMap.queryRenderedFeatures(
                RenderedQueryGeometry(mapboxMap.pixelForCoordinate(point)),
                RenderedQueryOptions(listOf("parking_list_layer"), null)
            ) { expected ->
                onFeatureParking(this, expected)
            }
        } else {
            mapboxMap.queryRenderedFeatures(
                RenderedQueryGeometry(mapboxMap.pixelForCoordinate(point)),
                RenderedQueryOptions(listOf(PARKING_DETAIL_LAYER_POLYGON), null)
            ) { expected ->
                onFeatureParkingCallback(this, expected)
            }
        }
    }

    /**
     * Handle parking lot query result.
     *
     * @param expected The result of the query.
     * @param onFeature Callback to handle the feature.
     */
    fun handleParkingQueryResult(expected: Expected<*, *>, onFeature: (Feature) -> Unit){
        // The value is read as a list of QueriedRenderedFeature, and only its first entry is
        // passed on. An error result is treated the same as an empty one.
        if (expected.isValue && (expected.value as List<*>?)?.size?: 0 > 0) {
            expected.value?.let { (it as List<*>)[0] as QueriedRenderedFeature? }?.queriedFeature?.feature?.let{ it ->
                onFeature(it)
            }
        } else {
            if (!parkingCustomFlag) {
                drawParkingDetailLayer(false, null)
            }
        }
    }

    /**
     * Applies the given flag to the layers of the current style.
     *
     * @param flag The flag indicates whether the layer should be visible or not.
     */
    fun requestStyleWithFlag(flag: Boolean): Boolean {
        // getStyle runs the block once the style is loaded, so true is returned before the
        // visibility has necessarily been applied.
        mapboxMap.getStyle { style ->
            setLayersVisibility(this, flag, style)
        }
        return true
    }

    fun loadStyle(styleExtension: StyleExtension) {
        loadStyle(styleExtension, null)
    }

    /**
     * Builds a step expression over the line progress from the given lines and colors.
     */
    fun makeExpressions(
        lineList: List<List<Point>>,
        colors: List<Int>
    ): Expression {

        // distanceRatios needs at least as many entries as sortedColors, in ascending order, as a
        // step expression requires.
        val (distanceRatios, sortedColors) = calculateCoordinateArrayDistanceRatiosAndColors(lineList, colors)

        val expressionList = mutableListOf<Expression>()
        // line-progress only has a value on lines whose GeoJSON source has lineMetrics enabled.
        expressionList.add(lineProgress())
        // This gray is the step's default, used for progress below the first stop. Example: with
        // stops 0.25 and 0.6, gray covers 0 to 0.25, the first color covers 0.25 to 0.6, and the
        // second color covers the rest.
        expressionList.add(literal("rgba(128, 128, 128, 1.0)"))

        for (i in sortedColors.indices) {
            expressionList.add(literal(distanceRatios[i]))
            expressionList.add(literal(colorToRgbaString(sortedColors[i])))
        }
        return Expression.step(*expressionList.toTypedArray())
    }

    /**
     * Query feature in specific position
     *
     * @param point The map coordinate to query.
     */
    fun queryParkingPolygonAt(point: Point) {
        mapboxMap.queryRenderedFeatures(
            RenderedQueryGeometry(mapboxMap.pixelForCoordinate(point)),
            RenderedQueryOptions(listOf(PARKING_DETAIL_LAYER_POLYGON), null)
        ) { expected ->
            onFeatureParkingSlot(this, expected)
        }
    }

    /**
     * Change parking state (real)
     *
     * @param flag The flag applied to the parking markers.
     */
    fun requestStyleForFlag(flag: Boolean) {
        mapboxMap.getStyle {
            setParkingMarkerVisibility(flag, it)
        }
    }

    /**
     * This function is responsible for setting the visibility of the parking status layers.
     *
     * @param flag The flag indicates whether the parking status layers should be visible or not.
     */
    fun requestStyleWithVisibility(flag: Boolean) {
        mapboxMap.getStyle {
            setParkingStatusLayersVisible(flag, it)
        }
    }

    /**
     * Query feature in specific position
     *
     * @param point The map coordinate to query.
     */
    fun queryFeaturesAtPoint(point: Point) {

        // A new ref is made for each call, so nothing from an earlier tap carries over into
        // onFeaturePoi.
        val isParkingDetailLayer = Ref.BooleanRef()
        mapboxMap.queryRenderedFeatures(
            RenderedQueryGeometry(mapboxMap.pixelForCoordinate(point)),
            RenderedQueryOptions(listOf(MILK_JUGI_LAYER_ID, BLACK_JUGI_LAYER_ID, JUGI_LV_LAYER_ID), null)
        ) { expected ->
            onFeaturePoi(isParkingDetailLayer, this, point, expected)
        }
        mapboxMap.queryRenderedFeatures(
            RenderedQueryGeometry(mapboxMap.pixelForCoordinate(point)),
            RenderedQueryOptions(listOf(PARKING_DETAIL_LAYER_POLYGON), null)
        ) { expected ->
            onFeaturePoiResult(this, expected)
        }
    }

    /**
     * This function is responsible for adding a snapshot marker to the map.
     *
     * @param snapshotMarkerOption The SnapshotMarkerOption object containing the snapshot marker information.
     */
    fun addSnapshotMarker(style: Style, snapshotMarkerOption: SnapshotMarkerOption) {

        // With no image, the icon already registered under "snapshot_icon", if any, stays in use.
        snapshotMarkerOption.image?.let { image ->
            style.addImage("snapshot_icon", image)
        }

        val snapshotPointFeatureCollection: FeatureCollection =
            FeatureCollection.fromFeature(
                Feature.fromGeometry(snapshotMarkerOption.point)
            )
        val snapshotMarkerPoint: String? = snapshotPointFeatureCollection.toJson()

        // The source and layer are created only once per style. Later calls only replace the
        // source data, so the map shows one snapshot marker at a time.
        if(style.getSource(SNAPSHOT_MARKER_SOURCE_ID) == null){
            style.addSource(
                geoJsonSource(SNAPSHOT_MARKER_SOURCE_ID) {
                    snapshotMarkerSourceSettings()
                }
            )
        }
        val snapshotMarkerSource: GeoJsonSource ? = style.getSourceAs(SNAPSHOT_MARKER_SOURCE_ID)
        snapshotMarkerSource?.data(snapshotMarkerPoint!!)

        // snapshotMarkerLayerSettings uses only the option given when the layer is first created;
        // later options do not restyle it.
        if(style.getLayer(SNAPSHOT_MARKER_LAYER_ID) == null){
            style.addLayer(
                createSymbolLayer(SNAPSHOT_MARKER_LAYER_ID, SNAPSHOT_MARKER_SOURCE_ID) {
                    snapshotMarkerLayerSettings(snapshotMarkerOption)
                }
            )
        }
    }

    /**
     * Draw parking lot detail on map.
     *
     * @param style The style to draw on.
     * @param info The ParkingLotInfo object containing parking lot information.
     * @param `object` The GeoJSON object containing parking lot data.
     * @return The center point of the drawn parking detail, or null if not drawn.
     */
    fun drawParkingDetail(style: Style, info: ParkingLotInfo, `object`: JsonObject): Point? {
        // A null circleVisible counts as visible.
        val circleVisible = info.circleVisible ?: true
        // These layers are hidden here and not restored by this method.
        if (style.getLayer(MILK_POLY_LAYER_ID) != null) {
            style.getLayer(MILK_POLY_LAYER_ID)?.visibility(Visibility.NONE)
        }
        if (style.getLayer("mapbox-building-extrusion") != null) {
            style.getLayer("mapbox-building-extrusion")?.visibility(Visibility.NONE)
        }
        // The detail is drawn only if PARKING_DETAIL_SOURCE_ID already exists in the style;
        // otherwise nothing is added and null is returned.
        if (style.getSourceAs<GeoJsonSource>(PARKING_DETAIL_SOURCE_ID) != null) {
            if (style.getSourceAs<GeoJsonSource>(PARKING_DETAIL_SOURCE_ID)?.data(`object`.toString()) != null) {
                // Keep this order. A layer added later draws above earlier ones unless it is given
                // a position.
                addParkingDetailBackgroundFloorLayer(style)
                setupParkingDetailPolygonLayer(style)
                addParkingDetailLineLayer(style)
                setupParkingDetailSymbolLayer(style)
                addParkingDetailLabelLayer(style)
                addParkingDetailAPTLabelLayer(style)
                if (circleVisible) {
                    addParkingDetailCircleLayer(style, `object`, info)
                    PARKING_DETAIL_LAYER_CIRCLE.map { layerId ->
                        style.getLayer(layerId)?.visibility(Visibility.VISIBLE)
                    }
                    // The label is changed only while circles are visible. A null center moves it
                    // with the circle flag off.
                    val point = getParkingLotCenter(`object`, info)
                    if (point != null) {
                        changeParkingLabel(style, point, circleVisible)
                    } else {
                        changeParkingLabel(style, null, false)
                    }
                }
                // The center is returned whether or not circles are shown, and it can be null.
                return getParkingLotCenter(`object`, info)
            }
        }
        return null
    }

    fun reOrderOptimize(z: Boolean) {
        // true sets up terrain; false applies the style settings instead.
        if (z) {
            setupTerrain()
        } else {
            applyStyleSettings()
        }
    }

    /**
     * Removes the dotted line layer with the given id from the current style.
     *
     * @param layerId
     */
    fun removeDotLine(layerId: String) {
        mapboxMap.getStyle {
            removeDotLine2(this, layerId, it)
        }
    }

    override fun onLowMemory() {
        Log.d(TAG, "jaldaviaMap onLowMemory")
        super.onLowMemory()
    }

    override fun onStart() {
        // The location service is toggled from the stored flag before the map view itself starts.
        toggleLocationService(telemetryLocationForegroundFlags)
        Log.d(TAG, "jaldaviaMap onStart")
        super.onStart()
    }

    override fun onStop() {
        Log.d(TAG, "jaldaviaMap onStop")
        super.onStop()
    }

    override fun onDestroy() {
        // Overlays are cleared first, while the map is still alive.
        clearAllOverlays()
        // stopService can throw IllegalArgumentException. The finally block makes super.onDestroy
        // run even when any exception is thrown; an exception other than IllegalArgumentException
        // still propagates and skips the log line.
        try {
            Intent(mContext, LocationService::class.java).apply {
                mContext.stopService(this)
            }
        } catch (ie: IllegalArgumentException) {
            ie.printStackTrace()
        } finally {
            super.onDestroy()
        }
        Log.d(TAG, "jaldaviaMap onDestroy")
    }

    fun addSkyLayer(style: Style) {
        // The sky layer is added once per style; a repeat call does not reapply skyLayerSettings.
        if (style.getLayer("sky") == null) {
            style.addLayer(
                createSkyLayer("sky") {
                    skyLayerSettings()
                }
            )
        }
    }
}
