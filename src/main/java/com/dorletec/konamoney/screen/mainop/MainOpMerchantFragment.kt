/*
 * Shows the merchant tab: a map of payable merchants grouped into clusters, a wrapping row of tag
 * and category chips with a collapse/expand button, a DA banner, and benefit, coupon, stamp and
 * more-stamp sections. onResume creates the MapView and requests the map, and onMapReady stores
 * the map, builds a ClusterManager and calls presenter.initData. The contract callback initData
 * fills every section and then clicks the first TAG or CATEGORY chip itself. That click sends the
 * chosen position, tag and region to presenter.getPayableMerchant, and the getPayableMerchant
 * callback rebuilds the cluster items and moves the camera. The fields categoryTagData,
 * selectedLatLng, selectedSiGunGu, isAgreed and lastLocation are written by initData and chip
 * clicks and read by openFenviRix when the full map screen is opened. The map height depends on
 * isDaEmpty, set by the DA listener, and allSectionsEmpty, set by initData, so updateMapHeight
 * runs after each of them changes.
 */
package com.dorletec.konamoney.screen.mainop

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.Tuple7
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.payable.PayableCategoryTagData
import com.dorletec.konamoney.data.payable.PayableMerchantRoot
import com.dorletec.konamoney.data.payable.PayableMerchantSiGunGuRoot
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.CouponAndStampReqData
import com.dorletec.konamoney.data.tbos.PayableCategoryRoot
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.applyGradient
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.applyTintDefault
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setHeight
import com.dorletec.konamoney.ext.setOnClickSafe
import com.dorletec.konamoney.ext.setProgress
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMerchantContract
import com.dorletec.konamoney.screen.mainop.maputil.MerchantClusterItem
import com.dorletec.konamoney.screen.mainop.maputil.MerchantClusterRenderer
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CouponSubType
import com.dorletec.konaprepaysdk.enums.DbStatus
import com.dorletec.konaprepaysdk.enums.DiscountType
import com.dorletec.konaprepaysdk.enums.OnlineSupportStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.UserCouponAndStampInfo
import ui.callback.DaEventListener
import app.binding.MainOpMerchantBinding
import app.binding.MerchantCouponBinding
import app.binding.MerchantStampItemBinding
import app.binding.MerchantStampMoreBinding
import kotlin.jvm.internal.Ref

/**
 * Implements the merchant View contract and OnMapReadyCallback. Everything that touches googleMap
 * or clusterManager assumes onMapReady has already run.
 */
class MainOpMerchantFragment : BaseFragment<MainOpMerchantBinding>(), MainOpMerchantContract.View, OnMapReadyCallback {
    /**
     * Assigned in onAttach only when the host Context implements MainOpContract.View. The lazy
     * presenter reads it when first used, so the presenter must not be touched before onAttach,
     * and the host must implement that interface.
     */
    lateinit var mainView: MainOpContract.View

    /**
     * Created on first use. initDaView configures it, loadDaData and refreshDACount drive it, and
     * onDestroyView detaches it.
     */
    private val daIntegrationManager by lazy { DAIntegrationManager() }
    /**
     * Set only in onMapReady. getPayableMerchant, the marker code in initData and openFenviRix all
     * dereference it, so they depend on the map being ready first.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Replaced with a new instance by initClusterManager on every getPayableMerchant call. The
     * camera-idle listener reads this property each time it fires, so it always reaches the
     * current manager.
     */
    private lateinit var clusterManager: ClusterManager<MerchantClusterItem>

    /**
     * Built on first access with the host view and this fragment as its two views.
     */
    private val presenter: MainOpMerchantContract.Presenter by lazy { MainOpMerchantPresenter(mainView, this) }

    /**
     * A null value makes updateTagSelection skip the chip re-layout. onResume resets it to null
     * before reloading data, so the reload lays the chips out only once.
     */
    private var expandState: Boolean? = null        // 확장버튼 상태: true:펼침 false:접힘 null:비활성화
    /**
     * Set to true just before a camera animation starts and cleared when the camera next becomes
     * idle.
     */
    private var shouldAdjustCamera = true

    /**
     * Recomputed in initData as "any policy has isAccepted". It gates use of the device location,
     * and it is forwarded to the merchant map screen.
     */
    private var isAgreed = false                    // 혜택 약관 동의 여부

    /**
     * Arms a one-time reset of the stamp-more animation. updateBenefitHint sets it again, and it
     * is cleared the first time tvStampMoreInfo is found outside the scroll viewport.
     */
    private var isScrollCheckPending = true
    /**
     * Keeps the icon animation from replaying while tvStampMoreInfo stays fully inside the
     * viewport.
     */
    private var isStampMoreShown = false

    /**
     * Assigned only when a TAG or CATEGORY chip is clicked. initData clicks the first one itself,
     * and openFenviRix reads this field, so that call needs at least one such chip to exist.
     */
    private lateinit var categoryTagData: PayableCategoryTagData // 선택된 tag, category 정보

    /**
     * Filled only when benefits are agreed and fine location permission is granted. When set, it
     * is the fallback camera target in getPayableMerchant and the position used by openFenviRix
     * when a coupon or stamp request is passed.
     */
    private var lastLocation: Location? = null
    /**
     * The "my location" pin. initData removes the old pin before adding a new one, and
     * onDestroyView drops the reference.
     */
    private var myLocationMarker: Marker? = null
    /**
     * Set in onMapReady and cleared in onDestroyView. onResume uses it to decide between resuming
     * the existing map and building a new one.
     */
    private var isMapReady = false

    /**
     * Either the device location or the stored coordinates of the favorite card. It is passed to
     * presenter.getPayableMerchant on every chip click, and it can be LatLng(0.0, 0.0) when the
     * location or card has no coordinates.
     */
    private var selectedLatLng: LatLng? = null
    /**
     * A snapshot of selectedLatLng taken when initData runs.
     */
    private var initialLatLng: LatLng? = null

    /**
     * Set just before the chip click that initData performs itself. The chip listener then skips
     * its analytics event once and clears the flag, so only clicks by the user are logged.
     */
    private var suppressClickLog = false

    /**
     * Becomes true on the first onDADataListEmpty callback. Until then, every resume performs a
     * full DA load instead of only refreshing the count.
     */
    private var isDaLoaded = false
    /**
     * The region name sent with merchant requests and to the map screen. It stays "" unless the
     * region list has exactly one entry, as resolveSiGunGu shows.
     */
    private var selectedSiGunGu = ""

    /** DA 빈 값 여부 (true: 데이터 없음, false: 데이터 있음) */
    private var isDaEmpty = true

    /** 혜택, 쿠폰, 스탬프, 스탬프 더보기 섹션이 모두 비었는지 여부 */
    private var allSectionsEmpty = true

    /**
     * Inflates with the fragment's own layoutInflater and does not attach the view to the
     * container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainOpMerchantBinding {
        return MainOpMerchantBinding.inflate(layoutInflater)
    }

    /**
     * Both a single merchant and a whole cluster open the full map screen. This must be run again
     * for each new ClusterManager, because the listeners belong to that instance.
     */
    private fun setClusterListeners() {
        clusterManager.setOnClusterItemClickListener { onClusterItemClick(it) }
        clusterManager.setOnClusterClickListener { onClusterClick(it) }
    }

    /**
     * Restyles every TAG and CATEGORY chip: the clicked view gets the blue selected style and all
     * others get the white default style. The ALL chip and the EXPAND button are filtered out, so
     * they keep their own look.
     */
    private fun updateTagSelection(clickView: View) {
        binding.flowPayableCategory.referencedIds
            .filter {
                // Each referenced id was added to clPayableCategory in addCategoryTags, so the
                // lookup finds a view.
                val view = binding.clPayableCategory.requireViewById<View>(it)
                val tag = view.tag
                tag is PayableCategoryTagData &&
                        (tag.type == PayableCategoryTagData.TYPE.TAG ||
                                tag.type == PayableCategoryTagData.TYPE.CATEGORY)
            }.forEach {
                val view = binding.clPayableCategory.findViewById<View>(it)
                // Only TextViews are restyled. The EXPAND entry is a LinearLayout and has already
                // been dropped by the filter.
                if (view is TextView) {
                    if (view != clickView) {
                        // 선택되지 않은 TextView는 기본 배경 및 텍스트 스타일 설정
                        view.setBackgroundResource(R.drawable.rectangle_ffffff_all_100)
                        view.applyTextStyle(R.style.f_000000_14R)
                    } else {
                        // 클릭된 TextView에 선택 배경 및 텍스트 스타일 적용
                        view.setBackgroundResource(R.drawable.rectangle_005dab_all_100)
                        view.applyTextStyle(R.style.f_ffffff_14B)
                        view.applyTintDefault()
                    }
                    view.gravity = Gravity.CENTER
                }
            }

        // When the expand state is active, this calls updateExpandState with its default false.
        // For example, picking a chip while the row is expanded collapses the row back to two
        // lines.
        if (expandState != null) {
            updateExpandState()
        }
    }

    /**
     * Captures the host as the main view. This must happen before the lazy presenter is first
     * used.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainOpContract.View) {
            mainView = context
        }
    }

    /**
     * Forwards the pause to the MapView before the fragment itself pauses.
     */
    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    /**
     * Destroys the MapView and resets isMapReady, so the next onResume takes the branch that
     * recreates the map. The presenter and the DA manager are detached after super returns.
     */
    override fun onDestroyView() {
        binding.map.onDestroy()
        isMapReady = false
        myLocationMarker = null
        super.onDestroyView()
        presenter.detachView()
        daIntegrationManager.detachView()
    }

    /**
     * Order matters here: the map is stored and the cluster manager is built before the camera
     * listener and before presenter.initData, because both of them use clusterManager.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        isMapReady = true
        initClusterManager()

        // An empty listener: a camera move triggers nothing.
        googleMap.setOnCameraMoveListener { }
        // When the camera settles, the current ClusterManager recomputes clusters for the visible
        // area, and the pending-adjust flag is cleared.
        googleMap.setOnCameraIdleListener {
            // 현재 카메라 뷰에 속한 클러스터 갱신
            clusterManager.onCameraIdle()
            shouldAdjustCamera = false
        }
        // Loading starts only once a map exists, because the callbacks that receive the results
        // add markers and cluster items to it.
        presenter.initData()
        // Called after every onMapReady, so a map recreated after onDestroyView registers its
        // scroll and button listeners again.
        initListeners()
    }

    /**
     * Makes a new manager bound to the current map, with MerchantClusterRenderer drawing the
     * markers. The click listeners are attached again because they are not carried over from the
     * previous instance.
     */
    private fun initClusterManager() {
        clusterManager = ClusterManager<MerchantClusterItem>(hostActivity, googleMap)
        clusterManager.renderer = MerchantClusterRenderer(hostActivity, googleMap, clusterManager)
        setClusterListeners()
    }

    /**
     * Wires the scroll check and the two map-area buttons. Both buttons send analytics events
     * before navigating.
     */
    private fun initListeners() {
        // 스크롤을 감지하여 체크
        binding.nsScrollView.viewTreeObserver.addOnScrollChangedListener(this::onScrollChanged)

        // The zoom button opens the full map at the current camera center and zoom, without asking
        // for permission.
        binding.ivZoom.setOnClickSafe {
            FirebaseAnalyticsUtil.logEvent("Merchant_Zoom_Map")
            openFenviRix()
        }

        // Shown when there are no merchants; it opens the merchant list for the favorite card.
        binding.tvMerchantAll.setOnClickSafe {
            FirebaseAnalyticsUtil.logEvent("Merchant_None_Industry")
            ActivityUtil.openPayableMerchantListFromLink(hostActivity, FavoriteCardHelper.getFavoriteCardId())
        }
    }

    /**
     * For example, with the pending flag set: scrolling tvStampMoreInfo fully into view plays the
     * icon once; scrolling it out rewinds to frame 0 and clears both flags; scrolling it in again
     * plays once more. After that the pending flag is false, so the animation is not rewound again
     * until updateBenefitHint arms it.
     */
    private fun onScrollChanged() {
        // 애니메이션 한번만 적용
        if (!isStampMoreShown && binding.nsScrollView.isViewInScrollView(binding.tvStampMoreInfo)) {
            binding.ivIcon.playAnimation()
            isStampMoreShown = true
        }

        // 스크롤 했을때'만' 다시 체크
        if (isScrollCheckPending && !binding.nsScrollView.isViewInScrollView(binding.tvStampMoreInfo)) {
            binding.ivIcon.frame = 0
            isScrollCheckPending = false
            isStampMoreShown = false
        }
    }

    /**
     * The same two checks as onScrollChanged, run without any scroll. It is used after scrolling
     * to the top and after initData rebuilds the sections.
     */
    private fun checkStampMoreVisibility() {
        // 애니메이션 한번만 적용
        if (!isStampMoreShown && binding.nsScrollView.isViewInScrollView(binding.tvStampMoreInfo)) {
            binding.ivIcon.playAnimation()
            isStampMoreShown = true
        }

        // 스크롤 했을때'만' 다시 체크
        if (isScrollCheckPending && !binding.nsScrollView.isViewInScrollView(binding.tvStampMoreInfo)) {
            binding.ivIcon.frame = 0
            isScrollCheckPending = false
            isStampMoreShown = false
        }
    }

    /**
     * Reads the stored DB status. When it converts to DANGER, nothing is loaded. Otherwise the
     * full DA inventory list is requested, with auto-load left off as set in initDaView.
     */
    private fun loadDaData() {
        val dbStatusKey = DbStatus.conv(
            SharedPrefsManager.getString(
                activity,
                "name.db.status",
                "key.db.status.x9",
            )
        )
        if (dbStatusKey == DbStatus.DANGER) return

        daIntegrationManager.getDaIntegrationInventoryListWithoutAutoLoad()
    }

    /**
     * Three cases. Before the DA listener has reported, a full load is done. When the merchant tab
     * badge is showing, the badge is cleared first and then a full load is done. Otherwise only
     * the count is refreshed.
     */
    private fun refreshDaIfNeeded() {
        if (!isDaLoaded) {
            loadDaData()
        } else if (MainTabUpdateManager.getInstance().isBadgeShown(TabType.MERCHANT)) {
            MainTabUpdateManager.getInstance().setTabBadge(TabType.MERCHANT, false)
            loadDaData()
        } else {
            refreshDACount()
        }
    }

    private fun refreshDACount() {
        daIntegrationManager.refreshCount()
    }

    /**
     * Scrolls to the top, arms the stamp-more reset and checks visibility right away. It then sets
     * the benefit hint texts, choosing which of the two lines is bold from
     * DeviceUtil.isTargetDevice.
     */
    fun updateBenefitHint() {
        scrollTop()

        // Armed before the check, so a stamp-more view that lies below the fold after scrolling to
        // the top rewinds its animation and can play again later.
        isScrollCheckPending = true
        checkStampMoreVisibility()

        if (DeviceUtil.isTargetDevice()) {
            binding.tvBenefit.setTypeface(null, Typeface.NORMAL)
            binding.tvBenefit.text = getString(R.string.main_op_merchant_merchant_benefit_hint_for_gg)

            binding.tvBenefit2.setTypeface(null, Typeface.BOLD)
            binding.tvBenefit2.text = getString(R.string.main_op_merchant_merchant_benefit_hint2_for_gg)
        } else {
            binding.tvBenefit.setTypeface(null, Typeface.BOLD)
            binding.tvBenefit.text = getString(R.string.main_op_merchant_merchant_benefit_hint)

            binding.tvBenefit2.setTypeface(null, Typeface.NORMAL)
            binding.tvBenefit2.text = getString(R.string.main_op_merchant_merchant_benefit_hint2)
        }
    }

    /**
     * Compares vertical screen positions only. For example, a scroll view at y=200 with height
     * 1000 spans 200..1200; a child at y=1150 with height 100 ends at 1250, so the result is
     * false. A child that is only partly visible counts as outside.
     */
    private fun NestedScrollView.isViewInScrollView(childView: View): Boolean {
        val scrollLocation = IntArray(2)
        val childLocation = IntArray(2)

        getLocationOnScreen(scrollLocation)
        childView.getLocationOnScreen(childLocation)

        val scrollTop = scrollLocation[1]
        val scrollBottom = scrollTop + height

        val childTop = childLocation[1]
        val childBottom = childTop + childView.height

        // 스크롤 뷰 안에 자식 뷰가 위치하면 true
        return childTop >= scrollTop && childBottom <= scrollBottom
    }

    /**
     * singleOrNull returns null for both an empty list and a list with two or more entries. So a
     * list with one region gives that region's siDoGunGuNm, a list with three gives "", and a null
     * list gives "".
     */
    private fun resolveSiGunGu(merchantData: PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu): String = merchantData.siGunGuList
        ?.singleOrNull()
        ?.siDoGunGuNm
        ?: ""

    /**
     * Builds one view per entry in list order, so the entry order is the chip order. Each view is
     * added to the ConstraintLayout before it is added to the Flow, because the Flow positions
     * existing children by id. The click handlers capture merchantData and use it to resolve the
     * region.
     */
    private fun addCategoryTags(merchantData: PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu, categoryTagDataList: List<PayableCategoryTagData>) {
        for (categoryTagData in categoryTagDataList) {
            when (categoryTagData.type) {
                PayableCategoryTagData.TYPE.ALL -> {
                    // The ALL chip has a gradient search-style look and never becomes the selected
                    // chip. Its click only opens the merchant list.
                    val newTextView = TextView(hostActivity).apply {
                        id = View.generateViewId()
                        applyTextStyle(R.style.f_589cf6_14B)
                        layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            CommonUtil.dpToPx(context, 32f),
                        )
                        setPadding(
                            CommonUtil.dpToPx(context, 12f),
                            0,
                            CommonUtil.dpToPx(context, 12f),
                            0,
                        )
                        setBackgroundResource(R.drawable.rectangle_ffffff_gradi_0_589cf6_345b90_1_all_9999)
                        setTypeface(null, Typeface.BOLD)
                        setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(context, R.drawable.ic_search_blue_16), null, null, null
                        )
                        compoundDrawablePadding = CommonUtil.dpToPx(context, 4f)
                        includeFontPadding = false
                        text = categoryTagData.name
                        tag = categoryTagData
                        isSelected = false
                        gravity = Gravity.CENTER

                        applyGradient(
                            arrayOf(
                                ContextCompat.getColor(context, R.color.c_589cf6),
                                ContextCompat.getColor(context, R.color.c_345b90),
                            )
                        )

                        // Checks the same suppression flag as the other chips. Since initData only
                        // clicks a TAG or CATEGORY chip itself, this branch normally logs.
                        setOnClickListener {
                            if (!suppressClickLog) {
                                FirebaseAnalyticsUtil.logEvent("Merchant_Select_Industry", "Click_Btn", "+ 전체보기")
                            } else {
                                suppressClickLog = false
                            }

                            ActivityUtil.openPayableMerchantListFromLink(hostActivity, FavoriteCardHelper.getFavoriteCardId())
                        }
                    }

                    // Added to the parent first, because the Flow can only reference views that
                    // are already children of the ConstraintLayout.
                    binding.clPayableCategory.addView(newTextView)
                    binding.flowPayableCategory.addView(newTextView)
                }
                PayableCategoryTagData.TYPE.TAG -> {
                    val newTextView = TextView(hostActivity).apply {
                        id = View.generateViewId()
                        applyTextStyle(R.style.f_000000_14R)
                        val params = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            CommonUtil.dpToPx(context, 32f),
                        )
                        layoutParams = params
                        setPadding(
                            CommonUtil.dpToPx(context, 12f),
                            0,
                            CommonUtil.dpToPx(context, 12f),
                            0,
                        )
                        setBackgroundResource(R.drawable.rectangle_ffffff_all_100)
                        includeFontPadding = false
                        text = categoryTagData.name
                        tag = categoryTagData
                        isSelected = false
                        gravity = Gravity.CENTER

                        // On click: log unless suppressed, resolve the region, prepare the tag
                        // data, store it in the fragment, request merchants for it, then restyle
                        // the row. The field is stored before the request because openFenviRix
                        // later reads the same field.
                        setOnClickListener {
                            if (!suppressClickLog) {
                                FirebaseAnalyticsUtil.logEvent("Merchant_Select_Storetype", "Click_Btn", categoryTagData.name)
                            } else {
                                suppressClickLog = false
                            }

                            selectedSiGunGu = resolveSiGunGu(merchantData)

                            categoryTagData.init(hostActivity)
                            // Qualified with this@MainOpMerchantFragment because the loop variable
                            // has the same name as the fragment field.
                            this@MainOpMerchantFragment.categoryTagData = categoryTagData
                            presenter.getPayableMerchant(selectedLatLng, this@MainOpMerchantFragment.categoryTagData, selectedSiGunGu)

                            updateTagSelection(this)
                        }
                    }

                    binding.clPayableCategory.addView(newTextView)
                    binding.flowPayableCategory.addView(newTextView)
                }
                PayableCategoryTagData.TYPE.CATEGORY -> {
                    val newTextView = TextView(hostActivity).apply {
                        id = View.generateViewId()
                        applyTextStyle(R.style.f_000000_14R)
                        val params = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            CommonUtil.dpToPx(context, 32f),
                        )
                        layoutParams = params
                        setPadding(
                            CommonUtil.dpToPx(context, 12f),
                            0,
                            CommonUtil.dpToPx(context, 12f),
                            0,
                        )
                        setBackgroundResource(R.drawable.rectangle_ffffff_all_100)
                        includeFontPadding = false
                        text = categoryTagData.name
                        tag = categoryTagData
                        isSelected = false
                        gravity = Gravity.CENTER

                        // The same flow as the TAG chip. The only difference is the analytics
                        // event name, which is the industry event instead of the store-type event.
                        setOnClickListener {
                            if (!suppressClickLog) {
                                FirebaseAnalyticsUtil.logEvent("Merchant_Select_Industry", "Click_Btn", categoryTagData.name)
                            } else {
                                suppressClickLog = false
                            }

                            selectedSiGunGu = resolveSiGunGu(merchantData)

                            categoryTagData.init(hostActivity)
                            this@MainOpMerchantFragment.categoryTagData = categoryTagData
                            presenter.getPayableMerchant(selectedLatLng, this@MainOpMerchantFragment.categoryTagData, selectedSiGunGu)

                            updateTagSelection(this)
                        }
                    }

                    binding.clPayableCategory.addView(newTextView)
                    binding.flowPayableCategory.addView(newTextView)
                }
                // The expand toggle is a hidden LinearLayout that wraps a chevron ImageView.
                // layoutTags later decides whether it is shown, its square size and its left
                // padding.
                PayableCategoryTagData.TYPE.EXPAND -> {
                    val newLinearLayout = LinearLayout(hostActivity).apply {
                        id = View.generateViewId()
                        layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        )
                        tag = categoryTagData
                        orientation = LinearLayout.HORIZONTAL
                        hide()

                        val newImageView = ImageView(hostActivity).apply {
                            id = View.generateViewId()
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            )
                            setBackgroundResource(R.drawable.ic_circle_chevron_down_32)

                            setOnClickListener {
                                // A null or false state expands the row (true); a true state
                                // collapses it (false).
                                updateExpandState(!(expandState ?: false))
                            }
                        }

                        addView(newImageView)
                    }

                    binding.clPayableCategory.addView(newLinearLayout)
                    binding.flowPayableCategory.addView(newLinearLayout)
                }
            }
        }
    }

    /**
     * Clears and re-clusters the old manager so its markers leave the map, then builds a new
     * manager and fills it. The map dim, the "all merchants" panel and the tap target switch
     * between the has-merchants state and the no-merchants state.
     */
    override fun getPayableMerchant(payableMerchantData: PayableMerchantRoot.PayableMerchantData, categoryTagData: PayableCategoryTagData, defaultLatLng: LatLng?) {
        clusterManager.clearItems()
        clusterManager.cluster()

        initClusterManager()
        // A null list and an empty list end up in the same no-merchants state: the dim and the
        // list shortcut are shown, and the zoom and position buttons are hidden.
        payableMerchantData.payableMcts?.let {
            if (it.isNotEmpty()) {
                binding.vMapDim.hide()

                binding.clMerchantAll.hide()
                binding.ivZoom.show()
                binding.ivMyPosition.show()

                it.forEach {
                    // A missing coordinate becomes 0.0, and any merchant with a 0.0 latitude or
                    // longitude is skipped. For example, lat 37.5 with a null longitude becomes
                    // (37.5, 0.0) and is not added.
                    val position = LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)

                    if (position.latitude == 0.0 || position.longitude == 0.0) return@forEach

                    // ClusterItem 생성
                    val merchantClusterItem = MerchantClusterItem(
                        position,
                        it.simpleNm ?: "",
                        it.playerId ?: "",
                        false,
                        categoryTagData,
                        it,
                    )
                    clusterManager.addItem(merchantClusterItem)
                }

                // With merchants present, tapping the map preview opens the full map. In both
                // no-merchant branches, the tap opens the merchant list.
                binding.touchView.setOnClickSafe {
                    openFenviRix()
                }
            } else {
                binding.vMapDim.show()

                binding.clMerchantAll.show()
                binding.ivZoom.hide()
                binding.ivMyPosition.hide()

                binding.touchView.setOnClickSafe {
                    ActivityUtil.openPayableMerchantListFromLink(hostActivity, FavoriteCardHelper.getFavoriteCardId())
                }
            }
        } ?: run {
            binding.vMapDim.show()

            binding.clMerchantAll.show()
            binding.ivZoom.hide()
            binding.ivMyPosition.hide()

            binding.touchView.setOnClickSafe {
                ActivityUtil.openPayableMerchantListFromLink(hostActivity, FavoriteCardHelper.getFavoriteCardId())
            }
        }

        // Starting camera target: the device's last location; otherwise defaultLatLng, but only
        // when both of its coordinates are nonzero; otherwise null.
        var latLng = lastLocation?.let {
            LatLng(it.latitude, it.longitude)
        } ?: defaultLatLng?.let {
            if (it.latitude != 0.0 && it.longitude != 0.0) {
                LatLng(it.latitude, it.longitude)
            } else {
                null
            }
        }

        // 좌표가 있는 첫 가맹점이 있으면 그 위치로 이동
        payableMerchantData.payableMcts.orEmpty().firstOrNull {
            it.latitude != null && it.latitude != 0.0 && it.longitude != null && it.longitude != 0.0
        }?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            // The non-null checks are repeated on local copies so the compiler can treat them as
            // Double. This block overrides the fallback above, so the first merchant with
            // coordinates always wins over the device location.
            if (latitude != null && latitude != 0.0 && longitude != null && longitude != 0.0) {
                latLng = LatLng(latitude, longitude)
            }
        }

        // Zooms to level 16 with a 10 ms animation; both animation callbacks do nothing. When no
        // target was found, the camera stays where it is.
        latLng?.let {
            shouldAdjustCamera = true
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 16f), 10, object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                }

                override fun onCancel() {
                }
            })
        }

        // The final cluster pass places the new items on the map.
        clusterManager.cluster()
    }

    /**
     * Tells the DA manager which scroll view to watch, that it must not load by itself, and which
     * fragment owns it. Only the empty-list callback does anything here: it records the state and
     * resizes the map.
     */
    fun initDaView() {
        val viewBinding = binding

        with(daIntegrationManager) {
            setDetectView(viewBinding.nsScrollView)
            setAutoLoad(false)
            setOwnerView(this@MainOpMerchantFragment)
        }

        viewBinding.cdvMerchantTop.setDAListener(
            object : DaEventListener {
                // The first report marks DA as loaded, which switches refreshDaIfNeeded to
                // count-only refreshes from then on.
                override fun onDADataListEmpty(isEmpty: Boolean) {
                    isDaLoaded = true
                    isDaEmpty = isEmpty
                    updateMapHeight()
                }

                override fun onDAClick(daCreativeInfo: DaCreativeInfo) {
                }

                override fun onDAClickSubject(daCreativeInfo: DaCreativeInfo) {
                }

                override fun onFirstBanner(position: Int) {
                }

                override fun onMoreClick() {
                }

                override fun onTotalDAActivity() {
                }
            }
        )
    }

    /**
     * Fills the whole screen from one Tuple7. The elements are, in order: ASP info, categories,
     * region data, owner check, card list, policies, and coupons and stamps. It sets the location,
     * owner button, chips and auto-selection, my-location pin, and the four benefit sections, then
     * the emptiness flag and the map height.
     */
    override fun initData(initData: Tuple7<AspInfoDataRoot, PayableCategoryRoot, PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu, MerchantOwnerCheckData, KaListRoot, List<PolicyData>, UserCouponAndStampInfo>) {
        val aspInfo = initData.first
        // Null entries are dropped. Only sectors with bestBizTypeUseYn exactly "Y" become CATEGORY
        // chips.
        val categoryTagInfos = initData.second.tagInfos.filterNotNull()
        val payableSectors = initData.second.payableSector.filterNotNull().filter { sector ->
            sector.bestBizTypeUseYn == "Y"
        }
        val payableCategoryTagDataList = ArrayList<PayableCategoryTagData>()
        val merchantOwnerCheckData = initData.fourth
        val kaData = initData.fifth
        val payablePolicy = initData.sixth

        // One accepted policy is enough for the user to count as agreed.
        isAgreed = payablePolicy.find { it.isAccepted } != null
        val couponAndStampData = initData.seventh
        // The device location is used only when the user has agreed AND fine location permission
        // is granted. A null lastKnownLocation still yields LatLng(0.0, 0.0). Otherwise the
        // favorite card's coordinates are used, and if no card matches, selectedLatLng keeps its
        // previous value.
        if (isAgreed && ContextCompat.checkSelfPermission(
                hostActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            lastLocation = KonaApplication.locationFinder().lastKnownLocation

            selectedLatLng = LatLng(lastLocation?.latitude ?: 0.0, lastLocation?.longitude ?: 0.0)
        } else {
            // 대표 카드의 위치 사용
            kaData.data.kaList?.firstOrNull {
                it.kaId == FavoriteCardHelper.getFavoriteCardId()
            }?.let {
                selectedLatLng = LatLng((it.latitude ?: 0.0).toDouble(), (it.longitude ?: 0.0).toDouble())
            }
        }
        initialLatLng = selectedLatLng

        // An owner with a non-empty portal URL gets the portal button and 110 dp of bottom
        // padding. Everyone else gets 20 dp and no button.
        if (merchantOwnerCheckData.ownerCheck && !merchantOwnerCheckData.merchantPortalUrl.isNullOrEmpty()) {
            binding.clMain.setPadding(CommonUtil.dpToPx(hostActivity, 16f), 0, CommonUtil.dpToPx(hostActivity, 16f), CommonUtil.dpToPx(hostActivity, 110f))

            binding.ivMerchantOwner.show()
            binding.ivMerchantOwner.setOnClickSafe {
                presenter.startMerchantOwnerPortal(merchantOwnerCheckData.merchantPortalUrl ?: "")
            }
        } else {
            binding.clMain.setPadding(CommonUtil.dpToPx(hostActivity, 16f), 0, CommonUtil.dpToPx(hostActivity, 16f), CommonUtil.dpToPx(hostActivity, 20f))

            binding.ivMerchantOwner.hide()
        }

        binding.tvPayableTitle.text = getString(R.string.main_op_merchant_payable_title, EnvAccess.getEnvValue())

        // The chip area is hidden only when there are no tags and no sectors. The ALL chip and the
        // EXPAND entry are still built in either case.
        binding.clPayableCategory.visibility = if (!(categoryTagInfos.isEmpty() && payableSectors.isEmpty())) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Removes the chips from the previous run from the parent, then empties the Flow's id
        // list, so the rebuild does not duplicate them.
        binding.flowPayableCategory.referencedIds.forEach {
            val view = binding.clPayableCategory.findViewById<View>(it)

            binding.clPayableCategory.removeView(view)
        }

        binding.flowPayableCategory.referencedIds = intArrayOf()
        // 전체보기
        payableCategoryTagDataList.add(
            PayableCategoryTagData(
                type = PayableCategoryTagData.TYPE.ALL,
                id = getString(R.string.main_op_merchant_payable_category_all),
                name = getString(R.string.main_op_merchant_payable_category_all),
            )
        )
        // 가맹점 태그
        categoryTagInfos.forEach {
            // Tag chips come after ALL and before the sector chips, keeping the order the server
            // sent.
            payableCategoryTagDataList.add(
                PayableCategoryTagData(
                    type = PayableCategoryTagData.TYPE.TAG,
                    id = it.tagId,
                    name = it.tagText,
                    bfIconUrl = it.bfIconUrl,
                    afIconUrl = it.afIconUrl,
                    data = it,
                )
            )
        }
        // 카테고리 태그
        payableSectors.forEach {
            payableCategoryTagDataList.add(
                PayableCategoryTagData(
                    type = PayableCategoryTagData.TYPE.CATEGORY,
                    id = it.bizType,
                    name = it.bizName,
                    bfIconUrl = it.bfIconUrl,
                    bfIcon = it.bfIcon,
                    afIconUrl = it.afIconUrl,
                    afIcon = it.afIcon,
                    data = it,
                )
            )
        }
        // 펼치기/접기 버튼
        payableCategoryTagDataList.add(
            PayableCategoryTagData(
                type = PayableCategoryTagData.TYPE.EXPAND,
            )
        )

        // Passes the region data so the chip listeners can resolve selectedSiGunGu when they are
        // clicked.
        addCategoryTags(initData.third, payableCategoryTagDataList)

        // Finds the first selectable chip, skipping ALL. The also block then wires the my-location
        // button whether or not such a chip exists.
        val lastClickableId = binding.flowPayableCategory.referencedIds.firstOrNull {
            val view = binding.clPayableCategory.requireViewById<View>(it)
            val tag = view.tag

            tag is PayableCategoryTagData &&
                    (tag.type == PayableCategoryTagData.TYPE.TAG || tag.type == PayableCategoryTagData.TYPE.CATEGORY)
        }
            .also {
                // The my-location button asks the map screen to request permission, unlike the
                // other entry points.
                binding.ivMyPosition.setOnClickSafe {
                    FirebaseAnalyticsUtil.logEvent("Merchant_Select_Location")
                    openFenviRix(true)
                }
            }

        // Clicks the first chip in code, with logging suppressed, which selects it and requests
        // its merchants. With no TAG or CATEGORY chips, no merchant request is made and
        // categoryTagData stays unassigned.
        lastClickableId?.let {
            suppressClickLog = true

            val viewToClick = binding.clPayableCategory.requireViewById<View>(it)

            viewToClick.performClick()
        }

        // Lays out the collapsed row. After onResume resets expandState to null, the automatic
        // click above skips its own re-layout, so this call does the layout.
        updateExpandState()

        // 본인 위치
        myLocationMarker?.remove()
        // The pin is only added when a device location was obtained above.
        lastLocation?.let { location ->
            val currentLatLng = LatLng(location.latitude, location.longitude)

            myLocationMarker = googleMap.addMarker(
                MarkerOptions()
                    .position(currentLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pin_my))
            )
        }

        // Shown only when the ASP flag bnfMcExpsYn is Y.
        binding.clBenefitMerchant.visibility = if (aspInfo.data.bnfMcExpsYn == YnStatus.Y) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvBenefitTitle.text = getString(R.string.main_op_merchant_merchant_benefit_title, EnvAccess.getEnvValue())

        binding.clBenefitMerchant.setOnClickSafe {
            FirebaseAnalyticsUtil.logEvent("Merchant_Select_Benefit")
            ActivityUtil.openSpecialDiscountBenefitList(
                hostActivity,
                FavoriteCardHelper.getFavoriteCardId(),
                false
            )
        }

        // Coupon rows are rebuilt from scratch each time, one inflated view per coupon.
        binding.clCoupon.visibility = if (couponAndStampData.couponList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.llCoupon.removeAllViews()
        couponAndStampData.couponList.forEach { couponData ->
            val couponBinding = MerchantCouponBinding.inflate(layoutInflater, null, false).apply {
                tvDday.apply {
                    // The countdown shows only under 15 days. For example, 0 gives the dday
                    // string, 1 gives dday_1, and 7 gives dday_else formatted with 7.
                    visibility = if (couponData.daysLeftCardExpires < 15) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    text = when (couponData.daysLeftCardExpires) {
                        0 -> getString(R.string.main_op_merchant_merchant_dday)
                        1 -> getString(R.string.main_op_merchant_merchant_dday_1)
                        else -> getString(R.string.main_op_merchant_merchant_dday_else, couponData.daysLeftCardExpires)
                    }
                }

                // Only the first discount entry is shown. The info line has four cases: only a
                // limit, only a minimum, both, or neither (empty text). For example, a minimum of
                // 10000 with no limit uses the only_min string with 10000 formatted as won.
                couponData.discountInfo.firstOrNull()?.let { discountInfo ->
                    tvCouponAmt.text = MoneyDateFormatter.formatDiscount(discountInfo.discountValueType, discountInfo.discountValue)
                    when {
                        discountInfo.minConditionAmount == null && discountInfo.onetimeDiscountLimit != null -> tvCouponInfo.text = getString(R.string.main_op_merchant_merchant_coupon_info_only_max, MoneyDateFormatter.formatWonLong(discountInfo.onetimeDiscountLimit))

                        discountInfo.minConditionAmount != null && discountInfo.onetimeDiscountLimit == null -> tvCouponInfo.text = getString(R.string.main_op_merchant_merchant_coupon_info_only_min, MoneyDateFormatter.formatWonLong(discountInfo.minConditionAmount))

                        discountInfo.minConditionAmount != null && discountInfo.onetimeDiscountLimit != null -> tvCouponInfo.text = getString(
                            R.string.main_op_merchant_merchant_coupon_info,
                            MoneyDateFormatter.formatWonLong(discountInfo.minConditionAmount),
                            MoneyDateFormatter.formatWonLong(discountInfo.onetimeDiscountLimit)
                        )

                        else -> tvCouponInfo.text = ""
                    }

                    // The merchant search shortcut appears only for DISCOUNT coupons that are not
                    // ONLINE_ONLY_KONA.
                    groupSearch.visibility = if (
                        couponData.onlineSupport != OnlineSupportStatus.ONLINE_ONLY_KONA &&
                        discountInfo.subType == CouponSubType.DISCOUNT
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // Opens the full map for this coupon, with a CP request built from the
                    // coupon's discount entry and the favorite card's kaName ("" when no card
                    // matches).
                    tvSearch.setOnClickSafe {
                        openFenviRix(
                            false,
                            CouponAndStampReqData(
                                couponName = kaData.data.kaList?.firstOrNull { it.kaId == FavoriteCardHelper.getFavoriteCardId() }?.kaName ?: "",
                                benefitId = discountInfo.couponOrPolicyId,
                                subBenefitId = discountInfo.discountCouponId,
                                siteId = discountInfo.siteId ?: "",
                                serviceImgUrl = discountInfo.imageUrl ?: "",
                                serviceNm = discountInfo.serviceName ?: "",
                                brandCode = discountInfo.brandCode ?: "",
                                benefitType = CouponAndStampReqData.BenefitType.CP,
                                price = null
                            )
                        )
                    }

                    // The use button row is hidden for ONLINE_ONLY_KONA coupons.
                    groupBottom.visibility = if (couponData.onlineSupport != OnlineSupportStatus.ONLINE_ONLY_KONA) View.VISIBLE else View.GONE
                    tvUse.setOnClickSafe {
                        FirebaseAnalyticsUtil.logEvent("M_C_Use")

                        // Fetches the user's coupon through the presenter and opens the coupon
                        // detail with what the callback receives. The row click below does the
                        // same with a different event.
                        presenter.getUserCoupon(couponData.couponId) {
                            ActivityUtil.openCouponDetail(hostActivity, it)
                        }
                    }
                }

                GlideUtil.loadImage(hostActivity, couponData.serviceImageUrl, ivCouponImg)

                root.setOnClickSafe {
                    FirebaseAnalyticsUtil.logEvent("M_C_Detail")

                    presenter.getUserCoupon(couponData.couponId) {
                        ActivityUtil.openCouponDetail(hostActivity, it)
                    }
                }

            }

            binding.llCoupon.addView(couponBinding.root)
        }

        binding.tvCouponBtn.setOnClickSafe {
            FirebaseAnalyticsUtil.logEvent("M_C_More")
            ActivityUtil.openCouponList(hostActivity)
        }

        // The stamp rows follow the same rebuild pattern as the coupons, with the same countdown
        // rule.
        binding.clStamp.visibility = if (couponAndStampData.stampCardList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.llStamp.removeAllViews()
        couponAndStampData.stampCardList.forEach { stampData ->
            val stampBinding = MerchantStampItemBinding.inflate(layoutInflater, null, false).apply {
                tvDday.apply {
                    visibility = if (stampData.daysLeftCardExpires < 15) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    text = when (stampData.daysLeftCardExpires) {
                        0 -> getString(R.string.main_op_merchant_merchant_dday)
                        1 -> getString(R.string.main_op_merchant_merchant_dday_1)
                        else -> getString(R.string.main_op_merchant_merchant_dday_else, stampData.daysLeftCardExpires)
                    }
                }

                tvStamp.text = stampData.policyName
                tvStampCnt.text = getString(R.string.main_op_merchant_merchant_stamp_cnt, stampData.currentCount)
                tvStampTotalCnt.text = getString(R.string.main_op_merchant_merchant_stamp_cnt_total, stampData.targetCount)
                // The progress value is a float ratio: 3 of 10 gives 0.3. A targetCount of 0 gives
                // Infinity, or NaN when currentCount is also 0.
                vProgress.setProgress(stampData.currentCount.toFloat() / stampData.targetCount.toFloat())

                tvStampMerchant.applyTintDefault()

                // Opens the full map with an ST request for this stamp policy. The sub-benefit id
                // is left empty.
                tvStampMerchant.setOnClickSafe {
                    openFenviRix(
                        false, CouponAndStampReqData(
                            couponName = kaData.data.kaList?.firstOrNull { it.kaId == FavoriteCardHelper.getFavoriteCardId() }?.kaName ?: "",
                            benefitId = stampData.policyId,
                            subBenefitId = "",
                            siteId = stampData.siteId ?: "",
                            serviceImgUrl = stampData.imageUrl ?: "",
                            serviceNm = stampData.serviceName ?: "",
                            brandCode = stampData.brandCode ?: "",
                            benefitType = CouponAndStampReqData.BenefitType.ST,
                            price = null
                        )
                    )
                }

                root.setOnClickSafe {
                    FirebaseAnalyticsUtil.logEvent("M_S_Detail")
                    ActivityUtil.openStampDetail(hostActivity, stampData.policyId, StampMileageType.STAMP)
                }
            }

            binding.llStamp.addView(stampBinding.root)

            // This is set inside the loop, so it is installed only when at least one stamp card
            // exists. Each iteration sets the same listener again.
            binding.tvStampBtn.setOnClickSafe {
                FirebaseAnalyticsUtil.logEvent("M_S_More")
                ActivityUtil.openStampList(hostActivity, StampMileageType.STAMP)
            }
        }

        // The section is shown when there are stamp policies to suggest. Its title changes
        // depending on whether the user already holds stamp cards.
        binding.clStampMore.visibility = if (couponAndStampData.stampPolicyList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvStampMoreTitle.text = getString(if (couponAndStampData.stampCardList.isNotEmpty()) R.string.main_op_merchant_merchant_stamp_more_title else R.string.main_op_merchant_merchant_stamp_more_title_non_stamp)

        binding.llStampMore.removeAllViews()
        couponAndStampData.stampPolicyList.forEach { stampPolicyData ->
            val stampMoreBinding = MerchantStampMoreBinding.inflate(layoutInflater, null, false).apply {
                tvStamp.text = stampPolicyData.policyName

                // The detail lines use the first discount entry only. RATE discounts use the rate
                // wording, and every other type uses the amount wording.
                stampPolicyData.discountInfo.firstOrNull()?.let { discountInfo ->
                    tvStampInfo.text = getString(R.string.main_op_merchant_merchant_stamp_more_info_2, stampPolicyData.targetCount)

                    if (discountInfo.discountValueType == DiscountType.RATE) {
                        tvStampInfo2.text = getString(R.string.main_op_merchant_merchant_stamp_more_info_3_rate, MoneyDateFormatter.formatDiscount(discountInfo.discountValueType, discountInfo.discountValue))
                    } else {
                        tvStampInfo2.text = getString(R.string.main_op_merchant_merchant_stamp_more_info_3, MoneyDateFormatter.formatDiscount(discountInfo.discountValueType, discountInfo.discountValue))
                    }
                }

                tvStampMerchant.applyTintDefault()
                tvStampMerchant.setOnClickSafe {
                    openFenviRix(
                        false, CouponAndStampReqData(
                            couponName = kaData.data.kaList?.firstOrNull { it.kaId == FavoriteCardHelper.getFavoriteCardId() }?.kaName ?: "",
                            benefitId = stampPolicyData.policyId,
                            subBenefitId = "",
                            siteId = stampPolicyData.siteId ?: "",
                            serviceImgUrl = stampPolicyData.imageUrl ?: "",
                            serviceNm = stampPolicyData.serviceName ?: "",
                            brandCode = stampPolicyData.brandCode ?: "",
                            benefitType = CouponAndStampReqData.BenefitType.ST,
                            price = null
                        )
                    )
                }

                root.setOnClickSafe {
                    FirebaseAnalyticsUtil.logEvent("M_S2_Detail")
                    ActivityUtil.openStampDetail(hostActivity, stampPolicyData.policyId, StampMileageType.STAMP)
                }
            }

            binding.llStampMore.addView(stampMoreBinding.root)
        }

        binding.tvStampMoreBtn.apply {
            // The more button is shown only when the data says more stamps exist. It opens a web
            // view whose URL comes from the strings repository.
            visibility = if (couponAndStampData.isExistsMoreStamps) {
                View.VISIBLE
            } else {
                View.GONE
            }

            setOnClickSafe {
                FirebaseAnalyticsUtil.logEvent("M_S2_More")
                ActivityUtil.openWebView(hostActivity, StringsDataRepository.getInstance().getString("url_01"))
            }
        }

        // 빈 값 여부 체크
        allSectionsEmpty = binding.clBenefitMerchant.visibility != View.VISIBLE &&
                binding.clCoupon.visibility != View.VISIBLE &&
                binding.clStamp.visibility != View.VISIBLE &&
                binding.clStampMore.visibility != View.VISIBLE
        // The flag is computed from the visibilities set just above. The benefit title is hidden
        // only when all four sections are hidden.
        binding.tvBenefitTitle.visibility = if (allSectionsEmpty) View.GONE else View.VISIBLE

        // Checks the stamp-more animation against the newly built content.
        checkStampMoreVisibility()

        // Resizes the map now that allSectionsEmpty is known. The DA half of the rule may be
        // updated later by its listener.
        updateMapHeight()
    }

    /**
     * Stores the new state and posts layoutTags, so that clPayableCategory has a real width by the
     * time the layout is computed. The IntRef holders let that posted call report the button's
     * insertion index and the chip height.
     */
    private fun updateExpandState(isExpand: Boolean = false) {
        expandState = isExpand

        val setExpandBtnIndex = Ref.IntRef().apply {
            element = -1
        }

        val expandWidthHeight = Ref.IntRef()
        binding.flowPayableCategory.post {
            layoutTags(setExpandBtnIndex, isExpand, expandWidthHeight)
        }
    }

    /**
     * Simulates line wrapping of the chips in order, using each chip's natural width plus a gap.
     * When collapsed, it hides chips past the second line, and on the second line those that leave
     * no room for the button. It then inserts the button where hiding began, padded toward the
     * right edge. When expanded, every chip is shown and the button goes last.
     */
    private fun layoutTags(
        setExpandBtnIndex: Ref.IntRef,
        expandState: Boolean,
        expandWidthHeight: Ref.IntRef
    ) {
        val availableWidth = binding.clPayableCategory.width
        val gap = resources.getDimensionPixelSize(R.dimen.common_size_24)

        val refIds = binding.flowPayableCategory.referencedIds
        val expandBtnViewId = refIds.find {
            val view = binding.clPayableCategory.requireViewById<View>(it)
            val tag = view.tag

            tag is PayableCategoryTagData &&
                    tag.type == PayableCategoryTagData.TYPE.EXPAND
        }

        expandBtnViewId?.let { expandBtnId ->
            val expandBtnView = binding.clPayableCategory.requireViewById<View>(expandBtnId)

            // expandBtn을 제외한 나머지 ID 리스트 추출
            val tempIds = refIds.filter { it != expandBtnId }.toMutableList()

            // line counts wrapped rows; lastJWidth is the width used on the current row, including
            // trailing gaps; lastLineCount is the number of chips on that row; expandBtnWidth
            // becomes the left padding of the button.
            var line = 1
            var lastJWidth = 0
            var lastLineCount = 0
            var expandBtnWidth = 0
            var expandBtnLineCount = 1
            var expandBtnLineStackWidth = 0

            tempIds.forEachIndexed { index, id ->
                val childView = binding.clPayableCategory.requireViewById<View>(id)

                val layoutParam = childView.layoutParams
                // Each chip's current height is kept, and the button is later sized as a square of
                // that height.
                expandWidthHeight.element = childView.height

                // measure(0, 0) uses UNSPECIFIED specs, giving the natural single-line width of
                // the chip.
                childView.measure(0, 0)
                val childViewWidth = childView.measuredWidth

                if (lastJWidth + childViewWidth > availableWidth) {
                    line++
                    lastJWidth = 0
                    lastLineCount = 0
                }
                lastLineCount++

                if (line < 3 || expandState) {
                    // expand 상태거나, 2줄까지는 width 계산
                    lastJWidth += childViewWidth + gap

                    // Padding that pushes the button to the row's right end when it fits after the
                    // current run. Example with a button size of 96: after two chips, 648+96 ≤
                    // 1000, so 1000-648-24-96-10 = 222.
                    if (lastJWidth + expandWidthHeight.element <= availableWidth) {
                        expandBtnWidth = availableWidth - lastJWidth - gap - expandWidthHeight.element - 10
                    } else if ((expandState && (lastJWidth + expandWidthHeight.element) > availableWidth) || lastLineCount == 1) {
                        expandBtnWidth = availableWidth - expandWidthHeight.element - 10
                    }
                }

                if (expandBtnLineStackWidth + childViewWidth + gap + (if (expandBtnLineCount < 2) 0 else expandWidthHeight.element) > availableWidth) {
                    expandBtnLineCount++
                    expandBtnLineStackWidth = 0
                }

                if (line != 1 && (line != 2 || lastJWidth - gap + expandWidthHeight.element > availableWidth) && !expandState) {
                    // expand 상태가 아닌 경우, 첫번째 라인이 아니면서 expandBtn 자리 필요한경우
                    if (setExpandBtnIndex.element == -1) {
                        // The first hidden chip's index becomes the button's slot.
                        setExpandBtnIndex.element = index
                    }
                    childView.visibility = View.GONE
                } else {
                    childView.visibility = View.VISIBLE
                }

                expandBtnLineStackWidth += childViewWidth + gap

                // Setting the same params object again asks the chip for a fresh layout.
                childView.layoutParams = layoutParam
            }

            // The button is shown when chips were hidden or the row is expanded. If everything
            // fits in two lines while collapsed, it is hidden.
            if (setExpandBtnIndex.element != -1 || expandState) {
                if (expandState) {
                    // 펼쳐진 상태이면 마지막에 부착
                    tempIds.add(expandBtnId)
                } else {
                    // expandBtn 부착될 자리 인덱스
                    val idx = setExpandBtnIndex.element
                    // tempIds excludes the button, so inserting at idx puts the button where the
                    // first hidden chip used to be.
                    tempIds.add(idx, expandBtnId)
                }

                // The EXPAND entry is always the LinearLayout built in addCategoryTags, and its
                // first child is the chevron ImageView.
                val expandBtnLinearLayout = expandBtnView as LinearLayout
                val expandBtnImageView = expandBtnLinearLayout.children.first()
                val expandBtnImageViewLP = expandBtnImageView.layoutParams

                // The button becomes a square the height of the last measured chip, so it matches
                // the chip height.
                expandBtnImageViewLP.width = expandWidthHeight.element
                expandBtnImageViewLP.height = expandWidthHeight.element

                expandBtnImageView.layoutParams = expandBtnImageViewLP
                expandBtnImageView.setBackgroundResource(
                    if (expandState) {
                        R.drawable.ic_circle_chevron_up_32
                    } else {
                        R.drawable.ic_circle_chevron_down_32
                    }
                )

                expandBtnLinearLayout.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                // A negative computed padding is clamped to 0.
                expandBtnLinearLayout.setPadding(if (expandBtnWidth < 0) {
                    0
                } else {
                    expandBtnWidth
                }, 0, 0, 0)
                expandBtnLinearLayout.show()
            } else {
                expandBtnView.hide()
            }

            // Setting referencedIds gives the Flow the new order, with the button placed at its
            // slot.
            binding.flowPayableCategory.referencedIds = tempIds.toIntArray()

        }
    }

    /**
     * Opens the full merchant map. It passes the current zoom, region, selected chip, agreement
     * flag and permission flag, plus a request object; when no request is given, a default
     * UNKNOWN-type request is passed. It needs both googleMap and categoryTagData to be set.
     */
    fun openFenviRix(
        isNeedPermission: Boolean = false,
        reqData: CouponAndStampReqData? = null
    ) {
        // With a request, the position is the device's last location, or 0.0 for each missing
        // coordinate; a coupon search with no location therefore sends (0.0, 0.0). Without a
        // request, the camera center is used. The let block never returns null, so the elvis
        // applies only when reqData is null.
        LatLng(
            reqData?.let{ (lastLocation?.latitude ?: 0.0) } ?: googleMap.cameraPosition.target.latitude,
            reqData?.let{ (lastLocation?.longitude ?: 0.0) } ?: googleMap.cameraPosition.target.longitude
        ).let {
            ActivityUtil.openMerchantMap(
                hostActivity,
                it,
                googleMap.cameraPosition.zoom,
                selectedSiGunGu,
                categoryTagData,
                isAgreed,
                isNeedPermission,
                reqData ?: CouponAndStampReqData(
                    couponName = "",
                    brandCode = "",
                    benefitType = CouponAndStampReqData.BenefitType.UNKNOWN,
                )
            )
        }
    }

    /**
     * Jumps to the top without animation.
     */
    fun scrollTop() {
        binding.nsScrollView.scrollTo(0, 0)
    }

    /** DA empty / allSectionsEmpty 값에 따라 지도 높이 설정 */
    private fun updateMapHeight() {
        // For example, if the DA has content and every section is hidden, the height is 311 dp. If
        // both are empty, it is 420 dp. As soon as any section is visible, it is 240 dp, whatever
        // the DA state.
        val height = if (!isDaEmpty && allSectionsEmpty) {
            // DA 빈 값이 아니고, 모든 섹션이 빈 값일때 가맹점 지도 영역 height 311dp
            CommonUtil.dpToPx(hostActivity, 311f)
        } else if (isDaEmpty && allSectionsEmpty) {
            // DA 빈 값이고 모든 섹션이 빈 값일때 가맹점 지도 영역 height 420dp
            CommonUtil.dpToPx(hostActivity, 420f)
        } else {
            CommonUtil.dpToPx(hostActivity, 240f)
        }
        binding.map.setHeight(height)
    }

    /**
     * Returning true marks the click as handled by this listener.
     */
    private fun onClusterItemClick(item: MerchantClusterItem): Boolean {
        openFenviRix()
        return true
    }

    /**
     * Clicking a cluster opens the full map the same way a single merchant does, and the click is
     * marked as handled.
     */
    private fun onClusterClick(cluster: Cluster<MerchantClusterItem>): Boolean {
        openFenviRix()
        return true
    }

    /**
     * Logs the screen view and refreshes the DA first. It then either resumes the existing map
     * (reloading data if the merchant tab was flagged as updated) or creates a new MapView map,
     * whose onMapReady loads the data.
     */
    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsUtil.logEventScreenView("Merchant_Tab")

        refreshDaIfNeeded()

        if (::googleMap.isInitialized && isMapReady) {
            binding.map.onResume()
            if (MainTabUpdateManager.getInstance().isTabUpdated(TabType.MERCHANT)) {
                if (::googleMap.isInitialized) {
                    // Resetting to null stops the automatic chip click during reload from laying
                    // out the row; updateExpandState at the end of initData lays it out once in
                    // collapsed form.
                    expandState = null
                    presenter.initData()
                } else {
                    binding.map.onCreate(null)
                    binding.map.onResume()
                    binding.map.getMapAsync(this)
                }

                // Clearing the flag keeps later resumes from reloading again until the tab is
                // flagged once more.
                MainTabUpdateManager.getInstance().setTabUpdated(TabType.MERCHANT, false)
            }
        } else {
            // Runs on the first resume and after onDestroyView. onCreate gets no saved state, so
            // the map starts fresh each time.
            binding.map.onCreate(null)
            binding.map.onResume()
            binding.map.getMapAsync(this)
        }
    }

    /**
     * The DA listener is installed here, before onResume triggers the first DA load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDaView()
    }

    companion object {
        /**
         * Takes no arguments; the fragment needs nothing from its creator.
         */
        fun newInstance(): MainOpMerchantFragment {
            return MainOpMerchantFragment()
        }

    }
}
