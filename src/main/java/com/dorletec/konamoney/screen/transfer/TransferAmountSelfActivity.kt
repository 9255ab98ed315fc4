/*
 * Lets the user move money between two of their own prepaid cards, where the code treats one side
 * as the OPTION card and the other as the BASIC card, with the amount entered on an in-screen
 * keypad or quick buttons. onCreate reads both cards from the launching intent and computes the
 * movable amount once from recharge limits and balances. It then wires the keypad, the quick
 * buttons and the move button. Every key press goes through updateInputAmount, which keeps
 * inputText and inputAmount in step and redraws through updateDisplay. The move button asks the
 * presenter to check the card, and its callback runs validateTransfer and then a confirmation
 * sheet. The presenter reports back through the Contract.View overrides at the bottom, and
 * completeMove opens the success screen.
 */
package com.dorletec.konamoney.screen.transfer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.TransferAmountSelfBinding
import cardfilter.formatLabel
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setSafeClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.transfer.contract.TransferAmountSelfContract
import com.dorletec.konamoney.screen.transfer.dialog.TransferCheckBasicDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.formatWonInt
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konamoney.util.formatWonString
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class TransferAmountSelfActivity : BaseActivity<TransferAmountSelfBinding>(), TransferAmountSelfContract.View {

    init {
        // Registered in the initializer, so the screen-view event is hooked up before onCreate
        // runs; repeatOnResumed decides when it fires.
        repeatOnResumed {
            FirebaseAnalyticsUtil.logEventScreenView("TRANSFER_AMOUNT_SELF")
        }
    }
    //옵션카드 잔액 - 보류 금액
    private var optionSpendableAmount : Long = 0
    //충전된 금액
    private var basicBalance : Long = 0
    //옵션카드 한도
    private var optionLimit : Long = 0
    //기본카드 한도
    private var basicLimit : Long = 0
    //옵션카드 이동가능
    private var optionRemainingLimit : Long = 0
    //기본카드 이동가능
    private var basicRemainingLimit : Long = 0
    //이동 가능 금액
    private var availableAmount : Long = 0
    //입력된 이동금액
    private var inputText = ""
    //입력된 이동금액
    private var inputAmount : Long = 0

    /**
     * Filled in setupQuickAmountButtons. The last entry is availableAmount converted to Int and is
     * read only by the All button.
     */
    private var quickAmounts: List<Number> = ArrayList()

    /**
     * initCardData replaces both placeholders from the intent, and responseBasicCardData and
     * updateCardInfo may replace them later. Most branches here choose a side by testing
     * fromCard.prepaidType.
     */
    private var fromCard = PrepaidCardDetailInfoData()
    private var toCard = PrepaidCardDetailInfoData()

    /**
     * Built on first use, with this activity passed in as the contract's view.
     */
    private val presenter: TransferAmountSelfContract.Presenter by lazy { TransferAmountSelfPresenter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters. initCardData sets availableAmount, which updateDisplay compares against
        // and setupQuickAmountButtons copies into quickAmounts[3]. Running the quick-button setup
        // first would store 0 as the All value.
        initCardData()
        setupSwitchButton()
        initListener()
        updateDisplay()
        setupKeypadListeners()
        setupQuickAmountButtons()
    }

    /**
     * 퀵 금액 버튼 설정
     */
    private fun setupQuickAmountButtons() {
        // The first three values are added to the current amount rather than replacing it.
        quickAmounts = listOf(50000, 100000, 200000, availableAmount.toInt())

        // 첫 번째 퀵 금액 버튼 - quickAmounts[0]
        binding.btnPlus1.setText("+" + quickAmounts[0].formatWonSpacedUnits())
        binding.btnPlus1.setOnClickListener {
            onQuickAmount1Clicked(it)
        }

        // 두 번째 퀵 금액 버튼 - quickAmounts[1]
        binding.btnPlus2.setText("+" + quickAmounts[1].formatWonSpacedUnits())
        binding.btnPlus2.setOnClickListener {
            onQuickAmount2Clicked(it)
        }

        // 세 번째 퀵 금액 버튼 - quickAmounts[2]
        binding.btnPlus3.setText("+" + quickAmounts[2].formatWonSpacedUnits())
        binding.btnPlus3.setOnClickListener {
            onQuickAmount3Clicked(it)
        }

        // 전체 버튼 - quickAmounts[3]
        binding.btnMax.setOnClickListener {
            onQuickAmountAllClicked(it)
        }
    }

    /**
     * 카드 데이터 초기화
     */
    @SuppressLint("SetTextI18n")
    private fun initCardData() {
        // Both extras must be present, because !! throws if either lookup returns null. The
        // launching screen therefore has to put both cards under these keys.
        fromCard = intent?.getSerializableExtraCompat("switch_from_card", PrepaidCardDetailInfoData::class.java)!!
        toCard = intent?.getSerializableExtraCompat("switch_to_card", PrepaidCardDetailInfoData::class.java)!!

        // 출발 카드 정보 설정
        binding.tvFromCardName.setText(getString(R.string.transfer_switch_from_card, fromCard.displayServiceName))
        // The shown balance is WalletDisplayCardData.totalAmt, while the limit math below uses the
        // card's balance field.
        binding.tvFromCardBalance.setText(WalletDisplayCardData(fromCard).totalAmt.formatWonInt())

        // 도착 카드 이름 설정
        binding.tvToCardName.setText(
            Triple(toCard.displayServiceName, getString(R.string.euro), getString(R.string.ro)).formatLabel()
        )

        // 이동 가능 금액 계산
        if (fromCard.prepaidType == PrepaidServiceType.OPTION) {
            // Each calculate helper writes its own group of fields. The option helper gets the
            // OPTION-side card and the basic helper gets the other card; on this branch the source
            // is the option card.
            calculateOptionCardLimits(fromCard)
            calculateBasicCardLimits(toCard)

            // 옵션 카드에서 기본 카드로 이동 가능 금액 계산
            availableAmount = if (basicRemainingLimit > 0 && basicRemainingLimit < basicLimit) {
                if (optionSpendableAmount >= basicRemainingLimit) {
                    basicRemainingLimit
                } else {
                    optionSpendableAmount
                }
            } else if (basicRemainingLimit > 0) {
                if (optionSpendableAmount < basicRemainingLimit) {
                    optionSpendableAmount
                } else {
                    basicRemainingLimit
                }
            } else {
                0
            }

        } else {
            calculateOptionCardLimits(toCard)
            calculateBasicCardLimits(fromCard)

            // 기본 카드에서 옵션 카드로 이동 가능 금액 계산
            availableAmount = if (optionRemainingLimit > 0 && optionRemainingLimit < optionLimit) {
                if (fromCard.balance > optionRemainingLimit) {
                    optionRemainingLimit
                } else {
                    fromCard.balance
                }
            } else if (optionRemainingLimit > 0) {
                if (fromCard.balance < optionRemainingLimit) {
                    fromCard.balance
                } else {
                    optionRemainingLimit
                }
            } else {
                0
            }
        }

        // availableAmount is assigned only in this method. Later card updates from the presenter
        // do not recompute it or this label.
        binding.tvSwitchAvailablePrice.setText(getString(R.string.transfer_switch_available_price, availableAmount.formatWonLong()))
    }

    /**
     * 옵션카드 한도 계산
     */
    private fun calculateOptionCardLimits(card: PrepaidCardDetailInfoData) {
        optionLimit = KonaCardUtil.getMaxRechargeLimit(card)
        // Spendable excludes the held amount, while remaining room is measured against the full
        // balance. Holdings therefore shrink what can leave the card, not what can arrive.
        optionSpendableAmount = card.balance - card.holdingAmt
        optionRemainingLimit = optionLimit - card.balance
    }

    /**
     * 기본카드 한도 계산
     */
    private fun calculateBasicCardLimits(card: PrepaidCardDetailInfoData) {
        basicLimit = KonaCardUtil.getMaxRechargeLimit(card)
        basicBalance = card.balance
        basicRemainingLimit = basicLimit - card.balance
    }

    /**
     * 스위치 버튼 설정
     */
    private fun setupSwitchButton() {
        setLightStatusBars(true)
        binding.btnSwitch.setBackgroundGradientAlpha()
    }

    /**
     * 이벤트 리스너 설정
     */
    private fun initListener() {
        binding.btnInputDelete.setOnClickListener { onDeleteClicked(it) }

        binding.clBackBtn.setSafeClick {
            finish()
        }

        // 이동하기 버튼
        binding.btnSwitch.setSafeClick {
            FirebaseAnalyticsUtil.logEvent("TASClick_Transfer")
            // Picks the OPTION-side card: toCard when moving from BASIC, otherwise fromCard. The
            // same side's cardId is later sent in showMoveConfirmDialog.
            val cardData :PrepaidCardDetailInfoData = if (fromCard.prepaidType == PrepaidServiceType.BASIC){
                toCard
            }else{
                fromCard
            }

            // With an empty par, a tap does nothing. Otherwise validateTransfer runs only through
            // the lambda handed to checkCardInfo, so every limit check waits on the presenter.
            cardData.par.takeIf { it.isNotEmpty() }?.let { tempPar ->
                presenter.checkCardInfo(fromCard,tempPar,inputAmount.toDouble()){
                    validateTransfer()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onDeleteClicked(view: View) {
        // Clears the whole entry, unlike the keypad back key, which drops one character.
        inputAmount = 0
        inputText = ""
        updateDisplay()
    }

    // 숫자 입력 로직
    @SuppressLint("SetTextI18n")
    private fun updateInputAmount(isKeypad: Boolean, keypadText: String = "", plusValue: Int = 0, isAll: Boolean = false) {
        // A digit key appends its text, so "12" followed by "00" gives "1200". An empty keypadText
        // is the back key: it drops the last character or leaves an empty entry empty. Quick
        // buttons add plusValue to the parsed amount, so +50,000 on 1,200 gives "51200".
        val input = if (isKeypad) {
            if (keypadText.isNotEmpty()) {
                inputText + keypadText
            } else if (inputText.isEmpty()) {
                ""
            } else {
                inputText.dropLast(1)
            }
        } else {
            (inputAmount + plusValue).toString()
        }

        // 최대 입력 길이 검증 (7자)
        if (!isAll && input.length > 7) return

        // 0으로 시작하는 경우 체크
        if (input.isNotEmpty() && input.toInt() == 0) return

        // "All" replaces the entry with availableAmount, but only after the sum of the current
        // amount and quickAmounts[3] has passed the zero check above. When availableAmount is 0, this
        // sets the text "0" and enables the move button, and validateTransfer then rejects it.
        val finalInput = if (isAll) availableAmount.toString() else input
        // Reaching this point means the candidate had at most seven characters (up to 9,999,999)
        // unless isAll, and was not a zero value. Pressing 0 or 00 on an empty entry builds a zero
        // string, which is discarded, so no leading zeros are stored. An empty string passes both
        // checks and resets the amount to 0.
        inputAmount = finalInput.toLongOrNull() ?: 0
        inputText = finalInput

        updateDisplay()
    }

    /**
     * 화면 업데이트
     */
    @SuppressLint("SetTextI18n")
    private fun updateDisplay() {
        // 금액 입력 에러 체크
        if (inputAmount > availableAmount) {
            // Error styling appears as soon as the typed amount exceeds availableAmount. The move
            // button's state below depends only on whether any text exists, and validateTransfer
            // is what rejects an over-limit amount.
            binding.tvPriceStatus.setText(getStringRes(R.string.transfer_switch_price_error))
            binding.tvPriceStatus.applyTextStyle(R.style.f_ff364b_14R)
            binding.tvPriceStatus.setAlpha(1f)
        } else {
            binding.tvPriceStatus.setText(getStringRes(R.string.transfer_switch_price_info))
            binding.tvPriceStatus.applyTextStyle(R.style.f_666666_13R)
            binding.tvPriceStatus.setAlpha(0.5f)
        }

        // 금액 표시
        if (inputText.isNotEmpty()) {
            // formatWonString formats the raw digit string. The hint, the grey colour and the
            // disabled button appear only when nothing has been typed.
            binding.tvInput.setText(inputText.formatWonString())
            binding.tvInput.setTextColor(ContextCompat.getColor(this, R.color.c_000000))
            binding.btnInputDelete.show()
            binding.btnSwitch.isClickable = true
            binding.btnSwitch.isEnabled = true
            binding.btnSwitch.setAlpha(1f)
        } else {
            binding.tvInput.setText(getString(R.string.transfer_switch_price_hint))
            binding.tvInput.setTextColor(ContextCompat.getColor(this, R.color.c_cccccc))
            binding.btnInputDelete.hide()
            binding.btnSwitch.isClickable = false
            binding.btnSwitch.isEnabled = false
            binding.btnSwitch.setAlpha(0.4f)
        }
    }

    /**
     * 키패드 리스너 설정
     */
    private fun setupKeypadListeners() {
        binding.btnNumber1.setOnClickListener { onKeypad1Clicked(it) }
        binding.btnNumber2.setOnClickListener { onKeypad2Clicked(it) }
        binding.btnNumber3.setOnClickListener { onKeypad3Clicked(it) }
        binding.btnNumber4.setOnClickListener { onKeypad4Clicked(it) }
        binding.btnNumber5.setOnClickListener { onKeypad5Clicked(it) }
        binding.btnNumber6.setOnClickListener { onKeypad6Clicked(it) }
        binding.btnNumber7.setOnClickListener { onKeypad7Clicked(it) }
        binding.btnNumber8.setOnClickListener { onKeypad8Clicked(it) }
        binding.btnNumber9.setOnClickListener { onKeypad9Clicked(it) }
        binding.btnNumber00.setOnClickListener { onKeypad00Clicked(it) }
        binding.btnNumber0.setOnClickListener { onKeypad0Clicked(it) }
        binding.btnNumberBack.setOnClickListener { onKeypadClearClicked(it) }
    }

    // 퀵 금액 버튼
    private fun onQuickAmount1Clicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(false, plusValue = quickAmounts[0].toInt())
    }

    private fun onQuickAmount2Clicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(false, plusValue = quickAmounts[1].toInt())
    }

    private fun onQuickAmount3Clicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(false, plusValue = quickAmounts[2].toInt())
    }

    private fun onQuickAmountAllClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(false, isAll = true, plusValue = quickAmounts[3].toInt())
    }

    // 키패드 버튼
    private fun onKeypad1Clicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(true, keypadText = "1")
    }

    private fun onKeypad2Clicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(true, keypadText = "2")
    }

    private fun onKeypad3Clicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(true, keypadText = "3")
    }

    private fun onKeypad4Clicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(true, keypadText = "4")
    }

    private fun onKeypad5Clicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(true, keypadText = "5")
    }

    private fun onKeypad6Clicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(true, keypadText = "6")
    }

    private fun onKeypad7Clicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(true, keypadText = "7")
    }

    private fun onKeypad8Clicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(true, keypadText = "8")
    }

    private fun onKeypad9Clicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(true, keypadText = "9")
    }

    private fun onKeypad00Clicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(true, keypadText = "00")
    }

    private fun onKeypad0Clicked(@Suppress("UNUSED_PARAMETER") view: View) {
        updateInputAmount(true, keypadText = "0")
    }

    private fun onKeypadClearClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // An empty keypadText marks the back key, for which updateInputAmount drops one character.
        updateInputAmount(true, keypadText = "")
    }

    /**
     * 이동 금액 한도 확인
     */
    private fun validateTransfer() {
        // 옵션카드/기본카드 잔여 충전 한도
        val aMinus =
            if (fromCard.prepaidType == PrepaidServiceType.OPTION) {
                // aMinus is the OPTION-side card's remaining recharge room and bMinus is the BASIC
                // side's. Both are recomputed from the current card objects rather than the fields
                // saved in initCardData, so any card the presenter has swapped in is used here.
                KonaCardUtil.getMaxRechargeLimit(fromCard) - fromCard.balance
            }else{
                KonaCardUtil.getMaxRechargeLimit(toCard) - toCard.balance
            }

        val bMinus =
            if (fromCard.prepaidType == PrepaidServiceType.BASIC) {
                KonaCardUtil.getMaxRechargeLimit(fromCard) - fromCard.balance
            }else{
                KonaCardUtil.getMaxRechargeLimit(toCard) - toCard.balance
            }

        // Checks run in this order and stop at the first alert: a non-positive amount, an amount
        // above the source balance, an amount above the destination's room, and finally the BASIC
        // card's isTransferToOption flag.
        if (inputAmount <= 0) {
            showAlert(getString(R.string.alert1_199_title), getString(R.string.alert1_199_message))
            return
        }

        // Both balance tests compare against fromCard.balance without subtracting holdingAmt. The
        // two card types differ only in which alert is shown, and the BASIC alert includes the
        // service URL.
        if (inputAmount > fromCard.balance && fromCard.prepaidType == PrepaidServiceType.BASIC) {
            showAlert(getString(R.string.alert1_200_title), getString(R.string.alert1_200_message, EnvAccess.getServiceUrl()) )
            return
        }

        if (inputAmount > fromCard.balance && fromCard.prepaidType == PrepaidServiceType.OPTION) {
            showAlert(getString(R.string.alert1_201_title), getString(R.string.alert1_201_message))
            return
        }

        // && binds tighter than ||, so this reads as two cases: a BASIC source checked against the
        // option room aMinus, or an OPTION source checked against the basic room bMinus. Example:
        // with 100,000 of option room, an input of 150,000 from BASIC raises this alert.
        if (fromCard.prepaidType == PrepaidServiceType.BASIC && inputAmount > aMinus || fromCard.prepaidType == PrepaidServiceType.OPTION && inputAmount > bMinus) {
            showAlert(getString(R.string.alert1_236_title), getString(R.string.alert1_236_message))
            return
        }
        // Only a BASIC source is gated by isTransferToOption. Because this check comes after the
        // amount checks, amount alerts take precedence.
        if(fromCard.prepaidType == PrepaidServiceType.BASIC && !fromCard.isTransferToOption){
            showAlert(getString(R.string.alert1_232_title), getString(R.string.alert1_232_message))
            return
        }

        showMoveConfirmDialog(fromCard.prepaidType == PrepaidServiceType.BASIC, inputAmount.toDouble())
    }

    /**
     * 이동 확인 다이얼로그 표시
     */
    private fun showMoveConfirmDialog(isTransferToOption: Boolean, amount: Double) {
        FirebaseAnalyticsUtil.logEventScreenView("popup_move_basic")

        TransferCheckBasicDialog.newInstance(
            toCard.displayServiceName,
            amount,
            object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onPositive() {
                    if(fromCard.prepaidType == PrepaidServiceType.BASIC){
                        // In both branches the last argument is the OPTION-side card's id,
                        // matching the card whose par was checked before validateTransfer.
                        presenter.moveBalanceToCard(fromCard,amount,toCard,toCard.cardId)
                    }else{
                        presenter.moveBalanceToCard(fromCard,amount,toCard,fromCard.cardId)
                    }
                }

                override fun onCancel() {
                    // No action needed on cancel
                }

                override fun onNegative() {
                    // No action needed on negative
                }
            }
        ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Replaces whichever side is BASIC with the presenter's fresh data. Labels and availableAmount
     * are left as they were, but validateTransfer and later presenter calls read the new object.
     */
    override fun responseBasicCardData(prepaidCardDetailInfoDataBasic: PrepaidCardDetailInfoData) {
        if(fromCard.prepaidType == PrepaidServiceType.BASIC){
            fromCard = prepaidCardDetailInfoDataBasic
        }else{
            toCard = prepaidCardDetailInfoDataBasic
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK reply for this request code is passed back to this screen's caller, and the
        // screen closes. Any other result leaves it open.
        if (requestCode == 4058) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun createBinding(): TransferAmountSelfBinding = TransferAmountSelfBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun updateCardInfo(prepaidCardDetailInfoData: PrepaidCardDetailInfoData) {
        // Counterpart of responseBasicCardData for the OPTION side: it swaps the card and
        // refreshes labels. It uses the from-card labels when the source is OPTION, and the
        // transfer_switch_to_card string for the destination otherwise.
        if(fromCard.prepaidType == PrepaidServiceType.OPTION){
            fromCard = prepaidCardDetailInfoData
            // 출발 카드 정보 설정
            binding.tvFromCardName.setText(getString(R.string.transfer_switch_from_card, fromCard.displayServiceName))
            binding.tvFromCardBalance.setText(WalletDisplayCardData(fromCard).totalAmt.formatWonInt())
        }else{
            toCard = prepaidCardDetailInfoData
            binding.tvToCardName.setText(getString(R.string.transfer_switch_to_card, toCard.displayServiceName))
        }
    }

    override fun refreshBalance() {
        // The refresh uses the par of fromCard when it is OPTION, otherwise that of toCard, the
        // same side used for checkCardInfo.
        val data = if(fromCard.prepaidType == PrepaidServiceType.OPTION){
            fromCard
        }else{
            toCard
        }
        presenter.refreshBalance(data.par)
    }

    override fun completeMove(balance:Double){
        // Passes toCard and the balance supplied by the presenter. This method does not finish the
        // activity; that happens in onActivityResult.
        ActivityUtil.startTransferSuccessSelf(
            this,
            data = null,
            toCard = toCard,
            totalAmount = balance
        )
    }
}
