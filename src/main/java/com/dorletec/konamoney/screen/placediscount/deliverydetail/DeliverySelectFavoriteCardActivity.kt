/*
 * Runs the checkout screen for a delivery or pickup order: it shows the price breakdown, lets the
 * user pick a card, a coupon, user points and per-policy card points, then sends the purchase. The
 * presenter loads the data and calls back through this activity's View methods, which fill the
 * layout and attach the listeners. All discount state sits in shared fields (couponDiscount,
 * userPointUsed, cardPointUsed, benefitUserPoint, initUserPoint), and every change to it goes
 * through applyDiscount into applyPickupDiscount, which recomputes payAmount2 and the totals
 * shown. Card points appear as CustomNewOnlinePayPointView children that are added at runtime, and
 * each child's currency is read back by buildPaymentData when paying. Paying with a card set to
 * auto pre-recharge first goes through a password screen, and the result comes back in
 * onActivityResult.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DeliveryPaymentInfoData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setOnClickImmediately
import com.dorletec.konamoney.ext.setVisible
import com.dorletec.konamoney.ext.setVisibleGone
import com.dorletec.konamoney.ext.setVisibleInvisible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayPointView
import com.dorletec.konamoney.screen.pay.dialog.UseCardPointInputDialog
import com.dorletec.konamoney.screen.pay.dialog.UseCouponDialog
import com.dorletec.konamoney.screen.pay.dialog.UseUserPointInputDialog
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliverySelectFavoriteCardContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitData
import com.dorletec.konaprepaysdk.model.data.PointReqData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.DeliverySelectFavoriteCardBinding
import transformations.BlurTransformation
import app.point.model.CardPointInfo
import app.point.model.PaymentData

/**
 * Several lateinit fields below are set only by particular presenter callbacks, so code that reads
 * them either checks isInitialized or depends on those callbacks having already run.
 */
class DeliverySelectFavoriteCardActivity : BaseActivity<DeliverySelectFavoriteCardBinding>(), DeliverySelectFavoriteCardContract.View {

    /**
     * Every price calculation reads this. It is assigned in onCreate before anything else uses it,
     * and it is written to the saved-state bundle so it survives recreation.
     */
    private lateinit var payInfoData: DeliveryPaymentInfoData
    private lateinit var payOrderData: DeliveryPickupOrderData
    /**
     * Created on first use, in onCreate's initData call, with this activity as its view. It is
     * detached in onDestroy.
     */
    val presenter: DeliverySelectFavoriteCardContract.Presenter by lazy {
        DeliverySelectFavoriteCardPresenter(this)
    }
    /**
     * Set to true by emptyView and back to false by updateContentView. While true, the payment
     * button shows an alert instead of paying.
     */
    private var isCardEmpty = false
    /**
     * Assigned only when updateContentView gets non-null data. The payment button checks
     * isInitialized, but insufficientAmount and the 4033 result read it directly.
     */
    private lateinit var cardData: MerchantAvailableCardData
    private lateinit var displayCardData: WalletDisplayCardData
    /**
     * Copied from displayCardData right after that field is assigned, so hasPointInfo can use
     * displayCardData's initialization as the guard for both.
     */
    private lateinit var pointInfoListV2: List<KonaPointInfoData>
    /**
     * Set only in userPointPolicy's auto-use branch.
     */
    private var userPointTotal = 0L

    /**
     * Both flags are reset before their views are rebuilt and set to true when a policy's
     * customStatus is Y.
     */
    private var userPointAutoUse = false
    private var cardPointAutoUse = false

    private lateinit var couponBoxItemData: CouponBoxItemData
    /**
     * When true, applyDiscount adds benefitUserPoint to the coupon amount and caps the sum at the
     * total price.
     */
    private var multiDcntCoupon = false
    /**
     * Holds the value returned by availableCouponTv.applyCoupon in setCouponEstimated. It is
     * zeroed on every new coupon pick, on coupon cancel and on card change.
     */
    private var couponDiscount = 0.0

    /**
     * Assigned by successAvailableUserPoint. userPointPolicy and showUseCashInputDialog read
     * totalPoint from it, so that callback has to arrive first.
     */
    private lateinit var availablePointData: AvailablePointData
    /**
     * This field and cardPointPolicyData are overwritten each time a card-point view is tapped,
     * just before its input dialog opens, so the dialog always sees the policy that was tapped.
     */
    private lateinit var konaPointInfoData: KonaPointInfoData
    private lateinit var userPointPolicyData: UserPointPolicyData
    private lateinit var cardPointPolicyData: CardPointPolicyData
    /**
     * The sum of these two decides which applyDiscount branch runs and whether auto-use buttons
     * are enabled.
     */
    private var userPointUsed = 0.0
    private var cardPointUsed = 0.0
    /**
     * Set to true after a 4033 result and back to false on card change. While true,
     * startCheckPassword skips the password screen.
     */
    private var passwordChecked = false

    // 전체 결제금액
    private var payAmount2 = 0L
    /**
     * Assigned by onSiteDiscountView. updateSiteDiscountView checks isInitialized before reading
     * it.
     */
    private lateinit var merchantInfo: DeliveryMerchantListForUserData.DeliveryMerchantListForUser

    /**
     * Baseline discount from initTotalDiscount. applyDiscount falls back to it when neither a
     * coupon nor any points are applied.
     */
    private var initUserPoint = 0
    /**
     * Benefit points from the coupon estimate, or 0 when the benefit data is absent. It only
     * counts when a multi-account coupon is selected.
     */
    private var benefitUserPoint = 0

    /**
     * Replaced wholesale on each successCouponList call and passed as-is to the coupon dialog.
     */
    private val couponList = ArrayList<CouponBoxItemData>()

    override fun createBinding(): DeliverySelectFavoriteCardBinding {
        return DeliverySelectFavoriteCardBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    /**
     * Order matters here: both data objects must exist before bindPayInfo reads payInfoData and
     * before the presenter starts loading. Listeners are attached before any presenter callback
     * can arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.c_f0f4f8)

        // A fresh launch reads the intent extra, and recreation reads the bundle written by
        // onSaveInstanceState under the same key. The !! throws if the value is absent.
        payInfoData = if (savedInstanceState == null) {
            intent.getSerializableExtraCompat("delivery_payment_info_data", DeliveryPaymentInfoData::class.java)!!
        } else {
            savedInstanceState.getSerializableCompat("delivery_payment_info_data", DeliveryPaymentInfoData::class.java)!!
        }

        payOrderData = if (savedInstanceState == null) {
            intent.getSerializableExtraCompat("delivery_payment_order_data", DeliveryPickupOrderData::class.java)!!
        } else {
            savedInstanceState.getSerializableCompat("delivery_payment_order_data", DeliveryPickupOrderData::class.java)!!
        }

        bindPayInfo()

        initListener()

        presenter.initData(payInfoData)
    }

    /**
     * Fills the static price rows from payInfoData. Pickup orders hide the tip row and show the
     * pickup discount row only when that discount is above 0.
     */
    private fun bindPayInfo() = binding.run {
        setToolbarBackground(R.color.c_f0f4f8)

        tvRequestAmount.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(payInfoData.getRequestPrice())
        productPayTv.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(payInfoData.deliveryPay)
        if (payInfoData.isPickup()) {
            groupTipPay.setVisibleGone()
            groupPickupDiscount.isVisible = payInfoData.pickupDiscount > 0L
            pickupDiscountTv.text = MoneyDateFormatter.formatDeductionWon(payInfoData.pickupDiscount.toDouble())
        } else {
            groupTipPay.setVisible()
            groupPickupDiscount.setVisibleGone()
            tipPayTv.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(payInfoData.deliveryTip)
        }
        // At first the total-discount label shows only the pickup discount. applyPickupDiscount
        // later replaces it with pickup discount plus the other discounts.
        tvDiscountAmount.text = MoneyDateFormatter.formatDeductionWon(payInfoData.pickupDiscount.toDouble())

        // payAmount2 starts as the undiscounted total and is later reduced only by
        // applyPickupDiscount.
        payAmount2 = totalPrice()
        tvPaymentAmount.text = MoneyDateFormatter.formatLongNumber(payAmount2)

        tvBNoticeTitle.text = getString(R.string.online_pay_bottom_notice_contents00, EnvAccess.getEnvValue())

        // Which notice text appears depends on whether cash is enabled in this environment.
        cicvBNoticeContents02.setContentsData(
            if (EnvAccess.isCashEnabled()) {
                getString(
                    R.string.online_pay_bottom_notice_contents02,
                    EnvAccess.combineInfo(
                        getString(R.string.eul),
                        getString(R.string.reul)
                    )
                )
            } else {
                getString(R.string.online_pay_bottom_notice_not_use_cash_contents02)
            }
        )
    }

    // 포인트 보유 여부 체크
    private fun hasPointInfo(): Boolean {
        // Checking displayCardData first avoids touching pointInfoListV2 before updateContentView
        // has assigned both fields.
        if (this::displayCardData.isInitialized) {
            if (pointInfoListV2.size > 0) return true
        }
        return false
    }

    // 포인트 사용에 따른 버튼 enable 처리
    private fun updatePointButtons() = binding.run {
        // Enabled only when no points of either kind are applied. For example, 500 user points and
        // 0 card points disable the auto-use buttons.
        val btnEnable = (userPointUsed == 0.0 && cardPointUsed == 0.0)

        // Only views in formula auto-use mode are toggled; the other views keep their current
        // state.
        if (EnvAccess.isCashEnabled() && useUserPointTv.isFormularAutoUse()) {
            useUserPointTv.setBtnEnable(btnEnable)
        }

        // 카드 포인트 버튼 ENABLE 처리
        if (hasPointInfo()) {
            // The cast holds because addPointView is the only place in this class that adds
            // children to this container.
            for (p in (availableCardPointBodyView.childCount - 1) downTo 0) {
                val view = availableCardPointBodyView.getChildAt(p) as CustomNewOnlinePayPointView

                if (view.isFormularAutoUse()) {
                    view.setBtnEnable(btnEnable)
                }
            }
        }
    }

    // 할인 금액을 반영하여 총 할인 금액과 결제 금액 표시
    private fun applyPickupDiscount(discountPrice: Int) = binding.run {
        // Example: a pickup discount of 1000 and discountPrice of 2000 shows a 3000 deduction, and
        // payAmount2 becomes totalPrice() minus 2000.
        tvDiscountAmount.text = MoneyDateFormatter.formatDeductionWon((payInfoData.pickupDiscount + discountPrice.toLong()).toDouble())

        payAmount2 = totalPrice() - discountPrice.toLong()
        tvPaymentAmount.text = MoneyDateFormatter.formatLongNumber(payAmount2)
    }

    // 할인 적용
    private fun applyDiscount() {
        // Picks the single discount figure to show. With a coupon and points together, the values
        // are summed and truncated, so coupon 1000.0 + user 500.0 + card 0.0 gives 1500. With only
        // a multi-account coupon, coupon 3000 + benefit 500 against a total of 3200 is capped to
        // 3200. A plain coupon counts alone, points alone are summed, and with nothing applied the
        // result is initUserPoint.
        val discountTotal = if (couponDiscount > 0 && (userPointUsed > 0 || cardPointUsed > 0)) {
            val totPoint = couponDiscount + userPointUsed + cardPointUsed

            totPoint.toInt()
        } else if (couponDiscount > 0) {
            if (multiDcntCoupon) {
                // 쿠폰 + 혜택 포인트가 결제금액보다 크면 결제금액까지만 적용
                val availablePayAmount = totalPriceForCoupon()
                if (couponDiscount.toInt() + benefitUserPoint > availablePayAmount) {
                    availablePayAmount.toInt()

                } else {
                    couponDiscount.toInt() + benefitUserPoint
                }
            } else {
                couponDiscount.toInt()
            }

        } else if (userPointUsed > 0 || cardPointUsed > 0) {
            (userPointUsed + cardPointUsed).toInt()
        } else {
            initUserPoint
        }

        // Every branch ends here, so the labels and payAmount2 always match the latest state.
        applyPickupDiscount(discountTotal)
    }

    // 카드포인트 금액 입력
    private fun showUseCardPointInputDialog(childView: CustomNewOnlinePayPointView) {
        // The amount still left after the coupon and both point kinds. For example, total 10000,
        // coupon 1000, user 2000 and card 500 give 6500, which is passed to the dialog along with
        // the total.
        val givenPoint = (totalPrice().toDouble() - couponDiscount - userPointUsed - cardPointUsed)

        val dialog = UseCardPointInputDialog
            .newInstance(konaPointInfoData, cardPointPolicyData, totalPrice().toInt(), givenPoint.toInt(), 0, object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
            override fun onClick(data: Any?) {
                // Added to, not replaced, so amounts from several card-point policies build up.
                // Each view's cancel subtracts only its own currency.
                cardPointUsed += data as Double
                // 포인트 사용
                if ((userPointUsed + cardPointUsed) > 0) {
                    childView.setUsePoint(data)
                    childView.setPriceVisibility(View.VISIBLE)

                    updatePointButtons()
                } else {
                    childView.setUsePoint(0.0)
                    childView.setPriceVisibility(View.GONE)
                }

                applyDiscount()
            }

            override fun onCancel() {

            }

        })

        dialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    // 사용자 포인트 금액 입력
    private fun showUseCashInputDialog() {
        // Only the coupon is subtracted, because the confirmed amount replaces userPointUsed
        // rather than adding to it.
        val givenPoint = (totalPrice().toDouble() - couponDiscount)

        val dialog = UseUserPointInputDialog.newInstance(userPointPolicyData,
            availablePointData.totalPoint.toInt(),
            totalPrice().toInt(),
            givenPoint.toInt(),
            0, object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {

            override fun onClick(data: Any?) {
                val enteredPoint = data as Double

                // Assignment, unlike the += used for card points.
                userPointUsed = enteredPoint
                if ((userPointUsed + cardPointUsed) > 0.0) {

                    binding.useUserPointTv.setUsePoint(enteredPoint)
                    binding.useUserPointTv.setPriceVisibility(View.VISIBLE)

                    updatePointButtons()
                } else {
                    binding.useUserPointTv.setUsePoint(0.0)
                    binding.useUserPointTv.setPriceVisibility(View.GONE)
                }

                applyDiscount()
            }

            override fun onCancel() {
            }
        })
        dialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    // 쿠폰 다이얼로그 표시
    private fun showCouponDialog() {
        // The dialog receives the cached coupon list and the total price. A selected
        // CouponBoxItemData comes back in onClick.
        val dialog = UseCouponDialog
            .newInstance(couponList, totalPriceForCoupon(), object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
            override fun onClick(data: Any?) {
                // 쿠폰 선택

                val selCoupon = data as CouponBoxItemData

                // The coupon amount stays 0 until the presenter's estimate reaches
                // setCouponEstimated. Both branches below also clear any points that were applied.
                couponDiscount = 0.0
                couponBoxItemData = selCoupon

                // The toast text depends on whether points were applied before this coupon was
                // picked.
                if (userPointUsed > 0 || cardPointUsed > 0) {
                    showToast(getString(R.string.toast_173))
                } else {
                    showToast(getString(R.string.toast_97))
                }

                // 다구좌 사용유무 저장
                multiDcntCoupon = selCoupon.isMultiDcntCoupon

                // 다구좌 쿠폰이 선택된 경우 처리
                binding.availableCouponTv.setCouponNotice(!selCoupon.isMultiDcntCoupon)
                // A multi-account coupon clears points but leaves their buttons enabled so points
                // can be added again. The plain-coupon branch also disables the buttons, and they
                // stay disabled until the coupon is cancelled.
                if (selCoupon.isMultiDcntCoupon) {
                    // 다구좌 쿠폰이 선택된 경우 기존 포인트 사용내역 초기화
                    if (EnvAccess.isCashEnabled()) {
                        userPointUsed = 0.0
                        binding.useUserPointTv.setUsePoint(0.0)
                        binding.useUserPointTv.setPriceVisibility(View.GONE)
                    }

                    if (hasPointInfo()) {
                        cardPointUsed = 0.0
                        for (p in (binding.availableCardPointBodyView.childCount -1) downTo 0) {
                            val view = binding.availableCardPointBodyView.getChildAt(p) as CustomNewOnlinePayPointView
                            view.setUsePoint(0.0)
                            view.setPriceVisibility(View.GONE)
                        }
                    }

                } else {
                    // 일반 쿠폰이 선택된 경우 기존 포인트 사용내역 초기화 및 포인트 버튼 비활성화
                    if (EnvAccess.isCashEnabled()) {
                        userPointUsed = 0.0
                        binding.useUserPointTv.setUsePoint(0.0)
                        binding.useUserPointTv.setPriceVisibility(View.GONE)
                        binding.useUserPointTv.setBtnEnable(false)
                    }

                    if (hasPointInfo()) {
                        cardPointUsed = 0.0
                        for (p in (binding.availableCardPointBodyView.childCount -1) downTo 0) {
                            val view = binding.availableCardPointBodyView.getChildAt(p) as CustomNewOnlinePayPointView
                            view.setUsePoint(0.0)
                            view.setPriceVisibility(View.GONE)
                            view.setBtnEnable(false)
                        }
                    }
                }

                binding.availableCouponTv.run {
                    setPriceVisibility(View.VISIBLE)
                    setCouponName(selCoupon.serviceName)
                    setCouponNotice(!selCoupon.isMultiDcntCoupon)
                }

                // The estimate comes back through setCouponEstimated, which sets couponDiscount
                // and calls applyDiscount.
                presenter.getCouponEstimatedUse(selCoupon, payInfoData)
            }

            override fun onCancel() {
            }
        })

        dialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    // 카드포인트 사용 정책에 맞춰 화면에 뷰 추가
    private fun addPointView(pointInfoData: KonaPointInfoData, pointPolicyData: CardPointPolicyData) {
        // Builds one row for a card-point policy and keeps its policyId, which buildPaymentData
        // later puts into the request.
        val childView = CustomNewOnlinePayPointView(this)
        childView.run {
            policyId = pointInfoData.policyId
            setAvailablePointName(pointInfoData.policyName)
            setAvailablePoint(MoneyDateFormatter.getStringNumberFormatWithCurreny(pointInfoData.remainingPoint))
            // Auto-use policies get no tap or cancel handler and set cardPointAutoUse. Other
            // policies get manual input and cancel.
            if(pointInfoData.customStatus == YnStatus.Y) {
                cardPointAutoUse = true
                setAutoUse(pointInfoData.compositePayType)
            } else {
                // Stores the tapped policy's data in the shared fields before the dialog reads
                // them.
                setOnAvailableSingleClick {
                    konaPointInfoData = pointInfoData
                    cardPointPolicyData = pointPolicyData

                    showUseCardPointInputDialog(this)
                }

                // Cancelling removes only this row's amount, so points from other policies stay
                // applied.
                setOnCancelSingleClick {

                    // 카드포인트 변경 적용
                    cardPointUsed -= this.currency

                    // 현재 적용중인 포인트 사용 제거
                    this.setUsePoint(0.0)
                    this.setPriceVisibility(View.GONE)

                    updatePointButtons()
                    applyDiscount()
                }


            }
        }
        binding.availableCardPointBodyView.addView(childView)
    }

    // 각 View별 클릭 리스너 설정
    private fun initListener() = binding.run {
        // Both cancel paths go through onBackPressed, which asks for confirmation before leaving.
        cancelBtn.setOnClickImmediately { onBackPressed() }
        baseBinding.baseBackBtn.setOnClickImmediately { onBackPressed() }

        // 잔액 안내 다이얼로그
        ivBalanceInfo.setOnClickImmediately {
            val title = getString(R.string.alert1_673_title)
            // The message depends on whether the card has a deposit amount.
            val message = if (displayCardData.depositAmt == 0) getString(R.string.alert1_673_message_op) else getString(R.string.alert1_673_message_op_deposit)

            showAlert(title, message)
        }

        // 카드 변경 버튼 클릭
        btnChangeCard.setOnClickImmediately {
            presenter.doChangeCard()
        }

        // 카드번호 마스킹 해제
        payDisableMaskingLayout.setOnClickListener {

            // If the box is checked, tapping masks the number again right away. Otherwise it opens
            // the password screen with 1209, and that result checks the box and unmasks the
            // number.
            if (payDisableMaskingBtn.isChecked) {
                payDisableMaskingBtn.isChecked = false
                presenter.maskingCardNumber()
            } else {
                ActivityUtil.openCheckPassword(this@DeliverySelectFavoriteCardActivity, 1209)
            }
        }

        // 온라인구매 / 납부하기
        paymentButton.setOnClickImmediately paymentButton@ {

            // 카드가 없는 경우
            if (isCardEmpty) {
                // With no card, paying only shows an alert.
                val title = getString(R.string.alert1_292_title)
                val message = getString(R.string.alert1_292_message)
                showAlert(title, message)

                return@paymentButton
            }

            // Taps are ignored until updateContentView has delivered a card.
            if (!this@DeliverySelectFavoriteCardActivity::cardData.isInitialized) {
                return@paymentButton
            }

            // 자동 충전 설정된 경우 비밀번호 확인 처리
            if (cardData.autoPreRechargePlanYn == YnStatus.Y) {
                // Cards with auto pre-recharge go through startCheckPassword. Otherwise the
                // presenter checks the purchase with a freshly built PaymentData.
                startCheckPassword()
            } else {
                presenter.checkOnlinePurchase(payOrderData, payInfoData, buildPaymentData())
            }
        }
    }

    // 가격표시 금액
    private fun totalPrice(): Long {
        // The amount used for display and for most discount calculations.
        return payInfoData.getTotalPrice()
    }

    /**
     * Returns the same value as totalPrice. It is used for the coupon dialog, the multi-account
     * coupon cap and the minimum-payment check on user points.
     */
    private fun totalPriceForCoupon(): Long {
        return payInfoData.getTotalPrice()
    }

    // 결제요청 데이터 생성
    private fun buildPaymentData(): PaymentData {
        // Takes a snapshot of the current discount state at the moment of payment.
        val paymentData = PaymentData()

        // 쿠폰 사용 정보 설정
        if (couponDiscount > 0.0 && this::couponBoxItemData.isInitialized) {
            paymentData.couponBoxItemData = couponBoxItemData
        }

        // 카드포인트 사용 정보 설정
        if (binding.availableCardPointBodyView.visibility == View.VISIBLE) {
            for (p in (binding.availableCardPointBodyView.childCount - 1) downTo 0) {
                val view = binding.availableCardPointBodyView.getChildAt(p) as CustomNewOnlinePayPointView
                if (view.currency > 0) {
                    val pointReqData = PointReqData()
                    pointReqData.setPolicyId(view.policyId)
                    pointReqData.setPointAmount(view.currency.toLong())
                    paymentData.pointReqList.add(pointReqData)
                }
            }

            // par is set only when at least one card-point entry was added; a user-point entry
            // alone does not set it.
            if (paymentData.pointReqList.isNotEmpty()) {
                paymentData.par = cardData.par
            }
        }

        // 사용자 포인트 사용 정보 설정
        if (userPointUsed > 0) {
            // User points are sent under a fixed policy id, with the amount truncated by toLong.
            val pointReqData = PointReqData()
            pointReqData.setPolicyId("000140000000000")
            pointReqData.setPointAmount(userPointUsed.toLong())
            paymentData.pointReqList.add(pointReqData)
        }

        return paymentData
    }

    /**
     * Switches to the no-card layout and sets the flag that blocks payment.
     */
    override fun emptyView() = binding.run {
        layoutNoCard.setVisible()
        layoutShowCard.setVisibleGone()
        isCardEmpty = true
    }

    /**
     * A null card falls back to the empty view. Otherwise it stores the card, rebuilds the display
     * data, resets masking and finally asks the presenter for this card's points.
     */
    override fun updateContentView(merchantAvailableCardData: MerchantAvailableCardData?) = binding.run {
        if (merchantAvailableCardData == null) {
            emptyView()
            return@run
        }

        cardData = merchantAvailableCardData

        layoutNoCard.setVisibleGone()
        layoutShowCard.setVisible()
        isCardEmpty = false
        payDisableMaskingBtn.isChecked = false

        btnChangeCard.isVisible = presenter.getCardListSize() > 1   // 카드 2장 이상일 경우에만 "변경" 버튼 노출
        displayCardData = WalletDisplayCardData(merchantAvailableCardData)
        pointInfoListV2 = displayCardData.pointInfoListV2

        tvAutoRecharge.isVisible = merchantAvailableCardData.autoPreRechargePlanYn == YnStatus.Y
        tvCardName.text = displayCardData.displayServiceName
        payDisableMaskingLayout.isVisible = !displayCardData.isBasic

        // Defaults to empty strings. It is replaced only when the holding icon is visible, and
        // that icon is the only thing that shows it.
        val defaultInfoMsg = Pair("", "")
        var alertPair = defaultInfoMsg

        tvCashChargeBoldTitle.text = MoneyDateFormatter.formatIntNumber(displayCardData.displayAmt)
        // The holding icon appears when the card's total is above its maximum recharge amount, and
        // its message depends on isNamed.
        ivHolding.isVisible = displayCardData.totalAmt > displayCardData.maxRechargeAmt
        if (ivHolding.isVisible) {

            alertPair = when (displayCardData.isNamed) {
                YnStatus.Y -> Pair("", getString(R.string.online_pay_card_select_noti_named_y))
                else       -> Pair("", getString(R.string.online_pay_card_select_noti_named_n))
            }
        }

        ivHolding.setOnClickImmediately {
            showAlert(alertPair.first, alertPair.second)
        }

        tvCardBalanceTag.text = if (displayCardData.isBasic) getString(R.string.online_pay_header_card_balance_basic)
        else getString(R.string.online_pay_header_card_balance)
        tvCardBalance.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(displayCardData.amount)
        depositAmountTv.isVisible = displayCardData.depositAmt > 0
        depositAmountTv.setDepositAmount(displayCardData.depositAmt.toDouble())
        // Loads the card image with a blur transformation of 90.
        Glide.with(this@DeliverySelectFavoriteCardActivity)
            .load(displayCardData.serviceImgUrl)
            .transform(BlurTransformation(90F))
            .into(ivCard)
        ivZalbenix.isVisible = KonaCardUtil.hasZalbenixAttribute(cardData)

        // 기본형 카드 설정
        if (displayCardData.isBasic) {
            // Basic cards hide the number (its space stays reserved), show the basic-card notice
            // and hide the on-site discount group. A later updateSiteDiscountView call can show
            // that group again.
            tvCardNumber.setVisibleInvisible()
            layoutBasicCardInfo.setVisible()
            tvBasicCardInfo.text = getString(R.string.online_pay_basic_card_notice1, EnvAccess.getServiceUrl())
            groupOnSiteDiscount.setVisibleGone()
        } else {
            tvCardNumber.run {
                setVisible()
                text = displayCardData.displayMaskingCardNumber
            }
            layoutBasicCardInfo.setVisibleGone()
        }

        // 카드번호 영역 위로 이동
        scrollLayout.scrollTo(0, 0)

        // 카드포인트 자동사용 여부 초기화
        cardPointAutoUse = false

        // 보유 카드 포인트 목록 조회
        presenter.getAvailableCardPoint(pointInfoListV2, merchantAvailableCardData)
    }

    /**
     * Personally rechargeable cards that are not BASIC get a two-button dialog whose positive
     * action opens recharge with payAmount2 as text and the card's par. All other cards get a
     * plain alert.
     */
    override fun insufficientAmount() {
        FirebaseAnalyticsUtil.logEventScreenView("popup_delivery_shortage")
        if (cardData.isPersonalRechargeable && cardData.prepaidType != PrepaidServiceType.BASIC) {
            val title = getString(R.string.alert2_185_title_gg)
            val message = getString(R.string.alert2_185_message_gg)
            val btnCancel = getString(R.string.alert2_185_btn_02)
            val btnOk = getString(R.string.alert2_185_btn_01)

            showAlert(title, message, btnCancel, btnOk, object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    FirebaseAnalyticsUtil.logEvent("delivery_shortage")
                    ActivityUtil.openRechargeOpGate(this@DeliverySelectFavoriteCardActivity, payAmount2.toString(), cardData.par)
                }

                override fun onNegative() {

                }
            })

        } else {
            val title = getString(R.string.alert1_610_title)
            val message = getString(R.string.alert1_610_message)
            showAlert(title, message)
        }
    }

    /**
     * Hides the coupon row when coupons are not supported.
     */
    override fun doNotSupportedCoupon() = binding.run {
        availableCouponTv.setVisibleGone()
    }

    /**
     * Each call replaces the list and reattaches the row's listeners, so they always read the
     * current couponList.
     */
    override fun successCouponList(list: MutableList<CouponBoxItemData>) = binding.run {
        KonaLog.d(TAG, "successCouponList list : $list")

        couponList.clear()
        couponList.addAll(list)

        availableCouponTv.setVisible()
        availableCouponTv.setCount(couponList.size)
        availableCouponTv.onCountSingleClick {

            // 쿠폰 목록 표시
            if (couponList.isEmpty()) {

                // An empty list shows an alert instead of opening the dialog.
                val title = getString(R.string.alert1_347_title)
                val message = getString(R.string.alert1_347_message)
                showAlert(title, message)
            } else {
                showCouponDialog()
            }
        }

        availableCouponTv.onNoticeSingleClick {

            val title = getString(R.string.alert1_709_title)
            val message = getString(R.string.alert1_709_message)

            showAlert(title, message)
        }

        // Cancelling the coupon also clears both point kinds and re-enables their buttons, which
        // undoes the disabling done for plain coupons, and then recomputes the totals.
        availableCouponTv.onCancelSingleClick {

            // 할인 금액 초기화
            binding.availableCouponTv.setPriceVisibility(View.GONE)
            couponDiscount = 0.0

            // The toast appears only when points were being cleared.
            if (userPointUsed > 0 || cardPointUsed > 0) {
                showToast(getString(R.string.toast_173))
            }

            if (EnvAccess.isCashEnabled()) {
                // 선택된 포인트 취소
                userPointUsed = 0.0
                binding.useUserPointTv.setUsePoint(0.0)
                binding.useUserPointTv.setPriceVisibility(View.GONE)
                binding.useUserPointTv.setBtnEnable(true)
            }

            if (hasPointInfo()) {
                cardPointUsed = 0.0
                for (p in (binding.availableCardPointBodyView.childCount - 1) downTo 0) {
                    val view = binding.availableCardPointBodyView.getChildAt(p) as CustomNewOnlinePayPointView
                    view.setUsePoint(0.0)
                    view.setPriceVisibility(View.GONE)
                    view.setBtnEnable(true)
                }
            }

            applyDiscount()
        }
    }

    /**
     * Rebuilds the card-point rows from scratch, ordered by ascending pointAmount. sortedBy keeps
     * ties in their original order.
     */
    override fun successAvailableCardPoint(payPointInfoData : MutableList<CardPointInfo>) {
        // 보유 카드포인트 목록 초기화
        binding.availableCardPointBodyView.removeAllViews()
        payPointInfoData.sortedBy { it.pointAmount }.forEach { item ->
            addPointView(item.pointInfoData, item.pointPolicyData)
        }
    }

    override fun doNotSupportedUserPoint() = binding.run {
        useUserPointTv.setVisibleGone()
    }

    /**
     * Stores the policy and wires the user-point row. This reads availablePointData, so
     * successAvailableUserPoint must have run first.
     */
    override fun userPointPolicy(pointInfoData: KonaCustomPointInfoData, userPointPolicyData: UserPointPolicyData) = binding.run {
        // 자동차감 포인트 초기화
        this@DeliverySelectFavoriteCardActivity.userPointPolicyData = userPointPolicyData
        userPointAutoUse = false

        val userPointView = binding.useUserPointTv
        userPointView.setBtnEnable(true)
        userPointView.setAvailablePointName(EnvAccess.getAccountLabel())
        userPointView.setAvailablePoint(MoneyDateFormatter.getStringNumberFormatWithCurreny(availablePointData.totalPoint))
        // In auto-use mode the tap handler does nothing and the total is stored in userPointTotal.
        if(pointInfoData.customStatus == YnStatus.Y) {
            userPointAutoUse = true

            userPointView.setAutoUse(userPointPolicyData.compositePayType)
            userPointView.onAvailableSingleClick {

            }
            userPointTotal = availablePointData.totalPoint
        } else {
            userPointView.onAvailableSingleClick {

                // The checks run in order: zero balance, then minRedeemPoint above the balance,
                // then minConditionPaymentPoint above the total. A minimum of 0 skips its check.
                // For example, minRedeemPoint 1000 with a balance of 800 shows the alert and the
                // dialog does not open.
                if (availablePointData.totalPoint == 0L) {
                    val title = getString(R.string.alert1_212_title)
                    val message = getString(R.string.alert1_212_message)
                    showAlert(title, message)

                    return@onAvailableSingleClick
                } else if (userPointPolicyData.minRedeemPoint != 0L && userPointPolicyData.minRedeemPoint > availablePointData.totalPoint) {
                    val title = getString(R.string.alert1_349_title)
                    val message = getString(R.string.alert1_349_message)
                    // Puts the formatted minimum into the message's format placeholder.
                    val finalMessage = String.format(message, MoneyDateFormatter.getStringNumberFormatWithCurreny(userPointPolicyData.minRedeemPoint))

                    showAlert(title, finalMessage)

                    return@onAvailableSingleClick
                } else if (userPointPolicyData.minConditionPaymentPoint != 0L && userPointPolicyData.minConditionPaymentPoint > totalPriceForCoupon()) {
                    val title = getString(R.string.alert1_348_title)
                    val message = getString(R.string.alert1_348_message)
                    val finalMessage = String.format(message, MoneyDateFormatter.getStringNumberFormatWithCurreny(userPointPolicyData.minConditionPaymentPoint))

                    showAlert(title, finalMessage)

                    return@onAvailableSingleClick
                }

                showUseCashInputDialog()

            }

            // Clears only user points and leaves card points and the coupon as they are.
            userPointView.onCancelSingleClick {

                userPointUsed = 0.0
                userPointView.setUsePoint(0.0)
                userPointView.setPriceVisibility(View.GONE)
                userPointView.setBtnEnable(true)
                userPointView.setAvailablePointName(EnvAccess.getAccountLabel())
                updatePointButtons()
                applyDiscount()
            }
        }
    }

    /**
     * Stores the balance that userPointPolicy and the input dialog read, and shows the row
     * enabled.
     */
    override fun successAvailableUserPoint(availablePointData: AvailablePointData) = binding.run {
        this@DeliverySelectFavoriteCardActivity.availablePointData = availablePointData

        useUserPointTv.setVisible()
        useUserPointTv.setBtnEnable(true)
    }

    /**
     * Stores the baseline and applies it right away. applyDiscount returns to this value whenever
     * nothing else is applied.
     */
    override fun initTotalDiscount(userPoint: Int) {
        initUserPoint = userPoint

        applyPickupDiscount(userPoint)
    }

    override fun setCouponEstimated(couponEstimatedUseData: CouponEstimatedUseData, onlinePaymentBenefitData: OnlinePaymentBenefitData?) {
        FirebaseAnalyticsUtil.logEvent("delivery_choice_coupon")
        // 쿠폰 할인 금액 적용
        couponDiscount = binding.availableCouponTv.applyCoupon(couponEstimatedUseData)
        // 결제 혜택 포인트
        benefitUserPoint = onlinePaymentBenefitData?.pointInfo?.userPoint ?: 0

        // Recomputes the totals now that both couponDiscount and benefitUserPoint hold the
        // estimate's values.
        applyDiscount()
    }

    /**
     * If a password was already confirmed, the purchase goes out directly. Otherwise the password
     * screen opens with 1010, and an OK result sends the purchase from onActivityResult.
     */
    override fun startCheckPassword() {
        if (passwordChecked) {
            presenter.requestOnlinePurchase(payOrderData, buildPaymentData())
        } else {
            ActivityUtil.startCheckPasswordWithData(
                this,
                1010,
                gaCode = "scr_delivery_password"
            )
        }
    }

    /**
     * Stores the merchant so updateSiteDiscountView can read it.
     */
    override fun onSiteDiscountView(merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser) = binding.run {
        this@DeliverySelectFavoriteCardActivity.merchantInfo = merchant
        updateSiteDiscountView()
    }
    /**
     * Starts from a hidden, empty label. "Rate" appends a percent sign, so a value of "10" gives
     * "10%", and "Amount" is formatted as a won string with null treated as empty. Any other type
     * leaves the text empty, which keeps the group hidden.
     */
    fun updateSiteDiscountView() = binding.run {

        // 기본설정
        groupOnSiteDiscount.setVisibleGone()

        onSiteDiscountTv.text = ""

        // 가맹점 정보가 있는 경우
        if (this@DeliverySelectFavoriteCardActivity::merchantInfo.isInitialized) {
            when (merchantInfo.discountValueType) {
                "Rate" -> {
                    val percentage = merchantInfo.discountValue + "%"
                    onSiteDiscountTv.text = getString(
                        R.string.delivery_pay_on_site_discount_label,
                        percentage,
                    )

                }

                "Amount" -> {
                    val discountString =
                        MoneyDateFormatter.formatWonString(merchantInfo.discountValue ?: "")
                    onSiteDiscountTv.text = getString(
                        R.string.delivery_pay_on_site_discount_label,
                        discountString
                    )
                }
            }
        }
        // Visibility follows from whether any label text was produced.
        groupOnSiteDiscount.isVisible = onSiteDiscountTv.text.isNotEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 온라인 구매 비밀번호
            1010 -> {
                // OK sends the purchase with PaymentData built at this moment.
                if (resultCode == Activity.RESULT_OK) {
                    presenter.requestOnlinePurchase(payOrderData, buildPaymentData())
                }
            }

            // 카드번호 조회용 비밀번호 확인 화면
            1209 -> {
                // OK checks the box and asks the presenter to unmask the number.
                if (resultCode == Activity.RESULT_OK) {
                    binding.payDisableMaskingBtn.isChecked = true
                    presenter.unmaskingCardNumber()
                }
                super.onActivityResult(requestCode, resultCode, data)
            }

            // 카드 변경 화면
            1072 -> {
                // After a card change, every coupon and point discount is cleared and the totals
                // recomputed before the new card is shown. updateContentView requests the card
                // points again, which is why the rows are removed first. The payment benefit is
                // then fetched again.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    passwordChecked = false
                    // The !! throws if the extra is missing.
                    val changedCardData = data.getSerializableExtraCompat("prepaidcard_data", MerchantAvailableCardData::class.java)!!

                    // 할인금액 초기화
                    couponDiscount = 0.0
                    binding.availableCouponTv.setPriceVisibility(View.GONE)

                    userPointUsed = 0.0
                    if (EnvAccess.isCashEnabled()) {
                        binding.useUserPointTv.setPriceVisibility(View.GONE)
                        binding.useUserPointTv.setBtnEnable(true)
                    }
                    cardPointUsed = 0.0

                    applyDiscount()

                    binding.availableCardPointBodyView.removeAllViews()

                    // 온라인구매 카드 변경
                    presenter.updateCardData(changedCardData)
                    updateContentView(changedCardData)

                    presenter.getOnlinePaymentBenefit(totalPrice())


                    FirebaseAnalyticsUtil.logEvent("delivery_switch_card")
                }
            }

            // 카드 정보 재조회
            4033 -> {
                // Marks the password as confirmed before reloading the card, so the next
                // startCheckPassword purchases directly.
                if (resultCode == Activity.RESULT_OK) {
                    passwordChecked = true
                    presenter.reloadCardData(cardData.cardId)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Keeps the checkbox and the number text in step with the presenter's masking state.
     */
    override fun displayCardNumber(isChecked: Boolean, displayCardNumber: String) = binding.run {
        payDisableMaskingBtn.isChecked = isChecked
        tvCardNumber.text = displayCardNumber
    }

    /**
     * Leaves the screen only after the user confirms in the dialog.
     */
    override fun onBackPressed() {
        val title = getString(R.string.alert2_87_title)
        val message = getString(R.string.alert2_87_message)

        showAlert(title, message, object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                super@DeliverySelectFavoriteCardActivity.onBackPressed()
            }

            override fun onNegative() {

            }
        })
    }

    /**
     * The presenter is detached before the activity is torn down.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsUtil.logEventScreenView("PAYMENT_ONLINE_PAY_D")
    }

    /**
     * Saves both data objects under the same keys onCreate reads back.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putSerializable("delivery_payment_info_data", payInfoData)
        savedInstanceState.putSerializable("delivery_payment_order_data", payOrderData)
        super.onSaveInstanceState(savedInstanceState)
    }

    companion object {
        /**
         * Tag used for this class's log output.
         */
        val TAG: String = DeliverySelectFavoriteCardActivity::class.java.simpleName
    }
}
