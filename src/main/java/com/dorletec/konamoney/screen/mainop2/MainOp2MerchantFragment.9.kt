package com.dorletec.konamoney.screen.mainop2

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.MainOp2MerchantBinding
import app.merchant.map.MerchantClusterItem
import app.merchant.map.FenviRixHistory
import app.pay.model.RemotePayMerchantData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Op2PayableChipsRoot
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.PayableChip
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextAppearanceCompat
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantUtil
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GoogleLocationFinder
import com.dorletec.konamoney.util.dpToPx
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData

class MainOp2MerchantFragment : BaseFragment<MainOp2MerchantBinding>(), MainOp2MerchantContract.View, GoogleLocationFinder.OnLocationFinderEvent, OnMapReadyCallback {

    private var isMerchantLoading = false

    /* 사용자의 현재 위치 좌표를 저장한다. */
    private var currentLatLng: LatLng? = null

    private var isFilterShown = false

    /* 결제 가능 분류 리스트 */
    private lateinit var payableChips: MutableList<PayableChip>

    /* 카드 정보 리스트 */
    private lateinit var kaList: KaListRoot

    private var pendingRunnable : Runnable? = null

    private var pendingCallback : FenviRixHistory? = null

    /* 마지막에 선택된 가맹점 */
    private var selectedMerchant2: Op2PayableMerchant? = null

    private var animator: ValueAnimator? = null

    private var filterTagVisible: Boolean? = null

    /* 맵 객체 */
    private lateinit var gMap: GoogleMap

    /* 클러스터 매니저 */
    private lateinit var clusterManager: ClusterManager<MerchantClusterItem>

    private var selectedClusterItem: MerchantClusterItem? = null

    private var rvContents: RecyclerView? = null

    private var imageView: ImageView? = null

    private var bottomLayout: ConstraintLayout? = null

    private var merchantList: List<MerchantClusterItem>? = null

    private var markerMap: Map<*, *>? = null

    /* 바텀 시트 */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var anchorView: View? = null

    /* 현재 위치 마커 */
    private var selectedMarker: Marker? = null

    private var isFirstLoad = true

    private val bottomSheetStates: MutableMap<Any, Any> = LinkedHashMap()

    private val markerByMerchant: MutableMap<Any, Any> = LinkedHashMap()

    private val chipsByCode: MutableMap<Any, Any> = LinkedHashMap()

    /* 지도 카메라 이동 가능 영역 경계 */
    private val southWestBound = LatLng(34.271219, 125.743916)

    /* 지도 카메라 이동 가능 영역 경계 */
    private val defaultLatLng = LatLng(38.706741, 129.647040)

    private var searchKeyword = ""

    /**
     * Starts as the favorite card id. onResume may replace it.
     */
    private var kaId: String = FavoriteCardHelper.getFavoriteCardId()

    private lateinit var detailLauncher2: ActivityResultLauncher<Intent>

    /**
     * 결제 가능한 가맹점 분류 결과를 화면에 설정한다.
     *
     * @param chipsRoot 분류 정보
     */
    fun setCategoryTagData(chipsRoot: Op2PayableChipsRoot) {
        // 기존 view 들 삭제
        binding.llCategory.removeAllViews()
        binding.llMoreCategory.removeAllViews()

        val chipList = chipsRoot.data

        payableChips = chipList

        // 더보기 제외 인덱스 가져오기
        val moreCategoryString = context?.getString(R.string.op2_payable_benefit_category_more).orEmpty()
        // The first chip with apExpsYn "Y" gets a 16dp left margin. When there is none, this is -1
        // and every chip keeps 3dp.
        val moreCategoryIndex = chipList.indexOfFirst { it.apExpsYn == "Y" }
        // This is the list size taken before the "more" chip is appended, so it equals the index
        // of that appended chip, which gets the 16dp right margin. If the chip already existed, no
        // index matches and no chip gets it.
        val chipsListLastIndex = chipList.size
        // The "more" chip is added to chipsRoot.data itself, which payableChips also references.
        // The check keeps a repeated call with the same root from adding a second one. It is
        // marked "Y", so it lands last in llCategory.
        if(chipList.none { it.chipsCode == moreCategoryString }) {
            chipList.add(PayableChip(false, moreCategoryString, moreCategoryString, "Y", "N", null, null))
        }

        for((index, chip) in chipList.withIndex()) {

            // Only chips marked "N" go to llMoreCategory. Any other value, including "Y", goes to
            // the main row.
            val isMore = chip.apExpsYn == "N"

            val chipsView = TextView(hostActivity).apply {

                id = View.generateViewId()
                setTextAppearanceCompat(R.style.f_333333_13R)

                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    if (isMore) {
                        // The first chip in the more list gets no top padding, and later ones get
                        // 16dp, so space appears only between items.
                        setPadding(0, if(binding.llMoreCategory.childCount == 0) 0 else context.dpToPx(16f), 0, 0)
                    } else {
                        // Inside this apply block, setPadding resolves to the TextView, because
                        // ConstraintLayout.LayoutParams has no such method. Only setMargins goes
                        // to the layout params.
                        setPadding(
                            context.dpToPx(if(chip.chipsCode == moreCategoryString) 12f else 8f),
                            context.dpToPx(if(chip.chipsCode == moreCategoryString) 6f else 5f),
                            context.dpToPx(12f),
                            context.dpToPx(if(chip.chipsCode == moreCategoryString) 6f else 5f)
                        )
                        setMargins(
                            context.dpToPx(if(moreCategoryIndex == index) 16f else 3f),
                            context.dpToPx(8f),
                            context.dpToPx(if(chipsListLastIndex == index) 16f else 3f),
                            context.dpToPx(8f)
                        )
                    }
                }

                if(chip.chipsCode == moreCategoryString) {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arr_g_12), null)
                } else {
                    chip.getChipsIcon(hostActivity) {
                        val drawable = BitmapDrawable(hostActivity.resources, it)
                        // setCompoundDrawables draws using the drawable's own bounds, so they are
                        // fixed at 20dp here. Without bounds the icon would not show. The icon
                        // arrives through a callback, after the view is built.
                        drawable.setBounds(
                            0,
                            0,
                            context.dpToPx(20f),
                            context.dpToPx(20f)
                        )
                        setCompoundDrawables(drawable, null, null, null)
                    }
                }

                compoundDrawablePadding = context.dpToPx(4f)

                if(chip.chipsCode == moreCategoryString) {
                    setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_999)
                } else if(!isMore) {
                    if(chip.chipsCode == "BNF") {
                        setBackgroundResource(R.drawable.rectangle_ffffff_005dab_1_all_999)
                    } else {
                        setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_999)
                    }
                }
                if(!isMore) {
                    elevation = context.dpToPx(4f).toFloat()
                }

                includeFontPadding = false

                text = chip.chipsNm
                tag = chip.chipsCode

                if(chip.chipsCode == moreCategoryString) {
                    isFocusable = false
                    gravity = Gravity.CENTER
                    setOnClickListener {
                        // The "more" chip refreshes instead of starting a chip search.
                        this@MainOp2MerchantFragment.onRefreshClick(it)
                    }
                } else {
                    gravity = Gravity.CENTER
                    setOnClick {
                        selectItemListener?.onSearchForChips(chip.chipsCode)
                        FirebaseAnalyticsUtil.logEvent("MCT_MAP_Filter_2", "Click_Btn", chip.chipsNm)
                    }
                }
            }

            if(isMore) {
                binding.llMoreCategory.addView(chipsView)
            } else {
                binding.llCategory.addView(chipsView)
            }
        }
    }

    /**
     * 액티비티 결과가 반환되었을 때 호출된다. (PostBack)
     *
     * @param requestCode startActivityForResult()에서 사용했던 요청 코드
     * @param resultCode 결과 코드. 성공 시 RESULT_OK
     * @param data 결과 데이터를 담고 있는 인텐트 객체
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request code 1072 is handled. Any other result is ignored.
        if (requestCode == 1072 && resultCode == Activity.RESULT_OK) {

            val preferCardData = if (data != null) {
                // From API 33 the typed getSerializableExtra is used. Before that, the cast with
                // as? yields null for a wrong type, and then no payment starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("prepaidcard_data", MerchantAvailableCardData::class.java)
                } else {
                    data.getSerializableExtra("prepaidcard_data") as? MerchantAvailableCardData
                }
            } else {
                null
            }

            if (preferCardData != null) {
                selectedMerchant2?.let {
                    ActivityUtil.startRemotePay(hostActivity, RemotePayMerchantData().apply {
                        val info = it.merchantIntroInfo
                        // Intro info takes precedence over the merchant's own fields. An empty
                        // string is used when both are null.
                        merchantName = info?.viewingPlayerNm ?: it.simpleNm ?: ""
                        merchantAddress = info?.addr1 ?: it.addr1 ?: ""
                        merchantId = it.konaMctId ?: ""
                    }, preferCardData.getPar(), detailLauncher2)
                }
            }
        }
    }

    /**
     * 현재 프래그먼트가 Context와 연결되었을 때 호출됩니다.
     *
     * @param context 앱 또는 액티비티의 컨텍스트
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The main view is set only when the host implements the contract.
        if (context is MainOp2Contract.View) {
            setMainView(context)
        }
    }

    /**
     * 사용자의 현재 위치가 변경되었을 때 호출된다.지도에 사용자의 현재 위치를 표시하고 카메라를 이동시킨다.
     *
     * @param loc 사용자의 현재 위치를 나타내는 Location 객체
     */
    override fun onCurrentLocationChanged(loc: Location) {
        cancelScheduledTask()

        selectedMarker?.remove()
        selectedMarker = null

        var isCurrentLoc = false

        // The location is accepted only inside the box spanned by southWestBound and
        // defaultLatLng, the same box the camera is limited to. Outside it, no marker is added and
        // currentLatLng keeps its earlier value.
        if (defaultLatLng.latitude >= loc.latitude && loc.latitude >= southWestBound.latitude) {
            if (defaultLatLng.longitude >= loc.longitude && loc.longitude >= southWestBound.longitude) {
                isCurrentLoc = true
                currentLatLng = LatLng(loc.latitude, loc.longitude)

                selectedMarker = gMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(loc.latitude, loc.longitude))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location_red_pin))
                        .anchor(0.5f, 0.5f)
                )
            }
        }
        // Finding stops after the first fix, so each request handles one location update.
        KonaApplication.locationFinder().stopFinding()

        // A pending search takes priority, then a reload when permission is checked. Only when
        // neither applies does the camera move, and only for an in-bounds location.
        if(pendingCallback != null) {
            searchAfter()
        } else if (getLocationPermissionChecker().isChecked()) {
            reloadMerchants()
        } else if (isCurrentLoc) {
            moveCameraDefault(LatLng(loc.latitude, loc.longitude))
        }
    }

    /**
     * 프래그먼트의 View 계층이 제거될 때 호출됩니다.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        cancelScheduledTask()
        presenter.detachView()
    }

    /**
     * Google 지도가 준비되었을 때 호출되는 콜백 메소드.
     * GoogleMap 객체를 초기화하고 지도의 설정을 수행합니다.
     *
     * @param gMap 초기화된 GoogleMap 객체
     */
    override fun onMapReady(gMap: GoogleMap) {
        // Assigned first, because onResume uses isInitialized on this field to choose between
        // reloading and requesting the map.
        this.gMap = gMap

        gMap.setMapStyle(
            MapStyleOptions("[{\n" +
                    "                \"featureType\": \"poi\",\n" +
                    "                \"elementType\": \"all\",\n" +
                    "                \"stylers\": [\n" +
                    "                    { \"visibility\": \"off\" }\n" +
                    "                ]\n" +
                    "            }]")
        )
        gMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(Op2MerchantUtil.getDefaultLatLng(), 7f)
        )

        // onResume hides the map view before requesting the map, so it is shown again here 200 ms
        // after the map is ready.
        MainThreadHandler().postDelayed({
            showMapView()
        }, 200)

        clusterManager = ClusterManager(hostActivity, gMap)
        val algorithm =
            NonHierarchicalDistanceBasedAlgorithm<MerchantClusterItem>()
        // Items within 30 of each other are grouped, tighter than the library default of 100.
        algorithm.setMaxDistanceBetweenClusteredItems(30)
        clusterManager.algorithm = algorithm
        // The camera target cannot leave the same box used to accept the user's location.
        gMap.setLatLngBoundsForCameraTarget(LatLngBounds(southWestBound, defaultLatLng))
        gMap.setMinZoomPreference(10f)
        gMap.setMaxZoomPreference(22f)

        initListeners()

        checkLocatorTerms(true)
    }

    /**
     * 프래그먼트가 화면에 다시 나타날 때 호출됩니다.
     * 데이터 갱신 등 화면이 재개되었을 때 필요한 작업을 처리합니다.
     */
    override fun onResume() {
        super.onResume()

        // 세션 만료 체크
        SessionManager.getInstance().checkSessionTimeout {
            onSessionExpired()
        }

        // A non-empty searchKeyword replaces kaId. Otherwise kaId is resynced with the favorite
        // card. Both searchKeyword and isMerchantLoading are cleared below, so this runs once per
        // load request.
        if (isMerchantLoading) {
            if (0 < searchKeyword.length) {
                kaId = searchKeyword
            } else if (kaId != FavoriteCardHelper.getFavoriteCardId()) {
                kaId = FavoriteCardHelper.getFavoriteCardId()
            }
            setShowFilterTag(null)
        }
        searchKeyword = ""

        if (this::gMap.isInitialized) {
            logScreenView()
            if (isMerchantLoading && MainTabUpdateManager.getInstance().isTabUpdated(TabType.MERCHANT_MAP)) {

                // kaList is lateinit and must already be set when a reload is pending with the map
                // ready.
                binding.searchView.bindKaList(kaList.data.kaList, kaId)

                reloadMerchants()
            }
        } else {
            (childFragmentManager.findFragmentById(R.id.gMap) as SupportMapFragment).view?.hide()
            (childFragmentManager.findFragmentById(R.id.gMap) as SupportMapFragment).getMapAsync(this)
        }
        isMerchantLoading = false
        // The tab update flag is cleared even when no reload ran, for example before the map is
        // ready.
        MainTabUpdateManager.getInstance().setTabUpdated(TabType.MERCHANT_MAP, false)
    }

}
