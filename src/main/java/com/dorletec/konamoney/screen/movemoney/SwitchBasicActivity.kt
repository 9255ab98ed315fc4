/*
 * Moves money in either direction between the card passed in the intent (prepaidCardData) and a
 * basic card that the presenter supplies through responseBasicCardData. onCreate reads the intent
 * card and asks the presenter for the basic card. It then builds the views, sets which directions
 * may be chosen from the card's isTransferToBasic and isTransferToOption flags, and wires the
 * listeners. The chosen direction lives in currentType; validateAndSwitch checks the entered
 * amount against the source card's balance and the target card's recharge room, then opens a
 * confirm dialog that calls presenter.moveBalanceToCard. The contract callback completeMove then
 * either returns a result to the caller or opens the main tab, depending on the intent's switch
 * type.
 */
package com.dorletec.konamoney.screen.movemoney

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.SwitchBasicBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.SwitchMoneyType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.setTextWithHighlight
import com.dorletec.konamoney.ext.tintImageViewStates
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.movemoney.contract.SwitchBasicContract
import com.dorletec.konamoney.screen.movemoney.custom.CustAddBalanceSwitchTabView
import com.dorletec.konamoney.screen.movemoney.dialog.SwitchCheckBasicDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class SwitchBasicActivity : BaseActivity<SwitchBasicBinding>(), SwitchBasicContract.View {
    /**
     * Available balance of prepaidCardData, set by updateCardInfo as balance minus holdingAmt. It
     * caps OPTIONCARD moves and is the fill value when the tab view reports -1 in OPTIONCARD.
     */
    private var optionCardBalance = 0L //옵션카드
    /**
     * Full balance of the basic card, set in responseBasicCardData with no holding deducted; it
     * stays 0 until that callback arrives.
     */
    private var basicCardBalance = 0L //베이직카드
    /**
     * Max recharge limits from KonaCardUtil; validateAndSwitch subtracts each card's balance from
     * its limit to get how much the card can still take in.
     */
    private var optionCardLimit = 0L //옵션카드 최대 충전제한
    private var basicCardLimit = 0L //베이직카드 최대 충전제한


    /**
     * Set to the chosen direction when the confirm dialog's positive action runs.
     */
    private var transferToOption = false //옵션카드 전환 여부
    private lateinit var prepaidCardData: PrepaidCardDetailInfoData //필수 카드정보
    /**
     * Null until responseBasicCardData runs; btnSwitch ignores taps while it is null, and the
     * later code dereferences it with !! behind that guard.
     */
    private var basicCardData: PrepaidCardDetailInfoData? = null //베이직 카드 정보

    private val presenter: SwitchBasicContract.Presenter by lazy { SwitchBasicPresenter(this) }
    /**
     * BASICCARD moves money from the basic card into prepaidCardData, and OPTIONCARD moves it from
     * prepaidCardData into the basic card. It starts as OPTIONCARD, which stays in force if
     * updateCardInfo selects no direction.
     */
    private var currentType = Type.OPTIONCARD

    private val isOptionToBasic: Boolean by lazy {
        intent.getBooleanExtra(
            "intent_switch_isoptiontobasic",
            false
        )
    }
    private val isCardSetting:Boolean by lazy {
        intent.getBooleanExtra(
            "cardsetting",
            false
        )
    }  //카드 설정화면에서

    /**
     * Cast to non-null String, so a missing extra throws on first access, which happens in
     * setupViews.
     */
    private val switchType: String by lazy {
        intent.getStringExtra("intent_switch_type") as String
    }

    enum class Type {
        BASICCARD, OPTIONCARD
    }


    override fun createBinding(): SwitchBasicBinding {
        return SwitchBasicBinding.inflate(layoutInflater)
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    )
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 4051 with RESULT_OK is passed on: this screen then reports RESULT_OK to its
        // own caller and closes, and any other result is ignored.
        if (requestCode == 4051) {

            if (resultCode == Activity.RESULT_OK) {

                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Callers receive RESULT_CANCELED on back navigation.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)

        // The !! throws if the intent lacks "prepaidcard_data". The lateinit card must be set here
        // before setupViews, because updateCardInfo is handed this value.
        prepaidCardData = intent.getSerializableExtraCompat(
            "prepaidcard_data",
            PrepaidCardDetailInfoData::class.java
        )!! as PrepaidCardDetailInfoData

       // The basic card arrives through responseBasicCardData; until it does, basicCardBalance and
       // basicCardLimit stay 0 and the switch button does nothing.
       presenter.initBasicCardInfo()

        setupViews()
        // Runs after setupViews, so the radio backgrounds it sets replace any disabled backgrounds
        // that updateCardInfo set on the same views.
        updateSwitchButtons() // 초기 상태로 설정
        initListener()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_wallet_trans_konamoney")
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.ONLY_CLOSE
    }


    private fun setupViews() {
        updateCardInfo(prepaidCardData)

        // 전환 금액 입력창 hint기능 - 예상 전환 금액셋팅
        with(binding){
            // When the amount field reports a hinted value, the tab view is synced to it.
            etPrice.setTextHint { _, balanceValue ->
                tabAddBalance.value = balanceValue
            }

            val serviceName = EnvAccess.getServiceUrl()
            val envValue = EnvAccess.getEnvValue()

            val content = getString(R.string.switch_01_title_contents)
            contents.setTextWithHighlight(content, serviceName)
            tvServiceName.text = serviceName

            val kona_contentsContent = getString(R.string.switch_01_konacard_contents)
            val konamoney_contentsContent = getString(R.string.switch_01_konamoney_contents)
            tvKonaCardContents.text = kona_contentsContent.format(EnvAccess.getServiceValue(getString(R.string.euro), getString(R.string.ro)))
            tvKonaMoneyContents.text = konamoney_contentsContent.format(serviceName)


            tvGuideContents1.setContentsData(getString(R.string.switch_01_guide_contents01).format(EnvAccess.getServiceValue(getString(R.string.eun), getString(R.string.neun))))
            tvGuideContents2.setContentsData(getString(R.string.switch_01_guide_contents02).format(serviceName))
            tvGuideContents3.setContentsData(getString(R.string.switch_01_guide_contents03_gg).format(envValue))
            tvGuideContents4.setContentsData(getString(R.string.switch_01_guide_contents04).format(serviceName))

            // For the "CARDTOBASIC" switch type the direction is picked again, overriding the
            // choice made in updateCardInfo: basic-to-card when the card allows transfer to
            // option, otherwise card-to-basic.
            if (switchType == "CARDTOBASIC") {

                if (prepaidCardData.isTransferToOption) {
                    selectBasicCard()
                } else {
                    selectOptionCard()
                }
            }

            // The Zalbenix icon follows the card's attribute.
            ivZalbeNix.visibility = if (KonaCardUtil.hasZalbenixAttribute(prepaidCardData)) View.VISIBLE else View.GONE

        }
    }

    private fun initListener() {
        with(binding){
            tabAddBalance.onValueChangeListener = onValueChangeListener

            // btnSelectToCard leads to OPTIONCARD (card to basic), and btnSelectToBasic leads to
            // BASICCARD (basic to card).
            btnSelectToCard.setOnClickListener { selectOptionCard() } //toOption버튼
            btnSelectToBasic.setOnClickListener { selectBasicCard() } //toBasic버튼

            // Focus swaps the field frame between the highlighted and the default background, and
            // losing focus also hides the keyboard. Both select functions clear focus, which lands
            // here.
            etPrice.setOnFocusChangeListener { view, hasFocus ->
                when (view.id) {
                    R.id.etPrice -> {
                        if (hasFocus) {
                            viewPrice.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_14)
                            viewPrice.setBackgroundStrokeDefault()

                        } else {
                            //무조건 input_default
                            viewPrice.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_14)
                            CommonUtil.hideKeyboardForView(etPrice)
                        }

                    }
                }
            }

            // Taps made before the basic card has loaded are dropped.
            btnSwitch.setOnClickListener {
                if (basicCardData != null) {
                    validateAndSwitch()
                }
            }
            // Resets both the tab view and the text field to the default zero string, with the
            // cursor at the end.
            btnDelete.setOnClickListener {
                //초기화 텍스트
                tabAddBalance.resetToZero()
                etPrice.setText(getString(R.string.default_zero))
                etPrice.setSelection(etPrice.length())
            }
        }

    }

    /**
     * Keeps the text field in step with the amount tab view. A value of -1 is replaced by the
     * whole available balance of the current source card: with currentType OPTIONCARD and
     * optionCardBalance 70000, the field and the tab both become 70000. Any positive result hides
     * the keyboard.
     */
    private val onValueChangeListener: CustAddBalanceSwitchTabView.OnValueChangeListener =
        object : CustAddBalanceSwitchTabView.OnValueChangeListener {
            override fun onValueChanged(balanceValue: Int) {
                var value = balanceValue

                if (value == -1) {
                    // 리셋 처리
                    when (currentType) {
                        Type.BASICCARD -> value = basicCardBalance.toInt()
                        Type.OPTIONCARD -> value = optionCardBalance.toInt()
                    }
                    with(binding){
                        tabAddBalance.value = value
                        etPrice.setText(value.toString())
                        // The cursor goes after the new text so further typing appends.
                        etPrice.setSelection(etPrice.length())
                    }

                } else {
                    with(binding) {
                        etPrice.setText(value.toString())
                        etPrice.setSelection(etPrice.length())
                    }
                }

                if (value > 0) {

                    CommonUtil.hideKeyboardForView(binding.etPrice)
                }
            }
        }

    /**
     * Shows the toolbar, styles the switch button and gives both radio images the selector
     * background, tinted per state.
     */
    private fun updateSwitchButtons() {
        //UI표시
        setToolbarVisible(true)
        binding.btnSwitch.setBackgroundAlphaDefault()
        with(binding.ivSelectToCard) {
            setBackgroundResource(R.drawable.ic_radio_24_new_selector) //toOption
            tintImageViewStates()

        }

        with(binding.ivSelectToBasic) {
            setBackgroundResource(R.drawable.ic_radio_24_new_selector) //toBasic
            tintImageViewStates()

        }
    }

    /**
     * Chooses the basic-to-card direction and points the arrow left. ivSelectToCard is marked
     * selected and ivSelectToBasic is deselected; ivSelectToBasic also gets the disabled icon if
     * the card does not allow transfer to basic.
     */
    fun selectBasicCard() {
        with(binding){
            ivSelectToCard.isSelected = true

            when(prepaidCardData.isTransferToBasic){
                false -> {
                    ivSelectToBasic.setImageResource(R.drawable.ic_radio_dis_24)
                    ivSelectToBasic.isSelected = false
                }
                true -> ivSelectToBasic.isSelected = false
            }

            ivDirection.setImageResource(R.drawable.ic_move_arr_l_24)
            etPrice.clearFocus()
        }
        currentType = Type.BASICCARD

    }

    /**
     * Mirror of selectBasicCard for the card-to-basic direction, with the arrow pointing right.
     * ivSelectToBasic is selected and ivSelectToCard is deselected, getting the disabled icon if
     * transfer to option is off.
     */
    fun selectOptionCard() {
        with(binding){
            ivSelectToBasic.isSelected = true

            when(prepaidCardData.isTransferToOption){
                false -> {
                    ivSelectToCard.isSelected = false
                    ivSelectToCard.setImageResource(R.drawable.ic_radio_dis_24)
                }
                true -> ivSelectToCard.isSelected = false
            }

            ivDirection.setImageResource(R.drawable.ic_move_arr_r_24)
            etPrice.clearFocus()

        }
        currentType = Type.OPTIONCARD

    }



    /**
     * On confirmation, calls moveBalanceToCard with the source card first and the target card
     * third. true makes the basic card the source and prepaidCardData the target, and false does
     * the reverse; prepaidCardData.cardId is passed either way. Negative and cancel do nothing.
     */
    fun showSwitchConfirmDialog(isTransferToOption: Boolean, amount: Double) {
        FirebaseAnalyticsUtil.logEventScreenView("popup_move_basic")
        SwitchCheckBasicDialog.newInstance(object : CustomBottomSheetDialog.OnDialogCallback {
            override fun onPositive() {
                transferToOption = isTransferToOption
               if(isTransferToOption) {
                   presenter.moveBalanceToCard(

                       basicCardData!!,
                       amount,
                       prepaidCardData, // 필수 카드정보
                       prepaidCardData.cardId
                   )
               }
                else {
                   presenter.moveBalanceToCard(
                       prepaidCardData, // 필수 카드정보
                       amount,
                       basicCardData!!,  // 베이직 카드 객체
                       prepaidCardData.cardId
                   )
               }
            }

            override fun onNegative() {}
            override fun onCancel() {
            }
        }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * The outcome depends on the direction and on the SwitchMoneyType of the intent's switch type.
     * For WALLET the caller gets RESULT_OK plus "intent_switch_to_option" after a basic-to-card
     * move, or "intent_switch_to_basic" after a card-to-basic move. Otherwise a basic-to-card move
     * opens the main tab on MY_WALLET for this card's par without finishing, while a card-to-basic
     * move just returns RESULT_OK.
     */
    override fun completeMove() {
        when (currentType) {
            Type.BASICCARD -> {
                when (SwitchMoneyType.getType(switchType)) {
                    SwitchMoneyType.WALLET -> {
                        val resultIntent = Intent()
                        resultIntent.putExtra("intent_switch_transfer_type", "intent_switch_to_option")
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                    else -> {
                        val data = MainTabReqData()
                        data.tabType = TabType.MY_WALLET
                        data.par = prepaidCardData.par
                        ActivityUtil.openMainTab(this, data)
                    }
                }
            }
            Type.OPTIONCARD -> {
                when (SwitchMoneyType.getType(switchType)) {
                    SwitchMoneyType.WALLET -> {
                        val resultIntent = Intent()
                        resultIntent.putExtra("intent_switch_transfer_type", "intent_switch_to_basic")
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                    else -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Asks the presenter to reload the balance for this card's par.
     */
    override fun refreshBalance(){

        presenter.refreshBalance(prepaidCardData.par)
    }

    /**
     * Stores the basic card, shows its full balance and computes its recharge limit; these values
     * feed the checks in validateAndSwitch.
     */
    override fun responseBasicCardData(prepaidCardDetailInfoDataBasic: PrepaidCardDetailInfoData) {
        basicCardData = prepaidCardDetailInfoDataBasic // basic카드 정보 넣어줌
        basicCardBalance = basicCardData!!.balance
        binding.tvBasicPrice.text = MoneyDateFormatter.formatWonLong(basicCardBalance) //베이직 카드

        basicCardLimit = KonaCardUtil.getMaxRechargeLimit(basicCardData!!)
    }

    /**
     * Shows the card name and blurred image, then the available balance. For example, balance
     * 100000 with holdingAmt 30000 shows 70000 and reveals the holding view, while holdingAmt 0
     * hides that view. It then picks the starting direction from the two transfer flags.
     */
    override fun updateCardInfo(prepaidCardDetailInfoData: PrepaidCardDetailInfoData) {
        prepaidCardData = prepaidCardDetailInfoData
        binding.tvCardName.text = prepaidCardData.displayServiceName
        GlideUtil.displayImageBlurredWithFallback(
            this,
            prepaidCardData.serviceImgUrl,
            binding.ivCard,
            90f,
            CommonUtil.getDimensionOffset(this, R.dimen.card_image_small_radius),
            R.drawable.img_card_default_600
        )

        // 사용 가능 잔액 = 잔액 - 홀딩 금액
        optionCardBalance = prepaidCardData.balance - prepaidCardData.holdingAmt
        binding.tvCardPrice.text = MoneyDateFormatter.formatWonLong(optionCardBalance)
        if (prepaidCardData.holdingAmt > 0) {
            binding.holdingAmountView.visible()
            binding.holdingAmountView.setHoldingAmount(prepaidCardData.holdingAmt)
        } else {
            binding.holdingAmountView.gone()
        }

        optionCardLimit =
            KonaCardUtil.getMaxRechargeLimit(prepaidCardData)
        // With both flags on, the screen starts on card-to-basic with both choices open. With one
        // flag on, the other choice's button is disabled and the allowed direction is selected.
        // With both off, nothing is selected or disabled, so currentType keeps its value and
        // validateAndSwitch answers with that direction's not-allowed alert.
        when(prepaidCardData.isTransferToBasic && prepaidCardData.isTransferToOption){
            true -> selectOptionCard()
            false -> {
                when{
                    // Disabling `btnSelectToBasic` stops `selectBasicCard`, so a
                    // basic-to-option move can't be chosen when option transfer is off.
                    !prepaidCardData.isTransferToOption && prepaidCardData.isTransferToBasic ->{
                        binding.ivSelectToBasic.setBackgroundResource(R.drawable.ic_radio_dis_24)
                        binding.btnSelectToBasic.isEnabled = false
                        selectOptionCard()
                    }
                    // The card allows only option transfer, so the card-to-basic choice is locked
                    // and basic-to-card is selected.
                    prepaidCardData.isTransferToOption && !prepaidCardData.isTransferToBasic ->{

                        binding.ivSelectToCard.setBackgroundResource(R.drawable.ic_radio_dis_24)
                        binding.btnSelectToCard.isEnabled = false
                        selectBasicCard()
                    }
                }
            }

        }



    }


    /**
     * 입력 금액을 검증한 뒤 전환 확인창을 띄운다.
     */
    fun validateAndSwitch() {
        //현재 입력 금액
        val currentAmount = binding.etPrice.getCurrency()

        // 최대 충전제한 - 잔액
        val optionCardRemainAmount =
            optionCardLimit - prepaidCardData.balance
        // Each card's room is its recharge limit minus its full balance, holding included; for
        // example, limit 2000000 and balance 1500000 leave 500000. basicCardData!! relies on
        // btnSwitch calling this only once the basic card is loaded.
        val basicCardRemainAmount = basicCardLimit - basicCardData!!.balance

        // The checks run in order and stop at the first failure: direction allowed, amount above
        // zero, amount within the source's balance, amount within the target's room.
        when (currentType) {
            Type.BASICCARD -> {

                if (prepaidCardData.isTransferToOption) {
                    if (currentAmount <= 0.toDouble()) {
                        showAlert(
                            getString(R.string.alert1_199_title),
                            getString(R.string.alert1_199_message)
                        )
                        return
                    }
                    // The source here is the basic card, so its full balance is the cap; for
                    // example, 60000 entered against a basicCardBalance of 50000 stops here.
                    if (currentAmount > basicCardBalance) {
                        showAlert(
                            getString(R.string.alert1_200_title),
                            getString(
                                R.string.alert1_200_message,
                                EnvAccess.getServiceUrl()
                            )
                        )
                        return
                    }
                    if (currentAmount > optionCardRemainAmount) {
                        showAlert(
                            getString(R.string.alert1_236_title),
                            getString(R.string.alert1_236_message)
                        )
                        return
                    }
                    // Passes the entered amount on to the confirm dialog as a Double.
                    showSwitchConfirmDialog(isTransferToOption = true, amount = currentAmount.toDouble())// 전환시 confirm창
                } else {
                    showAlert(
                        getString(R.string.alert1_232_title),
                        getString(R.string.alert1_232_message)
                    )
                }
            }//베이직카드 case End

            Type.OPTIONCARD -> {

                if (prepaidCardData.isTransferToBasic) {
                    if (currentAmount <= 0.toDouble()) {
                        showAlert(
                            getString(R.string.alert1_199_title),
                            getString(R.string.alert1_199_message)
                        )
                        return
                    }
                    // The source is prepaidCardData, capped by its available balance after
                    // holdings, unlike the room calculation, which uses the full balance.
                    if (currentAmount > optionCardBalance) {
                        showAlert(
                            getString(R.string.alert1_201_title),
                            getString(R.string.alert1_201_message)
                        )
                        return
                    }

                    if (currentAmount > basicCardRemainAmount) {
                        showAlert(
                            getString(R.string.alert1_236_title),
                            getString(R.string.alert1_236_message)
                        )
                        return
                    }
                    showSwitchConfirmDialog(isTransferToOption = false, amount = currentAmount.toDouble())// 전환시 confirm창
                } else {
                    showAlert(
                        getString(R.string.alert1_233_title),
                        getString(R.string.alert1_233_message)
                    )
                }
            }
        }
    }

}
