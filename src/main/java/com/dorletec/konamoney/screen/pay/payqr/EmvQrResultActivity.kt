/*
 * Takes a scanned EMV merchant QR through to payment. The presenter reads the QR data from the
 * intent or the saved state and fills the view through setPurchaseInfo, setExpAmtBase,
 * updateContentView and the coupon and point callbacks. This activity keeps the chosen coupon,
 * card points and user point in fields, and shows the total again after changes. The companion
 * helpers give dialog callbacks the same access. Paying goes through an optional extra-amount
 * sheet, then either straight to the password screen or through presenter.checkPayment. A
 * successful password check (request 1010) sends requestPayment with the same amounts and with a
 * PaymentData built from the current selections.
 */
package com.dorletec.konamoney.screen.pay.payqr

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.binding.EmvQrResultBinding
import app.point.model.CardPointInfo
import app.point.model.PaymentData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSingleClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayPointView
import com.dorletec.konamoney.screen.pay.dialog.EmvExpAmtDialog
import com.dorletec.konamoney.screen.pay.dialog.UseCardPointInputDialog
import com.dorletec.konamoney.screen.pay.dialog.UseCouponDialog
import com.dorletec.konamoney.screen.pay.dialog.UseUserPointInputDialog
import com.dorletec.konamoney.screen.pay.dialog.XCardPaymentCheckDialog
import com.dorletec.konamoney.screen.pay.payqr.contract.EmvQrResultContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionResult
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.PointReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import kotlin.jvm.internal.Ref
import point.PointSourceType

/**
 * Payment screen for a scanned EMV merchant QR: the user enters the amount, the optional extra
 * (expAmt) count, a coupon and points, then pays with the card whose par came in the intent.
 */
class EmvQrResultActivity : BaseActivity<EmvQrResultBinding>(), EmvQrResultContract.View {

    companion object {
        val TAG: String = EmvQrResultActivity::class.java.simpleName

        /**
         * Example: an extra unit of 500 with a count of 3 gives 1500, and a count of 0 gives 0.
         */
        fun getExpAmtTotal(activity: EmvQrResultActivity): Int = activity.expAmtBase * activity.expAmtCount

        fun getCardPointUsedOf(activity: EmvQrResultActivity): Double = activity.cardPointUsed

        /**
         * These setters change only the field. Nothing is redrawn until a refresh such as
         * refreshCardPointButtons or lockPriceEditText runs.
         */
        fun setCardPointUsed(activity: EmvQrResultActivity, amount: Double) {
            activity.cardPointUsed = amount
        }

        fun setCardPointPriceMode(activity: EmvQrResultActivity, mode: PointSourceType) {
            activity.cardPointMode = mode
        }

        fun setUserPointUsed(activity: EmvQrResultActivity, amount: Double) {
            activity.userPointUsed = amount
        }

        fun setUserPointPriceMode(activity: EmvQrResultActivity, mode: PointSourceType) {
            activity.userPointMode = mode
        }

        fun getCardPointInfo(activity: EmvQrResultActivity): KonaPointInfoData? = activity.konaPointInfoData

        fun refreshCardPointButtons(activity: EmvQrResultActivity) {
            activity.updatePointButtonsEnabled()
        }

        /**
         * Every amount check and request reads the amount from the edit field at that moment, so
         * it matches what is on screen.
         */
        fun getPaymentAmountOf(activity: EmvQrResultActivity): Long = activity.binding.tvEditPrice.currency.toLong()

        /**
         * What the card still pays after the coupon and all points. Never below zero.
         */
        fun getAmountAfterCouponOf(activity: EmvQrResultActivity, amount: Long): Double {
            // The extra amount is not part of this sum. Example: 10000 with a 1000 coupon, 2000
            // card points and 500 user points leaves 6500, while discounts of 12000 on 10000 give
            // 0.0.
            val rest = amount - activity.couponDiscount - activity.cardPointUsed - activity.userPointUsed
            return if (rest < 0) 0.0 else rest
        }

        /**
         * Cards that recharge before payment go straight to the password check; the others are
         * checked by the presenter first.
         */
        fun triggerPayment(activity: EmvQrResultActivity) {
            val cardData = activity.cardInfo
            // A card that is not loaded yet (null) takes the presenter path.
            if (cardData != null && cardData.isAutoRechargeBeforePayment) {
                activity.startCheckPassword()
            } else {
                activity.presenter.checkPayment(getPaymentAmountOf(activity), getExpAmtTotal(activity), activity.buildPaymentRequest())
            }
        }
    }

    /**
     * Created on first use, which is in onCreate.
     */
    internal val presenter: EmvQrResultPresenter by lazy { EmvQrResultPresenter(this) }

    /**
     * Null until updateContentView delivers the card; the recharge and payment paths test for it.
     */
    private var cardInfo: PrepaidCardDetailInfoData? = null

    // 추가금액(expAmt) 단가와 수량
    private var expAmtBase = 0
    /**
     * Never below zero, because the minus button stops at 0.
     */
    private var expAmtCount = 0

    // 쿠폰
    private val couponList = arrayListOf<CouponBoxItemData>()
    /**
     * The coupon picked in the dialog. It is sent with the payment only once couponDiscount is
     * above zero.
     */
    private var couponBoxItemData: CouponBoxItemData? = null
    /**
     * Set to 0 when a coupon is picked, and filled in by setCouponEstimated when the estimate
     * arrives.
     */
    private var couponDiscount = 0.0
    /**
     * COUPON while a discount applies, otherwise NONE; lockPriceEditText reads it.
     */
    private var couponMode = PointSourceType.NONE

    // 카드 포인트
    private var cardPointUsed = 0.0
    /**
     * Returns to NONE when a row's cancel brings cardPointUsed down to 0, and when the rows are
     * reloaded.
     */
    private var cardPointMode = PointSourceType.NONE
    /**
     * The point data of the row tapped last. All rows share this one field, so it follows the most
     * recent tap.
     */
    private var konaPointInfoData: KonaPointInfoData? = null
    private var cardPointPolicyData: CardPointPolicyData? = null

    // 사용자 포인트
    private var userPointUsed = 0.0
    /**
     * Read by lockPriceEditText and by updatePointButtonsEnabled, which leaves the user-point
     * button alone unless this is NONE.
     */
    private var userPointMode = PointSourceType.NONE
    /**
     * Must be set before userPointPolicy runs, which returns early without it.
     */
    private var availablePointData: AvailablePointData? = null
    private var userPointPolicyData: UserPointPolicyData? = null

    override fun createBinding(): EmvQrResultBinding = EmvQrResultBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the saved bundle also holds the intent extras (see
        // onSaveInstanceState), so the presenter reads the same keys either way.
        presenter.onCreate(savedInstanceState ?: intent.extras)
        initListener()
        presenter.initData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The intent extras are kept so a recreated screen parses the same QR code again.
        intent.extras?.let { outState.putAll(it) }
        // The presenter writes after the extras are copied, so a key present in both keeps the
        // presenter's value.
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 결제 비밀번호 확인 후 결제
            1010 -> if (resultCode == RESULT_OK) {
                // The amounts and the request are built again at this moment from the current
                // fields, not taken from when payment was first pressed.
                presenter.requestPayment(getPaymentAmountOf(this), getExpAmtTotal(this), buildPaymentRequest())
            }
            // 결제 완료 화면
            1204 -> {
                // Any result from the complete screen ends this screen with RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
            // 충전 후 카드 정보 재조회
            4033 -> if (resultCode == RESULT_OK) presenter.reloadCardData()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initListener() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Leaving asks for confirmation first, and the dialog callback decides whether to
                // close.
                showAlert(getString(R.string.alert2_87_title), getString(R.string.alert2_87_message), BackPressDialogCallback(this@EmvQrResultActivity))
            }
        })

        binding.ivDelete.setOnSingleClick {
            // This click can happen only while nothing is applied, because lockPriceEditText hides
            // the button whenever a coupon or a point is in use.
            binding.tvEditPrice.setValue("")
            updateTotal()
        }

        binding.btnPlus.setOnSingleClick {
            expAmtCount += 1
            updateExpAmtCount()
        }

        binding.btnMinus.setOnSingleClick {
            if (expAmtCount > 0) expAmtCount -= 1
            updateExpAmtCount()
        }

        binding.rechargeBtn.setOnSingleClick {
            // Needs a loaded card. The current amount is passed as text together with the card's
            // par.
            cardInfo?.let { ActivityUtil.openRechargeOpGate(this, getPaymentAmountOf(this).toString(), it.par) }
        }

        binding.availableCoupon.onCountSingleClick {
            if (getPaymentAmountOf(this) == 0L) {
                showAlert(getString(R.string.alert1_313_title), getString(R.string.alert1_313_message))
            } else {
                // true asks successCouponList to open the picker, not only to update the count.
                presenter.getUserCouponList(getPaymentAmountOf(this), true)
            }
        }

        binding.availableCoupon.onCancelSingleClick {
            binding.availableCoupon.setPriceVisibility(View.GONE)
            // Only the coupon is dropped. Points already applied keep their amounts, and
            // lockPriceEditText unlocks the amount if none remain.
            couponDiscount = 0.0
            couponBoxItemData = null
            couponMode = PointSourceType.NONE
            lockPriceEditText()
        }

        binding.paymentButton.setOnSingleClick {
            val amount = getPaymentAmountOf(this)
            if (amount == 0L) {
                showAlert(getString(R.string.alert1_313_title), getString(R.string.alert1_313_message))
                return@setOnSingleClick
            }
            // With an extra amount, the breakdown sheet is confirmed first.
            if (getExpAmtTotal(this) > 0) {
                // Example: a coupon of 1000.0, card points of 2000.0 and user points of 500.0 give
                // 3500; the sum is truncated to Int.
                val discount = (couponDiscount + cardPointUsed + userPointUsed).toInt()
                EmvExpAmtDialog.newInstance(
                    amount.toInt(),
                    getExpAmtTotal(this),
                    expAmtCount,
                    discount,
                    getAmountAfterCouponOf(this, amount).toInt(),
                    TriggerPaymentCallback(this)
                ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            } else {
                triggerPayment(this)
            }
        }
    }

    override fun setPurchaseInfo(merchantName: String, displayServiceName: String) {
        binding.tvRequestLabel.text = merchantName
        binding.tvPaymentMethod.text = displayServiceName
    }

    override fun setExpAmtBase(amt: Int) {
        expAmtBase = amt
        // A base of 0 or less hides the extra-amount row, and it makes getExpAmtTotal 0 whatever
        // the count is.
        if (amt > 0) {
            binding.expAmtLv.show()
            binding.tvExpAmt.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(amt)
        } else {
            binding.expAmtLv.hide()
        }
        updateExpAmtCount()
    }

    override fun updateContentView(cardData: PrepaidCardDetailInfoData) {
        cardInfo = cardData
        val displayCardData = WalletDisplayCardData(cardData)
        binding.tvPaymentMethod.text = displayCardData.displayServiceName
        binding.tvCardBalance.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(displayCardData.amount)
        // Shown only for cards that recharge before payment, the same flag that triggerPayment
        // tests.
        binding.tvAutoRecharge.visibility = if (cardData.isAutoRechargeBeforePayment) View.VISIBLE else View.GONE

        // Card points are loaded again for the shown card.
        presenter.getAvailableCardPoint(displayCardData.pointInfoListV2, cardData)

        setCnvgPaymentTag(cardData)
        updateTotal()
    }

    private fun setCnvgPaymentTag(cardData: PrepaidCardDetailInfoData) {
        val cnvgAmlReject = presenter.isCnvgAmlReject()
        if (presenter.hasCnvgCard(cardData)) {
            binding.cnvgTagLL.show()
            // The alert icon shows when the AML check rejected the card or the linked card is
            // SUSPENDED; otherwise the cash icon shows.
            if (cnvgAmlReject || cardData.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED) {
                binding.cnvgTagIv.setBackgroundResource(R.drawable.ic_alert_p_16)
            } else {
                binding.cnvgTagIv.setBackgroundResource(R.drawable.img_cash_16)
            }
            binding.cnvgTagLL.setOnSingleClick(CnvgPaymentTagClickListener(cnvgAmlReject, this, cardData))
        } else {
            binding.cnvgTagLL.hide()
            // A no-op listener replaces any earlier one, so a hidden tag does not keep the
            // previous card's click action.
            binding.cnvgTagLL.setOnSingleClick(CnvgPaymentTagNoOpListener)
        }
    }

    override fun updateExpAmtCount() {
        binding.tvExpAmtCount.text = expAmtCount.toString()
        binding.expAmtPaymentTv.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(getExpAmtTotal(this))
        updateTotal()
    }

    override fun setCouponEstimated(couponEstimatedUseData: CouponEstimatedUseData) {
        // applyCoupon returns the discount it applied. A value above zero marks the coupon as in
        // use and locks the amount.
        couponDiscount = binding.availableCoupon.applyCoupon(couponEstimatedUseData)
        couponMode = if (couponDiscount > 0) PointSourceType.COUPON else PointSourceType.NONE
        lockPriceEditText()
    }

    override fun successCouponList(list: List<CouponBoxItemData>, showUseCouponDialog: Boolean) {
        couponList.clear()
        couponList.addAll(list)
        binding.availableCoupon.show()
        binding.availableCoupon.setCount(couponList.size)
        // A refresh without the dialog stops here, once the count is updated.
        if (!showUseCouponDialog) return
        if (couponList.isEmpty()) {
            showAlert(getString(R.string.alert1_347_title), getString(R.string.alert1_347_message))
            return
        }
        UseCouponDialog.newInstance(couponList, getPaymentAmountOf(this), object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
            override fun onClick(data: Any?) {
                val couponData = data as CouponBoxItemData
                couponBoxItemData = couponData
                // Stays 0 until setCouponEstimated arrives, so a payment made in between carries
                // no coupon.
                couponDiscount = 0.0
                binding.availableCoupon.setPriceVisibility(View.VISIBLE)
                binding.availableCoupon.setCouponName(couponData.serviceName)
                binding.availableCoupon.setCouponNotice(!couponData.isMultiDcntCoupon)
                presenter.getCouponEstimatedUse(couponData, getPaymentAmountOf(this@EmvQrResultActivity))
            }

            override fun onCancel() { }
        }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun successAvailableCardPoint(payPointInfoData: List<CardPointInfo>) {
        binding.availableCardPointBody.removeAllViews()
        // The total is zeroed together with the rows, so it never counts points from rows that
        // were removed.
        cardPointUsed = 0.0
        cardPointMode = PointSourceType.NONE
        payPointInfoData.sortedWith(SortByPointAmountComparator()).forEach { addCardPointView(it) }
    }

    private fun addCardPointView(pointInfo: CardPointInfo) {
        val pointInfoData = pointInfo.pointInfoData
        val childView = CustomNewOnlinePayPointView(this)
        childView.policyId = pointInfoData.policyId
        childView.setAvailablePointName(pointInfoData.policyName)
        childView.setAvailablePoint(MoneyDateFormatter.getStringNumberFormatWithCurreny(pointInfoData.remainingPoint))
        childView.setOnAvailableSingleClick {
            if (getPaymentAmountOf(this) == 0L) {
                showAlert(getString(R.string.alert1_313_title), getString(R.string.alert1_313_message))
                return@setOnAvailableSingleClick
            }
            // Remembered for the input dialog's callback and for getCardPointInfo; the row tapped
            // last wins.
            konaPointInfoData = pointInfoData
            cardPointPolicyData = pointInfo.pointPolicyData
            val maxCurrency = Ref.DoubleRef()
            // The cap is what remains after the coupon and all points, this row's earlier amount
            // included. Example: 10000 with 3000 already used gives 7000. The DoubleRef lets
            // CardPointInputCallback share the same holder.
            maxCurrency.element = getAmountAfterCouponOf(this, getPaymentAmountOf(this))
            UseCardPointInputDialog.newInstance(
                pointInfoData,
                pointInfo.pointPolicyData,
                getPaymentAmountOf(this).toInt(),
                maxCurrency.element.toInt(),
                getExpAmtTotal(this),
                CardPointInputCallback(maxCurrency, this, childView)
            ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }
        childView.setOnCancelSingleClick {
            // Example: with 3000 used and this row holding 1000, 2000 is left and the mode stays
            // set. Reaching 0 or less resets the values to 0.0 and NONE.
            cardPointUsed -= childView.currency
            if (cardPointUsed <= 0.0) {
                cardPointUsed = 0.0
                cardPointMode = PointSourceType.NONE
            }
            childView.setUsePoint(0.0)
            childView.setPriceVisibility(View.GONE)
            updatePointButtonsEnabled()
            lockPriceEditText()
        }
        binding.availableCardPointBody.addView(childView)
    }

    override fun startEmvQrCompleteActivity(merchantName: String?, result: KonaPGTransactionResult?) {
        // Without a transaction result, the screen closes with RESULT_OK and no complete page is
        // shown.
        if (result == null) {
            setResult(RESULT_OK)
            finish()
            return
        }
        ActivityUtil.startEmvQrComplete(this, merchantName ?: "", result)
    }

    override fun startCheckPassword() {
        // Request 1010 comes back to onActivityResult, where RESULT_OK sends the payment.
        ActivityUtil.startCheckPassword(this, 1010)
    }

    /**
     * The amount is locked while a coupon or any point is applied, because those were computed
     * from it; the total is shown again either way.
     */
    override fun lockPriceEditText() {
        val locked = couponMode != PointSourceType.NONE || cardPointMode != PointSourceType.NONE || userPointMode != PointSourceType.NONE
        binding.tvEditPrice.isEnabled = !locked
        binding.ivDelete.visibility = if (locked) View.GONE else View.VISIBLE
        updateTotal()
    }

    private fun updateTotal() {
        // The value is rounded up when formatted, and the extra amount is not added to the total
        // shown.
        binding.totalCashPriceTv.text = MoneyDateFormatter.formatAmountRoundUp(getAmountAfterCouponOf(this, getPaymentAmountOf(this)))
    }

    override fun insufficientAmount() {
        val card = cardInfo
        // A recharge is offered only for personally rechargeable cards that are not BASIC. Any
        // other card, or no card yet, gets a plain alert.
        if (card != null && card.isPersonalRechargeable && card.prepaidType != PrepaidServiceType.BASIC) {
            showAlert(
                getString(R.string.alert2_185_title_gg),
                getString(R.string.alert2_185_message_gg),
                getString(R.string.alert2_185_btn_02),
                getString(R.string.alert2_185_btn_01),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        ActivityUtil.openRechargeOpGate(this@EmvQrResultActivity, getPaymentAmountOf(this@EmvQrResultActivity).toString(), card.par)
                    }

                    override fun onNegative() { }
                })
        } else {
            showAlert(getString(R.string.alert1_610_title), getString(R.string.alert1_610_message))
        }
    }

    override fun insufficientAmountForCnvg() {
        // Nothing is shown before a card is loaded.
        val card = cardInfo ?: return
        XCardPaymentCheckDialog.newInstance(WalletDisplayCardData(card.cnvgCardInfo), object : CustomBottomSheetDialog.OnDialogCallback {
            // The negative button recharges the main card; the positive one goes on to the
            // password check and the payment.
            override fun onNegative() {
                ActivityUtil.openRechargeOpGate(this@EmvQrResultActivity, getPaymentAmountOf(this@EmvQrResultActivity).toString(), card.par)
            }

            override fun onPositive() {
                startCheckPassword()
            }

            override fun onCancel() { }
        }).show(supportFragmentManager, XCardPaymentCheckDialog.TAG)
    }

    override fun successAvailableUserPoint(availablePointData: AvailablePointData) {
        this.availablePointData = availablePointData
        binding.useUserPointTv.show()
        binding.useUserPointTv.setBtnEnable(true)
    }

    override fun userPointPolicy(pointInfoData: KonaCustomPointInfoData, userPointPolicyData: UserPointPolicyData?) {
        // The policy is stored before the data check, so a policy that arrives first is kept. The
        // button is set up only once availablePointData exists.
        this.userPointPolicyData = userPointPolicyData
        val pointData = availablePointData ?: return
        binding.useUserPointTv.setAvailablePointName(EnvAccess.getEnvName())
        binding.useUserPointTv.setAvailablePoint(MoneyDateFormatter.getStringNumberFormatWithCurreny(pointData.totalPoint))
        if (userPointPolicyData == null) {
            // With no policy, clicking the button does nothing.
            binding.useUserPointTv.onAvailableSingleClick(UserPointPolicyNoOp)
            return
        }
        binding.useUserPointTv.onAvailableSingleClick {
            // Checks run in order: no points, below the minimum redeem, then the payment below the
            // minimum payment. A minimum of 0 means no limit.
            if (pointData.totalPoint == 0L) {
                showAlert(getString(R.string.alert1_212_title), getString(R.string.alert1_212_message, EnvAccess.getEnvName()))
                return@onAvailableSingleClick
            }
            // Example: a minimum redeem of 500 with 300 points shows the 349 alert.
            if (userPointPolicyData.minRedeemPoint != 0L && userPointPolicyData.minRedeemPoint > pointData.totalPoint) {
                showAlert(getString(R.string.alert1_349_title), getString(R.string.alert1_349_message, MoneyDateFormatter.getStringNumberFormatWithCurreny(userPointPolicyData.minRedeemPoint)))
                return@onAvailableSingleClick
            }
            // Example: a minimum payment of 5000 on an amount of 3000 shows the 348 alert.
            if (userPointPolicyData.minConditionPaymentPoint != 0L && userPointPolicyData.minConditionPaymentPoint > getPaymentAmountOf(this)) {
                showAlert(getString(R.string.alert1_348_title), getString(R.string.alert1_348_message, MoneyDateFormatter.getStringNumberFormatWithCurreny(userPointPolicyData.minConditionPaymentPoint)))
                return@onAvailableSingleClick
            }
            // The user point replaces its earlier amount, so the cap leaves it out.
            val maxCurrency = Ref.DoubleRef()
            // Example: 10000 with 2000 user points already used and nothing else applied gives
            // 8000 + 2000 = 10000.
            maxCurrency.element = getAmountAfterCouponOf(this, getPaymentAmountOf(this)) + userPointUsed
            UseUserPointInputDialog.newInstance(
                userPointPolicyData,
                pointData.totalPoint.toInt(),
                getPaymentAmountOf(this).toInt(),
                maxCurrency.element.toInt(),
                getExpAmtTotal(this),
                CashInputCallback(maxCurrency, this)
            ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }
        binding.useUserPointTv.onCancelSingleClick(UserPointPolicyReset(binding, this))
    }

    override fun doNotSupportedUserPoint() {
        binding.useUserPointTv.hide()
    }

    /**
     * A point button is enabled only while some amount is still left to pay.
     */
    private fun updatePointButtonsEnabled() {
        // Example: 6500 left after discounts with an extra total of 1500 gives 5000, and the
        // buttons are enabled. 1000 left with 1500 extra gives -500, and the buttons are disabled.
        val rest = getAmountAfterCouponOf(this, getPaymentAmountOf(this)) - getExpAmtTotal(this)
        val enable = rest > 0
        // The user-point button changes only when the environment allows user points and none is
        // applied yet. All card-point rows are switched every time.
        if (EnvAccess.isUserPointEnabled() && userPointMode == PointSourceType.NONE) {
            binding.useUserPointTv.setBtnEnable(enable)
        }
        for (i in 0 until binding.availableCardPointBody.childCount) {
            (binding.availableCardPointBody.getChildAt(i) as CustomNewOnlinePayPointView).setBtnEnable(enable)
        }
    }

    /**
     * 결제 요청에 전송할 결제 정보 생성
     */
    private fun buildPaymentRequest(): PaymentData {
        val paymentData = PaymentData()
        // A picked coupon whose estimate is still 0 is left out.
        couponBoxItemData?.let { if (couponDiscount > 0) paymentData.addCouponBoxItem(it) }
        for (i in 0 until binding.availableCardPointBody.childCount) {
            val pointView = binding.availableCardPointBody.getChildAt(i) as CustomNewOnlinePayPointView
            // Rows with no amount are skipped, and the amount is truncated to Long.
            if (pointView.currency > 0) {
                paymentData.points.add(PointReqData().apply {
                    setPolicyId(pointView.policyId)
                    setPointAmount(pointView.currency.toLong())
                })
            }
        }
        // The card's par is set only when at least one card point is sent, so a payment with only
        // user points leaves it unset.
        if (paymentData.points.isNotEmpty()) paymentData.par = cardInfo?.par
        // The user point goes last, under its fixed policy id, after par has been decided.
        if (userPointUsed > 0) {
            paymentData.points.add(PointReqData().apply {
                setPolicyId("000140000000000")
                setPointAmount(userPointUsed.toLong())
            })
        }
        return paymentData
    }
}
