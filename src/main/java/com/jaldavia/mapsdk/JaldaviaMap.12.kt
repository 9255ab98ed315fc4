package com.jaldavia.mapsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import callback.OnParkingFloorResultListener
import app.mapsupport.NoOpLogger
import app.parking.ParkingLegendStylePatternInfo
import app.parking.ParkingLotListInfo
import app.parking.ParkingLotSlotInfo
import app.parking.ParkingPatternInfo
import app.parking.PoiPickingInfo
import app.parking.RoadViewInfo
import com.mapbox.maps.MapView
import com.mapbox.maps.Style.OnStyleLoaded
import com.mapbox.maps.extension.style.StyleContract.StyleExtension
import com.jaldavia.mapsdk.dataclass.DotLineData
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo
import com.jaldavia.mapsdk.dataclass.ParkingMarkerData
import com.jaldavia.mapsdk.dataclass.SingleLineData
import com.jaldavia.mapsdk.dataclass.TrafficRouteLineData
import com.jaldavia.mapsdk.extension.JaldaviaAuthentication
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public open class JaldaviaMap : MapView {

    private var mBlackThemeFlag: Boolean = false
    private var telemetryLocationForegroundFlags: Boolean = false

    //styling
    private var parkingLegendShowFlag = true
    private var parkingFloorShowFlag = true
    /**
     * The legend sits at bottom-start and the floor selector at bottom-end, with mirrored side
     * margins (60) and equal bottom margins (70).
     */
    private var parkingLegend_position = Gravity.BOTTOM or Gravity.START
    private var parkingLegend_margin_left = 60
    private var parkingLegend_margin_bottom = 70
    private var parkingFloor_position = Gravity.BOTTOM or Gravity.END
    private var parkingFloor_margin_right = 60
    private var parkingFloor_margin_bottom = 70
    private var show2_5D = true

    /**
     * The background view is added to this map's parent as a sibling, not to the map itself. If
     * the map has no ViewGroup parent yet, such as before it is attached, the style still loads
     * but no background view is added.
     */
    fun loadStyle(style : String, loaded: OnStyleLoaded?) {
        NoOpLogger.instance.log( TAG, "loadStyle: ${style} mapboxToken: ${!JaldaviaAuthentication.getInstance().getMapboxToken().isNullOrEmpty()} jaldaviaInitSuccess: ${JaldaviaAuthentication.getInstance().isJaldaviaInitSuccess()} " );

        // Returns before the theme, background or style changes when the Mapbox token is empty, so
        // the previous style stays in place.
        if (JaldaviaAuthentication.getInstance().getMapboxToken().isEmpty()) {
            Log.i(TAG, "loadStyle: mapboxToken is empty ")
            return
        }

        updateMapLanguage();

        var styles = "https://tile.mapsdk.example/v1/sdk/style/basic"

        // Reset on every call, so only an exact match of the black style URL below turns the dark
        // theme on. Any other URL, including a variant of it, gives the white background.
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
        // Removing the previous background view first keeps repeated style loads from stacking one
        // full-size view per call in the parent.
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
        if (parentView != null) {
            parentView.addView(backgroundView)
        } else {
            Log.w(TAG, "Parent view is null or cannot be cast to ViewGroup, proceeding without adding background view")
        }

        mapboxMap.loadStyle(
            styles, { loadedStyle ->
                onStyleLoadedInternal(this, loaded, loadedStyle)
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
            onStyleReady( this, loaded as OnStyleLoaded?, style)
        })
    }

    private val BLACK: Int = 1

    public open fun setMoveParkingDetailFloor(parkingInfo: ParkingLotInfo, callback: OnParkingFloorResultListener?) {

        // Either failed check returns silently, so the callback is not invoked.
        if (!JaldaviaAuthentication.getInstance().isMapboxAuthCheck()) {
            return
        }
        if (!JaldaviaAuthentication.getInstance().isJaldaviaInitSuccess()) {
            return
        }

        // Parking data is loaded off the main thread. The floor move itself touches views, so it
        // is switched back to Main.
        CoroutineScope(Dispatchers.IO)
            .launch {
                    try {
                        loadParkingData()

                        withContext(Dispatchers.Main) {
                            moveParkingDetailFloorTask(parkingInfo, this@JaldaviaMap, callback)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
    }

    public interface OnParkingDetailListenerCallback {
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

    public interface OnParkingSlotPickingListenerCallback {
        /**
         * 주차면 선택시 발생하는 콜백
         */
        fun onParkingSlotPicked(parkingLotSlotInfo: ParkingLotSlotInfo)
    }

    public interface OnPoiPickingListenerCallback {
        /**
         * Callback when POI feature is picked
         */
        fun onPoiPicked(poiPickingInfo: PoiPickingInfo)
    }

    public interface OnRoadViewMapClickListenerCallback {
        /**
         * Callback when roadview feature is picked
         */
        fun onRoadViewMapClick(roadviewInfo: RoadViewInfo)
    }

    class LocaleChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Intent.ACTION_LOCALE_CHANGED) {
                val newLocale = getCurrentLocale(context)
                JaldaviaAuthentication.getInstance().setLocale(newLocale)

                // 새 JaldaviaMap 인스턴스로 지도 언어 갱신
                context?.let {
                    // A new JaldaviaMap built from the receiver's context applies the language
                    // change. The locale is stored first so that updateMapLanguage reads the new
                    // value.
                    val jaldaviaMap = JaldaviaMap(it)
                    jaldaviaMap.updateMapLanguage()
                }
            }
        }

        private fun getCurrentLocale(context: Context?): Locale {
            // On API 24 and above, the first entry of the locale list is the primary locale. With
            // a null context, either branch falls back to Locale.getDefault().
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
            } else {
                @Suppress("DEPRECATION")
                context?.resources?.configuration?.locale ?: Locale.getDefault()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        // The scale bar and map listeners are set up even without credentials. Click handling, the
        // authentication check, location and telemetry start only when a Mapbox token exists.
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
            NoOpLogger.instance.log(TAG, "2-1 OnCreate isMapboxAuthCheck: ${JaldaviaAuthentication.getInstance().isMapboxAuthCheck()} jaldaviaForMapboxAuthorization: ${!JaldaviaAuthentication.getInstance().getJaldaviaForMapboxAuthorization().isNullOrEmpty()} jaldaviaInitSuccess: ${JaldaviaAuthentication.getInstance().isJaldaviaInitSuccess()} " );
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // mContext is a val with no initializer, so every constructor must assign it exactly once.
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

            NoOpLogger.instance.log(TAG, "3-1 OnCreate isMapboxAuthCheck: ${JaldaviaAuthentication.getInstance().isMapboxAuthCheck()} jaldaviaForMapboxAuthorization: ${!JaldaviaAuthentication.getInstance().getJaldaviaForMapboxAuthorization().isNullOrEmpty()} jaldaviaInitSuccess: ${JaldaviaAuthentication.getInstance().isJaldaviaInitSuccess()} " );
        }
    }

    /**
     * Both start below any valid tilt or zoom, so neither can equal a real camera value.
     */
    private var previousTilt : Double = -0.1
    private var previousZoom : Double = -0.1

    /**
     * LinkedHashMap keeps the insertion order of line and marker entries, so iterating them gives
     * the order in which they were added.
     */
    private var saveTrafficRouteLineData: LinkedHashMap<String, TrafficRouteLineData> = LinkedHashMap<String, TrafficRouteLineData>()
    private var saveSingleLineData: LinkedHashMap<String, SingleLineData> = LinkedHashMap<String, SingleLineData>()
    private var saveDotLineData: LinkedHashMap<String, DotLineData> = LinkedHashMap<String, DotLineData>()
    private val saveParkingMarkersLayerData: LinkedHashMap<String, ParkingMarkerData> = LinkedHashMap<String, ParkingMarkerData>()

    private val TRAFFIC_LAYER_SOURCE = arrayOf("tr_reallink", "tr_standard_l", "tr_standard_h")

    private var backgroundView: View? = null

    var currentParkingFloor = ""

    private val PARKING_DETAIL_LAYER_SOURCE: Array<String> = arrayOf(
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
     * These names are a subset of PARKING_DETAIL_LAYER_SOURCE. Keep both lists in step when
     * renaming a circle layer.
     */
    private  val PARKING_DETAIL_LAYER_CIRCLE: Array<String> = arrayOf(
        "parking_detail_circle_layer",
        "parking_detail_circle_line_layer",
    )

    private var parkingLegendLinearLayout: RelativeLayout = RelativeLayout(context)
    private val parkingFloorLinearLayout: LinearLayout = LinearLayout(context)

    val mContext: Context

    public companion object{
        private val TAG = JaldaviaMap::class.java.simpleName
        /**
         * Companion state is shared by every JaldaviaMap instance in the process. Replacing or
         * clearing it from one map affects all of them.
         */
        var parkingIdMappingTable: MutableMap<String, Int> = mutableMapOf()
        var parkingStylePatternInfo: MutableList<ParkingPatternInfo> = mutableListOf()
        var parkingLegendStylePatternInfo: ParkingLegendStylePatternInfo? = null
        var uniqueSlotTypes: MutableSet<String> = HashSet()
        var parkingLotListInfo : ParkingLotListInfo ?= null
    }

}
