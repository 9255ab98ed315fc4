/*
 * Runs the screen where a user donates to a campaign, either once (donate_method 0) or
 * periodically (1), from a card's balance, USER points, card points or a mix of these. Intent
 * extras fix the campaign, the means type and the point policy. onCreate builds the layout for
 * that mode first, then initListener wires the buttons for the same mode. A one-time amount goes
 * through validateAndRequest and a confirm dialog; a periodic one goes through submitPresetPlan
 * and a plan dialog. Both dialogs start authentication with request code 3008, whose OK result
 * runs validateTermsAndDonate and then submitDonation. In the mixed and card-point modes, OK stays
 * locked until a simulation check for the exact entered amount answers "Y".
 */
package com.dorletec.konamoney.screen.donate

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import base.BaseDonateActivity
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.ActionSide
import com.dorletec.konamoney.enums.HeaderType
import com.dorletec.konamoney.util.AmountFormatter
import com.dorletec.konamoney.util.CardNumberUtil
import com.dorletec.konamoney.util.DialogUtil
import com.dorletec.konamoney.util.KeyboardUtil
import com.dorletec.konamoney.util.KeyboardVisibilityObserver
import com.dorletec.konamoney.util.TextUtil
import com.dorletec.konaprepaysdk.enums.DonateTrType
import com.dorletec.konaprepaysdk.enums.DonationMeansType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.TcAgreeStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.CheckDonationPointData
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonatePresetPlanData
import com.dorletec.konaprepaysdk.model.data.DonateTcInfoData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.model.data.DonationPointInfo
import com.dorletec.konaprepaysdk.model.data.DonationPointReqData
import com.dorletec.konaprepaysdk.model.data.DonationReqData
import com.dorletec.konaprepaysdk.model.data.DonationV2ReqData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konamoney.screen.donate.contract.NewDonateRequestContract
import app.binding.DonateExpectationBalanceBinding
import app.binding.NewDonateRequestBinding
import com.dorletec.konamoney.screen.donate.dialog.DonateCompleteDialog
import com.dorletec.konamoney.screen.donate.dialog.DonateCheckInfoDialog
import com.dorletec.konamoney.screen.donate.dialog.DonateCheckPeriodicInfoDialog
import com.dorletec.konamoney.custom.CustAddBalanceTabView
import com.dorletec.konamoney.custom.CustomDonateCostView as DonateCostView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.tintImageViewStates
import com.dorletec.konamoney.ext.tintToggleButton
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setMessageText
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.R.array as ArrayRes
import com.dorletec.konamoney.R.color as ColorRes
import com.dorletec.konamoney.R.drawable as DrawableRes
import com.dorletec.konamoney.R.layout as LayoutRes
import com.dorletec.konamoney.R.string as StringRes
import com.dorletec.konamoney.R.style as StyleRes
import com.dorletec.konamoney.util.env.UserPointName

/**
 * [정기 기부/일시 기부] 기부하기 화면입니다.
 */
class NewDonateRequestActivity : BaseDonateActivity<NewDonateRequestBinding>(), NewDonateRequestContract.View {

    /**
     * Read once, on first use. A missing extra yields an empty string, which validateAndRequest
     * copies into every request as kaId.
     */
    private val kaId: String by lazy { intent.getStringExtra("KA_ID") ?: "" }
    /**
     * 0 selects the one-time flow and 1 the periodic flow, and a missing extra means 0. Any other
     * value gets no layout in initDonationViews or applyCard, but it gets the periodic handlers in
     * initListener and submitDonation, because those only test for 0.
     */
    private val donateMethod: Int by lazy { intent.getIntExtra("donate_method", 0) }
    /**
     * This extra and the Serializable extras below it, up to tcInfo, are cast to non-null types.
     * Each must be in the intent before the property is first read. campaignData is also read as
     * soon as the presenter is created.
     */
    private val campaignData: DonateCampaignData by lazy {
        intent.getSerializableExtra("donate_campaign_data") as DonateCampaignData
    }
    /**
     * Only its thresholdBalances are used; initListener hands them to the amount tab view.
     */
    private val providerEntity: ProviderEntityData by lazy {
        intent.getSerializableExtra("donate_provider_entity_data") as ProviderEntityData
    }
    /**
     * The one-time means type. setupCostLayout builds the layout from it and initListener picks
     * the OK, check and donate-all handlers from it, so both come from the same value.
     */
    private val donationType: DonationMeansType by lazy {
        intent.getSerializableExtra("donate_type") as DonationMeansType
    }
    /**
     * Chooses between the INCENTIVE and ALLOWANCE variants of BALANCE_WITH_CARD_POINT in
     * setupCostLayout and initListener. It is also passed to the confirm dialog.
     */
    private val pointPolicy: PointPolicyType by lazy {
        intent.getSerializableExtra("donate_policy") as PointPolicyType
    }
    /**
     * Sent as receiptYn in each one-time request and in the periodic request. When it is Y,
     * validateTermsAndDonate also requires receipt consent unless P002 or P003 is already agreed.
     */
    private val receiptYn: YnStatus by lazy {
        intent.getSerializableExtra("donate_receipt_yn") as YnStatus
    }
    /**
     * Agreement states read by validateTermsAndDonate and handed to the presenter when an
     * agreement must be updated.
     */
    private val tcInfo: DonateTcInfoData by lazy {
        intent.getSerializableExtra("donate_tc_info") as DonateTcInfoData
    }
    /**
     * Used only for the completion dialog.
     */
    private val userName: String by lazy { intent.getStringExtra("NAME") ?: "" }
    /**
     * Passed to the presenter only when agreements need updating.
     */
    private val socialNumber: String by lazy {
        intent.getStringExtra("donate_social_number") ?: ""
    }
    /**
     * A nullable cast, so a missing extra just leaves no fallback card. applyCard uses this card
     * whenever it is given null.
     */
    private val cardInfo: DonationCardInfo? by lazy {
        intent.getSerializableExtra("donate_card") as DonationCardInfo?
    }

    /**
     * Created lazily with campaignData, so the first presenter call also reads the campaign extra.
     */
    private val presenter: NewDonateRequestContract.Presenter by lazy {
        NewDonateRequestPresenter(this, campaignData)
    }

    /**
     * Assigned in initListener before any use; setupPointInputs assigns it again for each input
     * row it builds.
     */
    private lateinit var keyboardObserver: KeyboardVisibilityObserver

    /**
     * The card used by balances, simulations and submission. It stays null until applyCard or the
     * periodic card list supplies one, and most handlers skip their work through ?.let while it is
     * null.
     */
    private var selectedCard: DonationCardInfo? = null
    /**
     * Set once by setupPointRows, so reopening the automatic tab neither adds the allowance rows
     * again nor adds their balances into allowancePoint a second time.
     */
    private var pointsLoaded = false

    // 회원이 가진 USER 포인트
    private var userPoint: Int = 0
    /**
     * Long copy of the USER point balance. applyCard sets it in the periodic flow;
     * setupPeriodicLayout sets it when there is no card and the available user cash arrives.
     */
    private var userPointBalance: Long = 0
    /**
     * A sum built in setupCostLayout for BALANCE_WITH_CARD_POINT: INCENTIVE balances when
     * pointPolicy is INCENTIVE, ALLOWANCE balances otherwise. The handlers add it to card.balance.
     * Example: balance 20,000 plus points of 3,000 and 2,000 give an available total of 25,000.
     */
    private var incentivePoint: Int = 0
    /**
     * The last amount handed to validateAndRequest. It is stored before validation, so it can hold
     * an amount that was then rejected.
     */
    private var totalAmount: Int = 0

    /**
     * Set by showDonateConfirm and read after authentication by submitDonation, which asserts it
     * non-null in the one-time flow.
     */
    private var pendingRequest: DonationV2ReqData? = null
    /**
     * Set in requestPresetCard before the card data is fetched, so it already exists when the 3008
     * result leads to submitDonation.
     */
    private var presetPlan: DonatePresetPlanData? = null //정기 기부 플랜

    /**
     * Total of the card's ALLOWANCE balances, added up once in setupPointRows. That method's check
     * handler rejects amounts above it. Readable from outside, written only here.
     */
    var allowancePoint: Int = 0 //일반기부 시 전체 PA 포인트
        private set
    /**
     * Starts at 0. setupDateSpinner restores it into the spinner, and calculateDonateDay turns it
     * into the donation day.
     */
    private var dateIndex = 0 //정기기부 접수일 배열 index
    /**
     * Kept across card changes: while it is true, applyCard shows a newly chosen card unmasked
     * without another authentication, and onResume copies the flag onto both toggles.
     */
    private var cardNumberRevealed = false //카드번호 표시 여부
    /**
     * Starts at 0. amountTextWatcher compares edits against it only while okLocked is true.
     */
    var verifiedAmount = 0 // 확인 요청 결과가 "Y"였던 금액
        private set
    /**
     * setupCostLayout and setupPointRows set it, and nothing shown here clears it. From then on,
     * only checkDonationResult and setupPointInputs turn OK back on.
     */
    var okLocked = false // 확인 요청 결과 전까지 OK 버튼 잠금 여부
        private set

    /**
     * Collects the rows that setupCostLayout builds for the ALLOWANCE variant of
     * BALANCE_WITH_CARD_POINT.
     */
    private val pointRows = mutableListOf<DonateExpectationBalanceBinding>()
    /**
     * The rows built by setupPointRows. Its check handler hides and blanks each row's use-cost
     * text before asking the server again.
     */
    private var pointRowViews: List<DonateExpectationBalanceBinding> = ArrayList()
    /**
     * Filled by setupPointInputs with the ALLOWANCE infos that have a positive balance. The manual
     * OK handler sums their balances as the available amount, so the list stays empty until the
     * manual tab has been opened.
     */
    private var allowancePoints: List<DonationPointInfo>? = ArrayList()

    /**
     * Runs when the amount tabs change their sum. OK is disabled first, then the field text is
     * replaced, which fires amountTextWatcher. When unlocked, the watcher re-enables OK for a
     * positive sum; when locked, OK waits for a new check. Example: tabs summing to 10,000 put
     * 10000 in the field and hide the keyboard; a sum of 0 leaves the keyboard as it is.
     */
    private val valueChangeListener = object : CustAddBalanceTabView.OnValueChangeListener {
        override fun onValueChanged(sum: Int) {
            binding.tvOk.isEnabled = false
            binding.tvOk.alpha = 0.4f
            binding.etPrice.setText(sum.toString())
            // Moves the cursor to the end of the new text so further typing appends.
            binding.etPrice.setSelection(binding.etPrice.length())
            if (sum > 0) KeyboardUtil.hideKeyboard(binding.etPrice)
        }

        override fun onEnableFalse() {}
    }

    /**
     * Drives the OK button from the field text on every change, including text set in code by the
     * tab, clear and donate-all handlers. Only onTextChanged acts.
     */
    private val amountTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // 잠금 상태에서는 확인된 금액과 달라지면 OK 버튼을 다시 잠그고, 아니면 입력값에 따라 활성화
            if (okLocked) {
                // In locked mode this branch only ever disables. Typing back the verified amount
                // leaves OK as it was; only checkDonationResult turns it on again.
                if (verifiedAmount != binding.etPrice.currency) {
                    binding.tvOk.isEnabled = false
                    binding.tvOk.alpha = 0.4f
                }
            } else if (s.isNotEmpty()) {
                // Commas are removed before parsing, so "12,000" reads as 12000 and enables OK,
                // while a value of 0 leaves the button unchanged. The text must hold only digits
                // and commas, because toLong throws on anything else.
                if (s.toString().replace(",", "").toLong() > 0) {
                    binding.tvOk.isEnabled = true
                    binding.tvOk.alpha = 1f
                }
            } else {
                binding.tvOk.isEnabled = false
                binding.tvOk.alpha = 0.4f
            }
        }

        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }

    override fun createBinding(): NewDonateRequestBinding {
        return NewDonateRequestBinding.inflate(layoutInflater)
    }

    /**
     * The order matters. initDonationViews picks the card and builds the mode layout, which for
     * CARD_POINT also binds the check and donate-all buttons. setupInitialViews styles shared
     * views, and initListener runs last. In the periodic flow the card list arrives through a
     * callback, so selectedCard can still be null while the listeners are installed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initDonationViews()
        setupInitialViews()
        initListener()
    }

    /**
     * Copies cardNumberRevealed onto both masking toggles each time the screen becomes active
     * again, for example after returning from authentication.
     */
    override fun onResume() {
        super.onResume()
        binding.tbtnMasking.isChecked = cardNumberRevealed
        binding.tbtnUbMasking.isChecked = cardNumberRevealed
    }

    /**
     * Sets the header, then gets the card according to donateMethod. The one-time flow calls
     * applyCard(null), which falls back to the cardInfo extra. The periodic flow fills the day
     * spinner and fetches the campaign's cards. A null or empty list hides the card details and
     * masking controls, shows the empty notices and builds the periodic layout with no card.
     */
    private fun initDonationViews() {
        setStatusBarColor(ColorRes.c_f0f4f8)
        setToolbarBackground(ColorRes.c_f0f4f8)

        binding.tvThanks.setMessageText(getString(StringRes.donate_thanks_info)) // 감사 문구

        // Default title. setupCostLayout replaces it for the non-BALANCE types, and
        // setupPeriodicLayout replaces it in the periodic flow.
        binding.tvTitle.text = getString(StringRes.donate_management_onetime_title_balance)

        when (donateMethod) {
            0 -> { //일반기부
                applyCard(null)
            }

            1 -> { //정기기부
                setupDateSpinner()

                presenter.getDonateCardList(campaignData.campaignId) { list ->
                    if (list.isNullOrEmpty()) {
                        binding.ivCaution.visible()
                        binding.tvCardEmpty.visible()
                        binding.tvCardName.gone()
                        binding.tvCardNumber.gone()

                        binding.tvCardChange.gone()
                        // The second card block (the Ub views) is used only for this type, so its
                        // empty state is applied only here.
                        if (campaignData.periodicDonationType == DonationMeansType.USER_CASH_AFTER_BALANCE.type) {
                            binding.tvCardUbEmpty.visible()
                            binding.ivUbCaution.visible()
                            binding.tvUbMasking.gone()

                            binding.tbtnUbMasking.gone()
                            binding.tvCardUbChange.gone()
                            // Turning off clicks on the masking layouts means no reveal
                            // authentication can start while there is no card to reveal.
                            binding.layoutUbMasking.isClickable = false
                        }
                        binding.tvMasking.gone()

                        binding.tbtnMasking.gone()
                        binding.layoutMasking.isClickable = false
                        setupPeriodicLayout()
                    } else {
                        // find gives null when no card is marked favorite; list[0] then exists
                        // because this branch only runs for a non-empty list.
                        selectedCard = list.find { it.isFavoriteCard } ?: list[0]
                        applyCard(selectedCard)
                    }
                }
            }
        }
    }

    private fun setupInitialViews() {
        setToolbarVisible(true)

        binding.tvOk.setBackgroundAlphaDefault()

        binding.tbtnMasking.tintToggleButton()
        binding.tbtnUbMasking.tintToggleButton()

        binding.tvExpectationCost.setBackgroundStrokeDefault()
        binding.tvExpectationCost.applyMainTextColor()
        binding.ivPaAuto.tintImageViewStates()
        binding.layoutPaAuto.setBackgroundStrokeDefault()
        binding.ivPaManual.tintImageViewStates()
    }

    /**
     * 카드 잔액 추가충전: 개인 충전 가능 카드만 충전 화면을 띄우고, 아니면 안내 alert 출력.
     */
    private fun checkRechargeAllowed() {
        // Does nothing while no card is selected.
        selectedCard?.let {
            if (it.isPersonalRechargeable) {
                showCardRechargeDialog()
            } else {
                showAlert(
                    getString(StringRes.alert1_211_title),
                    getString(StringRes.alert1_211_message)
                )
            }
        }
    }

    /**
     * 선택한 정기기부 접수일 index로 기부일자(5일 단위)를 계산한다.
     */
    private fun calculateDonateDay(): Int {
        // Example: index 0 gives day 5, index 2 gives day 15. submitPresetPlan stores the result
        // as a string.
        return (dateIndex + 1) * 5
    }

    /************************************
     * - name = 내 기부법 Layout 관련
     ********************************/

    private fun setupPeriodicLayout() {
        // Hides the one-time parts and clears both titles, so a second call after a card change
        // starts from empty text. Each type below then fills only what it needs.
        binding.layoutPaChoice.gone()
        binding.layoutAvailableList.gone()
        binding.tvTitle.text = getString(StringRes.donate_management_periodic_title)
        binding.tvPeriodicTitle1.setContentsData("")
        binding.tvPeriodicTitle2.setContentsData("")

        binding.ivSupport.setImageResource(DrawableRes.img_n_regular_donation_48)
        binding.tvThanks.text = getString(StringRes.donate_thanks_regular_info)
        binding.tvThanks.setTextStyle(StyleRes.f_000000_14R)

        binding.layoutSupport.setBackgroundResource(DrawableRes.rectangle_fbf7e0_all_16)

        // With a card, the USER point comes from its point infos and is shown with currency.
        // Without a card (empty card list), the available user cash is fetched, shown without
        // currency and also copied into userPointBalance.
        selectedCard?.let { card ->
            val userBalance = card.pointInfos?.firstOrNull { it.policyType == PointPolicyType.USER }
            userPoint = userBalance?.balance?.toInt() ?: 0
            binding.tvUserCashBalance.text = AmountFormatter.getStringNumberFormatWithCurreny(userBalance?.balance ?: 0L)
        } ?: run {
            presenter.getAvailableUserCash { result ->
                userPoint = result?.totalPoint?.toInt() ?: 0
                userPointBalance = userPoint.toLong()
                binding.tvUserCashBalance.text = AmountFormatter.getStringNumberFormat(userPoint)
            }
        }

        // periodicDonationType holds the raw type value, so it is compared with each enum's type.
        // A type not listed here leaves both titles empty.
        when (campaignData.periodicDonationType) {
            DonationMeansType.BALANCE.type -> {
                binding.tvPeriodicTitle1.setContentsData(getString(StringRes.donate_periodic_balance))
            }

            DonationMeansType.USER_CASH.type -> {
                binding.layoutUserCash.visible()
            }

            DonationMeansType.CARD_POINT.type -> {
                // ALLOWANCE campaigns name the PA point in both titles; every other policy names
                // the incentive balance. BALANCE_WITH_CARD_POINT below uses the same rule.
                if (campaignData.donatingPointPolicyType == PointPolicyType.ALLOWANCE) {
                    binding.tvPeriodicTitle1.setContentsData(String.format(getString(StringRes.donate_periodic_point1), getString(StringRes.donate_type_pa)))
                    binding.tvPeriodicTitle2.setContentsData(String.format(getString(StringRes.donate_periodic_point2), getString(StringRes.donate_type_pa)))
                } else {
                    binding.tvPeriodicTitle1.setContentsData(String.format(getString(StringRes.donate_periodic_point1), getString(StringRes.incentive_balance)))
                    binding.tvPeriodicTitle2.setContentsData(String.format(getString(StringRes.donate_periodic_point2), getString(StringRes.incentive_balance)))
                }
            }

            DonationMeansType.BALANCE_WITH_USER_CASH.type -> {
                binding.tvPeriodicTitle1.setContentsData(String.format(getString(StringRes.donate_periodic_point1), UserPointName().name))
                binding.tvPeriodicTitle2.setContentsData(String.format(getString(StringRes.donate_periodic_point2), UserPointName().name))
            }

            DonationMeansType.BALANCE_WITH_CARD_POINT.type -> {
                if (campaignData.donatingPointPolicyType == PointPolicyType.ALLOWANCE) {
                    binding.tvPeriodicTitle1.setContentsData(String.format(getString(StringRes.donate_periodic_point1), getString(StringRes.donate_type_pa)))
                    binding.tvPeriodicTitle2.setContentsData(String.format(getString(StringRes.donate_periodic_point2), getString(StringRes.donate_type_pa)))
                } else {
                    binding.tvPeriodicTitle1.setContentsData(String.format(getString(StringRes.donate_periodic_point1), getString(StringRes.incentive_balance)))
                    binding.tvPeriodicTitle2.setContentsData(String.format(getString(StringRes.donate_periodic_point2), getString(StringRes.incentive_balance)))
                }
            }
            DonationMeansType.BALANCE_AFTER_USER_CASH.type -> {
                binding.tvPeriodicTitle1.setContentsData(getString(StringRes.donate_periodic_info4))
                binding.tvPeriodicTitle2.setContentsData("")
                binding.layoutUserCash.visible()
            }
            // Replaces the normal card block with its Ub twin and hides recharge. This matches the
            // Ub empty state that initDonationViews sets for the same type.
            DonationMeansType.USER_CASH_AFTER_BALANCE.type -> {
                binding.layoutCardSelect.gone()
                binding.layoutMasking.gone()

                binding.tvCardRecharge.gone()
                binding.layoutUbMasking.visible()
                binding.layoutCardUbSelect.visible()
                binding.tvPeriodicTitle1.setContentsData(getString(StringRes.donate_periodic_info3))
                binding.tvPeriodicTitle2.setContentsData("")
                binding.layoutUserCash.visible()
            }
        }
    }

    /**
     * Fills the day spinner from the donateDate array and selects dateIndex, so the spinner and
     * calculateDonateDay agree from the start.
     */
    private fun setupDateSpinner() {
        val items = resources.getStringArray(ArrayRes.donateDate)
        val adapter = ArrayAdapter(
            this,
            LayoutRes.item_simple_spinner,
            items.toList()
        )
        adapter.setDropDownViewResource(LayoutRes.item_simple_spinner_dropdown)
        binding.spnDate.adapter = adapter
        binding.spnDate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                dateIndex = position    // 선택한 값 저장
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        binding.spnDate.setSelection(dateIndex)
    }

    /************************************
     * - name = 필요금액 Layout 관련
     ********************************/

    private fun setupCostLayout() {
        // Builds the one-time layout for donationType once the card is known. For BALANCE and
        // USER_CASH, OK is left to amountTextWatcher. CARD_POINT (through setupPointRows),
        // BALANCE_WITH_USER_CASH and BALANCE_WITH_CARD_POINT lock OK until a matching check
        // answers.
        binding.layoutDate.gone()

        binding.tvPeriodicTitle1.setContentsData("")
        binding.tvPeriodicTitle2.setContentsData("")

        binding.layoutAvailableCost.visible()

        when (donationType) {
            DonationMeansType.BALANCE -> {
                binding.layoutAvailableCost.visible()
                binding.layoutAmount.visible()
                binding.tvDonatePriceTitle.gone()
                // With no card the balance text is left as it was.
                selectedCard?.let { card ->
                    binding.tvCardCost.text = AmountFormatter.getStringNumberFormatWithCurreny(card.balance)
                }
            }

            DonationMeansType.USER_CASH -> {
                binding.tvTitle.text = getString(StringRes.donate_management_onetime_title_other)
                binding.tvCardRecharge.gone()
                binding.layoutMasking.gone()
                binding.layoutCardSelect.gone()
                binding.ivToolTip.gone()
                binding.layoutAvailableCost.visible()
                binding.layoutAmount.visible()
                binding.tvDonatePriceTitle.gone()

                binding.tvCardRechargeTitle.text = UserPointName().name
                // The userPoint set here is what the USER_CASH OK and donate-all handlers in
                // initListener use as the available amount.
                selectedCard?.let { card ->
                    val userBalance = card.pointInfos.firstOrNull { it.policyType == PointPolicyType.USER }
                    userPoint = userBalance?.balance?.toInt() ?: 0
                    binding.tvCardCost.text = AmountFormatter.getStringNumberFormatWithCurreny(userBalance?.balance ?: 0L)
                }
            }

            DonationMeansType.CARD_POINT -> {
                binding.tvTitle.text = getString(StringRes.donate_management_onetime_title_other)
                binding.tvCardRechargeTitle.text = getString(StringRes.donate_pa_all_cost)
                binding.tvCardRecharge.gone()
                binding.ivToolTip.gone()
                binding.layoutExpectationRechargeCost.gone()
                binding.layoutPaManual.visible()
                binding.layoutAvailableCost.visible()
                binding.layoutPaChoice.visible()
                binding.layoutExpectationList.visible()
                setupPointRows()
            }
            DonationMeansType.BALANCE_WITH_USER_CASH -> {
                binding.layoutAvailableCost.visible()
                binding.ivToolTip.gone()
                binding.viewLineCost.visible()
                binding.layoutCostInfoList.visible()
                binding.layoutCostInfo.visible()
                binding.layoutExpectationList.visible()
                binding.tvTitleSub.visible()
                // Locks OK; checkDonationResult unlocks it only after a Y answer for the amount
                // still in the field.
                binding.tvOk.alpha = 0.4f
                binding.tvOk.isEnabled = false
                okLocked = true
                binding.tvTitle.text = String.format(
                    getString(StringRes.donate_management_onetime_concurrent_uc_title),
                    TextUtil.selectParticle(getString(StringRes.eul), getString(StringRes.reul)),
                    TextUtil.getCashName()
                )
                binding.tvCardRechargeTitle.text = getString(StringRes.donate_available_cost)
                binding.tvCardRechargeTitle.setTextStyle(StyleRes.f_000000_16R)
                binding.tvCardCost.setTextStyle(StyleRes.f_000000_18B)
                selectedCard?.let { card ->
                    val userBalance = card.pointInfos.firstOrNull { it.policyType == PointPolicyType.USER }
                    // The available amount shown is card balance plus USER point. Example: balance
                    // 20,000 and USER point 5,000 show 25000 available, split into 20000 charged
                    // balance and 5000 points.
                    val balance = card.balance.toInt()
                    userPoint = userBalance?.balance?.toInt() ?: 0
                    binding.tvCardCost.text = AmountFormatter.getStringNumberFormat(userPoint + balance)
                    binding.tvTotalBalance.text = AmountFormatter.getStringNumberFormatWithCurreny(card.balance + userPoint)
                    binding.tvChargeBalance.text = AmountFormatter.getStringNumberFormat(balance)
                    binding.tvCashTitle.text = UserPointName().name
                    binding.tvCashBalance.text = AmountFormatter.getStringNumberFormat(userPoint)
                    binding.tvChargeName.text = getString(StringRes.donate_charge_balance)
                    binding.tvUseBalanceCost.text = AmountFormatter.getStringNumberFormat(balance)
                    binding.tvUseBalance.gone()
                    binding.tvDonateAll.text = getString(StringRes.donate_max_cost)
                }
                // The USER point row is added even without a card; it then shows userPoint's
                // current value.
                val pointItem1 = DonateExpectationBalanceBinding.inflate(layoutInflater, null, false)
                pointItem1.costNameText.text = UserPointName().name
                pointItem1.totalCostText.text = AmountFormatter.getStringNumberFormat(userPoint)
                pointItem1.useCostText.gone()
                pointItem1.underlineView.gone()
                binding.layoutCashList.addView(pointItem1.root)
            }
            DonationMeansType.BALANCE_WITH_CARD_POINT -> {
                binding.ivToolTip.gone()
                binding.viewLineCost.visible()
                binding.layoutCostInfoList.visible()
                binding.layoutCostInfo.visible()
                binding.layoutExpectationList.visible()
                binding.tvTitleSub.visible()
                binding.tvOk.alpha = 0.4f
                binding.tvOk.isEnabled = false
                okLocked = true
                selectedCard?.let { card ->
                    binding.tvCardRechargeTitle.text = getString(StringRes.donate_available_cost)
                    binding.tvCardRechargeTitle.setTextStyle(StyleRes.f_000000_16R)
                    binding.tvCardCost.setTextStyle(StyleRes.f_000000_18B)
                    binding.tvChargeName.text = getString(StringRes.donate_charge_balance)
                    binding.tvUseBalanceCost.text = AmountFormatter.getStringNumberFormatWithCurreny(card.balance)
                    binding.tvUseBalance.gone()
                    binding.tvChargeBalance.text = AmountFormatter.getStringNumberFormatWithCurreny(card.balance)
                    binding.tvDonateAll.text = getString(StringRes.donate_max_cost)
                    // pointPolicy decides which balances are summed: INCENTIVE here, ALLOWANCE in
                    // the else branch for every other policy.
                    if (pointPolicy == PointPolicyType.INCENTIVE) {
                        binding.tvTitle.text = String.format(getString(StringRes.donate_management_onetime_concurrent_incentive_title))
                        binding.tvCashTitle.text = getString(StringRes.incentive_balance)
                        card.pointInfos.forEach { item ->
                            if (item.policyType == PointPolicyType.INCENTIVE) {
                                incentivePoint += item.balance.toInt()
                            }
                        }
                        binding.tvCashBalance.text = AmountFormatter.getStringNumberFormat(incentivePoint)
                        binding.tvCardCost.text = AmountFormatter.getStringNumberFormatWithCurreny(incentivePoint + card.balance)

                        val pointItem1 = DonateExpectationBalanceBinding.inflate(layoutInflater, null, false)
                        pointItem1.costNameText.text = getString(StringRes.incentive_balance)
                        pointItem1.totalCostText.text = AmountFormatter.getStringNumberFormat(incentivePoint)
                        pointItem1.useCostText.gone()
                        pointItem1.underlineView.gone()
                        binding.layoutCashList.addView(pointItem1.root)
                    } else { //PA 조합일 때
                        binding.tvTitle.text = String.format(getString(StringRes.donate_management_onetime_concurrent_pa_title))
                        binding.tvCashTitle.text = getString(StringRes.donate_pa_all_cost)
                        card.pointInfos.forEach { item ->
                            if (item.policyType == PointPolicyType.ALLOWANCE) {
                                incentivePoint += item.balance.toInt()
                            }
                        }
                        binding.tvCashBalance.text = AmountFormatter.getStringNumberFormat(incentivePoint)
                        binding.tvCardCost.text = AmountFormatter.getStringNumberFormatWithCurreny(incentivePoint + card.balance)

                        // Adds one row per ALLOWANCE entry and keeps each row in pointRows.
                        card.pointInfos.forEachIndexed { index, item ->
                            if (item.policyType == PointPolicyType.ALLOWANCE) {
                                val listItem = DonateExpectationBalanceBinding.inflate(layoutInflater, null, false)
                                listItem.costNameText.text = item.policyName
                                listItem.totalCostText.text = AmountFormatter.getStringNumberFormatWithCurreny(item.balance)
                                listItem.useCostText.gone()
                                if (index == card.pointInfos.size - 1) listItem.underlineView.gone()
                                binding.layoutCashList.addView(listItem.root)
                                pointRows += listItem
                            }
                        }
                    }
                    // The total shown is card balance plus the summed points, the same sum the
                    // initListener handlers check against.
                    binding.tvTotalBalance.text = AmountFormatter.getStringNumberFormatWithCurreny(card.balance + incentivePoint)
                }
            }
            else -> {}
        }
    }

    /**
     * Automatic mode for CARD_POINT, called from setupCostLayout and again from the automatic tab.
     * It locks OK, builds the allowance rows only on the first call, and binds the check and
     * donate-all buttons again each time, both of which simulate a CARD_POINT donation.
     */
    private fun setupPointRows() {
        binding.tvOk.alpha = 0.4f
        binding.tvOk.isEnabled = false
        okLocked = true

        val list = mutableListOf<DonateExpectationBalanceBinding>()
        // Example: ALLOWANCE balances of 3,000 and 2,000 build two rows, with no underline on the
        // second, and set allowancePoint and the available text to 5000.
        if (!pointsLoaded) {
            selectedCard?.let { card ->
                val allowanceInfos = card.pointInfos
                    .filter { it.policyType == PointPolicyType.ALLOWANCE }
                allowanceInfos.forEachIndexed { index, point ->
                    allowancePoint += point.balance.toInt()
                    val item = DonateExpectationBalanceBinding.inflate(layoutInflater, null, false)
                    item.costNameText.text = point.policyName
                    item.totalCostText.text = AmountFormatter.getStringNumberFormatWithCurreny(point.balance)
                    item.useCostText.gone()
                    if (index == allowanceInfos.size - 1) item.underlineView.gone() else item.underlineView.visible()
                    binding.layoutCashList.addView(item.root)
                    list += item
                }

                binding.tvCardCost.text = AmountFormatter.getStringNumberFormat(allowancePoint)
            }

            pointsLoaded = true
            pointRowViews = list
        }

        // Each check first clears the use-cost text of every row. It then tests in order: a
        // non-positive amount (442), more than allowancePoint (446), and less than the campaign
        // minimum (430). Only an amount that passes all three is simulated.
        binding.tvExpectationCost.setOnClick {
            pointRowViews.forEachIndexed { index, _ ->
                val useCost = pointRowViews[index].useCostText
                useCost.gone()
                useCost.text = ""
            }
            selectedCard?.let { card ->
                if (binding.etPrice.currency <= 0) {
                    showAlert(
                        getString(StringRes.alert1_442_title),
                        getString(StringRes.alert1_442_message)
                    )
                } else if (allowancePoint < binding.etPrice.currency) {
                    showAlert(
                        getString(StringRes.alert1_446_title),
                        getString(StringRes.alert1_446_message)
                    )
                } else if (campaignData.minDonations > binding.etPrice.currency) {
                    showAlert(
                        getString(StringRes.alert1_430_title),
                        String.format(
                            getString(StringRes.alert1_430_message),
                            AmountFormatter.getStringNumberFormat(campaignData.minDonations),
                            AmountFormatter.getStringNumberFormat(campaignData.minDonations)
                        )
                    )
                } else {
                    // sent makes stale answers harmless. If 10000 was sent and the field now holds
                    // 12000, the answer is dropped and OK stays locked until a new check.
                    val sent = binding.etPrice.currency
                    presenter.getSimulationDonationV2(
                        campaignData.campaignId,
                        card.par,
                        card.serviceId,
                        DonationMeansType.CARD_POINT,
                        YnStatus.Y,
                        binding.etPrice.currency.toLong(),
                        null
                    ) { data -> if (sent == binding.etPrice.currency) checkDonationResult(data) }
                }
            }
        }

        // Puts the full ALLOWANCE total in the field and simulates it split per policy, with each
        // entry carrying that policy's whole balance. Setting the text fires amountTextWatcher,
        // which disables OK unless the total equals verifiedAmount.
        binding.tvDonateAll.setOnClick {
            val allowance = selectedCard?.pointInfos
                ?.filter { it.policyType == PointPolicyType.ALLOWANCE }
                ?.sumOf { it.balance.toInt() } ?: 0
            binding.addBalanceTabView.setValue(allowance)
            binding.etPrice.setText(allowance.toString())
            selectedCard?.let { card ->
                val transactionPoints = card.pointInfos
                    .filter { it.policyType == PointPolicyType.ALLOWANCE }
                    .map { point ->
                        CheckDonationPointData().apply {
                            amount = point.balance
                            type = DonationMeansType.CARD_POINT
                            policyId = point.policyId
                            policyType = point.policyType
                        }
                    }
                // The minimum is checked against the total before any simulation; return@let only
                // leaves the card block.
                if (campaignData.minDonations > allowance) {
                    showAlert(
                        getString(StringRes.alert1_430_title),
                        String.format(
                            getString(StringRes.alert1_430_message),
                            AmountFormatter.getStringNumberFormat(campaignData.minDonations),
                            AmountFormatter.getStringNumberFormat(campaignData.minDonations)
                        )
                    )
                    return@let
                }
                presenter.getSimulationDonationV2(
                    campaignData.campaignId,
                    card.par,
                    card.serviceId,
                    DonationMeansType.CARD_POINT,
                    YnStatus.Y,
                    allowance.toLong(),
                    transactionPoints
                ) { data -> if (allowance == binding.etPrice.currency) checkDonationResult(data) }
            }
        }
    }

    /**
     * Manual mode for CARD_POINT. It enables OK directly and rebuilds one input view per ALLOWANCE
     * point with a positive balance. It also binds donate-all to fill each input with its own
     * balance.
     */
    private fun setupPointInputs() {
        binding.tvThanks.setMessageText(getString(StringRes.donate_thanks_info))
        binding.tvOk.alpha = 1f
        binding.tvOk.isEnabled = true

        // Cleared first so that switching tabs repeatedly does not stack a second set of inputs.
        binding.layoutPaInputList.removeAllViews()

        val pointInfos = selectedCard?.pointInfos
            ?.filter { it.policyType == PointPolicyType.ALLOWANCE && it.balance > 0 } ?: mutableListOf()

        @Suppress("UNCHECKED_CAST")
        allowancePoints = pointInfos as MutableList<DonationPointInfo>

        // The child order in layoutPaInputList follows this filtered list. Each view gets the
        // point's balance and policyId, and the manual OK handler reads the policy back through
        // currentPolicyId().
        pointInfos.forEachIndexed { index, point ->
            val item = DonateCostView(this, null, 0, point.balance.toInt(), point.policyId)
            item.bindProductInfo(point.policyName, AmountFormatter.getStringNumberFormatWithCurreny(point.balance))
            point.balance
            if (index == pointInfos.size - 1) item.hideLine()

            // Focus switches the row's border between the highlighted and the plain background.
            item.binding.etPrice.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    item.binding.layoutInput.setBackgroundResource(DrawableRes.rectangle_ffffff_main_color_1_all_12)
                    item.binding.layoutInput.setBackgroundStrokeDefault()
                }
                else item.binding.layoutInput.setBackgroundResource(DrawableRes.rectangle_ffffff_dddddd_1_all_12)
            }
            keyboardObserver = KeyboardVisibilityObserver(window, onDismiss = { item.binding.etPrice.clearFocus() })
            binding.layoutPaInputList.addView(item)
        }

        binding.tvDonateAll.setOnClick {
            // Uses the same filter as the build above, so idx matches the child position of each
            // input view.
            selectedCard?.let { card ->
                card.pointInfos
                    ?.filter { it.policyType == PointPolicyType.ALLOWANCE && it.balance > 0 }
                    ?.forEachIndexed { idx, vv ->
                        val item = binding.layoutPaInputList.getChildAt(idx) as DonateCostView
                        item.setEtPrice(vv.balance.toInt())
                        item.getEtPrice().replace(",", "").toInt()
                    }
            }
        }
    }

    /**
     * Any other answer, including null, leaves OK as it is.
     */
    private fun checkDonationResult(data: CheckDonationV2ResData?) {
        if (data?.result == "Y") {
            // Records the amount in the field when the check answer arrives; callers pass only
            // answers whose sent amount still matches it. amountTextWatcher compares later edits
            // against this value.
            verifiedAmount = binding.etPrice.currency
            binding.tvOk.alpha = 1f
            binding.tvOk.isEnabled = true
        }
    }

    /************************************
     * - name = 필요금액 설정 전처리
     ********************************/

    private fun validateAndRequest(type: DonationMeansType, availableAmount: Int, usedAmount: Int, autoDonationYn: YnStatus, receiptStatus: YnStatus, data: DonationReqData?) {
        // Checks in order: a positive amount, enough available funds, and the campaign minimum. It
        // shows one alert and stops at the first failure; an amount that passes becomes a
        // DonationV2ReqData for the confirm dialog.
        totalAmount = usedAmount
        if (usedAmount <= 0) {
            showAlert(
                getString(StringRes.alert1_442_title),
                getString(StringRes.alert1_442_message)
            )
            return
        }
        // The alert depends on the means type: BALANCE and both BALANCE_WITH_* types get the 429
        // pair, others keep the 446 pair. Example: 30,000 available and 50,000 asked with BALANCE
        // shows the 429 alert.
        if (availableAmount < usedAmount) {
            var message = StringRes.alert1_446_title
            var message1 = StringRes.alert1_446_message
            when (type) {
                DonationMeansType.BALANCE, DonationMeansType.BALANCE_WITH_USER_CASH, DonationMeansType.BALANCE_WITH_CARD_POINT -> {
                    message = StringRes.alert1_429_title
                    message1 = StringRes.alert1_429_message
                }
                else -> {}
            }
            showAlert(getString(message), getString(message1))
            return
        }
        // Example: with minDonations at 1,000, asking 500 shows the 430 alert, with the formatted
        // minimum filling both placeholders.
        if (campaignData.minDonations > usedAmount) {
            showAlert(
                getString(StringRes.alert1_430_title),
                String.format(
                    getString(StringRes.alert1_430_message),
                    AmountFormatter.getStringNumberFormat(campaignData.minDonations),
                    AmountFormatter.getStringNumberFormat(campaignData.minDonations)
                )
            )
            return
        }

        // autoDonationYn and receiptYn are stored as their status values, and totalAmount as a
        // Long.
        val requestData = DonationV2ReqData()
        requestData.kaId = kaId
        requestData.donationMeansType = type
        requestData.autoDonationYn = autoDonationYn.status
        requestData.receiptYn = receiptStatus.status
        requestData.totalAmount = usedAmount.toLong()
        when (type) {
            DonationMeansType.BALANCE -> {
                // BALANCE takes the entered amount from the card's balance. The other types pass
                // data through unchanged.
                val balanceData = DonationPointReqData()
                balanceData.amount = usedAmount.toLong()
                balanceData.policyType = PointPolicyType.CARD_BALANCE
                requestData.donations = listOf(balanceData)
            }
            // If data is null, as the BALANCE_WITH_* OK handlers pass it, donations becomes null.
            // Types not listed, such as NONE, leave donations unset.
            DonationMeansType.USER_CASH, DonationMeansType.CARD_POINT, DonationMeansType.BALANCE_WITH_USER_CASH, DonationMeansType.BALANCE_WITH_CARD_POINT -> {
                requestData.donations = data?.points
            }
            else -> {}
        }
        showDonateConfirm(requestData, type)
    }

    /**
     * Runs after authentication and after any agreement update. Nothing is sent without a card.
     * Otherwise the one-time flow needs pendingRequest and the periodic flow needs presetPlan,
     * because both are asserted non-null.
     */
    private fun submitDonation() {
        if (donateMethod == 0) {  //일반 기부
            val card = selectedCard
            if (card != null) {
                presenter.requestDonate(campaignData.campaignId, pendingRequest!!, card)
            }
        } else {  //정기기부
            val card = selectedCard
            if (card != null) {
                presenter.requestPeriodicDonate(presetPlan!!, card, receiptYn)
            }
        }
    }

    /**
     * [정기기부] 정기 기부 플랜 설정
     */
    private fun submitPresetPlan() {
        // Checks that the entered amount is positive and meets the campaign minimum, then that a
        // card is selected (541 alert). It then builds the periodic plan that requestPresetCard
        // confirms.
        val transactionAmount = binding.etPrice.currency

        //필요금액 유효성 검사
        if (transactionAmount <= 0) {
            showAlert(
                getString(StringRes.alert1_442_title),
                getString(StringRes.alert1_442_message)
            )
            return
        }
        if (campaignData.minDonations > transactionAmount) {
            showAlert(
                getString(StringRes.alert1_430_title),
                String.format(
                    getString(StringRes.alert1_430_message),
                    AmountFormatter.getStringNumberFormat(campaignData.minDonations),
                    AmountFormatter.getStringNumberFormat(campaignData.minDonations)
                )
            )
            return
        }
        if (selectedCard == null) {
            showAlert(
                getString(StringRes.alert1_541_title),
                getString(StringRes.alert1_541_message)
            )
            return
        }

        // This local name hides the intent field of the same name. It maps the campaign's point
        // policy: USER to USER_CASH, INCENTIVE or ALLOWANCE to CARD_POINT, anything else to NONE.
        val donationType = when (campaignData.donatingPointPolicyType) {
            PointPolicyType.USER -> DonationMeansType.USER_CASH
            PointPolicyType.INCENTIVE, PointPolicyType.ALLOWANCE -> DonationMeansType.CARD_POINT
            else -> DonationMeansType.NONE
        }
        val plan = DonatePresetPlanData()
        plan.transactionType = DonateTrType.PERIODIC
        plan.donationPointType = donationType
        // Example: dateIndex 1 gives donateDay "10".
        plan.donateDay = calculateDonateDay().toString()
        plan.value = binding.etPrice.currency
        plan.policyId = campaignData.donatingPointPolicyId
        plan.policyType = campaignData.donatingPointPolicyType
        requestPresetCard(plan)
    }

    /**
     * Shows nothing without a card. The dialog's positive button starts authentication with 3008,
     * and onActivityResult then continues with validateTermsAndDonate. Negative and cancel keep
     * presetPlan until the next plan replaces it.
     */
    private fun requestPresetCard(plan: DonatePresetPlanData) {
        presetPlan = plan
        selectedCard?.let { card ->
            presenter.getPrepaidCardData(card.par) { cardData ->
                DonateCheckPeriodicInfoDialog.newInstance(
                    campaignData, plan, cardData,
                    object : CustomBottomSheetDialog.OnDialogCallback {
                        override fun onPositive() {
                            DialogUtil.startAuthForResult(this@NewDonateRequestActivity, 3008)
                        }

                        override fun onNegative() {}

                        override fun onCancel() {}
                    }
                ).show(supportFragmentManager, DonateCheckPeriodicInfoDialog.TAG)
            }
        }
    }

    /**
     * 기부 확인 다이얼로그를 띄운다.
     */
    private fun showDonateConfirm(data: DonationV2ReqData, type: DonationMeansType) {
        // Stored before the dialog so the 3008 result can submit it. Cancelling leaves it in
        // place, and the next confirm overwrites it.
        pendingRequest = data

        DonateCheckInfoDialog.newInstance(
            campaignData,
            data,
            pointPolicy,
            type,
            selectedCard,
            object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onPositive() {
                    DialogUtil.startAuthForResult(this@NewDonateRequestActivity, 3008)
                }

                override fun onNegative() {}

                override fun onCancel() {}
            }
        ).show(supportFragmentManager, DonateCheckInfoDialog.TAG)
    }

    /**
     * Contract callback for a finished donation. Closing the dialog returns RESULT_OK with no
     * extras and finishes the screen.
     */
    override fun showDonateCompleteDialog() {
        DonateCompleteDialog.newInstance(
            userName, campaignData.users.toString(),
            object : CustomBottomSheetDialog.OnDialogSingleCallback {
                override fun onComplete() {
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onCancel() {}
            }
        ).show(supportFragmentManager, DonateCompleteDialog.TAG)
    }

    /**
     * Also returns RESULT_OK, so a caller can tell failure only from the donate_request_fail extra
     * being true.
     */
    override fun finishActivity() {
        val resultIntent = Intent()
        resultIntent.putExtra("donate_request_fail", true)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun showAlertNotMatchingCard() {
        showAlert(
            getString(StringRes.alert1_715_title),
            getString(StringRes.alert1_715_message)
        )
    }

    /**
     * Answer to presenter.getTalvaRixToken, requested by revealCardNumber. The formatted token
     * goes into both card number fields, or null when there is no token.
     */
    override fun setTalvaRixToken(talvaRixData: TalvaRixTokenData) {
        binding.tvCardNumber.text = talvaRixData?.talvaRixToken?.let { CardNumberUtil.formatCardNumber(it) }
        binding.tvCardUbNumber.text = talvaRixData?.talvaRixToken?.let { CardNumberUtil.formatCardNumber(it) }
    }

    /**
     * 화면 결과 처리
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 3008 comes from both confirm dialogs and 3014 from the masking layouts; only their OK
        // results continue. 1022 is handled whatever the result code: the card list is fetched
        // again, and the card with the same par goes through applyCard. If no card matches,
        // nothing changes.
        if (requestCode == 3008 && resultCode == RESULT_OK) {
            validateTermsAndDonate()
        } else if (requestCode == 4044 && resultCode == RESULT_OK) {    //프리페이드카드
            // The returned card replaces the current one, and applyCard rebuilds the number and
            // the layout for it.
            selectedCard = data?.getSerializableExtra("prepaidcard_data") as DonationCardInfo
            applyCard(selectedCard)
        } else if (requestCode == 3014 && resultCode == RESULT_OK) {
            revealCardNumber()
        } else if (requestCode == 1022) {
            selectedCard?.let { card ->
                val par = card.par
                presenter.getDonateCardList(campaignData.campaignId) { list ->
                    val nowCard = list?.firstOrNull {
                        it.par == par
                    }
                    nowCard?.let {
                        applyCard(it)
                    }
                }
            }
        } else if (requestCode == 4045 && resultCode == RESULT_OK) {
            showCardRechargeDialog()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /************************************
     * - name = 버튼별 정기/일회성 action 처리
     ********************************/
    private fun applyCard(card: DonationCardInfo?) {
        // Central card switch. null falls back to the cardInfo extra. The number is shown revealed
        // or masked according to cardNumberRevealed. The one-time flow then rebuilds through
        // setupCostLayout; the periodic flow fills name, balance and userPointBalance before
        // setupPeriodicLayout.
        selectedCard = card ?: cardInfo
        if (cardNumberRevealed) {
            revealCardNumber()
        } else {
            binding.tvCardNumber.text = selectedCard?.let { CardNumberUtil.getMaskedCardNumber(it) }
            binding.tvCardUbNumber.text = selectedCard?.let { CardNumberUtil.getMaskedCardNumber(it) }
        }

        when (donateMethod) {
            0 -> {  //일반기부
                binding.layoutAvailableList.visible()
                binding.layoutMasking.gone()
                binding.layoutCardSelect.gone()
                binding.tvCardRecharge.gone()

                setupCostLayout()
            }

            1 -> {  //정기기부
                //하단 프리페이드 카드 정보
                binding.tvCardName.text = (if (selectedCard?.nickName != null) selectedCard?.nickName else selectedCard?.displayServiceName) //카드 닉네임
                binding.tvCardUbName.text = (if (selectedCard?.nickName != null) selectedCard?.nickName else selectedCard?.displayServiceName) //카드 닉네임
                binding.tvCardCost.text = AmountFormatter.getStringNumberFormatWithCurreny(selectedCard?.balance)

                userPointBalance = selectedCard?.pointInfos?.firstOrNull {
                    it.policyType == PointPolicyType.USER
                }?.balance ?: 0L

                setupPeriodicLayout()
            }
        }
    }

    /**
     * Wires the shared handlers first: amount field, tabs, tooltips, masking, recharge and
     * keyboard. Then it sets OK, check and donate-all for the one-time donationType, or, in the
     * periodic flow, OK to submitPresetPlan. The PA tabs and card-change buttons come last.
     */
    fun initListener() {
        binding.etPrice.addTextChangedListener(amountTextWatcher)
        binding.etPrice.setTextHint { _, amount -> binding.addBalanceTabView.setValue(amount) }
        //필요금액에서만 focus
        binding.etPrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layoutPrice.setBackgroundResource(DrawableRes.rectangle_ffffff_main_color_1_all_14)
                binding.layoutPrice.setBackgroundStrokeDefault()
            } else {
                binding.layoutPrice.setBackgroundResource(DrawableRes.rectangle_ffffff_dddddd_1_all_14)
            }
        }
        // providerEntity is first read here, so its extra must be present by now.
        binding.addBalanceTabView.setThresholdBalances(providerEntity.thresholdBalances)

        // Clearing resets the tabs and the field and disables OK; the new text also passes through
        // amountTextWatcher.
        binding.layoutPriceDelete.setOnClickListener {
            binding.addBalanceTabView.reset()
            binding.etPrice.setText(getString(StringRes.default_zero))
            binding.etPrice.setSelection(binding.etPrice.length())
            binding.tvOk.alpha = 0.4f
            binding.tvOk.isEnabled = false
        }

        binding.addBalanceTabView.setOnValueChangeListener(valueChangeListener)

        // 기부금 제한금액 안내
        binding.ivToolTip.setOnClick { showLimitAlert() }
        binding.tvCardRechargeTitle.setOnClick { showLimitAlert() }
        binding.ivToolTip2.setOnClick { showLimitAlert() }
        binding.tvChargeInfo.setOnClick { showLimitAlert() }

        // Revealing requires authentication (3014, handled in onActivityResult); hiding does not.
        // The Ub layout below behaves the same way.
        binding.layoutMasking.setOnClickListener {
            if (cardNumberRevealed) {
                hideCardNumber()
            } else {
                DialogUtil.startAuthForResult(this, 3014)
            }
        }

        binding.layoutUbMasking.setOnClickListener {
            if (cardNumberRevealed) {
                hideCardNumber()
            } else {
                DialogUtil.startAuthForResult(this, 3014)
            }
        }

        binding.tvCardRecharge.setOnClick {
            checkRechargeAllowed()
        }

        // When the keyboard closes, the amount field loses focus and its border returns to the
        // plain background.
        keyboardObserver = KeyboardVisibilityObserver(window, onDismiss = {
            binding.layoutPrice.setBackgroundResource(DrawableRes.rectangle_ffffff_dddddd_1_all_12)
            binding.etPrice.clearFocus()
        })

        // The handlers are chosen from donationType, the same value setupCostLayout used. A type
        // not listed gets no OK handler here. availableTotal below is one local variable shared by
        // every handler closure in this block.
        if (donateMethod == 0) {
            // 확인 시 사용 가능한 금액 (클릭 간 공유)
            var availableTotal = 0
            when (donationType) {
                DonationMeansType.BALANCE -> {
                    binding.tvOk.setOnClick {
                        // Available funds are the card balance read at click time. Without a card,
                        // availableTotal keeps its last value, which is 0 at first.
                        selectedCard?.let { card -> availableTotal = card.balance.toInt() }
                        validateAndRequest(donationType, availableTotal, binding.etPrice.currency, YnStatus.N, receiptYn, null)
                    }

                    binding.tvDonateAll.setOnClick {
                        val result = selectedCard?.balance?.toInt()
                        result?.let { b -> binding.addBalanceTabView.setValue(b) }
                        result?.let { b -> binding.etPrice.setText(b.toString()) }
                    }
                }

                DonationMeansType.USER_CASH -> {
                    binding.tvOk.setOnClick {
                        // userPoint was set by setupCostLayout from the card's USER point info.
                        availableTotal = userPoint
                        validateAndRequest(donationType, availableTotal, binding.etPrice.currency, YnStatus.N, receiptYn, null)
                    }
                    binding.tvDonateAll.setOnClick {
                        val result = userPoint
                        binding.addBalanceTabView.setValue(result)
                        binding.etPrice.setText(result.toString())
                    }
                }

                DonationMeansType.CARD_POINT -> {
                    binding.tvDonatePriceTitle.gone()
                    binding.tvOk.setOnClick {
                        // ivPaAuto is selected by default further below and toggled by the PA
                        // tabs; it chooses between the automatic and manual branches.
                        if (binding.ivPaAuto.isSelected) {
                            val pointList = ArrayList<DonationPointReqData>()
                            selectedCard?.let { card ->
                                availableTotal = 0
                                // availableTotal was set to 0 just before this loop, so repeated
                                // taps do not add onto the previous total.
                                card.pointInfos.forEach { pointInfo ->
                                    if (pointInfo.policyType == PointPolicyType.ALLOWANCE) {
                                        availableTotal += pointInfo.balance.toInt()
                                    }
                                }
                                presenter.getSimulationDonationV2(
                                    campaignData.campaignId,
                                    card.par,
                                    card.serviceId,
                                    DonationMeansType.BALANCE_WITH_CARD_POINT,
                                    YnStatus.Y,
                                    binding.etPrice.currency.toLong(),
                                    null
                                ) { }
                            }
                            val data = DonationReqData()
                            data.points = pointList
                            validateAndRequest(donationType, availableTotal, binding.etPrice.currency, YnStatus.Y, receiptYn, data)
                        } else {
                            // Manual branch. It sums the balances in allowancePoints as the
                            // available amount, adds up the typed amounts, and builds one entry
                            // per input. Example: inputs "1,000" and "" give inputTotal 1000 and
                            // entries of 1000 and 0.
                            val pointList = mutableListOf<DonationPointReqData>()
                            var availableAmount = 0
                            var inputTotal = 0
                            allowancePoints?.forEach { point ->
                                DonateCostView(this, null, 0, point.balance.toInt(), point.policyId)
                                    .bindProductInfo(
                                        point.policyName,
                                        AmountFormatter.getStringNumberFormatWithCurreny(point.balance)
                                    )
                                availableAmount += point.balance.toInt()
                            }

                            // 입력 항목별 금액 합산
                            for (i in 0 until binding.layoutPaInputList.childCount) {
                                val v = binding.layoutPaInputList.getChildAt(i)
                                // Only DonateCostView children are counted; an empty input counts
                                // as 0.
                                if (v is DonateCostView) {
                                    val inputText = v.getEtPrice()
                                    val costTarget = if (inputText.isNotEmpty()) {
                                        inputText.replace(",", "").toInt()
                                    } else {
                                        0
                                    }
                                    inputTotal += costTarget
                                    val amount = DonationPointReqData()
                                    amount.amount = costTarget.toLong()
                                    amount.policyId = v.currentPolicyId()
                                    amount.policyType = PointPolicyType.ALLOWANCE
                                    pointList.add(amount)
                                }
                            }

                            val data = DonationReqData()
                            data.points = pointList

                            validateAndRequest(donationType, availableAmount, inputTotal, YnStatus.N, receiptYn, data)
                        }
                    }
                }

                DonationMeansType.BALANCE_WITH_USER_CASH -> { //회원포인트 + 기부금충전
                    binding.tvDonatePriceTitle.gone()
                    // Validation runs inside the simulation callback, reading the field's value
                    // when the answer arrives. It checks against card balance plus userPoint.
                    binding.tvOk.setOnClick {
                        selectedCard?.let { card ->
                            availableTotal = card.balance.toInt() + userPoint
                            presenter.getSimulationDonationV2(
                                campaignData.campaignId,
                                card.par,
                                card.serviceId,
                                DonationMeansType.BALANCE_WITH_USER_CASH,
                                YnStatus.Y,
                                binding.etPrice.currency.toLong(),
                                null
                            ) {
                                validateAndRequest(donationType, availableTotal, binding.etPrice.currency, YnStatus.Y, receiptYn, null)
                            }
                        }
                    }
                    // Validates locally with the same sum before simulating. Example: balance
                    // 20,000, userPoint 5,000 and 30,000 entered show the 429 alert, since 25000 <
                    // 30000.
                    binding.tvExpectationCost.setOnClick {
                        selectedCard?.let { card ->
                            if (binding.etPrice.currency <= 0) {
                                showAlert(
                                    getString(StringRes.alert1_442_title),
                                    getString(StringRes.alert1_442_message)
                                )
                            } else if (card.balance.toInt() + userPoint < binding.etPrice.currency) {
                                showAlert(
                                    getString(StringRes.alert1_429_title),
                                    getString(StringRes.alert1_429_message)
                                )
                            } else if (campaignData.minDonations > binding.etPrice.currency) {
                                showAlert(
                                    getString(StringRes.alert1_430_title),
                                    String.format(
                                        getString(StringRes.alert1_430_message),
                                        AmountFormatter.getStringNumberFormat(campaignData.minDonations),
                                        AmountFormatter.getStringNumberFormat(campaignData.minDonations)
                                    )
                                )
                            } else {
                                val sent = binding.etPrice.currency
                                presenter.getSimulationDonationV2(
                                    campaignData.campaignId,
                                    card.par,
                                    card.serviceId,
                                    DonationMeansType.BALANCE_WITH_USER_CASH,
                                    YnStatus.Y,
                                    binding.etPrice.currency.toLong(),
                                    null
                                ) { data -> if (sent == binding.etPrice.currency) checkDonationResult(data) }
                            }
                        }
                    }
                    // Puts the whole available sum in the field and checks that sum. The answer
                    // counts only while the field still holds it.
                    binding.tvDonateAll.setOnClick {
                        selectedCard?.let { card ->
                            val amount = card.balance.toInt() + userPoint
                            binding.addBalanceTabView.setValue(amount)
                            binding.etPrice.setText(amount.toString())
                            presenter.getSimulationDonationV2(
                                campaignData.campaignId,
                                card.par,
                                card.serviceId,
                                DonationMeansType.BALANCE_WITH_USER_CASH,
                                YnStatus.Y,
                                amount.toLong(),
                                null
                            ) { data -> if (amount == binding.etPrice.currency) checkDonationResult(data) }
                        }
                    }
                }
                DonationMeansType.BALANCE_WITH_CARD_POINT -> {
                    binding.tvDonatePriceTitle.gone()
                    // Both pointPolicy branches install the same three handlers. incentivePoint
                    // already holds the INCENTIVE or ALLOWANCE sum that setupCostLayout built.
                    if (pointPolicy == PointPolicyType.ALLOWANCE) { //PA 조합
                        binding.tvOk.setOnClick {
                            selectedCard?.let { card ->
                                availableTotal = card.balance.toInt() + incentivePoint
                                presenter.getSimulationDonationV2(
                                    campaignData.campaignId,
                                    card.par,
                                    card.serviceId,
                                    DonationMeansType.BALANCE_WITH_CARD_POINT,
                                    YnStatus.Y,
                                    binding.etPrice.currency.toLong(),
                                    null
                                ) {
                                    validateAndRequest(donationType, availableTotal, binding.etPrice.currency, YnStatus.Y, receiptYn, null)
                                }
                            }
                        }
                        binding.tvExpectationCost.setOnClick {
                            selectedCard?.let { card ->
                                if (binding.etPrice.currency <= 0) {
                                    showAlert(
                                        getString(StringRes.alert1_442_title),
                                        getString(StringRes.alert1_442_message)
                                    )
                                } else if (card.balance.toInt() + incentivePoint < binding.etPrice.currency) {
                                    showAlert(
                                        getString(StringRes.alert1_429_title),
                                        getString(StringRes.alert1_429_message)
                                    )
                                } else if (campaignData.minDonations > binding.etPrice.currency) {
                                    showAlert(
                                        getString(StringRes.alert1_430_title),
                                        String.format(
                                            getString(StringRes.alert1_430_message),
                                            AmountFormatter.getStringNumberFormat(campaignData.minDonations),
                                            AmountFormatter.getStringNumberFormat(campaignData.minDonations)
                                        )
                                    )
                                } else {
                                    val sent = binding.etPrice.currency
                                    presenter.getSimulationDonationV2(
                                        campaignData.campaignId,
                                        card.par,
                                        card.serviceId,
                                        DonationMeansType.BALANCE_WITH_CARD_POINT,
                                        YnStatus.Y,
                                        binding.etPrice.currency.toLong(),
                                        null
                                    ) { data -> if (sent == binding.etPrice.currency) checkDonationResult(data) }
                                }
                            }
                        }
                        binding.tvDonateAll.setOnClick {
                            selectedCard?.let { card ->
                                val amount = card.balance.toInt() + incentivePoint
                                binding.addBalanceTabView.setValue(amount)
                                binding.etPrice.setText(amount.toString())
                                presenter.getSimulationDonationV2(
                                    campaignData.campaignId,
                                    card.par,
                                    card.serviceId,
                                    DonationMeansType.BALANCE_WITH_CARD_POINT,
                                    YnStatus.Y,
                                    amount.toLong(),
                                    null
                                ) { data -> if (amount == binding.etPrice.currency) checkDonationResult(data) }
                            }
                        }
                    } else { //Incentive 조합
                        binding.tvDonatePriceTitle.gone()
                        binding.tvOk.setOnClick {
                            selectedCard?.let { card ->
                                availableTotal = card.balance.toInt() + incentivePoint
                                presenter.getSimulationDonationV2(
                                    campaignData.campaignId,
                                    card.par,
                                    card.serviceId,
                                    DonationMeansType.BALANCE_WITH_CARD_POINT,
                                    YnStatus.Y,
                                    binding.etPrice.currency.toLong(),
                                    null
                                ) {
                                    validateAndRequest(donationType, availableTotal, binding.etPrice.currency, YnStatus.Y, receiptYn, null)
                                }
                            }
                        }
                        binding.tvExpectationCost.setOnClick {
                            selectedCard?.let { card ->
                                if (binding.etPrice.currency <= 0) {
                                    showAlert(
                                        getString(StringRes.alert1_442_title),
                                        getString(StringRes.alert1_442_message)
                                    )
                                } else if (card.balance.toInt() + incentivePoint < binding.etPrice.currency) {
                                    showAlert(
                                        getString(StringRes.alert1_429_title),
                                        getString(StringRes.alert1_429_message)
                                    )
                                } else if (campaignData.minDonations > binding.etPrice.currency) {
                                    showAlert(
                                        getString(StringRes.alert1_430_title),
                                        String.format(
                                            getString(StringRes.alert1_430_message),
                                            AmountFormatter.getStringNumberFormat(campaignData.minDonations),
                                            AmountFormatter.getStringNumberFormat(campaignData.minDonations)
                                        )
                                    )
                                } else {
                                    val sent = binding.etPrice.currency
                                    presenter.getSimulationDonationV2(
                                        campaignData.campaignId,
                                        card.par,
                                        card.serviceId,
                                        DonationMeansType.BALANCE_WITH_CARD_POINT,
                                        YnStatus.Y,
                                        binding.etPrice.currency.toLong(),
                                        null
                                    ) { data -> if (sent == binding.etPrice.currency) checkDonationResult(data) }
                                }
                            }
                        }
                        binding.tvDonateAll.setOnClick {
                            selectedCard?.let { card ->
                                val amount = card.balance.toInt() + incentivePoint
                                binding.addBalanceTabView.setValue(amount)
                                binding.etPrice.setText(amount.toString())
                                presenter.getSimulationDonationV2(
                                    campaignData.campaignId,
                                    card.par,
                                    card.serviceId,
                                    DonationMeansType.BALANCE_WITH_CARD_POINT,
                                    YnStatus.Y,
                                    amount.toLong(),
                                    null
                                ) { data -> if (amount == binding.etPrice.currency) checkDonationResult(data) }
                            }
                        }
                    }
                }
                else -> {}
            }
        } else {
            // Periodic flow: OK goes straight to submitPresetPlan, with no simulation check.
            binding.tvOk.setOnClick { submitPresetPlan() }
        }
        // Automatic PA mode is the default; this line runs in both flows.
        binding.ivPaAuto.isSelected = true
        //탭
        binding.layoutPaAuto.setOnClick {
            // Automatic tab: highlights it, shows the expectation rows and the amount block, and
            // calls setupPointRows again. That call locks OK and rebinds its buttons but builds
            // rows only once.
            binding.ivPaAuto.isSelected = true
            binding.layoutPaAuto.setBackgroundResource(DrawableRes.rectangle_ffffff_main_color_1_all_12)
            binding.layoutPaAuto.setBackgroundStrokeDefault()
            binding.tvPaAuto.setTextStyle(StyleRes.f_000000_16B)
            binding.ivPaManual.isSelected = false
            binding.layoutPaManual.setBackgroundResource(DrawableRes.rectangle_ffffff_dddddd_1_all_12)
            binding.tvPaManual.setTextStyle(StyleRes.f_000000_16R)
            binding.layoutPaInputList.gone()
            binding.layoutExpectationList.visible()
            binding.layoutAmount.visible()
            setupPointRows()
        }
        binding.layoutPaManual.setOnClick {
            // Manual tab: shows the per-policy inputs and hides the amount block. setupPointInputs
            // rebuilds the inputs and enables OK.
            binding.ivPaAuto.isSelected = false
            binding.layoutPaAuto.setBackgroundResource(DrawableRes.rectangle_ffffff_dddddd_1_all_12)
            binding.tvPaAuto.setTextStyle(StyleRes.f_000000_16R)
            binding.ivPaManual.isSelected = true
            binding.layoutPaManual.setBackgroundResource(DrawableRes.rectangle_ffffff_main_color_1_all_12)
            binding.layoutPaManual.setBackgroundStrokeDefault()
            binding.tvPaManual.setTextStyle(StyleRes.f_000000_16B)
            binding.layoutPaInputList.visible()
            binding.layoutExpectationList.gone()
            binding.layoutAmount.gone()

            setupPointInputs()
        }

        //프리페이드 카드 변경
        binding.tvCardChange.setOnClick {
            // Both change buttons fetch the campaign's cards and open the list dialog, passing the
            // current cardId.
            presenter.getDonateCardList(campaignData.campaignId) { list ->
                DialogUtil.showCardList(this, ArrayList(list), selectedCard?.cardId)
            }
        }

        binding.tvCardUbChange.setOnClick {
            presenter.getDonateCardList(campaignData.campaignId) { list ->
                DialogUtil.showCardList(this, ArrayList(list), selectedCard?.cardId)
            }
        }
    }

    /**
     * [기부금 제한금액 안내 alert 팝업]
     */
    private fun showLimitAlert() {
        // TextUtil.getLimitText() fills the message's format argument.
        showAlert(
            getString(StringRes.alert1_673_title),
            getString(StringRes.alert1_673_message, TextUtil.getLimitText())
        )
    }

    // 약관 동의가 필요한 항목이 있으면 동의 절차를 거친 뒤 기부를 요청한다
    private fun validateTermsAndDonate() {
        // Reads three agreement codes; a code missing from the list counts as not agreed. Consent
        // is needed when P001 is not agreed, or when receiptYn is Y and neither P002 nor P003 is
        // agreed. Example: receiptYn Y, with P001 and P003 agreed and P002 not, needs no update
        // and submits at once.
        val tcInfo = tcInfo

        var privacyAgreed = false
        var receiptAgreed = false
        var autoAgreed = false

        tcInfo.termAndConditionInfos.forEach {
            when (it.tcCode) {
                "P001" -> privacyAgreed = (it.status == TcAgreeStatus.AGREED)
                "P002" -> receiptAgreed = (it.status == TcAgreeStatus.AGREED)
                "P003" -> autoAgreed = (it.status == TcAgreeStatus.AGREED)
            }
        }

        val requiresAgreement = !privacyAgreed
        val requiresReceiptAgreement = (receiptYn == YnStatus.Y && !receiptAgreed && !autoAgreed)

        if (!requiresAgreement && !requiresReceiptAgreement) {
            submitDonation()
        } else {
            // When any consent is missing, submitDonation runs only from the presenter's callback
            // after the update.
            presenter.updateTermsAndConditions(tcInfo, requiresAgreement, requiresReceiptAgreement, socialNumber) { submitDonation() }
        }
    }

    /**
     * Marks the number as revealed and checks both toggles. Some cards need a token, which the
     * presenter returns through setTalvaRixToken; the others show their own cardNumber formatted.
     */
    private fun revealCardNumber() {
        cardNumberRevealed = true
        binding.tbtnMasking.isChecked = true
        binding.tbtnUbMasking.isChecked = true
        selectedCard?.let { card ->
            if (CardNumberUtil.needsTalvaRixToken(card)) {
                selectedCard?.par?.let { par ->
                    presenter.getTalvaRixToken(par)
                }
            } else {
                binding.tvCardNumber.text = CardNumberUtil.formatCardNumber(selectedCard?.cardNumber)
                binding.tvCardUbNumber.text = selectedCard?.cardNumber?.let { CardNumberUtil.formatCardNumber(it) }
            }
        }
    }

    /**
     * Masks both number fields using the selected card and clears the revealed flag; no
     * authentication is needed to hide.
     */
    private fun hideCardNumber() {
        cardNumberRevealed = false
        binding.tbtnMasking.isChecked = false
        binding.tbtnUbMasking.isChecked = false
        binding.tvCardNumber.text = selectedCard?.let { CardNumberUtil.getMaskedCardNumber(it) }
        binding.tvCardUbNumber.text = selectedCard?.let { CardNumberUtil.getMaskedCardNumber(it) }
    }

    /**
     * Fetches the prepaid card data for the card's par and opens the recharge dialog with it. It
     * is reached from checkRechargeAllowed and from a 4045 OK result.
     */
    private fun showCardRechargeDialog() {
        selectedCard?.let {
            presenter.getPrepaidCardData(it.par) { card ->
                DialogUtil.showCardRecharge(this, card, true)
            }
        }
    }

    override fun getActionSide() = ActionSide.RIGHT

    override fun getHeaderType() = HeaderType.EXCLUDE_MENU

    /**
     * Static accessors for the private selectedCard. setSelectedCardOf only assigns the field;
     * unlike applyCard, it leaves the layout, masking and balances unchanged.
     */
    companion object {
        /** The card the screen currently uses, read by the card list callbacks. */
        fun getSelectedCardOf(activity: NewDonateRequestActivity): DonationCardInfo? = activity.selectedCard

        /** Makes card the one the screen uses. */
        fun setSelectedCardOf(activity: NewDonateRequestActivity, card: DonationCardInfo?) {
            activity.selectedCard = card
        }
    }
}
