/*
 * Creates and owns one MzwMapView, forwards camera, gesture and shape calls to it, and draws its
 * own markers and polylines as Mapbox style sources and layers. Those markers and polylines are
 * recorded in companion linked maps whose insertion order later decides which marker counts as
 * topmost when taps overlap. A GestureDetector installed as the map's touch listener sends taps
 * through a rendered-feature query to the click callbacks, while move and camera listeners feed
 * the scroll and zoom callbacks. Almost every method returns quietly while mapView is null, so
 * onCreate, onActivityResult or a successful authentication callback must build the view first.
 */
package kr.co.eldalor.mapsdk

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.TransitionOptions
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.SourceUtils
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.animation.CameraAnimationsUtils
import com.mapbox.maps.plugin.animation.CameraAnimatorChangeListener
import com.mapbox.maps.plugin.attribution.AttributionUtils
import com.mapbox.maps.plugin.compass.CompassUtils
import com.mapbox.maps.plugin.gestures.GesturesUtils
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.logo.LogoUtils
import com.jaldavia.mapsdk.JaldaviaAuth
import com.jaldavia.mapsdk.JaldaviaMap
import com.jaldavia.mapsdk.dataclass.ScaleBarSettingOption
import com.jaldavia.mapsdk.extension.JaldaviaAuthentication
import java.text.DecimalFormat
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kr.co.eldalor.mapsdk.components.MzwMapCircle
import kr.co.eldalor.mapsdk.components.MzwMapMarker
import kr.co.eldalor.mapsdk.components.MzwMapPoint
import kr.co.eldalor.mapsdk.components.MzwMapPolyLine
import kr.co.eldalor.mapsdk.components.MzwMapPolygon
import kr.co.eldalor.mapsdk.components.MzwMapView
import kr.co.eldalor.mapsdk.enums.CompassPositionType
import kr.co.eldalor.mapsdk.enums.ReverseLabelKind
import kr.co.eldalor.mapsdk.fused.FusedLocationProvider
import kr.co.eldalor.mapsdk.listener.MapGlobalListener
import kr.co.eldalor.mapsdk.model.CarMotionModel
import kr.co.eldalor.mapsdk.model.LatLon
import kr.co.eldalor.mapsdk.model.MzwMapInfo
import kr.co.eldalor.mapsdk.model.NearestRoadPoint
import kr.co.eldalor.mapsdk.model.NearestRoadsResponse
import kr.co.eldalor.mapsdk.model.ReverseGeocodingResponse
import kr.co.eldalor.mapsdk.model.ReverseLabelResponse
import kr.co.eldalor.mapsdk.model.SearchPoiResponse
import kr.co.eldalor.mapsdk.model.TMAPAddressInfo
import kr.co.eldalor.mapsdk.model.TMAPPoi
import kr.co.eldalor.mapsdk.model.TMAPPois
import kr.co.eldalor.mapsdk.model.TMAPReverseGeocodingResponse
import kr.co.eldalor.mapsdk.model.TMAPReverseLabelResponse
import kr.co.eldalor.mapsdk.model.TMAPSearchPoiInfo
import kr.co.eldalor.mapsdk.model.TMAPSearchPoiResponse
import kr.co.eldalor.mapsdk.model.ViaPoint
import kr.co.eldalor.mapsdk.widget.LocationMapMarker
import kr.co.eldalor.mzwtaxifarelib.MzwTaxiFare
import kr.co.eldalor.mzwtaxifarelib.beans.DirectionInfo

/**
 * Reached through the lazy instance, so all callers share one map view, one set of listeners and
 * the companion maps; rebuilding the view in onCreate or onActivityResult resets the tracked
 * shapes for everyone.
 */
class MapSDK {

    /**
     * The tracking maps live in the companion, so they outlive any one MzwMapView;
     * initCustomInstance swaps them for new empty maps each time a view is built.
     */
    companion object {

        /**
         * Keyed by caller id. Insertion order matters: getTopMarker gives zIndex ties to the entry
         * that comes last, and addCustomMarkerStyle and bringToTopLayerStyle remove and re-put an
         * id to move it to the end. This map is null until initCustomInstance runs, and every use
         * goes through ?. so calls made before then do nothing.
         */
        internal var customMarkerItems: LinkedHashMap<String, MzwMapMarker>? = null
        /**
         * Holds MzwMapMarker2 objects that are plain child views of the map view rather than style
         * layers; removeMarkerItem2 detaches them from whatever parent holds them.
         */
        internal var customMarkerItems2: LinkedHashMap<String, MzwMapMarker2>? = null
        /**
         * Filled by addCustomPolyLineStyle and emptied one id at a time by the queued tasks of
         * removeCustomPolyLine.
         */
        internal var customPolyLines: LinkedHashMap<String, MzwMapPolyLine>? = null


        /**
         * Built on first access under Kotlin's default synchronized lazy mode; JvmStatic gives
         * Java callers a static getter.
         */
        @JvmStatic
        val instance: MapSDK by lazy { MapSDK() }

        /**
         * These ids are templates: each is split on the substring "id" and rejoined with the
         * caller's id, so "symbol-layer-id" with id "taxi" becomes "symbol-layer-taxi".
         * handleMarkerClickEvent rebuilds symbol layer names the same way for its feature query,
         * so a changed template must still split the same way wherever it is expanded.
         */
        private const val SYMBOL_LAYER_ID = "symbol-layer-id"
        private const val MARKER_SOURCE_ID = "marker-source-id"
        private const val OUTLINE_SOURCE_ID = "outline-source-id"
        private const val LINE_SOURCE_ID = "line-source-id"

        /**
         * Each custom polyline gets one outline layer and one line layer; when both are created,
         * the line layer is inserted directly above its outline layer.
         */
        private const val OUTLINE_LAYER_ID = "outline-layer-id"
        private const val LINE_LAYER_ID = "line-layer-id"

    }

    internal val JALDAVIA_REST_API_KEY = "YOUR_JALDAVIA_REST_API_KEY"

    /**
     * The only map view this class drives. onCreate and onActivityResult replace it, trySetAppKey
     * clears it, and nearly every public method checks it first.
     */
    private var mapView: MzwMapView? = null

    /**
     * handleMarkerClickEvent and its helpers read these listeners when a tap is dispatched, so a
     * replaced or removed listener takes effect on the next tap.
     */
    private var onMapTouchDownListener: OnMapTouchDownListener? = null
    private var onMarkerClickListener: OnMarkerClickListener? = null
    private var infoWindowClickListener: OnInfoWindowClickListener? = null

    private var onCustomLayerClickListener: OnCustomLayerClickListener? = null

    /**
     * Told needAuthentication when getLocationPoint finds authentication not finished or hits an
     * exception, and when setIcon throws.
     */
    private var mMapGlobalListener: MapGlobalListener? = null

    /**
     * The zoom callback is fed by cameraAnimatorChangeListener, the enable-scroll callback by
     * onMoveListener.onMove during a drag, and the disable-scroll callback by the debounced
     * cameraCenterChangeListener.
     */
    private var zoomLevelChangeListener: OnZoomLevelChangeListener? = null
    private var enableScrollWithZoomLevelListener: OnEnableScrollWithZoomLevelCallback? = null
    private var disableScrollWithZoomLevelListener: OnDisableScrollWithZoomLevelCallback? = null


    /**
     * Main-looper handler used only to debounce the disable-scroll callback, which is why clearing
     * all of its pending messages affects nothing else.
     */
    private val onDisableScrollHandler = Handler(Looper.getMainLooper())
    /**
     * True between onMoveBegin and onMoveEnd. cameraCenterChangeListener ignores center changes
     * outside that window, so camera moves made by code do not fire the disable-scroll callback.
     */
    private var isUserInteracting: Boolean = false
    /**
     * Only ever set to true in this class, so once the first callback has been posted, every later
     * center change during a drag first clears the handler's queue.
     */
    private var isDisableScrollScheduled: Boolean = false


    /**
     * Receives each ACTION_DOWN that reaches the feature query. The list holds the topmost hit
     * custom marker, or is empty when no tracked custom marker was hit.
     */
    interface OnMapTouchDownListener {
        fun onMapTouchDownEvent(event: MotionEvent?, markerList: ArrayList<MzwMapMarker>)
    }


    /**
     * Receives the custom marker chosen by handleSingleFeature or handleMultipleFeatures. The
     * layer move that raises that marker is posted to the main looper and therefore runs after
     * this callback.
     */
    interface OnMarkerClickListener {
        fun onMarkerClickEvent(markerItem: MzwMapMarker)
    }

    /**
     * Fired when a tapped feature resolves to a marker from mapView.markeritems and not to a
     * custom marker.
     */
    interface OnInfoWindowClickListener {
        fun onInfoWindowClickEvent(mzwMapMarker: MzwMapMarker)
    }

    /**
     * Receives a tapped feature's key property once it matches an entry in mapView.customLayerIds.
     */
    interface OnCustomLayerClickListener {
        fun onCustomLayerClickEvent(id: String)
    }

    /**
     * zoom arrives truncated toward zero, so a camera zoom of 14.9 is reported as 14.
     */
    interface OnZoomLevelChangeListener {
        fun onZoomLevelChangeEvent(zoom: Int)
    }

    /**
     * Called on every onMove step of a drag with the camera's current zoom and center, so a single
     * drag produces many calls.
     */
    interface OnEnableScrollWithZoomLevelCallback {
        fun onEnableScrollWithZoomLevelEvent(zoom: Float, centerPoint: MzwMapPoint)
    }

    /**
     * Called 200 ms after the last camera-center change seen during a drag, with the zoom read
     * when it runs and the center carried by the change that scheduled it.
     */
    interface OnDisableScrollWithZoomLevelCallback {
        fun onDisableScrollWithZoomLevelEvent(zoom: Float, centerPoint: MzwMapPoint)
    }

    /**
     * Swaps every companion map for a new empty one, which drops all tracked markers and
     * polylines, and then asks the map view to reset to its initial state. Each setup path calls
     * clearMapInstance just before this, and that call reads the old keys before they are dropped
     * here.
     */
    private fun initCustomInstance() {
        // The count check and the logging only report what is about to be discarded; they change
        // no state.
        val markerCount = customMarkerItems?.size ?: 0
        if (markerCount >= 0) {
            customMarkerItems?.entries?.forEach { Log.d("[MzwTaxiFareLib]", "initCustomInstance customMarker list: ${it.key}") }
        } else {
            Log.d("[MzwTaxiFareLib]", "initCustomInstance customMarker nil")
        }
        customMarkerItems = LinkedHashMap()
        customMarkerItems2 = LinkedHashMap()
        customPolyLines = LinkedHashMap()
        nonClickableMarkers = ArrayList()

        if(mapView != null) {
            mapView!!.setMapInitialState()
        }else{
            Log.d("[MzwTaxiFareLib]", "initMap fail, mapView: $mapView")
        }
    }

    /**
     * Authentication retry counter. It is reset to 0 on each successful setup and when
     * onTrySetAppKeyResult reaches the limit of 5.
     */
    internal var attempts = 0

    /**
     * When authentication has already succeeded, tears down any previous map view and builds a new
     * one synchronously, so completion receives the view before its style has finished loading.
     * Otherwise authentication is started and completion is left to onTrySetAppKeyResult.
     */
    fun onCreate(context: Context, completion: (Boolean, MzwMapView?) -> Unit) {
        val isJaldaviaInitSuccess = JaldaviaAuthentication.getInstance().jaldaviaInitSuccess
        if(isJaldaviaInitSuccess) {
            Log.d("[MzwTaxiFareLib]", "onCreate jaldaviaInitSuccess")

            // The old view is detached and destroyed before being dropped so it leaves the layout.
            // A missing parent, or one that is not a ViewGroup, makes the cast throw, and that is
            // caught and only logged.
            if(mapView != null) {
                try {
                    (mapView!!.parent as ViewGroup).removeView(mapView)
                } catch (e: Exception) {
                    Log.d("[MzwTaxiFare]", "mapView removed error")
                }

                mapView?.onDestroy()

                mapView = null
            }

            attempts = 0
            // The order matters: the white loading cover goes on first, shapes are cleared and
            // tracking maps reset against the new view, and only then is the touch listener
            // attached, because the listener belongs to the destroyed view.
            mapView = MzwMapView(context)
            handleMapLoading()
            clearMapInstance()
            initCustomInstance()
            setOnCustomTouchListener()
            CoroutineScope(Dispatchers.IO).launch {
            }
            // Loading the style is asynchronous; the subscription made in handleMapLoading removes
            // the white cover when the map reports it has loaded.
            mapView?.loadStyle("https://tile.jaldavia.com/v1/sdk/style/basic")

            completion(true, mapView)

        } else {
            trySetAppKey(context, completion)
        }
    }

    /**
     * Runs the same rebuild sequence as onCreate's success path. When authentication has not
     * succeeded it only logs and never calls completion, so callers cannot rely on getting a
     * callback in that case.
     */
    fun onActivityResult(context: Context, completion: (MzwMapView?) -> Unit) {
        val isJaldaviaInitSuccess = JaldaviaAuthentication.getInstance().jaldaviaInitSuccess
        if(isJaldaviaInitSuccess) {
            Log.d("[MzwTaxiFareLib]", "onActivityResult jaldaviaInitSuccess")

            if(mapView != null) {
                try {
                    (mapView!!.parent as ViewGroup).removeView(mapView)
                } catch (e: Exception) {
                    Log.d("[MzwTaxiFare]", "mapView removed error")
                }
                mapView?.onDestroy()
                mapView = null
            }
            mapView = MzwMapView(context)
            handleMapLoading()
            clearMapInstance()
            initCustomInstance()
            setOnCustomTouchListener()
            mapView?.loadStyle("https://tile.jaldavia.com/v1/sdk/style/basic")
            completion(mapView)

        } else {
            Log.d("[MzwTaxiFare]", "jaldaviaInitSuccess fail")
        }
    }



    /**
     * Nulls mapView before authenticating, so map calls made while authentication is pending do
     * nothing. The authenticator's callback hands the optional error string to
     * onTrySetAppKeyResult.
     */
    internal fun trySetAppKey(context: Context, completion: (Boolean, MzwMapView?) -> Unit) {
        this@MapSDK.mapView = null
        val jaldaviaAuth = JaldaviaAuth(context)
        jaldaviaAuth.setOnJaldaviaInitializeCallback(object : JaldaviaAuth.OnJaldaviaInitializeCallback {
            override fun onJaldaviaInitialized(error: String?) {
                onTrySetAppKeyResult(this@MapSDK, completion, context, error)
            }
        })
        jaldaviaAuth.start()
    }

    /**
     * A non-null it means authentication failed. Once attempts has reached 5, the counter is reset
     * and completion receives false and a null view. A null it means success: the counter is
     * reset, and a view is built, styled, covered, cleared, reset and wired for touches before
     * completion receives true and that view.
     */
    private fun onTrySetAppKeyResult(
        thisSdk: MapSDK,
        completion: (Boolean, MzwMapView?) -> Unit,
        context: Context,
        it: String?
    ) {
        if (it != null) {

            if (thisSdk.attempts < 5) {

                CoroutineScope(Dispatchers.IO).launch {
                }
            } else {
                Log.e("[PlayMapSdkConverter]", "==> trySetAppKey: max retries reached!")
                thisSdk.attempts = 0
                Log.e("[PlayMapSdkConverter]", "onCreate() <== onApiKeyFailed! ${it}")
                completion(false, null)
                CoroutineScope(Dispatchers.IO).launch {
                }
            }
        } else {
            Log.d("[MzwTaxiFareLib]", "onCreate jaldavia init success")

            thisSdk.attempts = 0
            thisSdk.mapView = MzwMapView(context)
            // In this path loadStyle runs before handleMapLoading, so if the style already counts
            // as loaded, the isStyleLoaded branch removes the cover at once.
            thisSdk.mapView?.loadStyle("https://tile.jaldavia.com/v1/sdk/style/basic")
            thisSdk.handleMapLoading()
            thisSdk.clearMapInstance()
            thisSdk.initCustomInstance()
            thisSdk.setOnCustomTouchListener()
            CoroutineScope(Dispatchers.IO).launch {
            }
            completion(true, thisSdk.mapView)
        }
    }




    /**
     * onStart and onStop forward to the map view's own lifecycle and do nothing when there is no
     * view.
     */
    fun onStart() {
        Log.d("[MzwTaxiFareLib]", "onStart")
        mapView?.onStart()
    }

    fun onStop() {
        Log.d("[MzwTaxiFareLib]", "onStop")
        mapView?.onStop()
    }

    fun onPause() {
    }

    fun onResume() {
    }

    /**
     * Clears the zoom, scroll, touch-down and marker-click listeners and the drawn shapes, then
     * unregisters the move and camera listeners from the map. The info-window and custom-layer
     * listeners stay set, mapView is neither destroyed nor nulled, and exceptions while
     * unregistering are swallowed.
     */
    fun onDestroy() {
        Log.d("[MzwTaxiFareLib]", "onDestroy")
        removeZoomLevelChangeListener()
        removeEnableScrollWithZoomLevelListener()
        removeDisableScrollWithZoomLevelListener()
        removeOnMarkerClickListener()
        removeOnMapTouchDownListener()
        clearMapInstance()
        if(mapView != null){
            try {
                // The exact instances that were registered must be passed, which is why
                // onMoveListener and the two camera listeners are held in fields.
                GesturesUtils.removeOnMoveListener(mapView!!.mapboxMap, onMoveListener)
                CameraAnimationsUtils.getCamera(mapView!!).removeCameraZoomChangeListener(cameraAnimatorChangeListener)
                CameraAnimationsUtils.getCamera(mapView!!).removeCameraCenterChangeListener(cameraCenterChangeListener)
            }catch (e: Exception){ }
        }

    }

    /**
     * Covers the map view with a full-size white View until the map reports it has loaded. If the
     * style is already loaded, the cover is removed at once; otherwise the subscribeMapLoaded
     * callback removes it. Each call adds its own cover, and only that call's subscription removes
     * it.
     */
    fun handleMapLoading() {
        Log.d("[MzwTaxiFareLib]", "handleMapLoading")
        val loadingMapView = mapView
        if (loadingMapView != null) {

            val onMapLoading = View(mapView!!.context)
            onMapLoading.setBackgroundColor(Color.WHITE)
            loadingMapView.addView(onMapLoading, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))

            if(loadingMapView.mapboxMap.isStyleLoaded()) {
                Log.d("[MzwTaxiFareLib]", "handleMapLoading isStyleLoaded true")
                loadingMapView.removeView(onMapLoading)
            } else {
                Log.d("[MzwTaxiFareLib]", "handleMapLoading isStyleLoaded false")
                loadingMapView.mapboxMap.subscribeMapLoaded {
                    Log.d("[MzwTaxiFareLib]", "handleMapLoading subscribeMapLoaded")
                    loadingMapView.removeView(onMapLoading)
                }
            }


        } else {
            Log.d("[MzwTaxiFareLib]", "mapView가 없습니다.")
        }
    }

    /**
     * 지도초기화
     */
    fun mzwMapView(context: Context): MzwMapView? {
        // Creates a view only when none exists. Unlike onCreate it clears no shapes, resets no
        // tracking maps, attaches no touch listener and loads no style. When a view already exists
        // it is returned unchanged.
        if (mapView == null) {
            mapView = MzwMapView(context)
            handleMapLoading()
        }
        return mapView
    }

    fun setMapGlobalListener(listener: MapGlobalListener) {
        mMapGlobalListener = listener
    }

    /**
     * 지도 중심 포인트 설정(Location 사용시 지도 중심과 일치시킴)
     *
     * @param locationLongitude 중심 좌표 경도
     * @param locationLatitude  중심 좌표 위도
     * @param animate           지도이동 애니메이션 사용여부
     */
    fun setCenterPoint(locationLongitude: Double, locationLatitude: Double, animate: Boolean, duration: Int? = null) {
        // Keeps the current zoom, truncated to Int, and changes only the center. The duration is
        // used only when animate is true and a duration is given; otherwise 0 is passed, so
        // animate=true with a null duration still jumps.
        try {
            // MzwMapPoint takes latitude first, so the arguments are swapped relative to this
            // method's longitude-first parameters.
            val centerPoint = MzwMapPoint(locationLatitude, locationLongitude)
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "setCenterPoint() [locationLongitude= $locationLongitude, locationLatitude= $locationLatitude, animate= $animate]")
                mapView!!.setMapCenterPoint(centerPoint, mapView!!.mapboxMap.cameraState.zoom.toInt(), if(animate && duration != null) duration else 0)
            } else {
                Log.e("[PlayMapSdkConverter]", "setCenterPoint() error! [locationLongitude= $locationLongitude, locationLatitude= $locationLatitude, animate= $animate]")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * set list of map bounds
     * @param list    list of playMapPoint
     * @param durationMs   animation duration
     */
    fun setMapBounds(list: List<MzwMapPoint>, durationMs: Int, padding: Int) {
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "setMapBounds() $durationMs, $padding")
                mapView!!.setMapBounds(list, durationMs, padding)
            } else {
                Log.d("[PlayMapSdkConverter]", "setMapBounds Error")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as the single-padding overload, but each side gets its own padding.
     */
    fun setMapBounds(list: List<MzwMapPoint>, durationMs: Int, topPadding: Int, bottomPadding: Int, leftPadding: Int, rightPadding: Int) {
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "setMapBounds with each padding")
                mapView!!.setMapBounds(list, durationMs, topPadding, bottomPadding, leftPadding, rightPadding)
            } else {
                Log.d("[PlayMapSdkConverter]", "setMapBounds Error")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setMapCenterPointByMeter(mzwMapPoint: MzwMapPoint, meter: Int, durationMs: Int) {
        try {
            if(mapView != null){
                mapView!!.setMapCenterPointByMeter(mzwMapPoint, meter, durationMs)
            } else {
                Log.e("[PlayMapSdkConverter]", "setIconLocationPoint() error!")
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 지도회전 Enable/Disable 설정
     *
     * @param enabled 지도 회전 사용 여부
     */
    fun setMapRotate(enabled: Boolean) {
        // Turns the compass plugin on or off together with rotate gestures.
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "setMapRotate()")
                val rotateGesturePlugin = GesturesUtils.getGestures(mapView!!)
                rotateGesturePlugin.setRotateEnabled(enabled)
                CompassUtils.getCompass(mapView!!).enabled = enabled
            } else {
                Log.d("[PlayMapSdkConverter]", "setMapRotate Error")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 지도 상의 컴파스 아이콘 위치 변경
     *
     * @param position 컴파스 아이콘 위치를 나타내는 상수
     */
    fun setCompassPosition(position: CompassPositionType) {
        try {
            when {
                mapView != null -> {
                    Log.d("[PlayMapSdkConverter]", "setCompassLocation")
                    CompassUtils.getCompass(mapView!!).updateSettings {
                        // The setting takes the gravity of the position type.
                        this.position = position.gravity }
                }
                else -> {
                    Log.d("[PlayMapSdkConverter]", "setCompassLocation Error")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 지도위치 변경 설정
     *
     * @param enabled 사용여부
     */
    fun setPanEnabled(enabled: Boolean) {
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "setPanEnabled()")
                GesturesUtils.getGestures(mapView!!).setScrollEnabled(enabled)
            } else {
                Log.d("[PlayMapSdkConverter]", "setPanEnabled Error")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 지도확대축소 Enable/Disable 설정
     *
     * @param enabled 사용여부
     */
    fun setZoomEnabled(enabled: Boolean) {
        // Switches all four zoom gestures together: pinch, double-tap zoom in, quick zoom and
        // two-finger tap zoom out. Only gesture settings change here.
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "setZoomEnabled()")
                GesturesUtils.getGestures(mapView!!).setPinchToZoomEnabled(enabled)
                GesturesUtils.getGestures(mapView!!).setDoubleTapToZoomInEnabled(enabled)
                GesturesUtils.getGestures(mapView!!).setQuickZoomEnabled(enabled)
                GesturesUtils.getGestures(mapView!!).setDoubleTouchToZoomOutEnabled(enabled)
            } else {
                Log.d("[PlayMapSdkConverter]", "setMapRotate Error")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 지도확대비율 설정
     *
     * @param level 지도 줌의 레벨
     */
    fun setZoom(level: Int) {
        try {
            if (mapView != null) {
                // Clamps the requested level into 6..18 before delegating, so 3 becomes 6 and 20
                // becomes 18. mapView.setZoom receives the clamped value, while the log shows the
                // original level; a false return from it is logged as out of range.
                val zoom: Int = when {
                    level < 6 -> 6
                    level > 18 -> 18
                    else -> level }
                when {
                    mapView!!.setZoom(zoom) -> {
                        Log.d("[PlayMapSdkConverter]", "setZoom() [level= $level]")
                    }
                    else -> {
                        Log.e("[PlayMapSdkConverter]", "setZoom() error! $level is out of range.")
                    }
                }
            } else {
                Log.e("[PlayMapSdkConverter]", "setZoom() error!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 지도확대비율 상승
     *
     * @return 지도확대 성공여부
     */
    fun zoomIn(): Boolean = try {
        mapView?.zoomIn() ?: false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /**
     * 지도확대비율 하강
     *
     * @return 지도축소 성공여부
     */
    fun zoomOut(): Boolean = try {
        mapView?.zoomOut() ?: false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /**
     * 현재 지도확대비율
     */
    fun getZoomLevel(): Int {
        // -1 means there is no map view or an exception was thrown.
        return try {
            mapView?.getZoomLevel() ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * 현재 지도상태 정보 전달
     *
     * @param point 현재 지도에 출력되는 Marker 의 좌표 리스트
     * @return 지도중심좌표, 확대수준
     */
    fun getDisplayMapInfo(point: ArrayList<MzwMapPoint>): MzwMapInfo? = try {
        // Estimates a center and a zoom that would fit the given points, without moving the
        // camera. The center is the midpoint of the points' bounding box, not an average of the
        // points.
        mapView?.let { mapView ->
            var density = mapView.context.resources.displayMetrics.density / 2
            // Density is halved and then raised to at least 1, so a density of 2.75 becomes 1.375
            // and a density of 1.5 becomes 1.0.
            if (density < 1) {
                density = 1.0f
            }
            // xdpi is divided by 256 and rounded down to a multiple of 0.5, then raised to at
            // least 1. For example 420/256 = 1.64 becomes 1.5, and 600/256 = 2.34 becomes 2.0.
            var xdpi = mapView.context.resources.displayMetrics.xdpi / 256
            if (xdpi >= 1) {
                xdpi = if (xdpi - xdpi.toInt() >= 0.5) (xdpi.toInt() + 0.5).toFloat() else xdpi.toInt()
                    .toFloat()
            } else {
                xdpi = 1.0f
            }
            if (xdpi < 1) {
                xdpi = 1.0f
            }

            // Points are expected to have positive latitude and longitude: the max trackers start
            // at 0 and the min trackers at a large sentinel.
            var minLat: Double = 99999999.0
            var maxLat: Double = 0.0
            var minLon: Double = 99999999.0
            var maxLon: Double = 0.0
            for (j in point.indices) {
                val playMapPoint: MzwMapPoint = point[j]
                if (minLat > playMapPoint.latitude) {
                    minLat = playMapPoint.latitude.toDouble()
                }
                if (maxLat < playMapPoint.latitude) {
                    maxLat = playMapPoint.latitude.toDouble()
                }
                if (minLon > playMapPoint.longitude) {
                    minLon = playMapPoint.longitude.toDouble()
                }
                if (maxLon < playMapPoint.longitude) {
                    maxLon = playMapPoint.longitude.toDouble()
                }
            }
            val centerLat: Double = (minLat + maxLat) / 2
            val centerLon: Double = (minLon + maxLon) / 2

            // The margin grows with the density factor (5 per unit) and is added to both spans
            // before the comparison with the view size.
            val margin = (density * 5.0f).toDouble()
            val widthDistance = getDistance(minLat, minLon, minLat, maxLon) + margin
            val heightDistance = getDistance(minLat, minLon, maxLat, minLon) + margin
            // The standards count how many scaled 256-pixel tiles fit across the view, rounded,
            // times 30. For a 1080-pixel-wide view with an xdpi factor of 1.5, tileSize is 384,
            // 1080/384 = 2.81 rounds to 3, and widthStandard is 90.
            val tileSize = 256.0f * xdpi
            val widthStandard = (mapView.width / tileSize).roundToInt().toDouble() * 30.0
            val heightStandard = (mapView.height / tileSize).roundToInt().toDouble() * 30.0

            // highest zoom level (18 down to 6) at which the point span fits the view
            var zoomLevel = 6
            for (level in 18 downTo 6) {
                // Each level down doubles the span allowed (scale is 1 at 18, 2 at 17, 4 at 16).
                // The first level where both spans are under their scaled standards is kept; if
                // none fits, the level stays at 6.
                val scale = 2.0.pow(18 - level)
                if (heightDistance < scale * heightStandard && widthDistance < scale * widthStandard) {
                    zoomLevel = level
                    break
                }
            }
            Log.d("[PlayMapSdkConverter]", "getDisplayPlayMapInfo() [zoomLevel= $zoomLevel, playMapPoint= $centerLat, $centerLon]")
            MzwMapInfo(zoomLevel, MzwMapPoint(centerLat, centerLon))
        } ?: null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    @SuppressLint("MissingPermission")
    fun getLocationPoint(context: Context, callback: (MzwMapPoint?) -> Unit) {
        try {
            val authentication = JaldaviaAuthentication.getInstance()
            val isJaldaviaInitSuccess = authentication.jaldaviaInitSuccess

            if (!isJaldaviaInitSuccess) {
                mMapGlobalListener?.needAuthentication()
                getLocationPointByFusedLocation(context, callback)
                return
            }

            mapView?.let { mapView ->
                val locationPoint = mapView.locationPoint
                when {
                    locationPoint != null -> callback(locationPoint)
                    else -> getLocationPointByFusedLocation(context, callback)
                }
            } ?: getLocationPointByFusedLocation(context, callback)

        } catch (e: Exception) {
            mMapGlobalListener?.needAuthentication()
            getLocationPointByFusedLocation(context, callback)
        }
    }

    /**
     * A null last location reaches the callback as null. The caller suppresses the
     * missing-permission lint, so location permission has to be granted before this runs.
     */
    private fun getLocationPointByFusedLocation(context: Context, callback: (MzwMapPoint?) -> Unit) {
        val fusedLocationProvider = FusedLocationProvider.getInstance(context)
        fusedLocationProvider.requestLastLocation(context) { location ->
            when {
                location != null -> callback(MzwMapPoint(location.latitude, location.longitude))
                else -> callback(null)
            }
        }
    }

    /**
     * 반경 Circle 출력 추가
     *
     * @param id           Circle ID
     * @param strokeColors Circle 색상
     * @param zIndex       Circle ZIndex
     * @param circleItem   Circle 정보
     */
    fun addCircie(id: String, strokeColors: IntArray, zIndex: Int, circleItem: MzwMapCircle) {
        // Forwards to the map view, which interprets the stroke colors and zIndex.
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "addMarkerItem() [id= $id, markerItem= $circleItem]")
                mapView!!.addCircle(id, strokeColors, zIndex, circleItem)
            } else {
                Log.e("[PlayMapSdkConverter]", "addMarkerItem() error! [id= $id, markerItem= $circleItem]")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 반경 Circle 모든 출력 삭제
     */
    fun removeAllCircle() {
        try {
            mapView?.removeAllCircle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 반경 Circle 선택항목 삭제
     */
    fun removeCircle(id: String) {
        try {
            mapView?.removeCircle(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 커스터마이징 CustomLayer 출력 추가
     *
     * @param id          CustomLayer ID
     * @param bitmap      MakerIcon
     * @param centerPoint CustomLayer 출력 위치
     * @param offset      CustomLayer 출력을 위한 offset
     */
    fun addCustomLayer(id: String, bitmap: Bitmap, centerPoint: MzwMapPoint, offset: Array<Float>) {
        // The map view draws the layer. Its ids appear in mapView.customLayerIds, which the tap
        // handler adds to its feature query and compares with a tapped feature's key property.
        try {
            if (mapView != null) {
                Log.e("[PlayMapSdkConverter]", "addCustomLayer() [id= $id]")
                mapView!!.addCustomLayer(id, bitmap, centerPoint, offset)
            } else {
                Log.e("[PlayMapSdkConverter]", "addCustomLayer() error! [id= $id]")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 커스터마이징 CustomLayer 전체 출력 삭제
     */
    fun removeAllCustomLayer() {
        try {
            if (mapView != null) {
                Log.e("[PlayMapSdkConverter]", "removeAllCustomLayer()")
                mapView!!.removeAllCustomLayer()
            } else {
                Log.e("[PlayMapSdkConverter]", "removeAllCustomLayer() error!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 커스터마이징 CustomLayer 선택항목 삭제
     */
    fun removeCustomLayer(id: String) {
        try {
            if (mapView != null) {
                Log.e("[PlayMapSdkConverter]", "removeCustomLayer() [id= $id]")
                mapView!!.removeCustomLayer(id)
            } else {
                Log.e("[PlayMapSdkConverter]", "removeCustomLayer() error! [id= $id]")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * MarkerItem 출력 추가
     *
     * @param id         MarkerItem ID
     * @param markerItem MarkerItem
     */
    fun addMarkerItem(id: String, markerItem: MzwMapMarker) {
        // Draws through the map view and also records the marker in customMarkerItems under the
        // same id, so taps and getMarkerItem can find it. A repeated id replaces the value but
        // keeps its old position, because LinkedHashMap.put does not reorder a key that is already
        // present.
        try {
            if (mapView != null) {
                Log.d(
                    "[MzwTaxiFareLib]",
                    "addMarkerItem() [id= $id, markerItem= $markerItem]"
                )
                mapView!!.addMarkerItem(id, markerItem)
                customMarkerItems?.put(id, markerItem)
                Log.d("[MzwTaxiFareLib]", "addMarkerItem() [id= $id, markerItem= ${markerItem.isClickable}]")
                markerItem.isClickable = markerItem.isClickable
            } else {
                Log.e("[MzwTaxiFareLib]", "addMarkerItem() error! [id= $id, markerItem= $markerItem]")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * MarkerItem2 출력 추가
     *
     * @param id          MarkerItem2 ID
     * @param markerItem2 MarkerItem2
     */
    fun addMarkerItem2(id: String, markerItem2: MzwMapMarker2) {
        // Detaches the view from any current parent first, because Android throws when a view that
        // already has a parent is added again. The view then gets the id through setId, is
        // tracked, and becomes a direct child of the map view.
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "addMarkerItem2() [id= $id, markerItem2= $markerItem2]")
                if (markerItem2.parent != null) {
                    (markerItem2.parent as? ViewGroup)?.removeView(markerItem2)
                }
                markerItem2.setId(id)
                customMarkerItems2?.put(id, markerItem2)
                mapView!!.addView(markerItem2)
            } else {
                Log.e("[PlayMapSdkConverter]", "addMarkerItem2() error! [id= $id, markerItem2= $markerItem2]")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * MarkerItem 출력 추가
     *
     * @param id         MarkerItem ID
     * @param markerItem MarkerItem
     */
    private fun addCustomMarker(id: String, markerItem: MzwMapMarker) {
        // Posts to the main looper, and getStyle then runs addCustomMarkerStyle once the style is
        // available, so the marker appears only after this method has returned.
        Handler(Looper.getMainLooper()).post {
            try {

                if (mapView != null) {
                    Log.d("[MzwTaxiFareLib]", "addCustomMarker $id")
                    mapView!!.mapboxMap.getStyle {
                        addCustomMarkerStyle(id, markerItem, it)
                    }

                } else {
                    Log.e("[PlayMapSdkConverter]", "addCustomMarker() error!")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates or updates one marker as a GeoJSON source and a symbol layer named from the id; the
     * icon is registered as a style image under the source's name. Placement transitions are
     * turned off while layers change and turned back on with a 300 ms duration at the end. A
     * repeated id updates the existing source and layer in place and moves the id to the end of
     * customMarkerItems, so it wins later zIndex ties.
     */
    private fun addCustomMarkerStyle(
        id: String,
        markerItem: MzwMapMarker,
        style: Style) {
        val isPlacementTransitions = style.styleTransition.enablePlacementTransitions ?: false

        if (isPlacementTransitions){
            val removeAnimation = TransitionOptions.Builder()
                .duration(0)
                .delay(0)
                .enablePlacementTransitions(false)
                .build()
            style.styleTransition = removeAnimation
        }

        // For id "taxi", the layer is "symbol-layer-taxi" and the source and image are both
        // "marker-source-taxi".
        val symbolLayerID = SYMBOL_LAYER_ID.split("id").joinToString(id)
        val markerSourceID = MARKER_SOURCE_ID.split("id").joinToString(id)


        customMarkerItems?.forEach {
            Log.e("[PlayMapSdkConverter]", "addCustomMarker() 현재 마커 등록 목록: ${it.key}, id: ${symbolLayerID}")
        }

        markerItem.id = id
        val markerFeature = Feature.fromGeometry(
            Point.fromLngLat(markerItem.longitude, markerItem.latitude)
        )
        // The tap handlers look up key in customMarkerItems and marker_id in mapView.markeritems.
        markerFeature.addStringProperty("key", id)
        markerFeature.addStringProperty("marker_id", id)

        // An existing image with this name is removed before the new one is added, so the new icon
        // replaces the old. icon must be non-null, or the !! throws.
        if (style.getStyleImage(markerSourceID) != null) {
            style.removeStyleImage(markerSourceID)
        }
        style.addImage(markerSourceID, markerItem.icon!!) // update style image

        // An existing source gets its single feature replaced; otherwise a new source is built
        // around the feature and added.
        val markerInfoSource = SourceUtils.getSource(style, markerSourceID) as? GeoJsonSource

        if (markerInfoSource != null) {

            markerInfoSource.feature(markerFeature) // update geoJsonSource feature

        } else {

            val geoJsonSource =
                GeoJsonSource.Builder(markerSourceID).feature(markerFeature).build() // add geoJsonSource
            SourceUtils.addSource(style, geoJsonSource)
        }

        val markerLayer = LayerUtils.getLayer(style, symbolLayerID) as? SymbolLayer

        if (markerLayer != null) {
            markerLayer.iconImage(markerSourceID)

            markerLayer.iconIgnorePlacement(true)
            // position must name an IconAnchor constant in any letter case, such as "bottom"; any
            // other text makes valueOf throw IllegalArgumentException.
            markerLayer.iconAnchor(
                IconAnchor.valueOf(
                    markerItem.position.uppercase()
                )
            ) // update position
            markerLayer.iconOffset(markerItem.iconOffset.map { it.toDouble() }) // update iconOffset

            val visibility = if (markerItem.visibleType) Visibility.VISIBLE else Visibility.NONE
            markerLayer.visibility(visibility) // update visibility

            // With overlap allowed and placement ignored, the icon is drawn even where it collides
            // with other symbols and does not hide them. Viewport alignment keeps the icon upright
            // on screen when the map rotates.
            markerLayer.iconAllowOverlap(true)
            markerLayer.iconRotationAlignment(IconRotationAlignment.VIEWPORT)
            markerLayer.iconSize(Expression.Companion.interpolate {})
        } else {
            val symbolLayer = SymbolLayer(symbolLayerID, markerSourceID)
                .iconImage(markerSourceID)
                .iconIgnorePlacement(true)
                .iconAnchor(
                    IconAnchor.valueOf(
                        markerItem.position.uppercase()
                    )
                ) // update position
                .iconOffset(markerItem.iconOffset.map { it.toDouble() }) // update iconOffset
                .visibility(
                    if (markerItem.visibleType)
                        Visibility.VISIBLE
                    else
                        Visibility.NONE
                ) // update visibility
                .iconAllowOverlap(true)
                .iconRotationAlignment(IconRotationAlignment.VIEWPORT)
                .iconSize(Expression.Companion.interpolate {})

            //특정 레이어 위로 인셋 등록
            style.styleLayers.filter {
                it.type == "LineLayer"
            }.map{
                it.id
            }.let {
                // styleLayers lists layers in draw order, so it.last() is the topmost layer whose
                // type is "LineLayer". That layer is passed to LayerUtils.addLayerAbove as the reference
                // layer. When no such layer exists, LayerUtils.addLayer is used instead.
                if(it.isNotEmpty()){
                    LayerUtils.addLayerAbove(style, symbolLayer, it.last())
                }else{
                    LayerUtils.addLayer(style, symbolLayer)
                }
            }

        }

        // Marks the marker as drawn; removeCustomMarker sets the flag back to false.
        markerItem.Draw_Check = true
        // Removing before put moves the id to the end of the LinkedHashMap, since put alone keeps
        // an existing key's position. This is what lets the most recently drawn marker win zIndex
        // ties in getTopMarker.
        if(customMarkerItems?.isNullOrEmpty() == false && customMarkerItems?.containsKey(id) == true){
            Log.d("[MzwTaxiFareLib]", "addCustomMarker remove previous marker")
            customMarkerItems?.remove(id)
        }
        customMarkerItems?.put(id, markerItem)
        Log.d(
            "[PlayMapSdkConverter]",
            "addCustomMarker() id= $id"
        )


        // If the flag was true on entry, the first block set it to false, and it is re-enabled
        // here with a 300 ms duration. If it was null on entry, nothing was changed and nothing is
        // restored.
        if(style.styleTransition.enablePlacementTransitions == false) {
            val addAnimation = TransitionOptions.Builder()
                .duration(300)
                .delay(0)
                .enablePlacementTransitions(true)
                .build()
            style.styleTransition = addAnimation
        }
    }

    /**
     * 커스텀 폴리라인 출력 추가 (외곽선 레이어 위에 라인 레이어)
     *
     * @param id             폴리라인 ID
     * @param mzwMapPolyLine 폴리라인 정보
     */
    private fun addCustomPolyLine(id: String, mzwMapPolyLine: MzwMapPolyLine) {
        try {
            Log.d("[MzwTaxiFareLib]", "addCustomPolyLine $id")
            if (mapView != null) {
                mapView!!.mapboxMap.getStyle {
                    addCustomPolyLineStyle(id, mzwMapPolyLine, it)
                }
            } else {
                Log.e("[PlayMapSdkConverter]", "addCustomPolyLine() error!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws one polyline as two GeoJSON sources holding the same LineString feature, plus two line
     * layers. The outline layer is added first, and the line layer is placed directly above it, so
     * the outline shows around the line when outLineWidth is larger than lineWidth. Existing
     * sources and layers with the derived names are updated in place. The same transition off/on
     * bracketing as addCustomMarkerStyle surrounds the changes.
     */
    private fun addCustomPolyLineStyle(
        id: String,
        mzwMapPolyLine: MzwMapPolyLine,
        style: Style) {
        val isPlacementTransitions = style.styleTransition.enablePlacementTransitions ?: false

        if (isPlacementTransitions){
            val removeAnimation = TransitionOptions.Builder()
                .duration(0)
                .delay(0)
                .enablePlacementTransitions(false)
                .build()
            style.styleTransition = removeAnimation
        }

        val outlineSourceID = OUTLINE_SOURCE_ID.split("id").joinToString(id)
        val lineSourceID = LINE_SOURCE_ID.split("id").joinToString(id)
        val outlineLayerID = OUTLINE_LAYER_ID.split("id").joinToString(id)
        val lineLayerID = LINE_LAYER_ID.split("id").joinToString(id)

        mzwMapPolyLine.id = id
        // Points are converted longitude first, as GeoJSON requires.
        val linePoints = mzwMapPolyLine.getLinePoint().map { Point.fromLngLat(it.longitude, it.latitude) }
        val lineFeature = Feature.fromGeometry(LineString.fromLngLats(linePoints))

        val outlineSource = SourceUtils.getSource(style, outlineSourceID) as? GeoJsonSource
        if (outlineSource != null) {
            outlineSource.featureCollection(FeatureCollection.fromFeature(lineFeature))
        } else {
            SourceUtils.addSource(
                style,
                GeoJsonSource.Builder(outlineSourceID).featureCollection(FeatureCollection.fromFeature(lineFeature)).build()
            )
        }

        val lineSource = SourceUtils.getSource(style, lineSourceID) as? GeoJsonSource
        if (lineSource != null) {
            lineSource.featureCollection(FeatureCollection.fromFeature(lineFeature))
        } else {
            SourceUtils.addSource(
                style,
                GeoJsonSource.Builder(lineSourceID).featureCollection(FeatureCollection.fromFeature(lineFeature)).build()
            )
        }

        // a path effect of [0, 0] means a solid line
        val isSolidLine = mzwMapPolyLine.pathEffect[0].equals(0.0f) && mzwMapPolyLine.pathEffect[1].equals(0.0f)

        // pathEffect needs at least two values, or the indexing in isSolidLine throws. When the
        // line is not solid, the whole array becomes the dash pattern for both layers.
        val outlineLayer = LayerUtils.getLayer(style, outlineLayerID) as? LineLayer
        if (outlineLayer != null) {
            outlineLayer.lineWidth(mzwMapPolyLine.outLineWidth.toDouble())
            outlineLayer.lineColor(mzwMapPolyLine.outLineColor)
            outlineLayer.lineOpacity(mzwMapPolyLine.outLineAlpha.toDouble())
            if (!isSolidLine) {
                outlineLayer.lineDasharray(mzwMapPolyLine.pathEffect.map { it.toDouble() })
            }
        } else {
            var newOutlineLayer = LineLayer(outlineLayerID, outlineSourceID)
                .lineWidth(mzwMapPolyLine.outLineWidth.toDouble())
                .lineColor(mzwMapPolyLine.outLineColor)
                .lineOpacity(mzwMapPolyLine.outLineAlpha.toDouble())
            if (!isSolidLine) {
                newOutlineLayer = newOutlineLayer.lineDasharray(mzwMapPolyLine.pathEffect.map { it.toDouble() })
            }
            // A new outline layer is appended to the style. It has to exist before the line layer
            // is created, because addLayerAbove uses it as the reference.
            LayerUtils.addLayer(style, newOutlineLayer)
        }

        val lineLayer = LayerUtils.getLayer(style, lineLayerID) as? LineLayer
        if (lineLayer != null) {
            lineLayer.lineColor(mzwMapPolyLine.lineColor)
            lineLayer.lineWidth(mzwMapPolyLine.lineWidth.toDouble())
            lineLayer.lineOpacity(mzwMapPolyLine.lineAlpha.toDouble())
            if (!isSolidLine) {
                lineLayer.lineDasharray(mzwMapPolyLine.pathEffect.map { it.toDouble() })
            }
        } else {
            var newLineLayer = LineLayer(lineLayerID, lineSourceID)
                .lineColor(mzwMapPolyLine.lineColor)
                .lineWidth(mzwMapPolyLine.lineWidth.toDouble())
                .lineOpacity(mzwMapPolyLine.lineAlpha.toDouble())
            if (!isSolidLine) {
                newLineLayer = newLineLayer.lineDasharray(mzwMapPolyLine.pathEffect.map { it.toDouble() })
            }
            LayerUtils.addLayerAbove(style, newLineLayer, outlineLayerID)
        }

        // Marks the polyline as drawn, then removes and re-puts its id so the newest polyline sits
        // last in customPolyLines.
        mzwMapPolyLine.draw_Check = true
        if(customPolyLines?.isNullOrEmpty() == false && customPolyLines?.containsKey(id) == true){
            Log.d("[MzwTaxiFareLib]", "addCustomPolyLine remove previous polyline")
            customPolyLines?.remove(id)
        }
        customPolyLines?.put(id, mzwMapPolyLine)
        Log.d("[PlayMapSdkConverter]", "addCustomPolyLine() id= $id")

        if(style.styleTransition.enablePlacementTransitions == false) {
            val addAnimation = TransitionOptions.Builder()
                .duration(300)
                .delay(0)
                .enablePlacementTransitions(true)
                .build()
            style.styleTransition = addAnimation
        }
    }

    /**
     * 폴리라인과 MarkerItem 출력 추가
     *
     * @param markerItem      MarkerItem
     * @param playMapPolyLine 폴리라인 정보
     */
    fun addMarkerWithPolyLine(markerItem: MzwMapMarker, playMapPolyLine: MzwMapPolyLine) {
        // Uses the ids already stored on both objects. The polyline's style work is requested
        // first and the marker's is posted to the main looper, so the marker's layer is created
        // afterwards.
        Log.d("[MzwTaxiFareLib]", "addMarkerWithPolyLine")
        addCustomPolyLine(playMapPolyLine.id, playMapPolyLine)
        addCustomMarker(markerItem.id, markerItem)
    }

    /**
     * 선택 MarkerItem2 정보 전달
     *
     * @param id MarkerItem2 ID
     * @return 선택 MarkerItem2
     */
    fun getMarkerItem2(id: String): MzwMapMarker2? = try {
        // Returns null when there is no map view, when the id is unknown (both logged) and when an
        // exception is thrown.
        val markerItem = when {
            mapView != null -> {
                when {
                    customMarkerItems2?.containsKey(id) ?: false -> {
                        Log.d("[PlayMapSdkConverter]", "getMarkerItem2() [id= $id]")
                        customMarkerItems2?.get(id)
                    }
                    else -> {
                        Log.e(
                            "[PlayMapSdkConverter]",
                            "getMarkerItem2() MarkerItem2 for `$id` does not exist"
                        )
                        null
                    }
                }
            }
            else -> null
        }
        if (markerItem != null) {
            markerItem
        } else {
            Log.e("[PlayMapSdkConverter]", "getMarkerItem2() error! [id= $id]")
            null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * 선택 MarkerItem 정보 전달
     *
     * @param id MarkerItem ID
     * @return 선택 MarkerItem
     */
    fun getMarkerItem(id: String): MzwMapMarker? {
        // Looks only in customMarkerItems, so a marker known only to mapView.markeritems, such as
        // the location marker added by setIcon, is not found.
        Log.d("[PlayMapSdkConverter]", "getMarkerItem, id: $id")
        return try {
            val markerItem = when {
                mapView != null -> {
                    when {
                        customMarkerItems?.containsKey(id) ?: false -> {
                            Log.d("[PlayMapSdkConverter]", "getMarkerItem() [id= $id]")
                            customMarkerItems?.get(id)
                        }

                        else -> {
                            Log.e("[PlayMapSdkConverter]", "getMarkerItem() MarkerItem for `$id` does not exist")
                            null
                        }
                    }
                }
                else -> null
            }

            markerItem ?: run {
                Log.e("[PlayMapSdkConverter]", "getMarkerItem() error! [id= $id]")
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * MarkerItem 출력 제거
     *
     * @param id 제거 할 MarkerItem ID
     */
    fun removeMarkerItem(id: String) {
        // Removes the marker from the map view first. The tracked entry is dropped, with
        // isClickable cleared, only when mapView.getMarkerItem still returns a marker for the id
        // after that removal.
        try {
            if(mapView != null) {
                Log.d("[MzwTaxiFareLib]", "removeMarkerItem() [id= $id]")
                mapView!!.removeMarkerItem(id)

                if(customMarkerItems?.containsKey(id)== true){
                    val removeMarkerView = mapView!!.getMarkerItem(id)
                    if(removeMarkerView != null){
                        removeMarkerView.isClickable = false
                        customMarkerItems?.remove(id)
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("[MzwTaxiFareLib]", "removeMarkerItem() error")
            e.printStackTrace()
        }
    }

    /**
     * Posted to the main looper, so it is queued behind any addCustomMarker posted earlier. The
     * style layer and source are removed by derived name inside getStyle, while the tracked entry
     * is dropped and Draw_Check cleared in the posted task itself.
     */
    private fun removeCustomMarker(id: String) {

        Handler(Looper.getMainLooper()).post {
            try {

                if (mapView != null) {
                    Log.d("[PlayMapSdkConverter]", "removeCustomMarker() id= $id")
                    mapView!!.mapboxMap.getStyle {
                        removeCustomMarkerStyle(id, it)
                    }
                    if(customMarkerItems != null) {
                        Log.d("[MzwTaxiFareLib]", "try remove customMarkerItem list $id")
                        if(customMarkerItems!!.containsKey(id)) {
                            Log.d("[MzwTaxiFareLib]", "remove customMarkerItem list $id")
                            val marker = customMarkerItems!![id]
                            marker?.Draw_Check = false
                            customMarkerItems!!.remove(id)
                            Log.d("[MzwTaxiFareLib]", "remove customMarkerItem finish")
                        }
                    }
                } else {
                    Log.e("[PlayMapSdkConverter]", "removeCustomMarker() error! $id")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * The layer is removed before its source, because a style source cannot be removed while a
     * layer still uses it.
     */
    private fun removeCustomMarkerStyle(
        id: String,
        style: Style
    ) {

        val symbolLayerID = SYMBOL_LAYER_ID.split("id").joinToString(id)
        val markerSourceID = MARKER_SOURCE_ID.split("id").joinToString(id)
        Log.d(
            "[MzwTaxiFareLib]",
            "removeCustomMarker layerId: $symbolLayerID, sourceId: $markerSourceID"
        )
        style.removeStyleLayer(symbolLayerID)
        style.removeStyleSource(markerSourceID)
    }

    /**
     * Mirrors removeCustomMarker for polylines: queued on the main looper, with the style removal
     * inside getStyle and the tracking update done in the posted task.
     */
    private fun removeCustomPolyLine(id: String) {

        Handler(Looper.getMainLooper()).post {
            try {

                if (mapView != null) {
                    Log.d("[PlayMapSdkConverter]", "removeCustomPolyLine() id= $id")
                    mapView!!.mapboxMap.getStyle {
                        removeCustomPolyLineStyle(id, it)
                    }
                    customPolyLines?.let { polyLines ->
                        if (polyLines.containsKey(id)) {
                            polyLines[id]?.draw_Check = false
                            polyLines.remove(id)
                        }
                    }
                } else {
                    Log.e("[PlayMapSdkConverter]", "removeCustomPolyLine() error!")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Both layers are removed before both sources, for the same reason as in
     * removeCustomMarkerStyle.
     */
    private fun removeCustomPolyLineStyle(
        id: String,
        style: Style
    ) {

        val outlineSourceID = OUTLINE_SOURCE_ID.split("id").joinToString(id)
        val lineSourceID = LINE_SOURCE_ID.split("id").joinToString(id)
        val outlineLayerID = OUTLINE_LAYER_ID.split("id").joinToString(id)
        val lineLayerID = LINE_LAYER_ID.split("id").joinToString(id)
        Log.d(
            "[PlayMapSdkConverter]",
            "removeCustomPolyLine sourceId: $lineSourceID, outlineSourceId: $outlineSourceID, layerId: $lineLayerID, outlineLayerId: $outlineLayerID"
        )
        style.removeStyleLayer(outlineLayerID)
        style.removeStyleLayer(lineLayerID)
        style.removeStyleSource(outlineSourceID)
        style.removeStyleSource(lineSourceID)
    }

    /**
     * MarkerItem 출력 제거
     *
     * @param id 제거 할 MarkerItem ID
     */
    fun removeMarkerItem2(id: String) {
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "removeMarkerItem2() [id= $id]")
                if (customMarkerItems2?.containsKey(id) ?: false) {
                    if (customMarkerItems2?.get(id)?.parent != null) {
                        (customMarkerItems2?.get(id)?.parent as? ViewGroup)?.removeView(
                            customMarkerItems2?.get(id)
                        )
                    }
                    customMarkerItems2?.remove(id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 모든 MarkerItem 정보 삭제
     */
    fun removeAllMarkerItem() {
        // Custom markers are removed by tasks queued on the main looper, so their layers disappear
        // after this method returns.
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "removeAllMarkerItem()")
                removeAllCustomMarker()
                mapView!!.removeAllMarkerItem()
            } else {
                Log.e("[PlayMapSdkConverter]", "removeAllMarkerItem() error!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 출력 폴리라인 추가
     *
     * @param id              폴리라인 ID
     * @param playMapPolyLine 폴리 라인 정보
     */
    fun addPolyLine(id: String, playMapPolyLine: MzwMapPolyLine) {
        // Draws through the map view only, without recording the line in customPolyLines;
        // removeAllMzwMapPolyLine clears both kinds.
        try {
            if(mapView != null) {
                Log.d("[MzwTaxiFareLib]", "addMzwMapPolyLine() [id= $id, playMapPolyLine= $playMapPolyLine]")
                mapView!!.addPolyLine(id, playMapPolyLine)
            } else {
                Log.e("[MzwTaxiFareLib]", "addMzwMapPolyLine() error! [id= $id, playMapPolyLine= $playMapPolyLine]")
            }
        } catch (e: Exception) {
            Log.e("[MzwTaxiFareLib]", "addMzwMapPolyLine error")
            e.printStackTrace()
        }
    }

    /**
     * 출력 폴리라인 제거
     *
     * @param id 출력 폴리라인 ID
     */
    fun removePolyLine(id: String) {
        try {
            if(mapView != null
            ) {
                Log.d("[MzwTaxiFareLib]", "removePolyLine() [id= $id]")
                mapView!!.removePolyLine(id)
            } else {
                Log.e("[MzwTaxiFareLib]", "removePolyLine() error! [id= $id]")
            }
        } catch (e: Exception) {
            Log.e("[MzwTaxiFareLib]", "removePolyLine() error! [id= $id]")
            e.printStackTrace()
        }
    }

    /**
     * 선택된 폴리곤 지도에 추가
     *
     * @param id      폴리곤 ID
     * @param polygon 폴리곤 정보
     */
    fun addPolygon(id: String, polygon: MzwMapPolygon) {
        // With no map view the call is ignored without logging, unlike most other wrappers.
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "addPolygon, id: $id")
                mapView!!.addPolygon(id, polygon)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 선택된 폴리곤 지도에서 제거
     *
     * @param id 폴리곤 ID
     */
    fun removePolygon(id: String) {
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "removePolygon, id: $id")
                mapView!!.removePolygon(id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 지도에 출력된 모든 폴리곤 제거
     */
    fun removeAllPolygon() {
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "removeAllPolygon")
                mapView!!.removeAllPolygon()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 지도에 출력된 모든 라인을 제거
     */
    fun removeAllMzwMapPolyLine() {
        // Like removeAllMarkerItem, the custom polylines are removed by queued tasks, while the
        // map view's own lines are removed by the direct call.
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "removeAllPlayMapPolyLine()")
                removeAllCustomPolyLine()
                mapView!!.removeAllPolyLine()
            } else {
                Log.e("[PlayMapSdkConverter]", "removeAllPlayMapPolyLine() error!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 아이콘 정보 설정
     *
     * @param icon Marker 출력을 위한 아이콘
     */
    fun setIcon(icon: Bitmap?) {
        // Draws the shared LocationMapMarker under the fixed id "LocationMapMarker". A non-null
        // icon replaces any existing entry with that id and adds the marker again; null only
        // removes it. The marker is added through the map view directly, not through this class's
        // addMarkerItem, so customMarkerItems never holds it.
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "setIcon() [icon= $icon]")
                if (icon != null) {
                    with(LocationMapMarker.getInstance()) {
                        setIconBitmap(icon)
                        // setIconLocationPoint is called only when the map view has a stored
                        // location point.
                        this@MapSDK.mapView!!.locationPoint?.let { setIconLocationPoint(it) }
                        val markerItems = this@MapSDK.mapView!!.markeritems
                        if(markerItems?.size ?: 0 > 0 && markerItems?.containsKey("LocationMapMarker") == true){
                            Log.e("[PlayMapSdkConverter]", "setIcon() already exist marker id. remove exist marker [id= LocationMapMarker]")
                            this@MapSDK.mapView!!.removeMarkerItem("LocationMapMarker")
                        }
                        Log.d("[PlayMapSdkConverter]", "setIcon() [id= LocationMapMarker]")
                        this@MapSDK.mapView!!.addMarkerItem("LocationMapMarker", this)
                    }
                } else {
                    val markerItems = mapView!!.markeritems
                    if(markerItems?.size ?: 0 > 0 && markerItems?.containsKey("LocationMapMarker") == true){
                        mapView!!.removeMarkerItem("LocationMapMarker")
                        Log.d("[PlayMapSdkConverter]", "setIcon(null) removeMarkerItem [id= LocationMapMarker]")
                    }
                }
            } else {
                Log.e("[PlayMapSdkConverter]", "setIcon() error!")
            }
        } catch (e: Exception) {
            // Any failure here is reported to the global listener as needing authentication before
            // the trace is printed.
            mMapGlobalListener?.needAuthentication()
            e.printStackTrace()
        }
    }

    private fun setIconAngleTest(angle: Float) {
        if (mapView != null) {
            Log.d("[PlayMapSdkConverter]", "setIconAngle() [angle= $angle]")
            LocationMapMarker.getInstance().setIconAngleTest(angle)
        } else {
            Log.e("[PlayMapSdkConverter]", "setIconAngle() error!")
        }
    }

    /**
     * 지도에 출력될 아이콘 위치 설정
     *
     * @param point Marker가 출력될 좌표
     */
    fun setIconLocationPoint(point: MzwMapPoint?) {
        // Moves only the shared location marker. mapView.locationPoint, which getLocationPoint
        // reads, is changed by setLocationPoint instead.
        try {
            if (mapView != null) {
                Log.d(
                    "[PlayMapSdkConverter]",
                    "setIconLocationPoint() [x= ${point?.latitude}, y= ${point?.longitude}]"
                )
                LocationMapMarker.getInstance().setIconLocationPoint(point)
            } else {
                Log.e("[PlayMapSdkConverter]", "setIconLocationPoint() error!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 지도에 Marker 출력 설정
     *
     * @param visibility Marker 출력 여부
     */
    fun setIconVisibility(visibility: Boolean) {
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "setIconVisibility() [visibility= $visibility]")
                LocationMapMarker.getInstance().setIconVisibility(visibility)
            } else {
                Log.e("[PlayMapSdkConverter]", "setIconVisibility() error! [visibility= $visibility]")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 현재 위치 설정
     *
     * @param locationLongitude 위치 좌표 경도
     * @param locationLatitude  위치 좌표 위도
     */
    fun setLocationPoint(locationLongitude: Double, locationLatitude: Double) {
        // Stores the point on the map view, where getLocationPoint reads it, and moves the
        // location marker there. The longitude-first arguments become a latitude-first
        // MzwMapPoint.
        try {
            if (mapView != null) {
                Log.d(
                    "[PlayMapSdkConverter]",
                    "setLocationPoint() [locationLongitude= $locationLongitude, locationLatitude= $locationLatitude]"
                )
                mapView!!.locationPoint = MzwMapPoint(locationLatitude, locationLongitude)
                setIconLocationPoint(mapView!!.locationPoint)
            } else {
                Log.e("[PlayMapSdkConverter]", "setLocationPoint() error! [locationLongitude= $locationLongitude, locationLatitude= $locationLatitude]")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setScrollAnimation() {
        Log.d("[PlayMapSdkConverter]", "setScrollAnimation()")
    }

    /**
     * 지도 Marker 액션 발생 Listener 등록
     *
     * @param listener Listener
     */
    fun setOnMarkerClickListener(listener: OnMarkerClickListener) {
        // The listener is stored only when a map view exists, so a call made before the view is
        // built has no effect.
        try {
            if (mapView != null) {
                this.onMarkerClickListener = listener
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 지도 정보창 발생 Listener 등록
     *
     * @param listener Listener
     */
    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener) {
        // Stored whether or not a map view exists, unlike setOnMarkerClickListener.
        infoWindowClickListener = listener
    }

    fun setOnMapTouchDownListener(listener: OnMapTouchDownListener) {
        onMapTouchDownListener = listener
    }

    fun removeOnMapTouchDownListener() {
        onMapTouchDownListener = null
    }

    fun removeOnMarkerClickListener() {
        onMarkerClickListener = null
    }

    fun removeOnInfoWindowClickListener() {
        infoWindowClickListener = null
    }

    /**
     * 지도 CustomLayer 액션 발생 Listener 등록
     *
     * @param listener Listener
     */
    fun setonCustomLayerClickListener(listener: OnCustomLayerClickListener) {
        onCustomLayerClickListener = listener
    }

    fun removeOnCustomLayerClickListener() {
        onCustomLayerClickListener = null
    }

    /**
     * Installs a GestureDetector as the map view's touch listener and sends down, single-tap-up
     * and double-tap events to handleMarkerClickEvent, then adds onMoveListener for drag tracking.
     * When the touch listener returns true, Android treats the event as consumed and the view's
     * own onTouchEvent does not receive it.
     */
    private fun setOnCustomTouchListener() {
        mapView?.let { mapView ->
            val gestureDetector = GestureDetector(mapView.context, object :
                GestureDetector.SimpleOnGestureListener() {
                // The event's x and y in view pixels become the query point unchanged; the round
                // trip through Double does not alter them.
                private fun performTapGesture(event: MotionEvent): Boolean {
                    val tapX = event.x.toDouble()
                    val tapY = event.y.toDouble()
                    val clickPoint = PointF(tapX.toFloat(), tapY.toFloat())
                    return handleMarkerClickEvent(clickPoint, event)
                }

                override fun onDoubleTap(event: MotionEvent): Boolean {
                    return performTapGesture(event).also {
                        if (it) Log.e("[PlayMapSdkConverter]", "onMarkerClickListener::onDoubleTap()")
                    }
                }

                // onDown fires at the start of every touch, drags included, so each touch-down
                // runs a feature query and may notify the touch-down listener.
                override fun onDown(event: MotionEvent): Boolean {
                    return performTapGesture(event).also {
                        if (it) Log.e("[PlayMapSdkConverter]", "onMarkerClickListener::onDoubleTap()")
                    }
                }

                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    return performTapGesture(event).also {
                        if (it) Log.e("[PlayMapSdkConverter]", "onMarkerClickListener::onSingleTapUp()")
                    }
                }
            })

            mapView.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
            }

            GesturesUtils.addOnMoveListener(mapView.mapboxMap, onMoveListener)
        }
    }

    /**
     * Marks the span of a drag through isUserInteracting, so cameraCenterChangeListener can tell
     * user drags from camera moves made by code. onMove returns false, which leaves the move for
     * the gestures plugin to perform.
     */
    private val onMoveListener = object : OnMoveListener {
        override fun onMoveBegin(detector: MoveGestureDetector) {
            isUserInteracting = true
        }

        override fun onMove(detector: MoveGestureDetector): Boolean {
            mapView?.let {
                val mapboxMap = it.mapboxMap
                mapboxMap?.let {
                    val zoomLevel = it.cameraState.zoom.toFloat()
                    val centerPoint = MzwMapPoint(
                        it.cameraState.center.latitude(),
                        it.cameraState.center.longitude()
                    )

                    enableScrollWithZoomLevelListener?.onEnableScrollWithZoomLevelEvent(
                        zoomLevel,
                        centerPoint
                    )
                }
            }
            return false
        }
        override fun onMoveEnd(detector: MoveGestureDetector) {
            isUserInteracting = false
        }
    }

    /**
     * Queries rendered features at the tap point, limited to known layer ids: map-view markers,
     * custom marker symbol layers, callouts and custom layers. ACTION_DOWN goes only to the
     * touch-down path; any other action goes to the click path, with handleMultipleFeatures used
     * when more than one feature is hit. With no hit, only ACTION_DOWN produces a callback, with
     * an empty list. The result is isFeatureSelected as set by the query callback at the time this
     * method returns, and an exception leaves it false.
     */
    private fun handleMarkerClickEvent(clickPoint: PointF, motionEvent: MotionEvent? = null): Boolean {
        var isFeatureSelected = false

        try {
            mapView?.let { mapView ->
                val markerItemIds = mapView.markeritems?.keys?.map { "marker$it" } ?: emptyList()
                val customMarkerItemIds = customMarkerItems?.keys?.map { key ->
                    SYMBOL_LAYER_ID.split("id").joinToString(key)
                } ?: emptyList()
                val calloutIds = mapView.mCalloutViewMap?.keys?.map { "callout$it" } ?: emptyList()
                val customLayerIds = mapView.customLayerIds ?: emptyList()

                val featureIds = markerItemIds + customMarkerItemIds + calloutIds + customLayerIds

                mapView.mapboxMap.queryRenderedFeatures(
                    RenderedQueryGeometry(
                        ScreenCoordinate(
                            clickPoint.x.toDouble(),
                            clickPoint.y.toDouble()
                        )
                    ),
                    RenderedQueryOptions(featureIds, null)
                ) { expected ->
                    val features = expected.value
                    if (!features.isNullOrEmpty()) {
                        val selectedFeatures = features.map { it.queriedFeature.feature }

                        // The touch-down path runs only when a touch-down listener is set. Click
                        // handling, including the info-window and custom-layer callbacks, runs
                        // only when onMarkerClickListener is set.
                        if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                            if (onMapTouchDownListener != null) {
                                isFeatureSelected = handleMarkerTouchDown(motionEvent, selectedFeatures)
                            }
                        } else if (onMarkerClickListener != null) {
                            isFeatureSelected = if (selectedFeatures.size > 1) {
                                handleMultipleFeatures(selectedFeatures)
                            } else {
                                handleSingleFeature(selectedFeatures.first())
                            }
                        }

                    } else {
                        Log.e("[PlayMapSdkConverter]", "handleMarkerClickEvent() 선택한 위치에 Feature가 없음.")
                        isFeatureSelected = false
                        if(motionEvent?.action == MotionEvent.ACTION_DOWN){
                            onMapTouchDownListener?.onMapTouchDownEvent(motionEvent, arrayListOf())
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        return isFeatureSelected
    }

    /**
     * Keeps only hits whose key matches a tracked custom marker and reports the topmost of those.
     * It returns true whenever a tracked custom marker was hit, even if getTopMarker yields none
     * and an empty list is reported, and false with an empty list otherwise. Clickability is not
     * checked on this path.
     */
    private fun handleMarkerTouchDown(motionEvent: MotionEvent?, features: List<Feature>): Boolean {
        val featureKeys = features
            .mapNotNull { it.getStringProperty("key") }
            .toSet()

        val customMarkers = customMarkerItems
            ?.filterKeys { it in featureKeys }
            ?.values
            ?.toList() ?: emptyList()

        return if (customMarkers.isNotEmpty()) {
            val topmostClickableMarker = customMarkers.getTopMarker()
            if (topmostClickableMarker != null) {
                onMapTouchDownListener?.onMapTouchDownEvent(motionEvent, arrayListOf(topmostClickableMarker))
            } else {
                onMapTouchDownListener?.onMapTouchDownEvent(motionEvent, arrayListOf())
            }
            true
        } else {
            onMapTouchDownListener?.onMapTouchDownEvent(motionEvent, arrayListOf())
            false
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun handleMultipleFeatures(features: List<Feature>): Boolean {
        val featureKeys = features.mapNotNull { it.getStringProperty("key") }.toSet()
        val markerIds = features.mapNotNull { it.getStringProperty("marker_id") }.toSet()

        val customMarkerItemsList = customMarkerItems
            ?.filterKeys { it in featureKeys }
            ?.values
            ?.toList() ?: emptyList()

        val markerItemsList = mapView
            ?.markeritems
            ?.filterKeys { it in markerIds }
            ?.values
            ?.toList() ?: emptyList()

        val customLayerItems = mapView
            ?.customLayerIds
            ?.filter { it in featureKeys }
            ?: emptyList()

        return when {
            customMarkerItemsList.isNotEmpty() -> {
                val clickableMarkers = customMarkerItemsList.filter { true == it.isClickable }
                clickableMarkers.forEach { marker ->
                    Log.d("[PlayMapSdkConverter]", "handleMultipleFeatures() clickable marker [id= ${marker.id}, zIndex= ${marker.zIndex}]")}
                if (clickableMarkers.isNotEmpty()) {
                    val maxZIndexMarker = clickableMarkers.getTopMarker()
                    clickableMarkers.forEach { if (it != maxZIndexMarker) it.autoCalloutVisible = false }
                    if (maxZIndexMarker != null) {
                        bringToTopLayer(maxZIndexMarker)
                        Log.d("[PlayMapSdkConverter]", "handleMultipleFeatures() onMarkerClick [id= ${maxZIndexMarker.id}, zIndex= ${maxZIndexMarker.zIndex}]")
                        onMarkerClickListener?.onMarkerClickEvent(maxZIndexMarker)
                        if (maxZIndexMarker.canShowCallout) {
                            // Reads the callout layer's current visibility: VISIBLE turns
                            // autoCalloutVisible off, and anything else, including no visibility
                            // set, turns it on. This can run after the click listener has already
                            // been notified.
                            mapView?.mapboxMap?.getStyle { style ->
                                // toggle the callout depending on its current visibility
                                val calloutLayer = LayerUtils.getLayer(style, "callout" + maxZIndexMarker.id) as? SymbolLayer
                                if (calloutLayer != null) {
                                    if (calloutLayer.visibility != null && calloutLayer.visibility == Visibility.VISIBLE) {
                                        maxZIndexMarker.autoCalloutVisible = false
                                    } else {
                                        maxZIndexMarker.autoCalloutVisible = true
                                    }
                                } else {
                                    Log.d("[PlayMapSdkConverter]", "layer null")
                                }
                            }
                        }
                        true
                    } else {
                        false
                    }
                } else {
                    Log.e("[PlayMapSdkConverter]", "handleMultipleFeatures() clickable markerItem does not exist")
                    false
                }
            }
            // getTopMarker breaks ties through customMarkerItems, so it returns null when none of
            // the highest-zIndex map-view markers is tracked there; no callback fires then, yet
            // true is still returned.
            markerItemsList.isNotEmpty() -> {
                val topMarker = markerItemsList.getTopMarker()
                topMarker?.let {
                    infoWindowClickListener?.onInfoWindowClickEvent(it)
                }
                true
            }
            customLayerItems.isNotEmpty() -> {
                onCustomLayerClickListener?.onCustomLayerClickEvent(customLayerItems.first())
                true
            }
            else -> {
                Log.e("[PlayMapSdkConverter]", "handleMultipleFeatures() MarkerItems in featureIds does not exist")
                false
            }
        }
    }

    /**
     * Picks the highest zIndex, and among markers sharing it, the one whose id comes last in
     * customMarkerItems. Example: A (z=2), B (z=5) and C (z=5), with C inserted before B in
     * customMarkerItems, gives B. Returns null for an empty list, when no top candidate is
     * tracked, or on an exception.
     */
    private fun List<MzwMapMarker>.getTopMarker(): MzwMapMarker? {
        try {
            val maxZIndex = this
                ?.maxByOrNull { it.zIndex }?.zIndex

            maxZIndex?.let { zIndex ->
                val topZIndexMarkers = this?.filter { it.zIndex == zIndex }

                // among markers sharing the highest zIndex, the one registered last wins
                val topMostMarkerId = customMarkerItems?.entries
                    ?.filter { (id, _) -> topZIndexMarkers?.any { it.id == id } ?: false }
                    ?.lastOrNull()
                    ?.key

                // Retrieve the top-most marker
                return topZIndexMarkers?.find { it.id == topMostMarkerId }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        return null

    }

    /**
     * Posted to the main looper, so the layer move happens after the current tap handling,
     * including its click callback, has finished.
     */
    private fun bringToTopLayer(thisMarker: MzwMapMarker) {
        Handler(Looper.getMainLooper()).post {
            try {
                Log.d("[PlayMapSdkConverter]", "bringToTopLayer()")
                if (mapView != null) {
                    mapView!!.mapboxMap.getStyle {
                        bringToTopLayerStyle(thisMarker, it)
                    }
                } else {
                    Log.e("[PlayMapSdkConverter]", "bringToTopLayer() error! mapView is null.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Acts only when both "marker"+id and "callout"+id layers exist; if either is missing, an
     * error is logged and nothing changes. moveStyleLayer with a null position moves a layer to
     * the top, and the callout moves last so it stays above its marker. The marker's zIndex is
     * then raised to the highest tracked zIndex and its entry moved to the end of
     * customMarkerItems. Example: with zIndexes 1, 4 and 7, a tapped marker at 4 becomes 7 and,
     * being last, wins ties against the other 7.
     */
    private fun bringToTopLayerStyle(
        thisMarker: MzwMapMarker,
        style: Style) {

        val markerId = "marker" + thisMarker.id
        val calloutId = "callout" + thisMarker.id

        val markerLayer = LayerUtils.getLayer(style, markerId) as? SymbolLayer
        val calloutLayer = LayerUtils.getLayer(style, calloutId) as? SymbolLayer

        if ((null != markerLayer) && (null != calloutLayer)) {
            style.moveStyleLayer(markerLayer.layerId, null)
            style.moveStyleLayer(calloutLayer.layerId, null)
            var currentTopZIndex = 0
            val customMarkerItems = customMarkerItems
            if(null != customMarkerItems){
                currentTopZIndex = customMarkerItems.entries.maxOfOrNull { it.value.zIndex } ?: 0
            }
            if(thisMarker.zIndex < currentTopZIndex) {
                Log.d("[PlayMapSdkConverter]", "bringToTopLayer() 현재 마커 목록 중 설정된 가장 큰 zIndex로 변경 [" + thisMarker.zIndex + " -> " + currentTopZIndex + "]")
                thisMarker.zIndex = currentTopZIndex
            }
            if(customMarkerItems?.isNullOrEmpty() == false && customMarkerItems?.containsKey(thisMarker.id) == true){
                customMarkerItems?.remove(thisMarker.id)
            }
            customMarkerItems?.put(thisMarker.id, thisMarker)
            Log.d("[PlayMapSdkConverter]", "bringToTopLayer() [id= " + thisMarker.id + "]")
        } else {
            Log.e("[PlayMapSdkConverter]", "bringToTopLayer() error! [id= " + thisMarker.id + "]")
        }
    }

    /**
     * Looks the key up in customMarkerItems and the marker_id in mapView.markeritems. First, every
     * tracked marker that has a callout view, other than the tapped one, gets autoCalloutVisible
     * cleared. A clickable custom marker is raised, has its callout toggled and is reported; a
     * non-clickable one returns false with no callback. Otherwise a map-view marker goes to the
     * info-window listener, a key found in customLayerIds goes to the custom-layer listener, and
     * anything else returns false.
     */
    private fun handleSingleFeature(feature: Feature): Boolean {
        val featureId = feature.getStringProperty("key")
        val markerId = feature.getStringProperty("marker_id")
        val clickedMarker = customMarkerItems?.get(featureId)
        val clickedMapBoxMarker = mapView?.let { mapView ->
            mapView.markeritems?.get(markerId)
        }

        customMarkerItems?.forEach{
            if(mapView?.mCalloutViewMap?.keys?.contains(it.key) == true && it.key != markerId) {
                it.value.autoCalloutVisible = false
            }
        }

        if (clickedMarker != null) {
            if (!clickedMarker.isClickable) {
                Log.e("[PlayMapSdkConverter]", "handleSingleFeature() nonClickable Marker [id= $featureId]")
                return false
            }
            bringToTopLayer(clickedMarker)
            if(true == clickedMarker.canShowCallout) {
                // Flips the marker's own flag, so two taps on a marker whose canShowCallout is
                // true show and then hide its callout.
                clickedMarker.autoCalloutVisible = !clickedMarker.autoCalloutVisible
            } else {
                clickedMarker.autoCalloutVisible = false
            }
            Log.d("[PlayMapSdkConverter]", "handleSingleFeature() onMarkerClick [id= ${clickedMarker.id}, zIndex= ${clickedMarker.zIndex}]")
            onMarkerClickListener?.onMarkerClickEvent(clickedMarker)
        } else {
            if (clickedMapBoxMarker == null) {
                if (mapView?.customLayerIds?.contains(featureId) == true) {
                    onCustomLayerClickListener?.onCustomLayerClickEvent(featureId!!)
                    return true
                }
                Log.e("[PlayMapSdkConverter]", "handleSingleFeature() MarkerItem for `$featureId` does not exist")
                return false
            }
            infoWindowClickListener?.onInfoWindowClickEvent(clickedMapBoxMarker)
        }
        return true
    }

    /**
     * 지도 위치 변경 액션 Listener 등록
     *
     * @param listener Listener
     */
    fun setOnEnableScrollWithZoomLevelListener(listener: OnEnableScrollWithZoomLevelCallback) {
        // Registers onMoveListener on the map and stores the callback; like
        // setOnMarkerClickListener, it does nothing without a map view.
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "setOnEnableScrollWithZoomLevelListener()")
                GesturesUtils.addOnMoveListener(mapView!!.mapboxMap, onMoveListener)
                this.enableScrollWithZoomLevelListener = listener
            } else {
                Log.e("[PlayMapSdkConverter]", "setOnEnableScrollWithZoomLevelListener() error!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only clears the callback. onMoveListener stays registered and keeps updating
     * isUserInteracting, which the disable-scroll path depends on.
     */
    fun removeEnableScrollWithZoomLevelListener() {
        this.enableScrollWithZoomLevelListener = null
    }

    /**
     * 지도 위치 변경 액션 Listener 등록
     *
     * @param listener Listener
     */
    fun setOnDisableScrollWithZoomLevelListener(listener: OnDisableScrollWithZoomLevelCallback) {
        // Adds the center-change listener to the camera plugin. That listener acts only while
        // isUserInteracting is true.
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "setOnDisableScrollWithZoomLevelListener()")
                CameraAnimationsUtils.getCamera(mapView!!).addCameraCenterChangeListener(cameraCenterChangeListener)
                this.disableScrollWithZoomLevelListener = listener
            } else {
                Log.e("[PlayMapSdkConverter]", "setOnDisableScrollWithZoomLevelListener() error!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregisters the camera listener before clearing the callback. Delayed tasks already posted
     * are not cancelled, but they read the cleared field when they run and so call nothing.
     */
    fun removeDisableScrollWithZoomLevelListener() {
        try {
            if(mapView != null){
                Log.d("[PlayMapSdkConverter]", "setOnDisableScrollWithZoomLevelListener()")
                CameraAnimationsUtils.getCamera(mapView!!).removeCameraCenterChangeListener(cameraCenterChangeListener)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        this.disableScrollWithZoomLevelListener = null
    }

    /**
     * 지도 ZoomLevel 변경 액션 Listener 등록
     *
     * @param listener Listener
     */
    fun setZoomLevelChangeListener(listener: OnZoomLevelChangeListener) {
        // Registers cameraAnimatorChangeListener through the map's cameraAnimationsPlugin and then
        // stores the callback.
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "setOnDisableScrollWithZoomLevelListener()")
                mapView!!.mapboxMap.cameraAnimationsPlugin {
                    addCameraZoomChangeListener(cameraAnimatorChangeListener)
                }
                this.zoomLevelChangeListener = listener
            } else {
                Log.e("[PlayMapSdkConverter]", "setOnDisableScrollWithZoomLevelListener() error!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on each zoom change of a camera animation, so the callback can repeat one level many
     * times: 14.1, 14.5 and 14.9 all report 14.
     */
    private val cameraAnimatorChangeListener = CameraAnimatorChangeListener<Double> {
        zoom: Double ->
        zoomLevelChangeListener?.onZoomLevelChangeEvent(zoom.toInt())
    }

    /**
     * Debounces center changes during a drag: each change cancels any pending task and posts a new
     * one 200 ms later, so only the last change of a burst fires the callback. Example: changes at
     * 0, 50 and 120 ms give one callback at 320 ms, carrying the 120 ms center and the zoom read
     * at 320 ms.
     */
    private val cameraCenterChangeListener = CameraAnimatorChangeListener<Point> {
        point: Point ->
        if(isUserInteracting){ // camera change triggered by user interaction

            if(isDisableScrollScheduled){
                onDisableScrollHandler.removeCallbacksAndMessages(null)
            }

            onDisableScrollHandler.postDelayed({

                mapView?.mapboxMap?.let { mapboxMap ->
                    disableScrollWithZoomLevelListener?.onDisableScrollWithZoomLevelEvent(
                        mapboxMap.cameraState.zoom.toFloat(),
                        MzwMapPoint(
                            point.latitude(),
                            point.longitude()
                        )
                    )
                }

            }, 200)

            isDisableScrollScheduled = true
        }
    }

    /**
     * Only clears the callback; the camera zoom listener stays registered until onDestroy removes
     * it.
     */
    fun removeZoomLevelChangeListener() {
        this.zoomLevelChangeListener = null
    }

    /**
     * Loops over a snapshot of the keys; each id's removal is queued on the main looper and edits
     * customPolyLines when it runs.
     */
    private fun removeAllCustomPolyLine() {
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "removeAllCustomPolyLine()")
                val keys = customPolyLines?.keys?.toList()
                Log.d("[PlayMapSdkConverter]", "removeAllCustomPolyLine keys: $keys")
                keys?.forEach { id ->
                    Log.d("[PlayMapSdkConverter]", "removeAllCustomPolyLine keys not null")
                    removeCustomPolyLine(id)
                }

            } else {
                Log.e("[PlayMapSdkConverter]", "removeAllCustomPolyLine() error!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as removeAllCustomPolyLine, for markers: a snapshot of the keys, then one queued
     * removeCustomMarker per id.
     */
    private fun removeAllCustomMarker() {
        try {
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "removeAllCustomMarker()")

                val keys = customMarkerItems?.keys?.toList()
                Log.d("[PlayMapSdkConverter]", "removeAllCustomMarker keys: $keys")
                keys?.forEach { id ->
                    Log.d("[PlayMapSdkConverter]", "removeAllCustomMarker keys not null")
                    removeCustomMarker(id)
                }

            } else {
                Log.e("[PlayMapSdkConverter]", "removeAllCustomMarker() error!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes every kind of drawn object through the public wrappers; each wrapper does nothing
     * without a map view.
     */
    private fun clearMapInstance() {
        Log.d("[MzwTaxiFareLib]", "clearMapInstance")
        removeAllMarkerItem()
        removeAllMzwMapPolyLine()
        removeAllPolygon()
        removeAllCircle()
        removeAllCustomLayer()
    }

    /**
     * page defaults to 1 and count to 20, and offset is (page - 1) × count, so page 3 with count
     * 20 gives 40. The center becomes "lat,lon" only when both coordinates are given, otherwise
     * "0,0". completion is called on the main dispatcher.
     */
    fun autoComplete(
        aSearchKeyword: String,
        aPage: Int? = null,
        aCount: Int? = null,
        aCenterLon: Double? = null,
        aCenterLat: Double? = null,
        completion: (Any?) -> Unit
    ) {
        val page = aPage ?: 1
        val count = aCount ?: 20
        val centerLonLat: String = aCenterLon?.let { lon ->
            aCenterLat?.let { lat ->
                "$lat,$lon"
            }
        } ?: "0,0"
        val offset = (page - 1) * count

        CoroutineScope(Dispatchers.Main).launch {
            completion(null)
        }
    }

    fun searchPoiInfo(
        aSearchKeyword: String,
        aPage: Int? = null,
        aCount: Int? = null,
        aSearchType: String? = null,
        aSearchtypCd: String? = null,
        aCenterLon: Double? = null,
        aCenterLat: Double? = null,
        completion: (TMAPSearchPoiResponse?) -> Unit
    ) {

        // An empty keyword completes with null at once, on the calling thread.
        if (aSearchKeyword == "") {
            completion(null)
            return
        }

        val page = aPage ?: 1
        val count = aCount ?: 20
        val centerLonLat: String = aCenterLon?.let { lon ->
            aCenterLat?.let { lat ->
                "$lat,$lon"
            }
        } ?: "0,0"

        // "tel" selects "phone_number" and "name" selects "poi_name"; any other type, null
        // included, gives null.
        val tag: String? = when {
            aSearchType == "tel" -> "phone_number"
            aSearchType == "name" -> "poi_name"
            else -> null
        }

        // "A", "N" and "R" map to "1", "2" and "3", and every other code, null included, falls
        // back to "1".
        val searchMode: String? = when {
            aSearchtypCd == "A" -> "1"
            aSearchtypCd == "N" -> "2"
            aSearchtypCd == "R" -> "3"
            else -> "1"
        }
        val offset = (page - 1) * count

        CoroutineScope(Dispatchers.Main).launch {
            completion(null)
        }
    }

    /**
     * Converts each result with toTMAPPoi, passing along the optional center. totalCount comes
     * from response.total, while count and page repeat the request, so count can differ from the
     * number of pois returned. A null or empty result list gives an empty poi list.
     */
    internal fun convertJaldaviaToTMAPPoiResponse(
        response: SearchPoiResponse,
        aCenterLon: Double? = null,
        aCenterLat: Double? = null,
        count: Int,
        page: Int
    ): TMAPSearchPoiResponse {
        val poiList = arrayListOf<TMAPPoi>()
        if (response.result?.isNotEmpty() == true) {
            response.result?.forEach { poi ->
                poiList.add(poi.toTMAPPoi(
                    aCenterLon, aCenterLat
                ))
            }
        }

        return TMAPSearchPoiResponse(
            data = TMAPSearchPoiInfo(
                totalCount = response.total,
                count = count,
                page = page,
                pois = TMAPPois(
                    poi = poiList
                )
            )
        )
    }

    /**
     * Only the first result is converted. With no results, a response with null data is returned,
     * not null.
     */
    internal fun convertJaldaviaToTMAPReverseGeocodingResponse(
        aAddressType: String,
        response: ReverseGeocodingResponse
    ): TMAPReverseGeocodingResponse {

        val addressInfo: TMAPAddressInfo? =
            if (response.result?.isNotEmpty() == true) {
            response.result?.get(0)?.toTMAPAddressInfo(
                addressType = aAddressType
            )
        } else {
            null
        }

        return TMAPReverseGeocodingResponse(
            data = addressInfo
        )
    }

    /**
     * Labels whose toTMAPPoiInfo returns null are dropped; a null or empty result list gives an
     * empty list.
     */
    internal fun convertJaldaviaToTMAPReverseLabelResponse(
        response: ReverseLabelResponse
    ): List<TMAPReverseLabelResponse> {

        val tmapReverseLabelResponseList = response?.result

        val tmapReverseLabelResponseArray: MutableList<TMAPReverseLabelResponse> = mutableListOf()
        if (tmapReverseLabelResponseList?.isNotEmpty() == true) {
            tmapReverseLabelResponseList.forEach { label ->
                label.toTMAPPoiInfo()?.let {
                    tmapReverseLabelResponseArray.add(it)
                }
            }
        }
        return tmapReverseLabelResponseArray
    }

    /**
     * 선분 (x1, y1)-(x2, y2) 위에서 (px, py)에 가장 가까운 점
     */
    private fun getClosestPoint(px: Double, py: Double, x1: Double, y1: Double, x2: Double, y2: Double): Pair<Double, Double> {
        val dx = x2 - x1
        val dy = y2 - y1
        val lengthSquared = dx * dx + dy * dy
        // A zero-length segment has no direction, so its only point is the answer, and the
        // division below is avoided.
        if (lengthSquared == 0.0) {
            return Pair(x1, y1)
        }
        // t is the point's projection onto the segment as a fraction of its length, clamped to
        // 0..1 so the result stays on the segment. For segment (0,0)-(10,0) and point (4,3), t =
        // 40/100 = 0.4, giving (4,0); for point (-5,2), t clamps to 0, giving (0,0).
        val t = (((px - x1) * dx + (py - y1) * dy) / lengthSquared).coerceIn(0.0, 1.0)
        return Pair(x1 + dx * t, y1 + t * dy)
    }

    /**
     * 좌표열([lon, lat] 목록) 중 주어진 위치를 포함하는 구간의 양 끝 좌표 (lon, lat)
     */
    private fun getCoordinatesContainingLatLon(
        lat: Double,
        lon: Double,
        coordinates: ArrayList<ArrayList<Double>>
    ): List<Pair<Double, Double>>? {
        // Walks consecutive [lon, lat] pairs, converts both ends and the query point to
        // approximate meters, and returns the first segment passing within 1 m of the point, as
        // (lon, lat) pairs. It returns null when no segment qualifies or when there are fewer than
        // two coordinates.
        for (i in 0 until coordinates.size - 1) {
            val start = latLonToMeters(coordinates[i][1], coordinates[i][0])
            val end = latLonToMeters(coordinates[i + 1][1], coordinates[i + 1][0])
            val point = latLonToMeters(lat, lon)
            if (isLatLonOnLine(point.first, point.second, start.first, start.second, end.first, end.second)) {
                return listOf(
                    Pair(coordinates[i][0], coordinates[i][1]),
                    Pair(coordinates[i + 1][0], coordinates[i + 1][1])
                )
            }
        }
        return null
    }

    /**
     * 점과 선분 사이 거리가 1m 이하인지 여부
     */
    private fun isLatLonOnLine(px: Double, py: Double, x1: Double, y1: Double, x2: Double, y2: Double): Boolean {
        val closestPoint = getClosestPoint(px, py, x1, y1, x2, y2)
        val dx = px - closestPoint.first
        val dy = py - closestPoint.second
        // Example: a point 0.6 m east and 0.8 m north of its closest point is exactly 1 m away and
        // counts as on the line.
        return Math.sqrt(dx * dx + dy * dy) <= 1
    }

    /**
     * 위경도를 근사 미터 좌표 (x, y)로 변환
     */
    private fun latLonToMeters(lat: Double, lon: Double): Pair<Double, Double> {
        // x is scaled by cos(lat), so at latitude 60 a degree of longitude gives half the x it
        // gives at the equator, while y depends on latitude alone.
        return Pair(lon * 111320.0 * Math.cos(Math.toRadians(lat)), lat * 111320.0)
    }

    /**
     * For each matched road, finds the part of its geometry that passes within 1 m of the snapped
     * location, falling back to the geometry's first and last coordinates, and asks MzwTaxiFare
     * for a direction. completion runs once per result, with a NearestRoadPoint or with null when
     * the geometry or direction is missing, so callers may get several calls; an empty result list
     * gives none. Everything after the IO block runs on the main dispatcher.
     */
    fun findNearestRoads(
        latlon: LatLon,
        completion: (NearestRoadPoint?) -> Unit
    ) {

        // path is "lat,lon" and appears only in log messages.
        val path: String = latlon.lat.toString() + "," + latlon.lon
        CoroutineScope(Dispatchers.Main).launch {
            var nearestRoadsResponse: NearestRoadsResponse? = null
            withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            }

            val results = nearestRoadsResponse?.result
            if (results != null) {
                for (result in results) {
                    val coordinates = result.geometry.coordinates
                    if (coordinates != null) {
                        if (coordinates.size >= 2) {
                            val segment = getCoordinatesContainingLatLon(result.location.lat, result.location.lng, coordinates)
                            // Coordinates are [lon, lat], so index 1 feeds LatLon's latitude and
                            // index 0 its longitude. With no matching segment, prev is the first
                            // coordinate and next the last.
                            val prev = LatLon(
                                segment?.get(0)?.second ?: coordinates.first()[1],
                                segment?.get(0)?.first ?: coordinates.first()[0]
                            )
                            val next = LatLon(
                                segment?.get(1)?.second ?: coordinates.last()[1],
                                segment?.get(1)?.first ?: coordinates.last()[0]
                            )
                            Log.d("[PlayMapSdkConverter]", "findNearestRoads() prev= ${prev.lat}, ${prev.lon}")
                            Log.d("[PlayMapSdkConverter]", "findNearestRoads() next= ${next.lat}, ${next.lon}")
                            Log.d("[PlayMapSdkConverter]", "findNearestRoads() user= ${latlon.lat}, ${latlon.lon}")
                            Log.d("[PlayMapSdkConverter]", "findNearestRoads() one_way= ${result.one_way}")
                            // Each position is passed longitude before latitude, in the order
                            // prev, next, user, followed by the one-way flag.
                            val directionInfo: DirectionInfo? = MzwTaxiFare.instance.GetUserDirection(
                                prev.lon, prev.lat, next.lon, next.lat, latlon.lon, latlon.lat, result.one_way
                            )
                            if (directionInfo != null) {
                                completion(
                                    NearestRoadPoint(result.location.lat, result.location.lng, directionInfo.dTaxiAngle, true)
                                )
                                Log.d(
                                    "[PlayMapSdkConverter]",
                                    "findNearestRoads() success $path result= [${result.location.lat}, ${result.location.lng}, angle= ${directionInfo.dTaxiAngle}]"
                                )
                            } else {
                                Log.e("[PlayMapSdkConverter]", "findNearestRoads() error $path [차량 방향과 승객 위치를 알 수 없음]")
                                completion(null)
                            }
                        } else if (coordinates.size == 1) {
                            Log.e("[PlayMapSdkConverter]", "findNearestRoads() error $path -> ${coordinates[0]} [매칭되는 경위도 좌표열의 사이즈가 1]")
                            completion(null)
                        } else {
                            Log.e("[PlayMapSdkConverter]", "findNearestRoads() error $path [매칭되는 경위도 좌표열의 사이즈가 0]")
                            completion(null)
                        }
                    } else {
                        Log.e("[PlayMapSdkConverter]", "findNearestRoads() error $path [매칭되는 경위도 좌표열이 없음]")
                        completion(null)
                    }
                }
            } else {
                Log.e("[PlayMapSdkConverter]", "findNearestRoads() error $path [No Results]")
                completion(null)
            }
        }
    }

    /**
     * Maps the address code to a result type: A00 to "things", A01 to "jibun", A03 to "street",
     * and any unknown code to "jibun". A10 maps to null, which skips the request; completion then
     * receives null on the main dispatcher after the empty IO block.
     */
    fun reverseGeocoding(
        lat: String,
        lon: String,
        addressType: String,
        completion: (TMAPReverseGeocodingResponse?) -> Unit
    ) {
        val resultType: String? = when (addressType) {
            "A00" -> "things"
            "A01" -> "jibun"
            "A03" -> "street"
            "A10" -> null
            else -> "jibun"
        }

        CoroutineScope(Dispatchers.Main).launch {
            withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
                resultType?.let { requestReverseGeocoding(lat, lon, it, Ref.ObjectRef(), addressType, completion) }
            }
            if (resultType == null) {
                completion(null)
            }
        }
    }

    /**
     * Runs requestReverseLabel in the IO context, which leaves its list in the ObjectRef, then
     * continues on the main dispatcher. An empty result for ADDRESS retries once with ALL, and any
     * other result, empty or not, goes to completion. If the request leaves no list at all,
     * completion is not called.
     */
    fun reverseLabel(
        centerLat: String,
        centerLon: String,
        kind: ReverseLabelKind?,
        completion: (List<TMAPReverseLabelResponse>?) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            var reverseLabelList: List<TMAPReverseLabelResponse>? = null
            withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
                val labels = Ref.ObjectRef<MutableList<TMAPReverseLabelResponse>?>()
                requestReverseLabel(centerLat, centerLon, kind, labels)
                reverseLabelList = labels.element
            }

            reverseLabelList?.let { labels ->
                if (labels.isEmpty()) {
                    // no address label found: retry with every kind
                    if (kind == ReverseLabelKind.ADDRESS) {
                        reverseLabel(centerLat, centerLon, ReverseLabelKind.ALL, completion)
                    } else {
                        completion(labels)
                    }
                } else {
                    completion(labels)
                }
            }
        }
    }

    /**
     * Uses the spherical law of cosines. The central angle in degrees is multiplied by 60 ×
     * 1.1515, then 1.609344, then 1000; two points one degree of latitude apart give 1 × 69.09 ×
     * 1.609344 × 1000 ≈ 111,190. Identical points return 0 early, and the cosine is clamped to
     * -1..1 so rounding cannot push acos out of its domain and yield NaN.
     */
    fun geoDistance(fLat: Double, fLon: Double, tLat: Double, tLon: Double): Double {
        val decimalFormat = DecimalFormat("#.##")
        var theta: Double
        var dist: Double
        if (fLat == tLat && fLon == tLon) return 0.0 else {
            theta = fLon - tLon
            dist = sin(Math.toRadians(fLat)) * sin(Math.toRadians(tLat)) + cos(Math.toRadians(fLat)) * cos(
                Math.toRadians(tLat)
            ) * cos(Math.toRadians(theta))
            dist = acos(dist.coerceIn(-1.0, 1.0))
            dist = Math.toDegrees(dist)
            dist *= 60.0 * 1.1515
            dist *= 1.609344
            dist *= 1000.0
            return dist
        }
    }

    fun routes(
        startX: Double,
        startY: Double,
        endX: Double,
        endY: Double,
        searchOption: Int?,
        tollgateFareOption: Int?,
        startName: String?,
        endName: String?,
        passList: String?,
        reqCoordType: String?,
        carType: Int?,
        completion: (Any?) -> Unit
    ) {

        // rp starts at 3, cc and routeOption at 0. A tollgate option of 8 sets cc to 1; search
        // options 1, 2, 4, 10 and 12 set cc 1, rp 0, routeOption 1, rp 2 and routeOption 3
        // respectively, and other values keep the defaults.
        var rp = 3
        var cc = 0
        var routeOption = 0
        if (tollgateFareOption == 8) {
            cc = 1
        }

        when (searchOption) {
            1 -> cc = 1
            2 -> rp = 0
            4 -> routeOption = 1
            10 -> rp = 2
            12 -> routeOption = 3
        }

        var pointList: ArrayList<ViaPoint>? = null
        // passList holds groups separated by "_", and each group must have exactly four
        // comma-separated fields; only the first two become a ViaPoint, in the order given.
        // "1.5,2.5,x,y_3.5,4.5,x,y" yields two points. A string without "_" is read as a single
        // group. Malformed groups are skipped, but a non-numeric first or second field throws
        // NumberFormatException.
        if (passList != null && passList.isNotEmpty()) {
            val viaPoints = ArrayList<ViaPoint>()
            pointList = viaPoints
            if (passList.contains("_")) {
                val strTokens = passList.split("_")
                for (i in strTokens.indices) {
                    if (strTokens[i].contains(",")) {
                        val coord = strTokens[i].split(",")
                        if (coord.isNotEmpty() && coord.size == 4) viaPoints.add(
                            ViaPoint(
                                coord[0].toDouble(), coord[1].toDouble(), ""
                            )
                        )
                    }
                }
            } else {
                val strTokens = passList.split(",")
                if (strTokens.isNotEmpty() && strTokens.size == 4) viaPoints.add(
                    ViaPoint(
                        strTokens[0].toDouble(), strTokens[1].toDouble(), ""
                    )
                )
            }
        }

        // "WGS84GEO" maps to "2"; anything else, null included, maps to "1".
        val coordType = if (reqCoordType == "WGS84GEO") "2" else "1"

        // Kept as a string only for values 0..6; null or an out-of-range value gives null.
        val carType = carType?.let { it.takeIf { it in 0..6 }?.toString() }

        CoroutineScope(Dispatchers.Main).launch {
            completion(null)
        }
    } // end of fun routes (...)

    fun setPluginEnable(enable: Boolean) {
        try {
            // Takes effect only when the map view is a JaldaviaMap. The logo and attribution follow
            // enable, while the scale bar is turned off in both cases.
            if (mapView != null) {
                Log.d("[PlayMapSdkConverter]", "setPlugInEnable()")
                (mapView as? JaldaviaMap)?.let { myMapView ->
                    val logoPlugin = LogoUtils.getLogo(myMapView)
                    logoPlugin.enabled = enable
                    val attrPlugin = AttributionUtils.getAttribution(myMapView)
                    attrPlugin.enabled = enable
                    val settingOption: ScaleBarSettingOption = ScaleBarSettingOption.Builder().enabled(false).build()
                    myMapView.setScaleBar(settingOption)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delegates to CarMotionManager. setCarMotionList passes the current map view with the list
     * and is skipped when there is none, while start and stop need no view here.
     */
    fun startCarMotionMode(duration: Long) {
        CarMotionManager.startCarMotionMode(duration)
    }

    fun setCarMotionList(list: List<CarMotionModel>) {
        mapView?.let {
            CarMotionManager.setCarMotionList(it, list)
        }
    }

    fun stopCarMotionMode() {
        CarMotionManager.stopCarMotionMode()
    }
}
