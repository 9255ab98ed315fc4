/*
 * Extends the Mapbox MapView with theme-aware style loading, label localization, layer visibility
 * switches, user overlays and an indoor parking module. User overlays are plain lines, dotted
 * lines, gradient traffic routes, one parking line and parking markers. They are kept in per-view
 * maps keyed by layer id, and restoreMapLayers redraws them from those maps after every style
 * load, so each draw method first removes its old style objects and then saves its data. Parking
 * data lives in the companion: style patterns per theme, lot polygons, the id mapping table and
 * legend colors. It is fetched once by loadParkingData under a lock and shared by every map view;
 * setDefaultLayer must have created the empty parking_detail sources and layers before
 * drawParkingDetail and its setup methods cast and style them. Map clicks go through
 * handleMapClick to rendered-feature queries for slots, POIs or parking lots, and camera events
 * feed onTiltChanged, onZoomChanged and the scale bar.
 */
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
import com.mapbox.maps.extension.style.layers.addLayerAbove
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
// Aliased: inside a MapView subclass the name Visibility means android.view.View.Visibility (an annotation).
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility as MapboxVisibility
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
import android.view.ViewGroup
import android.view.ViewParent
import com.mapbox.maps.CameraState
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayerAbove
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.HillshadeLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import mapstyle.StyleHelper
import com.jaldavia.mapsdk.setMapParking as applyParkingOnMain
import com.jaldavia.mapsdk.setMoveParkingDetailFloor as moveParkingDetailFloorOnMain
import com.jaldavia.mapsdk.setMoveParkingDetailFloor as moveParkingDetailFloorTask
import com.jaldavia.mapsdk.getBoundsEndZoomToFit as runBoundsEndZoomToFit
import com.jaldavia.mapsdk.getBoundsEndZoomToFitForDp as runBoundsEndZoomToFitForDp
import app.map.expressions.MapExpressions
import android.graphics.Color
import android.view.MotionEvent
import android.widget.AdapterView
import android.widget.ListView
import app.mapsupport.ColorDotBitmaps
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement
import kotlin.jvm.internal.Ref
import android.location.Location
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.SourceDataLoaded
import com.mapbox.maps.StyleLoaded
import com.mapbox.maps.extension.localization.localizeLabels
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.layers.generated.BackgroundLayer
import com.mapbox.maps.extension.style.layers.generated.backgroundLayer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.terrain.generated.setTerrain
import com.mapbox.maps.extension.style.terrain.generated.terrain
import com.jaldavia.mapsdk.extension.ParkingDetailLegendGeoJsonLoad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import java.util.Locale
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.style.localizeStyle
import remote.GeoJsonParser
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.extension.style.layers.Layer
import com.jaldavia.mapsdk.extension.GeoUtils
import com.jaldavia.mapsdk.extension.ParkingDetailSlotZonePoint
import com.jaldavia.mapsdk.utils.LocationService
import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import app.mapsupport.DrawableBitmaps
import app.mapsupport.LocalizedNameKeys
import app.mapsupport.RoundRectBitmaps
import remote.JsonFetcher
import com.mapbox.bindgen.Value
import com.mapbox.common.SettingsServiceFactory
import com.mapbox.common.SettingsServiceStorageType
import com.mapbox.maps.Cancelable
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin
import com.jaldavia.mapsdk.extension.ParkingIdMappingTableLoad
import com.jaldavia.mapsdk.extension.ParkingLegendStyleLoad
import com.jaldavia.mapsdk.extension.ParkingLotListLoad
import com.jaldavia.mapsdk.extension.ParkingStyleLoad
import kotlin.math.min
import app.parking.ParkingStyleInfo
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.sources.SourceUtils
import com.mapbox.maps.plugin.gestures.GesturesUtils
import geo.GeoCircle
import android.graphics.BitmapFactory
import android.os.Looper
import android.util.AttributeSet
import kotlinx.coroutines.GlobalScope
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import app.maplayer.skyLayer
import com.mapbox.maps.extension.style.StyleContract.StyleExtension
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.lineProgress
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.literal
import com.jaldavia.mapsdk.dataclass.SnapshotMarkerOption
import java.util.HashSet
import com.mapbox.maps.MapSnapshotOptions
import com.mapbox.maps.SnapshotStyleListener
import android.animation.AnimatorListenerAdapter
import com.mapbox.geojson.Polygon
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.color
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.get
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.switchCase
import com.mapbox.maps.plugin.animation.CameraAnimationsUtils
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.jaldavia.mapsdk.MapConfig.HDMAP_MINZOOM
import android.content.BroadcastReceiver
import android.os.Build
import callback.OnParkingFloorResultListener
import com.mapbox.maps.Style.OnStyleLoaded

/**
 * Three public constructors subscribe to source, style and camera events and, when a Mapbox token
 * is present, register the click listener, start authentication, toggle the location service and
 * sync telemetry. The internal constructor does none of this and only rebuilds the two overlay
 * layouts with its context. Most style changes are queued through mapboxMap.getStyle, so they take
 * effect once a style is available rather than at the moment of the call.
 */
open class JaldaviaMap : MapView {
    /**
     * The context given to whichever constructor ran. It is used for the location service intent,
     * permission checks, resources, the scale bar view and the snapshotter.
     */
    val mContext: Context

    /**
     * Registered through onParkingInfoListener, which keeps only the latest listener. In this
     * class resetParkingDetail calls onParkingDetailClosed each time the parking detail is torn
     * down.
     */
    interface OnParkingDetailListenerCallback {
        /**
         * 주차장 상세 보기가 닫혔을 때 호출
         */
        fun onParkingDetailClosed()

        /**
         * 모든 보기가 닫혔을 때 호출
         */
        fun onParkingAllClosed()

        /**
         * 주차장 정보가 갱신되었을 때 호출
         */
        fun onParkingUpdated(parkingInfo: ParkingLotInfo)
    }

    /**
     * Implement the OnRoadViewMapClickListenerCallback interface to receive the onClick callback.
     */
    interface OnRoadViewMapClickListenerCallback {
        /**
         * Callback when roadview feature is picked
         */
        fun onRoadViewMapClick(roadviewInfo: RoadViewInfo)
    }

    /**
     * Implement the OnPoiPickingListenerCallback interface to receive the onClick callback.
     */
    interface OnPoiPickingListenerCallback {
        /**
         * Callback when POI feature is picked
         */
        fun onPoiPicked(poiPickingInfo: PoiPickingInfo)
    }

    /**
     * Registered through onParkingSlotPickingListener. The field holding it is internal, so the
     * slot feature handler can reach it after a slot query on the parking detail polygon layer.
     */
    interface OnParkingSlotPickingListenerCallback {
        /**
         * 주차면 선택시 발생하는 콜백
         */
        fun onParkingSlotPicked(parkingLotSlotInfo: ParkingLotSlotInfo)
    }

    /**
     * This state is shared by every JaldaviaMap instance in the process.
     */
    companion object {
        /**
         * Tag for every log line written by the map view and its companion helpers.
         */
        val TAG = JaldaviaMap::class.java.simpleName

        /**
         * Set to true only at the very end of a loadParkingData pass that threw nothing. While it
         * is false, each call fetches again whatever is still missing and always fetches the id
         * mapping table again.
         */
        internal var parkingDataInit = false

        /**
         * Raw light-theme parking style JSON. It is fetched only while null, so a pass that fails
         * later keeps what it already fetched and the next pass skips this download.
         */
        private var parkingBasicStyleJSON: JSONObject? = null
        /**
         * Raw dark-theme parking style JSON, cached the same way as the light one.
         */
        private var parkingBlackStyleJSON: JSONObject? = null
        /**
         * Raw legend color array, parsed into parkingLegendStylePatternInfo once all other steps
         * of the pass succeed.
         */
        private var parkingLegendStyleJSON: JSONArray? = null

        /**
         * A lateinit property: reading it before loadParkingData has assigned it throws
         * UninitializedPropertyAccessException. isParkingPolygonsLoaded is the way to test whether
         * it is set.
         */
        internal lateinit var parkingPolygonsGeoJSON: JsonObject

        /**
         * Uses the property reference's isInitialized, which is the only way to test a lateinit
         * property without risking the exception.
         */
        private fun isParkingPolygonsLoaded(): Boolean = ::parkingPolygonsGeoJSON.isInitialized

        /**
         * Maps a lot's name_code to its numeric lot id. showParkingDetail falls back to it when
         * the ParkingLotInfo has no parking_lot_id. Each loadParkingData pass replaces the whole
         * map.
         */
        internal var parkingIdMappingTable = mutableMapOf<String, Int> ()
        /**
         * Shared by every JaldaviaMap instance, not per view.
         */
        private var parkingStylePatternInfo = mutableListOf<ParkingPatternInfo>()
        /**
         * Slot types found in the last fetched parking detail GeoJSON. Each successful fetch in
         * showParkingDetail replaces the set. addParkingLegendView makes one label per entry, and
         * a HashSet gives no fixed order, so label order can differ between loads.
         */
        var uniqueSlotTypes: MutableSet<String> = HashSet()
        /**
         * Legend label texts and colors keyed by slot type. It stays null until the legend JSON
         * has been parsed, and addParkingLegendView then falls back to its default colors and an
         * empty label.
         */
        var parkingLegendStylePatternInfo: ParkingLegendStylePatternInfo? = null
        /**
         * Lot list parsed from the shared polygon GeoJSON. getParkingInfoList returns its
         * parkingLots map, or null when parsing never happened.
         */
        var parkingLotListInfo : ParkingLotListInfo ?= null
        // Passes tilt and zoom on and refreshes the parking overlays while they are shown.
        internal fun onCameraChanged(mapView: JaldaviaMap, cameraChanged: CameraChanged) {
            // Tilt is handled before zoom. Each handler compares the new value with its own stored
            // previous value, so both must see every camera event to notice when a threshold is
            // crossed.
            mapView.onTiltChanged(cameraChanged.cameraState.pitch)
            mapView.onZoomChanged(cameraChanged.cameraState.zoom)

            // The legend and floor flags default to true, so the overlays are shown or hidden
            // around PARKING_MIN_ZOOM_LEVEL on every camera change unless the caller turned both
            // off.
            if(mapView.parkingFloorShowFlag || mapView.parkingLegendShowFlag) {
                mapView.updateVisibilityForZoom(cameraChanged.cameraState.zoom)
            }
        }


        /**
         * The layer is removed before the source because a source still referenced by a layer
         * cannot be removed. Each removal is skipped when the object is already gone, so the call
         * can be repeated.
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
         * Ensures a GeoJSON source, sets its data, creates the dotted line layer once and
         * registers its dot image. The first placement hint that is given wins: above layerId,
         * else below valueAt, else at index valueAt2, else below the jugi layer. Any exception
         * while placing falls back to adding the layer on top. geoJson must not be null, because
         * of the non-null assertion.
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
            // A new source first gets the feature through DrawDotLineSource. The data call right
            // after then overwrites the content with the geoJson string in every case.
            if (style.getSource(sourceId) == null) {
                style.addSource(geoJsonSource(sourceId) {
                    geo?.let { DrawDotLineSource(it).invoke(this) }
                })
            }

            // A null geoJson throws NullPointerException here, before any layer is created.
            style.getSourceAs<GeoJsonSource>(sourceId)?.data(geoJson!!)

            // The layer width is the requested width scaled by 1.58; for example a lineWidth of
            // 4.0 gives 6.32.
            val layerWidth = lineWidth * 1.58

            // If a layer with this id already exists it is kept as it is. Only the source data and
            // the image are refreshed, so width, opacity and blur of an existing layer are not
            // changed here.
            if (style.getLayer(lineLayerId) == null) {
                val lineLayer = createLineLayer(lineLayerId, sourceId) {
                    DrawDotLineLayerConfig(layerWidth, 2, imageId, opacity, blur).invoke(this)
                }
                try {
                    if (layerId != null) {
                        style.addLayerAbove(lineLayer, layerId)
                    } else if (valueAt != null) {
                        style.addLayerBelow(lineLayer, valueAt)
                    } else if (valueAt2 != null) {
                        style.addLayerAt(lineLayer, valueAt2)
                    } else {
                        // getJugiId names the milk or black jugi layer depending on the theme
                        // flag. When that layer is not in the style, placement throws and the
                        // catch below adds the line on top instead.
                        style.addLayerBelow(lineLayer, mapView.getJugiId())
                    }
                } catch (e: Exception) {
                    style.addLayer(lineLayer)
                } // end of try-catch
            } // end of if

            // The layer refers to the image only by id, so registering the image after the layer
            // works. It is registered again on every call, so a new bitmap replaces the old one
            // under the same id.
            style.addImage(imageId, coloredBitmap)
        } // end of function

        /**
         * The saved entry is removed first. If no entry exists for layerId the function returns
         * early and leaves the style untouched, so only lines drawn through drawDotLine can be
         * removed this way.
         */
        internal fun removeDotLine2(mapView: JaldaviaMap, layerId: String, style: Style) {
            val layers = mapView.saveDotLineData.remove(layerId) ?: return

            if (style.getLayer(layers.lineLayerId) != null) {
                style.removeStyleLayer(layers.lineLayerId)
            }
            if (style.getSource(layers.sourceId) != null) {
                style.removeStyleSource(layers.sourceId)
            }
            // drawDotLine passes dotLayerId as the image id, so removing the image under that id
            // matches what drawDotLine2 registered.
            style.removeStyleImage(layers.dotLayerId)
        }



        /**
         * Both layers are removed before their shared source, because the source can't be dropped
         * while a layer still uses it.
         */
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


        /**
         * Uses the ids stored in the SingleLineData: secondaryLayerId and tertiaryLayerId are the
         * two layers and primaryLayerId is the source, as drawLine assigns them.
         */
        internal fun removeSingleLine(mapView: JaldaviaMap, layerId: String, style: Style) {
            val data = mapView.saveSingleLineData.remove(layerId) ?: return

            if (style.getLayer(data.secondaryLayerId) != null) {
                style.removeStyleLayer(data.secondaryLayerId)
            }
            if (style.getLayer(data.tertiaryLayerId) != null) {
                style.removeStyleLayer(data.tertiaryLayerId)
            }
            // The source is checked and removed under primaryLayerId, which drawLine also uses as
            // the source id.
            if (style.getSource(data.primaryLayerId) != null) {
                style.removeStyleSource(data.primaryLayerId)
            }
        }


        /**
         * Ensures a GeoJSON source, then creates an optional stroke layer and a line layer on it,
         * each only when missing. Both layers use the same placement precedence and the same
         * fallback as drawDotLine2. The lineWidth parameter only decides whether a stroke layer is
         * made and is handed to DrawLineStrokeLayer. strokeLineWidth is the width given to the
         * line layer. drawLine passes its stroke width as lineWidth and its line width as
         * strokeLineWidth.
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

            // A new source gets the feature through DrawLineSource. The data call right after then
            // replaces the content with geoJson.
            if (style.getSource(sourceId) == null) {
                style.addSource(geoJsonSource(sourceId) {
                    geo?.let { DrawLineSource(it).invoke(this) }
                })
            }

            // A null geoJson throws NullPointerException here.
            style.getSourceAs<GeoJsonSource>(sourceId)?.data(geoJson!!)

            // A lineWidth of 0 or less skips the stroke layer entirely. In that case the line
            // layer's above placement falls back to layerId, because no stroke layer exists.
            if (lineWidth > 0 && style.getLayer(strokeLayerId) == null) {
                val strokeLineLayer = createLineLayer(strokeLayerId, sourceId) {
                    DrawLineStrokeLayer(strokeLineColor, strokeLineWidth, lineWidth, lineJoin, lineCap, strokeLineOpacity, strokeLineBlur).invoke(this)
                }
                // If the anchor layer is missing, placement throws and the catch adds the layer on
                // top of the style.
                try {
                    if (layerId != null) {
                        style.addLayerAbove(strokeLineLayer, layerId)
                    } else if (valueAt != null) {
                        style.addLayerBelow(strokeLineLayer, valueAt)
                    } else if (valueAt2 != null) {
                        style.addLayerAt(strokeLineLayer, valueAt2)
                    } else {
                        style.addLayerBelow(strokeLineLayer, mapView.getJugiId())
                    }
                } catch (e: Exception) {
                    style.addLayer(strokeLineLayer)
                } // end of try-catch
            } // end of if

            // Created after the stroke layer and placed by the same precedence and fallback. With
            // an above anchor it goes directly above the stroke layer when that layer exists.
            if (style.getLayer(lineLayerId) == null) {
                val lineLayer = createLineLayer(lineLayerId, sourceId) {
                    DrawLineLineLayer(lineColor, strokeLineWidth, lineJoin, lineCap, lineOpacity, lineBlur).invoke(this)
                }
                try {
                    if (layerId != null) {
                        style.addLayerAbove(lineLayer, if (style.getLayer(strokeLayerId) != null) strokeLayerId else layerId)
                    } else if (valueAt != null) {
                        style.addLayerBelow(lineLayer, valueAt)
                    } else if (valueAt2 != null) {
                        style.addLayerAt(lineLayer, valueAt2)
                    } else {
                        style.addLayerBelow(lineLayer, mapView.getJugiId())
                    }
                } catch (e: Exception) {
                    style.addLayer(lineLayer)
                } // end of try-catch
            } // end of if
        } // end of function


        /**
         * Only hides the layers. Showing them again is left to switchParkingStyleByPitch and
         * setBuildingLayersVisibility.
         */
        internal fun hideExtrusionLayers(style: Style) {
            if (style.getLayer("milk_polygon_extrusion") != null) {
                style.getLayer("milk_polygon_extrusion")?.visibility(MapboxVisibility.NONE)
            }
            if (style.getLayer("mapbox-building-extrusion") != null) {
                style.getLayer("mapbox-building-extrusion")?.visibility(MapboxVisibility.NONE)
            }
        } // end of function

        /**
         * Builds the parking line from up to three layers on one source: a stroke, a line and,
         * when isParkingLine is true, an arrow pattern. There is no placement option and no catch:
         * each layer goes directly below parking_detail_label_layer, which setDefaultLayer
         * creates. If that layer is missing, addLayerBelow throws out of the getStyle callback.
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
            // A new source gets the feature through DrawParkingLineSource, and the data call below
            // replaces the content.
            if (style.getSource(sourceId) == null) {
                style.addSource(geoJsonSource(sourceId) {
                    geo?.let { DrawParkingLineSource(it).invoke(this) }
                })
            }

            style.getSourceAs<GeoJsonSource>(sourceId)?.data(geoJson!!)

            // Created only when strokeLineWidth is above 0 and no layer with this id exists yet.
            if (strokeLineWidth > 0 && style.getLayer(strokeLayerId) == null) {
                val strokeLineLayer = createLineLayer(strokeLayerId, sourceId) {
                    DrawParkingLineStrokeLayer(strokeLineColor, lineWidth, strokeLineWidth, lineJoin, lineCap, strokeLineOpacity, strokeLineBlur).invoke(this)
                }
                style.addLayerBelow(strokeLineLayer,"parking_detail_label_layer")
            }

            // Each new layer is inserted directly below the label layer. Layers added later
            // therefore sit above earlier ones, which stacks pattern over line over stroke.
            if (style.getLayer(lineLayerId) == null) {
                val lineLayer = createLineLayer(lineLayerId, sourceId) {
                    DrawParkingLineLineLayer(lineColor, lineWidth, lineJoin, lineCap, lineOpacity, lineBlur).invoke(this)
                }
                style.addLayerBelow(lineLayer, "parking_detail_label_layer")
            }

            if (isParkingLine) {
                // The pattern is narrower than the line; for example a lineWidth of 10.0 gives a
                // pattern width of 7.0.
                val addingLineWidth = lineWidth * 0.7
                if (style.getLayer(patternLayerId) == null) {
                    val lineLayer = createLineLayer(patternLayerId, sourceId) {
                        DrawParkingLinePatternLayer(addingLineWidth, lineJoin, lineCap, lineOpacity, lineBlur, imageId).invoke(this)
                    }
                    style.addLayerBelow(lineLayer,"parking_detail_label_layer")
                }
                // The pattern image is registered only for pattern lines, and it is replaced on
                // each such call.
                style.addImage(imageId, bitmap)
            }
        }

        /**
         * Clears the saved parking line first, so restoreMapLayers won't redraw it, then removes
         * the arrow, line and stroke layers and finally the source. Returns early when no parking
         * line is saved.
         */
        fun removeParkingLine2(mapView: JaldaviaMap, style: Style) {
            val layers = mapView.saveParkingLineLayerData ?: return
            mapView.saveParkingLineLayerData = null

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
            // The names differ from drawLine2's: lineLayerId here becomes drawLine2's
            // strokeLayerId, and lineColorLayerId becomes its lineLayerId.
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

            /*
             * These values live in the companion, so all JaldaviaMap instances share the polygon data and
             * style patterns.
             */

        fun setParkingDetailVisibility(jaldaviaMap: JaldaviaMap, keepLayouts: Boolean, mapboxStyle: Style) {
            // Applies the view's parkingDetailShowFlag to each of the nine parking detail layers
            // that exist. When keepLayouts is false the legend and floor layouts are removed as
            // well. That removal runs once per id, but after the first pass the layouts have no
            // parent, so the later calls do nothing.
            jaldaviaMap.PARKING_DETAIL_LAYER_SOURCE.map { layerId ->
                if (mapboxStyle.getLayer(layerId) != null) mapboxStyle.getLayer(layerId)
                    ?.visibility(if (jaldaviaMap.parkingDetailShowFlag) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
                // setParkingDetailShow passes its own flag as keepLayouts, so hiding the detail
                // also removes both overlay layouts.
                when (keepLayouts) {
                    false -> {
                        jaldaviaMap.removeParkingLegendLayout()
                        jaldaviaMap.removeParkingFloorLayout()
                    }

                    else -> {}
                }
            }
        }

        /**
         * Shows or hides parking_list_layer according to parkingListShowFlag. Nothing happens when
         * the layer has not been created yet.
         */
        fun setParkingListVisibility( jaldaviaMap: JaldaviaMap, mapboxStyle: Style) {

            if (mapboxStyle.getLayer("parking_list_layer") != null) mapboxStyle.getLayer(
                "parking_list_layer"
            )?.visibility(if (jaldaviaMap.parkingListShowFlag) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
        }

        /**
         * Shows or hides the three status layers that updateParkingStatusLayer2 styles. A layer
         * that is missing is skipped.
         */
        fun setParkingStatusLayersVisibility(visible: Boolean, style: Style) {
            if (style.getLayer("parking_detail_polygon_status_layer") != null) {
                style.getLayer("parking_detail_polygon_status_layer")
                    ?.visibility(if (visible) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
            }
            if (style.getLayer("parking_detail_polyline_status_layer") != null) {
                style.getLayer("parking_detail_polyline_status_layer")
                    ?.visibility(if (visible) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
            }
            if (style.getLayer("parking_detail_circle_status_layer") != null) {
                style.getLayer("parking_detail_circle_status_layer")
                    ?.visibility(if (visible) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
            }
        }

        /**
         * The map's jugi symbol layer gets one all-of filter: a kind-not-equal clause for every
         * hidden kind (when a hide list is given) and for every filtered kind. Nothing changes
         * when the layer is absent.
         */
        fun setPoiFilter2(map: JaldaviaMap, hidePoiList: List<String>?, filterList: List<String>, style: Style) {
            val jugiLayer = style.getLayer(map.getJugiId()) as? SymbolLayer ?: return
            val condition: Expression.ExpressionBuilder.() -> Unit =
                if (hidePoiList != null) PoiHideFilterCondition(hidePoiList, filterList) else PoiFilterCondition(filterList)
            // filter replaces any filter already on the layer, so every call rebuilds the whole
            // condition from both lists.
            jugiLayer.filter(MapExpressions.allOf(condition))
        }

        /**
         * The feature callback is empty, so a hit on the detail polygon does nothing here. A miss
         * closes the parking detail unless custom parking mode is on; see
         * handleParkingQueryResult.
         */
        fun onFeaturePoiResult(map: JaldaviaMap, result: Expected<String, List<QueriedRenderedFeature>>) {
            map.handleParkingQueryResult(result) { }
        }

        /**
         * Localizes the map labels, falling back to English for unsupported locales.
         * The Mapbox standard style is left untouched.
         */
        fun applyLocale(map: JaldaviaMap, locale: Locale, style: Style) {
            // The Mapbox standard style is skipped. For other styles the locale is used only when
            // checkLocaleSupported finds its name_<language> key, for example name_ko for Korean;
            // otherwise English labels are used.
            if (style.styleURI != "mapbox://styles/mapbox/standard") {
                if (map.checkLocaleSupported(locale)) {
                    map.mapboxMap.style?.localizeLabels(locale)
                } else {
                    val fallback = Locale.ENGLISH
                    map.mapboxMap.style?.localizeLabels(fallback)
                }
            }
        }

        /**
         * Refreshes the custom scale bar from the current camera. setScaleBar posts this to run
         * 100 ms after creating the bar.
         */
        private fun updateScaleBarFromCamera(map: JaldaviaMap) {
            map.scaleBar?.updateFromCamera(map.mapboxMap.cameraState)
        }

        /**
         * Sets terrain from the mapbox-hillshade source with an exaggeration of 0.1.
         */
        private fun setupTerrainStyle(style: Style) {
            val exaggerationFactor: Expression = literal(0.1);

            style.setTerrain(terrain("mapbox-hillshade") {
                exaggeration(exaggerationFactor);
            });
        }

        /**
         * Iterates over a copy of the values, because entries are removed from the map inside the
         * loop. A LinkedHashMap changed during direct iteration throws
         * ConcurrentModificationException.
         */
        fun removeParkingMarkerLayers(map: JaldaviaMap, style: Style) {
            map.saveParkingMarkersLayerData.values.toList().forEach { data ->
                val removed = map.saveParkingMarkersLayerData.remove(data.layerId)
                if (removed != null) {
                    // lineLayerId is the marker's symbol layer, iconLayerId its source and
                    // labelLayerId its image id, matching how drawParkingMarker passes them on.
                    if (style.getLayer(removed.lineLayerId) != null) {
                        style.removeStyleLayer(removed.lineLayerId)
                    }
                    if (style.getSource(removed.iconLayerId) != null) {
                        style.removeStyleSource(removed.iconLayerId)
                    }
                    style.removeStyleImage(removed.labelLayerId)
                }
            }
            // Clears anything left, for example entries whose key differed from their layerId.
            map.saveParkingMarkersLayerData.clear()
        }

        /**
         * Only logs when parking_detail_source has finished loading; every other source is
         * ignored.
         */
        fun sourceDataLoadedSubscribed(it: SourceDataLoaded) {
            if (it.loaded == true) {
                when (it.sourceId) {
                    "parking_detail_source" -> {
                        MapboxLogger.logI(TAG, "subscribeSourceDataLoaded: $it")
                    }
                }
            }
        }

        /**
         * Runs on every style load, so each new style gets the empty parking detail sources and
         * layers before any parking drawing. setDefaultLayer's default argument reads the map's
         * current style.
         */
        fun onStyleLoaded(map: JaldaviaMap, it: StyleLoaded) {
            map.setDefaultLayer()
        }

        /**
         * Source and layer ids for the single marker that addSnapshotMarker places.
         */
        private const val SNAPSHOT_MARKER_SOURCE_ID: String = "snapshot_marker_source"

        private const val SNAPSHOT_MARKER_LAYER_ID: String = "snapshot_marker_layer"

        /**
         * Building extrusion layer of the SDK styles, hidden while a parking detail is drawn.
         */
        private const val MILK_POLY_LAYER_ID: String = "milk_polygon_extrusion"

        /**
         * POI symbol layer of the light theme; getJugiId returns it while the black theme flag is
         * off.
         */
        private const val MILK_JUGI_LAYER_ID: String = "milk_jugi"

        /**
         * POI symbol layer of the black theme.
         */
        private const val BLACK_JUGI_LAYER_ID: String = "black_jugi"

        /**
         * A third POI layer that queryFeaturesAtPoint queries along with both jugi layers.
         */
        private const val JUGI_LV_LAYER_ID: String = "jugi_lv"

        /**
         * Source that holds the fetched parking detail GeoJSON. setDefaultLayer creates it and
         * drawParkingDetail fills it.
         */
        private const val PARKING_DETAIL_SOURCE_ID: String = "parking_detail_source"

        /**
         * Fill layer that slot and parking-lot taps are queried against.
         */
        private const val PARKING_DETAIL_LAYER_POLYGON: String = "parking_detail_polygon_layer"

    }

    /**
     * True while the black style is shown. loadStyle sets it from the requested style, and
     * resolveThemeId overwrites it each time it runs. getTheme, getJugiId and the sky layer read
     * it.
     */
    private var mBlackThemeFlag = false



    //=======Attrs========//
    private var showHDMap = false
    /**
     * Theme id 0. It doubles as the index of the light entry in parkingStylePatternInfo.
     */
    private var BASIC = 0

    /**
     * Theme id 1, the index of the dark entry in parkingStylePatternInfo.
     */
    private val BLACK = 1

    //===== FOR PARKING DETAIL ======//
    private var parkingDetailShowFlag = false
    /**
     * Last scale bar option, applied again by setScaleBar after every style load. setScaleBar
     * replaces null with the builder defaults.
     */
    private var savedScaleBarSettingOption: ScaleBarSettingOption? = null

    /**
     * Remembered so restoreMapLayers can apply traffic visibility again on SDK styles.
     */
    private var trafficFlag = false

    /**
     * Defaults to true. It decides whether building layers come back when the map is pitched, and
     * restoreMapLayers applies it again.
     */
    private var show2_5D = true

    /**
     * Last value given to setHillShadeVisibility.
     */
    private var showHillShade = false

    /**
     * Set by setMapParking. While it is true, onTiltChanged does not bring buildings back on
     * pitch, and showParkingDetail(false) returns to the lot list.
     */
    private var parkingFlag = false

    /**
     * Set by setPoiPicking. handleMapClick checks slot picking first, then POI picking, and
     * otherwise queries parking lots.
     */
    private var poiPickFlag = false

    /**
     * When true, a map click queries the parking detail polygon for a slot instead of POIs or
     * lots.
     */
    private var parkingSlotPickFlag = false

    /**
     * Custom scale bar view. It is null while disabled, and setScaleBar creates or removes it.
     */
    private var scaleBar: ScaleBar? = null
    /**
     * Kept together with the cancelable so that disabling the bar can stop the camera subscription
     * it made.
     */
    private var scaleBarCameraChangedCallback: CameraChangedCallback? = null
    /**
     * Cancelled and cleared when setScaleBar disables the bar.
     */
    private var scaleBarCameraChangedCancelable: Cancelable? = null

    /**
     * Starts at -0.1, not 0.0. A first camera event with pitch 0 therefore takes the "was tilted,
     * now flat" branch of onTiltChanged and hides buildings, while a first event with any pitch
     * above 0 triggers neither branch.
     */
    private var previousTilt = -0.1

    /** Visibility state of the parking lot list */
    internal var parkingListShowFlag = false

    /**
     * Starts at -0.1, below any threshold of 0 or more, so the first camera event at or above
     * HDMAP_MINZOOM counts as crossing upward and applies the HD map flag.
     */
    private var previousZoom = -0.1

    /**
     * Assigned only by snapshotBitmap. takeSnapshot and onSnapshotReady read it, so calling
     * takeSnapshot before snapshotBitmap throws UninitializedPropertyAccessException.
     */
    private lateinit var snapshotter: Snapshotter

    //styling
    private var parkingLegendShowFlag = true
    /**
     * Defaults to true. addParkingFloorView returns at once while it is false, and setMapParking
     * and setUserMapParking overwrite it.
     */
    private var parkingFloorShowFlag = true
    /**
     * Gravity flags mapped to RelativeLayout rules in addParkingLegendView. Values not listed
     * there add no rule.
     */
    private var parkingLegend_position: Int = Gravity.START or Gravity.BOTTOM
    /**
     * In pixels. For the legend, the left and top margins are not applied to the container; they
     * are the starting offsets for the first label, and labels wrap back to this left offset.
     */
    private var parkingLegend_margin_left: Int = 60
    private var parkingLegend_margin_top: Int = 0
    private var parkingLegend_margin_right: Int = 0
    /**
     * Bottom margin of the legend container, in pixels, together with the right margin.
     */
    private var parkingLegend_margin_bottom: Int = 70
    /**
     * The floor selector defaults to the bottom-end corner; addParkingFloorView maps the flags to
     * layout rules.
     */
    private var parkingFloor_position: Int = Gravity.END or Gravity.BOTTOM
    private var parkingFloor_margin_left: Int = 0
    private var parkingFloor_margin_top: Int = 0
    /**
     * In pixels. All four floor margins are applied to the floor layout itself.
     */
    private var parkingFloor_margin_right: Int = 60
    private var parkingFloor_margin_bottom: Int = 70

    /**
     * Custom parking mode, set by setUserMapParking. While it is on, a tap that misses the detail
     * polygon does not close the parking detail.
     */
    internal var parkingCustomFlag = false
    /**
     * Lets addParkingDetailCircleLayer center the camera on the lot only once. setUserMapParking
     * sets it back to false.
     */
    private var parkingCustomCenterFlag = false
    /**
     * drawParkingLine sets it back to false each time it runs.
     */
    internal var parkingNeedBoundsUpdate = false

    /**
     * When true, every map click also looks for the nearest roadview node and reports it to the
     * roadview listener.
     */
    private var showRoadViewLayer = false

    /**
     * Floor whose markers are shown. showParkingDetail sets it from the selected floor, and
     * updateParkingMarkerVisibility hides markers saved with any other floor.
     */
    var currentParkingFloor = ""

    /**
     * The overlay maps keep insertion order, so restoreMapLayers redraws overlays in the order
     * they were saved. Each draw method removes its old entry and saves the new data under the
     * same layer id.
     */
    private var saveTrafficRouteLineData: LinkedHashMap<String, TrafficRouteLineData> = LinkedHashMap()
    private var saveSingleLineData: LinkedHashMap<String, SingleLineData> = LinkedHashMap()
    private var saveDotLineData: LinkedHashMap<String, DotLineData> = LinkedHashMap()
    /**
     * Only one parking line is kept; drawing a new one replaces it and removeParkingLine2 sets it
     * back to null.
     */
    private var saveParkingLineLayerData: ParkingLineData? = null
    /**
     * For drawParkingMarker
     * Saves parking marker data, keyed by layer id.
     */
    private val saveParkingMarkersLayerData: LinkedHashMap<String, ParkingMarkerData> =
        LinkedHashMap()

    /**
     * Plain view filled with the theme color, added to the parent before a style load.
     * onStyleLoaded or onStyleReady removes it once the style is ready, and the next loadStyle
     * replaces it.
     */
    private var backgroundView: View? = null

    /**
     * Lot currently shown. The floor selector reads its floor_info and selected floor, and
     * changeParkingDetailFloor replaces it with a deep copy that holds the new floor.
     */
    var parkingInfoData: ParkingLotInfo? = null
    /**
     * Nine layers toggled together by setParkingDetailVisibility. The status layers and the P
     * marker layer are not in this list and are switched by their own methods.
     */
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
     * Made visible by drawParkingDetail after the circle has been drawn.
     */
    internal val PARKING_DETAIL_LAYER_CIRCLE = arrayOf(
        "parking_detail_circle_layer", "parking_detail_circle_line_layer"
    )
    /**
     * Last fetched detail GeoJSON. It is set to null when a fetch starts and set again on success.
     * Marker points from slot or zone and the slot center points are derived from it.
     */
    private var savedParkingDetailGeoJSON: JsonObject? = null

    /**
     * Created with the view's context while the fields initialise; the internal constructor
     * replaces both layouts with ones built from its own context.
     */
    private var parkingLegendLinearLayout: RelativeLayout = RelativeLayout(this.context)
    private var parkingFloorLinearLayout: LinearLayout = LinearLayout(this.context)

    /**
     * Three traffic line layers. setDefaultLayer creates each with the same string as layer id,
     * source id and slot, and setTrafficLayerVisibility casts them to LineLayer.
     */
    private val TRAFFIC_LAYER_SOURCE =
        arrayOf("tr_reallink", "tr_standard_l", "tr_standard_h")

    var poiPickingListenerCallback: OnPoiPickingListenerCallback? = null
    /**
     * Last picked POI. When a click hits no POI it holds an entry with empty strings and only the
     * clicked point.
     */
    var poiPickingInfo: PoiPickingInfo? = null
    private var roadViewListenerCallback: OnRoadViewMapClickListenerCallback? = null
    internal var parkingSlotPickingListenerCallback: OnParkingSlotPickingListenerCallback? = null
    internal var parkingDetailListenerCallback: OnParkingDetailListenerCallback? = null
    internal var parkingUserInfo: ParkingLotInfo? = null
    /**
     * Private and never assigned in this class, so every toggleLocationService call made from here
     * passes false.
     */
    private var telemetryLocationForegroundFlags = false

    /**
     * Runs hideScaleBar and registerMapListeners before the token check, so the built-in scale bar
     * is off and style, source and camera events are handled even without a token.
     */
    constructor(context: Context, mapInitOptions: MapInitOptions) : super(context, mapInitOptions) {
        mContext = context

        hideScaleBar()

        registerMapListeners()

        Log.d(TAG,"1 OnCreate: isMapboxAuthCheck: ${JaldaviaAuthentication.getInstance().isMapboxAuthCheck}" +
                " jaldaviaInitSuccess: ${JaldaviaAuthentication.getInstance().isJaldaviaInitSuccess} ")
        val jaldaviaForMapboxAuthorization : String = JaldaviaAuthentication.getInstance().jaldaviaForMapboxAuthorization
        // A missing authorization is only logged. Only the Mapbox token below decides whether
        // clicks and authentication are set up.
        if (jaldaviaForMapboxAuthorization.isEmpty()) {
            Log.i(TAG,"1 OnCreate isMapboxAuthCheck: jaldaviaForMapboxAuthorization is empty ")
        }
        val mapboxToken : String = JaldaviaAuthentication.getInstance().mapboxToken
        // Without a Mapbox token there is no click listener, no authentication request and no
        // location service start.
        if (mapboxToken.isEmpty()) {
            Log.i(TAG,"1 OnCreate isMapboxAuthCheck: mapboxToken is empty ")
        } else {
            registerMapClickListener()

            // Requests a token asynchronously when authentication has not succeeded yet. The
            // result arrives in onMapboxInitResult.
            checkAuthentication()
            toggleLocationService(telemetryLocationForegroundFlags)
            flushTelemetry()

            // Only whether the authorization is present is logged, never its value.
            NoOpLogger.INSTANCE.log(TAG,"1-1 OnCreate isMapboxAuthCheck: ${JaldaviaAuthentication.getInstance().isMapboxAuthCheck}" +
                    " jaldaviaForMapboxAuthorization: ${JaldaviaAuthentication.getInstance().jaldaviaForMapboxAuthorization.isNotEmpty()}" +
                    " jaldaviaInitSuccess: ${JaldaviaAuthentication.getInstance().isJaldaviaInitSuccess} ")
        }
    }

    fun removeSkyBoxImage(style: Style) {
        // Passes the style to StyleHelper to remove the skybox image.
        StyleHelper.removeSkyBoxImage(style)
    }

    /**
     * Raises the min zoom of every jaldavia_hdmap_ layer to 18 when hiding and lowers it to 15
     * when showing. For example, at zoom 16 those layers render only after a call with visible set
     * to true.
     */
    private fun setHDMapLayerZoomLevel(visible: Boolean, style: Style) {
        for (layer in getHdMapLayers(style)) {
            style.getLayer(layer.layerId)?.minZoom(if (visible) 15.0 else 18.0)
        }

    }

    /**
     * Stores the flag and shows or hides every layer whose id contains jaldavia_model_.
     * set3DModelMapDLayer calls it, so it also overwrites showHDMap.
     */
    fun setHDMapVisibility(showHDMap: Boolean, mapStyle: Style) {
        this.showHDMap = showHDMap
        for (layer in getModelLayers(mapStyle)) {
            mapStyle.getLayer(layer.layerId)?.visibility(if (showHDMap) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
        }
    }

    /**
     * The hillshade and mapbox-hillshade layers are cast to FillLayer and mapbox-3d-hillshade to
     * HillshadeLayer; a layer of another type under those ids throws ClassCastException.
     */
    fun setHillShadeVisibility(showHillShade: Boolean, mapStyle: Style) {
        this.showHillShade = showHillShade
        if (mapStyle.getLayer("hillshade") != null) {
            (mapStyle.getLayer("hillshade") as FillLayer)
                .visibility(if (showHillShade) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
        }
        if (mapStyle.getLayer("mapbox-hillshade") != null) {
            (mapStyle.getLayer("mapbox-hillshade") as FillLayer)
                .visibility(if (showHillShade) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
        }
        if (mapStyle.getLayer("mapbox-3d-hillshade") != null) {
            (mapStyle.getLayer("mapbox-3d-hillshade") as HillshadeLayer)
                .visibility(if (showHillShade) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
        }
    }

    /**
     * Stores the flag for handleMapClick and restoreMapLayers, then switches the node and line
     * layers that exist.
     */
    fun setRoadViewVisibility(showRoadViewLayer: Boolean, mapStyle: Style) {
        this.showRoadViewLayer = showRoadViewLayer
        if (mapStyle.getLayer("roadview_nodes") != null) {
            mapStyle.getLayer("roadview_nodes")
                ?.visibility(if (showRoadViewLayer) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
        }
        if (mapStyle.getLayer("roadview_line") != null) {
            mapStyle.getLayer("roadview_line")
                ?.visibility(if (showRoadViewLayer) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
        }
    }

    /**
     * Each traffic layer that exists is cast to LineLayer and switched. mapbox-traffic is handled
     * the same way.
     */
    fun setTrafficLayerVisibility(visible: Boolean, mapboxStyle: Style) {


        for (i in TRAFFIC_LAYER_SOURCE) {
            if (mapboxStyle.getLayer(i) != null) {
                (mapboxStyle.getLayer(i) as LineLayer).visibility(if (visible) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
            }
        }

        if (mapboxStyle.getLayer("mapbox-traffic") != null) {
            (mapboxStyle.getLayer("mapbox-traffic") as LineLayer).visibility(if (visible) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
        }


    }

    /**
     * Variant of setPoiFilter2 that takes ready-built expressions. The hide expressions come
     * first, then the filter expressions, all joined into one all-of filter on the jugi layer.
     * Nothing changes when the layer is absent.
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
                        (getMapboxMap().getStyle()?.getLayer(jugiId) as SymbolLayer).filter(
                            MapExpressions.allOf(hideFilterCondition)
                        )
                    }

                }
                else if(style.getLayer(jugiId) != null )
                {
                    val hideFilterCondition: Expression.ExpressionBuilder.() -> Unit = {
                        filterList.forEach { addArgument(it) }
                    }
                    (getMapboxMap().getStyle()?.getLayer(jugiId) as SymbolLayer).filter(
                        MapExpressions.allOf(hideFilterCondition)
                    )
                }
            }
        }
    }

    /**
     * Order matters here: the backdrop is removed, the sky is added for the black theme, labels
     * are localized, then the caller's callback runs before restoreMapLayers. Overlays saved
     * earlier are therefore not yet redrawn when that callback runs. The scale bar is applied
     * last.
     */
    fun onStyleLoaded(style: Style, loaded: Style.OnStyleLoaded?) {
        backgroundView?.let { view ->
            val parent: ViewParent? = view.parent
            (parent as? ViewGroup)?.removeView(view)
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
     * If parking_list_source exists, only the list visibility changes. Otherwise, when showing,
     * the source is made from the shared lot polygons and a fill layer from the theme's
     * parkingLot_1 style. This needs loadParkingData to have run, because parkingPolygonsGeoJSON
     * is lateinit and the pattern list is read by index.
     */
    fun drawParkingPolygonListLayer(
        parkingListShowFlag: Boolean,
    ) {
        getMapboxMap().getStyle { style ->
            style.getSourceAs<GeoJsonSource>("parking_list_source")?.apply {
                setParkingPolygonListShow(parkingListShowFlag)
            } ?: run {
                // Hiding while no source exists does nothing, since there is nothing to hide.
                if (parkingListShowFlag) {
                    if (parkingPolygonsGeoJSON != null) style.addSource(
                        geoJsonSource("parking_list_source") {
                            data(parkingPolygonsGeoJSON.toString())
                        })
                    // resolveThemeId also updates the black theme flag from the style URI. Its
                    // result indexes the shared pattern list, where 0 is light and 1 is dark.
                    parkingStylePatternInfo[resolveThemeId(style)].styles["parkingLot_1"]?.let { list ->
                        val color = list.firstOrNull()?.fc
                        // Without a parkingLot_1 entry the opacity would be 0.0, a fully
                        // transparent fill. If the key itself is missing, no layer is added at
                        // all.
                        val opacity = list.firstOrNull()?.fo ?: 0.0
                        val outlineColor = list.firstOrNull()?.sc
                        style.addLayer(
                            fillLayer("parking_list_layer", "parking_list_source") {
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
     * Removes both route layers before their shared source.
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
     * Removes the saved entry, then the casing and label layers and the route source, the same ids
     * drawTrafficRouteLine used as line layer, stroke layer and source. Nothing in the style is
     * touched for an unknown layerId.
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
     * An unknown layerId leaves the style unchanged. For a known one the symbol layer, its source
     * and its image are removed.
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
     * Registers the image, ensures an empty GeoJSON source and fills it with geoJson, and creates
     * the symbol layer once. When the circle line layer exists the marker goes directly above it,
     * otherwise on top. It ends by applying floor-based marker visibility.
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

            // A null geoJson throws NullPointerException here.
            style.getSourceAs<GeoJsonSource>(sourceId)?.data(geoJson!!)
            if (style.getLayer(markerLayerId) == null) {
                val layer = symbolLayer(markerLayerId, sourceId) {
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
            // Hides the marker again unless its saved floor equals currentParkingFloor.
            applyStyleAfterLoad()
        }
    }

    /**
     * Draws a route whose color changes along its length. The source must have lineMetrics
     * enabled, because lineGradient and lineProgress work only on sources with line metrics. An
     * optional stroke layer sits below the gradient line, and both use the placement precedence of
     * drawLine2.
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
                    lineMetrics(true)
                    routeFeature?.let { feature(it) }
                })
            }
            style.getSourceAs<GeoJsonSource>(sourceId)?.data(geoJson!!)

            // The stroke is made only for strokeWidth above 0.0 and only when no layer has this id
            // yet.
            if (strokeWidth > 0.0 && style.getLayer(strokeLayerId) == null) {
                val strokeLayer = app.maplayer.lineLayer(strokeLayerId, sourceId) {
                    lineJoin(join)
                    lineCap(cap)
                    // The stroke is wider than the line by strokeWidth on each side; for example
                    // width 8.0 and strokeWidth 2.0 give 12.0.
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
                val lineLayer = app.maplayer.lineLayer(lineLayerId, sourceId) {
                    lineJoin(join)
                    lineCap(cap)
                    lineWidth(width)
                    lineOpacity(opacity)
                    lineBlur(blur)
                    // lineList holds one more entry than colorList, starting at 0.0, and
                    // colorList[i] is placed at lineList[i + 1], the end of its segment. Progress
                    // values should ascend within 0..1, for example [0.0, 0.5, 1.0] with two
                    // colors.
                    lineGradient(interpolate {
                        linear()
                        lineProgress()
                        // With linear interpolation colors blend between stops, and progress
                        // before the first stop takes the first stop's color. Example: segments of
                        // 300 m red and 100 m green give lineList [0.0, 0.75, 1.0]. Red is placed
                        // at 0.75 and green at 1.0, so the first three quarters are red and the
                        // rest fades to green.
                        colorList.forEachIndexed { index, stopColor ->
                            stop {
                                literal(lineList[index + 1])
                                color(stopColor)
                            }
                        }
                    })
                }
                // Same placement order and fallback as the stroke layer; with an above anchor it
                // goes directly above the stroke layer when that layer exists.
                try {
                    if (aboveLayerId != null) {
                        style.addLayerAbove(lineLayer, if (style.getLayer(strokeLayerId) != null) strokeLayerId else aboveLayerId)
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
     * Called with the custom parking flag. False hides the lot list and tears down the detail.
     * True hides buildings: switchParkingStyleByPitch(false) hides them whether the map is flat or
     * pitched.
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
     * Camera handler used only by the custom scale bar; setScaleBar subscribes it. The companion's
     * onCameraChanged is a separate subscription made in registerMapListeners.
     */
    fun onCameraChanged(cameraChanged: CameraChanged) {
        scaleBar?.let {
            val cameraState: CameraState = cameraChanged.cameraState
            it.updateFromCamera(cameraState)
        }
    }

    /**
     * Same steps, in the same order, as onStyleLoaded. It is used by the loadStyle overload that
     * takes a StyleExtension.
     */
    private fun onStyleReady(
        loaded: Style.OnStyleLoaded?,
        style: Style
    ) {
        backgroundView?.let {
            (it.getParent() as? ViewGroup)?.removeView(it)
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
     * Switches only the P marker symbol layer, and only when it exists.
     */
    private fun setParkingMarkerVisibility(
        parkingDetailPMarkerVisibility: Boolean,
        style: Style
    ) {
        style.getLayer("parking_detail_p_marker_symbol_layer")
            ?.visibility(if (parkingDetailPMarkerVisibility) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
    }

    /**
     * Shows or hides both building extrusion layers; a missing layer is skipped.
     */
    private fun setBuildingLayersVisibility(visibility: Boolean, style: Style) {
        style.getLayer("milk_polygon_extrusion")
            ?.visibility(if (visibility) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
        style.getLayer("mapbox-building-extrusion")
            ?.visibility(if (visibility) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
    }

    // Update parking layer visibility based on current floor
    private fun updateParkingMarkerVisibility(style: Style) {
        // A marker is visible only when its saved floor equals currentParkingFloor. Markers are
        // hidden layer by layer, not removed.
        saveParkingMarkersLayerData.values.forEach { markerData ->
            val visibility = markerData.floor == currentParkingFloor
            style.getLayer(markerData.lineLayerId)
                ?.visibility(if (visibility) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
        }
    }

    // Update the parking status layers for the given slot list
    private fun updateParkingStatusLayer2(
        slot: List<String>,
        controlId: String,
        style: Style
    ) {
        // Styles the three status layers so that only the slots listed in slot stand out. The
        // polygon layer fills them with the carEmptyPolygon_1 color, the polyline layer colors
        // their outlines by slot type, and the circle layer puts the parkingAble dot on their
        // centers. The status layers are made visible first. Each list is matched against the
        // feature property named by controlId.
        requestStyleWithVisibility(true)
        (style.getLayer("parking_detail_polygon_status_layer") as? FillLayer)?.let {
            it.filter(MapExpressions.equalTo {
                get(FeatureBase.HEADER_ISSTATUSPOLYGON)
                literal(true)
            })
            // fc of the first carEmptyPolygon_1 entry of the current theme, or a white literal
            // when the key or entry is missing.
            val parkingPolygonColor =
                parkingStylePatternInfo[resolveThemeId(style)].styles["carEmptyPolygon_1"]
            val fillColor = parkingPolygonColor?.get(0)?.fc ?: "#ffffff"
            it.minZoom(MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble())
            val expressions = mutableListOf<Expression>()
            // Each listed slot adds a condition and a color, because switchCase takes
            // condition/value pairs followed by one fallback. For example ["A1", "A2"] gives
            // case(id == A1, color, id == A2, color, transparent).
            slot.forEach { item ->
                expressions.add(
                    Expression.eq(
                        Expression.get(controlId),
                        Expression.literal(item)
                    )
                )
                expressions.add(MapExpressions.color(Color.parseColor(fillColor)))
            }
            val conditionExpression =
                Expression.switchCase(
                    *expressions.toTypedArray(),
                    MapExpressions.color(Color.TRANSPARENT)
                )
            // Color the listed slots with the empty-slot polygon color
            it.fillColor(conditionExpression)
        }
        (style.getLayer("parking_detail_polyline_status_layer") as? LineLayer)?.let {
            it.filter(MapExpressions.equalTo {
                get(FeatureBase.HEADER_ISSTATUSLINE)
                literal(true)
            })
            it.minZoom(MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble())
            val expressions = mutableListOf<Expression>()
            // Slot types come from style keys slot_N; a key whose suffix isn't an integer is
            // dropped.
            val slotTypes = parkingStylePatternInfo[resolveThemeId(style)].styles.keys
                .filter { it.startsWith("slot_") }
                .mapNotNull { it.removePrefix("slot_").toIntOrNull() }
            slotTypes.forEach { slotType ->
                val wallList = parkingStylePatternInfo[resolveThemeId(style)].styles["slot_$slotType"]
                wallList?.forEach { wall ->
                    expressions.add(
                        Expression.eq(
                            Expression.get("slot_type"),
                            Expression.literal(slotType.toString())
                        )
                    )
                    // On the black theme slot type 1 takes a fixed color literal instead of its
                    // entry's fc.
                    if (slotType == 1 && BLACK == resolveThemeId(style)) {
                        expressions.add(MapExpressions.color(Color.parseColor("#888da4")))
                    } else {
                        expressions.add(MapExpressions.color(Color.parseColor(wall.fc)))
                    }
                }
            }
            val conditionExpressionWall =
                Expression.switchCase(
                    *expressions.toTypedArray(),
                    MapExpressions.color(Color.TRANSPARENT)
                )
            // Only show the listed slots
            expressions.clear()
            // The list is reused: the color pairs are already captured in conditionExpressionWall,
            // and now it collects one match per listed slot.
            slot.forEach { item ->
                expressions.add(
                    Expression.eq(
                        Expression.get(controlId),
                        Expression.literal(item)
                    )
                )
            }
            // When slot is not empty this any-of filter replaces the status-line filter set above,
            // so only the listed slots are drawn. An empty list keeps the earlier filter.
            if (expressions.isNotEmpty()) {
                it.filter(Expression.any(*expressions.toTypedArray()))
            }
            // Color slot lines by slot type
            it.lineColor(conditionExpressionWall)
            // A step on zoom: 1.0 below zoom 18 and 2.0 from 18 up. lineGapWidth uses the same
            // steps.
            it.lineWidth(
                Expression.step(
                    MapExpressions.zoom(),
                    Expression.literal(1.0),
                    Expression.literal(18.0),
                    Expression.literal(2.0)
                )
            )
            it.lineGapWidth(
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
        // fc of the first carEmptyMakr_1 entry, with a fixed fallback literal when it is missing.
        val colorEmpty: String = parkingCircleEmptyColor?.get(0)?.fc ?: "#00a017"
        val parkingCircleFillColor =
            parkingStylePatternInfo[resolveThemeId(style)].styles["carLoadedMark_1"]
        val color: String = parkingCircleFillColor?.get(0)?.fc ?: "#8c8c8c"
        val parkingAbleImage = ColorDotBitmaps.createColorDot(colorEmpty, 10.0f);
        val parkingUseImage = ColorDotBitmaps.createColorDot(color, 10.0f);
        // The dot images are added only when absent, so a later theme change keeps the dots made
        // first.
        if (style.getStyleImage("parkingAble") == null) {
            style.addImage("parkingAble", parkingAbleImage);
        }
        if (style.getStyleImage("parkingUse") == null) {
            style.addImage("parkingUse", parkingUseImage);
        }
        // Slot polygons are turned into center points with their properties copied; null when no
        // detail GeoJSON is saved.
        val featureCollection = savedParkingDetailGeoJSON?.let { convertSlotFeatures(it) }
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
                // Listed slots get the parkingAble image, all others the literal none.
                val conditionImageExpression =
                    Expression.switchCase(*expressions.toTypedArray(), Expression.literal("none"))
                // Show the available-parking marker on the listed slots
                iconImage(conditionImageExpression)
                iconAnchor(IconAnchor.CENTER)
                iconAllowOverlap(true)
                symbolPlacement(SymbolPlacement.POINT)
                // A step on zoom: 0.5 from 18, 0.75 from 19 and 1.25 from 21. For example, at zoom
                // 19.5 the icon size is 0.75. The 1.0 below 18 never shows because the layer's min
                // zoom is 18.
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
        // Only the exact result "OK" marks the Mapbox auth check as passed; any other result is
        // ignored.
        if (strResult == "OK") {
            val auth = JaldaviaAuthentication.getInstance()
            auth.setMapboxAuthCheck(true)
            Log.d(TAG, "notiMapviewInit notiMapboxMapviewInitToJaldavia")
        }
    }

    /**
     * Hides both building extrusion layers; switchParkingStyleByPitch calls it when the map is
     * flat.
     */
    private fun hideBuildingLayers(style: Style) {
        // Hide the building extrusion layers
        style.getLayer("milk_polygon_extrusion")
            ?.visibility(MapboxVisibility.NONE)
        style.getLayer("mapbox-building-extrusion")
            ?.visibility(MapboxVisibility.NONE)
    }

    // Select language key for POI name based on the authentication locale
    fun getPoiLanguage(): String {
        // Korean gives name_ko; every other language gives name_en.
        val lang = JaldaviaAuthentication.getInstance().getLocale().language
        return if (lang == "ko") "name_ko" else "name_en"
    }

    /**
     * Used for the parking list layer query. A miss does nothing here, unlike
     * onFeatureParkingCallback.
     */
    private fun onFeatureParkingQueried(
        featuresProvider: Expected<String, List<QueriedRenderedFeature>>,
    ) {
        // The handler builds the lot's ParkingLotInfo from the feature and draws its detail.
        invokeWithFirstQueriedFeature(featuresProvider, FeatureParkingHandler(this))
    }

    /**
     * The hit callback is empty. Only a miss matters: it closes the parking detail unless custom
     * parking mode is on.
     */
    private fun onFeatureParkingCallback(
        featuresProvider: Expected<String, List<QueriedRenderedFeature>>,
    ) {
        handleParkingQueryResult(featuresProvider) { }
    }

    /**
     * The first feature on the detail polygon layer goes to the slot feature handler. A miss is
     * ignored.
     */
    private fun onFeatureParkingSlotQueried(
        featuresProvider: Expected<String, List<QueriedRenderedFeature>>,
    ) {
        invokeWithFirstQueriedFeature(featuresProvider, JaldaviaMapParkingSlotFeature(this))
    }

    /**
     * When no POI is hit, the click also runs the parking lot query and the POI listener still
     * gets a PoiPickingInfo with empty fields and the clicked point. A hit leaves the flag true
     * and skips both.
     */
    private fun onFeaturePoiQueried(
        poiSelected: Ref.BooleanRef, point: Point,
        featuresProvider: Expected<String, List<QueriedRenderedFeature>>,
    ) {
        // The handler stores the picked POI's info and passes it to the listener.
        poiSelected.element = queryFirstFeature(featuresProvider, JaldaviaMapPoiFeature(this))
        if (poiSelected.element == false) {
            queryParkingAtPoint(point)
            val pickingInfo = PoiPickingInfo("", "", "", "", "", "", point, "")
            poiPickingInfo = pickingInfo
            poiPickingListenerCallback?.onPoiPicked(pickingInfo)
        }
    }

    /**
     * Only shrinks the list. Called on every global layout with 350 px, so a list measured at 500
     * px is set to 350 px and a 200 px list is left as it is.
     */
    private fun limitListViewHeight(listView: ListView, maxHeight: Int) {
        if (listView.height > maxHeight) {
            val layoutParams = listView.layoutParams
            layoutParams.height = maxHeight
            listView.layoutParams = layoutParams
        }
    }

    /**
     * Toggles between VISIBLE and INVISIBLE, so the list keeps its space and the button below does
     * not move.
     */
    private fun toggleListVisibility(listView: ListView, parkingIcon: View?) {
        if (listView.visibility == View.VISIBLE) {
            listView.visibility = View.INVISIBLE
        } else {
            listView.visibility = View.VISIBLE
        }
    }

    /**
     * While a finger is down or moving on the list, the parent is asked not to intercept, so the
     * list scrolls instead of the map panning. On ACTION_UP interception is allowed again.
     * Returning false lets the ListView handle the event itself.
     */
    private fun onListViewTouch(listView: ListView, view: View?, event: MotionEvent): Boolean {
        when (event.action) {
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
                parent.requestDisallowInterceptTouchEvent(false)
                return false
            }
        }
        return false
    }

    /**
     * Hides the list after a pick. The floor is changed and the detail reloaded only when the
     * picked floor differs from the current one and a lot is shown.
     */
    private fun onFloorItemSelected(listView: ListView, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectString = listView.getItemAtPosition(position)
        val selectFloor = selectString as String
        listView.visibility = View.INVISIBLE
        parkingInfoData?.let {
            if (it.getSelectFloor() != selectFloor) {
                it.setSelectFloor(selectFloor)
                changeParkingDetailFloor(it)
            }
        }
    }

    /**
     * Returns false so the click is not consumed and other map click listeners still receive it.
     */
    private fun onMapClick(point: Point): Boolean {
        handleMapClick(point)
        return false
    }

    /**
     * The callback receives the bitmap, or null on failure, and the snapshotter is cancelled in
     * both cases. The message is not used.
     */
    private fun onSnapshotReady(callback: (Bitmap?) -> Unit, bitmap: Bitmap?, message: String?) {
        bitmap?.let {
            callback.invoke(it)
            snapshotter.cancel()
        } ?: run {
            callback.invoke(null)
            snapshotter.cancel()
        }
    }

    /**
     * Shows or hides every layer whose id contains jaldavia_hdmap_.
     */
    private fun setHdMapLayersVisibility(visible: Boolean, style: Style) {
        for (layer in getHdMapLayers(style)) {
            style.getLayer(layer.layerId)
                ?.visibility(if (visible) MapboxVisibility.VISIBLE else MapboxVisibility.NONE)
        }
    }

    /**
     * Creates every missing SDK source and layer, so calling it again changes nothing. addLayer
     * puts each new layer on top, so this order is also the drawing order: labels are drawn over
     * slot symbols, and the P marker layer is added last.
     */
    private fun setDefaultLayer(style: Style? = mapboxMap.style) {
        if (style == null) return

        // Default traffic route layer source
        TRAFFIC_LAYER_SOURCE.forEach { layerId ->
            if (style.getLayer(layerId) == null) {
                style.addLayer(
                    LineLayer(layerId, layerId).apply {
                        // The id is also the source id and the slot name. Creating the layer
                        // requires no source to exist.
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
            // Added hidden; setParkingDetailVisibility shows it with the rest of the detail
            // layers.
            style.addLayer(backgroundLayer("parking_detail_background_layer") { })
            (style.getLayer("parking_detail_background_layer") as BackgroundLayer).visibility(MapboxVisibility.NONE)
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
            // Draws from the slot center source, which updateParkingStatusLayer2 fills with one
            // point per slot.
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
            // Both circle layers read parking_circle_source, which addParkingDetailCircleLayer
            // creates when a circle is drawn.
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
     * Stores the flag before queuing the style work. Hiding also removes the legend and floor
     * layouts, because the flag doubles as keepLayouts.
     */
    internal fun setParkingDetailShow(parkingDetailShowFlag: Boolean) {
        this.parkingDetailShowFlag = parkingDetailShowFlag;
        mapboxMap.getStyle { style ->
            setParkingDetailVisibility(this, parkingDetailShowFlag, style)
        }
    }

    /**
     * Stores the flag first, because setParkingListVisibility reads it back from the view.
     */
    internal fun setParkingPolygonListShow(parkingListShowFlag: Boolean) {
        this.parkingListShowFlag = parkingListShowFlag;
        mapboxMap.getStyle { style ->
            setParkingListVisibility(this, style)
        }
    }

    /**
     * Location.distanceBetween writes the distance in meters into result[0] as a Float, which is
     * widened to Double here.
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
        // Only route overlays exist to clear, so this simply runs clearAllRouteLayers.
        clearAllRouteLayers()
    }

    fun clearAllRouteLayers() {
        // Each removal is queued through getStyle, while the maps are cleared right away.
        // Iterating copies keeps the removals from touching the map being looped over.
        saveTrafficRouteLineData.values.toList().forEach { removeTrafficRouteLine(it.layerId) }
        saveTrafficRouteLineData.clear()
        saveSingleLineData.values.toList().forEach { removeLine(it.layerId) }
        saveSingleLineData.clear()

        saveDotLineData.values.toList().forEach { removeDotLine(it.layerId) }
        saveDotLineData.clear()

        saveParkingMarkersLayerData.values.toList().forEach { removeParkingMarker(it.layerId) }
        saveParkingMarkersLayerData.clear()
        // Also drops the single parking line and its saved data.
        removeParkingLine()
    }

    /**
     * With show false, the lot list comes back and the detail is torn down, but only in parking
     * mode. With show true, it resolves the lot id and floor and hides the status layers. It then
     * fetches the detail GeoJSON on the IO dispatcher, with two attempts one second apart, and
     * hands it to updateParkingDetailLayer on the main thread. Failure calls onComplete(false)
     * from the IO thread.
     */
    fun showParkingDetail(
        show: Boolean,
        parkingInfo: ParkingLotInfo? = null,
        onComplete: ((Boolean) -> Unit)? = null,
    ) {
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
        val parkingLotId: String? = parkingInfo?.name_code
        // The lot id comes from parking_lot_id, otherwise from the mapping table looked up by
        // name_code.
        var deleteParkingLotId: Int? = parkingInfo?.parking_lot_id ?: parkingLotId?.let { parkingIdMappingTable[it] }

        // An id of exactly 0 stops here, before any style change or fetch.
        if (deleteParkingLotId == 0) return

        // A null parking_circle counts as false here.
        val isParkingCircle = parkingInfo?.parking_circle ?: false

        // Makes sure the parking detail sources and layers exist before anything draws into them.
        applyStyleSettings()
        val getFloor: String? = parkingInfo?.getSelectFloor()
        // Without a selected floor the floor stays as it was and the URL below is null, so the
        // fetch fails at once and onComplete(false) is called.
        if (getFloor != null) {
            currentParkingFloor = getFloor
        }
        Log.d(TAG, "drawParkingDetailLayer: parkingId: $deleteParkingLotId, code: $parkingLotId, getFloor: $getFloor ");


        val url: String? = if (getFloor != null) buildParkingDetailUrl(deleteParkingLotId.toString(), getFloor) else null
        NoOpLogger.INSTANCE.log(TAG, "[drawParkingDetailLayer url:($url)");

        // Status layers are hidden while the new floor loads; updateParkingStatusLayer2 shows them
        // again.
        requestStyleWithVisibility(
            flag = false,
        )

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Cleared first so that nothing reads the previous floor's data while the fetch is
                // running.
                setSavedParkingDetailGeoJSON(null)
                val fetched = fetchDetailParkingGeoJsonWithRetry(url, 2, 1000L)

                if (fetched != null) {
                    setSavedParkingDetailGeoJSON(fetched)
                    Log.d(TAG, "drawParkingDetailLayer 0 --- file size:" + fetched.size())
                    // Replaces the shared slot type set that the legend is built from.
                    uniqueSlotTypes = ParkingDetailLegendGeoJsonLoad.parse(fetched).toHashSet()
                    withContext(Dispatchers.Main) {
                        updateParkingDetailLayer(onComplete, fetched, parkingInfo, isParkingCircle)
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

    /**
     * Called before each rebuild by addParkingFloorView and when the detail is hidden. Does
     * nothing while the layout has no parent.
     */
    fun removeParkingFloorLayout() {
        if (parkingFloorLinearLayout.parent != null) {
            val parent = parkingFloorLinearLayout.parent as ViewGroup
            parent.removeView(parkingFloorLinearLayout) // 부모 ViewGroup에서 제거
            parkingFloorLinearLayout.removeAllViewsInLayout() // 자신의 레이아웃에서 모든 뷰 제거
        }
    }

    /**
     * Same removal as the floor layout, for the legend; does nothing while detached.
     */
    fun removeParkingLegendLayout() {
        if (parkingLegendLinearLayout.parent != null) {
            val parent = parkingLegendLinearLayout.parent as ViewGroup
            parent.removeView(parkingLegendLinearLayout) // 부모 ViewGroup에서 제거
            parkingLegendLinearLayout.removeAllViewsInLayout() // 자신의 레이아웃에서 모든 뷰 제거
        }
    }

    /**
     * The style argument is not used; drawParkingPolygonListLayer fetches the style again on its
     * own.
     */
    fun applyStyleWithFlag(flag: Boolean) {
        getMapboxMap().getStyle { style ->
            drawParkingPolygonListLayer(flag)
        }
    }

    /**
     * Queues setDefaultLayer for the current style.
     */
    fun applyStyleSettings() {
        getMapboxMap().getStyle { style ->
            setDefaultLayer(style)
        }
    }

    /**
     * SDK styles get 2.5D, traffic, POI picking and roadview applied again, and every style gets
     * the parking setting again. Then each saved overlay is redrawn in saved order. Each map is
     * copied before the loop because every draw call removes its entry and saves it again in that
     * same map.
     */
    fun restoreMapLayers(style: Style) {
        if (style.isJaldaviaSdkStyle()) {
            setMap2_5DLayer(show2_5D)
            setMapTraffic(trafficFlag)
            setPoiPicking(poiPickFlag)
            setMapRoadView(showRoadViewLayer)
        }
        setMapParking(parkingFlag, parkingLegendShowFlag, parkingFloorShowFlag)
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

    /**
     * Makes up to maxRetries attempts and waits only between attempts; for example 2 attempts at
     * 1000 ms are try, wait one second, try, then null. A null parse counts as a failure. The
     * return inside repeat leaves the whole function, because repeat is inline. A maxRetries of 0
     * or a null or empty URL returns null at once.
     */
    suspend fun fetchDetailParkingGeoJsonWithRetry(
        url: String?,
        maxRetries: Int,
        delayMillis: Long
    ): JsonObject? {
        if (url.isNullOrEmpty()) {
            Log.e(TAG, "URL is null or empty.")
            return null
        }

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

    /**
     * Does nothing unless authenticated and fine location permission is granted. It sets the
     * service's foreground mode and starts the service only when it isn't running. enable true
     * uses startForegroundService from API 26 and startService before that; enable false uses
     * plain startService. A running service is left as it is in both cases.
     */
    fun toggleLocationService(enable: Boolean) {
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
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        mContext.startForegroundService(intent)
                    } else {
                        mContext.startService(intent)
                    }
                } else {
                    NoOpLogger.INSTANCE.log(TAG, "locationTelemetry: Service is already running")
                }
            } else {
                if (!LocationService.isRunning()) {
                    mContext.startService(intent)
                } else {
                    NoOpLogger.INSTANCE.log(TAG, "locationTelemetry: Service is already running")
                }
            }
        } else {
            NoOpLogger.INSTANCE.log(TAG, "locationTelemetry: Required permissions are not granted")
        }
    }

    /**
     * Picks one default floor label. Groups are tried in order: labels containing F, then B, then
     * the Korean basement word, then P. Within the first non-empty group the smallest number wins.
     * For example ["B1", "1F", "2F"] gives "1F" and ["B2", "B1"] gives "B1". A label whose rest
     * isn't a number ranks last in its group. An empty list throws NoSuchElementException.
     */
    fun selectFloorLabel(layerField: List<String>): String {
        val fField = layerField.filter { it.contains("F") }
        val bField = layerField.filter { it.contains("B") }
        val gField = layerField.filter { it.contains(" 지하") }
        val pField = layerField.filter { it.contains("P") }
        return when {
            fField.isNotEmpty() -> fField.minByOrNull { it.replace("F", "").toDoubleOrNull() ?: Double.MAX_VALUE }
            bField.isNotEmpty() -> bField.minByOrNull { it.replace("B", "").toDoubleOrNull() ?: Double.MAX_VALUE }
            gField.isNotEmpty() -> gField.minByOrNull { it.replace(" 지하", "").toDoubleOrNull() ?: Double.MAX_VALUE }
            pField.isNotEmpty() -> pField.minByOrNull { it.replace("P", "").toDoubleOrNull() ?: Double.MAX_VALUE }
            else -> layerField.first()
        }!!
    }

    /**
     * True only for the four fixed SDK style URIs. restoreMapLayers applies the SDK-only toggles
     * just for them.
     */
    fun Style.isJaldaviaSdkStyle(): Boolean {
        return this.styleURI == "https://tile.mapdata.example/v1/sdk/style/basic" ||
                this.styleURI == "https://tile.mapdata.example/v1/sdk/style/black" ||
                this.styleURI == "https://tile.mapdata.example/v1/sdk/style/test" ||
                this.styleURI == "https://tile.mapdata.example/v1/sdk/style/blacktest"
    }

    /**
     * Queries roadview nodes in a box made from the view's left, top, right and bottom, each
     * pushed out by 500 px, and resumes with the node nearest to point. A failed or empty query
     * resumes with null.
     */
    suspend fun findRoadViewNode(point: Point): Feature? = suspendCancellableCoroutine { continuation ->
        NoOpLogger.INSTANCE.log(TAG, "RoadView fineRoadViewNode:")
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
                ?.map { it.queriedFeature.feature }
                ?.filter { it.geometry() is Point }
                ?.minByOrNull { feature ->
                    val node = feature.geometry() as Point
                    // Nearness is the squared difference in degrees, not meters. Skipping the
                    // square root keeps the same ordering; for example an offset of (0.001, 0.002)
                    // scores 0.000005.
                    val dx = node.longitude() - point.longitude()
                    val dy = node.latitude() - point.latitude()
                    dx * dx + dy * dy
                }
            continuation.resume(nearest)
        }
    }

    /**
     * Case-insensitive match on jaldavia_model_ in the layer id. Ids that getLayer can't turn into
     * a Layer are dropped.
     */
    fun getModelLayers(style: Style): List<Layer> {
        return style.styleLayers
            .filter { it.id.contains("jaldavia_model_", ignoreCase = true) }
            .mapNotNull { info ->
                style.getLayer(info.id)
            }
    }

    /**
     * A non-empty slot decides the branch even if it yields no points; the zone is then not tried
     * and the result is null. Otherwise the zone is used. The center is the middle of the points'
     * bounding box.
     */
    fun resolveParkingCenter(json: JsonObject, parkingSlot: String?, parkingZone: String?): Point? {
        val slot = parkingSlot
        val zone = parkingZone
        val point = when {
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

    /**
     * Priority is slot, then carPoint, then zone. A slot or zone that is given but yields no
     * points returns null from the whole function, so carPoint is not tried after an empty slot.
     */
    fun getParkingLotCenter(
        geoJson: JsonObject,
        info: ParkingLotInfo?
    ): Point? {
        if (info == null) return null

        val slot = info.parking_slot
        val zone = info.parking_zone
        val carPoint = info.carPoint

        val centerPoint = when {
            // 1) parkingSlot
            !slot.isNullOrEmpty() -> {
                val pts = ParkingDetailSlotZonePoint.parseSlot(geoJson, slot)
                if (pts.isEmpty()) return null
                val (min, max) = GeoUtils().boundingBox(pts)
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

    /**
     * Case-insensitive match on jaldavia_hdmap_; used by both HD map visibility and min zoom
     * changes.
     */
    fun getHdMapLayers(style: Style): List<Layer> {
        return style.styleLayers
            .filter { it.id.contains("jaldavia_hdmap_", ignoreCase = true) }
            .mapNotNull { info ->
                style.getLayer(info.id)
            }
    }

    /**
     * An empty id or floor is only logged; the path is built from both values in any case.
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

    /**
     * Besides returning 0 or 1, it sets mBlackThemeFlag from the style URI each time it runs. A
     * null style gives BASIC and clears the flag.
     */
    fun resolveThemeId(style: Style?): Int {
        val isBlack = style?.styleURI == "https://tile.mapdata.example/v1/sdk/style/black"
        mBlackThemeFlag = isBlack
        return if (isBlack) BLACK else BASIC
    }

    /** The theme id of the loaded style: BLACK while the black style is shown, else BASIC. */
    fun getTheme(): Int = if (mBlackThemeFlag) BLACK else BASIC

    /** The id of the POI (jugi) symbol layer of the loaded style: the black one on the black theme. */
    fun getJugiId(): String = if (mBlackThemeFlag) BLACK_JUGI_LAYER_ID else MILK_JUGI_LAYER_ID

    /**
     * On the first call the stored locale is seeded from the device configuration. The Mapbox
     * standard style is never localized.
     */
    fun applyLocaleToStyle(style: Style) {
        if (JaldaviaAuthentication.getInstance()
                .getLocale() == null
        ) {
            JaldaviaAuthentication.getInstance()
                .setLocale(mContext.resources.configuration.locale)
        }

        val desiredLocale =
            JaldaviaAuthentication.getInstance()
                .getLocale() ?: mContext.resources.configuration.locale

        if (style.styleURI != "mapbox://styles/mapbox/standard") {
            mapboxMap.localizeStyle(desiredLocale)
        }
    }

    /**
     * Does not register listeners, check tokens or start services. Both overlay layouts are
     * rebuilt with the given context.
     */
    internal constructor(context : Context) : super(context) {
        this.mContext = context
        this.parkingLegendLinearLayout = RelativeLayout(context)
        this.parkingFloorLinearLayout = LinearLayout(context)
    }

    // 解析地圖圖資
    fun loadParkingData() : Boolean {
        // Locks on the companion so that IO coroutines from any number of map views load one at a
        // time; a caller that arrives after success only returns true. Any exception is printed
        // and gives false, and the pieces already fetched stay cached for the next pass.
        synchronized(Companion) {
        try {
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

                if (!isParkingPolygonsLoaded()) {
                    parkingPolygonsGeoJSON = JsonFetcher().fetchGeoJson("https://tile.parkingmaps.example/v1/parking/data/parkingLot.json")
                }

                // Parking mapping table
                val objParkingIdMappingTable = JsonFetcher().fetchMappingArray("https://tile.parkingmaps.example/v1/parking/data/mapping.json")
                // Fetched again on every incomplete pass. A null fetch result throws at the
                // non-null assertion, and the catch turns that into false.
                parkingIdMappingTable = ParkingIdMappingTableLoad.parseParkingIdMappingInfo(objParkingIdMappingTable!!) as MutableMap<String, Int>

                // Parking style
                parkingBasicStyleJSON?.let {
                    val paImages = ParkingStyleLoad.parseParkingImageInfo(it.getJSONObject("image"))
                    val paStyles = ParkingStyleLoad.parseParkingStyleInfo(it.getJSONObject("style"))
                    val paInfo = ParkingPatternInfo(images = paImages, styles = paStyles)
                    // The list index is the theme id. add at index 1 needs index 0 to be filled
                    // first, or it throws IndexOutOfBoundsException and the pass returns false.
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

                // parkingPolygonsGeoJSON has a non-null type, so this let always runs once the
                // property is set.
                parkingPolygonsGeoJSON?.let {
                    val paLotInfos = ParkingLotListLoad.parseParkingLotListInfo(it)
                    parkingLotListInfo = ParkingLotListInfo(list = paLotInfos)
                }

                // Set last, so that a failure at any earlier step leaves the next call to retry.
                parkingDataInit = true
            }

            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        }
        return false
    }

    fun flushTelemetry() {
        // Passes the context to the telemetry singleton so it syncs its state.
        JaldaviaTelemetry.getInstance(mContext).syncTelemetryState()
    }

    /**
     * 隱藏比例尺
     */
    fun hideScaleBar() {
        // Switches off the built-in Mapbox scale bar plugin. The custom ScaleBar from setScaleBar
        // is a separate view.
        val scaleBarPlugin = this.getPlugin("MAPBOX_SCALEBAR_PLUGIN_ID") as ScaleBarPlugin?
        if (scaleBarPlugin != null)
            scaleBarPlugin.enabled = false
    }

    /**
     * 設定語系
     */
    fun updateMapLanguage() {
        // Writes the map language to persistent Mapbox settings. zh with CN becomes zh-Hans, zh
        // with TW or HK becomes zh-Hant, and any other locale uses its language code, for example
        // ko or zh.
        var currentLocale: Locale? = JaldaviaAuthentication.getInstance().getLocale()
        // With no locale set in JaldaviaAuthentication, the system locale is used.
        if (currentLocale == null) //預設跟隨系統語系
            currentLocale = mContext.getResources().configuration.locale

        val settingsService = SettingsServiceFactory.getInstance(SettingsServiceStorageType.PERSISTENT)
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

    /**
     * True only for Chinese with CN, TW or HK; for example zh_SG gives false and then falls to the
     * plain language code.
     */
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
        // Queues terrain setup for the current style.
        mapboxMap.getStyle { style ->
            setupTerrainStyle(style)
        }
    }

    /**
     * The locale is written to the Mapbox language setting first, then the loaded style's labels
     * are localized.
     */
    fun applyLocale(locale: Locale) {
        // The locale is stored first because updateMapLanguage reads it back from
        // JaldaviaAuthentication.
        JaldaviaAuthentication.getInstance().setLocale(locale)
        updateMapLanguage()
        mapboxMap.getStyle { style ->
            applyLocaleToStyle(style)
        }
    }

    /**
     * Looks the id up in the two localized name key lists. checkLocaleSupported passes
     * name_<language> keys.
     */
    fun isKnownParkingLayer(id: String?): Boolean {
        return LocalizedNameKeys.nameKeys.contains(id) || LocalizedNameKeys.nameKeysExtended.contains(id)
    }

    /**
     * Both overlay layouts are GONE below PARKING_MIN_ZOOM_LEVEL and VISIBLE at or above it,
     * whether or not they are attached.
     */
    fun updateVisibilityForZoom(zoom: Double) {
        if (zoom < MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble()) {
            parkingLegendLinearLayout.visibility = GONE
            parkingFloorLinearLayout.visibility = GONE
        } else {
            parkingLegendLinearLayout.visibility = VISIBLE
            parkingFloorLinearLayout.visibility = VISIBLE
        }
    }

    /**
     * Styles the apartment label layer from the facility_11 entry of the theme that getTheme
     * reports. The rounded 110 by 60 px background image is stretched around the text by
     * iconTextFit BOTH with 5 px padding. Without a facility_11 key only the min zoom and the
     * filter are set. The cast requires setDefaultLayer's symbol layer.
     */
    fun addParkingDetailAPTLabelLayer(style: Style) {
        // parking_detail_apt_label_layer
        (style.getLayer("parking_detail_apt_label_layer") as SymbolLayer).apply {
            this.minZoom(MapConfig.PARKING_LABEL_MIN_ZOOM_LEVEL.toDouble())
            this.filter(MapExpressions.equalTo { get("type"); literal("apt") })

            parkingStylePatternInfo[getTheme()]
                .styles["facility_11"]?.let {
                    // ls of the first entry sets the text size, falling back to 12.0.
                    val lineScale = it.firstOrNull()?.ls ?: 12.0
                    val lineColor = it.firstOrNull()?.lc ?: "#ffffff"
                    val fillColor = it.firstOrNull()?.fc ?: "#ffffff"
                    val fillOpacity = it.firstOrNull()?.fo ?: 1.0
                    style.addImage("ico_apt", RoundRectBitmaps.createRoundRect(fillColor, 110, 60, 10f))
                    this.textField(Expression.get { literal("name") })
                    this.textOffset(listOf(0.0, -0.0))
                    this.textAllowOverlap(false)
                    this.textIgnorePlacement(false)
                    this.textColor(Color.parseColor(lineColor))
                    this.textSize(lineScale)
                    this.iconImage("ico_apt")
                    this.iconSize(1.0)
                    this.iconTextFit(IconTextFit.BOTH)
                    this.iconTextFitPadding(listOf(5.0, 5.0, 5.0, 5.0))
                    this.iconOpacity(fillOpacity)
                }
        }
    }

    /**
     * 圖資匯出
     */
    fun takeSnapshot(callback: (Bitmap?) -> Unit) {
        // Needs snapshotBitmap to have assigned the snapshotter first. onSnapshotReady cancels it
        // after one result.
        snapshotter.start { bitmap, s -> onSnapshotReady(callback, bitmap, s) }
    }

    /**
     * 計算每組座標相對於整條線的累積距離比例，相鄰同色的組別會合併
     *
     * @param coordinateArrays 多重線位資料
     * @param colors 顏色清單
     * @return [Pair.first] 距離比例 [Pair.second] 顏色清單
     */
    fun calculateCoordinateArrayDistanceRatiosAndColors(coordinateArrays: List<List<Point>>, colors: List<Int>): Pair<List<Double>, List<Int>> {
        // Merges neighbouring segments that have the same color and returns cumulative length
        // ratios paired with colors, always one ratio more than colors. Example: 100 m red, 100 m
        // red and 200 m blue merge to [200, 200], which gives ratios [0.0, 0.5, 1.0] and colors
        // [red, blue]. colors must be at least as long as coordinateArrays, or indexing throws.
        val distances = mutableListOf<Double>()
        val colorLists = mutableListOf<Int>()
        var totalDistance = 0.0

        for (i in coordinateArrays.indices) {
            val coordinates = coordinateArrays[i]
            val color = colors[i]
            var distance = 0.0

            // A segment with fewer than two points adds nothing to the distance.
            for (j in 0 until coordinates.size - 1) { // 計算相鄰兩點的距離
                distance += distanceBetween(coordinates[j], coordinates[j + 1])
            }

            totalDistance += distance // 累計總距離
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
        result.add(min(0.0,1.0))//第一個座標一定是0
        for (i in 0 until distances.size) {
            accumulatedRatio += distances[i] / totalDistance // 累計比例
            // Each ratio is capped at 1.0 and rounded to 15 decimals with a US-format string,
            // which keeps accumulated floating error from going past 1.0. A ratio equal to the
            // previous one, as from a zero-length segment, is skipped together with its color.
            val ratio:Double = String.format(Locale.US,"%.15f",min(accumulatedRatio,1.0)).toDouble()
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
        // Needs authentication and parking detail authorization. The saved lot becomes a deep copy
        // with the new floor (a null lot stays null), and the detail is then reloaded for
        // parkingInfo.
        val authen = JaldaviaAuthentication.getInstance()
        if (!authen.isAuthenticated() || !authen.isParkingDetailAuthorized()) return
        parkingInfoData = parkingInfoData?.deepCopy()?.also { it.setSelectFloor(parkingInfo.getSelectFloor()) }

        showParkingDetail(true, parkingInfo)
    }

    /**
     * Background layer: gray on the light theme and white otherwise, at opacity 0.3. Floor lines:
     * one condition/value pair per floor_N entry, taken from that entry's sc, sw and so. Every
     * pair uses the same type == floor condition, so switchCase returns the values of the first
     * pair added. With no pairs the fallbacks give transparent, width 0 and opacity 0.
     */
    fun addParkingDetailBackgroundFloorLayer(style: Style) {
        // parking_detail_background_layer
        (style.getLayer("parking_detail_background_layer") as BackgroundLayer).apply {
            this.minZoom(MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble())
            this.backgroundColor(if (resolveThemeId(style) == BASIC) Color.GRAY else Color.WHITE)
            this.backgroundOpacity(0.3)
        }

        // parking_detail_floor_layer
        (style.getLayer("parking_detail_floor_layer") as LineLayer).apply {
            this.minZoom(MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble())
            this.filter(MapExpressions.equalTo { get("type"); literal("floor") })

            val lineColorList = mutableListOf<Expression>()
            val lineWidthList = mutableListOf<Expression>()
            val lineOpacityList = mutableListOf<Expression>()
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
                    lineColorList.add(Expression.color(Color.parseColor(style.sc)))
                    lineWidthList.add(floorExpression)
                    lineWidthList.add(Expression.literal(style.sw))
                    lineOpacityList.add(floorExpression)
                    lineOpacityList.add(Expression.literal(style.so))
                }
            }

            val lineColorExpression = Expression.switchCase(*lineColorList.toTypedArray(), Expression.color(Color.TRANSPARENT))
            val lineWidthExpression = Expression.switchCase(*lineWidthList.toTypedArray(), Expression.literal(0L))
            val lineOpacityExpression = Expression.switchCase(*lineOpacityList.toTypedArray(), Expression.literal(0.0))

            this.lineColor(lineColorExpression)
            this.lineWidth(lineWidthExpression)
            this.lineOpacity(lineOpacityExpression)
        }
    }

    /**
     * 繪製圓點虛線
     *
     * @param dotLineData 繪製參數
     */
    fun drawDotLine(dotLineData: DotLineData) {
        // Rejects an empty id, empty points or a width of 0 or less. Otherwise it removes and
        // saves the line and draws it with a 64 by 64 dot image. With lineColor set, the dot is a
        // tinted circle icon, falling back to the plain dot when tinting returns null.
        val layerId = dotLineData.layerId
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
        // Saved before drawing, so restoreMapLayers redraws the line after the next style load.
        saveDotLineData[layerId] = dotLineData

        // 移除原有圖源
        mapboxMap.getStyle { style ->
            removeLineLayerAndSource(lineLayerId, sourceId, style)
        }
        val lineString = LineString.fromLngLats(lineList)
        val feature = Feature.fromGeometry(lineString)
        val featureCollection = FeatureCollection.fromFeatures(listOf(feature))
        val geoJsonString = featureCollection.toJson()
        // The non-null assertion throws if the drawable can't be loaded.
        val defaultBitmap = ContextCompat.getDrawable(context, R.drawable.jaldavia_dot)?.toBitmap(64, 64)!!
        val iconBitmap = if (lineColor == null) defaultBitmap else DrawableBitmaps.loadCircleIcon(context, R.drawable.jaldavia_dot, lineColor, 64) ?: defaultBitmap

        mapboxMap.getStyle { style ->
            drawDotLine2(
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
                lineBlur,
                style
            )
        }
    }


    /**
     * Validates the id and the width, replaces any saved line with the same id, clears its layers
     * and source, and draws it through drawLine2.
     */
    fun drawLine(
        lineData: SingleLineData,
    ) {
        val layerId: String = lineData.layerId
        val geometryList: List<Point> = lineData.lineList
        val lineColor: Int? = lineData.lineColor
        val lineWidth: Double = lineData.lineWidth
        val lineOpacity: Double = lineData.lineOpacity
        val lineBlur: Double = lineData.lineBlur
        val lineCap: LineCap = lineData.lineCap
        val lineJoin: LineJoin = lineData.lineJoin
        val strokeColor: Int? = lineData.strokeColor
        val strokeWidth: Double = lineData.strokeWidth
        val strokeOpacity: Double = lineData.strokeOpacity
        val strokeBlur: Double = lineData.strokeBlur
        val addLayerAbove: String? = lineData.addLayerAbove
        val addLayerBelow: String? = lineData.addLayerBelow
        val addLayerAt: Int? = lineData.addLayerAt

        if (layerId.isEmpty()) {
            Log.e(TAG, "layerId is missing")
            return
        }
        if (lineWidth <= 0.0) {
            Log.e(TAG, "lineWidth must be greater than 0.0")
            return
        }

        // The three ids come from the line data itself: primary is the source, secondary the line
        // layer and tertiary the stroke layer, the same ids removeSingleLine uses.
        val sourceId = lineData.primaryLayerId
        val lineLayerId = lineData.secondaryLayerId
        val strokeLayerId = lineData.tertiaryLayerId

        removeLine(layerId)
        saveSingleLineData[layerId] = lineData
        mapboxMap.getStyle { style ->
            removeLineAndStrokeLayers(lineLayerId, strokeLayerId, sourceId, style)
        }

        val feature: Feature = Feature.fromGeometry(LineString.fromLngLats(geometryList))
        val featureCollection = FeatureCollection.fromFeatures(listOf(feature))
        val featureCollectionString = featureCollection.toJson()

        // drawLine2 receives strokeWidth as its lineWidth, which gates the stroke layer, and
        // lineWidth as its strokeLineWidth, which is the line layer's width.
        mapboxMap.getStyle { style ->
            drawLine2(
                sourceId,
                featureCollectionString,
                strokeWidth,
                strokeLayerId,
                addLayerAbove,
                addLayerBelow,
                addLayerAt,
                this@JaldaviaMap,
                lineLayerId,
                feature,
                strokeColor,
                lineWidth,
                lineJoin,
                lineCap,
                strokeOpacity,
                strokeBlur,
                lineColor,
                lineOpacity,
                lineBlur,
                style
            )
        }
    }

    /**
     * Draws a parking zone polyline using style properties.
     *
     * @param lineData Data for drawing the polyline.
     */
    fun drawParkingLine(
        lineData: ParkingLineData,
           ) {
        // Reset on every call, even when validation below rejects the data.
        parkingNeedBoundsUpdate = false
        val geometryList: List<Point> = lineData.lineList
        val lineColor = lineData.lineColor
        val lineWidth = lineData.lineWidth
        val lineOpacity = lineData.lineOpacity
        val lineBlur = lineData.lineBlur
        val lineJoin = lineData.lineJoin
        val lineCap = lineData.lineCap
        val strokeColor = lineData.strokeColor
        val strokeWidth = lineData.strokeWidth
        val strokeOpacity = lineData.strokeOpacity
        val strokeBlur = lineData.strokeBlur
        val useArrow = lineData.useArrow

        if (geometryList.isEmpty()) {
            Log.e(TAG, "lineList is empty")
            return
        }
        if (lineWidth <= 0.0) {
            Log.e(TAG, "lineWidth must be greater than 0.0")
            return
        }

        // Queued removal of the previous parking line; saving the new data happens inside the
        // later getStyle callback.
        removeParkingLine()

        val baseLayerId = lineData.baseLayerId
        val arrowBaseLayerId = lineData.lineLayerId
        val arrowLayerId = lineData.strokeLayerId
        val arrowImageName = lineData.arrowLayerId

        val feature: Feature = Feature.fromGeometry(LineString.fromLngLats(geometryList))
        val featureCollection = FeatureCollection.fromFeatures(listOf(feature))
        val featureCollectionString = featureCollection.toJson()

        val drawable = ContextCompat.getDrawable(context, R.drawable.pattern_arrow)
        // The arrow pattern bitmap is 96 by 64 px. The non-null assertion throws if the drawable
        // is missing.
        val arrowBitmap = drawable?.toBitmap(96, 64)!!

        mapboxMap.getStyle { style ->
            // Only one parking line is kept; each call replaces the previous data. It is saved
            // here, after the queued removeParkingLine has cleared the previous one.
            saveParkingLineLayerData = lineData
            // The layer ids are passed in this order: baseLayerId as source, strokeLayerId as
            // stroke layer, lineLayerId as line layer and arrowLayerId as pattern layer.
            // removeParkingLine2 removes the same ids.
            drawParkingLine2(
                baseLayerId,
                featureCollectionString,
                strokeWidth,
                arrowLayerId,
                arrowBaseLayerId,
                useArrow,
                lineWidth,
                arrowImageName,
                "arrowPattern",
                arrowBitmap,
                feature,
                strokeColor,
                lineJoin,
                lineCap,
                strokeOpacity,
                strokeBlur,
                lineColor,
                lineOpacity,
                lineBlur,
                style
            )
        }
    }

    /**
     * Draws a parking marker. Caches marker data and delegates layer creation to addParkingMarkerLayer.
     * Resolves point from parkingSlot or parkingZone when not provided.
     *
     * @param parkingMarkerData Data for drawing the parking marker.
     */
    fun drawParkingMarker(parkingMarkerData: ParkingMarkerData) {
        // Needs an image. The point comes from the data, or from the saved detail GeoJSON through
        // the slot or zone. The marker is then drawn by the low-level drawParkingMarker with the
        // data's source, layer and image ids.
        val markerId = parkingMarkerData.layerId
        var geometry = parkingMarkerData.point
        val parkingSlot = parkingMarkerData.parking_slot
        val parkingZone = parkingMarkerData.parking_zone
        val bitmap = parkingMarkerData.image
        val iconAllowOverlap = parkingMarkerData.iconAllowOverlap
        val iconSize = parkingMarkerData.iconAnchor

        if (bitmap == null) {
            Log.e(TAG, "image is null")
            return
        }

        removeParkingMarker(markerId)
        val sourceId = parkingMarkerData.iconLayerId
        val markerLayerId = parkingMarkerData.lineLayerId
        val imageId = parkingMarkerData.labelLayerId

        removeParkingMarker(parkingMarkerData.layerId)
        // Saved before the point is resolved, so restoreMapLayers later repeats the slot or zone
        // lookup against whatever detail GeoJSON is loaded at that time.
        saveParkingMarkersLayerData[parkingMarkerData.layerId] = parkingMarkerData

        if (geometry == null) {
            // With no point and neither slot nor zone there is nothing to place, so the function
            // logs and returns.
            if (parkingSlot.isNotEmpty() || parkingZone.isNotEmpty()) {
                geometry = savedParkingDetailGeoJSON?.let { geoJson ->
                    resolveParkingCenter(geoJson, parkingSlot, parkingZone)
                }
            } else {
                Log.e(TAG, "point is null")
                return
            }
        }

        val feature = Feature.fromGeometry(geometry)
        val featureCollection = FeatureCollection.fromFeature(feature)
        val featureCollectionString = featureCollection.toJson()

        drawParkingMarker(
            imageId,
            bitmap,
            sourceId,
            featureCollectionString,
            markerLayerId,
            iconAllowOverlap,
            iconSize
        )
    }

    /**
     * Draws a traffic route polyline with segment-specific colors.
     *
     * @param trafficRouteLineData Data for drawing the polyline.
     */
    fun drawTrafficRouteLine(
        trafficRouteLineData: TrafficRouteLineData,
           ) {
        // Rejects an empty id, mismatched segment and color counts or a width of 0 or less.
        // Otherwise it clears and saves the route, joins the segments into one LineString and
        // draws it with gradient stops from the segment lengths.
        val layerId = trafficRouteLineData.layerId
        val geometryList = trafficRouteLineData.lineList
        val colorList = trafficRouteLineData.colorList
        val lineWidth = trafficRouteLineData.lineWidth
        val lineOpacity = trafficRouteLineData.lineOpacity
        val lineBlur = trafficRouteLineData.lineBlur
        val lineJoin = trafficRouteLineData.lineJoin
        val lineCap = trafficRouteLineData.lineCap
        val strokeColor = trafficRouteLineData.strokeColor
        val strokeWidth = trafficRouteLineData.strokeWidth
        val addLayerAbove = trafficRouteLineData.addLayerAbove
        val addLayerBelow = trafficRouteLineData.addLayerBelow
        val addLayerAt = trafficRouteLineData.addLayerAt

        if (layerId.isEmpty()) {
            Log.e(TAG, "layerId is missing")
            return
        }
        // One color per segment is required; for example three segments need exactly three colors.
        if (geometryList.size != colorList.size) {
            Log.e(TAG, "lineList And colorLIst size must be pair")
            return
        }
        if (lineWidth <= 0.0) {
            Log.e(TAG, "lineWidth must be greater than 0.0.")
            return
        }

        // Route, casing and label ids serve as source, line layer and stroke layer, the same roles
        // removeTrafficRouteLine uses.
        val sourceId = trafficRouteLineData.routeLayerId
        val lineLayerId = trafficRouteLineData.casingLayerId
        val strokeLayerId = trafficRouteLineData.labelLayerId

        removeTrafficRouteLine(layerId)
        saveTrafficRouteLineData[layerId] = trafficRouteLineData

        mapboxMap.getStyle { style ->
            removeTrafficRouteLayers(lineLayerId, strokeLayerId, sourceId, style)
        }

        // Flatten list of segments into a single list of points
        val flattenedPoints = geometryList.flatten()

        val feature: Feature = Feature.fromGeometry(LineString.fromLngLats(flattenedPoints))
        val featureCollection = FeatureCollection.fromFeatures(listOf(feature))
        val featureCollectionString = featureCollection.toJson()
        // Gradient stops: each segment's share of the whole route length, paired with its colour.
        val (progressList, stopColorList) = calculateCoordinateArrayDistanceRatiosAndColors(geometryList, colorList)
        drawTrafficRouteLine(
            sourceId,
            featureCollectionString,
            strokeWidth,
            strokeLayerId,
            addLayerAbove,
            addLayerBelow,
            addLayerAt,
            lineLayerId,
            feature,
            lineWidth,
            lineJoin,
            lineCap,
            strokeColor,
            lineOpacity,
            progressList,
            stopColorList,
            lineBlur
        )
    }

    /**
     * Returns at once without lot info. Without a center, the camera is fitted to the lot's
     * coordinates and no circle is drawn. Otherwise a circle of PARKING_CIRCLE_RADIUS_METER meters
     * around the center is drawn when parking_circle is true. The camera is centered at zoom 19
     * once per custom session.
     */
    fun addParkingDetailCircleLayer(
        style: Style,
        parkingDetailGeoJsonObject: JsonObject,
        parkingLotInfo: ParkingLotInfo?
    ) {
        if (parkingLotInfo == null) return
        // Calculate center point internally
        val parkingLotCenter = getParkingLotCenter(parkingDetailGeoJsonObject, parkingLotInfo) ?: run {
            // Fallback: fit camera to the parking lot bounds if no center was found
            val coordinates = parkingLotInfo.coordinates
            val bounds = GeoUtils().boundingBox(coordinates)
            val coordinateBounds = CoordinateBounds(bounds.first, bounds.second, true)

            val cameraOptions =
                mapboxMap.cameraForCoordinateBounds(coordinateBounds, EdgeInsets(0.0, 0.0, 0.0, 0.0), null, null)
                    .toBuilder()
                    .center(coordinateBounds.center())
                    .build()
            mapboxMap.setCamera(cameraOptions)
            return
        }

        val circlePolygon = GeoCircle.circle(
            parkingLotCenter,
            MapConfig.PARKING_CIRCLE_RADIUS_METER.toDouble(),
            "meters"
        )

        // Draw circle if enabled
        if (parkingLotInfo.parking_circle == true) {
            val sourceId = "parking_circle_source"
            val layerId = "parking_detail_circle_layer"
            val lineLayerId = "parking_detail_circle_line_layer"

            // Same type check that getSourceAs does. A source of another type is logged and
            // treated as absent.
            var existingSource: Source? = SourceUtils.getSource(style, sourceId)
            if (existingSource !is GeoJsonSource) {
                MapboxLogger.logW(
                    "StyleSourcePlugin",
                    "Given sourceId = $sourceId is not requested type in getSourceAs."
                )
                existingSource = null
            }
            // Geometry and styling are set only when the source is first created. A later call
            // while the source exists keeps the old circle.
            if (existingSource == null) {
                SourceUtils.addSource(style, geoJsonSource(sourceId) {
                    geometry(circlePolygon)
                })
                // Both casts rely on setDefaultLayer having created these ids as fill and line
                // layers.
                val fillLayer = LayerUtils.getLayer(style, layerId) as FillLayer
                fillLayer.minZoom(MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble())
                val circleColorStyle = parkingStylePatternInfo[resolveThemeId(style)]
                val circleFillStyle = circleColorStyle.styles["myCircle_1"]
                if (circleFillStyle != null) {
                    val circleFillColor = circleFillStyle.firstOrNull()?.fc
                    val circleOpacity = circleFillStyle.firstOrNull()?.fo
                    // fo of the first myCircle_1 entry sets the opacity, falling back to 0.2.
                    fillLayer.fillOpacity(circleOpacity ?: 0.2)
                    fillLayer.fillColor(Color.parseColor(circleFillColor))
                }

                val lineLayer = LayerUtils.getLayer(style, lineLayerId) as LineLayer
                lineLayer.minZoom(MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble())

                val circleFillStyle2 = circleColorStyle.styles["myCircle_1"]
                if (circleFillStyle2 != null) {
                    val circleLineColor = circleFillStyle2.firstOrNull()?.sc
                    // sw of the first entry sets the outline width, falling back to 2.0.
                    val circleLineWidth = circleFillStyle2.firstOrNull()?.sw ?: 2.0
                    lineLayer.lineColor(Color.parseColor(circleLineColor))
                    lineLayer.lineWidth(circleLineWidth)
                    lineLayer.lineJoin(LineJoin.ROUND)
                    lineLayer.lineCap(LineCap.ROUND)
                }

                // Highlights labels near the center once the circle exists.
                changeParkingLabel(style, parkingLotCenter, true)
            }
        }

        if (!parkingCustomCenterFlag) {
            // The camera is centered at zoom 19 only while parkingCustomCenterFlag is false, so
            // later floor loads keep the user's camera.
            val cameraOptions = CameraOptions.Builder().center(parkingLotCenter).zoom(19.0).build()
            mapboxMap.setCamera(cameraOptions)
            parkingCustomCenterFlag = true
        }
    }

    /**
     * Each call adds another listener; the constructors call it once when a token is present.
     */
    fun registerMapClickListener() {
        GesturesUtils.addOnMapClickListener(mapboxMap) { point: Point ->
            onMapClick(point)
        }
    }

    /**
     * Example: 0x80FF0000 gives alpha 128/255 ≈ 0.502, which formats as "rgba(255, 0, 0, 0.5)".
     * Locale.US keeps the decimal point a dot.
     */
    fun colorToRgbaString(color: Int): String {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = Color.alpha(color) / 255.0
        return String.format(Locale.US, "rgba(%d, %d, %d, %.1f)", red, green, blue, alpha)
    }

    /**
     * Add parking detail label layer with dynamic text from feature properties
     */
    fun addParkingDetailLabelLayer(style: Style) {
        // Styles the label layer from the facility_8 entry of the theme getTheme reports. Text
        // size is ls × 1.2, so the default 12.0 gives 14.4. changeParkingLabel later replaces the
        // filter and text settings.
        val lineLayer = LayerUtils.getLayer(style, "parking_detail_label_layer") as SymbolLayer
        lineLayer.minZoom(MapConfig.PARKING_LABEL_MIN_ZOOM_LEVEL.toDouble())

        lineLayer.filter(MapExpressions.equalTo(AddParkingDetailLabelFacilityFilter))
        val themeId = getTheme()
        val colorStyle = parkingStylePatternInfo[themeId]
        val labelStyle = colorStyle.styles["facility_8"]
        if (labelStyle != null) {
            val labelSize = labelStyle.firstOrNull()?.ls ?: 12.0
            val labelColor = labelStyle.firstOrNull()?.lc
            lineLayer.textField(Expression.Companion.get { literal("name") })
            lineLayer.textSize(labelSize * 1.2)
                lineLayer.textColor(Color.parseColor(labelColor))
                lineLayer.textOffset(listOf(0.0, -1.0))
                lineLayer.textAllowOverlap(false)
                lineLayer.textIgnorePlacement(false)
        }
    }

    /**
     * Updates parking marker visibility for the current style.
     */
    fun applyStyleAfterLoad() {
        // Queues the floor-based marker visibility for the current style.
        mapboxMap.getStyle { style ->
            updateParkingMarkerVisibility(style)
        }
    }

    /**
     * Builds case expressions for line color, width, opacity and blur. Slot pairs match slot_type
     * and facility pairs match facility_type. They use each entry's sc, sw, so and r values. Slot
     * pairs come first, so a feature that has both properties gets its slot values. Features that
     * match nothing get a transparent line of width 0.
     */
    fun addParkingDetailLineLayer(style: Style) {

        val countLayer = LayerUtils.getLayer(style, "parking_detail_line_layer") as LineLayer

        countLayer.minZoom(MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble())

        var colorLayer = Expression.Companion.color(Color.TRANSPARENT)  // 기본 없음 = 완전 투명
        var widthLayer = Expression.Companion.literal(0L)
        var opacityLayer = Expression.Companion.literal(0.0)
        var blurLayer = Expression.Companion.literal(0.0)
        val themeId = resolveThemeId(style)
        val patternData = parkingStylePatternInfo[themeId]
        val lineStyles = patternData.styles

        // Separate lineStyles into slot and facility
        val slotLineStyles = LinkedHashMap<String, List<ParkingStyleInfo>>()
        for ((key, value) in lineStyles) {
            // These two filtered maps are only logged; the expressions below read lineStyles
            // directly.
            if (key.contains("slot")) slotLineStyles[key] = value
        }
        val facilityLineStyles = LinkedHashMap<String, List<ParkingStyleInfo>>()
        for ((key, value) in lineStyles) {
            if (key.contains("facility")) facilityLineStyles[key] = value
        }

        NoOpLogger.INSTANCE.log(TAG, "[metaDataURL] patternInfo slot:" + slotLineStyles.toString())
        NoOpLogger.INSTANCE.log(
            TAG,
            "[metaDataURL] patternInfo facility:" + facilityLineStyles.toString()
        )

        // Slot styles
        val slotKeys = ArrayList<String>()
        for (key in lineStyles.keys) {
            // Only keys with the slot_ prefix and an integer suffix take part; for example slot_3
            // gives 3 and slot_x is dropped.
            if (key.startsWith("slot_")) {
                slotKeys.add(key)
            }
        }
        val slotValues = ArrayList<Int>()
        for (key in slotKeys) {
            val value = key.substringAfter("slot_").toIntOrNull()
            if (value != null) {
                slotValues.add(value)
            }
        }
        val slotColorExprs = ArrayList<Expression>()
        val slotWidthExprs = ArrayList<Expression>()
        val slotOpacityExprs = ArrayList<Expression>()
        val slotBlurExprs = ArrayList<Expression>()
        for (value in slotValues) {
            val styles = lineStyles["slot_$value"]
            if (styles != null) {
                val factory = Expression.Companion
                // The property is compared with the number written as a string, so the feature
                // must hold slot_type as text.
                val expression = factory.eq(
                    factory.get("slot_type"),
                    factory.literal(value.toString())
                )
                for (style in styles) {
                    slotColorExprs.add(expression)
                    slotColorExprs.add(factory.color(Color.parseColor(style.sc)))
                    slotWidthExprs.add(expression)
                    slotWidthExprs.add(factory.literal(style.sw))
                    slotOpacityExprs.add(expression)
                    slotOpacityExprs.add(factory.literal(style.so))
                    slotBlurExprs.add(expression)
                    slotBlurExprs.add(factory.literal(style.r))
                }
            }
        }

        // Facility styles
        val facilityKeys = ArrayList<String>()
        for (key in lineStyles.keys) {
            if (key.startsWith("facility_")) {
                facilityKeys.add(key)
            }
        }
        val facilityValues = ArrayList<Int>()
        for (key in facilityKeys) {
            val value = key.substringAfter("facility_").toIntOrNull()
            if (value != null) {
                facilityValues.add(value)
            }
        }
        val facilityColorExprs = ArrayList<Expression>()
        val facilityWidthExprs = ArrayList<Expression>()
        val facilityOpacityExprs = ArrayList<Expression>()
        val facilityBlurExprs = ArrayList<Expression>()
        for (value in facilityValues) {
            val styles = lineStyles["facility_$value"]
            if (styles != null) {
                val factory = Expression.Companion
                val expression = factory.eq(
                    factory.get("facility_type"),
                    factory.literal(value.toString())
                )
                for (style in styles) {
                    facilityColorExprs.add(expression)
                    facilityColorExprs.add(factory.color(Color.parseColor(style.sc)))
                    facilityWidthExprs.add(expression)
                    facilityWidthExprs.add(factory.literal(style.sw))
                    facilityOpacityExprs.add(expression)
                    facilityOpacityExprs.add(factory.literal(style.so))
                    facilityBlurExprs.add(expression)
                    facilityBlurExprs.add(factory.literal(style.r))
                }
            }
        }

        // Combine slot and facility exprs
        colorLayer = Expression.Companion.switchCase(
            *slotColorExprs.toTypedArray(), *facilityColorExprs.toTypedArray(), colorLayer
        )
        widthLayer = Expression.Companion.switchCase(
            *slotWidthExprs.toTypedArray(), *facilityWidthExprs.toTypedArray(), widthLayer
        )
        opacityLayer = Expression.Companion.switchCase(
            *slotOpacityExprs.toTypedArray(), *facilityOpacityExprs.toTypedArray(), opacityLayer
        )
        blurLayer = Expression.Companion.switchCase(
            *slotBlurExprs.toTypedArray(), *facilityBlurExprs.toTypedArray(), blurLayer
        )

        // ✅ 일반 라인
        countLayer.lineColor(
            colorLayer
        )// line-color
        countLayer.lineWidth(widthLayer)                              // line-width
        countLayer.lineOpacity(opacityLayer)                            // line-opacity
        countLayer.lineBlur(blurLayer)
    }

    /**
     * Starts authentication when it has not been done yet
     */
    fun checkAuthentication(){
        // Starts the token request only when not authenticated. The result is handled by
        // onMapboxInitResult.
        val isAuthenticated = JaldaviaAuthentication.getInstance().isAuthenticated()
        if (isAuthenticated == false) {
            JaldaviaAuthentication.requestToken { result: String -> onMapboxInitResult(result) }
        }
    }

    /*
     * Parking data and style patterns live in the companion object, so every JaldaviaMap instance in the
     * process reads and replaces the same copy.
     */

    suspend fun getParkingInfoList():Map<String, ParkingLotInfo>? {
        // loadParkingData's Boolean is ignored and it catches its own exceptions. The lot list is
        // returned even after a failed load, which gives null when nothing was ever parsed.
        var resultList:Map<String, ParkingLotInfo>? = null
        try {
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
     * Decodes eight facility drawables and registers each under two names, a plain one and a _b
     * one, so 16 image ids point to 8 images. Each facility_N entry whose m is not null gives its
     * facility_type the icon named by m, and other features get the empty icon name. The images
     * are decoded and added again on every call.
     */
    fun setupParkingDetailSymbolLayer(style: Style) {
        // 基本
        val carWashIcon = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_carwash_s
        )
        style.addImage("ico_carwash.png", carWashIcon)

        val crossGateIcon = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_cross_gate_s
        )
        style.addImage("ico_cross_gate.png", crossGateIcon)

        val elevatorIcon = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_elevator_s
        )
        style.addImage("ico_elevator.png", elevatorIcon)

        val entranceIcon = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_entrance_s
        )
        style.addImage("ico_entrance.png", entranceIcon)

        val escalatorIcon = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_escalator_s
        )
        style.addImage("ico_escalator.png", escalatorIcon)

        val floorChangeIcon = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_floor_change_s
        )
        style.addImage("ico_floor_change.png", floorChangeIcon)

        val restroomIcon = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_restroom_s
        )
        style.addImage("ico_restroom.png", restroomIcon)

        val stairIcon = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_stair_s
        )
        style.addImage("ico_stair.png", stairIcon)

        // "_b" の画像も同じリソースを使う
        val carWashIconB = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_carwash_s
        )
        style.addImage("ico_carwash_b.png", carWashIconB)

        val crossGateIconB = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_cross_gate_s
        )
        style.addImage("ico_cross_gate_b.png", crossGateIconB)

        val elevatorIconB = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_elevator_s
        )
        style.addImage("ico_elevator_b.png", elevatorIconB)

        val entranceIconB = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_entrance_s
        )
        style.addImage("ico_entrance_b.png", entranceIconB)

        val escalatorIconB = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_escalator_s
        )
        style.addImage("ico_escalator_b.png", escalatorIconB)

        val floorChangeIconB = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_floor_change_s
        )
        style.addImage("ico_floor_change_b.png", floorChangeIconB)

        val restroomIconB = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_restroom_s
        )
        style.addImage("ico_restroom_b.png", restroomIconB)

        val stairIconB = BitmapFactory.decodeResource(
            resources,
            R.drawable.ico_stair_s
        )
        style.addImage("ico_stair_b.png", stairIconB)

        var symbolLayer:SymbolLayer = (style.getLayer(
            "parking_detail_symbol_layer"
        ) as SymbolLayer).also { layer ->
            layer.minZoom(MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble())
            val iconCases = mutableListOf<Expression>()

            // カスタムスタイル (parking_style_pattern) からの設定
            val iconKeys = parkingStylePatternInfo[resolveThemeId(style)].styles.keys
                .filter { key -> key.startsWith("facility_") }
                .mapNotNull { key -> key.substringAfter("facility_").toIntOrNull() }
            for (facilityType in iconKeys) {
                val styleKey = "facility_${facilityType}"
                // A facility key without a style list is skipped.
                val symbolOptions = parkingStylePatternInfo[resolveThemeId(style)].styles[styleKey] ?: continue
                for (option in symbolOptions) {
                    // Entries without an m value add no case.
                    val iconName = option.m ?: continue
                    iconCases.add(Expression.eq(Expression.get("facility_type"), Expression.literal(facilityType.toString())))
                    iconCases.add(Expression.literal(iconName))
                }
            }

            layer.iconImage(Expression.switchCase(*iconCases.toTypedArray(), Expression.literal("")))
            layer.iconAllowOverlap(false)
            layer.iconAnchor(IconAnchor.CENTER)
        }
    }

    /**
     * Builds fill color, opacity and z-offset cases from floor, slot and facility styles, in that
     * order, using each entry's fc, fo and r values. Floor pairs all test type == floor, so the
     * first floor pair wins for floor polygons. Anything unmatched is transparent with opacity 0
     * and offset 0.
     */
    fun setupParkingDetailPolygonLayer(style: Style) {
        var fillLayer:FillLayer = (style.getLayer("parking_detail_polygon_layer") as FillLayer).apply {
            minZoom(MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble())
            // カスタムスタイル (parking_style_pattern) からの設定
            val fillCases = mutableListOf<Expression>()
            val opacityCases = mutableListOf<Expression>()
            val extrusionCases = mutableListOf<Expression>()

            val floorKeys = parkingStylePatternInfo[resolveThemeId(style)].styles.keys
                .filter { key -> key.startsWith("floor_") }
                .mapNotNull { key -> key.substringAfter("floor_").toIntOrNull() }
            for (floor in floorKeys) {
                val styleKey = "floor_${floor}"
                val polygonOptions = parkingStylePatternInfo[resolveThemeId(style)].styles[styleKey] ?: continue
                // フロアポリゴンはtypeで見分ける
                val floorFilter = Expression.eq(Expression.get("type"), Expression.literal("floor"))
                for (option in polygonOptions) {
                    fillCases.add(floorFilter)
                    fillCases.add(Expression.color(Color.parseColor(option.fc)))
                    opacityCases.add(floorFilter)
                    opacityCases.add(Expression.literal(option.fo))
                    extrusionCases.add(floorFilter)
                    extrusionCases.add(Expression.literal(option.r))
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
                    fillCases.add(Expression.color(Color.parseColor(option.fc)))
                    opacityCases.add(slotFilter)
                    opacityCases.add(Expression.literal(option.fo))
                    extrusionCases.add(slotFilter)
                    extrusionCases.add(Expression.literal(option.r))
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
                    fillCases.add(Expression.color(Color.parseColor(option.fc)))
                    opacityCases.add(facilityFilter)
                    opacityCases.add(Expression.literal(option.fo))
                    extrusionCases.add(facilityFilter)
                    extrusionCases.add(Expression.literal(option.r))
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

            fillColor(Expression.switchCase(*fillCases.toTypedArray(), Expression.color(Color.TRANSPARENT)))
            fillOpacity(Expression.switchCase(*opacityCases.toTypedArray(), Expression.literal(0.0)))
            fillZOffset(Expression.switchCase(*extrusionCases.toTypedArray(), Expression.literal(0.0)))
        }

    }

    // Fits the camera to the points on the main thread.
    fun getBoundsEndZoomToFit(pointList:List<Point>, padding:Long, screenWidth: Double, screenHeight: Double, frameWidth:Double, frameHeight:Double)
    {
        // Runs the fit on the main thread through GlobalScope, so it can be called from any
        // thread. It completes after this call returns.
        GlobalScope.launch(Dispatchers.Main) {
            this@JaldaviaMap.runBoundsEndZoomToFit(pointList, padding, screenWidth, screenHeight, frameWidth, frameHeight)
        }
    }

    // Resets the camera padding, then fits the camera to the points on the main thread.
    fun getBoundsEndZoomToFitForDp(pointList:List<Point>, padding:Long, screenWidth: Double, screenHeight: Double, frameWidth:Double, frameHeight:Double)
    {
        // Padding is cleared right away, before the fit is queued on the main thread.
        val transitionOptions = CameraOptions.Builder()
            .padding(EdgeInsets(0.0, 0.0, 0.0, 0.0))
            .build()
        val eventData2 = mapboxMap.also { it.setCamera(transitionOptions) }
        // A boolean flag that can determine if the current thread is running on the main thread or not.
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        Log.d(TAG, "getBoundsEndZoomToFit Main "+isMainThread)
        GlobalScope.launch(Dispatchers.Main) {
            this@JaldaviaMap.runBoundsEndZoomToFitForDp(pointList, padding, screenWidth, screenHeight, frameWidth, frameHeight)
        }
    }

    /**
     * Does nothing on an error result, an empty list or a first entry without a feature.
     */
    fun invokeWithFirstQueriedFeature(expected: Expected<String, List<QueriedRenderedFeature>>, onNext: (Feature) -> Unit) {
        if(expected.isValue && expected.value?.size ?: 0 > 0) {
            // Pass the first queried feature to the callback.
            expected.value?.get(0)?.let {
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
        // Only a pitch of exactly 0.0 counts as flat; for example 0.5 counts as pitched and
        // applies enableBuilding.
        if (mapboxMap.getCameraState().getPitch() == 0.0 ) {
            getMapboxMap().getStyle { style -> hideBuildingLayers(style) }
            return false
        } else {
            getMapboxMap().getStyle { style -> setBuildingLayersVisibility(enableBuilding, style) }
            return true
        }
    }

    /**
     * Maps the six fixed tilewise style URIs to a jugi layer id, and any other style to an empty
     * id with an error log. JvmName is needed because this getter would otherwise have the same
     * JVM signature as the getJugiId function.
     */
    val jugiId: String
        @JvmName("getJugiIdProperty")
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
        // Returns a fixed version string.
        return "1.14.0"
    }

    /**
     * Public interface for parking detail control.
     */
    fun onParkingInfoListener(listener: OnParkingDetailListenerCallback) {
        // Keeps only the latest listener; each call replaces the previous one.
        this.parkingDetailListenerCallback = listener
    }

    /**
     * Public interface for parking slot picking control.
     */
    fun onParkingSlotPickingListener(listener: OnParkingSlotPickingListenerCallback) {
        // Replaces any earlier slot listener.
        this.parkingSlotPickingListenerCallback = listener
    }

    /**
     * Public interface for POI picking control.
     */
    fun onPoiPickingListener(listener: OnPoiPickingListenerCallback) {
        // Replaces any earlier POI listener.
        this.poiPickingListenerCallback = listener
    }

    /**
     * Public interface for roadview map click event.
     */
    fun onRoadViewClickListener(listener: OnRoadViewMapClickListenerCallback) {
        // Replaces any earlier roadview listener.
        this.roadViewListenerCallback = listener
    }

    /**
     * Adds the parking floor selector (floor button and floor list) on top of the map.
     */
    fun addParkingFloorView() {
        // Returns at once while parkingFloorShowFlag is off. The floor selector is a vertical
        // layout holding the floor list above a floor button, placed in a full-size RelativeLayout
        // by the saved position and margins. parkingInfoData must be set, because its floor_info
        // is cast to ArrayList<String>.
        if (!parkingFloorShowFlag) {
            return
        }
        // Detaches and empties the floor layout, so it can go into a new parent.
        removeParkingFloorLayout()
        val parentLayout = RelativeLayout(context)
        parentLayout.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(parkingFloor_margin_left, parkingFloor_margin_top, parkingFloor_margin_right,
            parkingFloor_margin_bottom)
        // The position holds Gravity flags, mapped to RelativeLayout alignment rules.
        when (parkingFloor_position) {
            // Gravity LEFT and START both map to ALIGN_PARENT_START with CENTER_VERTICAL. A value
            // not listed here, such as CENTER, adds no rule, so the view sits at the parent's
            // top-start corner.
            Gravity.LEFT, Gravity.START -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                params.addRule(RelativeLayout.CENTER_VERTICAL)
            }
            Gravity.RIGHT, Gravity.END -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.addRule(RelativeLayout.CENTER_VERTICAL)
            }
            Gravity.TOP -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            Gravity.TOP or Gravity.LEFT, Gravity.TOP or Gravity.START -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            Gravity.TOP or Gravity.RIGHT, Gravity.TOP or Gravity.END -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            Gravity.BOTTOM -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            Gravity.BOTTOM or Gravity.LEFT, Gravity.BOTTOM or Gravity.START -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            Gravity.BOTTOM or Gravity.RIGHT, Gravity.BOTTOM or Gravity.END -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        }
        parkingFloorLinearLayout.layoutParams = params
        // The list is added before the button, so the list opens above the button.
        parkingFloorLinearLayout.orientation = LinearLayout.VERTICAL
        parentLayout.addView(parkingFloorLinearLayout)
        // Light theme: white background with dark text. Other themes: dark background with white
        // text.
        val backgroundColor = if (getTheme() == BASIC) Color.parseColor("#FFFFFF") else Color.parseColor("#1f1f1f")
        val textColor = if (getTheme() == BASIC) Color.parseColor("#1f1f1f") else Color.parseColor("#FFFFFF")
        val drawable = GradientDrawable()
        // The corner radius rounds the rectangle.
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = 20.0f
        drawable.setStroke(1, Color.parseColor("#1f1f1f"))
        drawable.color = ColorStateList.valueOf(backgroundColor)
        val floorButton = TextView(context)
        // Fixed 150 px wide, the same width as the list.
        floorButton.layoutParams = FrameLayout.LayoutParams(150, ViewGroup.LayoutParams.WRAP_CONTENT)
        floorButton.text = parkingInfoData?.getSelectFloor()
        floorButton.textSize = 17.0f
        floorButton.textAlignment = View.TEXT_ALIGNMENT_CENTER
        floorButton.setTextColor(textColor)
        floorButton.setPadding(27, 18, 27, 18)
        floorButton.background = drawable
        val listView = ListView(context)
        listView.layoutParams = ViewGroup.LayoutParams(150, ViewGroup.LayoutParams.WRAP_CONTENT)
        listView.dividerHeight = 0
        listView.isScrollContainer = true
        listView.background = drawable
        // INVISIBLE keeps the list's space in the layout, so the button does not move when the
        // list is toggled.
        listView.visibility = View.INVISIBLE
        // Checked on every layout pass, so the list never grows past 350 px.
        listView.viewTreeObserver.addOnGlobalLayoutListener { limitListViewHeight(listView, 350) }
        // A null parkingInfoData or floor_info makes this cast throw.
        val floors = parkingInfoData?.floor_info as ArrayList<String>
        listView.adapter = if (getTheme() == BASIC)
            ArrayAdapter(context, R.layout.parking_list_item_activated_1, floors)
        else
            ArrayAdapter(context, R.layout.parking_list_item_activated_1_dark, floors)
        listView.setOnTouchListener { view, event -> onListViewTouch(listView, view, event) }
        listView.setOnItemClickListener { parent, view, position, id ->
            onFloorItemSelected(listView, parent, view, position, id)
        }
        parkingFloorLinearLayout.addView(listView)
        parkingFloorLinearLayout.addView(floorButton)
        // Tapping the button opens or closes the list.
        floorButton.setOnClickListener { toggleListVisibility(listView, it) }
        // Each call adds a new full-size wrapper to the map view.
        addView(parentLayout)
    }

    /**
     * Adds the parking legend, one colored label per slot type, on top of the map.
     */
    fun addParkingLegendView() {
        // Returns at once while parkingLegendShowFlag is off. Places one rounded label per slot
        // type left to right inside the legend layout, wrapping to a new row when a label would
        // pass the screen width minus the right margin. Texts and colors come from the legend
        // patterns, with the Korean label for Korean.
        if (!parkingLegendShowFlag) {
            return
        }
        removeParkingLegendLayout()
        val parentLayout = RelativeLayout(context)
        parentLayout.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        parentLayout.tag = "parkingLegendParentLayout"
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The container gets only the right and bottom margins; the left and top margins are used
        // as the first label's offsets.
        params.setMargins(0, 0, parkingLegend_margin_right, parkingLegend_margin_bottom)
        // The position holds Gravity flags, mapped to RelativeLayout alignment rules.
        when (parkingLegend_position) {
            Gravity.LEFT, Gravity.START -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                params.addRule(RelativeLayout.CENTER_VERTICAL)
            }
            Gravity.RIGHT, Gravity.END -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.addRule(RelativeLayout.CENTER_VERTICAL)
            }
            Gravity.TOP -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            Gravity.TOP or Gravity.LEFT, Gravity.TOP or Gravity.START -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            Gravity.TOP or Gravity.RIGHT, Gravity.TOP or Gravity.END -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            Gravity.BOTTOM -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            Gravity.BOTTOM or Gravity.LEFT, Gravity.BOTTOM or Gravity.START -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            Gravity.BOTTOM or Gravity.RIGHT, Gravity.BOTTOM or Gravity.END -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        }
        parkingLegendLinearLayout.layoutParams = params
        parentLayout.addView(parkingLegendLinearLayout)
        // Wrapping uses the display width, not the width of this view.
        val widthPixels = resources.displayMetrics.widthPixels
        var marginLeft = parkingLegend_margin_left
        var marginTop = parkingLegend_margin_top
        for (slotType in uniqueSlotTypes) {
            val styleData = parkingLegendStylePatternInfo?.patterns?.get(slotType)
            val legendView = TextView(context)
            legendView.text = if (JaldaviaAuthentication.getInstance().locale.language == "ko") {
                styleData?.koLabel
            } else {
                styleData?.defaultLabel
            }
            val backgroundColor = if (getTheme() == BASIC) {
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
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = 20.0f
            drawable.color = ColorStateList.valueOf(backgroundColor)
            legendView.setTextColor(textColor)
            legendView.setPadding(8, 8, 8, 8)
            legendView.background = drawable
            // Measuring with (0, 0) asks for the label's natural size before it is laid out.
            legendView.measure(0, 0)
            // Each label takes its measured size plus 16 px of spacing. Example on a 1080 px
            // screen with a right margin of 0: 300 px items start at 60, 360 and 660, and the
            // fourth wraps because 960 + 300 > 1080.
            val itemWidth = legendView.measuredWidth + 16
            val itemHeight = legendView.measuredHeight + 16
            // Wrap to the next row when the label would pass the right margin.
            if (marginLeft + itemWidth > widthPixels - parkingLegend_margin_right) {
                marginLeft = parkingLegend_margin_left
                marginTop += itemHeight
            }
            val itemParams: ViewGroup.MarginLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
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
        // While the lot list is shown a tap hits the list layer, otherwise the detail polygon
        // layer.
        if (this.parkingListShowFlag) {
            mapboxMap.queryRenderedFeatures(
                RenderedQueryGeometry(mapboxMap.pixelForCoordinate(point)),
                RenderedQueryOptions(listOf("parking_list_layer"), null)
            ) { expected ->
                onFeatureParkingQueried(expected)
            }
        } else {
            mapboxMap.queryRenderedFeatures(
                RenderedQueryGeometry(mapboxMap.pixelForCoordinate(point)),
                RenderedQueryOptions(listOf(PARKING_DETAIL_LAYER_POLYGON), null)
            ) { expected ->
                onFeatureParkingCallback(expected)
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
        // Passes the first queried feature to onFeature. A miss closes the parking detail unless
        // custom parking mode is on.
        if (expected.isValue && (expected.value as List<*>?)?.size?: 0 > 0) {
            expected.value?.let { (it as List<*>)[0] as QueriedRenderedFeature? }?.queriedFeature?.feature?.let{ it ->
                onFeature(it)
            }
        } else {
            if (!parkingCustomFlag) {
                showParkingDetail(false, null)
            }
        }
    }

    /**
     * Applies the given flag to the layers of the current style.
     *
     * @param flag The flag indicates whether the layer should be visible or not.
     */
    fun requestStyleWithFlag(flag: Boolean): Boolean {
        // Queues HD map layer visibility and returns true before it is applied.
        mapboxMap.getStyle { style ->
            setHdMapLayersVisibility(flag, style)
        }
        return true
    }

    fun loadStyle(styleExtension: StyleExtension) {
        // Passes a null callback to the two-argument overload.
        loadStyle(styleExtension, null)
    }

    /**
     * Builds a step expression over the line progress from the given lines and colors.
     */
    fun makeExpressions(
        lineList: List<List<Point>>,
        colors: List<Int>
    ): Expression {

        // Builds a step expression on line progress: grey before the first stop, then color i from
        // distanceRatios[i]. Example: ratios [0.0, 0.5, 1.0] with [red, blue] turn red at 0.0 and
        // blue at 0.5, so progress 0.3 is red and 0.7 is blue. The final 1.0 isn't used because
        // the loop runs over the colors.
        val (distanceRatios, sortedColors) = calculateCoordinateArrayDistanceRatiosAndColors(lineList, colors)

        val expressionList = mutableListOf<Expression>()
        expressionList.add(lineProgress())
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
        // Used for slot picking: the tap is tested against the detail polygon layer only.
        mapboxMap.queryRenderedFeatures(
            RenderedQueryGeometry(mapboxMap.pixelForCoordinate(point)),
            RenderedQueryOptions(listOf(PARKING_DETAIL_LAYER_POLYGON), null)
        ) { expected ->
            onFeatureParkingSlotQueried(expected)
        }
    }

    /**
     * Change parking state (real)
     *
     * @param flag The flag applied to the parking markers.
     */
    fun requestStyleForFlag(flag: Boolean) {
        // Queues P marker visibility for the current style.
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
        // Queues visibility of the three status layers for the current style.
        mapboxMap.getStyle {
            setParkingStatusLayersVisibility(flag, it)
        }
    }

    /**
     * Query feature in specific position
     *
     * @param point The map coordinate to query.
     */
    fun queryFeaturesAtPoint(point: Point) {

        // Shared with the POI callback, which records whether a POI was hit.
        val isParkingDetailLayer = Ref.BooleanRef()
        // POIs are queried on all three POI layers at once, whichever theme is loaded.
        mapboxMap.queryRenderedFeatures(
            RenderedQueryGeometry(mapboxMap.pixelForCoordinate(point)),
            RenderedQueryOptions(listOf(MILK_JUGI_LAYER_ID, BLACK_JUGI_LAYER_ID, JUGI_LV_LAYER_ID), null)
        ) { expected ->
            onFeaturePoiQueried(isParkingDetailLayer, point, expected)
        }
        // The detail polygon is queried in the same call; a miss there closes the parking detail
        // unless custom parking mode is on.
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

        // The icon is registered only when the option carries an image.
        snapshotMarkerOption.image?.let { image ->
            style.addImage("snapshot_icon", image)
        }

        val snapshotPointFeatureCollection: FeatureCollection =
            FeatureCollection.fromFeature(
                Feature.fromGeometry(snapshotMarkerOption.point)
            )
        val snapshotMarkerPoint: String? = snapshotPointFeatureCollection.toJson()

        // Source and layer are created only once. Later calls just move the point, so a later
        // option's layer settings are not applied.
        if(style.getSource(SNAPSHOT_MARKER_SOURCE_ID) == null){
            style.addSource(
                geoJsonSource(SNAPSHOT_MARKER_SOURCE_ID) {
                    SnapshotMarkerEmptySource.invoke(this)
                }
            )
        }
        val snapshotMarkerSource: GeoJsonSource ? = style.getSourceAs(SNAPSHOT_MARKER_SOURCE_ID)
        // A null JSON string would throw at the non-null assertion.
        snapshotMarkerSource?.data(snapshotMarkerPoint!!)

        if(style.getLayer(SNAPSHOT_MARKER_LAYER_ID) == null){
            style.addLayer(
                symbolLayer(SNAPSHOT_MARKER_LAYER_ID, SNAPSHOT_MARKER_SOURCE_ID) {
                    SnapshotMarkerLayerBuilder(snapshotMarkerOption).invoke(this)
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
        // A null parking_circle counts as true here, while showParkingDetail treats it as false.
        val circleVisible = info.parking_circle ?: true
        if (style.getLayer(MILK_POLY_LAYER_ID) != null) {
            style.getLayer(MILK_POLY_LAYER_ID)?.visibility(MapboxVisibility.NONE)
        }
        if (style.getLayer("mapbox-building-extrusion") != null) {
            style.getLayer("mapbox-building-extrusion")?.visibility(MapboxVisibility.NONE)
        }
        if (style.getSourceAs<GeoJsonSource>(PARKING_DETAIL_SOURCE_ID) != null) {
            // data returns the source itself, so this test passes whenever the source exists.
            if (style.getSourceAs<GeoJsonSource>(PARKING_DETAIL_SOURCE_ID)?.data(`object`.toString()) != null) {
                // These setup calls cast layers that setDefaultLayer created, so that must have
                // run first.
                addParkingDetailBackgroundFloorLayer(style)
                setupParkingDetailPolygonLayer(style)
                addParkingDetailLineLayer(style)
                setupParkingDetailSymbolLayer(style)
                addParkingDetailLabelLayer(style)
                addParkingDetailAPTLabelLayer(style)
                // The circle layers are shown and labels near the center are highlighted. Without
                // a center, labels are restyled in off mode.
                if (circleVisible) {
                    addParkingDetailCircleLayer(style, `object`, info)
                    PARKING_DETAIL_LAYER_CIRCLE.map { layerId ->
                        style.getLayer(layerId)?.visibility(MapboxVisibility.VISIBLE)
                    }
                    val point = getParkingLotCenter(`object`, info)
                    if (point != null) {
                        changeParkingLabel(style, point, circleVisible)
                    } else {
                        changeParkingLabel(style, null, false)
                    }
                }
                // The center is computed again and returned to the caller.
                return getParkingLotCenter(`object`, info)
            }
        }
        return null
    }

    fun reOrderOptimize(z: Boolean) {
        // True sets up terrain; false makes sure the default parking layers exist.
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
        // Queues removeDotLine2 for the current style; an unknown id changes nothing.
        mapboxMap.getStyle {
            removeDotLine2(this, layerId, it)
        }
    }

    override fun onLowMemory() {
        // Only logs before passing the call to MapView.
        Log.d(TAG, "jaldaviaMap onLowMemory")
        super.onLowMemory()
    }

    override fun onStart() {
        // The location service is toggled again on every start.
        toggleLocationService(telemetryLocationForegroundFlags)
        Log.d(TAG, "jaldaviaMap onStart")
        super.onStart()
    }

    override fun onStop() {
        // Only logs before passing the call to MapView.
        Log.d(TAG, "jaldaviaMap onStop")
        super.onStop()
    }

    override fun onDestroy() {
        // Overlay removals are queued first. Stopping the location service may throw
        // IllegalArgumentException, which is caught, and super.onDestroy runs in finally so the
        // map is always destroyed.
        clearAllOverlays()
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
        // Added once; later calls leave the existing sky layer alone.
        if (style.getLayer("sky") == null) {
            style.addLayer(
                skyLayer("sky") {
                    AddSkyLayerStyle.invoke(this)
                }
            )
        }
    }

    /**
     * Queues removal of the saved plain line with this id.
     */
    fun removeLine(layerId: String) = mapboxMap.getStyle { style ->
        removeSingleLine(this@JaldaviaMap, layerId, style)
    }

    /**
     * Queues removal of the single saved parking line.
     */
    fun removeParkingLine() = mapboxMap.getStyle { style ->
        removeParkingLine2(this, style)
    }

    /**
     * Queues removal of the saved marker with this id.
     */
    fun removeParkingMarker(layerId: String) = mapboxMap.getStyle { style ->
        removeParkingMarkerLayer(layerId, style)
    }

    /**
     * Queues removal of the saved traffic route with this id.
     */
    fun removeTrafficRouteLine(layerId: String) = mapboxMap.getStyle { style ->
        removeTrafficRouteLine(
            layerId,
            style
        )
    }

    /**
     * Returns true only when a first feature existed and the callback has already run with it.
     */
    fun queryFirstFeature(
        result: Expected<*, *>,
        callback: (Feature) -> Unit
    ): Boolean {
        if (result.isValue && (result.value as List<*>?)?.size ?: 0 > 0) {
            ((result.value as List<*>?)?.get(0) as QueriedRenderedFeature?)?.queriedFeature?.feature
                ?.let {
                    callback(it)
                    return true
                }
        }
        return false
    }

    /**
     * Returns true at once; visibility of the model layers is applied once a style is available.
     */
    open fun set3DModelMapDLayer(
        showMapDLayer: Boolean
    ): Boolean = true.also { _ ->
        mapboxMap.getStyle { style ->
            setHDMapVisibility(showMapDLayer, style)
        }
    }

    /**
     * Stores the flag and changes min zoom at once. Visibility is applied now only when zoom is
     * already at or above HDMAP_MINZOOM; otherwise onZoomChanged applies it when the zoom crosses
     * upward.
     */
    open fun setHDMapDLayer(
        showHDMap: Boolean
    ): Boolean = true.also { _ ->
        this.showHDMap = showHDMap
        mapboxMap.getStyle { style ->
            setHDMapLayerZoomLevel(showHDMap, style)
        }
        if (mapboxMap.cameraState.zoom >= MapConfig.HDMAP_MINZOOM.toDouble()) {
            requestStyleWithFlag(this@JaldaviaMap.showHDMap)
        }
    }

    /**
     * Stores the flag and shows or hides buildings by the current pitch.
     */
    open fun setMap2_5DLayer(
        show2_5D: Boolean
    ): Boolean = true.also { _ ->
        this.show2_5D = show2_5D
        switchParkingStyleByPitch(show2_5D)
    }

    /**
     * Returns true at once; hillshade visibility is applied once a style is available.
     */
    open fun setMapHillShadeLayer(showHillShadeLayer: Boolean): Boolean =
        true.also { _ ->
            mapboxMap.getStyle { style ->
                setHillShadeVisibility(
                    showHillShadeLayer,
                    style
                )
            }
        }

    /**
     * Returns false without authorization. Otherwise the flags are stored right away, including
     * the list flag, which follows parkingFlag. Parking data is loaded on the IO dispatcher and
     * then applied on the main thread. Load failures are only printed, and the call still returns
     * true.
     */
    open fun setMapParking(
        parkingFlag: Boolean,
        parkingLegendShowFlag: Boolean,
        parkingFloorShowFlag: Boolean
    ): Boolean {
        if (!JaldaviaAuthentication.getInstance().isAuthorized()) {
            return false
        } else {
            this.parkingFlag = parkingFlag
            parkingListShowFlag = parkingFlag
            this.parkingLegendShowFlag = parkingLegendShowFlag
            this.parkingFloorShowFlag = parkingFloorShowFlag

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    loadParkingData()
                    withContext(Dispatchers.Main) {
                        this@JaldaviaMap.applyParkingOnMain(parkingFlag)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return true
        }
    }

    /**
     * Returns true at once; roadview visibility is applied once a style is available.
     */
    open fun setMapRoadView(
        showRoadViewLayer: Boolean
    ): Boolean = true.also { _ ->
        mapboxMap.getStyle { style ->
            setRoadViewVisibility(showRoadViewLayer, style)
        }
    }

    /**
     * Returns false without authorization; otherwise stores the flag for restoreMapLayers and
     * queues the visibility change.
     */
    open fun setMapTraffic(trafficFlag: Boolean): Boolean {
        if (!JaldaviaAuthentication.getInstance().isAuthorized()) {
            return false
        } else {
            this.trafficFlag = trafficFlag
            mapboxMap.getStyle { style ->
                setTrafficLayerVisibility(trafficFlag, style)
            }
            return true
        }
    }

    /**
     * Needs both general and parking detail authorization. Parking data is loaded on IO before the
     * floor move runs on the main thread.
     */
    open fun setMoveParkingDetailFloor(
        parkingNameCode: String,
        selectFloor: String,
        slot: String,
        zone: String,
        carPoint: Point?
    ) {
        if (!JaldaviaAuthentication.getInstance().isAuthorized()) {
            return
        } else if (!JaldaviaAuthentication.getInstance().isParkingDetailAuthorized()) {
            return
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    loadParkingData()
                    withContext(Dispatchers.Main) {
                        this@JaldaviaMap.moveParkingDetailFloorOnMain(
                            parkingNameCode,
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

    /**
     * Returns false without authorization; otherwise only stores the flag that handleMapClick
     * reads.
     */
    open fun setParkingSlotPicking(parkingSlotPickFlag: Boolean): Boolean {
        if (!JaldaviaAuthentication.getInstance().isAuthorized()) {
            return false
        } else return true.also { this.parkingSlotPickFlag = parkingSlotPickFlag }
    }

    /**
     * Codes in this fixed list are always filtered out, together with any codes the caller passes.
     * Returns false without authorization; otherwise queues the filter.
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
        // A null caller list applies only the fixed list.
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

    /**
     * Returns false without authorization; otherwise only stores the flag that handleMapClick
     * reads.
     */
    open fun setPoiPicking(poiPickFlag: Boolean): Boolean {
        return if (!JaldaviaAuthentication.getInstance().isAuthorized()) {
            false
        } else {
            this.poiPickFlag = poiPickFlag
            true
        }
    }

    /**
     * Only stores the values; they take effect the next time addParkingFloorView runs.
     */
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

    /**
     * Only stores the values; they take effect the next time addParkingLegendView runs.
     */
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

    /**
     * Replaces the saved detail GeoJSON, or clears it with null.
     */
    fun setSavedParkingDetailGeoJSON(savedParkingDetailGeoJSON: JsonObject?) {
        this@JaldaviaMap.savedParkingDetailGeoJSON = savedParkingDetailGeoJSON
    }

    /**
     * Only stores the option; it is applied after the next style load or setScaleBar call.
     */
    fun setSavedScaleBarSettingOption(savedScaleBarSettingOption: ScaleBarSettingOption?) {
        this.savedScaleBarSettingOption = savedScaleBarSettingOption
    }

    /**
     * 設置比例尺
     *
     * @param option 比例尺配置，為 null 時使用預設值
     */
    fun setScaleBar(option: ScaleBarSettingOption?) {
        // The option actually used is saved, so after the next style load the bar is rebuilt with
        // it.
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
        val useMeterUnit = effectiveOption.isMetricUnits ?: (scaleBarPlugin?.isMetricUnits ?: true)
        if (enable) {
            // 創建 ScaleBar 或更新現有的
            if (scaleBar == null) {
                // 首次啟用比例尺
                val secondScaleBar = ScaleBar(mContext)
                secondScaleBar.position = position
                secondScaleBar.scaleBarWidth = scaleBarWidth
                secondScaleBar.scaleBarHeight = scaleBarHeight
                secondScaleBar.lineThickness = lineThickness
                secondScaleBar.primaryColor = primaryColor
                secondScaleBar.secondaryColor = secondaryColor
                secondScaleBar.textSize = textSize
                secondScaleBar.textColor = textColor
                secondScaleBar.useMeterUnit = useMeterUnit
                scaleBar = secondScaleBar
                addView(secondScaleBar)
                // 設置佈局參數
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
                scaleBar?.layoutParams = layoutParams
                // 初始化更新比例尺
                val cameraState = mapboxMap.cameraState
                scaleBar?.updateFromCamera(cameraState)
                android.os.Handler(android.os.Looper.getMainLooper())
                    .postDelayed({ updateScaleBarFromCamera(this@JaldaviaMap) }, 100)
                // 訂閱相機變化事件
                this@JaldaviaMap.scaleBarCameraChangedCallback =
                    CameraChangedCallback { cameraChanged: CameraChanged ->
                        onCameraChanged(
                            cameraChanged
                        )
                    }
                // The cancelable is kept so that disabling can stop the updates.
                scaleBarCameraChangedCancelable = mapboxMap.subscribeCameraChanged(this@JaldaviaMap.scaleBarCameraChangedCallback!!)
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
                // Later enables replace layout and style settings on the existing bar and update
                // it once.
                scaleBar?.layoutParams = layoutParams
                // 更新比例尺設置
                scaleBar?.apply {
                    this.position = position
                    this.scaleBarWidth = scaleBarWidth
                    this.scaleBarHeight = scaleBarHeight
                    this.lineThickness = lineThickness
                    this.primaryColor = primaryColor
                    this.secondaryColor = secondaryColor
                    this.textSize = textSize
                    this.textColor = textColor
                    this.useMeterUnit = useMeterUnit
                }
                // 重新初始化更新比例尺
                val cameraState = mapboxMap.cameraState
                scaleBar?.updateFromCamera(cameraState)
            }
        } else {
            // 禁用比例尺
            if (scaleBar != null) {
                // 移除 overlay view
                removeView(scaleBar)
                // 清除比例尺與相機監聽器的引用
                scaleBar = null
                // Disabling removes the view and cancels the camera subscription.
                scaleBarCameraChangedCancelable?.cancel()
                scaleBarCameraChangedCancelable = null
                scaleBarCameraChangedCallback = null
            }
        }
    }

    /**
     * Returns false without authorization. Otherwise custom mode is set, camera centering is
     * re-armed and the lot list is hidden. Then onParkingListToggled either tears the detail down
     * (custom off) or hides buildings (custom on).
     */
    open fun setUserMapParking(
        parkingCustomFlag: Boolean,
        parkingLegendShowFlag: Boolean,
        parkingFloorShowFlag: Boolean
    ): Boolean {
        if (!JaldaviaAuthentication.getInstance().isAuthorized()) {
            return false
        } else {
            this.parkingCustomFlag = parkingCustomFlag
            parkingCustomCenterFlag = false
            parkingListShowFlag = false
            this.parkingLegendShowFlag = parkingLegendShowFlag
            this.parkingFloorShowFlag = parkingFloorShowFlag
            setParkingPolygonListShow(false)
            applyStyleWithFlag(false)
            mapboxMap.getStyle { style ->
                onParkingListToggled(
                    parkingCustomFlag, style
                )
            }
            return true
        }
    }

    /**
     * Creates a separate Snapshotter for the given or current style. When its style loads it gets
     * the default parking layers, and snapshotOnStyleLoaded runs on the IO dispatcher. The
     * snapshotter is kept in the field so takeSnapshot and onSnapshotReady use it; a later call
     * replaces it.
     */
    fun snapshotBitmap(
        styleName: String?, snapshotMapOptions: MapSnapshotOptions,
        cameraOptions: CameraOptions?, parkingInfo: ParkingLotInfo?,
        markerData: SnapshotMarkerOption?,
        callback: (Any?) -> Unit
    ) {
        val snapshotter = Snapshotter(mContext, snapshotMapOptions)
        snapshotter.setStyleListener(object : SnapshotStyleListener {
            override fun onDidFinishLoadingStyle(style: Style) {
                setDefaultLayer(style)
                CoroutineScope(Dispatchers.IO).launch {
                    snapshotOnStyleLoaded(
                        parkingInfo,
                        style,
                        snapshotter,
                        markerData,
                        callback
                    )
                }
            }
        })
        if (cameraOptions != null) {
            snapshotter.setCamera(cameraOptions)
        }
        snapshotter.setStyleUri(styleName ?: mapboxMap.styleURI)
        this.snapshotter = snapshotter
    }

    // 폴리곤 중심점 구하기
    fun calculateBoundsCenter(points: List<Point>): Point {
        // Returns the middle of the bounding box, for example points at lng 0 and 2 and lat 0 and
        // 4 give (1, 2). An empty list throws NoSuchElementException.
        val minLng = points.minOf { it.longitude() }
        val maxLng = points.maxOf { it.longitude() }
        val minLat = points.minOf { it.latitude() }
        val maxLat = points.maxOf { it.latitude() }

        val centerLng = (minLng + maxLng) / 2
        val centerLat = (minLat + maxLat) / 2

        return Point.fromLngLat(centerLng, centerLat)
    }

    /**
     * Exactly one query runs per click, with slot picking first, then POI picking, then the
     * parking lots. Roadview lookup runs in addition when its layer is shown. onMapClick ignores
     * the true returned here and reports the click as not consumed.
     */
    fun handleMapClick(point: Point): Boolean {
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
                    // id, longitude and latitude come from the node's properties as text; the
                    // coordinates are parsed to Double.
                    val info = RoadViewInfo(
                        it.properties()?.get("id").toString(),
                        it.properties()?.get("longitude").toString().toDouble(),
                        it.properties()?.get("latitude").toString().toDouble()
                    )
                    roadViewListenerCallback?.onRoadViewMapClick(info)
                }
            }
        }
        return true
    }

    /**
     * Keeps only slot labels. With mode on and a point, labels less than 1 meter from the point
     * take the facility_8_on style and the rest the facility_8 style. Otherwise all labels take
     * the facility_8 style. Both branches need their style key, or the text settings stay as they
     * were.
     */
    fun changeParkingLabel(
        mapStyle: Style,
        point: Point?,
        mode: Boolean
    ) {

        val layerId = "parking_detail_label_layer"
        val parkingLabelLayer = mapStyle.getLayer(layerId) as SymbolLayer
        parkingLabelLayer.filter(
            MapExpressions.allOf {
                eq {
                    get("type")
                    literal("slot")
                }
            }
        )

        if (mode && point != null) {
            val lineOn =
                parkingStylePatternInfo[resolveThemeId(style = mapStyle)].styles["facility_8_on"]
            val lineOff =
                parkingStylePatternInfo[resolveThemeId(style = mapStyle)].styles["facility_8"]

            //do conditional the label
            lineOn?.let { line ->
                val deltaLabelSize: Double = ((line.firstOrNull()?.ls ?: 12.0) * 1.2)
                val lineOnColor: String? = line.firstOrNull()?.lc //fill line color on
                val fillOnColor: String? = line.firstOrNull()?.fc //fill color color on
                val colorTextOff: String? = lineOff?.firstOrNull()?.lc //line color off
                val deltaLabelOff: Double = lineOff?.firstOrNull()?.ls ?: 12.0

                val parkingLabelColor = mutableListOf<Expression>()
                val parkingLabelSize = mutableListOf<Expression>()
                val parkingLabelFillColor = mutableListOf<Expression>()

                // true for the label next to the selected point
                val expressionCase =
                    MapExpressions.lessThan {
                        // distance gives meters to the point, so true means within 1 meter.
                        distance(point)
                        literal(1.0)
                    }

                with(parkingLabelFillColor) {
                    add(expressionCase)

                    // lc of the on entry colors the near labels' text; fc of the on entry becomes
                    // their halo.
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
                    textField(get { literal("name") })
                    textSize(scSwitchSizeCase)
                    textColor(scSwitchFillCase)
                    // Only near labels get a halo; all others get a transparent one.
                    textHaloColor(scSwitchColorCase)
                    textHaloWidth(10.0)
                    textOffset(listOf(0.0, -1.0))
                    textAllowOverlap(false)
                    textIgnorePlacement(false)
                }
            }
        } else {
            val lineOff =
                parkingStylePatternInfo[resolveThemeId(style = mapStyle)].styles["facility_8"]

            lineOff?.let { line ->
                val sizeColorOff: Double = line.firstOrNull()?.ls ?: 12.0
                val textColorOff: String? = line.firstOrNull()?.lc

                with(parkingLabelLayer) {
                    textField(get { literal("name") })
                    textSize(sizeColorOff)
                    textColor(Color.parseColor(textColorOff))
                    textHaloColor(Color.TRANSPARENT)
                    textHaloWidth(0.0)
                    textOffset(listOf(0.0, -1.0))
                    textAllowOverlap(false)
                    textIgnorePlacement(false)
                }
            }
        }
    }

    //deactivating map POI Click
    fun resetParkingDetail() {
        // Restores terrain and building visibility, tells the listener the detail closed, removes
        // the parking line, hides the detail, status and P marker layers and removes all parking
        // markers. Each step is queued through getStyle.
        setupTerrain()
        switchParkingStyleByPitch(show2_5D)

        parkingDetailListenerCallback?.onParkingDetailClosed()
        removeParkingLine()
        setParkingDetailShow(false)
        requestStyleWithVisibility(false)
        requestStyleForFlag(false)
        getMapboxMap().getStyle {
            removeParkingMarkerLayers(this@JaldaviaMap, it)
        }
    }

    /**
     * Insets taller or wider than the view only reset the padding to zero and return without
     * moving the camera. Valid or null insets fit the points and ease there on the main thread,
     * with a default duration of 1 ms.
     */
    fun updateCameraBounds(
        pointList: MutableList<Point>,
        duration: Long?,
        edgeInsets: EdgeInsets?
    ) {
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

        GlobalScope.launch(Dispatchers.Main) {
            // 아래 코드를 이 루틴 내에서 실행
            val cameraOptions = mapboxMap.cameraForCoordinates(
                pointList,
                edgeInsets ?: EdgeInsets(0.0, 0.0, 0.0, 0.0),
                null,
                null
            )
            CameraAnimationsUtils.easeTo(
                mapboxMap,
                cameraOptions,
                MapAnimationOptions.Builder().duration(duration ?: 1L).build(),
                null
            )
        }
    }

    /**
     * The inset check runs only for its log; the camera is moved whatever it returns. A null zoom
     * keeps the current zoom and a null duration becomes 1 ms.
     */
    fun updateCameraCenter(
        location: Point,
        duration: Long?,
        edgeInsets: EdgeInsets?,
        zoom: Double?
    ) {
        edgeInsets?.let { validateInsets(it) }

        val zoomLevel = if (zoom != null) zoom else mapboxMap?.cameraState?.zoom

        val cameraBuilder = CameraOptions.Builder()
        val cameraOptions = cameraBuilder.center(location)
            .padding(edgeInsets)
            .zoom(zoomLevel)
            .build()

        CameraAnimationsUtils.easeTo(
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

    /**
     * An empty list just hides the status layers; otherwise slots are matched on control_id.
     */
    fun updateParkingStatusLayer(slot: List<String>) {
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
        // Insets equal to the view size pass. Example: a view 800 px tall with top 500 and bottom
        // 400 fails, because 900 > 800.
        val width = this.width
        val height = this.height
        val heightInset = edge.top + edge.bottom
        val widthInset = edge.left + edge.right
        val errorMessage: String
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
        // The locale is supported when name_<language> is a known name key, for example name_ko.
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

        // Returns F floors highest first, then B, basement-word and P floors lowest number first.
        // Example: ["B2", "1F", "3F", "B1"] gives ["3F", "1F", "B1", "B2"]. A label matching
        // several groups appears once per group; one matching none is dropped. Labels without
        // digits sort before numbered ones.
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

    /**
     * Buildings come back when the map leaves flat, unless parking mode is on, and are hidden when
     * it returns to flat. Example: pitch 0 then 30 restores them by show2_5D; 30 then 0 hides
     * them.
     */
    fun onTiltChanged(pitch: Double) {
        if (previousTilt == 0.0 && pitch != 0.0 && !parkingFlag)
            switchParkingStyleByPitch(show2_5D)
        if (previousTilt != 0.0 && pitch == 0.0)
            switchParkingStyleByPitch(false)
        previousTilt = pitch
    }

    /**
     * Three subscriptions made once per constructor: source loads are logged, style loads create
     * the default parking layers, and camera changes go to the tilt, zoom and overlay handlers.
     */
    fun registerMapListeners() {
        super.getMapboxMap().subscribeSourceDataLoaded {
            sourceDataLoadedSubscribed(it)
        }
        super.getMapboxMap().subscribeStyleLoaded {
            onStyleLoaded(this, it)
        }
        val cameraChangedCallback = CameraChangedCallback {
            onCameraChanged(this@JaldaviaMap, it)
        }
        getMapboxMap().subscribeCameraChanged(cameraChangedCallback)
    }

    /**
     * Acts only when zoom crosses HDMAP_MINZOOM: crossing upward applies showHDMap, crossing
     * downward hides the HD layers. Moving within one side changes nothing.
     */
    fun onZoomChanged(zoom: Double) {
        if (previousZoom < HDMAP_MINZOOM.toDouble() && zoom >= HDMAP_MINZOOM.toDouble()) {
            requestStyleWithFlag(showHDMap)
        } else if (previousZoom >= HDMAP_MINZOOM.toDouble() && zoom < HDMAP_MINZOOM.toDouble()) {
            requestStyleWithFlag(false)
        }
        previousZoom = zoom
    }

    /**
     * Keeps features whose type is slot and replaces each polygon with the center of its outer
     * ring's bounding box. Every property is copied as a string, and a JSON null becomes an empty
     * string. Features that aren't polygons are dropped, and missing features give an empty
     * collection.
     */
    fun convertSlotFeatures(jsonData: JsonObject): FeatureCollection {
        val fc = FeatureCollection.fromJson(jsonData.toString())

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

    /**
     * Returns early without a Mapbox token. An empty style string loads the default basic style,
     * and only the black URI sets the black theme flag. A full-size black or white backdrop view
     * replaces any earlier one in the parent until the style has loaded, and then onStyleLoaded
     * runs.
     */
    fun loadStyle(style : String, loaded: OnStyleLoaded? = null) {
        NoOpLogger.INSTANCE.log( TAG, "loadStyle: ${style} mapboxToken: ${!JaldaviaAuthentication.getInstance().getMapboxToken().isNullOrEmpty()} jaldaviaInitSuccess: ${JaldaviaAuthentication.getInstance().isJaldaviaInitSuccess()} " );

        if (JaldaviaAuthentication.getInstance().getMapboxToken().isEmpty()) {
            Log.i(TAG, "loadStyle: mapboxToken is empty ")
            return
        }

        updateMapLanguage();

        var styles = "https://tile.mapsdk.example/v1/sdk/style/basic"

        mBlackThemeFlag = false

        if (style.isNotEmpty()) {
            styles = style
            if (styles == "https://tile.mapsdk.example/v1/sdk/style/black") {
                mBlackThemeFlag = true
            }
        }

        var mapboxMap = getMapboxMap()

        // 기존 배경색 뷰 제거
        val existingBackgroundView = backgroundView
        if (existingBackgroundView != null) {
            val parentView = existingBackgroundView.parent as? ViewGroup
            parentView?.removeView(existingBackgroundView)
        }

        // 배경색 뷰 생성 및 설정 (부모의 배경색을 변경하지 않음)
        val newBackgroundView = View(context)
        if (mBlackThemeFlag){
            newBackgroundView.setBackgroundColor(Color.BLACK)
        } else {
            newBackgroundView.setBackgroundColor(Color.WHITE)
        }

        newBackgroundView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        backgroundView = newBackgroundView

        // 배경색 뷰 추가
        val parentView = parent as? ViewGroup
        // When the view has no ViewGroup parent there is no backdrop, and loading goes on without
        // it.
        if (parentView != null) {
            parentView.addView(backgroundView)
        } else {
            Log.w(TAG, "Parent view is null or cannot be cast to ViewGroup, proceeding without adding background view")
        }

        mapboxMap.loadStyle(
            styles, { loadedStyle ->
                onStyleLoaded(loadedStyle, loaded)
            }
        )
    }

    public fun loadStyle(styleExtension : StyleExtension, loaded: OnStyleLoaded?) {

        // This overload checks the Jaldavia-for-Mapbox authorization rather than the Mapbox token,
        // and its ready callback goes to onStyleReady instead of onStyleLoadedInternal.
        if (JaldaviaAuthentication.getInstance().getJaldaviaForMapboxAuthorization().isEmpty()) {
            Log.i(TAG, "loadStyle: mapboxToken is empty ")
            return
        }

        updateMapLanguage();

        // 1. mBlackThemeFlag 결정
        mBlackThemeFlag = (styleExtension.style == "https://tile.mapsdk.example/v1/sdk/style/black")

        // 2. 기존 배경색 뷰 제거
        val existingBackgroundView = backgroundView
        if (existingBackgroundView != null) {
            val parentView = existingBackgroundView.parent as? ViewGroup
            parentView?.removeView(existingBackgroundView)
        }

        // 3. 새 배경색 뷰 생성 및 설정 (부모의 배경색을 변경하지 않음)
        val newBackgroundView = View(context)
        if (mBlackThemeFlag){
            newBackgroundView.setBackgroundColor(Color.BLACK)
        } else {
            newBackgroundView.setBackgroundColor(Color.WHITE)
        }

        newBackgroundView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        backgroundView = newBackgroundView

        // 배경색 뷰 추가
        val parentView = parent as? ViewGroup
        if (parentView != null) {
            parentView.addView(backgroundView)
        } else {
            Log.w(TAG, "Parent view is null or cannot be cast to ViewGroup, proceeding without adding background view")
        }


        getMapboxMap().loadStyle(styleExtension, { style ->
            onStyleReady(loaded as OnStyleLoaded?, style)
        })
    }

    /**
     * Needs the Mapbox auth check and init success. Parking data is loaded on IO, then the floor
     * move runs on the main thread, with the listener's onResult passed as a function reference.
     */
    public open fun setMoveParkingDetailFloor(parkingInfo: ParkingLotInfo, callback: OnParkingFloorResultListener?) {

        if (!JaldaviaAuthentication.getInstance().isMapboxAuthCheck()) {
            return
        }
        if (!JaldaviaAuthentication.getInstance().isJaldaviaInitSuccess()) {
            return
        }

        CoroutineScope(Dispatchers.IO)
            .launch {
                    try {
                        loadParkingData()

                        withContext(Dispatchers.Main) {
                            this@JaldaviaMap.moveParkingDetailFloorTask(parkingInfo, callback?.let { listener -> listener::onResult })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
    }

    /**
     * On a system locale change the new locale is stored in authentication and written to the
     * Mapbox language setting. This happens without any map view.
     */
    class LocaleChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Intent.ACTION_LOCALE_CHANGED) {
                val newLocale = getCurrentLocale(context)
                JaldaviaAuthentication.getInstance().setLocale(newLocale)

                // 지도 언어 설정 갱신
                context?.let {
                    // The new locale is written to the map language setting directly, without
                    // building a map view.
                    applyMapLanguage(newLocale)
                }
            }
        }

        /**
         * Same mapping as updateMapLanguage: zh-CN becomes zh-Hans, zh-TW or zh-HK becomes
         * zh-Hant, and anything else uses the plain language code.
         */
        private fun applyMapLanguage(locale: Locale) {
            val settingsService = SettingsServiceFactory.getInstance(SettingsServiceStorageType.PERSISTENT)
            val language = when {
                locale.language == "zh" && locale.country == "CN" -> "zh-Hans"
                locale.language == "zh" && (locale.country == "TW" || locale.country == "HK") -> "zh-Hant"
                else -> locale.language
            }
            settingsService.set("com.mapbox.common.i18n.language", Value(language))
        }

        /**
         * From API 24 the first configured locale is used, before that the single legacy locale,
         * and the default locale when there is no context.
         */
        private fun getCurrentLocale(context: Context?): Locale {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
            } else {
                @Suppress("DEPRECATION")
                context?.resources?.configuration?.locale ?: Locale.getDefault()
            }
        }
    }

    /**
     * Same setup as the MapInitOptions constructor, for views inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        hideScaleBar()
        // observer
        registerMapListeners()
        Log.d(TAG, "2 OnCreate: isMapboxAuthCheck: ${JaldaviaAuthentication.getInstance().isMapboxAuthCheck()} jaldaviaInitSuccess: ${JaldaviaAuthentication.getInstance().isJaldaviaInitSuccess()} " );
        if (JaldaviaAuthentication.getInstance().getJaldaviaForMapboxAuthorization().isEmpty()) {
            Log.i(TAG, "2 OnCreate isMapboxAuthCheck: jaldaviaForMapboxAuthorization is empty ")
        }

        if (JaldaviaAuthentication.getInstance().getMapboxToken().isEmpty()) {
            Log.i(TAG, "2 OnCreate isMapboxAuthCheck: mapboxToken is empty ")
        }else {
            registerMapClickListener()
            checkAuthentication()
            // register location provider
            toggleLocationService(telemetryLocationForegroundFlags)
            flushTelemetry()
            NoOpLogger.INSTANCE.log(TAG, "2-1 OnCreate isMapboxAuthCheck: ${JaldaviaAuthentication.getInstance().isMapboxAuthCheck()} jaldaviaForMapboxAuthorization: ${!JaldaviaAuthentication.getInstance().getJaldaviaForMapboxAuthorization().isNullOrEmpty()} jaldaviaInitSuccess: ${JaldaviaAuthentication.getInstance().isJaldaviaInitSuccess()} " );
        }
    }

    /**
     * Same setup as the attribute constructor, with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context

        hideScaleBar()
        // observer
        registerMapListeners()
        Log.d(TAG, "3 OnCreate: isMapboxAuthCheck: ${JaldaviaAuthentication.getInstance().isMapboxAuthCheck()} jaldaviaInitSuccess: ${JaldaviaAuthentication.getInstance().isJaldaviaInitSuccess()} " );
        if (JaldaviaAuthentication.getInstance().getJaldaviaForMapboxAuthorization().isEmpty()) {
            Log.i(TAG, "3 OnCreate isMapboxAuthCheck: jaldaviaForMapboxAuthorization is empty ")
        }

        if (JaldaviaAuthentication.getInstance().getMapboxToken().isEmpty()) {
            Log.i(TAG, "3 OnCreate isMapboxAuthCheck: mapboxToken is empty ")
        }else {
            registerMapClickListener()
            checkAuthentication()
            // register location provider
            toggleLocationService(telemetryLocationForegroundFlags)
            flushTelemetry()

            NoOpLogger.INSTANCE.log(TAG, "3-1 OnCreate isMapboxAuthCheck: ${JaldaviaAuthentication.getInstance().isMapboxAuthCheck()} jaldaviaForMapboxAuthorization: ${!JaldaviaAuthentication.getInstance().getJaldaviaForMapboxAuthorization().isNullOrEmpty()} jaldaviaInitSuccess: ${JaldaviaAuthentication.getInstance().isJaldaviaInitSuccess()} " );
        }
    }

}
