/*
 * Lets the user pick a taxi product for the start and end addresses from the launching intent,
 * prices each product, and opens the calling screen with the choice. Loading is a chain of
 * presenter callbacks: setupContent asks for easy-pay cards, setEasyPayCardList checks the route
 * and asks for service info, setServiceInfoList builds allCars and runs the route and fare search,
 * which asks for prepaid cards, and setPrepaidCardList fills the sheet. Selecting a car sets
 * targetTaxiCarData and reloads coupons, penalty policy and the payment view. The call button then
 * runs a pay simulation before submitCall.
 */
package kr.co.norsano.screen.taxi

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import app.binding.TaxiSelectBinding
import app.logging.AppLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.*
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import kr.co.norsano.enums.taxi.PointType2
import kr.co.norsano.enums.taxi.CallOptionType
import kr.co.norsano.enums.taxi.CarPosition
import kr.co.norsano.enums.taxi.RouteSearchOption
import kr.co.norsano.data.mas.CallOptionData
import kr.co.norsano.data.mas.FareSurchargeEntityData
import kr.co.norsano.data.mas.PenaltyFeePolicyData
import kr.co.norsano.data.mas.ServiceInfoEntityData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.mas.req.CheckPayableExtData
import kr.co.norsano.data.mas.req.CheckPayableReqData
import kr.co.norsano.data.mas.req.ServiceSearchReqData
import kr.co.norsano.data.taxi.CheckPayableExtData2
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.data.taxi.TaxiCallCarData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.data.taxi.TaxiExpectedFare
import kr.co.norsano.data.taxi.TaxiPayableData
import kr.co.norsano.data.taxi.TaxiRouteData
import kr.co.norsano.enums.mas.TaxiPaymentMethod
import kr.co.norsano.enums.taxi.TaxiAreaCode
import kr.co.norsano.enums.taxi.TaxiDistrictCode
import kr.co.norsano.screen.taxi.adapter.TaxiCarSelectAdapter
import kr.co.norsano.screen.taxi.contract.TaxiCarSelectAdapterContract
import kr.co.norsano.screen.taxi.contract.TaxiSelectContract
import kr.co.norsano.screen.taxi.dialog.TaxiAlertDialog
import kr.co.norsano.screen.taxi.dialog.TaxiAutoRechargeFailDialog
import kr.co.norsano.screen.taxi.dialog.TaxiCarEmptyDialog
import kr.co.norsano.screen.taxi.dialog.TaxiOutDistSurchargeNoticeDialog
import kr.co.norsano.screen.taxi.dialog.TaxiPenaltyFeeInfoDialog
import kr.co.norsano.screen.taxi.dialog.TaxiSelectSurgePriceDialog
import kr.co.norsano.screen.taxi.dialog.TaxiSurgeNoticeDialog
import kr.co.norsano.util.TaxiAppUtil
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.PrefUtils
import kr.co.norsano.util.UiUtils
import kr.co.norsano.util.MapErrorLogger
import kr.co.norsano.util.TaxiEnvHelper
import kr.co.norsano.ext.orDefault
import kr.co.norsano.ext.toSpanned
import kr.co.eldalor.exception.SearchError
import kr.co.eldalor.mapsdk.MapSDK
import kr.co.eldalor.mzwtaxifarelib.MzwTaxiFare
import kr.co.eldalor.mzwtaxifarelib.MzwTaxiFareModel
import kr.co.eldalor.mzwtaxifarelib.beans.ExpectedFareType
import kr.co.eldalor.mzwtaxifarelib.beans.TaxiCostInfo
import kr.co.eldalor.mzwtaxifarelib.listener.OnSearchRouteListener
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.LinkedHashSet
import kotlin.math.ceil

class TaxiSelectActivity : TaxiBaseActivity<TaxiSelectBinding>(), TaxiSelectContract.View {

    /**
     * Required extra: if it is missing, the !! throws on first access. callAddressData below
     * follows the same rule.
     */
    private val servicePolicyData: ServicePolicyEntityData by lazy {
        intent.getSerializableExtraCompat("taxi_policy", ServicePolicyEntityData::class.java)!!
    }
    private val callAddressData: TaxiCallAddressData by lazy {
        intent.getSerializableExtraCompat("taxi_call_address", TaxiCallAddressData::class.java)!!
    }
    /**
     * Optional car chosen on an earlier screen. setCarList preselects the list item with the same
     * name, or uses this object itself when no name matches.
     */
    private val selectedTaxiCarData: TaxiCarData? by lazy {
        intent.getSerializableExtraCompat("taxi_car_data", TaxiCarData::class.java)
    }
    private val selectPresenter: TaxiSelectContract.Presenter by lazy { TaxiSelectPresenter(this) }
    /**
     * Lazy so that onTaxiCarSelectListener, declared further down, is already initialized when the
     * adapter is first built.
     */
    private val taxiCarSelectAdapter: TaxiCarSelectAdapter by lazy { TaxiCarSelectAdapter(onTaxiCarSelectListener) }
    /**
     * One dialog instance is reused for every car. applyPenaltyPolicy stores the current policy on
     * it, and onCarNoticeCancelFee shows it only when that policy has penalties.
     */
    private val taxiPenaltyFeeInfoDialog by lazy { TaxiPenaltyFeeInfoDialog(this) }

    // 확장 가능한 뷰 위에 배치된 바텀시트 behavior 객체
    private val sheetBehaviorCarSelect: BottomSheetBehavior<ConstraintLayout> by lazy {
        BottomSheetBehavior.from(binding.includeCarSelect.root)
    }
    /**
     * Toggled between MEDIUM and EXPANDED by the sheet callback in initListener.
     * adjustListMaxHeight and updateSheetOffset read it to pick the list cap and the expanded
     * offset.
     */
    private var sheetLevel = BottomSheetLevel.MEDIUM

    /**
     * Replaced by setPrepaidCardList. computeHourlyRate reads its userCustom status, and
     * updatePaymentView hands it to the adapter.
     */
    private var cardSummary: KonaCardSummaryData = KonaCardSummaryData()
    /**
     * Every car built by setServiceInfoList, in the same order as the cost list given to
     * MzwTaxiFare, so an index in a fare response maps straight to an entry here. setCarList
     * filters it by district, and submitCall searches it for the other-district counterpart.
     */
    private var allCars = mutableListOf<TaxiCarData>()

    /**
     * NORMAL when at most one district has products, START when both do. The toggle in setCarList
     * then flips it between START and END, and submitCall turns it into the start/end car pairing.
     */
    private var callMode = CarPosition.NORMAL

    private var prepaidCardList: List<PrepaidCardData> = mutableListOf()
    private var easyPayCardList: List<EasyCardInfoData> = mutableListOf()
    /**
     * Starts as KONA_AUTO and is replaced by the request-4085 result in onActivityResult. It
     * decides the simulation in checkCall, the par in requestPayment and submitCall, and the
     * coupon notice.
     */
    private var paymentMethod = TaxiPaymentMethod.KONA_AUTO
    /**
     * Coupon and point choices for the selected car. initCallPaymentInfo resets it to an empty
     * object on each selection, and the request-4085 result replaces it.
     */
    private var payableExtData = CheckPayableExtData2()

    /**
     * Filled by the route search response and sorted by searchOption. Only OPTIMUM is requested,
     * and it converts to RECOMMAND, which is the routeSearchOption used below when drawing the
     * route and when building the route JSON in submitCall.
     */
    private var routeList = mutableListOf<TaxiRouteData>()
    private var routeSearchOption = RouteSearchOption.RECOMMAND

    private var couponList = mutableListOf<CouponBoxItemData>()

    /**
     * True from a selection (or a preselection in setCarList) until release. It gates the call
     * button, the wallet button and the start of surge polling.
     */
    private var carSelectable = false

    /**
     * Pixel values set by setupFareSizes from the screen height. They stay 0 until it runs, which
     * is why setupContent calls it in onCreate before any sheet sizing.
     */
    private var expandedOffset = 0
    private var collapsedOffset = 0
    private var thresholdHigh = 0
    private var thresholdMid = 0
    private var thresholdLow = 0
    /**
     * Set by onTaxiSelection or by the preselection in setCarList. Reading it before either has
     * run throws UninitializedPropertyAccessException, which is why the call and wallet buttons
     * check carSelectable first.
     */
    private lateinit var targetTaxiCarData: TaxiCarData
    /**
     * Default to the last card of each loaded list. The request-4085 result can replace them,
     * possibly with null. They supply the par sent to the simulation, the wallet screen and the
     * calling screen.
     */
    private var prepaidCard: PrepaidCardData? = null
    private var easyCardInfo: EasyCardInfoData? = null

    /**
     * Set at the start of setServiceInfoList(data, map) and cleared by hideLoading in the
     * successful route callback. While it is set, onBackPressed shows the loading dialog instead
     * of leaving.
     */
    private var loading = false
    /**
     * Kept so that onDestroy can dismiss the notice if it is still open.
     */
    private var surgeNoticeDialog: TaxiSurgeNoticeDialog? = null

    /**
     * Selects the text, background and buttons in showSnackbar. CAR_FIRST and SURGE hide
     * themselves after 3 s. ONLY_AUTOPAY and USE_COUPON stay until hidden, closed or replaced.
     */
    enum class SnackbarType {
        CAR_FIRST,
        ONLY_AUTOPAY,
        USE_COUPON,
        SURGE,
    }

    private val onTaxiCarSelectListener = object : TaxiCarSelectAdapterContract.OnTaxiCarSelectListener {
        // Order matters here: the button and target are set before the surge check so the location
        // callback can compare against the new target. Payment info is loaded last, either at once
        // or after the first-time coach mark.
        override fun onTaxiSelection(position: Int, data: TaxiCarData) {
            FirebaseAnalyticsUtil.logEvent("path_user_product_num", "select_product", data.name)

            binding.btnCall.isClickable = true
            carSelectable = true

            targetTaxiCarData = data
            taxiCarSelectAdapter.setSelectedIndex(position)

            // 유료호출인 경우 배차로직
            if (targetTaxiCarData.callOptionType == CallOptionType.SURGE) {
                // The car is captured so the reply can tell whether it is still the selection. The
                // location reply may arrive after the user picked another car, released this one
                // or left the foreground, and polling starts only if none of that happened.
                val surgeCar = targetTaxiCarData
                selectPresenter.getCallableVehicleLocationByGps(surgeCar, callAddressData) {
                    if (carSelectable && targetTaxiCarData === surgeCar &&
                        lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                    ) {
                        pollingActive = true
                        schedulePolling()
                    }
                }
            } else if (pollingActive) {
                // Moving from a surge car to a non-surge car stops the polling and the vehicle
                // motion started for the earlier selection.
                pollingActive = false
                resetPolling()
                stopVehicleMotion()
            }

            // The tooltip flag is written before the coach mark is shown, so the mark appears only
            // while the stored flag is unset. On that first time, initCallPaymentInfo is postponed
            // until the mark is dismissed after 3 s or tapped.
            if (!PrefUtils.getBoolean2(
                    this@TaxiSelectActivity,
                    "pref.taxi",
                    "key.taxi.wallet.tooltip"
                )
            ) {
                // 최초 선택 시 결제수단 툴팁 출력
                PrefUtils.putBoolean(
                    this@TaxiSelectActivity,
                    "pref.taxi",
                    "key.taxi.wallet.tooltip",
                    true
                )
                binding.layoutCoachMark.visible()
                binding.layoutWallet.setBackgroundResource(R.drawable.taxi_rectangle_secondary_all_30)
                // Any message sent here reaches coachMarkHandler, which hides the mark and loads
                // payment info. Tapping the mark removes this message first, so the load runs
                // once.
                coachMarkHandler.sendEmptyMessageDelayed(0, 3000)
            } else {
                initCallPaymentInfo()
            }
        }

        // Clears the selection: coupons are dropped, the button gets its disabled look, the
        // highlight is removed with -1, and surge polling stops. targetTaxiCarData still holds the
        // old car, but carSelectable false keeps the call and wallet paths from using it.
        override fun onTaxiRelease() {
            binding.btnCall.isClickable = true
            carSelectable = false

            couponList.clear()
            setupDefaultCallButton()

            taxiCarSelectAdapter.setSelectedIndex(-1)
            taxiCarSelectAdapter.notifyDataSetChanged()

            if (pollingActive) {
                pollingActive = false
                resetPolling()
                stopVehicleMotion()
            }
        }

        // Opens the surge fee picker for targetTaxiCarData. Its result is written into
        // userCallFee.
        override fun onChangeSurgePrice() {
            showSurgePriceDialog()
        }

        override fun onCarNoticeSurge() {
            // Stored in surgeNoticeDialog so onDestroy can dismiss it. Both buttons do nothing
            // beyond closing it.
            surgeNoticeDialog = TaxiSurgeNoticeDialog.Builder(this@TaxiSelectActivity).setPositiveListener { }
                .setNegativeListener { }
                .setCancelable(false)
                .show()
        }

        override fun onCarNoticeCancelFee(position: Int) {
            if (taxiPenaltyFeeInfoDialog.hasPenalties()) {
                taxiPenaltyFeeInfoDialog.setCancelable(false)
                taxiPenaltyFeeInfoDialog.show()
            }
        }
    }

    companion object {
        /**
         * Points to the live instance from onCreate until onDestroy, which gives code outside this
         * class a way to reach the open screen.
         */
        var selectActivity: TaxiSelectActivity? = null
    }

    /**
     * Handles every message the same way: it restores the wallet background and loads payment info
     * for the selected car. Returning true marks the message as handled.
     */
    private val coachMarkHandler = Handler(Looper.getMainLooper()) {
        binding.layoutCoachMark.gone()
        binding.layoutWallet.setBackgroundResource(R.drawable.taxi_rectangle_61323434_all_30)
        initCallPaymentInfo()
        true
    }

    private val onMapBasicCallBackListener = object : OnMapBasicCallBackListener {
        override fun onDisableScrollWithZoomLevelEvent(zoomLevel: Float, la: Double, lo: Double) {}
    }

    /**
     * Cleared by release, by a non-surge selection, by onPause and by onDestroy. Each of these
     * also removes the pending poll and stops vehicle motion.
     */
    internal var pollingActive = false
    private val vehicleLocationHandler by lazy { MainThreadHandler() }

    // 유료호출 차량 위치 주기적 갱신
    private val updateVehicleRunnable = Runnable {
        // Each poll asks for the location again and queues the next poll from the reply only while
        // pollingActive is true. Clearing the flag ends the loop even if a reply is already in
        // flight.
        selectPresenter.getCallableVehicleLocationByGps(targetTaxiCarData, callAddressData) {
            if (pollingActive) schedulePolling()
        }
    }

    /**
     * Picks the fare region mode for the route search from the card policy and the destination
     * district. An Incheon policy with a destination outside IC000 gives DO. A Cheonan policy
     * outside CN012, or a Gyeonggi policy outside GG044, gives SIGUNGU. A destination inside the
     * home district, or any other policy, gives NONE, and the first matching policy check wins.
     */
    private fun resolveExpectedFareType(): ExpectedFareType {
        var expectedType = ExpectedFareType.NONE
        if (TaxiAppUtil.isIncheonCard(servicePolicyData)) { // Incheon policy
            if (callAddressData.endAddress.mainAreaCode != TaxiDistrictCode.IC000.toString()) {
                expectedType = ExpectedFareType.DO
            }
        } else if (TaxiAppUtil.isCheonanCard(servicePolicyData)) { // Cheonan policy
            if (callAddressData.endAddress.mainAreaCode != TaxiDistrictCode.CN012.toString()) {
                expectedType = ExpectedFareType.SIGUNGU
            }
        } else if (TaxiAppUtil.isGyeonggiCard(servicePolicyData)) { // Paju policy
            if (callAddressData.endAddress.mainAreaCode != TaxiDistrictCode.GG044.toString()) {
                expectedType = ExpectedFareType.SIGUNGU
            }
        }

        return expectedType
    }

    /**
     * Uses the same policy order as resolveExpectedFareType and falls back to UNKNOWN when none of
     * the three card checks match. Both values go into the same route search request.
     */
    private fun resolveAreaCode(): Int {
        var code = TaxiAreaCode.UNKNOWN.code
        if (TaxiAppUtil.isIncheonCard(servicePolicyData)) {
            code = TaxiAreaCode.INCHEON.code
        } else if (TaxiAppUtil.isCheonanCard(servicePolicyData)) {
            code = TaxiAreaCode.CHEONAN.code
        } else if (TaxiAppUtil.isGyeonggiCard(servicePolicyData)) {
            code = TaxiAreaCode.PARJU.code
        }
        return code
    }

    /**
     * Sets the start/end address texts and requests the easy pay card list
     */
    private fun setupContent() {
        binding.tvStartAddress.text = callAddressData.startAddress.address
        binding.tvEndAddress.text = callAddressData.endAddress.address

        setupDefaultCallButton()
        // Must run before setCarList and the sheet callback, because the offsets and thresholds it
        // fills start at 0.
        setupFareSizes()

        // Starts the loading chain; the card list reply continues in setEasyPayCardList.
        selectPresenter.getEasyPayCardList()
    }

    /**
     * Assuming dpToPx gives 1 px per dp on a 2000 px screen: expandedOffset is 2000-68-72=1860 and
     * collapsedOffset is 2000-68-144=1788. thresholdHigh is 2000-68-216=1716 (three 72 dp rows)
     * and thresholdMid is 1644. thresholdLow is 80*2.5 plus 108, giving 308. The thresholds choose
     * the map zoom in onStateChanged, and the offsets set the sheet's expanded offset and list
     * cap.
     */
    fun setupFareSizes() {
        val topHeight = UiUtils.dpToPx(this, 68f)
        val expandedGap = UiUtils.dpToPx(this, 72f)
        val collapsedGap = UiUtils.dpToPx(this, 144f)
        val itemHeight = UiUtils.dpToPx(this, 72f)
        val height = screenHeight
        expandedOffset = height - topHeight - expandedGap
        collapsedOffset = height - topHeight - collapsedGap
        thresholdHigh = height - topHeight - itemHeight * 3
        thresholdMid = height - topHeight - itemHeight * 4
        val listMargin = UiUtils.dpToPx(this, 36f) + UiUtils.dpToPx(this, 72f)
        thresholdLow = (UiUtils.dpToPx(this, 80f) * 2.5).toInt() + listMargin
    }

    /**
     * Only restyles the button, wallet and snackbar to the idle look. Clickability and enabled
     * state are left to the callers.
     */
    fun setupDefaultCallButton() {
        binding.btnCall.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
        binding.btnCall.setBackgroundResource(R.drawable.taxi_btn_disable)
        binding.layoutWallet.setBackgroundResource(R.drawable.taxi_rectangle_61323434_all_30)
        binding.includeCarSelect.layoutSnackbar.gone()
    }

    // 인천 정책에서 출발지가 IC001/IC009 지역인 경우 호출 불가 경로인지 확인
    private fun isRestrictedRoute(): Boolean {
        if (TaxiAppUtil.isIncheonCard(servicePolicyData)) {
            val startAreaCode = callAddressData.startAddress.mainAreaCode
            val isStartRestricted = if (startAreaCode == TaxiDistrictCode.IC001.toString()) {
                true
            } else {
                startAreaCode == TaxiDistrictCode.IC009.toString()
            }
            val endAreaCode = callAddressData.endAddress.mainAreaCode
            val isEndRestricted = if (endAreaCode == TaxiDistrictCode.IC001.toString()) {
                true
            } else {
                endAreaCode == TaxiDistrictCode.IC009.toString()
            }
            if (isStartRestricted && callAddressData.endAddress.mainAreaCode != TaxiDistrictCode.IC000.toString()) {
                return true
            }
            if (isStartRestricted && isEndRestricted) {
                return true
            }
        }
        return false
    }

    // 마지막 배차 시각으로부터 30분 이내인지 확인
    fun isDispatchTimeValid(): Boolean {
        // A stored value of 0 or less means no dispatch is recorded. Example: a dispatch stored at
        // 10:00:00 gives true until just before 10:30:00, since 1,800,000 ms is 30 minutes.
        // setServiceInfoList keeps SURGE products only while this is true.
        val dispatchTime = PrefUtils.getLong2(this, "pref.taxi", "key.taxi.dispatch.time")
        if (dispatchTime <= 0L) {
            AppLogger.debug("kTaxi: TaxiSelect getDispatcherTime = $dispatchTime")
            return false
        }
        AppLogger.debug(
            "kTaxi: TaxiSelect callDispatcherDate = " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dispatchTime)
        )
        return dispatchTime + 1800000L > System.currentTimeMillis()
    }

    fun hasSurgeCar(): Boolean {
        // Reads the adapter's current items, so it reflects the list setCarList has just filled,
        // including a district-filtered list in START mode.
        val itemCount = taxiCarSelectAdapter.itemCount
        for (i in 0 until itemCount) {
            if (taxiCarSelectAdapter.getItem(i).callOptionType == CallOptionType.SURGE) {
                return true
            }
        }
        return false
    }

    private fun resetPolling() {
        // Removes messages queued with code 0 on the polling handler. schedulePolling calls it
        // before each post.
        vehicleLocationHandler.removeMessages(0)
    }

    internal fun schedulePolling() {
        // Clearing before posting means a repeated call replaces the queued poll instead of adding
        // a second one. The delay comes from TaxiBaseActivity.DELAY_POLLING.
        resetPolling()
        vehicleLocationHandler.postDelayed(updateVehicleRunnable, TaxiBaseActivity.DELAY_POLLING)
    }

    fun showCarSelectSheet() {
        // Sizes the list first and pins the sheet at the collapsed offset with a 650 px peek. The
        // sheet is hidden, then 100 ms later it is made non-hideable and expanded, so it rises
        // from hidden and cannot be swiped away afterwards.
        adjustListMaxHeight()
        sheetBehaviorCarSelect.isFitToContents = true
        sheetBehaviorCarSelect.peekHeight = 650
        sheetBehaviorCarSelect.expandedOffset = collapsedOffset
        sheetBehaviorCarSelect.state = BottomSheetBehavior.STATE_HIDDEN
        MainThreadHandler().postDelayed({
            sheetBehaviorCarSelect.isHideable = false
            sheetBehaviorCarSelect.state = BottomSheetBehavior.STATE_EXPANDED
        }, 100L)
    }

    fun updateCallButtonState() {
        // Reads targetTaxiCarData, so a car must be selected. A non-auto-pay method on any option
        // car (not NORMAL) hides the call button, widens the wallet to the screen width minus 20
        // dp with its label, and posts ONLY_AUTOPAY. Otherwise the button is shown enabled and the
        // wallet shrinks to 52 dp.
        binding.layoutWallet.setBackgroundResource(R.drawable.taxi_rectangle_secondary_all_30)
        // 자동결제가 아닌 경우 유료호출 차량은 호출 불가
        if (!targetTaxiCarData.isAutoPay && targetTaxiCarData.callOptionType != CallOptionType.NORMAL) {
            binding.btnCall.gone()
            binding.layoutWallet.setWidth(screenWidth - UiUtils.dpToPx(this, 20f))
            binding.tvWallet.visible()
            showSnackbar(SnackbarType.ONLY_AUTOPAY)
            return
        }
        binding.btnCall.visible()
        binding.layoutWallet.setWidth(UiUtils.dpToPx(this, 52f))
        binding.tvWallet.gone()
        binding.btnCall.apply {
            setTextStyle(R.style.f_taxi_on_primary_14R)
            setBackgroundResource(R.drawable.taxi_btn_enable)
            isEnabled = true
        }
    }

    fun setCarList() {
        // Called from setPrepaidCardList once cards are known. It fills the adapter for the
        // current callMode, applies any preselection from the intent, and then slides the sheet
        // in.
        binding.includeCarSelect.recyclerView.apply {
            adapter = taxiCarSelectAdapter
            setMargin(bottom = 0)
            scrollToPosition(0)
        }

        if (callMode != CarPosition.NORMAL) {
            // START mode means both districts have products, so a toggle lets the user list
            // destination-district cars instead. The label uses that district's display name from
            // the policy, or an empty name when the policy has none.
            val displayName = servicePolicyData.serviceDistrict
                .firstOrNull { it.district == callAddressData.endAddress.mainAreaCode }
                ?.displayName ?: ""
            binding.includeCarSelect.tvCarChange.text = getString(R.string.taxi_select_car_change, displayName)

            // true: 도착지 차량, false: 출발지 차량
            val selectType: (Boolean) -> Unit = { isEndArea ->
                taxiCarSelectAdapter.clearItems()
                if (isEndArea) {
                    callMode = CarPosition.END
                    taxiCarSelectAdapter.addItems(
                        allCars.filter { it.district == callAddressData.endAddress.mainAreaCode }.toList()
                    )
                } else {
                    callMode = CarPosition.START
                    taxiCarSelectAdapter.addItems(
                        allCars.filter { it.district == callAddressData.startAddress.mainAreaCode }.toList()
                    )
                }
                taxiCarSelectAdapter.setPaymentMethod(paymentMethod)
                taxiCarSelectAdapter.notifyDataSetChanged()
            }

            binding.includeCarSelect.layoutTaxiCarChange.visible()
            // Each tap flips both the checkbox and the list. Switching to destination cars also
            // attaches the out-of-district surcharge notice, unless a dialog with that tag is
            // already attached.
            binding.includeCarSelect.layoutTaxiCarChange.setOnClickListener {
                val checked = binding.includeCarSelect.cbCarChange.isChecked
                binding.includeCarSelect.cbCarChange.isChecked = !checked
                selectType(!checked)
                if (!checked) {
                    supportFragmentManager.let { fragmentManager ->
                        val tag = TaxiOutDistSurchargeNoticeDialog::class.java.simpleName
                        if (fragmentManager.findFragmentByTag(tag) as TaxiOutDistSurchargeNoticeDialog? == null) {
                            val taxiOutDistSurchargeNoticeDialog = TaxiOutDistSurchargeNoticeDialog.newInstance(
                                object : CustomBottomSheetDialog.OnDialogSingleCallback {
                                    override fun onCancel() {}
                                    override fun onComplete() {}
                                })
                            taxiOutDistSurchargeNoticeDialog.isCancelable = false
                            fragmentManager.beginTransaction().add(taxiOutDistSurchargeNoticeDialog, tag).commit()
                        }
                    }
                }
            }
            // The list opens with start-district cars, and the lambda sets callMode to START.
            selectType(false)
        } else {
            binding.includeCarSelect.layoutTaxiCarChange.gone()
            taxiCarSelectAdapter.clearItems()
            taxiCarSelectAdapter.addItems(allCars)
            taxiCarSelectAdapter.setPaymentMethod(paymentMethod)
            taxiCarSelectAdapter.notifyDataSetChanged()
        }

        // 이전 화면에서 선택한 차량이 있으면 선택 상태로 설정
        if (selectedTaxiCarData != null) {
            // Matching is by name. With no match, the intent's car becomes the target and the
            // index stays -1, so nothing is highlighted while carSelectable is still true.
            var selectedIndex = -1
            for (i in 0 until taxiCarSelectAdapter.itemCount) {
                if (selectedTaxiCarData!!.name == taxiCarSelectAdapter.getItem(i).name) {
                    selectedIndex = i
                    break
                }
            }
            carSelectable = true
            targetTaxiCarData = if (selectedIndex >= 0) taxiCarSelectAdapter.getItem(selectedIndex) else selectedTaxiCarData!!
            initCallPaymentInfo()
            taxiCarSelectAdapter.setSelectedIndex(selectedIndex)
        }

        // The surge check runs after the list is filled, because hasSurgeCar reads the adapter.
        showCarSelectSheet()
        if (hasSurgeCar()) {
            showSnackbar(SnackbarType.SURGE)
        }
    }

    fun adjustListMaxHeight() {
        // Caps the list at the current level's offset minus 108 dp (36 + 72) of header space. With
        // 1 px per dp on a 2000 px screen, that is 1752 px when EXPANDED and 1680 px otherwise.
        val listMargin = UiUtils.dpToPx(this, 36f) + UiUtils.dpToPx(this, 72f)
        if (sheetLevel == BottomSheetLevel.EXPANDED) {
            binding.includeCarSelect.layoutRecyclerView.maxHeight = expandedOffset - listMargin
        } else {
            binding.includeCarSelect.layoutRecyclerView.maxHeight = collapsedOffset - listMargin
        }
    }

    fun showCarEmptyDialog(type: TaxiCarEmptyDialog.TYPE) {
        // Ends this screen: it cannot be cancelled and both callbacks finish the activity. The tag
        // check keeps a second call from adding another copy. Types are chosen in
        // setServiceInfoList and setEasyPayCardList.
        val tag = TaxiCarEmptyDialog::class.java.simpleName
        if (supportFragmentManager.findFragmentByTag(tag) as TaxiCarEmptyDialog? == null) {
            TaxiCarEmptyDialog.newInstance(type, servicePolicyData,
                object : CustomBottomSheetDialog.OnDialogSingleCallback {
                    override fun onCancel() {
                        finish()
                    }

                    override fun onComplete() {
                        finish()
                    }
                }).apply {
                isCancelable = false
            }.also {
                supportFragmentManager.beginTransaction().add(it, tag).commit()
            }
        }
    }

    private fun showSnackbar(type: SnackbarType) {
        // Both buttons are hidden first, so buttons from an earlier USE_COUPON notice do not show
        // with other types. The layout is made visible after the switch.
        binding.includeCarSelect.btnSnackbar.gone()
        binding.includeCarSelect.btnSnackbarClose.gone()
        when (type) {
            SnackbarType.CAR_FIRST -> {
                binding.includeCarSelect.layoutSnackbar.setBackgroundResource(R.drawable.taxi_snackbar_black)
                binding.includeCarSelect.tvSnackbarTitle.setTextStyle(R.style.f_taxi_f2f3f3_14R)
                binding.includeCarSelect.tvSnackbarTitle.text = getString(R.string.taxi_select_notice_car_first)
                Handler(Looper.getMainLooper()).postDelayed({ hideCarFirstSnackbar() }, 3000L)
            }

            SnackbarType.ONLY_AUTOPAY -> {
                binding.includeCarSelect.layoutSnackbar.setBackgroundResource(R.drawable.taxi_snackbar_error)
                binding.includeCarSelect.tvSnackbarTitle.setTextStyle(R.style.f_taxi_f2f3f3_14R)
                binding.includeCarSelect.tvSnackbarTitle.text = getString(
                    R.string.taxi_select_notice_only_autopay,
                    EnvAccess.getServiceName(),
                    servicePolicyData.svcName
                )
            }

            SnackbarType.USE_COUPON -> {
                binding.includeCarSelect.layoutSnackbar.setBackgroundResource(R.drawable.taxi_snackbar_white)
                binding.includeCarSelect.tvSnackbarTitle.setTextStyle(R.style.f_taxi_1a1a1a_14R)
                binding.includeCarSelect.tvSnackbarTitle.text = getString(R.string.taxi_select_notice_coupon)
                binding.includeCarSelect.btnSnackbar.visible()
                binding.includeCarSelect.btnSnackbarClose.visible()
                binding.includeCarSelect.btnSnackbarClose.onSingleClick {
                    binding.includeCarSelect.layoutSnackbar.gone()
                }
            }

            SnackbarType.SURGE -> {
                binding.includeCarSelect.layoutSnackbar.setBackgroundResource(R.drawable.taxi_snackbar_white)
                binding.includeCarSelect.tvSnackbarTitle.setTextStyle(R.style.f_taxi_1a1a1a_14R)
                binding.includeCarSelect.tvSnackbarTitle.setSpannedText(
                    getString(R.string.taxi_select_notice_surge).toSpanned()
                )
                Handler(Looper.getMainLooper()).postDelayed({ hideSurgeSnackbar() }, 3000L)
            }
        }
        binding.includeCarSelect.layoutSnackbar.visible()
    }

    private fun showSurgePriceDialog() {
        // Adds at most one picker, checked by tag. Completing writes the chosen fee into
        // targetTaxiCarData.userCallFee and redraws the list, while cancel changes nothing.
        val tag = TaxiSelectSurgePriceDialog::class.java.simpleName
        val dialog = supportFragmentManager.findFragmentByTag(tag) as TaxiSelectSurgePriceDialog?

        if (dialog == null) {
            TaxiSelectSurgePriceDialog.newInstance(targetTaxiCarData,
                object : TaxiSelectSurgePriceDialog.OnDialogSelectSurgeCallback {
                    override fun onComplete(surgePrice: Int) {
                        targetTaxiCarData.userCallFee = surgePrice

                        taxiCarSelectAdapter.notifyDataSetChanged()
                    }

                    override fun onCancel() {

                    }
                }).apply {
                isCancelable = false
            }.also {
                supportFragmentManager.beginTransaction().add(it, tag).commit()
            }
        }
    }

    /**
     * Shows [TaxiAutoRechargeFailDialog] if it is not already shown
     */
    private fun showAutoRechargeFailDialog() {
        val tag = TaxiAutoRechargeFailDialog::class.java.simpleName
        val dialog = supportFragmentManager.findFragmentByTag(tag) as TaxiAutoRechargeFailDialog?

        if (dialog == null) {
            TaxiAutoRechargeFailDialog.newInstance(
                object : CustomBottomSheetDialog.OnDialogSingleCallback {
                    override fun onCancel() {}
                    override fun onComplete() {}
                }
            ).apply {
                isCancelable = false
            }.also {
                supportFragmentManager.beginTransaction().add(it, tag).commit()
            }
        }
    }

    /**
     * Shows the card simulation failure, with the message text and then the code filled into the
     * string resource. It does nothing on confirm.
     */
    private fun showPaySimulationFail(errorCode: String, errorMessage: String){
        TaxiAlertDialog.Builder(this)
            .setTitle(getString(R.string.taxi_dialog_pay_simulation_fail_title))
            .setMessage(getString(R.string.taxi_dialog_pay_simulation_fail_message, errorMessage, errorCode))
            .setSingleAction(true)
            .setPositive(getString(R.string.text_confirm))
            .setPositiveListener { _, _ -> }
            .setCancelable(false)
            .show()
    }

    /**
     * Runs after the call button was made unclickable. KONA_AUTO and CREDIT_AUTO first simulate a
     * payment of expectedFareAmt and call submitCall only on success. Any other method goes
     * straight to submitCall. A failure makes the button clickable again, except for code
     * 46_0010_009 under KONA_AUTO, which opens auto-recharge and leaves the outcome to the
     * request-4086 result.
     */
    private fun checkCall() {
        when (paymentMethod) {
            TaxiPaymentMethod.KONA_AUTO -> {
                CheckPayableReqData().apply {
                    amount = targetTaxiCarData.expectedFareAmt
                    kaId = servicePolicyData.kaId
                    prepaidCard?.let { par = it.par }
                    val extData = payableExtData
                    // Coupon and point fields are sent only when payableExtData flags them, so the
                    // simulated charge reflects the chosen discounts.
                    if (extData.isCoupon) {
                        couponId = extData.couponId
                        couponNo = extData.couponNo
                    }
                    if (extData.isCash || extData.isPoint) {
                        pointList = extData.pointList
                    }
                    this.reqPayMethod = TaxiPaymentMethod.KONA_AUTO.type
                }.also {
                    selectPresenter.requestPaySimulation(it, prepaidCard, {
                        submitCall()
                    }, {
                            errorCode->
                        if(errorCode == "46_0010_009"){
                            TaxiNavigator.openAutoRecharge(this@TaxiSelectActivity, targetTaxiCarData, payableExtData, prepaidCard)
                        }else{
                            showAutoRechargeFailDialog()
                            binding.btnCall.isClickable = true
                        }
                    })
                }
            }

            TaxiPaymentMethod.CREDIT_AUTO -> {
                easyCardInfo?.let {
                    CheckPayableReqData().also {data ->
                        data.apply {
                            amount = targetTaxiCarData.expectedFareAmt
                            kaId = servicePolicyData.kaId
                            par = it.ezpar
                            this.reqPayMethod = TaxiPaymentMethod.CREDIT_AUTO.type
                        }
                    }.also {
                        selectPresenter.requestPaySimulation(it, {submitCall()}, {code, message ->
                            showPaySimulationFail(code, message)
                            binding.btnCall.isClickable = true
                        })
                    }
                }
            }

            else -> submitCall()
        }
    }

    override fun createMapPresenter(): TaxiSelectBinding {
        // Supplies the inflated view binding that the base class exposes as binding.
        return TaxiSelectBinding.inflate(layoutInflater)
    }

    override fun isReadyToInit(): Boolean {
        return true
    }

    override fun createMapSettings(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun createServiceType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun onMapStatusChanged(error: Int) {
        // A positive error shows an alert whose confirmation closes the screen. Otherwise the map
        // is attached with touch blocked and the current-location display off, so it works as a
        // fixed preview of the route.
        AppLogger.debug("kTaxi: initializedMap = $error")
        if (error > 0) {
            showAlert(
                getString(R.string.alert_fail_title),
                getString(R.string.taxi_error_map, error)
            ) {
                finish()
            }
            return
        }
        checkMapState(binding.layoutMap, true)
        setMapBasicCallbackListener(onMapBasicCallBackListener)
        setTouchBlocking(true)
        enableNowLocation(false)
    }

    /**
     * Re-attaches the map view when `MapSDK` reports a changed view group.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (isChangeViewGroup(binding.layoutMap)) {
            MapSDK.instance.onActivityResult(this@TaxiSelectActivity) { view ->
                view?.let {
                    mapView = it
                    checkMapState(binding.layoutMap, true)
                    setMapBasicCallbackListener(onMapBasicCallBackListener)
                }
            }
        }

        when (requestCode) {
            // 결제 수단 설정 화면
            4085 -> {
                // The method extra is required by the !!, as is the ext data. The card extras
                // replace the current ones and may set them to null. setPaymentMethodInternal runs
                // first so isAutoPay on allCars matches the new method before updatePaymentView
                // redraws.
                if (resultCode == RESULT_OK) {
                    paymentMethod = data?.getSerializableExtraCompat(
                        "taxi_payment_method",
                        TaxiPaymentMethod::class.java
                    )!!

                    setPaymentMethodInternal(paymentMethod)
                    prepaidCard = data?.getSerializableExtraCompat("prepaidcard_data", PrepaidCardData::class.java)
                    easyCardInfo = data?.getSerializableExtraCompat("taxi_easypay_info", EasyCardInfoData::class.java)
                    payableExtData = data?.getSerializableExtraCompat("taxi_payable_ext_data_2", CheckPayableExtData2::class.java)!!

                    updatePaymentView()
                }
            }

            // 자동충전 유도 (포인트 부족)
            4086 -> {
                // RESULT_OK goes straight to submitCall without a new simulation. Any other result
                // makes the call button clickable again.
                if (resultCode == RESULT_OK) {
                    submitCall()
                } else {
                    binding.btnCall.isClickable = true
                }
            }
        }
    }

    override fun onBackPressed() {
        // While the service info and route load runs, back shows the loading dialog instead of
        // leaving the screen.
        if (loading) {
            showLoadingDialog(true)
            return
        }
        super.onBackPressed()
    }

    private fun hideSurgeSnackbar() {
        binding.includeCarSelect.layoutSnackbar.gone()
    }

    private fun hideCarFirstSnackbar() {
        binding.includeCarSelect.layoutSnackbar.gone()
    }

    /**
     * Lifecycle `onCreate()`
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is published before setupContent starts the presenter chain.
        selectActivity = this@TaxiSelectActivity

        setupContent()
        initListener()
    }

    /**
     * Lifecycle onDestroy
     */
    override fun onDestroy() {
        super.onDestroy()

        // Dialog, polling and handler cleanup happen here so that no pending coach-mark message,
        // poll or notice is left to run against the destroyed views. The presenter is detached
        // last.
        surgeNoticeDialog?.dismiss()

        if (pollingActive) {
            pollingActive = false
            resetPolling()
            stopVehicleMotion()
        }

        // clear map related fields
        setMapBasicCallbackListener(null)

        coachMarkHandler.removeMessages(0)
        vehicleLocationHandler.removeCallbacksAndMessages(null)
        selectActivity = null
        selectPresenter.detachView()
    }

    override fun onPause() {
        super.onPause()

        // Polling stops when the screen leaves the foreground. The surge selection callback also
        // requires RESUMED before it starts polling.
        if (pollingActive) {
            pollingActive = false
            resetPolling()
            stopVehicleMotion()
        }
    }

    private fun initCallPaymentInfo() {
        // Runs on each selection, directly or after the coach mark, and on the preselection in
        // setCarList. Resetting payableExtData keeps one car's coupon or point choice from being
        // applied to another. Coupons usable for the target car are then loaded, and the coupon
        // notice is shown for KONA_AUTO when the list is not empty.
        payableExtData = CheckPayableExtData2()
        selectPresenter.getCouponsPolicyUsage(servicePolicyData, targetTaxiCarData) { list ->
            if (list.isNotEmpty()) {
                couponList = list.toMutableList()
            } else {
                couponList.clear()
            }

            val paymentMethod = paymentMethod
            if (paymentMethod == TaxiPaymentMethod.KONA_AUTO) {
                if (couponList.isNotEmpty()) {
                    showSnackbar(SnackbarType.USE_COUPON)
                }
            }

            refreshCallPaymentInfo()
        }
    }

    fun refreshCallPaymentInfo() {
        // Option cars (not NORMAL) ask the presenter for their penalty policy, and
        // setPenaltyFeePolicy applies one and updates the payment view. NORMAL cars clear the
        // adapter's policy and update at once.
        if (targetTaxiCarData.callOptionType != CallOptionType.NORMAL) {
            selectPresenter.getPenaltyFeePolicy(targetTaxiCarData.callOptionId)
        } else {
            taxiCarSelectAdapter.setPenaltyFeePolicy(null)
            updatePaymentView()
        }
    }

    fun applyPenaltyPolicy(data: PenaltyFeePolicyData?, func: (String) -> Unit) {
        // Stores the policy on the info dialog and copies the earliest applyTimeStart and the
        // highest penaltyFee onto targetTaxiCarData. Null entries count as 0 when ranking.
        // Example: penalties (start 3, fee 2000) and (start 5, fee 3000) give
        // penaltyMinApplyTimeStart 3 and maxPenaltyFee 3000. func receives the policy's
        // callOptionId, or an empty string for a null policy.
        taxiPenaltyFeeInfoDialog.penaltyFeePolicy = data
        val callOptionId = if (data != null) {
            val optionId = data.callOptionId
            data.penaltys?.let { penaltys ->
                targetTaxiCarData.penaltyMinApplyTimeStart =
                    penaltys.minByOrNull { it.applyTimeStart ?: 0 }?.applyTimeStart.orDefault(0)
                targetTaxiCarData.maxPenaltyFee =
                    penaltys.maxByOrNull { it.penaltyFee ?: 0 }?.penaltyFee.orDefault(0)
            }
            optionId
        } else {
            ""
        }
        func(callOptionId)
    }

    override fun setPenaltyFeePolicy(data: PenaltyFeePolicyData?) {
        // View callback for the policy requested in refreshCallPaymentInfo. The adapter gets the
        // same policy, and the payment view refreshes after the target car has been updated.
        applyPenaltyPolicy(data) {
            taxiCarSelectAdapter.setPenaltyFeePolicy(data)
            updatePaymentView()
        }
    }

    // 카드 리스트 가져오기 이후 차량 목록 표출
    override fun setPrepaidCardList(cardList: List<PrepaidCardData>, cardSummaryData: KonaCardSummaryData) {
        // The last card of the list becomes the default prepaid card, or null when the list is
        // empty.
        this.prepaidCardList = cardList
        this.cardSummary = cardSummaryData

        this.prepaidCard = this.prepaidCardList.lastOrNull()

        setCarList()
    }

    override fun setServiceInfoList(
        serviceSearchReqData: ServiceSearchReqData,
        data: List<ServiceInfoEntityData>
    ) {
        // Splits NORMAL products from option products. With any option products, the presenter
        // resolves call options first. Otherwise the second overload runs at once with no option
        // map.
        val basic = data.filter { it.callOptionType == CallOptionType.NORMAL }.toMutableList()
        val options = data.filter { it.callOptionType != CallOptionType.NORMAL }.toList()

        // 콜옵션에 따른 필터링
        if (options.isNotEmpty()) {
            selectPresenter.getCallOptionList(serviceSearchReqData, basic, options)
        } else {
            setServiceInfoList(basic, null)
        }
    }

    override fun setServiceInfoList(
        data: List<ServiceInfoEntityData>,
        mapServiceOptions: Map<Long, CallOptionData>?
    ) {
        // Builds allCars and their fares. The checks run in this order: an empty area code gives
        // TYPE_1, no products gives TYPE_4, no policy district matching either address gives
        // TYPE_1, a start or end that is not isPossible gives TYPE_2, and no callable count or no
        // kept product gives TYPE_4. Each of these ends the flow in showCarEmptyDialog.
        startLoading()

        drawStartEndMarkers(callAddressData)

        AppLogger.debug(
            "kTaxi: TaxiSelect check policy district = ${Gson().toJson(servicePolicyData.serviceDistrict)}" +
                    ", startAddress areaCode = ${callAddressData.startAddress.mainAreaCode}" +
                    ", la&lo = ${callAddressData.startAddress.latitude},${callAddressData.startAddress.longitude}" +
                    ", entranceLa&Lo = ${callAddressData.startAddress.entranceLatitude},${callAddressData.startAddress.entranceLongitude}" +
                    ", address = ${callAddressData.startAddress.addressFull}" +
                    ", buildingName = ${callAddressData.startAddress.addressBuildingName}" +
                    ", addressDetailUser = ${callAddressData.startAddress.addressDetailUser}" +
                    ", distanceAB = ${callAddressData.startAddress.distanceAB}" +
                    ", isPossible = ${callAddressData.startAddress.isPossible}" +
                    ", isPoi = ${callAddressData.startAddress.isPoi}" +
                    ", addressJibun = ${callAddressData.startAddress.addressUpper} ${callAddressData.startAddress.addressMiddle} ${callAddressData.startAddress.addressLower}" +
                    ", ${callAddressData.startAddress.addressDetail} ${callAddressData.startAddress.addressBunji}" +
                    ", endAddress areaCode = ${callAddressData.endAddress.mainAreaCode}" +
                    ", la&lo = ${callAddressData.endAddress.latitude},${callAddressData.endAddress.longitude}" +
                    ", entranceLa&Lo = ${callAddressData.endAddress.entranceLatitude},${callAddressData.endAddress.entranceLongitude}" +
                    ", address = ${callAddressData.endAddress.addressFull}" +
                    ", buildingName = ${callAddressData.endAddress.addressBuildingName}" +
                    ", distanceAB = ${callAddressData.endAddress.distanceAB}" +
                    ", isPossible = ${callAddressData.endAddress.isPossible}" +
                    ", isPoi = ${callAddressData.endAddress.isPoi}"
        )

        if (callAddressData.startAddress.mainAreaCode.isEmpty() || callAddressData.endAddress.mainAreaCode.isEmpty()) {
            showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_1)
            return
        }

        if (data.isEmpty()) {
            showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_4)
            return
        }

        // districtCodes keeps the policy's serviceDistrict order, because LinkedHashSet preserves
        // insertion order. Products are therefore appended district by district in that order,
        // each group sorted by priority.
        var districtCount = 0
        val districtCodes: MutableSet<String> = LinkedHashSet()
        val serviceData: MutableList<ServiceInfoEntityData> = ArrayList()
        // 정책과 주소의 지역 코드를 비교하여, 일치하는만 리스트에 추가한다.
        for (districtData in servicePolicyData.serviceDistrict) {
            if (districtData.district == callAddressData.startAddress.mainAreaCode || districtData.district == callAddressData.endAddress.mainAreaCode) {
                districtCodes.add(districtData.district)
            }
        }
        for (districtCode in districtCodes) {
            // 최근 배차 이력이 없으면 유료호출 차량은 제외한다.
            val sans = data.filter {
                // isDispatchTimeValid is read from preferences for every product; without a
                // dispatch in the last 30 minutes, SURGE products are dropped.
                if (isDispatchTimeValid()) it.district == districtCode
                else it.district == districtCode && it.callOptionType != CallOptionType.SURGE
            }
            val tempList = sans.sortedBy { it.priority }
            serviceData.addAll(tempList)
            // 정책 그룹에 속하는 지역 코드와 일치하는 차량이 있으면 1을 더한다.
            if (tempList.isNotEmpty()) districtCount++
        }

        // Example: start and end in two policy districts that each keep products gives
        // districtCount 2 and START mode. A single district, or only one side with products, gives
        // NORMAL.
        callMode = CarPosition.NORMAL
        if (districtCount > 1) {
            callMode = CarPosition.START
        }

        if (districtCodes.isEmpty()) {
            showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_1)
        } else {
            // 출발지, 도착지 모두 호출 가능 지역인지 확인
            val isZoneAvailable =
                callAddressData.startAddress.isPossible && callAddressData.endAddress.isPossible
            if (isZoneAvailable) {
                // 사용 가능한 호출 가능 차량 갯수
                var nSumCallable = 0
                // 호출 가능 리스트
                val tempList = serviceData
                // The callable sum adds callableCnt over all received products, not only the ones
                // kept by the district filter.
                for (serviceInfoEntityData in data) {
                    nSumCallable += serviceInfoEntityData.callableCnt
                }

                if (nSumCallable == 0 || tempList.isEmpty()) {
                    showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_4)
                } else {
                    allCars.clear()

                    routeList.clear()
                    val taxiCostInfoList = ArrayList<TaxiCostInfo>()
                    for (item in tempList) {
                        val fareInfoList = item.fareInfos

                        // [Client] 적용 불가능한 차량의 경우 선택 화면에 표출되지 않도록 한다
                        val fare = fareInfoList.lastOrNull() ?: continue

                        val carData = TaxiCarData().apply {
                            callInterval = item.callInterval
                            callRadius = item.callRadius
                            callTimeout = item.callTimeout
                            callIntervalA = item.callIntervalA
                            callRadiusA = item.callRadiusA
                            callTimeoutA = item.callTimeoutA
                            dispatchLogicType = item.dispatchLogicType
                            description = item.description
                            district = item.district
                            imageUrl = item.imageUrl
                            name = item.name
                            penaltyType = item.penaltyType
                            penaltyValue = item.penaltyValue
                            prePayRate = item.prePayRate
                            priority = item.priority
                            serviceInfoId = item.serviceInfoId
                            serviceType = item.serviceType
                            taxiType = item.taxiType
                            callableCnt = item.callableCnt
                            callOptionType = item.callOptionType
                            tooltipDesc = item.tooltipDesc
                            tooltipUse = item.tooltipUse

                            // 파주인 경우에만 적용.
                            if (TaxiAppUtil.isGyeonggiCard(servicePolicyData)) {
                                // Under the Gyeonggi policy, NORMAL products take extraCallFee
                                // from TaxiEnvHelper.getQuinaryString when that string is not
                                // empty. toInt throws NumberFormatException if the value is not a
                                // whole number.
                                if (item.callOptionType == CallOptionType.NORMAL && TaxiEnvHelper.getQuinaryString()
                                        .isNotEmpty()
                                ) {
                                    extraCallFee = TaxiEnvHelper.getQuinaryString().toInt()
                                }
                            }

                            // Attaches the call option resolved for this serviceInfoId. With a
                            // null map, or no entry for the product, nothing is added.
                            mapServiceOptions?.get(item.serviceInfoId)?.let { callOptions.add(it) }
                        }

                        val xchageRateList = mutableListOf<TaxiCostInfo.ExchargeRate>()
                        // One entry per hour 0..23 holding the complex and night surcharge ratios
                        // that computeFare finds for that hour. Example: a complex window 7 to 10
                        // at rate 10 gives 0.1 for hours 7, 8 and 9, and 0 elsewhere.
                        for (i in 0..23) {
                            var timeFactorW = 0f
                            var timeFactorN = 0f
                            computeFare(i, fare.complexSurchargeDetails?.filterNotNull()) { rate -> timeFactorW = rate }
                            computeFare(i, fare.nightSurchargeDetails?.filterNotNull()) { rate -> timeFactorN = rate }
                            xchageRateList.add(
                                TaxiCostInfo.ExchargeRate(
                                    i,
                                    timeFactorW,
                                    timeFactorN
                                )
                            )
                        }

                        // 택시요금 정보 설정
                        val fareInfo = TaxiCostInfo(
                            0,
                            fare.basicFare,
                            fare.basicDist,
                            fare.drivingFee ?: 0,
                            fare.timeFee ?: 0,
                            fare.timeFeeBaseSpeed ?: 0,
                            fare.drivingFeeUnit ?: 0,
                            fare.timeFeeUnit ?: 0,
                            xchageRateList,
                            (fare.outDistSurcharge ?: 0) / 100f,
                            0
                        )

                        // outDistSurcharge is also a percent turned into a ratio, so 30 becomes
                        // 0.3. The cost entry and the car are appended together, so their indices
                        // stay aligned for the fare response below.
                        taxiCostInfoList.add(fareInfo)
                        allCars.add(carData)
                    }

                    if (taxiCostInfoList.isNotEmpty()) {
                        // 단위 요금 요금 적용
                        val result = MzwTaxiFare.instance.SetTaxiCostInfo(this, taxiCostInfoList)

                        // Only the OPTIMUM route is requested, from the start entrance point to
                        // the end entrance point, longitude before latitude, with the area code
                        // and fare region mode resolved above.
                        if (result == 1) {  // 단위요금 적용 성공시
                            // 경로 검색 및 예상 요금 정보 가져오기
                            MzwTaxiFare.instance.searchRouteByOptions(
                                this,
                                MzwTaxiFareModel.SearchRequest(
                                    listOf(MzwTaxiFareModel.SearchOption.OPTIMUM),
                                    callAddressData.startAddress.entranceLongitude,
                                    callAddressData.startAddress.entranceLatitude,
                                    callAddressData.endAddress.entranceLongitude,
                                    callAddressData.endAddress.entranceLatitude,
                                    MzwTaxiFareModel.CarType.small,
                                    MzwTaxiFareModel.OilType.lpg,
                                    MzwTaxiFareModel.Hipass.use,
                                    resolveAreaCode(),
                                    resolveExpectedFareType()
                                ),
                                object : OnSearchRouteListener {
                                    override fun searchRouteCallback(nStatus: Int) {}
                                    override fun search(response: Map<MzwTaxiFareModel.SearchOption, MzwTaxiFareModel.SearchResponse>) {
                                        fun convSearchOption(option: MzwTaxiFareModel.SearchOption): RouteSearchOption {
                                            return when (option) {
                                                MzwTaxiFareModel.SearchOption.MINTIME -> RouteSearchOption.MIN_TIME
                                                MzwTaxiFareModel.SearchOption.OPTIMUM -> RouteSearchOption.RECOMMAND
                                                MzwTaxiFareModel.SearchOption.SHORTEST_DISTANCE -> RouteSearchOption.SHORTEST
                                                else -> RouteSearchOption.RECOMMAND
                                            }
                                        }

                                        // Each returned option adds one route, and its
                                        // expectedFares are spread over allCars by index.
                                        for (option in response.keys) {
                                            val searchResponse = response[option]
                                            if (searchResponse != null) {
                                                val routeData = TaxiRouteData()
                                                routeData.searchOption = convSearchOption(option)
                                                routeData.route = searchResponse.route.VertexArray
                                                routeData.trafficInfoList = searchResponse.route.TrafficInfoArray
                                                routeData.time = searchResponse.totalTime
                                                routeList.add(routeData)

                                                // Example: nExpectedFare 12345 with prePayRate 10
                                                // gives a prepay of 1234.5 and a sum of 13579.5.
                                                // That is 1357.95 tens, rounded up to 1358, so
                                                // totalFare is 13580. A null prePayRate counts as 0.
                                                for ((index, fare) in searchResponse.expectedFares.withIndex()) {
                                                    val taxiData = allCars[index]
                                                    taxiData.routeSearchOption =
                                                        RouteSearchOption.RECOMMAND
                                                    val expectedData = TaxiExpectedFare()
                                                    expectedData.searchOption =
                                                        convSearchOption(option)
                                                    expectedData.expectedFare =
                                                        fare.nExpectedFare
                                                    val prePayAmt =
                                                        fare.nExpectedFare.toFloat() * ((taxiData.prePayRate
                                                            ?: 0).toFloat() / 100f)
                                                    val sumExpectedFare =
                                                        fare.nExpectedFare + prePayAmt
                                                    // 10원 단위 올림
                                                    expectedData.totalFare =
                                                        (ceil(sumExpectedFare / 10f) * 10f).toInt()
                                                    // 예상 요금 추가
                                                    taxiData.expectedFares.add(expectedData)
                                                }
                                            }
                                        }
                                        // 정렬
                                        routeList.sortBy { it.searchOption }

                                        // 선택된 옵션에 따른 경로 그리기
                                        val route: TaxiRouteData? =
                                            routeList.firstOrNull { it.searchOption == routeSearchOption }
                                        // Only the route matching routeSearchOption is drawn, and
                                        // its time is stored under key.taxi.route.time. With no
                                        // match nothing is drawn, but the chain still continues
                                        // below.
                                        if (route != null) {
                                            drawStartAndEndLine(route.route)
                                            showEndTimeMarker(callAddressData.endAddress, route.time)
                                            PrefUtils.putInt(
                                                this@TaxiSelectActivity,
                                                "pref.taxi",
                                                "key.taxi.route.time",
                                                route.time
                                            )
                                        }

                                        // The loading flag clears here, and the prepaid card
                                        // request then leads on to setPrepaidCardList and the car
                                        // sheet.
                                        hideLoading()

                                        // 카드정보 가져오기
                                        selectPresenter.getPrepaidCardList(servicePolicyData.kaId, servicePolicyData.useOwnerKaYnEnum, servicePolicyData.merchantId)
                                    }

                                    override fun search(error: Throwable) {
                                        // A destination too close to the start gets the TYPE_3
                                        // dialog. Any other search error is logged and shows map
                                        // error 2, which closes the screen.
                                        if (error == SearchError.closeDestinationError) {
                                            showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_3)
                                        } else {
                                            // MAP SDK 에러 로그
                                            MapErrorLogger.logError(
                                                "setServiceInfoList",
                                                "MAP_ERROR_SEARCH",
                                                "errorSearchRoute=$error"
                                            )

                                            showAlert(
                                                getString(R.string.alert_fail_title),
                                                getString(R.string.taxi_error_map, 2)
                                            ) {
                                                finish()
                                            }
                                        }
                                    }
                                })
                        } else {    // 단위요금 적용 실패시
                            // MAP SDK 에러 로그
                            MapErrorLogger.logError(
                                "setServiceInfoList",
                                "MAP_ERROR_FARE",
                                "isSetTaxiCost=$result"
                            )

                            // SetTaxiCostInfo returned something other than 1, so the error is
                            // logged and map error 3 closes the screen.
                            showAlert(
                                getString(R.string.alert_fail_title),
                                getString(R.string.taxi_error_map, 3)
                            ) {
                                finish()
                            }
                        }
                    } else {
                        // Reached when every kept product lacked fare info, so no cost entry was
                        // built.
                        showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_4)
                    }
                }
            } else {
                showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_2)
            }
        }
    }

    /**
     * Passes the surcharge rate (ratio) applied at [hour] to [func], or 0 when no surcharge matches.
     */
    fun computeFare(hour: Int, list: List<FareSurchargeEntityData>?, func: (Float) -> Unit) {
        // The first matching window wins. A window with startTime < endTime covers hours from
        // startTime up to but not including endTime, so 0 to 4 covers hours 0..3. surchargeRate is
        // a percent (20 becomes 0.2); a null list or no match gives 0. A window with startTime >
        // endTime crosses midnight, so 22 to 4 covers hours 22, 23 and 0..3.
        val rate = list?.firstOrNull {
            (hour >= it.startTime && it.startTime < it.endTime && hour < it.endTime) ||
                    (it.startTime > it.endTime && (hour >= it.startTime || hour < it.endTime))
        }?.surchargeRate?.toFloat() ?: 0f
        // A window whose startTime equals its endTime matches neither branch above, so it gives 0.
        func(rate / 100f)
    }

    // 차량 선택 바텀시트 높이 단계
    enum class BottomSheetLevel {
        COLLAPSED,
        LOW,
        MEDIUM,
        EXPANDED,
    }

    private fun initListener() {
        // 이전
        binding.layoutBack.onSingleClick {
            FirebaseAnalyticsUtil.logEvent("path_user_back_num")

            this.finish()
        }

        // 출발지
        binding.tvStartAddress.onSingleClick {
            // Opens the address search with a fresh pair holding the current addresses, and marks
            // this screen's result OK. The end-address handler below does the same with the other
            // mode value.
            val data = TaxiCallAddressData(callAddressData.startAddress, callAddressData.endAddress)

            TaxiNavigator.openAddressSearch(
                this@TaxiSelectActivity,
                true,
                2,
                data,
                servicePolicyData
            )
            setResult(RESULT_OK)
        }

        // 도착지
        binding.tvEndAddress.onSingleClick {
            val data = TaxiCallAddressData(callAddressData.startAddress, callAddressData.endAddress)

            TaxiNavigator.openAddressSearch(
                this@TaxiSelectActivity,
                true,
                3,
                data,
                servicePolicyData
            )
            setResult(RESULT_OK)
        }

        binding.ivBack.onSingleClick {
            this@TaxiSelectActivity.onBackPressed()
        }

        // 호출 버튼
        binding.btnCall.onSingleClick {
            // The button stays unclickable until a checkCall failure path or a non-OK
            // auto-recharge result re-enables it, or until submitCall finishes the screen.
            if (carSelectable) {
                binding.btnCall.isClickable = false

                checkCall()
            } else {
                showSnackbar(SnackbarType.CAR_FIRST)
            }
        }

        // 결제 수단
        binding.layoutWallet.onSingleClick {
            if (carSelectable) {
                requestPayment()
            } else {
                showSnackbar(SnackbarType.CAR_FIRST)
            }
        }

        // 코치 마크 클릭 이벤트
        binding.layoutCoachMark.onSingleClick {
            // Removing the pending message first keeps coachMarkHandler from loading payment info
            // a second time.
            coachMarkHandler.removeMessages(0)
            binding.layoutCoachMark.gone()
            binding.layoutWallet.setBackgroundResource(R.drawable.taxi_rectangle_61323434_all_30)
            initCallPaymentInfo()
        }

        // 스낵바 버튼
        binding.includeCarSelect.btnSnackbar.onSingleClick {
            // The button is visible only in the USE_COUPON notice, so it opens the wallet with a
            // car already selected.
            requestPayment()
        }

        // 바텀시트 콜백 추가.
        sheetBehaviorCarSelect.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // When the list has reached its max height, each state change toggles MEDIUM and
                // EXPANDED and reapplies the offsets. The zoom follows the sheet height: above
                // thresholdHigh 1300, above thresholdMid 1100, above thresholdLow 900, else 0.
                // Example with the 2000 px figures: a height of 1700 gives 1100. Collapsed uses
                // 700, and other states leave the map alone.
                val height = bottomSheet.height
                val maxHeight = binding.includeCarSelect.layoutRecyclerView.maxHeight

                if (binding.includeCarSelect.layoutRecyclerView.height == maxHeight) {
                    if (sheetLevel == BottomSheetLevel.EXPANDED) {
                        sheetLevel = BottomSheetLevel.MEDIUM
                    } else if (sheetLevel == BottomSheetLevel.MEDIUM) {
                        sheetLevel = BottomSheetLevel.EXPANDED
                    }
                    updateSheetOffset()
                }

                val zoomLevel = if (height > thresholdHigh) {
                    1300
                } else if (height > thresholdMid) {
                    1100
                } else if (height > thresholdLow) {
                    900
                } else {
                    0
                }

                when ( newState ) {
                    BottomSheetBehavior.STATE_EXPANDED -> { fitMapToRoute(callAddressData, zoomLevel) }
                    BottomSheetBehavior.STATE_COLLAPSED -> { fitMapToRoute(callAddressData, 700) }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    // 결제수단 화면 이동
    private fun requestPayment() {
        // Packs the amount, owner, merchant and the par for the current method. KONA_AUTO uses the
        // prepaid par and CREDIT_AUTO the easy-pay par, while other methods send none. These go to
        // the wallet screen with the current ext data and target car.
        val payableData = TaxiPayableData()
        payableData.payAmount = targetTaxiCarData.expectedFareAmt
        payableData.ownerKaid = servicePolicyData.kaId
        payableData.useOwnerKaYn = servicePolicyData.useOwnerKaYnEnum
        when (paymentMethod) {
            TaxiPaymentMethod.KONA_AUTO -> {
                prepaidCard?.let { payableData.par = it.par }
            }

            TaxiPaymentMethod.CREDIT_AUTO -> {
                easyCardInfo?.let { payableData.par = it.ezpar }
            }

            else -> {}
        }
        payableData.merchantId = servicePolicyData.merchantId
        TaxiNavigator.openWallet(
            this,
            servicePolicyData,
            paymentMethod,
            payableData,
            payableExtData,
            targetTaxiCarData
        )
    }

    private fun updateSheetOffset() {
        // The list cap is reset before the offset, so both follow the same sheetLevel.
        adjustListMaxHeight()
        if (sheetLevel == BottomSheetLevel.EXPANDED) {
            sheetBehaviorCarSelect.expandedOffset = expandedOffset
        } else {
            sheetBehaviorCarSelect.expandedOffset = collapsedOffset
        }
    }

    private fun updatePaymentView() {
        // Pushes every payment input to the adapter and redraws the list. The coupon notice shows
        // only for KONA_AUTO with coupons; otherwise the snackbar is hidden, and
        // updateCallButtonState then decides whether ONLY_AUTOPAY appears.
        taxiCarSelectAdapter.setPaymentMethod(paymentMethod)
        prepaidCard?.let { taxiCarSelectAdapter.setPrepaidCard(it) }
        easyCardInfo?.let { taxiCarSelectAdapter.setEasyCardInfo(it) }
        taxiCarSelectAdapter.setCardSummary(cardSummary)
        taxiCarSelectAdapter.setCheckPayable(payableExtData)
        taxiCarSelectAdapter.notifyDataSetChanged()
        if (paymentMethod == TaxiPaymentMethod.KONA_AUTO && couponList.isNotEmpty()) {
            showSnackbar(SnackbarType.USE_COUPON)
        } else {
            binding.includeCarSelect.layoutSnackbar.gone()
        }
        updateCallButtonState()
    }

    private fun submitCall() {
        // par is the prepaid par for KONA_AUTO and the easy-pay par for CREDIT_AUTO, left empty if
        // missing, and NONE otherwise. Only KONA_AUTO forwards the chosen coupon and point data;
        // the other methods forward a new empty CheckPayableExtData.
        var interlockServiceInfo = CheckPayableExtData()
        var par = ""
        when (paymentMethod) {
            TaxiPaymentMethod.KONA_AUTO -> {
                prepaidCard?.par?.let { par = it }
                interlockServiceInfo = payableExtData
            }

            TaxiPaymentMethod.CREDIT_AUTO -> {
                easyCardInfo?.ezpar?.let { par = it }
            }

            else -> par = "NONE"
        }

        // START makes the selected car the start car, and the first destination-district car with
        // the same taxiType and serviceType the end car. END does the mirror image. A fallback
        // with serviceInfoId 0 means no counterpart, so carType drops to NORMAL with the selected
        // car as the start car.
        val carData = targetTaxiCarData
        var carType = callMode
        val callCarData = TaxiCallCarData().apply {
            when (carType) {
                CarPosition.NORMAL -> {
                    startCar = carData
                }

                CarPosition.START -> {
                    startCar = carData
                    // 선택한 옵션의 차량 정보를 찾아서 설정.
                    val filter = allCars.firstOrNull { it.district == callAddressData.endAddress.mainAreaCode && it.taxiType == carData.taxiType && it.serviceType == carData.serviceType }
                        ?: TaxiCarData()
                    if (filter.serviceInfoId == 0L) {
                        carType = CarPosition.NORMAL
                    } else {
                        endCar = filter
                    }
                }

                CarPosition.END -> {
                    // 선택한 옵션의 차량 정보를 찾아서 설정.
                    val filter = allCars.firstOrNull { it.district == callAddressData.startAddress.mainAreaCode && it.taxiType == carData.taxiType && it.serviceType == carData.serviceType }
                        ?: TaxiCarData()
                    if (filter.serviceInfoId == 0L) {
                        carType = CarPosition.NORMAL
                        startCar = carData
                    } else {
                        startCar = filter
                        endCar = carData
                    }
                }
            }

            this.carType = carType
        }
        // The selected route's vertices go out as a JSON array of {fX, fY} objects. With no
        // matching route the array is empty.
        val routeArray = JSONArray()
        val route = routeList.firstOrNull { it.searchOption == routeSearchOption }
        route?.route?.forEach {
            val pX = JSONObject().apply {
                put("fX", it.dX)
                put("fY", it.dY)
            }
            routeArray.put(pX)
        }

        // Stores the fare left after coupon and point discounts, computed by computeHourlyRate
        // with a floor of 0.
        PrefUtils.putInt(this, "pref.taxi", "key.taxi.expect.fee", computeHourlyRate(targetTaxiCarData.expectedFareAmt, interlockServiceInfo))

        // 호출
        TaxiNavigator.openCalling(
            this@TaxiSelectActivity,
            callAddressData,
            servicePolicyData,
            callCarData,
            par,
            interlockServiceInfo,
            routeArray.toString(),
            paymentMethod,
            prepaidCard,
            easyCardInfo
        )

        // The screen closes once the calling screen has been opened.
        finish()
    }

    /**
     * Expected fare after subtracting coupon, user cash and card point amounts (never below 0).
     */
    fun computeHourlyRate(expectedFare: Int, payableExtData: CheckPayableExtData): Int {
        // Coupon amount counts only when isCoupon is set. User cash counts only when cash is
        // enabled, the user is not custom, and a USER_CASH entry exists; only the first such entry
        // is used. Every CARD_POINT entry is added. Example: fare 12000, coupon 3000, cash 2000
        // and card points 1000+500 give a discount of 6500 and a result of 5500. A discount of
        // 15000 gives 0.
        var hasUserCash = false
        var hasCardPoint = false
        if (payableExtData.isCash || payableExtData.isPoint) {
            payableExtData.pointList?.forEach {
                when (it.pointType) {
                    PointType2.USER_CASH.type -> hasUserCash = true
                    PointType2.CARD_POINT.type -> hasCardPoint = true
                }
            }
        }
        val isCustomUser = cardSummary.userCustom?.customStatus == YnStatus.Y
        var discount = if (payableExtData.isCoupon) payableExtData.couponAmt?.toInt() ?: 0 else 0

        if (EnvAccess.isCashEnabled() && !isCustomUser && hasUserCash) {
            discount += payableExtData.pointList
                ?.firstOrNull { it.pointType == PointType2.USER_CASH.type }
                ?.pointAmt ?: 0
        }
        if (hasCardPoint) {
            payableExtData.pointList
                ?.filter { it.pointType == PointType2.CARD_POINT.type }
                ?.forEach { discount += it.pointAmt ?: 0 }
        }
        if (expectedFare < discount) {
            return 0
        }
        return expectedFare - discount
    }

    private fun startLoading() {
        loading = true
    }

    private fun hideLoading() {
        loading = false
        showLoadingDialog(false)
    }

    private fun setPaymentMethodInternal(paymentMethod: TaxiPaymentMethod) {
        // Writes the property, then marks every car in allCars as auto-pay unless the method is
        // ON_SITE. updateCallButtonState reads that flag on the target car.
        this@TaxiSelectActivity.paymentMethod = paymentMethod

        allCars.forEach {
            it.isAutoPay = this@TaxiSelectActivity.paymentMethod != TaxiPaymentMethod.ON_SITE
        }
    }

    override fun setEasyPayCardList(easyPayCardList: List<EasyCardInfoData>) {
        this.easyPayCardList = easyPayCardList
        // The last easy-pay card becomes the default, or null when the list is empty.
        easyCardInfo = easyPayCardList.lastOrNull()

        // 호출 불가 경로 체크
        if (isRestrictedRoute()) {
            showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_5)

            return
        }

        // Next step of the loading chain, reached only when the route is allowed.
        selectPresenter.getServiceInfoList(servicePolicyData.serviceDistrict, callAddressData)
    }
}
