/*
 * Runs the screen that recharges a prepaid card's balance, working with the presenter in a fixed
 * order of steps. First, onCreate reads the card and limit data from the intent and binds the
 * card. Binding derives the minimum, the unit and the maximum amount that can be charged. Second,
 * tapping the recharge button checks the entered amount and asks the presenter for the fee. Third,
 * setRechargeFee stores the fee and opens the confirm dialog, whose completion starts the password
 * check with request code 1010. Fourth, an OK result asks the presenter to recharge using the
 * stored card, amount and fee, and rechargeCompleted returns RESULT_OK and closes the screen.
 */
package com.dorletec.konamoney.screen.rechargesimple

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.binding.RechargeSimpleBinding
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.custom.CustAddBalanceTabView
import com.dorletec.konamoney.data.RechargeData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.fadeView
import com.dorletec.konamoney.ext.fadeViewGroup
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlpha
import com.dorletec.konamoney.ext.setBackgroundStroke
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.rechargesimple.contract.RechargeSimpleNormalContract
import com.dorletec.konamoney.screen.rechargesimple.dialog.RechargeSimpleAvailableAmountNoticeDialog
import com.dorletec.konamoney.screen.rechargesimple.dialog.RechargeSimpleConfirmDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.formatIntNumber
import com.dorletec.konamoney.util.formatWonInt
import com.dorletec.konamoney.util.formatWonManUnit
import com.dorletec.konamoney.util.formatWonManUnitLong

// 카드 잔액 충전 화면
class RechargeSimpleNormalActivity : BaseActivity<RechargeSimpleBinding>(),
    RechargeSimpleNormalContract.View {

    /**
     * Created lazily with this view on first use, and detached in onDestroy.
     */
    private val _presenter: RechargeSimpleNormalContract.Presenter by lazy {
        RechargeSimpleNormalPresenter(this)
    }

    // 충전 가능 금액
    private var maxRechargeAmount: Int = 0
    /**
     * Taken from the card in bindCardInfo; a value of 0 or less turns off the minimum check.
     */
    private var minRechargeAmount: Int = 0
    /**
     * A value of 0 or less skips the unit check and leaves an empty unit argument in the hint and
     * message.
     */
    private var rechargeUnit: Int = 0
    /**
     * Parsed when recharge is tapped and reused unchanged when the password result arrives.
     */
    private var rechargeAmount: Double = 0.0
    /**
     * Assigned only in setRechargeFee, so showing the confirm dialog before a fee has arrived
     * would throw an uninitialized-property error.
     */
    private lateinit var rechargeData: RechargeData
    /**
     * Assigned only in setRechargeFee, and read in onActivityResult for the actual recharge.
     */
    private lateinit var rechargeFeeInfo: RechargeFeeInfo
    /**
     * Loaded from shared preferences and saved again on every toggleMagnifier call.
     */
    private var magnifierOn = false
    /**
     * This flag and rootDimmed make fading idempotent, so applying the same magnifier state twice
     * does not fade views a second time.
     */
    private var cardTextsHidden = false
    private var rootDimmed = false
    private lateinit var prepaidCardData: PrepaidCardLiteData
    private var chargeLimitUserData: ChargeLimitUserData = ChargeLimitUserData()
    /**
     * Set by setRechargeLimitUserInfo and passed to the available-amount notice dialog.
     */
    private var maxRechargeType: MaxRechargeType = MaxRechargeType.NONE
    private var userHoldingLimitType: UserHoldingLimitType = UserHoldingLimitType.NONE
    /**
     * Holds entries keyed "holding", "user", "asp" and "basic", each with its remaining amount;
     * after sorting, the first entry is the cap, and the amount checks look entries up by key.
     */
    private var limitList: MutableList<Pair<String, Long>> = mutableListOf()
    /**
     * Built in bindCardInfo from rechargeUnit and shown when the amount is not a multiple of the
     * unit.
     */
    private var unitAmountMessage = ""

    /**
     * Records which of the ASP and user recharge limits are configured.
     */
    enum class MaxRechargeType {NONE, USER, ASP, USER_AND_ASP }
    /**
     * Records whether the KA or the ASP holding limit supplied the "holding" entry.
     */
    enum class UserHoldingLimitType {NONE, KA, ASP}

    override fun createBinding(): RechargeSimpleBinding = RechargeSimpleBinding.inflate(layoutInflater)

    fun getPresenter(): RechargeSimpleNormalContract.Presenter {
        return _presenter
    }

    /**
     * Only an OK result for request 1010 (the password check) triggers the recharge, using the
     * values stored by the earlier fee step.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1010 : 비밀번호 확인 요청 코드
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            getPresenter().rechargeCardFromMyAccount(prepaidCardData, rechargeAmount, rechargeFeeInfo)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.c_f0f4f8)

        // Must run first, because binding the card needs chargeLimitUserData and magnifierOn. If
        // it calls finish(), onCreate still continues, so the next two calls run anyway.
        readIntentData()
        setupRechargeButton()
        initListener()
    }

    private fun readIntentData() {

        // A missing extra falls back to a default object, and the par check below decides whether
        // the screen stays.
        prepaidCardData = intent?.getSerializableExtraCompat<PrepaidCardLiteData?>("intent_card_data", PrepaidCardLiteData::class.java)
            ?: PrepaidCardLiteData()

        // Read before bindCardInfo, which passes it to setRechargeLimitUserInfo.
        chargeLimitUserData = intent?.getSerializableExtraCompat<ChargeLimitUserData?>(
            "RECHARGE_CHARGE_LIMIT_USER_DATA", ChargeLimitUserData::class.java
        ) ?: ChargeLimitUserData()

        // Read before binding, so toggleMagnifier(noToggle = true) at the end of bindCardInfo
        // applies the saved state.
        magnifierOn = SharedPrefsManager.getBoolean(this, "name.setting", "key.magnifier")

        // A null or empty par closes the screen without binding anything.
        if (!prepaidCardData.par.isNullOrEmpty()) {
            bindCardInfo(prepaidCardData)
        } else {
            finish()
        }
    }

    // 충전 버튼 세팅
    private fun setupRechargeButton() {
        setCancelable2(true)
        binding.tvRecharge.setBackgroundAlpha()
    }

    // 리스너 등록
    private fun initListener() {

        // Mirrors the typed amount into the tab view so both inputs show the same value.
        binding.etPrice.setTextHint{ _, amount ->
            binding.addBalanceTabView.value = amount
        }
        binding.addBalanceTabView.setOnValueChangeListener(onAddValueChangeListener)
        // Registered as enabled, so system back always finishes this screen.
        onBackPressedDispatcher.addCallback(onBackPressedCallBack)

        binding.btnBack.setOnClickListener {
            onBackPressedCallBack.handleOnBackPressed()
        }
        binding.layoutPriceDelete.setOnClickListener {
            // Clears the tab view, sets the field to the zero string and puts the cursor at the
            // end.
            binding.addBalanceTabView.reset()
            binding.etPrice.setText(getString(R.string.default_zero))
            binding. etPrice.setSelection(binding.etPrice.length())
        }
        binding.tvRecharge.setOnClickListener {
            checkRechargeAmount()
        }
        binding.layoutRechargeNotice.setOnClickListener {
            ActivityUtil.openChatbotGuide(this, 0)
        }
        binding.layoutRefundNotice.setOnClickListener {
            ActivityUtil.openChatbotGuide(this, 2)
        }
        // This row and the info icon below open the same notice dialog.
        binding.layoutAvailableAmount.setOnClickListener {
            showAvailableAmountNotice()
        }
        binding.ivAvailableAmountInfo.setOnClickListener {
            showAvailableAmountNotice()
        }
        // Focus swaps the field's background between the highlighted and the plain drawable.
        binding.etPrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layoutPrice.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
                binding.layoutPrice.setBackgroundStroke()
            } else {
                binding.layoutPrice.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
            }
        }
        binding.layoutMagnifier.setOnClickListener {
            toggleMagnifier()
        }
    }

    private val onBackPressedCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Called when the tab view's balance changes: writes it to the field, moves the cursor to the
     * end, and hides the keyboard only for a positive balance.
     */
    private val onAddValueChangeListener = object : CustAddBalanceTabView.OnValueChangeListener {
        override fun onValueChanged(balance: Int) {
            binding.etPrice.setText(balance.toString())
            binding. etPrice.setSelection(binding.etPrice.length())
            if (balance > 0) {
                CommonUtil.hideKeyboardForView(binding.etPrice)
            }
        }

        // No action is taken when the tab view reports it is disabled.
        override fun onEnableFalse() {

        }
    }

    // 충전가능금액 확인
    private fun checkRechargeAmount() {

        // The checks below run in order, and the first one that fails shows an alert and returns:
        // empty or zero, below the minimum, above the maximum, not a multiple of the unit.
        this.rechargeAmount = this.binding.etPrice.getCurrency().toDouble()

        if (binding.etPrice.text.isNullOrEmpty() || rechargeAmount == 0.0) {

            val alert3Title = getString(R.string.alert1_34_title)
            val alert3Message = getString(R.string.alert1_34_message)
            showAlert(alert3Title, alert3Message)
            return
        }
        // For example, with a minimum of 10000, an amount of 5000 shows the minimum alert; a
        // minimum of 0 never triggers.
        if (rechargeAmount < minRechargeAmount && minRechargeAmount > 0) {
            val alert3Title = getString(R.string.alert1_543_title)
            val alert3Message =
                getString(R.string.alert1_543_message, formatIntNumber(minRechargeAmount))

            showAlert(alert3Title, alert3Message)
            return
        }
        // The list is searched to find which limit caused the overflow, checked as holding, then
        // user, then asp; -1 means that limit is absent. When none of them is exceeded, the cap
        // came from the basic entry and the generic alert is shown.
        if (rechargeAmount > maxRechargeAmount) {

            val holdingAmount = limitList.find { it.first == "holding" }?.second?: -1L
            val userAmount = limitList.find { it.first == "user" }?.second?: -1L
            val aspAmount = limitList.find { it.first == "asp" }?.second?: -1L

            // For example, with holding 300000, user 200000 and basic 500000 the cap is 200000, so
            // 250000 passes the holding test and hits the user branch.
            if (holdingAmount > -1 && rechargeAmount > holdingAmount) {

                // The message shows the configured maximum rather than the remaining amount,
                // choosing the KA field only for the KA type.
                val limitMax = when (userHoldingLimitType) {
                    UserHoldingLimitType.KA -> chargeLimitUserData.kaUserHoldingMaxAmt
                    else -> chargeLimitUserData.userHoldingMaxAmt
                }
                val alert3Title = getString(R.string.alert1_20_title)
                val alert3Message = getString(
                    R.string.alert1_20_message,
                    formatWonManUnitLong(limitMax)
                )
                showAlert(alert3Title, alert3Message)

            } else if (userAmount > -1 && rechargeAmount > userAmount) {

                // 회원 한도가 없으면 KA회원 충전한도로 표시
                val limitMax =
                    if (chargeLimitUserData.limitMaxUserAmt > 0L)
                        chargeLimitUserData.limitMaxUserAmt else
                        chargeLimitUserData.kaUserRcgMaxAmt
                val alert3Title = getString(R.string.alert1_608_title)
                val alert3Message = getString(
                    R.string.alert1_608_message,
                    formatWonManUnit(limitMax.toDouble())
                )
                showAlert(alert3Title, alert3Message)

            } else if (aspAmount > -1 && rechargeAmount > aspAmount) {

                val alert3Title = getString(R.string.alert1_632_title)
                val alert3Message = getString(R.string.alert1_632_message, EnvAccess.getEnvValue())
                showAlert(alert3Title, alert3Message)

            } else {

                val alert3Title = getString(R.string.alert1_546_title)
                val alert3Message = getString(R.string.alert1_546_message)
                showAlert(alert3Title, alert3Message)
            }

            return
        }

        // A Double remainder is used; for example, a unit of 1000 with an amount of 15500 leaves
        // 500 and shows the unit alert.
        if (rechargeUnit > 0 && (rechargeAmount % rechargeUnit > 0)) {
            val alert3Title = getString(R.string.alert1_254_title)
            val alert3Message = unitAmountMessage
            showAlert(alert3Title, alert3Message)
            return
        }
        // 충전수수료 조회 후 확인 다이얼로그 표시
        getPresenter().getRechargeFee(prepaidCardData, rechargeAmount)
    }

    /*
       기본한도, 회원 나의 한도등으로 충전가능한 최대금액 계산 및 한도 정보 노출
     */
    private fun setRechargeLimitUserInfo(userData: ChargeLimitUserData) {

        userData.let {

            // Cleared so that repeated calls do not add duplicate entries.
            limitList.clear()

            val walletData = WalletDisplayCardData(prepaidCardData)

            // 1. 카드 최대충전금액 - 현재잔액 (기본한도)
            val prepayBalance = walletData.maxRechargeAmt.toLong() - walletData.balance

            // 2. 회원 나의 한도
            var userLimitAmt = -1L
            // A holding limit applies only when the card flag is set. The KA maximum is preferred
            // over the ASP one, and the remaining amount is clamped at 0. userLimitAmt stays -1
            // when neither applies.
            if (prepaidCardData.isMbrHldLmtInclYn &&
                it.kaUserHoldingMaxAmt > 0L) {
                userHoldingLimitType = UserHoldingLimitType.KA
                userLimitAmt = it.kaUserHoldingMaxAmt -
                               it.kaUserHoldingAccAmt
                if (userLimitAmt < 0L) userLimitAmt = 0L
                limitList.add(Pair("holding", userLimitAmt))
            } else if (prepaidCardData.isMbrHldLmtInclYn &&
                 it.userHoldingMaxAmt > 0L) {
                userHoldingLimitType = UserHoldingLimitType.ASP
                userLimitAmt = it.userHoldingMaxAmt -
                               it.userHoldingAccAmt
                if (userLimitAmt < 0L) userLimitAmt = 0L
                limitList.add(Pair("holding", userLimitAmt))

            } else userHoldingLimitType = UserHoldingLimitType.NONE

            // 3. ASP 최대/누적한도 또는 User 최대한도
            var userMaxRechargeAmt = -1L
            var aspMaxRechargeAmt = -1L
            // With both limits set, the ASP remaining amount subtracts the accumulated ASP amount
            // only when it is positive, while the user amount subtracts as-is. For example, ASP
            // 1000000 minus 400000 gives 600000, and user 500000 minus 450000 gives 50000.
            if (it.limitMaxAspAmt > 0L && it.limitMaxUserAmt > 0L) {
                maxRechargeType = MaxRechargeType.USER_AND_ASP
                var limitUserAmt = it.limitMaxAspAmt - if (it.limitAccAspAmt > 0L) it.limitAccAspAmt else 0L
                if (limitUserAmt < 0) limitUserAmt = 0L
                aspMaxRechargeAmt = limitUserAmt
                var limitAspAmt = it.limitMaxUserAmt - it.limitAccUserAmt
                if (limitAspAmt < 0) limitAspAmt = 0L
                userMaxRechargeAmt = limitAspAmt
                limitList.add(Pair("user", userMaxRechargeAmt))
                limitList.add(Pair("asp", aspMaxRechargeAmt))
            } else if (it.limitMaxAspAmt > 0L) {
                maxRechargeType = MaxRechargeType.ASP
                var limitUserAmt = it.limitMaxAspAmt - if (it.limitAccAspAmt > 0L) it.limitAccAspAmt else 0L
                if (limitUserAmt < 0) limitUserAmt = 0L
                aspMaxRechargeAmt = limitUserAmt
                limitList.add(Pair("asp", aspMaxRechargeAmt))
            } else if (it.limitMaxUserAmt > 0L) {
                maxRechargeType = MaxRechargeType.USER
                var limitUserAmt = it.limitMaxUserAmt - it.limitAccUserAmt
                if (limitUserAmt < 0) limitUserAmt = 0L
                userMaxRechargeAmt = limitUserAmt
                limitList.add(Pair("user", userMaxRechargeAmt))
            } else if (it.kaUserRcgMaxAmt > 0L) {
                maxRechargeType = MaxRechargeType.USER
                var limitUserAmt = it.kaUserRcgMaxAmt - it.kaUserRcgAccAmt
                if (limitUserAmt < 0) limitUserAmt = 0L
                userMaxRechargeAmt = limitUserAmt
                limitList.add(Pair("user", userMaxRechargeAmt))
            } else {
                maxRechargeType = MaxRechargeType.NONE
            }

            // Step2. 기본한도 설정
            limitList.add(Pair("basic", prepayBalance))

            // 한도 중 최소금액이 충전 가능 금액
            if (limitList.size > 1) limitList.sortBy { it.second }
            maxRechargeAmount = limitList.first().second.toInt()

            // 음수일 경우 0으로 처리
            if (maxRechargeAmount < 0) {
                maxRechargeAmount = 0
            }
            if (maxRechargeAmount <= 0) {
                // 최대금액이 0원이면 0원 표시
                binding.tvAvailableAmount.text = formatWonInt(0)
            } else {
                binding.tvAvailableAmount.text = formatWonInt(maxRechargeAmount)
            }
            binding.tvAvailableAmount.contentDescription = ""
            // Only an exhausted holding limit, clamped to exactly 0, triggers this. Confirming the
            // alert closes the screen through the back callback.
            if (userLimitAmt == 0L) {
                // 회원 나의 한도 잔액 없음 - 닫기 (뒤로가기)
                showAlert(getString(R.string.alert1_731_title),
                    getString(R.string.alert1_731_message)) {
                    onBackPressedCallBack.handleOnBackPressed()
                }
            }
        }
    }

    /**
     * With noToggle the current state is applied without flipping it, which is how bindCardInfo
     * restores the saved preference.
     */
    private fun toggleMagnifier(noToggle: Boolean = false) {

        binding.layoutMagnifier.show()

        if (noToggle == false) {
            magnifierOn = !magnifierOn
        }

        if (magnifierOn) {

            if (!cardTextsHidden) {
                // 텍스트 fade 처리
                binding.tvCardName.fadeView(true)
                binding.tvCardBalance.fadeView(true)
                binding.tvCardBalanceWon.fadeView(true)
                binding.depositAmountView.fadeViewGroup(true)
                cardTextsHidden = true
            }

            if (!rootDimmed) {
                // Fades the whole window except the magnifier button, so the button stays usable
                // to turn the mode off.
                val rootView = window.decorView.rootView as ViewGroup
                rootView.fadeViewGroup(true, exceptViewIds = listOf(binding.layoutMagnifier.id))
                rootDimmed = true
            }

            binding.layoutMagnifier.setBackgroundResource(R.drawable.rectangle_666666_all_17)
            binding.ivMagnifierIcon.setBackgroundResource(R.drawable.ic_reduce_16)
            binding.tvMagnifier.text = getStringRes(R.string.recharge_magnifier_on)

        } else {
            if (cardTextsHidden) {
                // 텍스트 원상 복구
                binding.tvCardName.fadeView(false)
                binding.tvCardBalance.fadeView(false)
                binding.tvCardBalanceWon.fadeView(false)
                binding.depositAmountView.fadeViewGroup(false)
                cardTextsHidden = false
            }

            if (rootDimmed) {
                val rootView = window.decorView.rootView as ViewGroup
                rootView.fadeViewGroup(false, exceptViewIds = listOf(binding.layoutMagnifier.id))
                rootDimmed = false
            }

            binding.layoutMagnifier.setBackgroundResource(R.drawable.rectangle_sub_color_all_17)
            binding.ivMagnifierIcon.setBackgroundResource(R.drawable.ic_enlarge_16)
            binding.tvMagnifier.text = getStringRes(R.string.recharge_magnifier_off)
        }
        SharedPrefsManager.saveBoolean(this, "name.setting", "key.magnifier", magnifierOn)
    }

    // 모달
    private fun showAvailableAmountNotice() {

        // Gives the dialog the limit types and data computed by setRechargeLimitUserInfo; both
        // callbacks do nothing.
        RechargeSimpleAvailableAmountNoticeDialog.newInstance(maxRechargeType, userHoldingLimitType, chargeLimitUserData,
            magnifierOn, object : CustomBottomSheetDialog.OnDialogSingleCallback {
                override fun onComplete() {

                }

                override fun onCancel() {

                }
            }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view from the presenter so that later presenter callbacks do not reach a
        // destroyed screen.
        getPresenter().detachView()
    }

    /**
     * RESULT_OK tells the calling screen the recharge succeeded before this one closes.
     */
    override fun rechargeCompleted() {
        showToast(getString(R.string.toast_36))
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Expects chargeLimitUserData to be set already. It fills the card display, derives the
     * minimum, unit, hint and unit message, then computes the limits and reapplies the magnifier
     * state.
     */
    fun bindCardInfo(cardData: PrepaidCardLiteData) {

        binding.layoutCardInfo.show()

        prepaidCardData = cardData

        val walletData = WalletDisplayCardData(cardData)

        GlideUtil.displayImageBlurredWithFallback(this,
            walletData.serviceImgUrl,
            binding.ivCard,
            90f,
            CommonUtil.getDimensionOffset(this, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600
        )

        binding.ivZalbenix.visibility = if(KonaCardUtil.hasZalbenixAttribute(cardData)) View.VISIBLE else View.GONE
        binding.tvCardName.text = walletData.displayServiceName
        binding.tvCardBalance.text = formatIntNumber(walletData.amount)

        // The deposit view appears only for a positive deposit amount.
        if (walletData.depositAmt > 0) {
            binding.depositAmountView.show()
            binding.depositAmountView.setDepositAmount(walletData.depositAmt.toDouble())
        } else {
            binding.depositAmountView.hide()
        }

        binding.layoutEasyType.hide()
        binding.tvRecharge.show()
        binding.layoutEasyType.show()

        binding.tvRecharge.text = getString(R.string.recharge_btn)

        this.minRechargeAmount = prepaidCardData.minRechargeAmt
        this.rechargeUnit = prepaidCardData.rechargeUnitAmt

        // Units of 10000 and 1000 use fixed texts, other positive units are formatted into the
        // text, and 0 or less passes an empty argument.
        when {
            rechargeUnit == 10000 -> {
                binding.etPrice.setHint(getString(R.string.recharge_input_amount,getString(R.string.recharge_input_amount_case1)))
                this.unitAmountMessage = getString(R.string.alert1_254_message,getString(R.string.alert1_254_message_case1))
            }
            rechargeUnit == 1000 -> {
                binding.etPrice.setHint(getString(R.string.recharge_input_amount, getString(R.string.recharge_input_amount_case2)))
                this.unitAmountMessage = getString(R.string.alert1_254_message,getString(R.string.alert1_254_message_case2))
            }
            rechargeUnit > 0 -> {
                binding.etPrice.setHint(getString(R.string.recharge_input_amount, getString(R.string.recharge_input_amount_case3, formatIntNumber(rechargeUnit))))
                this.unitAmountMessage = getString(R.string.alert1_254_message,getString(R.string.alert1_254_message_case3, formatIntNumber(rechargeUnit)))
            }
            else -> {
                binding.etPrice.setHint(getString(R.string.recharge_input_amount, ""))
                this.unitAmountMessage = getString(R.string.alert1_254_message, "")
            }
        }
        // Shares the card minimum with the tab view.
        binding.addBalanceTabView.minRechargeAmt = minRechargeAmount

        setRechargeLimitUserInfo(chargeLimitUserData)
        toggleMagnifier(noToggle = true)
    }

    /**
     * Stores the fee for the later recharge call. The confirm dialog shows the amount returned
     * with the fee rather than the locally parsed one.
     */
    override fun setRechargeFee(info: RechargeFeeInfo) {

        this.rechargeFeeInfo = info

        val rechargeData = RechargeData().apply {
            setRechargeAmount(info.rechargeAmount.toString())
            setServiceName(prepaidCardData.displayServiceName)
        }
        this.rechargeData = rechargeData

        showRechargeConfirmDialog()
    }

    override fun showRechargeConfirmDialog() {

        // Confirming opens the password check with request 1010, whose OK result is handled in
        // onActivityResult.
        RechargeSimpleConfirmDialog.newInstance(rechargeData, magnifierOn, object : CustomBottomSheetDialog.OnDialogSingleCallback {
            override fun onComplete() {
                // 1010 : 비밀번호 확인 요청 코드
                ActivityUtil.openCheckPassword(this@RechargeSimpleNormalActivity, 1010)
            }

            override fun onCancel() { }
        }).show(this.supportFragmentManager, CustomBottomSheetDialog.TAG)
    }
}
