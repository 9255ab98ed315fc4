package com.dorletec.konamoney.screen.mainop2

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.MainOp2MerchantBinding
import app.merchant.map.FenviRixHistory
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantClusterRenderer
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.GoogleLocationFinder
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.utility.KonaLog

class MainOp2MerchantFragment : BaseFragment<MainOp2MerchantBinding>(), MainOp2MerchantContract.View,
    GoogleLocationFinder.OnLocationFinderEvent, OnMapReadyCallback {


    private var pendingCallback: FenviRixHistory? = null
    private var pendingRunnable: Runnable? = null

    private var itemSelectListener: MainOp2MerchantContract.OnSelectItemListener? = null
    private var activityLauncher: ActivityResultLauncher<Intent>? = null

    private var categoryId = ""
    private var bizType = ""
    private var chipCode = ""

    private var forceKaId = ""
    private var selectedMerchant2: Op2PayableMerchant? = null

    private val markerByMerchant2 = mutableMapOf<Op2PayableMerchant, Marker>()

    private val clusterMarkers2 = mutableMapOf<Op2PayableMerchant, Marker>()

    private var isFirstLoad = true

    private lateinit var setRvContents: RecyclerView
    private var clusterRenderer: Op2MerchantClusterRenderer? = null
    private var mapBounds: LatLngBounds? = null
    private lateinit var setMerchantList: List<MainOp2MerchantListData>

    /** back stack - state */
    private val stateManager = Op2MerchantStateManager()
    private var anchorView: View? = null

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Per screen state: first = isFilterAuto, second = isFilterHidden. Missing entries are states
     * never saved.
     */
    private val bottomSheetStates = mutableMapOf<ScreenState, Pair<Boolean, Boolean>>()

    private var isDetailOpen = false

    private var imageView: ImageView? = null

    private var bottomLayout: ConstraintLayout? = null

    private lateinit var backCallback: OnBackPressedCallback

    private var sheetState = BottomSheetBehavior.STATE_HALF_EXPANDED

    private var animator: ValueAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The banner is shown only while a search keyword is set.
        binding.ivBanner.visibility = if (getSearchKeyword().length > 0) View.VISIBLE else View.GONE
        binding.ivBanner.setOnClick {
            // The "{ka_id}" placeholder is filled only when kaId3 is non-empty; otherwise the tap
            // does nothing.
            if (kaId3.length > 0) { ActivityUtil.openCustomTab(hostActivity, merchantKeyword.replace("{ka_id}", kaId3)) }
        }

        backCallback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The back action runs 200 ms after the press, so the fragment's state is checked
                // when the action runs, not at the press.
                MainThreadHandler().postDelayed({
                    if (!isVisible || !isResumed) {
                        // Disabling this callback for the duplicate dispatch lets the press reach
                        // the next handler instead of re-entering here; it is re-enabled right
                        // after.
                        isEnabled = false
                        requireActivity().onBackPressed()
                        isEnabled = true
                        return@postDelayed
                    }

                    KonaLog.d("BackPress", "Fragment에서 백버튼 눌림!")

                    // SEARCH has no bottom sheet, so a back press there goes straight to the state
                    // stack.
                    val sheetBehavior = when (stateManager.currentState) {
                        ScreenState.MAP -> mapBehavior
                        ScreenState.SEARCH -> null
                        ScreenState.SEARCH_DETAIL -> detailBehavior
                        ScreenState.APPLINK_DETAIL -> detailBehavior
                        ScreenState.DETAIL -> detailBehavior
                        ScreenState.FILTERED -> filteredBehavior
                    }

                    // An expanded sheet only drops to half height; the screen state changes on a
                    // later press.
                    if (sheetBehavior != null && sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        KonaLog.d("BackPress", "BottomSheetBehavior.STATE_EXPANDED")
                        return@postDelayed
                    }

                    if (!stateManager.goBack()) {
                        // Stays disabled until backStateListener re-enables it, so later presses
                        // go to the host.
                        isEnabled = false
                        hostActivity.onBackPressed()
                        KonaLog.d("BackPress", "!goBack()")
                        return@postDelayed
                    }

                    KonaLog.d("BackPress", "goBack()")

                }, 200)
            }
        }

        (hostActivity as AppCompatActivity)
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backCallback)

        // The state manager decides whether this fragment intercepts back presses.
        stateManager.backStateListener = { enabled ->
            backCallback.isEnabled = enabled
        }

        stateManager.stateListener = { newState, oldState, isClearFilter ->
            applyScreenState(newState, oldState, isClearFilter)
        }

        updateScreen(stateManager.currentState, null, null)

        initLayout()
    }

    fun scrollToMerchantList(isSmooth: Boolean) {
        val isFilterAuto = getBottomSheetState().first
        val fullScreen = stateManager.currentState == ScreenState.DETAIL
                || stateManager.currentState == ScreenState.SEARCH_DETAIL
                || stateManager.currentState == ScreenState.APPLINK_DETAIL
        val checkList = setMerchantList.any { it.listType == MainOp2MerchantListData.ListType.EMPTY }
        // An EMPTY row forces the scroll unless the screen code is 4.
        val checkSearch = checkList && getScreenCode() != 4

        // Otherwise scrolling needs a non-detail state, screen code 3 and a filter that is not
        // auto.
        if (!checkSearch && (fullScreen || getScreenCode() != 3 || isFilterAuto)) return

        val position = setMerchantList.indexOfFirst { it.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE }

        if (isSmooth) setRvContents.smoothScrollToPosition(position)
        else setRvContents.scrollToPosition(position)

        binding.groupMapTopContents.show()
        binding.clFilteredTopContents.show()
        binding.vFilteredBorder.show()
        binding.hsTag.show()

        // The filter state is saved under the current screen state, replacing any earlier value.
        saveFilterState(isFilterAuto = false, isFilterHidden = true)

        updateBottomSheetOffset()
    }

    fun setMerchantFilter(categoryId: String, merchantId: String, konaPlaceNo: String, forceKaId: String) {
        this.categoryId = categoryId
        // merchantId is kept as bizType and konaPlaceNo as chipCode.
        this.bizType = merchantId
        this.chipCode = konaPlaceNo
        this.forceKaId = forceKaId

        // A non-empty chipCode alone never marks the merchant tab updated.
        if (forceKaId.isNotEmpty() || categoryId.isNotEmpty() || merchantId.isNotEmpty() ||
                (merchantId.isNotEmpty() && chipCode.isNotEmpty())) {
            MainTabUpdateManager.getInstance().setTabUpdated(TabType.MERCHANT_MAP, true)
        }
    }

    fun saveFilterState(isFilterAuto: Boolean, isFilterHidden: Boolean) {
        bottomSheetStates[stateManager.currentState] = Pair(isFilterAuto, isFilterHidden)
    }

    // 태그 영역을 기준 뷰 아래로 옮기되 프레임 밖으로 나가지 않게 제한
    fun updateBottomSheetOffset(isLimit: Boolean = false): Float {
        // Offsets are relative to the tag row's parent. With anchor bottom 400, sheet origin 100,
        // root top 100, root height 450 and row height 200: min 300, max 250, so the row sits at
        // 250 and the remaining 50 goes to setSheetTranslation.
        val root = binding.frameLayout
        val bottomSheet = binding.hsTag

        val anchorLocation = IntArray(2)
        // With no anchor the location stays 0 and the height counts as 0, so minOffset is usually
        // negative and nothing moves.
        anchorView?.getLocationOnScreen(anchorLocation)
        val anchorBottom = anchorLocation[1] + (anchorView?.height ?: 0)

        val sheetLocation = IntArray(2)
        bottomSheet.getLocationOnScreen(sheetLocation)
        // Subtracting the current y gives the row's untranslated top, so repeated calls do not add
        // up.
        val sheetTop = sheetLocation[1] - bottomSheet.y.toInt()

        val minOffset = (anchorBottom - sheetTop).toFloat()

        val rootLocation = IntArray(2)
        root.getLocationOnScreen(rootLocation)
        val maxOffset = (rootLocation[1] + root.height - bottomSheet.height - sheetTop).toFloat()

        val finalOffset = minOf(minOffset, maxOffset)

        // A negative result leaves the row where it is, but it is still returned to the caller.
        if (finalOffset >= 0) {
            if (isLimit) {
                bottomSheet.y = finalOffset
            } else {
                // Without the limit, any part of minOffset that does not fit under the root bottom
                // is passed to setSheetTranslation instead.
                if (minOffset <= finalOffset) {
                    bottomSheet.y = finalOffset
                } else {
                    val newOffset = minOffset - finalOffset
                    setSheetTranslation(newOffset)
                }
            }
        }

        return finalOffset
    }

}
