/*
 * Runs a recharge-amount entry screen for a prepaid card: a custom keypad and three quick-add
 * buttons build an amount, which is checked against card rules and user limits and shown with its
 * incentive points. onCreate reads intent extras in initData, then setRechargeLimits and
 * setRechargeLimitUserInfo fix minRechargeAmount, rechargeUnitAmount and maxRechargeAmount.
 * updateIncentiveInfo then derives the incentive ceiling incentiveMaxAmount, which setQuickAmounts
 * uses, so that order must hold. Every input change goes through refreshInputState, which cancels
 * any pending fee quote and then either applies the stored maximum quote or schedules a delayed
 * presenter.getRechargeFee. The recharge button validates, opens a password check with request
 * code 1010, and on RESULT_OK asks the presenter to recharge and opens the completion screen.
 */
package com.dorletec.konamoney.screen.rechargesimpleop

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.RechargeSimpleOpBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.RechargeData
import com.dorletec.konamoney.data.RechargeOpData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyTextAppearance
import com.dorletec.konamoney.ext.dpToPxFloat
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.getAvailableAccAmount
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.replaceBalanceLabel
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setOverlayEnabled
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.rechargesimpleop.contract.RechargeSimpleOpContract
import com.dorletec.konamoney.screen.rechargesimpleop.dialog.RechargeSimpleOpIncentiveInfoDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.PointSubType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the contract View so the presenter can report back; the presenter is created lazily
 * with this activity and detached in onDestroy.
 */
class RechargeSimpleOpActivity : BaseActivity<RechargeSimpleOpBinding>(), RechargeSimpleOpContract.View {

    /** 보유한도 안내 기준 타입 */
    enum class UserHoldingLimitType { NONE, KA, ASP }

    /**
     * [initData] 단계에서 intent 로 전달된 값들을 채운다.
     *  - [prepaidCardData] : 충전 대상 선불카드.
     *  - [pointBenefitInfo] : 인센티브(포인트 혜택) 정보.
     *  - [chargeLimitUser] : 사용자 충전 한도 정보.
     *  - [rechargeData] : 충전수수료 응답으로 구성한 충전 데이터.
     */
    private lateinit var prepaidCardData: PrepaidCardLiteData
    /**
     * Starts as a default instance and is replaced in initData, so incentive code can read it
     * without null checks.
     */
    private var pointBenefitInfo: PointBenefitInfosData = PointBenefitInfosData()
    /**
     * Stays null until the first setRechargeFee call builds it from a fee quote.
     */
    private var rechargeData: RechargeData? = null
    /**
     * Holding and recharge limits for the user; setRechargeLimitUserInfo and the over-limit alerts
     * in validateAndRecharge both read it.
     */
    private var chargeLimitUser: ChargeLimitUserData = ChargeLimitUserData()

    private val presenter: RechargeSimpleOpContract.Presenter by lazy { RechargeSimpleOpPresenter(this) }

    // 기본 입력값 및 규칙(UI/검증/계산에 공통 적용)
    private var inputText: String = ""          // 화면 입력 문자열(숫자만)
    private var inputAmount: Long = 0L          // 현재 충전이체금액
    private var minRechargeAmount: Int = 0      // 입력 반영 최소 충전금액 (충전이체금액 기준)
    private var maxRechargeAmount: Int = 0      // 입력 반영 최대 충전금액 (충전이체금액 기준)
    private var rechargeUnitAmount: Int = 0     // 충전단위금액
    private var incentiveBaseAmount: Int = 0    // 인센티브 최대치 계산 기준 금액 (충전이체금액 기준)
    private var remainIncentiveLimit: Long = 0L // 잔여 인센티브 한도(월/연)
    private var maxIncentiveLimit: Long = 0L    // 최대 인센티브 한도(월/연)
    private var userHoldingLimitType: UserHoldingLimitType = UserHoldingLimitType.NONE // 보유한도 안내 타입
    private var isNonDefaultPolicy: Boolean = false // 기본 정책이 아닌 경우
    private var currentFeeInfo: RechargeFeeInfo = RechargeFeeInfo() // 충전수수료 api 응답 데이터
    private var maxFeeInfo: RechargeFeeInfo = RechargeFeeInfo() // 포인트 받을 수 있는 최대치로 충전시 데이터
    private var quickAmounts: List<Int> = ArrayList() // 빠른 충전 금액
    /**
     * Persisted magnifier preference, read in initData and written back at the end of every
     * toggleMagnifier call.
     */
    private var magnifierEnabled: Boolean = false
    private var magnifierActive: Boolean = false
    /**
     * Records whether setOverlayEnabled(true) has been applied, so the overlay is enabled or
     * disabled once per state change and not again on repeated calls.
     */
    private var magnifierOverlayShown: Boolean = false

    // 충전 한도 항목(holding/user/asp/basic) + 충전 단위 안내 메시지.
    private val limitEntries = mutableListOf<Pair<String, Long>>()
    /**
     * Filled by setRechargeLimits only for unit amounts of 1000 and 10000, and shown as the detail
     * of the unit-amount alert.
     */
    private var limitAlertMessage: String = ""

    // 인센티브(애니메이션/최대치) 상태
    private var maxIncentivePoint: Long = 0L
    private var incentiveMaxAmount: Long = 0L   // 입력 반영 인센티브 최대치 (충전이체금액 기준)

    //API 비동기 처리 , 충전 최소금액 입력시 API 예약 Job (딜레이 / 취소)
    private var rechargeFeeJob: Job? = null

    /**
     * Inflated view binding that every view reference in this activity goes through.
     */
    override fun createBinding() = RechargeSimpleOpBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the screen view before any data is read.
        FirebaseAnalyticsUtil.logEventScreenView("L_Charge_A")

        // initData must run before setVoiceDescriptions, because setVoiceDescriptions indexes
        // quickAmounts[0..2] and that list is empty until setQuickAmounts runs inside initData.
        initData()
        setVoiceDescriptions()
        initStyle()
        initListener()
        // Runs last because it reads the incentive ceiling and limits computed above and may start
        // the tip animation on a view those steps made visible.
        applyIncentivePoint()
    }

    /**
     * Besides the base cleanup, stops the delayed fee-quote job and detaches the presenter so that
     * no callback touches views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The job runs in an ad hoc CoroutineScope(Dispatchers.Main) that is not tied to the
        // activity lifecycle, so it has to be cancelled here.
        rechargeFeeJob?.cancel()
        presenter.detachView()
    }

    /**
     * Intent 로부터 prepaidCardData / pointBenefitInfo / chargeLimitUser / currentFeeInfo 를 채운다.
     * 누락 시 default 인스턴스로 fallback.
     * 이후 한도 계산 및 화면 초기화를 이어서 수행한다.
     */
    private fun initData() {
        // Each extra falls back to a default instance when it is absent or of another type, so the
        // limit calculations below always have an object to read.
        prepaidCardData = intent?.getSerializableExtraCompat("intent_card_data", PrepaidCardLiteData::class.java)
            ?: PrepaidCardLiteData()
        pointBenefitInfo =
            intent?.getSerializableExtraCompat("RECHARGE_POINT_BENEFIT_DATA", PointBenefitInfosData::class.java)
                ?: PointBenefitInfosData()
        chargeLimitUser =
            intent?.getSerializableExtraCompat("RECHARGE_CHARGE_LIMIT_USER_DATA", ChargeLimitUserData::class.java)
                ?: ChargeLimitUserData()
        // This quote is used by applyIncentivePoint as the maximum-incentive quote when it carries
        // points.
        currentFeeInfo =
            intent?.getSerializableExtraCompat("RECHARGE_FEE_INFO", RechargeFeeInfo::class.java)
                ?: RechargeFeeInfo()
        // Only the stored preference is loaded here; toggleMagnifier(true) later applies it to the
        // UI without flipping it.
        magnifierEnabled = SharedPrefsManager.getBoolean(this, "name.setting", "key.magnifier")

        // initView must come first because updateIncentiveInfo returns early while
        // maxRechargeAmount is still 0.
        initView()
        initUpdateView()
    }

    /**
     * 카드 충전 규칙과 사용자 충전 한도를 계산한다.
     */
    private fun initView() {
        // Has to run before setRechargeLimitUserInfo, which rounds with rechargeUnitAmount and
        // compares against minRechargeAmount.
        setRechargeLimits()
        setRechargeLimitUserInfo(chargeLimitUser)
    }

    /**
     * 인센티브 영역, 빠른 충전 버튼, 키패드, 돋보기 상태를 초기화한다.
     */
    private fun initUpdateView() {
        // Computes incentiveMaxAmount, which setQuickAmounts uses right after to choose the button
        // amounts.
        updateIncentiveInfo()
        prepareNothing()
        setQuickAmounts()
        setKeypadListeners()
        // Passing true applies the stored magnifier state instead of flipping it.
        toggleMagnifier(true)
    }

    /**
     * 화면 스타일 및 충전 버튼 효과 초기화.
     */
    private fun initStyle() {
        setLightStatusBars(true)
        // Applies the gradient-alpha background effect to the recharge button; refreshInputState
        // later sets its alpha to 1 or 0.4 depending on whether there is input.
        binding.btnRecharge.setBackgroundGradientAlpha()
    }

    /**
     * 뒤로가기, 돋보기, 가이드, 인센티브, 최대치, 충전, 입력 삭제 클릭 영역에 리스너 등록.
     */
    private fun initListener() {
        // Method references route each click to a named handler that logs an analytics event
        // first.
        binding.btnBack.setOnClickListener(::onBackClicked)
        // 시스템 back → btnBack 클릭과 동일하게 처리.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                FirebaseAnalyticsUtil.logEvent("L_Charge_A_Back")
                finish()
            }
        })
        binding.layoutMagnifier.setOnClickListener(::onTextSizeClicked)
        binding.btnInfo.setOnClickListener(::onGuideClicked)
        // The incentive area and the max-amount tip both open the same info dialog; only the
        // incentive area logs its own event first.
        binding.layoutIncentive.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("L_Charge_A_Incen")
            showIncentiveInfoDialog()
        }
        binding.layoutIncentiveMaxTip.setOnSafeClickListener {
            showIncentiveInfoDialog()
        }
        // 인센티브 받기 버튼 (최대치 탭)
        binding.btnIncentiveMax.setOnClickListener(::onMaxButtonClicked)
        // 충전 btn
        binding.btnRecharge.setOnClickListener(::onGoClicked)
        // 입력 전체 삭제 btn
        binding.btnInputDelete.setOnClickListener(::onDeleteClicked)
    }

    /**
     * `L_Charge_A_Back` — 닫기.
     */
    private fun onBackClicked(v: View) {
        // Finishes without confirmation and discards any typed amount.
        FirebaseAnalyticsUtil.logEvent("L_Charge_A_Back")
        finish()
    }

    /**
     * `L_Charge_Text_Size` — 돋보기 토글.
     */
    private fun onTextSizeClicked(v: View) {
        FirebaseAnalyticsUtil.logEvent("L_Charge_Text_Size")
        // Passing false flips magnifierEnabled, updates the overlay and saves the new value.
        toggleMagnifier(false)

        // Replays the bounce of the max-incentive tip, which only moves when that tip is visible.
        playIncentiveAnimation()
    }

    /**
     * `L_Charge_A_Guide` — 충전 가이드 페이지 이동.
     */
    private fun onGuideClicked(v: View) {
        FirebaseAnalyticsUtil.logEvent("L_Charge_A_Guide")
        // Opens the shared guide screen with this card's ownerKa; the other arguments are passed
        // as they stand.
        ActivityUtil.openTotalGuide(this, 2, prepaidCardData.ownerKa, false)
    }

    /**
     * `L_Charge_M_Btn` — 인센티브 받기 버튼 (최대치 탭).
     */
    private fun onMaxButtonClicked(v: View) {
        // Has the same effect as onMaxRecharge in the info dialog callback, plus this analytics
        // event.
        FirebaseAnalyticsUtil.logEvent("L_Charge_M_Btn")

        // 최대치 적용 시, 입력금액만 변경하고 포인트는 최대 포인트로 처리 (API 재호출 없이 고정)
        currentFeeInfo = maxFeeInfo
        // Uses the unit-rounded ceiling, not incentiveBaseAmount, so the amount passes the
        // unit-amount check in validateAndRecharge.
        inputAmount = incentiveMaxAmount
        inputText = inputAmount.toString()

        // isMaxIncentive applies maxFeeInfo directly and skips the delayed fee request, but only
        // when it carries points; otherwise a fee quote is requested as for normal input.
        refreshInputState(isMaxIncentive = maxFeeInfo.point > 0L)
    }

    /**
     * `L_Charge_A_Go` — 충전 btn 클릭
     */
    private fun onGoClicked(v: View) {
        FirebaseAnalyticsUtil.logEvent("L_Charge_A_Go")
        validateAndRecharge()
    }

    /**
     * `L_Charge_D_Btn` — 누적 입력값 일괄 삭제.
     */
    private fun onDeleteClicked(v: View) {
        FirebaseAnalyticsUtil.logEvent("L_Charge_D_Btn")
        // Resets both representations together; refreshInputState reads inputText for display and
        // inputAmount for the limit checks.
        inputAmount = 0
        inputText = ""
        refreshInputState()
    }

    /**
     * 포인트 받을 수 있는 최대치 적용
     */
    private fun applyIncentivePoint() {
        // The quote from the intent counts as the maximum-incentive quote only when it has points;
        // otherwise maxFeeInfo keeps its default and the max button path requests a fresh quote.
        // At this point inputText is empty, so refreshInputState takes its early branch: it shows
        // the max tip with maxIncentivePoint when incentiveMaxAmount is positive and does not
        // apply the quote.
        if (currentFeeInfo.point > 0L) {
            maxFeeInfo = currentFeeInfo
            maxIncentivePoint = maxFeeInfo.point
            refreshInputState(isMaxIncentive = true)

            // Bounces the tip that refreshInputState may just have shown.
            playIncentiveAnimation()
        }
    }

    /**
     * 핵심 clickable 영역에 접근성 라벨 부여:
     * btnInfo / 빠른 충전 3종 / 키패드 / 충전 버튼.
     */
    private fun setVoiceDescriptions() {
        // Screen-reader labels join the visible button text with a shared button suffix string.
        binding.btnInfo.contentDescription = binding.btnInfo.text.toString() + getString(R.string.recharge_op_common_voice_btn)

        // 충전 전용 페이지 플러스 버튼 설정
        binding.btnPlus1.contentDescription = "${quickAmounts[0].formatWonSpacedUnits()}${getString(R.string.recharge_op_plus_btn_voice)}"
        binding.btnPlus2.contentDescription = "${quickAmounts[1].formatWonSpacedUnits()}${getString(R.string.recharge_op_plus_btn_voice)}"
        binding.btnPlus3.contentDescription = "${quickAmounts[2].formatWonSpacedUnits()}${getString(R.string.recharge_op_plus_btn_voice)}"

        // 숫자 키 — 00 만 별도 발화 문자열 사용
        binding.btnNumber1.contentDescription = getString(R.string.recharge_op_btn_number_voice, binding.btnNumber1.text.toString())
        binding.btnNumber2.contentDescription = getString(R.string.recharge_op_btn_number_voice, binding.btnNumber2.text.toString())
        binding.btnNumber3.contentDescription = getString(R.string.recharge_op_btn_number_voice, binding.btnNumber3.text.toString())
        binding.btnNumber4.contentDescription = getString(R.string.recharge_op_btn_number_voice, binding.btnNumber4.text.toString())
        binding.btnNumber5.contentDescription = getString(R.string.recharge_op_btn_number_voice, binding.btnNumber5.text.toString())
        binding.btnNumber6.contentDescription = getString(R.string.recharge_op_btn_number_voice, binding.btnNumber6.text.toString())
        binding.btnNumber7.contentDescription = getString(R.string.recharge_op_btn_number_voice, binding.btnNumber7.text.toString())
        binding.btnNumber8.contentDescription = getString(R.string.recharge_op_btn_number_voice, binding.btnNumber8.text.toString())
        binding.btnNumber9.contentDescription = getString(R.string.recharge_op_btn_number_voice, binding.btnNumber9.text.toString())
        // The "00" key uses its own string, while every other digit key formats its visible text
        // into a shared template.
        binding.btnNumber00.contentDescription = getString(R.string.recharge_op_btn_00_voice)
        binding.btnNumber0.contentDescription = getString(R.string.recharge_op_btn_number_voice, binding.btnNumber0.text.toString())

        // 충전
        binding.btnRecharge.contentDescription = binding.btnRecharge.text.toString() + getString(R.string.recharge_op_common_voice_btn)
    }

    /**
     * Repeats the first condition of refreshInputState and also requires a remaining incentive
     * limit. For example, with a minimum of 10,000 and input 5,000 it returns false, and so does
     * any input while remainIncentiveLimit is 0 or below.
     */
    private fun isRechargeEnabled(): Boolean {
        // 최소 충전금액 검증 (최소 충전금액이 양수일 때만 체크)
        if ((minRechargeAmount > 0 && minRechargeAmount > inputAmount) || maxRechargeAmount == 0 || inputText.isEmpty()) {
            return false
        }

        // It decides whether a late fee-quote response may still be applied, so a quote is
        // discarded once there is no incentive left to show.
        if (remainIncentiveLimit > 0L) {
            return true
        }
        return false
    }

    /**
     * 입력 검증 메서드
     */
    private fun validateAndRecharge() {
        // Returns without an alert, so tapping the button with no amount does nothing.
        if (inputAmount == 0L) {
            return
        }

        // 최소 충전금액 검증 (최소 충전금액이 양수일 때만 체크)
        if (inputAmount < minRechargeAmount && minRechargeAmount > 0) {
            val message: String = getString(R.string.alert1_543_title)
            val detail: String = getString(R.string.alert1_543_message, MoneyDateFormatter.formatIntNumber(minRechargeAmount))
            showAlert(message, detail)
            return
        }

        // 최대 충전금액 검증
        if (inputAmount > maxRechargeAmount) {

            val maxHoldingLimit = limitEntries.firstOrNull { it.first == "holding" }?.second ?: -1L
            val maxUserLimit = limitEntries.firstOrNull { it.first == "user" }?.second ?: -1L
            val maxAspLimit = limitEntries.firstOrNull { it.first == "asp" }?.second ?: -1L
            if (maxHoldingLimit > -1L && (inputAmount) > maxHoldingLimit) {
                // The alert shows the total holding maximum, not the remaining amount: KA uses the
                // KA figure, and ASP or NONE uses userHoldingMaxAmt.
                val limitAmount = if (userHoldingLimitType == UserHoldingLimitType.KA) {
                    chargeLimitUser.kaUserHoldingMaxAmt
                } else {
                    chargeLimitUser.userHoldingMaxAmt
                }

                val message: String = getString(R.string.alert1_20_title)
                val detail: String = getString(R.string.alert1_20_message, MoneyDateFormatter.formatLongNumber(limitAmount))
                showAlert(message, detail)
                return
            }

            if (maxUserLimit > -1L && (inputAmount) > maxUserLimit) {
                // Mirrors the order in which setRechargeLimitUserInfo builds the user entry:
                // limitMaxUserAmt when it is set, otherwise kaUserRcgMaxAmt.
                val limitAmount = if (chargeLimitUser.limitMaxUserAmt > 0) {
                    chargeLimitUser.limitMaxUserAmt
                } else {
                    chargeLimitUser.kaUserRcgMaxAmt
                }

                val message: String = getString(R.string.alert1_608_title)
                val detail: String = getString(R.string.alert1_608_message, MoneyDateFormatter.formatWon(limitAmount))
                showAlert(message, detail)
                return
            }

            if (maxAspLimit > -1L && (inputAmount) > maxAspLimit) {
                val message: String = getString(R.string.alert1_632_title)
                // The detail string is formatted with EnvAccess.getEnvValue() as its argument.
                val detail: String = getString(R.string.alert1_632_message, EnvAccess.getEnvValue())
                showAlert(message, detail)
                return
            }

            // Reached when no named entry is exceeded, for example when the basic entry was the
            // tightest or rounding lowered the maximum. With a basic remaining of 75,500 and a
            // unit of 1000, maxRechargeAmount is 75,000, so an input of 75,500 lands here and the
            // alert shows 75,000.
            val message: String = getString(R.string.alert1_546_title)
            val detail: String = getString(R.string.alert1_546_message_op, maxRechargeAmount.formatWonSpacedUnits())
            showAlert(message, detail)
            return
        }

        // 충전 단위금액 검증
        if (rechargeUnitAmount > 0 && (inputAmount % rechargeUnitAmount) > 0) {
            val message: String = getString(R.string.alert1_254_title)
            showAlert(message, limitAlertMessage)
            return
        }

        // Reached only after the zero, minimum, maximum and unit checks have all passed.
        openAuthentication()
    }

    /**
     * 비밀번호 확인페이지로 이동.
     *
     */
    private fun openAuthentication() {
        // Request code 1010 is the value onActivityResult matches to start the recharge.
        ActivityUtil.openCheckPassword(this, 1010)
    }

    /**
     * 비밀번호 확인페이지 완료 후, 충전 시작.
     *
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result, such as a cancelled password check, leaves the screen and amount as
        // they are.
        if (requestCode == 1010) {
            if (resultCode == RESULT_OK) {
                requestRecharge()
            }
        }
    }

    /**
     * 본인계좌에서 카드 충전 API 호출
     *
     */
    private fun requestRecharge() {
        // Sends the amount as a Double; on success the response is cast to RechargeKibnetResult
        // and passed to the completion screen, and this screen finishes so back does not return to
        // it.
        presenter.rechargeCardFromMyAccount(prepaidCardData, inputAmount.toDouble()) { response ->
            ActivityUtil.openSimpleRechargeComplete(this, prepaidCardData, response as com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult)
            finish()
        }
    }

    // 수행할 작업 없음
    private fun prepareNothing() {
    }

    /**
     * Copies the card's minimum and unit amount; both must be set before setRechargeLimitUserInfo
     * rounds the maximum.
     */
    private fun setRechargeLimits() {
        // 최소 한도
        minRechargeAmount = prepaidCardData.minRechargeAmt
        // 충전 단위
        rechargeUnitAmount = prepaidCardData.rechargeUnitAmt
        // Only units of 1000 and 10000 get a detail message; any other unit leaves
        // limitAlertMessage unchanged.
        when (rechargeUnitAmount) {
            1000 -> {
                limitAlertMessage = getString(R.string.alert1_254_message, getString(R.string.alert1_254_message_case2))
            }

            10000 -> {
                limitAlertMessage = getString(R.string.alert1_254_message, getString(R.string.alert1_254_message_case1))
            }
        }
    }

    /**
     * 키패드 입력으로 충전 금액을 누적/감소 처리한다.
     *
     * - [isKeypad]=true: [text]를 숫자로 추가한다. 빈 문자열이면 마지막 한 자리를 지운다.
     * - [isKeypad]=false: 기존 금액에 [increment]를 더한다.
     *
     * @param isKeypad 키패드 입력 여부
     * @param text 추가할 키패드 숫자 문자열
     * @param increment 일반 버튼 증가value
     */
    private fun updateAmount(isKeypad: Boolean, text: String = "", increment: Int = 0) {
        // Keypad taps are logged here, while quick-add buttons log their own event before calling
        // in.
        if (isKeypad) {
            FirebaseAnalyticsUtil.logEvent("L_Charge_Keypad")
        }

        // Keypad digits are appended to the text, an empty text on backspace stays empty,
        // backspace otherwise drops the last character, and quick-add sums with inputAmount. For
        // example, "95000" plus a 10,000 quick-add becomes "105000".
        val newText = when {
            isKeypad && text.isNotEmpty() -> inputText + text
            isKeypad && inputText.isEmpty() -> ""
            // The early return inside also is a non-local return from updateAmount, so an amount
            // longer than 7 digits (above 9,999,999) is rejected and the state is unchanged.
            isKeypad -> inputText.dropLast(1)
            else -> (inputAmount + increment).toString()
        }.also { if (it.length > 7) return } // 7자리 이하 제한

        // 0값 예외 처리
        if (newText.isNotEmpty() && newText.toInt() == 0) return

        // 업데이트
        inputAmount = newText.toLongOrNull() ?: 0L
        // An empty newText, which backspace produces from a single digit, gives inputAmount 0 and
        // shows the hint. A zero value is rejected just above, so "0" or "00" on an empty field
        // never creates a leading zero.
        inputText = newText
        refreshInputState()
    }

    /**
     * 키패드 버튼 리스너 설정.
     * 숫자 및 백스페이스 입력을 [updateAmount] 로 처리한다.
     */
    private fun setKeypadListeners() {
        // Every key routes to updateAmount with keypad mode on; the back key passes an empty
        // string to mean delete one character.
        binding.btnNumber1.setOnClickListener { onKey1Clicked(it) }
        binding.btnNumber2.setOnClickListener { onKey2Clicked(it) }
        binding.btnNumber3.setOnClickListener { onKey3Clicked(it) }
        binding.btnNumber4.setOnClickListener { onKey4Clicked(it) }
        binding.btnNumber5.setOnClickListener { onKey5Clicked(it) }
        binding.btnNumber6.setOnClickListener { onKey6Clicked(it) }
        binding.btnNumber7.setOnClickListener { onKey7Clicked(it) }
        binding.btnNumber8.setOnClickListener { onKey8Clicked(it) }
        binding.btnNumber9.setOnClickListener { onKey9Clicked(it) }
        binding.btnNumber00.setOnClickListener { onKey00Clicked(it) }
        binding.btnNumber0.setOnClickListener { onKey0Clicked(it) }
        binding.btnNumberBack.setOnClickListener { onKeyDeleteClicked(it) }
    }

    /**
     * `L_Charge_Keypad` — 숫자 키 1 입력.
     */
    private fun onKey1Clicked(v: View) = updateAmount(true, "1")

    /**
     * `L_Charge_Keypad` — 숫자 키 2 입력.
     */
    private fun onKey2Clicked(v: View) = updateAmount(true, "2")

    /**
     * `L_Charge_Keypad` — 숫자 키 3 입력.
     */
    private fun onKey3Clicked(v: View) = updateAmount(true, "3")

    /**
     * `L_Charge_Keypad` — 숫자 키 4 입력.
     */
    private fun onKey4Clicked(v: View) = updateAmount(true, "4")

    /**
     * `L_Charge_Keypad` — 숫자 키 5 입력.
     */
    private fun onKey5Clicked(v: View) = updateAmount(true, "5")

    /**
     * `L_Charge_Keypad` — 숫자 키 6 입력.
     */
    private fun onKey6Clicked(v: View) = updateAmount(true, "6")

    /**
     * `L_Charge_Keypad` — 숫자 키 7 입력.
     */
    private fun onKey7Clicked(v: View) = updateAmount(true, "7")

    /**
     * `L_Charge_Keypad` — 숫자 키 8 입력.
     */
    private fun onKey8Clicked(v: View) = updateAmount(true, "8")

    /**
     * `L_Charge_Keypad` — 숫자 키 9 입력.
     */
    private fun onKey9Clicked(v: View) = updateAmount(true, "9")

    /**
     * `L_Charge_Keypad` — 더블제로(00) 입력.
     */
    private fun onKey00Clicked(v: View) = updateAmount(true, "00")

    /**
     * `L_Charge_Keypad` — 숫자 키 0 입력.
     */
    private fun onKey0Clicked(v: View) = updateAmount(true, "0")

    /**
     * `L_Charge_Keypad` — 직전 입력값 1 char 삭제(backspace).
     */
    private fun onKeyDeleteClicked(v: View) = updateAmount(true, "")

    /**
     * 돋보기(확대) 버튼 토글.
     * - 설정 키 "key.magnifier" 를 기준으로 상태 복원/변경.
     * - 상태 변경 시 확대 모드 UI/overlay 갱신 및 음성 라벨 동기화.
     *
     * @param isAccInit 초기 셋팅 여부
     */
    private fun toggleMagnifier(isAccInit: Boolean) {
        // The magnifier control is shown in either state; only its look and the overlay change.
        binding.layoutMagnifier.show()

        // 초기 셋팅이 아닌 경우에만 상태 반전
        if (!isAccInit) {
            // Only user taps flip the state; the initial call applies the stored value as it is.
            magnifierEnabled = !magnifierEnabled
        }

        if (magnifierEnabled) {
            // The active and overlay flags are set together with the enabled state, so repeated
            // calls with the same state do nothing to the overlay.
            if (!magnifierActive) {
                magnifierActive = true
            }
            if (!magnifierOverlayShown) {
                // The overlay is applied to the window's root view, with the magnifier, info
                // button and keypad keys listed by id and a fixed 4f passed on to
                // setOverlayEnabled.
                val rootView = window.decorView.rootView as ViewGroup
                rootView.setOverlayEnabled(
                    true,
                    listOf(
                        binding.layoutMagnifier.id,
                        binding.btnInfo.id,
                        binding.btnNumber1.id,
                        binding.btnNumber2.id,
                        binding.btnNumber3.id,
                        binding.btnNumber4.id,
                        binding.btnNumber5.id,
                        binding.btnNumber6.id,
                        binding.btnNumber7.id,
                        binding.btnNumber8.id,
                        binding.btnNumber9.id,
                        binding.btnNumber00.id,
                        binding.btnNumber0.id,
                        binding.btnNumberBack.id
                    ),
                    4f
                )
                magnifierOverlayShown = true
            }

            binding.layoutMagnifier.setBackgroundResource(R.drawable.rectangle_666666_all_17)
            binding.ivMagnifierIcon.setBackgroundResource(R.drawable.ic_reduce_16)
            binding.tvMagnifier.text = getStringRes(R.string.recharge_op_magnifier_on)
        } else {
            if (magnifierActive) {
                magnifierActive = false
            }
            if (magnifierOverlayShown) {
                val rootView = window.decorView.rootView as ViewGroup
                // Passes the same id list and value as the enable call, so enabling and disabling
                // act on the same views.
                rootView.setOverlayEnabled(
                    false,
                    listOf(
                        binding.layoutMagnifier.id,
                        binding.btnInfo.id,
                        binding.btnNumber1.id,
                        binding.btnNumber2.id,
                        binding.btnNumber3.id,
                        binding.btnNumber4.id,
                        binding.btnNumber5.id,
                        binding.btnNumber6.id,
                        binding.btnNumber7.id,
                        binding.btnNumber8.id,
                        binding.btnNumber9.id,
                        binding.btnNumber00.id,
                        binding.btnNumber0.id,
                        binding.btnNumberBack.id
                    ),
                    4f
                )
                magnifierOverlayShown = false
            }

            binding.layoutMagnifier.setBackgroundResource(R.drawable.rectangle_sub_color_all_17)
            binding.ivMagnifierIcon.setBackgroundResource(R.drawable.ic_enlarge_16)
            binding.tvMagnifier.text = getStringRes(R.string.recharge_op_magnifier_off)
        }

        // 접근성 라벨 동기화
        binding.layoutMagnifier.contentDescription =
            binding.tvMagnifier.text.toString() + getString(R.string.recharge_op_common_voice_btn)

        // Saved on every call, including the initial one, so the preference stays in step with the
        // UI.
        SharedPrefsManager.saveBoolean(this, "name.setting", "key.magnifier", magnifierEnabled)
    }

    /**
     * 인센티브 최대치에 따라 플러스 버튼 3 개 금액을 정하고 클릭 리스너 등록.
     */
    private fun setQuickAmounts() {
        // Picks the button set from incentiveMaxAmount: at 1,000,000 or more it is 100k/300k/500k,
        // from 300,000 it is 50k/100k/200k, and otherwise 10k/50k/100k. A ceiling of 500,000 gives
        // +50k, +100k and +200k.
        val hundredThousandWon = 100_000
        val fiftyThousandWon = 50_000
        val suggestedIncentiveMax = incentiveMaxAmount
        quickAmounts = when {
            suggestedIncentiveMax >= 1_000_000 -> listOf(hundredThousandWon, 300_000, 500_000)
            suggestedIncentiveMax >= 300_000 -> listOf(fiftyThousandWon, hundredThousandWon, 200_000)
            else -> listOf(10_000, fiftyThousandWon, hundredThousandWon)
        }
        // Labels are set here and read back as the analytics value in the click handlers.
        binding.btnPlus1.text = "+${quickAmounts[0].formatWonSpacedUnits()}"
        binding.btnPlus2.text = "+${quickAmounts[1].formatWonSpacedUnits()}"
        binding.btnPlus3.text = "+${quickAmounts[2].formatWonSpacedUnits()}"
        binding.btnPlus1.setOnClickListener(::onQuickAmount1Clicked)
        binding.btnPlus2.setOnClickListener(::onQuickAmount2Clicked)
        binding.btnPlus3.setOnClickListener(::onQuickAmount3Clicked)
    }

    /**
     * `L_Charge_A_Btn` — 빠른 금액 +1 (= 플러스 quickAmount) 클릭.
     */
    private fun onQuickAmount1Clicked(v: View) {
        // Logs the button label before adding its amount, so the event shows what was tapped even
        // when updateAmount rejects the result.
        FirebaseAnalyticsUtil.logEvent("L_Charge_A_Btn", "Click_Btn", binding.btnPlus1.text.toString())
        updateAmount(false, increment = quickAmounts[0])
    }

    /**
     * `L_Charge_A_Btn` — 빠른 금액 +2 클릭.
     */
    private fun onQuickAmount2Clicked(v: View) {
        FirebaseAnalyticsUtil.logEvent("L_Charge_A_Btn", "Click_Btn", binding.btnPlus2.text.toString())
        updateAmount(false, increment = quickAmounts[1])
    }

    /**
     * `L_Charge_A_Btn` — 빠른 금액 +3 클릭.
     */
    private fun onQuickAmount3Clicked(v: View) {
        FirebaseAnalyticsUtil.logEvent("L_Charge_A_Btn", "Click_Btn", binding.btnPlus3.text.toString())
        updateAmount(false, increment = quickAmounts[2])
    }

    /**
     * 현재 정책/사용자 한도를 기준으로 인센티브 영역 노출 상태.
     */
    @SuppressLint("SetTextI18n")
    private fun updateIncentiveInfo() {
        // Called at init and again from refreshInputState whenever the input is below the minimum
        // or empty, so it must be safe to run repeatedly.
        val pointBenefit = pointBenefitInfo

        // With no room to recharge, the incentive area is left untouched and incentiveMaxAmount
        // keeps its previous value.
        if (maxRechargeAmount == 0) {
            return
        }

        // Without a policy id there is no incentive; only public welfare cards show the ended
        // notice, and all other cards show nothing.
        if (pointBenefit.policyId.isNullOrEmpty()) {
            // 공익형 상품권 Guard 처리
            if (prepaidCardData.affiliateType == AffiliateTypeStatus.PUBLIC_WELFARE_CARD) {
                binding.layoutIncentiveNotice.show()
                binding.ivIncentiveNoticeAlert.show()
                binding.tvIncentiveNotice.applyTextAppearance(R.style.f_ff364b_14R)
                binding.tvIncentiveNotice.text = getString(R.string.recharge_op_incentive_notice_end)
            }
            return
        }

        // An expired end date, unavailable reward, no remaining amount or a completed flag all end
        // the flow with the ended notice before any limits are calculated.
        if ((KonaDateUtil.getDaysBetween(pointBenefit.endDate) < 0L) || !pointBenefit.isAvailableReward
            || pointBenefit.remainAmt <= 0 || pointBenefit.benefitInfo?.additionalInfo?.completedYnEnum == YnStatus.Y
        ) {
            binding.layoutIncentiveNotice.show()
            binding.ivIncentiveNoticeAlert.show()
            binding.tvIncentiveNotice.applyTextAppearance(R.style.f_ff364b_14R)
            binding.tvIncentiveNotice.text = getString(R.string.recharge_op_incentive_notice_end)
            return
        }

        // Any policy id other than this literal counts as non-default, and that flag is passed to
        // replaceBalanceLabel to choose the label wording.
        isNonDefaultPolicy = pointBenefit.policyId != "000140000000000"
        incentiveBaseAmount = 0

        // 월/연 누적 한도별 잔여 인센티브 한도 계산 (한도 0 은 한도 없음)
        val isMonthlyLimitZero = pointBenefit.accAmtLimitMonthly == 0L
        val isAnnualLimitZero = pointBenefit.accAmtLimitAnnual == 0L
        val monthlyRemain = pointBenefit.accAmtLimitMonthly - pointBenefit.accAmtMonthly
        val annualRemain = pointBenefit.accAmtLimitAnnual - pointBenefit.accAmtAnnual

        // The labelled run lets the exhausted branches leave with return@subtitle and still reach
        // the unit rounding below, with incentiveBaseAmount left at 0.
        run subtitle@{
            when {
                isMonthlyLimitZero && isAnnualLimitZero -> {
                    // With no limits at all, the full recharge maximum serves as both the
                    // remaining limit and the base amount.
                    remainIncentiveLimit = maxRechargeAmount.toLong()
                    maxIncentiveLimit = maxRechargeAmount.toLong()
                    incentiveBaseAmount = maxRechargeAmount
                }

                !isMonthlyLimitZero && !isAnnualLimitZero -> {
                    // 월,연간이 모두 남아있는
                    if (monthlyRemain > 0 && annualRemain > 0) {
                        // The smaller remaining limit and the smaller total limit are the binding
                        // ones.
                        remainIncentiveLimit = if (monthlyRemain > annualRemain) annualRemain else monthlyRemain
                        maxIncentiveLimit =
                            if (pointBenefit.accAmtLimitMonthly > pointBenefit.accAmtLimitAnnual) pointBenefit.accAmtLimitAnnual else pointBenefit.accAmtLimitMonthly

                        // Converts the remaining incentive back into the recharge amount that
                        // would earn it: a remaining 5,000 at a rate of 10 gives 5,000 / 10 × 100
                        // = 50,000.
                        val calIncentive = (remainIncentiveLimit / pointBenefit.discountRate.toDouble()) * 100
                        // Clamps the base to the allowed range: below the minimum it becomes the
                        // minimum (or 0 when the maximum is under the minimum), and above the
                        // maximum it becomes the maximum.
                        incentiveBaseAmount = if (minRechargeAmount > 0 && (calIncentive) < minRechargeAmount) {
                            if (maxRechargeAmount < minRechargeAmount) 0 else minRechargeAmount
                        } else if (calIncentive > maxRechargeAmount) {
                            maxRechargeAmount
                        } else {
                            calIncentive.toInt()
                        }
                    } else {
                        // 월,년 둘 중 하나가 모두 소진한 경우
                        remainIncentiveLimit = if (monthlyRemain > annualRemain) annualRemain else monthlyRemain
                        maxIncentiveLimit =
                            if (pointBenefit.accAmtLimitMonthly > pointBenefit.accAmtLimitAnnual) pointBenefit.accAmtLimitAnnual else pointBenefit.accAmtLimitMonthly
                    }
                }

                else -> {
                    // Exactly one of the two limits is set here; the monthly and annual branches
                    // apply the same calculation to their own remaining value.
                    if (!isMonthlyLimitZero) {
                        if (monthlyRemain <= 0) {
                            // 월만 존재하면서 소진한 경우
                            remainIncentiveLimit = monthlyRemain
                            maxIncentiveLimit = pointBenefit.accAmtLimitMonthly
                            return@subtitle
                        }
                        remainIncentiveLimit = monthlyRemain
                        maxIncentiveLimit = pointBenefit.accAmtLimitMonthly

                        // 월만 존재 하면서 남아있는 경우
                        val calIncentive = (remainIncentiveLimit / pointBenefit.discountRate.toDouble()) * 100
                        incentiveBaseAmount = if (minRechargeAmount > 0 && (calIncentive) < minRechargeAmount) {
                            if (maxRechargeAmount < minRechargeAmount) 0 else minRechargeAmount
                        } else if (calIncentive > maxRechargeAmount) {
                            maxRechargeAmount
                        } else {
                            calIncentive.toInt()
                        }
                    } else {
                        if (annualRemain <= 0) {
                            // 년만 존재하면서 소진한 경우
                            remainIncentiveLimit = annualRemain
                            maxIncentiveLimit = pointBenefit.accAmtLimitAnnual
                            return@subtitle
                        }
                        remainIncentiveLimit = annualRemain
                        maxIncentiveLimit = pointBenefit.accAmtLimitAnnual

                        // 년만 존재 하면서 남아있는 경우
                        val calIncentive = (remainIncentiveLimit / pointBenefit.discountRate.toDouble()) * 100
                        incentiveBaseAmount = if (minRechargeAmount > 0 && (calIncentive) < minRechargeAmount) {
                            if (maxRechargeAmount < minRechargeAmount) 0 else minRechargeAmount
                        } else if (calIncentive > maxRechargeAmount) {
                            maxRechargeAmount
                        } else {
                            calIncentive.toInt()
                        }
                    }
                }
            }
        }

        // Rounds the base down to the recharge unit: 56,789 becomes 56,000 with a unit of 1000 or
        // 50,000 with a unit of 10000, and bases under one unit give 0, which hides the max
        // button.
        incentiveMaxAmount = when (rechargeUnitAmount) {
            1000 -> {
                if (incentiveBaseAmount >= 1000) {
                    // setScale with a negative scale and RoundingMode.DOWN truncates the lower
                    // digits instead of rounding them.
                    BigDecimal(incentiveBaseAmount).setScale(-3, RoundingMode.DOWN).toLong()
                } else {
                    0L
                }
            }

            10000 -> {
                if (incentiveBaseAmount >= 10000) {
                    BigDecimal(incentiveBaseAmount).setScale(-4, RoundingMode.DOWN).toLong()
                } else {
                    0L
                }
            }

            else -> {
                incentiveBaseAmount.toLong()
            }
        }


        // A positive remaining limit shows the rate and incentive area; otherwise the max-limit
        // notice explains that no more incentive can be earned.
        if (remainIncentiveLimit > 0L) {
            binding.layoutIncentive.show()
            // toInt() drops any fractional part of the rate before the percent sign is added.
            binding.tvIncentiveRate.text = "${pointBenefit.discountRate.toInt()}${getString(R.string.percent)}"
            binding.layoutIncentiveAmount.show()
            binding.tvIncentiveAmountLabel.text = replaceBalanceLabel(getString(R.string.incentive_balance), isNonDefaultPolicy)

            // Both amount views start hidden; showIncentiveResult and setRechargeFee later show
            // the lottie placeholder or the actual points.
            binding.tvIncentiveAmount.hide()
            binding.lottieIncentiveAmount.hide()

            if (pointBenefit.subType == PointSubType.NORMAL_INCENTIVE) {
                binding.tvIncentiveAmountType.text = getString(R.string.recharge_op_incentive_amount_type_add)
            } else {
                binding.tvIncentiveAmountType.text = getString(R.string.recharge_op_incentive_amount_type_discount)
            }

            // 접근성 라벨 동기화
            binding.layoutIncentive.contentDescription =
                (binding.tvIncentiveRate.text.toString() + binding.tvIncentiveAmountLabel.text.toString() + binding.tvIncentiveAmountType.text.toString())


            binding.layoutInputMaxIncentiveTip.contentDescription =
                (binding.tvInputMaxIncentiveTip.text.toString() + binding.tvInputMaxIncentiveTip2.text.toString())

            // The max button appears only when a unit-rounded ceiling exists; it is never hidden
            // again here.
            if (incentiveMaxAmount > 0) {
                binding.btnIncentiveMax.show()
            }

        } else {
            binding.layoutIncentiveNotice.show()
            binding.tvIncentiveNotice.text = replaceBalanceLabel(getString(R.string.recharge_op_incentive_notice_max_limit), isNonDefaultPolicy)
            binding.tvIncentiveNotice2.show()
            if (pointBenefit.subType == PointSubType.NORMAL_INCENTIVE) {
                binding.tvIncentiveNotice2.text = getString(R.string.recharge_op_incentive_notice_max_limit_add)
            } else {
                binding.tvIncentiveNotice2.text = getString(R.string.recharge_op_incentive_notice_max_limit_discount)
            }
            binding.ivIncentiveNoticeInfo.show()
        }

        // 설명 탭이동 리스너
        binding.layoutIncentiveNotice.setOnSafeClickListener {
            showIncentiveInfoDialog()
        }
    }


    /**
     * `L_Incen_Guide` — 인센티브 가이드 화면 (screen view) 진입.
     */
    private fun showIncentiveInfoDialog() {
        // Logged as a screen view rather than an event, so the dialog is tracked as its own
        // screen.
        FirebaseAnalyticsUtil.logEventScreenView("L_Incen_Guide")

        // Dialog Args
        val dialogArgs = RechargeOpData(prepaidCardData)

        // make callback
        val callback = object : RechargeSimpleOpIncentiveInfoDialog.OnRechargeOpIncentiveInfoDialogCallback {
            // Does the same as onMaxButtonClicked without its analytics event: it applies the
            // stored maximum quote and the rounded ceiling amount.
            override fun onMaxRecharge() {
                // 최대치 적용 시, 입력금액만 변경하고 포인트는 최대 포인트로 처리 (API 재호출 없이 고정)
                currentFeeInfo = maxFeeInfo
                inputAmount = incentiveMaxAmount
                inputText = incentiveMaxAmount.toString()
                refreshInputState(isMaxIncentive = maxFeeInfo.point > 0L)
            }

            // Cancelling the dialog leaves the amount and quote unchanged.
            override fun onCancel() {}
        }
        val fragment = RechargeSimpleOpIncentiveInfoDialog.newInstance(
            dialogArgs, pointBenefitInfo, chargeLimitUser, callback
        )
        // Shown with the shared bottom-sheet tag from CustomBottomSheetDialog.
        fragment.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * 인센티브 최대 금액 안내가 위아래로 움직이는 애니메이션.
     *
     */
    private fun playIncentiveAnimation() {
        // Does nothing while the tip is hidden, so callers can invoke it without checking
        // visibility.
        if (binding.layoutIncentiveMaxTip.isVisible) {
            val animators = mutableListOf<Animator>()

            // 애니메이션 한 세트를 반복 (위로 이동 → 아래로 이동, 3회 반복)
            repeat(3) {
                val moveUp = ObjectAnimator.ofFloat(
                    binding.layoutIncentiveMaxTip, "translationY", 0f, -4.dpToPxFloat()
                ).apply {
                    duration = 800L
                    interpolator = AccelerateDecelerateInterpolator()
                }

                val moveDown = ObjectAnimator.ofFloat(
                    binding.layoutIncentiveMaxTip, "translationY", -4.dpToPxFloat(), 0f
                ).apply {
                    duration = 800L
                    interpolator = AccelerateDecelerateInterpolator()
                }

                animators.add(moveUp)
                animators.add(moveDown)
            }

            // 애니메이션 실행
            val animatorSet = AnimatorSet()
            animatorSet.playSequentially(animators)
            animatorSet.start()
        }
    }

    /**
     * 입력 금액 / 인센티브 한도 상태를 종합해 화면 요소 전체 일괄 갱신.
     *
     * 호출 트리거:
     *  - 키패드 / 빠른 충전 버튼 입력
     *  - 입력 전체 삭제
     *  - 인센티브 최대치 적용
     *
     * @param isMaxIncentive 인센티브 최대치 적용 경로 여부(API 생략)
     */
    private fun refreshInputState(isMaxIncentive: Boolean = false) {
        // Non-empty input shows the formatted amount in black and makes the recharge button fully
        // opaque; empty input shows the grey hint and a button at 0.4 alpha.
        if (inputText.isNotEmpty()) {
            binding.tvInput.text = MoneyDateFormatter.formatWonString(inputText)
            binding.tvInput.setTextColor(ContextCompat.getColor(this, R.color.c_000000))
            binding.tvInput.contentDescription = getString(R.string.recharge_op_input_voice, MoneyDateFormatter.formatWonString(inputText))

            binding.btnInputDelete.show()
            binding.btnRecharge.text = getString(R.string.recharge_op_btn_recharge_2, MoneyDateFormatter.formatWonString(inputText))
            binding.btnRecharge.alpha = 1f
        } else {
            binding.tvInput.text = getString(R.string.recharge_op_input_hint)
            binding.tvInput.setTextColor(ContextCompat.getColor(this, R.color.c_cccccc))
            binding.tvInput.contentDescription = getString(R.string.recharge_op_input_hint)

            binding.btnInputDelete.hide()
            binding.btnRecharge.text = getString(R.string.recharge_op_btn_recharge)
            binding.btnRecharge.alpha = 0.4f
        }

        // Cleared here and rebuilt only when showIncentiveResult or setRechargeFee fill the
        // payment-amount area.
        binding.layoutAccountNotice.contentDescription = ""

        // 접근성 라벨 동기화
        binding.btnRecharge.contentDescription =
            (binding.btnRecharge.text.toString() + getString(R.string.recharge_op_common_voice_btn))

        // Every refresh first drops any scheduled or in-flight quote, so a response for an older
        // amount cannot overwrite the current one.
        cancelRechargeFee()

        if (binding.layoutInputMaxIncentiveTip.isVisible) {
            binding.layoutInputMaxIncentiveTip.gone()
        }

        // The tip is hidden first and shown again only by the early branch below or by
        // setRechargeFee when more points are available.
        binding.layoutIncentiveMaxTip.hide()
        if (incentiveMaxAmount > 0L) {
            // The input-max tip appears only when the amount equals the rounded ceiling, as after
            // the max button.
            if (inputAmount == incentiveMaxAmount) {
                binding.layoutInputMaxIncentiveTip.show()
            }
        }

        // Same predicate as the start of isRechargeEnabled: below the minimum, no maximum or empty
        // input hides the quote areas and shows the max tip instead of requesting a quote.
        if ((minRechargeAmount > 0 && minRechargeAmount > inputAmount) || maxRechargeAmount == 0 || inputText.isEmpty()) {
            if (binding.layoutIncentiveNotice.isVisible) {
                binding.layoutIncentiveNotice.gone()
            }
            binding.layoutAccountAmount.gone()

            if (incentiveMaxAmount > 0) {
                binding.layoutIncentiveMaxTip.show()
                binding.tvIncentiveMaxAmount.text = getString(R.string.recharge_op_incentive_max_tip, maxIncentivePoint.formatWonSpacedUnits())
                binding.layoutIncentiveMaxTip.contentDescription = binding.tvIncentiveMaxAmount.text.toString()
            }

            // Restores the incentive area and notices for the no-amount state, then returns so no
            // fee request is scheduled.
            updateIncentiveInfo()
            return
        }

        // The max path applies the stored quote at once without a request; this needs a remaining
        // limit just as the request path does.
        if (remainIncentiveLimit > 0L && isMaxIncentive) {
            binding.layoutIncentiveNotice.gone()
            binding.layoutAccountAmount.gone()
            setRechargeFee(currentFeeInfo)
        } else {
            // With no remaining limit nothing is requested and the incentive area keeps the notice
            // set by updateIncentiveInfo.
            if (remainIncentiveLimit > 0L) {
                showIncentiveResult()
            }
        }
    }

    /**
     * Shows lottie placeholders in place of point and payment values until the delayed quote
     * arrives.
     */
    private fun showIncentiveResult() {
        binding.tvIncentiveAmount.hide()
        binding.lottieIncentiveAmount.show()
        binding.lottieIncentiveAmount.playAnimation()

        // 접근성 라벨 동기화
        binding.layoutIncentive.contentDescription =
            (binding.tvIncentiveRate.text.toString() + binding.tvIncentiveAmountLabel.text.toString() + binding.tvIncentiveAmountType.text.toString())

        // Any earlier partial or full-benefit notice is hidden until the new quote decides again.
        binding.layoutIncentiveNotice.gone()

        // 결제금액 할인 정책인 경우 결제 금액 표시
        if (pointBenefitInfo.subType == PointSubType.DISCOUNT_INCENTIVE) {
            // 결제금액 라벨 및 로티 설정
            binding.layoutAccountAmount.show()
            // Only discount policies have a payment-amount area; the placeholder fills it while
            // the quote is pending.
            binding.lottieAccountNotice.show()
            binding.lottieAccountNotice.playAnimation()
            binding.tvAccountAmount.hide()

            binding.tvAccountNotice2.gone()

            // 접근성 라벨 동기화
            binding.layoutAccountNotice.contentDescription =
                (binding.tvAccountNotice1.text.toString() + binding.tvAccountNotice2.text.toString())
        }

        // 500ms 지연 후 충전수수료 조회 (다음 입력 시 cancelRechargeFee 로 취소)
        rechargeFeeJob = CoroutineScope(Dispatchers.Main).launch {
            delay(500L)
            // The amount is read when the delay ends, not when it was scheduled, and is sent as a
            // Double.
            presenter.getRechargeFee(prepaidCardData, inputAmount.toDouble()) {
                // 응답 시점에 충전 가능한 상태일 때만 반영
                if (isRechargeEnabled()) {
                    setRechargeFee(it as RechargeFeeInfo)
                }
            }
        }
    }

    /**
     * Stops both the presenter call and the delay job, because a cancel may arrive in either
     * phase.
     */
    private fun cancelRechargeFee() {
        presenter.cancelApi()
        rechargeFeeJob?.cancel()
    }

    @SuppressLint("SetTextI18n")
    private fun setRechargeFee(rechargeFeeInfo: RechargeFeeInfo) {
        // The applied quote becomes currentFeeInfo, so the next max-button tap or refresh compares
        // against it.
        currentFeeInfo = rechargeFeeInfo

        // 충전 정보 화면 데이터
        val rechargeData = RechargeData().apply {
            // The amounts are stored as strings and parsed back to Double below for the benefit
            // checks.
            this.rechargeAmount = rechargeFeeInfo.rechargeAmount.toString()
            this.discountAmount = rechargeFeeInfo.discountAmount.toString()
            this.paymentAmount = rechargeFeeInfo.paymentAmount.toString()
            this.rechargeFee = rechargeFeeInfo.rechargeFee.toString()
            this.serviceName = prepaidCardData.displayServiceName
            this.warning = null
            this.notice = null
            this.point = rechargeFeeInfo.point
            this.benefitType = rechargeFeeInfo.benefitType
            this.transaction = getString(R.string.recharge)
            this.type = getString(R.string.purchasedialog_banktransfer)
            this.incentiveRemainLimit = pointBenefitInfo.getAvailableAccAmount()
            this.discountRate = pointBenefitInfo.discountRate?.toDouble() ?: 0.0
            this.pointBenefitInfoData = pointBenefitInfo
            this.affiliateType = prepaidCardData.affiliateType
        }
        // The qualified name assigns the field, since the local val rechargeData shadows it inside
        // this method.
        this@RechargeSimpleOpActivity.rechargeData = rechargeData

        // 인센티브 여부 계산
        if (pointBenefitInfo.subType == PointSubType.DISCOUNT_INCENTIVE) { // 결제금액 할인 정책인 경우
            // For discount policies the basis is the recharge amount plus the points. For example,
            // 45,000 plus 5,000 gives 50,000, and at a rate of 10 bestTry is 50,000 × 10 × 0.01 =
            // 5,000.
            val rechargeAmt = rechargeData.rechargeAmount.toDouble() + rechargeData.point
            val paymentAmt = rechargeData.paymentAmount.toDouble()

            // 인센티브 값 라벨 및 로티 설정
            binding.tvIncentiveAmount.show()
            binding.lottieIncentiveAmount.hide()

            // 포인트 값
            binding.tvIncentiveAmount.text = rechargeData.point.formatWonSpacedUnits()

            // 접근성 라벨 동기화
            binding.layoutIncentive.contentDescription =
                (binding.tvIncentiveRate.text.toString() + binding.tvIncentiveAmountLabel.text.toString() + binding.tvIncentiveAmount.text.toString() + binding.tvIncentiveAmountType.text.toString())


            // UI 변경 후 최대/최소값 일시 체크
            val bestTry = (rechargeData.discountRate * rechargeAmt * 0.01).roundToInt()
            // Shows the full-benefit notice when the amount is exactly the ceiling, the points
            // match the full rate, and the points are still below the remaining limit; in the
            // example above, a ceiling of 50,000 with 5,000 points and more limit left matches.
            if (incentiveMaxAmount == rechargeAmt.toLong() && rechargeData.point == bestTry.toLong() && rechargeData.point < remainIncentiveLimit) {
                binding.layoutIncentiveNotice.show()
                binding.tvIncentiveNotice.text = getString(R.string.recharge_op_incentive_notice_discount_2)
                binding.tvIncentiveNotice2.hide()
                binding.ivIncentiveNoticeInfo.hide()
            } else if (rechargeData.point in 1L until bestTry) {
                binding.layoutIncentiveNotice.show()
                binding.tvIncentiveNotice.text = getString(R.string.recharge_op_incentive_notice_discount, rechargeData.point.formatWonSpacedUnits())
                binding.tvIncentiveNotice2.hide()
                binding.ivIncentiveNoticeInfo.hide()
            }

            // 결제금액 값 텍스트 설정
            binding.layoutAccountAmount.show()
            binding.lottieAccountNotice.hide()
            binding.tvAccountAmount.show()
            // Replaces the payment placeholder with the quoted payment amount.
            binding.tvAccountAmount.text = paymentAmt.formatWonSpacedUnits()
            binding.tvAccountNotice2.show()

            // 접근성 라벨 동기화
            binding.layoutAccountNotice.contentDescription =
                (binding.tvAccountNotice1.text.toString() + binding.tvAccountAmount.text.toString() + binding.tvAccountNotice2.text.toString())


        } else if (pointBenefitInfo.subType == PointSubType.NORMAL_INCENTIVE) { // 일반 적립
            // Normal accrual uses the recharge amount alone as the basis: 100,000 at a rate of 5
            // gives bestTry 5,000.
            val rechargeAmt = rechargeData.rechargeAmount.toDouble()

            // 인센티브 값
            binding.tvIncentiveAmount.show()
            binding.lottieIncentiveAmount.hide()

            // 포인트 값
            binding.tvIncentiveAmount.text = rechargeData.point.formatWonSpacedUnits()

            // 접근성 라벨 동기화
            binding.layoutIncentive.contentDescription =
                (binding.tvIncentiveRate.text.toString() + binding.tvIncentiveAmountLabel.text.toString() + binding.tvIncentiveAmount.text.toString() + binding.tvIncentiveAmountType.text.toString())

            // UI 변경 후 최대/최소값 일시 체크
            val bestTry = (rechargeData.discountRate * rechargeAmt * 0.01).roundToInt()
            if (incentiveMaxAmount == rechargeAmt.toLong() && rechargeData.point == bestTry.toLong() && rechargeData.point < remainIncentiveLimit) {
                binding.layoutIncentiveNotice.show()
                binding.tvIncentiveNotice.text = getString(R.string.recharge_op_incentive_notice_add_2)
                binding.tvIncentiveNotice2.hide()
                binding.ivIncentiveNoticeInfo.hide()
            } else if (rechargeData.point in 1L until bestTry) {
                binding.layoutIncentiveNotice.show()
                binding.tvIncentiveNotice.text = getString(R.string.recharge_op_incentive_notice_add, rechargeData.point.formatWonSpacedUnits())
                binding.tvIncentiveNotice2.hide()
                binding.ivIncentiveNoticeInfo.hide()
            }
        }

        // 인센티브 최대치가 현재 입력값보다 크고, 최대 포인트가 현재 포인트보다 큰 경우 안내
        if (incentiveMaxAmount > 0L && incentiveMaxAmount > inputAmount && maxIncentivePoint > rechargeData.point) {
            binding.layoutIncentiveMaxTip.show()
            binding.tvIncentiveMaxAmount.text = getString(R.string.recharge_op_incentive_max_tip, maxIncentivePoint.formatWonSpacedUnits())
            binding.layoutIncentiveMaxTip.contentDescription = binding.tvIncentiveMaxAmount.text.toString()
        }
    }


    //----------------------------------------------------------------------------------------------
    // Recharge Limit User Logic
    //----------------------------------------------------------------------------------------------
    /**
     * 충전 한도 항목을 계산해 [limitEntries] 를 구성하고 [maxRechargeAmount] 를 정한다.
     * 1) mbrHldLmtInclYn 여부에 따라 보유 한도(holding)를 KA/ASP 중 작은 잔여값으로 결정.
     * 2) ASP/사용자 충전 한도 잔여값을 asp/user 항목으로 추가.
     * 3) 카드 최대 충전금액 - 잔액을 basic 항목으로 추가.
     * 4) 오름차순 정렬 후 가장 작은 값을 충전 단위로 내림해 maxRechargeAmount 로 사용.
     *
     */
    private fun setRechargeLimitUserInfo(rechargeLimitUser: ChargeLimitUserData) {
        // Cleared first so that repeated calls do not accumulate entries.
        limitEntries.clear()

        // The basic room is the card maximum minus the current balance; it can be negative and is
        // then clamped to 0 at the end.
        val wallet = WalletDisplayCardData(prepaidCardData)
        val basicRemain = wallet.maxRechargeAmt.toLong() - wallet.balance

        // Remaining holding amounts are floored at 0 so an overused limit does not produce a
        // negative entry.
        val userHoldingRemain = maxOf(rechargeLimitUser.userHoldingMaxAmt - rechargeLimitUser.userHoldingAccAmt, 0L)
        val kaUserHoldingRemain = maxOf(rechargeLimitUser.kaUserHoldingMaxAmt - rechargeLimitUser.kaUserHoldingAccAmt, 0L)

        // With both holding limits set, the smaller remaining value is used and the type records
        // which one binds, for the alert amount in validateAndRecharge; a tie counts as KA.
        if (prepaidCardData.isMbrHldLmtInclYn && rechargeLimitUser.userHoldingMaxAmt > 0L && rechargeLimitUser.kaUserHoldingMaxAmt > 0L) {
            userHoldingLimitType = if (userHoldingRemain < kaUserHoldingRemain) {
                UserHoldingLimitType.ASP
            } else {
                UserHoldingLimitType.KA
            }
            val minHoldingRemain = minOf(userHoldingRemain, kaUserHoldingRemain)
            limitEntries.add("holding" to minHoldingRemain)
        } else if (prepaidCardData.isMbrHldLmtInclYn && rechargeLimitUser.kaUserHoldingMaxAmt > 0L) {
            userHoldingLimitType = UserHoldingLimitType.KA
            limitEntries.add("holding" to kaUserHoldingRemain)
        } else if (prepaidCardData.isMbrHldLmtInclYn && rechargeLimitUser.userHoldingMaxAmt > 0L) {
            userHoldingLimitType = UserHoldingLimitType.ASP
            limitEntries.add("holding" to userHoldingRemain)
        } else {
            // Without a holding limit no holding entry is added, so the holding alert check is
            // skipped.
            userHoldingLimitType = UserHoldingLimitType.NONE
        }

        // user
        if (rechargeLimitUser.limitMaxAspAmt > 0L && rechargeLimitUser.limitMaxUserAmt > 0L) {
            val usedAsp = maxOf(rechargeLimitUser.limitAccAspAmt, 0L)
            val aspRemain = maxOf(rechargeLimitUser.limitMaxAspAmt - usedAsp, 0L)
            val userRemain = maxOf(rechargeLimitUser.limitMaxUserAmt - rechargeLimitUser.limitAccUserAmt, 0L)
            limitEntries.add("user" to userRemain)
            limitEntries.add("asp" to aspRemain)
        } else if (rechargeLimitUser.limitMaxAspAmt > 0L) {
            val usedAsp = maxOf(rechargeLimitUser.limitAccAspAmt, 0L)
            val userRemain = maxOf(rechargeLimitUser.limitMaxAspAmt - usedAsp, 0L)
            limitEntries.add("asp" to userRemain)
        } else if (rechargeLimitUser.limitMaxUserAmt > 0L) {
            val userRemain = maxOf(rechargeLimitUser.limitMaxUserAmt - rechargeLimitUser.limitAccUserAmt, 0L)
            limitEntries.add("user" to userRemain)
        } else if (rechargeLimitUser.kaUserRcgMaxAmt > 0L) {
            val userRemain = maxOf(rechargeLimitUser.kaUserRcgMaxAmt - rechargeLimitUser.kaUserRcgAccAmt, 0L)
            limitEntries.add("user" to userRemain)
        }

        // Other
        limitEntries.add("basic" to basicRemain)

        if (limitEntries.size > 1) {
            // Ascending order puts the tightest limit first. For example, holding 300,000, user
            // 1,250,500 and basic 2,000,000 give 300,000.
            limitEntries.sortBy { it.second }
        }

        // Converts the smallest remaining Long to Int for the rest of the screen.
        maxRechargeAmount = limitEntries.first().second.toInt()
        when (rechargeUnitAmount) {
            1000 -> {
                // Rounds down to the unit: 56,700 gives 56,000 with a unit of 1000, and 50,000
                // with a unit of 10000 as in the branch below; less than one unit gives 0.
                maxRechargeAmount = if (maxRechargeAmount >= 1000) {
                    BigDecimal(maxRechargeAmount).setScale(-3, RoundingMode.DOWN).toInt()
                } else {
                    0
                }
            }

            10000 -> {
                maxRechargeAmount = if (maxRechargeAmount >= 10000) {
                    BigDecimal(maxRechargeAmount).setScale(-4, RoundingMode.DOWN).toInt()
                } else {
                    0
                }
            }
        }

        // A maximum under the minimum leaves no valid amount, so 0 is used, which disables
        // recharge and makes updateIncentiveInfo return early.
        if (maxRechargeAmount < minRechargeAmount) {
            maxRechargeAmount = 0
        }
        // A negative value, such as when the balance exceeds the card maximum under other units,
        // is also treated as no room.
        if (maxRechargeAmount < 0) {
            maxRechargeAmount = 0
        }
    }
}
