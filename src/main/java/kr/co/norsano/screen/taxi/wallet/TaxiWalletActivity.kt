/*
 * Collects a payment choice and up to three kinds of discount, then hands them back to the caller.
 * Cards reach the pager in two steps: setCardInfo fills the prepaid cards and asks for the
 * easy-pay cards, then setEasyPayCardList moves to the card matching the incoming payable data and
 * calls showSelectedCard, which asks the presenter for that prepaid card's points. The discounts
 * live in pointCurrency, cashCurrency and couponCurrency, and every change to them ends in
 * updateAmounts. confirm packs the chosen card and discounts into the result, reusing the
 * CheckPayableExtData2 the caller sent.
 */
package kr.co.norsano.screen.taxi.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.binding.TaxiWalletBinding
import app.point.model.CardPointInfo
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.enums.PointAutoUseStatus
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import kotlin.jvm.internal.Ref
import kr.co.norsano.data.mas.PointInfoData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.taxi.CheckPayableExtData2
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.data.taxi.TaxiDiscountData
import kr.co.norsano.data.taxi.TaxiPayableData
import kr.co.norsano.enums.mas.TaxiPaymentMethod
import kr.co.norsano.enums.taxi.PointType2
import kr.co.norsano.screen.taxi.wallet.adapter.TaxiWalletAdapter
import kr.co.norsano.screen.taxi.wallet.contract.TaxiWalletContract
import kr.co.norsano.screen.taxi.wallet.custom.CustomWalletCardPointView
import kr.co.norsano.screen.taxi.wallet.dialog.TaxiCashCancelDialog
import kr.co.norsano.screen.taxi.wallet.dialog.TaxiInputCardPointDialog
import kr.co.norsano.screen.taxi.wallet.dialog.TaxiInputUserCashDialog
import kr.co.norsano.util.TaxiNavigator

/**
 * kTaxi : payment method of a call (TaxiNavigator.openWallet, request code 4085).
 * The rider picks the card that pays (prepaid cards first, then easy-pay cards) or on-site
 * payment, and the discounts that apply: one card point, the user cash, a coupon. The confirm
 * button returns "taxi_payment_method", the chosen card ("prepaidcard_data" or
 * "taxi_easypay_info") and the discounts in "taxi_payable_ext_data_2".
 */
class TaxiWalletActivity : BaseActivity<TaxiWalletBinding>(), TaxiWalletContract.View {

    /**
     * Uses !!, so a missing "taxi_policy" throws on first read. It is read only when carData is
     * present: while loading coupon policy and in openCoupon.
     */
    private val servicePolicy: ServicePolicyEntityData by lazy {
        intent.getSerializableExtraCompat("taxi_policy", ServicePolicyEntityData::class.java)!!
    }
    /**
     * Starts as UNKNOWN, is read from the intent in onCreate, and is then recomputed by every
     * selectPayment call.
     */
    private var paymentMethod: TaxiPaymentMethod = TaxiPaymentMethod.UNKNOWN
    /**
     * An empty TaxiPayableData stands in when the extra is absent; payAmount and the par used to
     * preselect a card come from here.
     */
    private val payableData: TaxiPayableData by lazy {
        intent.getSerializableExtraCompat("taxi_payable_data", TaxiPayableData::class.java) ?: TaxiPayableData()
    }
    /**
     * This same object is filled in confirm and returned. A coupon already in it is applied again
     * once the coupon list arrives.
     */
    private val payableExtData: CheckPayableExtData2 by lazy {
        intent.getSerializableExtraCompat("taxi_payable_ext_data_2", CheckPayableExtData2::class.java) ?: CheckPayableExtData2()
    }
    /**
     * When null, coupons are neither loaded nor opened.
     */
    private val carData: TaxiCarData? by lazy {
        intent.getSerializableExtraCompat("taxi_car_data", TaxiCarData::class.java)
    }

    /**
     * Created lazily with this view and detached in onDestroy.
     */
    private val walletPresenter: TaxiWalletContract.Presenter by lazy { TaxiWalletPresenter(this) }

    /** The fare the discounts are taken from. */
    val payAmount: Int get() = payableData.payAmount

    /** The card point applied (won). */
    var pointCurrency: Double = 0.0
        set(value) {
            // Keeps pointCurrency equal to the sum of the card point views' amounts. For example,
            // views at 1000 and 500 give 1500, and clearCardPoints brings it back to 0.
            field = value
            updateAmounts()
        }

    private var cashCurrency = 0.0
    private var couponCurrency = 0.0
    private var couponData: CouponBoxItemData? = null
    private var couponList: List<CouponBoxItemData> = emptyList()
    private var availablePoint: AvailablePointData? = null
    private val cardPointViews = mutableListOf<CustomWalletCardPointView>()

    /**
     * Tapping a card in the pager switches to card payment.
     */
    private val walletAdapter by lazy {
        TaxiWalletAdapter(object : TaxiWalletAdapter.OnTaxiWalletListener {
            override fun onSelectedCard() = selectPayment(cardPayment = true)
        })
    }

    /**
     * Each page change refreshes the card header and reloads that card's points.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = showSelectedCard()
    }

    override fun createBinding(): TaxiWalletBinding = TaxiWalletBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentMethod = intent.getSerializableExtraCompat("taxi_payment_method", TaxiPaymentMethod::class.java) ?: TaxiPaymentMethod.UNKNOWN

        binding.viewPager.adapter = walletAdapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.btnBack.setOnClickListener { finish() }
        binding.layoutCard.setOnClickListener { selectPayment(cardPayment = true) }
        binding.ivCardCheck.setOnClickListener { selectPayment(cardPayment = true) }
        binding.layoutOnSite.setOnClickListener { selectPayment(cardPayment = false) }
        binding.ivOnsiteCheck.setOnClickListener { selectPayment(cardPayment = false) }
        binding.tvAddCard.setOnClickListener { TaxiNavigator.openAddPaymentMethod(this) }
        binding.btnConfirm.setOnClickListener { confirm() }

        // Cancelling the coupon clears it and shows the coupon count again.
        binding.layoutCoupon.setOnSelectClick { openCoupon() }
        binding.layoutCoupon.setOnCancelClick { applyCoupon(null, 0.0) }
        // Ignored until successAvailableUserCash has stored both the balance and the policy.
        binding.layoutUserCash.onSelectSingleClick {
            val point = availablePoint ?: return@onSelectSingleClick
            userCashPolicy?.let { UserCashAvailableAction(point, this, it).invoke() }
        }
        binding.layoutUserCash.onCancelSingleClick {
            TaxiCashCancelDialog.Builder(this)
                .setName(getString(R.string.taxi_wallet_cash_use))
                .setPositiveListener { dialog, _ ->
                    cashCurrency = 0.0
                    // The user cash discount is dropped at once and the totals are redrawn.
                    binding.layoutUserCash.showCashUse()
                    updateAmounts()
                    dialog.dismiss()
                }
                .setNegativeListener(CashCancelDialogListener)
                .show()
        }

        // The pager is still empty here, so card mode yields UNKNOWN until showSelectedCard runs
        // selectPayment again after the cards arrive.
        selectPayment(cardPayment = paymentMethod != TaxiPaymentMethod.ON_SITE)
        updateAmounts()
        walletPresenter.initData(payableData)
        walletPresenter.getAvailableUserCash()
        // When the coupon list arrives, a coupon carried in from the caller is applied again with
        // its couponAmt; a value that is not a number counts as 0.
        carData?.let { car ->
            walletPresenter.getCouponsPolicyUsage(servicePolicy, car) { list ->
                couponList = list
                binding.layoutCoupon.setCouponAmount(list.size.toString())
                payableExtData.couponData?.let { coupon -> applyCoupon(coupon, payableExtData.couponAmt?.toDoubleOrNull() ?: 0.0) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        walletPresenter.detachView()
    }

    private var userCashPolicy: UserPointPolicyData? = null

    /**
     * Pager positions from 0 up to the number of prepaid cards minus 1 hold prepaid cards.
     */
    private fun selectedPrepaidCard(): PrepaidCardData? =
        walletAdapter.prepaidCards.getOrNull(binding.viewPager.currentItem)

    /**
     * Easy-pay cards follow the prepaid ones. With 3 prepaid cards, position 4 is easy card 1; any
     * prepaid position gives a negative index and so null.
     */
    private fun selectedEasyCard(): EasyCardInfoData? =
        walletAdapter.easyCards.getOrNull(binding.viewPager.currentItem - walletAdapter.prepaidCards.size)

    /**
     * A prepaid card takes precedence over an easy card. Card mode with no card at the current
     * position gives UNKNOWN, which confirm treats as "add a card".
     */
    private fun selectPayment(cardPayment: Boolean) {
        binding.ivCardCheck.isChecked = cardPayment
        binding.ivOnsiteCheck.isChecked = !cardPayment
        if (cardPayment) binding.layoutCardInfo.show() else binding.layoutCardInfo.hide()
        paymentMethod = when {
            !cardPayment -> TaxiPaymentMethod.ON_SITE
            selectedPrepaidCard() != null -> TaxiPaymentMethod.KONA_AUTO
            selectedEasyCard() != null -> TaxiPaymentMethod.CREDIT_AUTO
            else -> TaxiPaymentMethod.UNKNOWN
        }
    }

    /** Shows the card in the pager and loads the points of a prepaid card. */
    private fun showSelectedCard() {
        val total = walletAdapter.itemCount
        binding.tvTotalCount.text = total.toString()
        // The counter is 1-based: item 0 of 3 shows "1" and "3".
        binding.tvCurrent.text = if (total == 0) "0" else (binding.viewPager.currentItem + 1).toString()
        // The previous card's point discounts are removed before the new card's points load.
        clearCardPoints()
        val prepaid = selectedPrepaidCard()
        val easy = selectedEasyCard()
        when {
            prepaid != null -> {
                binding.tvCardName.text = prepaid.displayServiceName
                binding.tvCardNumber.text = prepaid.cardNumber
                binding.layoutBalance.show()
                binding.tvBalanceAmount.text = prepaid.cardBalance.formatWonLong()
                // The answer arrives in successAvailableCardPoint.
                walletPresenter.getAvailableCardPoint(prepaid.pointInfoList.orEmpty(), prepaid)
            }
            // Easy-pay cards show no number and no balance, and load no points, so the point
            // discount stays at 0.
            easy != null -> {
                binding.tvCardName.text = easy.extProductName
                binding.tvCardNumber.text = ""
                binding.layoutBalance.hide()
            }
        }
        // Recomputes the method for the newly shown card, but only while card payment is checked.
        if (binding.ivCardCheck.isChecked) selectPayment(cardPayment = true)
    }

    private fun clearCardPoints() {
        // Subtracts before clearing so pointCurrency stays equal to the sum of the views.
        pointCurrency -= cardPointViews.sumOf { it.currency }
        cardPointViews.clear()
        binding.layoutCardPoint.removeAllViews()
    }

    private fun discountTotal(): Double = pointCurrency + cashCurrency + couponCurrency

    /**
     * Never below zero: a fare of 10000 with 12000 of discounts gives 0.
     */
    private fun remainingAmount(): Double = (payAmount - discountTotal()).coerceAtLeast(0.0)

    private fun updateAmounts() {
        // tvDepositAmount shows the amount left after discounts, while tvPayment shows the full
        // fare; toLong drops any fraction.
        binding.tvDepositAmount.text = remainingAmount().toLong().formatWonLong()
        binding.tvPayment.text = payAmount.toLong().formatWonLong()
    }

    /** Asks how much of a card point to use (the checks of CardPointAvailableAction passed). */
    fun applyPointCancelOf(childView: CustomWalletCardPointView, pointInfoData: KonaPointInfoData, pointPolicyData: CardPointPolicyData) {
        // Keeps the view's current amount for the callback before it is taken out of the total.
        val changeAmount = Ref.DoubleRef().apply { element = childView.currency }
        // Taking this point's own amount out first lets remainingAmount count it as still open.
        // Through the setter, the totals redraw without it while the dialog is open.
        pointCurrency -= childView.currency
        val maxCurrency = Ref.DoubleRef().apply {
            // Capped by both the point balance and the open fare. For example, a fare of 10000
            // with 1000 of cash leaves 9000, and a point balance of 5000 gives 5000.
            element = minOf(pointInfoData.remainingPoint.toDouble(), remainingAmount())
        }
        TaxiInputCardPointDialog.newInstance(
            pointInfoData,
            pointPolicyData,
            payAmount,
            maxCurrency.element.toInt(),
            TaxiInputCardPointCallback(maxCurrency, this, childView, changeAmount)
        ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /** Asks how much user cash to use (the checks of UserCashAvailableAction passed). */
    fun showInputUserCashDialogOf(availablePointData: AvailablePointData, userPointPolicyData: UserPointPolicyData) {
        // Cash is added back because remainingAmount already subtracts it. A fare of 10000 with
        // cash 3000 and coupon 2000 gives 5000 + 3000 = 8000; a balance of 6000 then caps it at
        // 6000.
        val maxCurrency = minOf(availablePointData.totalPoint.toDouble(), remainingAmount() + cashCurrency)
        TaxiInputUserCashDialog.newInstance(
            userPointPolicyData,
            availablePointData.totalPoint.toInt(),
            payAmount,
            maxCurrency.toInt(),
            object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                override fun onClick(data: Any?) {
                    // The dialog must return a Number, and the value is clamped again to the cap.
                    val currency = minOf((data as Number).toDouble(), maxCurrency)
                    cashCurrency = currency
                    binding.layoutUserCash.setCashCurrency(currency)
                    updateAmounts()
                }

                // Cancelling keeps the earlier cash amount.
                override fun onCancel() {}
            }
        ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun openCoupon() {
        val car = carData ?: return
        // Passes the three current discount amounts to the coupon screen.
        TaxiNavigator.openCoupon(this, servicePolicy, car, couponList, TaxiDiscountData().apply {
            cashCurrency = this@TaxiWalletActivity.cashCurrency
            couponCurrency = this@TaxiWalletActivity.couponCurrency
            pointCurrency = this@TaxiWalletActivity.pointCurrency
        })
    }

    private fun applyCoupon(coupon: CouponBoxItemData?, amount: Double) {
        couponData = coupon
        // A null coupon clears the discount whatever amount is passed.
        couponCurrency = if (coupon == null) 0.0 else amount
        if (coupon == null) {
            binding.layoutCoupon.setCouponAmount(couponList.size.toString())
        } else {
            binding.layoutCoupon.setCouponName(coupon.serviceName.orEmpty())
            binding.layoutCoupon.setCouponCurrency(amount)
        }
        updateAmounts()
    }

    private fun confirm() {
        // With no usable card, the button leads to adding a payment method instead of returning.
        if (paymentMethod == TaxiPaymentMethod.UNKNOWN) {
            TaxiNavigator.openAddPaymentMethod(this)
            return
        }
        val points = mutableListOf<PointInfoData>()
        // Only card points with a positive amount are sent, with fractions dropped.
        cardPointViews.filter { it.currency > 0 }.forEach { view ->
            points.add(PointInfoData().apply {
                pointAmt = view.currency.toInt()
                pointType = PointType2.CARD_POINT.type
                pointPolicyId = view.policyId
                pointPolicyName = view.policyName
            })
        }
        if (cashCurrency > 0) {
            points.add(PointInfoData().apply {
                pointAmt = cashCurrency.toInt()
                pointType = PointType2.USER_CASH.type
            })
        }
        payableExtData.apply {
            isPoint = pointCurrency > 0
            isCash = cashCurrency > 0
            isCoupon = couponData != null
            // The first entry sets the type: card point if any, else user cash, else NONE.
            pointType = points.firstOrNull()?.pointType ?: PointType2.NONE.type
            pointList = points
            couponData = this@TaxiWalletActivity.couponData
            couponId = this@TaxiWalletActivity.couponData?.couponId
            couponNo = this@TaxiWalletActivity.couponData?.couponNo
            couponName = this@TaxiWalletActivity.couponData?.serviceName
            // The coupon amount is sent as a whole-number string, or null without a coupon.
            couponAmt = if (this@TaxiWalletActivity.couponData != null) couponCurrency.toLong().toString() else null
        }
        val result = Intent().apply {
            putExtra("taxi_payment_method", paymentMethod)
            putExtra("taxi_payable_ext_data_2", payableExtData)
            // A card is attached only for its own method; on-site payment sends neither extra.
            if (paymentMethod == TaxiPaymentMethod.KONA_AUTO) putExtra("prepaidcard_data", selectedPrepaidCard())
            if (paymentMethod == TaxiPaymentMethod.CREDIT_AUTO) putExtra("taxi_easypay_info", selectedEasyCard())
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A card may have been added.
            4082 -> walletPresenter.getEasyPayCardList()
            // A cancelled coupon screen leaves the coupon unchanged; an OK result with no coupon
            // clears it.
            4087 -> if (resultCode == Activity.RESULT_OK) {
                val coupon = data?.getSerializableExtraCompat("taxi_coupon_data", CouponBoxItemData::class.java)
                val discount = data?.getSerializableExtraCompat("taxi_discount_data", TaxiDiscountData::class.java)
                applyCoupon(coupon, discount?.couponCurrency ?: 0.0)
            }
        }
    }

    override fun setCardInfo(cardData: List<PrepaidCardData>) {
        // The prepaid list is replaced, not appended to.
        walletAdapter.prepaidCards.clear()
        walletAdapter.addPrepaidCards(cardData)
        walletAdapter.notifyDataSetChanged()
        // The easy-pay cards follow the prepaid ones in the pager.
        walletPresenter.getEasyPayCardList()
    }

    override fun setEasyPayCardList(data: List<EasyCardInfoData>) {
        walletAdapter.clearEasyCards()
        walletAdapter.addEasyCards(data)
        walletAdapter.notifyDataSetChanged()
        // With no card of either kind, the screen falls back to on-site payment.
        if (walletAdapter.itemCount == 0) emptyCardView() else binding.layoutCardDetail.show()
        // A prepaid match on par wins; otherwise an easy-card match is offset by the prepaid count
        // (2 prepaid cards with easy match 1 give 3); with no match, position 0.
        val target = payableData.par?.let { par ->
            walletAdapter.prepaidCards.indexOfFirst { it.par == par }.takeIf { it >= 0 }
                ?: walletAdapter.easyCards.indexOfFirst { it.ezpar == par }.takeIf { it >= 0 }?.plus(walletAdapter.prepaidCards.size)
        } ?: 0
        binding.viewPager.setCurrentItem(target, false)
        // Called directly so the card info refreshes even when the pager already sits at the
        // target position.
        showSelectedCard()
    }

    override fun emptyCardView() {
        binding.layoutCardDetail.hide()
        binding.tvTotalCount.text = "0"
        binding.tvCurrent.text = "0"
        // Switches to on-site payment, so confirm never sees UNKNOWN from an empty wallet.
        selectPayment(cardPayment = false)
    }

    override fun successAvailableCardPoint(payPointInfoData: List<CardPointInfo>) {
        // Clears the old views first so pointCurrency does not count the previous card's points.
        clearCardPoints()
        payPointInfoData.sortedWith(CardPointAmountComparator<CardPointInfo>()).forEach { info ->
            val view = CustomWalletCardPointView(this)
            view.policyId = info.pointInfoData.policyId.orEmpty()
            view.setCardName(info.pointInfoData.policyName.orEmpty())
            view.cardAmount = info.pointInfoData.remainingPoint.toDouble()
            view.auto = info.pointInfoData.autoUseYn == PointAutoUseStatus.Y
            view.showUseState()
            // The action receives this view so the amount chosen can be applied to it.
            view.setOnSelectClick { CardPointAvailableAction(info.pointInfoData, this, info.pointPolicyData, view).invoke() }
            view.setOnCancelClick {
                TaxiCashCancelDialog.Builder(this)
                    .setName(view.policyName)
                    .setPositiveListener(PointCancelConfirmListener(view, this))
                    .setNegativeListener(PointCancelDialogListener)
                    .show()
            }
            // Each view is kept both in the list used for totals and confirm, and in the layout.
            cardPointViews.add(view)
            binding.layoutCardPoint.addView(view)
        }
    }

    override fun successAvailableUserCash(
        availablePointData: AvailablePointData,
        pointInfoData: KonaCustomPointInfoData,
        userPointPolicyData: UserPointPolicyData
    ) {
        // Stored for the user cash select tap, which does nothing until these are set.
        availablePoint = availablePointData
        userCashPolicy = userPointPolicyData
        binding.layoutUserCash.setCashName(pointInfoData.policyName.orEmpty())
        binding.layoutUserCash.setCashAmount(availablePointData.totalPoint.toDouble())
        binding.layoutUserCash.auto = pointInfoData.autoUseYn == PointAutoUseStatus.Y
        binding.layoutUserCash.showCashUse()
    }

    override fun successCouponList(list: List<CouponBoxItemData>) {
        // Replaces the list that the coupon screen receives and that the count shows.
        couponList = list
        binding.layoutCoupon.setCouponAmount(list.size.toString())
    }
}
