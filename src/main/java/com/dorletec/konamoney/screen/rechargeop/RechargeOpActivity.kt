/*
 * Lets the user key in an amount to move from their own bank account onto the prepaid card. Each
 * change to the amount asks the presenter for the fee and point incentive. Pressing recharge
 * checks the amount against the card's minimum, the computed maximum and the recharge unit. It
 * then shows any unaccepted bank terms in a sheet, opens the password check (request 1010) and,
 * once that succeeds, performs the recharge and opens the completion screen (request 4034). The
 * small callback classes above the activity adapt these steps to the dialog and listener
 * interfaces and hold a reference to the activity.
 */
package com.dorletec.konamoney.screen.rechargeop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.RechargeOpBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.data.jackson.item.ContentInfo
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.rechargeop.contract.RechargeOpContract
import com.dorletec.konamoney.screen.rechargeop.dialog.RechargeOpNotificationDialog
import com.dorletec.konamoney.screen.rechargeop.dialog.RechargeOpPolicyDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo

// ── Callback classes used by RechargeOpActivity ──

class RechargeStep1ConfirmAction(
    private val filterPolicyList: List<PolicyData>,
    private val activity: RechargeOpActivity
) : () -> Unit {
    /**
     * Sets accepted on the same PolicyData objects held in rechargePolicyList, since the filtered
     * list shares them, so the completion screen receives them as accepted.
     */
    override fun invoke() {
        filterPolicyList.forEach { it.setAccepted(true) }
        activity.bottomSheetDialog?.dismiss()
        activity.proceedRecharge()
    }
}

/**
 * This class and NotificationInfoClick3 behave identically: both ignore the clicked view and run
 * the shared notice action.
 */
class NotificationInfoClick1(
    private val actionNotificationInfo: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) = actionNotificationInfo()
}

class NotificationInfoClick3(
    private val actionNotificationInfo: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) = actionNotificationInfo()
}

/**
 * Both dialog outcomes are no-ops, because the notice dialog is informational only.
 */
class NotificationInfoDialogCallback : CustomBottomSheetDialog.OnDialogSingleCallback {
    override fun onCancel() {}
    override fun onComplete() {}
}

/**
 * Orders pairs by their Long value, ascending, ignoring the first element, so the first entry
 * after sorting holds the smallest amount.
 */
class RechargeLimitComparator<T> : Comparator<Pair<*, Long>> {
    override fun compare(o1: Pair<*, Long>, o2: Pair<*, Long>): Int = compareValues(o1.second, o2.second)
}

class RechargeStep1Callback(
    private val activity: RechargeOpActivity,
    private val filterPolicyList: List<PolicyData>
) : RechargeOpPolicyDialog.OnRechargeOpPolicyDialogCallback {
    override fun onCancel() {}
    /**
     * Saves the terms the dialog returns through the presenter. Only after that succeeds does
     * RechargeStep1ConfirmAction mark them accepted and continue to the password check.
     */
    override fun onConfirm(data: List<PolicyData>) {
        activity.getPresenterFor().updateRechargePolicy(
            data, RechargeStep1ConfirmAction(filterPolicyList, activity)
        )
    }
}

class RechargeFeeHandler(
    private val activity: RechargeOpActivity
) : (RechargeFeeInfo) -> Unit {
    override fun invoke(info: RechargeFeeInfo) {
        // A fee result is dropped if the input was cleared or the screen is closing by the time it
        // arrives.
        if (activity.canApplyRechargeFee()) {
            activity.applyRechargeFee(info)
        }
    }
}

/**
 * 본인 계좌에서 카드 충전 (ActivityUtil.startRechargeOp, request 4030).
 * 금액을 키패드로 넣고 충전하면, 미동의 약관이 있으면 약관 시트를 먼저 띄우고, 비밀번호 확인(1010) 뒤
 * 충전하여 충전 완료 화면(4034)으로 넘어간다. 완료 화면의 결과 코드를 그대로 돌려준다.
 */
class RechargeOpActivity : BaseActivity<RechargeOpBinding>(), RechargeOpContract.View {

    private val presenter: RechargeOpContract.Presenter by lazy { RechargeOpPresenter(this) }

    // intent
    private lateinit var prepaidCardData: PrepaidCardDetailInfoData
    /**
     * These defaults are replaced in loadIntentData. An empty object remains only when the extra
     * is missing.
     */
    private var pointBenefitInfos = PointBenefitInfosData()
    private var chargeLimitUser = ChargeLimitUserData()
    private var bankAccountInfo = MultiBankAccountInfo()
    private var rechargeFee = RechargeFeeInfo()
    private var notificationData = ContentInfo()
    private var goToWallet = false
    private var isCompleteNoticePopup = true
    private var fromPayment = false

    // input
    private var inputText = ""
    /**
     * Always set together with inputText; it is 0 when inputText is empty.
     */
    private var inputAmount = 0L
    private var maxRechargeAmount = 0L
    private val quickAmounts = listOf(10_000, 50_000, 100_000)

    /** 충전 은행의 약관 목록 (충전 전에 받아 완료 화면에 넘긴다). */
    private var rechargePolicyList: List<PolicyData> = ArrayList()

    /** 지금 떠 있는 약관 시트. 약관 동의 후 닫는다. */
    var bottomSheetDialog: CustomBottomSheetDialog? = null

    override fun createBinding(): RechargeOpBinding = RechargeOpBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.NONE

    fun getPresenterFor(): RechargeOpContract.Presenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadIntentData()
        initView()
        initListener()
        refreshInputState()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun loadIntentData() {
        // A missing extra falls back to an empty data object, so later reads never see null.
        prepaidCardData = intent?.getSerializableExtraCompat("intent_card_data", PrepaidCardDetailInfoData::class.java)
            ?: PrepaidCardDetailInfoData()
        pointBenefitInfos = intent?.getSerializableExtraCompat("RECHARGE_POINT_BENEFIT_DATA", PointBenefitInfosData::class.java)
            ?: PointBenefitInfosData()
        chargeLimitUser = intent?.getSerializableExtraCompat("RECHARGE_CHARGE_LIMIT_USER_DATA", ChargeLimitUserData::class.java)
            ?: ChargeLimitUserData()
        bankAccountInfo = intent?.getSerializableExtraCompat("RECHARGE_BANK_ACCOUNT_DATA", MultiBankAccountInfo::class.java)
            ?: MultiBankAccountInfo()
        rechargeFee = intent?.getSerializableExtraCompat("RECHARGE_FEE_INFO", RechargeFeeInfo::class.java)
            ?: RechargeFeeInfo()
        notificationData = intent?.getSerializableExtraCompat("RECHARGE_NOTIFICATION_DATA", ContentInfo::class.java)
            ?: ContentInfo()
        goToWallet = intent?.getBooleanExtra("RECHARGE_GO_TO_WALLET", false) ?: false
        // Unlike the other two flags, this one defaults to true when the extra is absent.
        isCompleteNoticePopup = intent?.getBooleanExtra("RECHARGE_IS_COMPLETE_NOTICE_POPUP", true) ?: true
        fromPayment = intent?.getBooleanExtra("RECHARGE_FROM_PAYMENT", false) ?: false
    }

    private fun initView() {
        // With no normal recharge account, the label shows only the masked empty string.
        val account = KonaCardUtil.getNormalRechargeAccount(bankAccountInfo)
        binding.accountAmountText.text =
            "${account?.bankName ?: ""} ${MaskingUtil.maskBankAccount(account?.bankAccount ?: "")}"

        // Computed once here and never recalculated while the screen is open, so
        // validateAndRecharge uses this value.
        maxRechargeAmount = calcMaxRechargeAmount()
        binding.availableAmountText.text = maxRechargeAmount.formatWonSpacedUnits()

        binding.plus1Button.text = "+${quickAmounts[0].formatWonSpacedUnits()}"
        binding.plus2Button.text = "+${quickAmounts[1].formatWonSpacedUnits()}"
        binding.plus3Button.text = "+${quickAmounts[2].formatWonSpacedUnits()}"

        // The notice row is shown only when the notice has a non-empty title.
        if (notificationData.title.isNullOrEmpty()) {
            binding.userNoticeLayout.hide()
        } else {
            binding.userNoticeLayout.show()
            binding.userNoticeText.text = notificationData.title
        }
    }

    /**
     * 사용자 충전 한도 잔여액과 카드 최대 보유 한도 잔여액 가운데 가장 작은 값 (음수는 0).
     */
    private fun calcMaxRechargeAmount(): Long {
        // Example: a user limit of 2,000,000 with 1,500,000 used gives "user" 500,000. A card
        // maximum of 2,000,000 with a balance of 1,800,000 gives "basic" 200,000. The result is
        // then 200,000.
        val entries = ArrayList<Pair<String, Long>>()
        // A user limit of 0 or less adds no user entry, so only the card limit applies.
        if (chargeLimitUser.limitMaxUserAmt > 0L) {
            entries.add("user" to maxOf(chargeLimitUser.limitMaxUserAmt - chargeLimitUser.limitAccUserAmt, 0L))
        }
        val wallet = WalletDisplayCardData(prepaidCardData)
        entries.add("basic" to maxOf(wallet.maxRechargeAmt.toLong() - wallet.balance, 0L))
        // first() cannot fail, because the "basic" entry is always added.
        return entries.sortedWith(RechargeLimitComparator<String>()).first().second
    }

    private fun initListener() {
        binding.backButton.setOnClick { finish() }

        val keys = listOf(
            binding.number0Button to "0", binding.number00Button to "00",
            binding.number1Button to "1", binding.number2Button to "2", binding.number3Button to "3",
            binding.number4Button to "4", binding.number5Button to "5", binding.number6Button to "6",
            binding.number7Button to "7", binding.number8Button to "8", binding.number9Button to "9"
        )
        keys.forEach { (button, digit) -> button.setOnClickListener { updateAmount(digit) } }
        // An empty string tells updateAmount to remove the last digit.
        binding.numberBackButton.setOnClickListener { updateAmount("") }
        binding.inputDeleteButton.setOnClickListener {
            inputText = ""
            inputAmount = 0L
            refreshInputState()
        }

        binding.plus1Button.setOnClickListener { addAmount(quickAmounts[0]) }
        binding.plus2Button.setOnClickListener { addAmount(quickAmounts[1]) }
        binding.plus3Button.setOnClickListener { addAmount(quickAmounts[2]) }

        val actionNotificationInfo = { showNotificationInfo() }
        binding.userNoticeLayout.setOnClickListener(NotificationInfoClick1(actionNotificationInfo))
        binding.infoButton.setOnClickListener(NotificationInfoClick3(actionNotificationInfo))

        binding.rechargeButton.setOnClick { validateAndRecharge() }
    }

    private fun showNotificationInfo() {
        RechargeOpNotificationDialog.newInstance(notificationData, fromPayment, NotificationInfoDialogCallback())
            .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * 키패드 입력: 숫자는 뒤에 붙이고, 빈 문자열은 마지막 자리를 지운다. 7자리 초과와 0으로 시작하는 값은 무시한다.
     */
    private fun updateAmount(digit: String) {
        // Examples: "1234" plus "00" gives "123400". "1234567" plus "0" has 8 characters and is
        // rejected. "0" or "00" on empty input parses to 0 and is rejected, so the text never
        // starts with zero. Backspace on "5" gives "", which is accepted with an amount of 0.
        val newText = if (digit.isNotEmpty()) inputText + digit else inputText.dropLast(1)
        // The 7-character cap limits the amount to 9,999,999.
        if (newText.length > 7) return
        if (newText.isNotEmpty() && newText.toLong() == 0L) return
        inputText = newText
        inputAmount = newText.toLongOrNull() ?: 0L
        refreshInputState()
    }

    private fun addAmount(increment: Int) {
        // Example: 9,950,000 + 100,000 = 10,050,000, which has 8 digits, so the tap is ignored.
        val newText = (inputAmount + increment).toString()
        if (newText.length > 7) return
        inputText = newText
        inputAmount = newText.toLong()
        refreshInputState()
    }

    private fun refreshInputState() {
        // The display is blank while nothing has been typed.
        binding.inputText.text = if (inputText.isEmpty()) "" else MoneyDateFormatter.formatLongNumber(inputAmount)
        binding.rechargeButton.isEnabled = inputAmount > 0L
        if (inputAmount > 0L) {
            // A fee request is sent for every change. RechargeFeeHandler applies the result only
            // if canApplyRechargeFee still holds when it returns.
            presenter.getRechargeFee(prepaidCardData, inputAmount.toDouble(), RechargeFeeHandler(this))
        } else {
            binding.incentiveLayout.hide()
        }
    }

    /** 받은 수수료/혜택 정보가 지금 입력값에 대한 것일 때만 반영한다 (입력이 지워졌으면 버린다). */
    fun canApplyRechargeFee(): Boolean = inputAmount > 0L && !isFinishing

    fun applyRechargeFee(info: RechargeFeeInfo) {
        rechargeFee = info
        if (info.point > 0L) {
            binding.incentiveLayout.show()
            binding.incentiveAmountText.text = MoneyDateFormatter.formatLongNumber(info.point)
        } else {
            binding.incentiveLayout.hide()
        }
    }

    private fun validateAndRecharge() {
        // Repeats the disabled-button rule in case a click arrives with no amount.
        if (inputAmount == 0L) return

        val minRechargeAmount = prepaidCardData.minRechargeAmt.toLong()
        // The minimum check applies only when the card reports a positive minimum.
        if (minRechargeAmount > 0 && inputAmount < minRechargeAmount) {
            showAlert(
                getString(R.string.alert1_543_title),
                getString(R.string.alert1_543_message, MoneyDateFormatter.formatLongNumber(minRechargeAmount))
            )
            return
        }
        // If both limits are used up, maxRechargeAmount is 0 and every amount is rejected here.
        if (inputAmount > maxRechargeAmount) {
            showAlert(
                getString(R.string.alert1_546_title),
                getString(R.string.alert1_546_message_op, maxRechargeAmount.formatWonSpacedUnits())
            )
            return
        }
        val unit = prepaidCardData.rechargeUnitAmt
        // Example: with a unit of 10,000, an input of 15,000 leaves 5,000 and triggers the alert,
        // while 20,000 passes.
        if (unit > 0 && inputAmount % unit > 0) {
            showAlert(getString(R.string.alert1_254_title), getString(R.string.alert1_254_message, unit.formatWonSpacedUnits()))
            return
        }

        checkRechargePolicy()
    }

    /**
     * 충전 은행의 미동의 약관이 있으면 약관 시트를 띄우고, 없으면 바로 충전을 이어간다.
     */
    private fun checkRechargePolicy() {
        // With no normal recharge account, an empty bank code is sent.
        val bankCode = KonaCardUtil.getNormalRechargeAccount(bankAccountInfo)?.bankCode ?: ""
        presenter.getBankPgTypeAndPolicy(bankCode) { bankPgType, policyList ->
            rechargePolicyList = policyList
            val filterPolicyList = policyList.filter { !it.isAccepted }
            if (filterPolicyList.isEmpty()) {
                proceedRecharge()
            } else {
                val dialog = RechargeOpPolicyDialog.newInstance(
                    bankPgType, filterPolicyList, fromPayment, RechargeStep1Callback(this, filterPolicyList)
                )
                // Kept so RechargeStep1ConfirmAction can dismiss the sheet after the terms are
                // saved.
                bottomSheetDialog = dialog
                dialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            }
        }
    }

    /** 비밀번호 확인으로 넘어간다; 확인되면 onActivityResult 에서 충전한다. */
    fun proceedRecharge() {
        // Request code 1010 is matched in onActivityResult.
        ActivityUtil.openCheckPassword(this, 1010)
    }

    private fun requestRecharge() {
        // Uses the amount as it is at this moment, after the password check returns.
        presenter.rechargeCardFromMyAccount(prepaidCardData, inputAmount.toDouble()) { result ->
            ActivityUtil.openRechargeOpComplete(
                this, prepaidCardData, result, chargeLimitUser, rechargePolicyList, bankAccountInfo,
                goToWallet, isCompleteNoticePopup, fromPayment
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any result other than RESULT_OK leaves the screen open with the input intact, and no
            // recharge is made.
            1010 -> if (resultCode == Activity.RESULT_OK) requestRecharge()
            4034 -> {
                // The completion screen's result code and data are passed through unchanged to
                // whoever opened this screen.
                setResult(resultCode, data)
                finish()
            }
        }
    }
}
