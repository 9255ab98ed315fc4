package com.jaldavia.mapsdk

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import maplayer.createLineLayer
import app.mapsupport.NoOpLogger
import app.parking.ParkingLegendStylePatternInfo
import app.parking.ParkingLotListInfo
import app.parking.ParkingLotSlotInfo
import app.parking.ParkingPatternInfo
import app.parking.PoiPickingInfo
import app.parking.RoadViewInfo
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerAt
import com.mapbox.maps.extension.style.layers.b
import com.mapbox.maps.extension.style.layers.d
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.jaldavia.mapsdk.dataclass.DotLineData
import com.jaldavia.mapsdk.dataclass.ParkingLineData
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo
import com.jaldavia.mapsdk.dataclass.ParkingMarkerData
import com.jaldavia.mapsdk.dataclass.ScaleBarSettingOption
import com.jaldavia.mapsdk.dataclass.SingleLineData
import com.jaldavia.mapsdk.dataclass.TrafficRouteLineData
import com.jaldavia.mapsdk.extension.JaldaviaAuthentication
import com.jaldavia.mapsdk.extension.ScaleBar
import org.json.JSONArray
import org.json.JSONObject

class JaldaviaMap @JvmOverloads constructor(context: Context, mapInitOptions: MapInitOptions) :
    MapView(context, mapInitOptions) {

    internal val mContext: Context

    internal interface OnParkingDetailListenerCallback {
        fun onParkingDetailClosed()
        fun onParkingAllClosed()
        fun onParkingUpdated(parkingInfo: ParkingLotInfo)
    }

    /**
     * Implement the OnRoadViewMapClickListenerCallback interface to receive the onClick callback.
     */
    interface OnRoadViewMapClickListenerCallback {
        fun onRoadViewMapClick(roadviewInfo: RoadViewInfo)
    }

    /**
     * Implement the OnPoiPickingListenerCallback interface to receive the onClick callback.
     */
    interface OnPoiPickingListenerCallback {
        fun onPoiPicked(poiPickingInfo: PoiPickingInfo)
    }

    internal interface OnParkingSlotPickingListenerCallback {
        fun onParkingSlotPicked(parkingLotSlotInfo: ParkingLotSlotInfo)
    }

    /**
     * This state is shared by every JaldaviaMap instance in the process.
     */
    companion object {

        internal val TAG = JaldaviaMap::class.java.simpleName

        internal var parkingDataInit = false

        private var parkingBasicStyleJSON: JSONObject? = null
        private var parkingBlackStyleJSON: JSONObject? = null
        private var parkingLegendStyleJSON: JSONArray? = null

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        internal lateinit var parkingPolygonsGeoJSON: JsonObject

        private var parkingIdMappingTable = mutableMapOf<String, Int> ()
        private var parkingStylePatternInfo = mutableListOf<ParkingPatternInfo>()
        /**
         * This is a set, so each slot type is kept once and in no fixed order.
         */
        private var uniqueSlotTypes: MutableSet<String> = HashSet()
        private var parkingLegendStylePatternInfo: ParkingLegendStylePatternInfo? = null
        private var parkingLotListInfo: ParkingLotListInfo? = null

        // Passes tilt and zoom on and refreshes the parking overlays while they are shown.
        internal fun onCameraChanged(mapView: JaldaviaMap, cameraChanged: CameraChanged) {
            mapView.onTiltChanged(cameraChanged.cameraState.pitch)
            mapView.onZoomChanged(cameraChanged.cameraState.zoom)

            // Zoom visibility updates run while either overlay is shown. Both flags start true.
            if(mapView.parkingFloorShowFlag || mapView.parkingLegendShowFlag) {
                mapView.updateVisibilityForZoom(cameraChanged.cameraState.zoom)
            }
        }


        /**
         * Each removal is guarded, so ids that are already gone are skipped. The layer goes before
         * the source because a source still used by a layer cannot be removed.
         */
        internal fun removeLineLayerAndSource(lineLayerId: String, sourceId: String, style: Style) {
            if (style.getLayer(lineLayerId) != null) {
                style.removeStyleLayer(lineLayerId)
            }
            if (style.getSource(sourceId) != null) {
                style.removeStyleSource(sourceId)
            }
        }

        /**
         * Adds or updates a dot line. The source and layer are created only when missing, while
         * the data and image are set on every call.
         */
        fun drawDotLine2(
            sourceId: String,
            geoJson: String?,
            lineWidth: Double,
            lineLayerId: String,
            layerId: String?,
            valueAt: String?,
            valueAt2: Int?,
            mapView: JaldaviaMap,
            imageId: String,
            coloredBitmap: Bitmap,
            geo: Feature?,
            opacity: Double,
            blur: Double,
            style: Style
        ) {
            if (style.getSource(sourceId) == null) {
                style.addSource(geoJsonSource(sourceId) {
                    dotLineSourceInit(geo)
                })
            }

            // The source is created only once, but its data is replaced from geoJson on every
            // call. A null geoJson throws NullPointerException whenever the source is found.
            style.getSourceAs<GeoJsonSource>(sourceId)?.p(geoJson!!)

            // For example, lineWidth 5.0 gives a layer width of 7.9.
            val layerWidth = lineWidth * 1.58

            // An existing layer keeps the width, opacity, blur and image id it was created with;
            // later calls only refresh the source data.
            if (style.getLayer(lineLayerId) == null) {
                val lineLayer = createLineLayer(lineLayerId, sourceId) {
                    dotLineLayerInit(layerWidth, 2, imageId, opacity, blur)
                }
                // Placement precedence is layerId, then valueAt, then valueAt2 as an index, then
                // mapView.getJugiId(). Any exception while placing falls back to addLayer, which
                // puts the layer on top of the stack.
                try {
                    if (layerId != null) {
                        style.b(lineLayer, layerId)
                    } else if (valueAt != null) {
                        style.d(lineLayer, valueAt)
                    } else if (valueAt2 != null) {
                        style.addLayerAt(lineLayer, valueAt2)
                    } else {
                        style.d(lineLayer, mapView.getJugiId())
                    }
                } catch (e: Exception) {
                    style.addLayer(lineLayer)
                } // end of try-catch
            } // end of if

            // The bitmap is registered under imageId on every call, including when the layer
            // already existed.
            style.addImage(imageId, coloredBitmap)
        } // end of function

        internal fun removeDotLine2(mapView: JaldaviaMap, layerId: String, style: Style) {
            // The saved entry is dropped first. With no entry for layerId, nothing is removed from
            // the style.
            val layers = mapView.saveDotLineData.remove(layerId) ?: return

            if (style.getLayer(layers.lineLayerId) != null) {
                style.removeStyleLayer(layers.lineLayerId)
            }
            if (style.getSource(layers.sourceId) != null) {
                style.removeStyleSource(layers.sourceId)
            }
            // The image is removed under dotLayerId with no existence check.
            style.removeStyleImage(layers.dotLayerId)
        }



        internal fun removeLineAndStrokeLayers(lineLayerId: String, strokeLayerId: String, sourceId: String, style: Style) {
            if (style.getLayer(lineLayerId) != null) {
                style.removeStyleLayer(lineLayerId)
            }
            if (style.getLayer(strokeLayerId) != null) {
                style.removeStyleLayer(strokeLayerId)
            }
            if (style.getSource(sourceId) != null) {
                style.removeStyleSource(sourceId)
            }
        }


        internal fun removeSingleLine(mapView: JaldaviaMap, layerId: String, style: Style) {
            val data = mapView.saveSingleLineData.remove(layerId) ?: return

            if (style.getLayer(data.secondaryLayerId) != null) {
                style.removeStyleLayer(data.secondaryLayerId)
            }
            if (style.getLayer(data.tertiaryLayerId) != null) {
                style.removeStyleLayer(data.tertiaryLayerId)
            }
            // The source id is stored in primaryLayerId.
            if (style.getSource(data.primaryLayerId) != null) {
                style.removeStyleSource(data.primaryLayerId)
            }
        }


        /**
         * Adds or updates a line and an optional stroke layer that share one source.
         */
        internal fun drawLine2(
            sourceId: String,
            geoJson: String?,
            lineWidth: Double,
            strokeLayerId: String,
            layerId: String?,
            valueAt: String?,
            valueAt2: Int?,
            mapView: JaldaviaMap,
            lineLayerId: String,
            geo: Feature?,
            strokeLineColor: Int?,
            strokeLineWidth: Double,
            lineJoin: LineJoin,
            lineCap: LineCap,
            strokeLineOpacity: Double,
            strokeLineBlur: Double,
            lineColor: Int?,
            lineOpacity: Double,
            lineBlur: Double,
            style: Style
        ) {

            if (style.getSource(sourceId) == null) {
                style.addSource(geoJsonSource(sourceId) {
                    lineSourceInit(geo)
                })
            }

            style.getSourceAs<GeoJsonSource>(sourceId)?.p(geoJson!!)

            // The stroke layer is created only when lineWidth is positive. The line layer below is
            // created whenever it is missing.
            if (lineWidth > 0 && style.getLayer(strokeLayerId) == null) {
                val strokeLineLayer = createLineLayer(strokeLayerId, sourceId) {
                    lineStrokeLayerInit(strokeLineColor, strokeLineWidth, lineWidth, lineJoin, lineCap, strokeLineOpacity, strokeLineBlur)
                }
                try {
                    if (layerId != null) {
                        style.b(strokeLineLayer, layerId)
                    } else if (valueAt != null) {
                        style.d(strokeLineLayer, valueAt)
                    } else if (valueAt2 != null) {
                        style.addLayerAt(strokeLineLayer, valueAt2)
                    } else {
                        style.d(strokeLineLayer, mapView.getJugiId())
                    }
                } catch (e: Exception) {
                    style.addLayer(strokeLineLayer)
                } // end of try-catch
            } // end of if

            // Created after the stroke layer and placed by the same precedence and fallback.
            if (style.getLayer(lineLayerId) == null) {
                val lineLayer = createLineLayer(lineLayerId, sourceId) {
                    lineLayerInit(lineColor, strokeLineWidth, lineJoin, lineCap, lineOpacity, lineBlur)
                }
                try {
                    if (layerId != null) {
                        style.b(lineLayer, layerId)
                    } else if (valueAt != null) {
                        style.d(lineLayer, valueAt)
                    } else if (valueAt2 != null) {
                        style.addLayerAt(lineLayer, valueAt2)
                    } else {
                        style.d(lineLayer, mapView.getJugiId())
                    }
                } catch (e: Exception) {
                    style.addLayer(lineLayer)
                } // end of try-catch
            } // end of if
        } // end of function


        /**
         * Each layer is changed only when it is present in the style.
         */
        internal fun hideExtrusionLayers(style: Style) {
            if (style.getLayer("milk_polygon_extrusion") != null) {
                style.getLayer("milk_polygon_extrusion")?.visibility(Visibility.d)
            }
            if (style.getLayer("mapbox-building-extrusion") != null) {
                style.getLayer("mapbox-building-extrusion")?.visibility(Visibility.d)
            }
        } // end of function

        /**
         * Adds or updates a parking line with stroke, line and, for parking lines, a pattern layer
         * on one source.
         */
        fun drawParkingLine2(
            sourceId: String,
            geoJson: String?,
            strokeLineWidth: Double,
            strokeLayerId: String,
            lineLayerId: String,
            isParkingLine: Boolean,
            lineWidth: Double,
            patternLayerId: String,
            imageId: String,
            bitmap: Bitmap,
            geo: Feature?,
            strokeLineColor: Int?,
            lineJoin: LineJoin,
            lineCap: LineCap,
            strokeLineOpacity: Double,
            strokeLineBlur: Double,
            lineColor: Int?,
            lineOpacity: Double,
            lineBlur: Double,
            style: Style
        ) {
            if (style.getSource(sourceId) == null) {
                style.addSource(geoJsonSource(sourceId) {
                    parkingLineSourceInit(geo)
                })
            }

            style.getSourceAs<GeoJsonSource>(sourceId)?.p(geoJson!!)

            // Here the stroke is gated on strokeLineWidth, not lineWidth.
            if (strokeLineWidth > 0 && style.getLayer(strokeLayerId) == null) {
                val strokeLineLayer = createLineLayer(strokeLayerId, sourceId) {
                    parkingStrokeLayerInit(strokeLineColor, lineWidth, strokeLineWidth, lineJoin, lineCap, strokeLineOpacity, strokeLineBlur)
                }
                // Every parking layer is placed against "parking_detail_label_layer" with no
                // fallback, so any exception from placement reaches the caller.
                style.d(strokeLineLayer,"parking_detail_label_layer")
            }

            if (style.getLayer(lineLayerId) == null) {
                val lineLayer = createLineLayer(lineLayerId, sourceId) {
                    parkingLineLayerInit(lineColor, lineWidth, lineJoin, lineCap, lineOpacity, lineBlur)
                }
                style.d(lineLayer, "parking_detail_label_layer")
            }

            if (isParkingLine) {
                // For example, lineWidth 10.0 gives a pattern width of 7.0.
                val addingLineWidth = lineWidth * 0.7
                if (style.getLayer(patternLayerId) == null) {
                    val lineLayer = createLineLayer(patternLayerId, sourceId) {
                        parkingPatternLayerInit(addingLineWidth, lineJoin, lineCap, lineOpacity, lineBlur, imageId)
                    }
                    style.d(lineLayer,"parking_detail_label_layer")
                }
                // The pattern image is registered only for parking lines.
                style.addImage(imageId, bitmap)
            }
        }

        fun removeParkingLine2(mapView: JaldaviaMap, style: Style) {
            val layers = mapView.saveParkingLineLayerData ?: return

            val arrowLayerId = layers.arrowLayerId
            val lineLayerId = layers.lineLayerId
            val strokeLineLayerId = layers.strokeLayerId
            val sourceId = layers.baseLayerId

            if (style.getLayer(arrowLayerId) != null) {
                style.removeStyleLayer(arrowLayerId)
            }
            if (style.getLayer(lineLayerId) != null) {
                style.removeStyleLayer(lineLayerId)
            }
            if (style.getLayer(strokeLineLayerId) != null) {
                style.removeStyleLayer(strokeLineLayerId)
            }
            // The source goes last, after the three layers that may use it, and its id is
            // baseLayerId.
            if (style.getSource(sourceId) != null) {
                style.removeStyleSource(sourceId)
            }
        }

        // Forwards every argument unchanged to drawLine2.
        fun drawLineOnStyle(
            sourceId: String,
            geoJson: String?,
            lineWidth: Double,
            lineLayerId: String,
            layerId: String?,
            valueAt: String?,
            valueAt2: Int?,
            mapView: JaldaviaMap,
            lineColorLayerId: String,
            geo: Feature?,
            strokeLineColor: Int?,
            strokeLineWidth: Double,
            lineJoin: LineJoin,
            lineCap: LineCap,
            strokeLineOpacity: Double,
            strokeLineBlur: Double,
            lineColor: Int?,
            lineOpacity: Double,
            lineBlur: Double,
            style: Style
        ) {
            // lineLayerId becomes drawLine2's strokeLayerId, and lineColorLayerId becomes its
            // lineLayerId.
            drawLine2(
                sourceId = sourceId,
                geoJson = geoJson,
                lineWidth = lineWidth,
                strokeLayerId = lineLayerId,
                layerId = layerId,
                valueAt = valueAt,
                valueAt2 = valueAt2,
                mapView = mapView,
                lineLayerId = lineColorLayerId,
                geo,
                strokeLineColor,
                strokeLineWidth,
                lineJoin,
                lineCap,
                strokeLineOpacity,
                strokeLineBlur,
                lineColor,
                lineOpacity,
                lineBlur,
                style
            )
        }

    }

    private var mBlackThemeFlag = false



    private var showHDMap = false

    private var BASIC = 0

    private val BLACK = 1

    private var parkingDetailShowFlag = false

    private var savedScaleBarSettingOption: ScaleBarSettingOption? = null

    private var trafficFlag = false

    private var show2_5D = true

    private var showHillShade = false

    private var parkingFlag = false

    private var poiPickFlag = false

    private var parkingSlotPickFlag = false

    private var scaleBar: ScaleBar? = null
    private var scaleBarCameraChangedCallback: CameraChangedCallback? = null

    /**
     * -0.1 is below any pitch or zoom the camera reports, so it never equals a real value.
     */
    private var previousTilt = -0.1

    internal var parkingListShowFlag = false

    private var previousZoom = -0.1

    private var snapshotter: Snapshotter? = null

    private var parkingLegendShowFlag = true
    private var parkingFloorShowFlag = true
    /**
     * The legend sits bottom-start and the floor picker bottom-end. Their side margins mirror each
     * other at 60, and both bottom margins are 70.
     */
    private var parkingLegend_position: Int = Gravity.START or Gravity.BOTTOM
    private var parkingLegend_margin_left: Int = 60
    private var parkingLegend_margin_top: Int = 0
    private var parkingLegend_margin_right: Int = 0
    private var parkingLegend_margin_bottom: Int = 70
    private var parkingFloor_position: Int = Gravity.END or Gravity.BOTTOM
    private var parkingFloor_margin_left: Int = 0
    private var parkingFloor_margin_top: Int = 0
    private var parkingFloor_margin_right: Int = 60
    private var parkingFloor_margin_bottom: Int = 70

    internal var parkingCustomFlag = false
    private var parkingCustomCenterFlag = false
    internal var parkingNeedBoundsUpdate = false

    private var showRoadViewLayer = false

    internal var currentParkingFloor = ""

    private var saveTrafficRouteLineData: LinkedHashMap<String, TrafficRouteLineData> = LinkedHashMap()
    /**
     * These maps are insertion-ordered and keyed by the layerId that removeSingleLine and
     * removeDotLine2 take.
     */
    private var saveSingleLineData: LinkedHashMap<String, SingleLineData> = LinkedHashMap()
    private var saveDotLineData: LinkedHashMap<String, DotLineData> = LinkedHashMap()
    private var saveParkingLineLayerData: ParkingLineData? = null
    private val saveParkingMarkersLayerData: LinkedHashMap<String, ParkingMarkerData> = LinkedHashMap()

    private var backgroundView: View? = null

    internal var parkingInfoData: ParkingLotInfo? = null

    private val PARKING_DETAIL_LAYER_SOURCE = arrayOf(
        "parking_detail_background_layer",
        "parking_detail_floor_layer",
        "parking_detail_polygon_layer",
        "parking_detail_line_layer",
        "parking_detail_symbol_layer",
        "parking_detail_label_layer",
        "parking_detail_apt_label_layer",
        "parking_detail_circle_layer",
        "parking_detail_circle_line_layer",
    )

    /**
     * Both ids also appear at the end of PARKING_DETAIL_LAYER_SOURCE.
     */
    internal val PARKING_DETAIL_LAYER_CIRCLE = arrayOf(
        "parking_detail_circle_layer", "parking_detail_circle_line_layer"
    )
    private var savedParkingDetailGeoJSON: JsonObject? = null

    private var parkingLegendLinearLayout: RelativeLayout = RelativeLayout(this.context)
    private val parkingFloorLinearLayout: LinearLayout = LinearLayout(this.context)

    private val TRAFFIC_LAYER_SOURCE =
        arrayOf("tr_reallink", "tr_standard_l", "tr_standard_h")

    internal var poiPickingListenerCallback: OnPoiPickingListenerCallback? = null

    internal var poiPickingInfo: PoiPickingInfo? = null

    private var roadViewListenerCallback: OnRoadViewMapClickListenerCallback? = null
    internal var parkingSlotPickingListenerCallback: OnParkingSlotPickingListenerCallback? = null
    internal var parkingDetailListenerCallback: OnParkingDetailListenerCallback? = null
    internal var parkingUserInfo: ParkingLotInfo? = null
    private var telemetryLocationForegroundFlags = false

    /**
     * This block comes after every property initializer above, so the layouts, maps and flags
     * already exist when listeners are registered.
     */
    init {
        mContext = context

        hideScaleBar()

        registerMapListeners()

        Log.d(TAG,"1 OnCreate: isMapboxAuthCheck: ${JaldaviaAuthentication.getInstance().isMapboxAuthCheck}" +
                " jaldaviaInitSuccess: ${JaldaviaAuthentication.getInstance().isJaldaviaInitSuccess} ")
        val jaldaviaForMapboxAuthorization : String = JaldaviaAuthentication.getInstance().jaldaviaForMapboxAuthorization
        // An empty authorization is only logged, and setup continues.
        if (jaldaviaForMapboxAuthorization.isEmpty()) {
            Log.i(TAG,"1 OnCreate isMapboxAuthCheck: jaldaviaForMapboxAuthorization is empty ")
        }
        val mapboxToken : String = JaldaviaAuthentication.getInstance().mapboxToken
        // Without a token, map clicks, authentication and telemetry are never set up.
        // registerMapListeners above runs either way.
        if (mapboxToken.isEmpty()) {
            Log.i(TAG,"1 OnCreate isMapboxAuthCheck: mapboxToken is empty ")
        } else {
            registerMapClickListener()

            checkAuthentication()
            // telemetryLocationForegroundFlags is still false at this point.
            toggleLocationService(telemetryLocationForegroundFlags)
            flushTelemetry()

            // Only whether the authorization is present is logged, never its value.
            NoOpLogger.log(TAG,"1-1 OnCreate isMapboxAuthCheck: ${JaldaviaAuthentication.getInstance().isMapboxAuthCheck}" +
                    " jaldaviaForMapboxAuthorization: ${JaldaviaAuthentication.getInstance().jaldaviaForMapboxAuthorization.isNotEmpty()}" +
                    " jaldaviaInitSuccess: ${JaldaviaAuthentication.getInstance().isJaldaviaInitSuccess} ")
        }
    }

}
