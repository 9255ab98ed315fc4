/*
 * Shows an online purchase for one merchant reference. It lets the user pick a prepaid card, apply
 * one coupon, user points and per-card points, and then starts the payment through a presenter.
 * The activity keeps all discount state in its own fields, and each user change resets or adjusts
 * them. After a change it either asks the presenter for an online payment benefit, when
 * autoUserPoint is set, or recomputes the total locally with calculateTotalDiscount. The presenter
 * fills the screen through the contract View methods such as setRPGPurchaseData,
 * updateContentView, successCouponList and successAvailableCardPoint. Payment passes through a
 * password screen unless cardVerified is set, and every exit goes through finishWithResult, which
 * returns the reference id, a status string and a success flag to the caller.
 */
package com.dorletec.konamoney.screen.pay

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CnvgCardBalanceDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSingleClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintToggleButton
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.pay.contract.OnlinePayPurchaseNewContract
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayPointView
import com.dorletec.konamoney.screen.pay.dialog.QrPaymentRequestDialog
import com.dorletec.konamoney.screen.pay.dialog.UseCardPointInputDialog
import com.dorletec.konamoney.screen.pay.dialog.UseCouponDialog
import com.dorletec.konamoney.screen.pay.dialog.UseUserPointInputDialog
import com.dorletec.konamoney.screen.pay.dialog.XCardPaymentCheckDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitData
import com.dorletec.konaprepaysdk.model.data.PointReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.OnlinePayNewPurchaseBinding
import app.point.model.CardPointInfo
import app.point.model.PaymentData

/**
 * Open so it can be subclassed. It acts as its own contract View and hands itself to the presenter
 * it creates.
 */
open class OnlinePayPurchaseNewActivity
    : BaseActivity<OnlinePayNewPurchaseBinding>(), OnlinePayPurchaseNewContract.View {
    companion object{
        val TAG: String = OnlinePayPurchaseNewActivity::class.java.simpleName
    }
    // Casts the base binding to the concrete type returned by createBinding, so every view access
    // below goes through this getter.
    private val payBinding get() = binding as OnlinePayNewPurchaseBinding
    override fun createBinding(): OnlinePayNewPurchaseBinding = OnlinePayNewPurchaseBinding.inflate(layoutInflater)
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU
    // Created on first use, which is the initData call at the end of onCreate; onDestroy detaches
    // the view from it again.
    private val _presenter: OnlinePayPurchaseNewContract.Presenter by lazy { OnlinePayPurchaseNewPresenter(this) }

    // referenceId, vat and cardId come from the intent on first start and from the saved bundle
    // after recreation, falling back to an empty string when the key is absent.
    private lateinit var referenceId: String
    private lateinit var vat: String
    private lateinit var cardId: String

    // Hides the change-card button in updateNoticeContents and, in successPaymentQr, decides
    // whether a QR dialog is shown before the screen closes.
    private var onlyOneCard: Boolean = false
    // Sent back as INTENT_ONLINE_PAY_RESULT; it stays "CANCELED" unless successPaymentQr replaces
    // it with the status passed in.
    private var resultStatus = "CANCELED"
    // Set by setRPGPurchaseData; its amount and expAmt feed every payable-amount helper, so those
    // helpers must not run before the presenter delivers it.
    internal lateinit var rpgPurchaseData: RPGPurchaseData

    // Set by emptyView and cleared when updateContentView receives a card; while true, the payment
    // button only shows an alert.
    private var cardEmpty = false
    // The card last passed to updateContentView; finishWithResult and the payment button test
    // isInitialized before reading it.
    private lateinit var cardData: MerchantAvailableCardData
    private lateinit var displayCardData: WalletDisplayCardData
    // Taken from displayCardData in the same block that assigns displayCardData, which is why
    // hasPointItems can test only displayCardData for initialization.
    private lateinit var pointInfoListV2: List<KonaPointInfoData>

    private var userPointTotal = 0L
    // True when the user point info has customStatus Y; after any discount change it selects
    // getOnlinePaymentBenefit over the local calculateTotalDiscount.
    private var autoUserPoint = false
    // Reset before each card point request and set again in addCardPointView when any card point
    // policy has customStatus Y.
    private var autoCardPoint = false
    // Replaced as a whole on each successCouponList and handed to UseCouponDialog.
    private val couponList = arrayListOf<CouponBoxItemData>()
    // Last coupon picked in the dialog. It is not cleared on cancel, but buildPaymentRequest adds
    // it only while couponDiscount is above zero.
    private var couponBoxItemData: CouponBoxItemData? = null
    // Copied from the last picked coupon; it selects the capped branch of calculateTotalDiscount.
    private var multiDcntCoupon: Boolean = false
    // Set from applyCoupon in setCouponEstimated. It is zeroed when a new coupon is picked (until
    // the estimate returns), when the coupon is cancelled and when the card changes.
    private var couponDiscount: Double = 0.0

    // Stored by successAvailableUserPoint; userPointPolicy and the user point dialog read
    // totalPoint from it, so it must arrive first.
    private lateinit var availablePointData: AvailablePointData

    // konaPointInfoData and cardPointPolicyData hold the point view tapped last and are assigned
    // just before its input dialog opens.
    internal lateinit var konaPointInfoData: KonaPointInfoData
    private lateinit var userPointPolicyData: UserPointPolicyData
    private lateinit var cardPointPolicyData: CardPointPolicyData

    // 사용자 포인트 할인금액
    internal var pointDiscount = 0.0
    // 카드 포인트 할인금액
    internal var userPointAmount = 0.0
    // When true, startCheckPassword sends the purchase without opening the password screen. Result
    // 4033 sets it; a card change and resumes clear it.
    private var cardVerified = false
    private var keepVerifiedOnResume = false

    // 최종 결제 금액
    private var paidAmount = 0L
    // Point value passed to initTotalDiscount; calculateTotalDiscount uses it only when no coupon
    // and no manual point amounts are in effect.
    private var userPointDiscount = 0
    // 쿠폰 예상 사용 시 받은 혜택 포인트
    private var couponBenefitUserPoint = 0
    init {
        repeatOnResumed {
            // Clears the verified flag on each resume except the first one after request 4033
            // succeeds, so a payment after leaving the screen asks for the password again.
            if (keepVerifiedOnResume) keepVerifiedOnResume = false else cardVerified = false
        }
    }

    // Enabled from creation. It asks for confirmation, and the positive button closes through the
    // overridden finish, so the caller gets a failed result; the negative button leaves the screen
    // as it is.
    private val onBackPressedCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showAlert(getString(R.string.alert2_87_title), getString(R.string.alert2_87_message), object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    finish()
                }

                override fun onNegative() { }
            })
        }
    }

    // Full requested amount, including any extra amount in expAmt.
    private fun getPurchaseAmount(): Long {
        return rpgPurchaseData.amount.toLong()
    }
    // Part payable by card, e.g. amount 10000 with expAmt 2000 gives 8000; it is the limit passed
    // to the coupon dialog and the minimum-payment check for user points.
    private fun getCardPayableAmount() = (rpgPurchaseData.amount - rpgPurchaseData.expAmt).toLong()
    // What is still payable after every discount, e.g. 10000 - 2000 - 1000 coupon - 500 user point
    // - 300 card point = 6200; sent when asking for the online payment benefit.
    private fun getPointPayableAmount() = (rpgPurchaseData.amount - rpgPurchaseData.expAmt - couponDiscount - pointDiscount - userPointAmount).toLong()
    // Guards each loop over availableCardPointBodyView, which only holds
    // CustomNewOnlinePayPointView children added by addCardPointView.
    private fun hasPointItems() = ::displayCardData.isInitialized && pointInfoListV2.isNotEmpty()
    private fun getPresenter(): OnlinePayPurchaseNewContract.Presenter = _presenter

    // Routes every close, including the back dialog, through finishWithResult with a failed flag.
    override fun finish() {
        finishWithResult(false)
    }

    // Builds the result intent for the caller. RESULT_OK is set whether or not the payment
    // succeeded, so the caller must read INTENT_PAY_RESULT and INTENT_ONLINE_PAY_RESULT to tell
    // them apart.
    private fun finishWithResult(isPaymentSuccess: Boolean) {
        KonaLog.d(TAG, "referenceId: $referenceId")
        KonaLog.d(TAG, "resultStatus: $resultStatus")

        val intent = Intent()
        intent.putExtra("INTENT_REFERENCE_ID", referenceId)
        intent.putExtra("INTENT_ONLINE_PAY_RESULT", resultStatus)
        intent.putExtra("INTENT_PAY_RESULT", isPaymentSuccess)
        // The chosen card is returned only if one was ever delivered to updateContentView.
        if (::cardData.isInitialized) intent.putExtra("prepaidcard_data", cardData)
        setResult(Activity.RESULT_OK, intent)

        // Calls the base finish directly, because calling finish() here would loop back into this
        // method.
        super.finish()
    }

    // Reads the launch values first, then sets up views and listeners. initData runs last so the
    // presenter's callbacks find listeners and fields ready.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.c_f0f4f8)
        // After recreation the saved bundle is read instead of the intent, so the values written
        // in onSaveInstanceState take priority.
        referenceId = (if (savedInstanceState == null) intent.getStringExtra("INTENT_REFERENCE_ID") else savedInstanceState.getString("INTENT_REFERENCE_ID")) ?: ""
        vat = (if (savedInstanceState == null) intent.getStringExtra("INTENT_ONLINE_PAY_VAT") else savedInstanceState.getString("INTENT_ONLINE_PAY_VAT")) ?: ""
        cardId = (if (savedInstanceState == null) intent.getStringExtra("CARD_ID") else savedInstanceState.getString("CARD_ID")) ?: ""
        onlyOneCard = if (savedInstanceState == null) intent.getBooleanExtra("INTENT_ONLINE_PAY_ONLY_ONE_CARD", false) else savedInstanceState.getBoolean("INTENT_ONLINE_PAY_ONLY_ONE_CARD", false)

        updateNoticeContents()
        initPaymentButton()
        initListener()

        getPresenter().initData(referenceId, cardId, onlyOneCard)
    }

    override fun onDestroy() {
        getPresenter().detachView()
        super.onDestroy()
    }

    // Saves the four launch values under the same keys that onCreate reads back.
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putString("INTENT_REFERENCE_ID", referenceId)
        savedInstanceState.putString("INTENT_ONLINE_PAY_VAT", vat)
        savedInstanceState.putString("CARD_ID", cardId)
        savedInstanceState.putBoolean("INTENT_ONLINE_PAY_ONLY_ONE_CARD", onlyOneCard)
        super.onSaveInstanceState(savedInstanceState)
    }

    // Clears the return animation for every result; a request counts as successful only with
    // RESULT_OK.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        overridePendingTransition(0, 0)
        val result = resultCode == Activity.RESULT_OK
        when (requestCode) {
            // 결제 비밀번호 확인
            1010 -> {
                if (result) {
                    // The password screen for this code is opened by startCheckPassword. The
                    // request is rebuilt here, so it reflects the discounts in place when the
                    // password was confirmed.
                    getPresenter().requestOnlinePurchase(referenceId, vat, buildPaymentRequest())
                }
                return
            }
            // 결제카드 변경
            1072 -> {
                if (result && data != null) {
                    // A different card needs a new password check before paying.
                    cardVerified = false
                    // Throws if the returned intent lacks the card extra.
                    val cardData = data.getSerializableExtraCompat("prepaidcard_data", MerchantAvailableCardData::class.java)!!
                    // 금액 초기화
                    couponDiscount = 0.0
                    payBinding.availableCouponTv.setPriceVisibility(View.GONE)
                    pointDiscount = 0.0
                    if(EnvAccess.isEnvFlagV()) {
                        payBinding.useUserPointTv.setPriceVisibility(View.GONE)
                        payBinding.useUserPointTv.setBtnEnable(true)
                    }
                    userPointAmount = 0.0
                    // Card change drops coupon and user point amounts, so the total is recomputed
                    // the same way as after any other discount change.
                    if (autoUserPoint) {
                        getPresenter().getOnlinePaymentBenefit(getPointPayableAmount())
                    } else {
                        calculateTotalDiscount()
                    }
                    // 카드 포인트 초기화
                    payBinding.availableCardPointBodyView.removeAllViews()
                    autoCardPoint = false
                    // The detail lookup is by par; the callback first hands the card to the
                    // presenter and then redraws the screen with it and its details.
                    getPresenter().getPrepaidCardDetailListByPar(cardData.par) { cardInfo ->
                        getPresenter().updateCardData(cardData)
                        updateContentView(cardData, cardInfo)}
                }
                return
            }
            // 카드번호 마스킹 해제 비밀번호 확인
            1209 -> {
                if (result) {
                    // The toggle is set checked before unmaskingCardNumber, and displayCardNumber
                    // may set it again when the presenter answers.
                    payBinding.payDisableMaskingBtn.isChecked = true
                    getPresenter().unmaskingCardNumber()
                }
            }
            // 비밀번호 확인 후 카드 정보 재조회
            4033 ->{
                if(result) {
                    // Both flags are set, so the resume that follows this result keeps the card
                    // verified; cardData must already be initialized for the reload below.
                    cardVerified = true
                    keepVerifiedOnResume = true
                    getPresenter().reloadCardData(cardData.cardId)
                }
                return
            }
        }
        // Request codes not handled above reach the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    // A null card shows the empty layout. Otherwise the card is stored, wrapped in
    // WalletDisplayCardData, drawn, and its card points and convergence tag are requested.
    override fun updateContentView(merchantAvailableCardData: MerchantAvailableCardData?, cardInfo: PrepaidCardDetailInfoData?) {
        merchantAvailableCardData?.let { card ->
            cardData = card
            payBinding.layoutNoCard.hide()
            payBinding.layoutShowCard.show()
            cardEmpty = false
            payBinding.payDisableMaskingBtn.isChecked=false
            // The later assignment from existAnotherActiveCards decides the final visibility of
            // this button.
            payBinding.btnChangeCard.visibility = if(getPresenter().getCardListSize() > 1) View.VISIBLE else View.GONE
            displayCardData = WalletDisplayCardData(card)
            pointInfoListV2 = displayCardData.pointInfoListV2

            payBinding.tvAutoRecharge.visibility = if (card.autoPreRechargePlanYn == YnStatus.Y) View.VISIBLE else View.GONE
            payBinding.tvCardName.text = displayCardData.displayServiceName
            payBinding.payDisableMaskingLayout.visibility = if (displayCardData.isBasic) View.GONE else View.VISIBLE

            // The title stays empty. A message is chosen by isNamed only when the holding icon is
            // shown, e.g. totalAmt 600000 above maxRechargeAmt 500000; the click listener below
            // captures this pair.
            var pairAlertInfo: Pair<String,String> = Pair("","")
            payBinding.usedTotalPriceTv.text = MoneyDateFormatter.formatIntNumber(displayCardData.displayAmt)
            payBinding.ivHolding.visibility = if (displayCardData.totalAmt > displayCardData.maxRechargeAmt) View.VISIBLE else View.GONE
            if(payBinding.ivHolding.visibility == View.VISIBLE) {
                pairAlertInfo = when(displayCardData.isNamed) {
                    YnStatus.Y -> Pair("", getString(R.string.online_pay_card_select_noti_named_y))
                    else -> Pair("", getString(R.string.online_pay_card_select_noti_named_n))
                }
            }

            payBinding.ivHolding.setOnSingleClick {
                showAlert(pairAlertInfo.first, pairAlertInfo.second)
            }

            payBinding.tvCardBalanceTag.text = if (displayCardData.isBasic) getString(R.string.online_pay_header_card_balance_basic) else getString(R.string.online_pay_header_card_balance)
            payBinding.tvCardBalance.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(displayCardData.amount)

            payBinding.depositAmountTv.visibility = if (displayCardData.depositAmt > 0) View.VISIBLE else View.GONE
            payBinding.depositAmountTv.setDepositAmount(displayCardData.depositAmt.toDouble())

            GlideUtil.displayImageBlurredWithFallback(this, displayCardData.serviceImgUrl, payBinding.ivCard, 90.0f, CommonUtil.getDimensionOffset(this, R.dimen.card_image_medium_radius), R.drawable.img_card_default_600)
            payBinding.ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(cardData)) View.VISIBLE else View.GONE

            if (displayCardData.isBasic) {
                payBinding.tvCardNumber.invisible()
                payBinding.layoutBasicCardInfo.show()
                payBinding.tvBasicCardInfo.text = getString(R.string.online_pay_basic_card_notice1, EnvAccess.getServiceUrl())
            } else {
                payBinding.tvCardNumber.show()
                payBinding.tvCardNumber.text = displayCardData.displayMaskingCardNumber
                payBinding.layoutBasicCardInfo.hide()
            }

            // 스크롤 위치 초기화
            payBinding.scrollLayout.scrollTo(0, 0)

            // Reset here because addCardPointView sets it again for each auto-use policy of the
            // new card.
            autoCardPoint = false
            getPresenter().getAvailableCardPoint(pointInfoListV2, card)

            payBinding.btnChangeCard.visibility = if(!getPresenter().existAnotherActiveCards()) View.GONE else View.VISIBLE

            // cnvg 카드 태그 처리
            cardInfo?.let { setCnvgPaymentTag(it) }
        } ?: run {
            emptyView()
        }
    }

    // Shows the convergence tag only when the presenter reports a convergence card. The icon turns
    // to the alert image on AML reject or a SUSPENDED card, and a tap checks AML reject first,
    // then suspension, and opens the balance dialog only when neither applies.
    private fun setCnvgPaymentTag(cardInfo: PrepaidCardDetailInfoData) {
        // Read once and captured by the click listener, so the listener keeps the value from the
        // time the tag was drawn.
        val cnvgAmlReject = getPresenter().isCnvgAmlReject()
        if (getPresenter().hasCnvgCard(cardInfo)) {
            payBinding.cnvgTagLL.show()
            if (cnvgAmlReject || cardInfo.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED) {
                payBinding.cnvgTagIv.setBackgroundResource(R.drawable.ic_alert_p_16)
            } else {
                payBinding.cnvgTagIv.setBackgroundResource(R.drawable.img_cash_16)
            }
        } else {
            payBinding.cnvgTagLL.hide()
        }

        if (payBinding.cnvgTagLL.visibility == View.VISIBLE) {
            payBinding.cnvgTagLL.setOnSingleClick {
                if (cnvgAmlReject) {
                    showAlert(getString(R.string.alert1_866_title), getString(R.string.alert1_866_message))
                    return@setOnSingleClick
                }
                if (cardInfo.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED) {
                    showAlert(getString(R.string.alert1_241_title), getString(R.string.alert1_241_message))
                    return@setOnSingleClick
                }
                CnvgCardBalanceDialog.newInstance(cardInfo.cnvgCardInfo, true).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            }
        } else {
            // Replaces any listener left from a previous card so a hidden tag does nothing.
            payBinding.cnvgTagLL.setOnSingleClick { }
        }
    }

    // On tablets the label gets the city name when one is given and otherwise keeps its existing
    // text. Marking the card empty makes the payment button show an alert.
    override fun emptyView(cityName: String) {
        payBinding.layoutNoCard.show()
        payBinding.layoutShowCard.hide()
        if (DeviceUtil.isTablet()) {
            if (cityName.isNotEmpty()) {
                payBinding.emptyCardLabel.text = getString(R.string.online_pay_purchase_empty_v2, cityName)
            }
            payBinding.emptyCardLabel.setTypeface(null, Typeface.BOLD)
            payBinding.emptyCityLabel.show()
        }
        cardEmpty = true
    }

    // Called by the presenter after masking or unmasking, so the toggle and the shown number stay
    // in step.
    override fun displayCardNumber(isChecked: Boolean, displayCardNumber: String) {
        payBinding.payDisableMaskingBtn.isChecked = isChecked
        payBinding.tvCardNumber.text = displayCardNumber
    }

    /**
     * 결제 요청에 전송할 결제 정보 생성
     */
    private fun buildPaymentRequest(): PaymentData {

        // Holds the coupon and point requests for one payment attempt; it is built fresh on every
        // call.
        val paymentData = PaymentData()

        // 쿠폰
        if (couponDiscount > 0 && couponBoxItemData != null) {
            // The coupon is sent only once its estimate produced a positive discount.
            paymentData.addCouponBoxItem(couponBoxItemData!!)
        }

        if (hasPointItems()) {
            // Only views with a positive amount become requests; auto-use views that were never
            // given an amount are skipped.
            for (i in payBinding.availableCardPointBodyView.childCount - 1 downTo 0) {
                val pointView = payBinding.availableCardPointBodyView.getChildAt(i) as CustomNewOnlinePayPointView
                if (pointView.currency > 0) {
                    paymentData.pointReqList.add(PointReqData().apply {
                        setPolicyId(pointView.policyId)
                        setPointAmount(pointView.currency.toLong())
                    })
                }
            }
            // The card par is attached only when at least one card point request was added.
            if (paymentData.pointReqList.isNotEmpty()) paymentData.par = cardData.par
        }
        // 사용자 포인트
        if (pointDiscount > 0) {
            // The user point request goes after the card point entries. Its amount is truncated,
            // e.g. 1500.7 becomes 1500.
            paymentData.pointReqList.add(PointReqData().apply {
                setPolicyId("000140000000000")
                setPointAmount(pointDiscount.toLong())
            })
        }
        return paymentData
    }

    // A verified card pays straight away; otherwise the password screen is opened, and result 1010
    // sends the payment.
    override fun startCheckPassword() {
        if (cardVerified) {
            getPresenter().requestOnlinePurchase(referenceId, vat, buildPaymentRequest())
        } else {
            ActivityUtil.openCheckPassword(this, 1010)
        }
    }

    override fun insufficientAmount() {
        // Rechargeable cards that are not BASIC get a two-button alert whose positive button opens
        // the recharge page. The texts depend on whether expAmt exceeds the card balance; other
        // cards get a single notice.
        if (cardData.isPersonalRechargeable && cardData.prepaidType != PrepaidServiceType.BASIC) {
            val title = if (rpgPurchaseData.expAmt > cardData.balance) getString(R.string.alert2_217_title) else getString(R.string.alert2_185_title_gg)
            val message = if (rpgPurchaseData.expAmt > cardData.balance) getString(R.string.alert2_217_message) else getString(R.string.alert2_185_message_gg)
            showAlert(title, message, getString(R.string.alert2_185_btn_02), getString(R.string.alert2_185_btn_01), object : DefaultDialog.OnDialogCallback {
                override fun onNegative() {
                }

                override fun onPositive() {
                    openPaymentPage()
                }
            })
        } else {
            showAlert(getString(R.string.alert1_610_title), getString(R.string.alert1_610_message))
        }
    }

    private fun openPaymentPage() {
        // Passes the full purchase amount, including expAmt, as a string together with the card
        // par.
        ActivityUtil.openRechargeOpGate(this, getPurchaseAmount().toString(), cardData.par)
    }

    // The parameter shadows the cardData field here. The dialog's negative button opens recharge
    // and its positive button continues to the password check.
    override fun insufficientAmountForCnvg(cardData: PrepaidCardDetailInfoData) {
        XCardPaymentCheckDialog.newInstance(WalletDisplayCardData(cardData.cnvgCardInfo), object : CustomBottomSheetDialog.OnDialogCallback{
            override fun onNegative() {
                openPaymentPage()
            }

            override fun onPositive() {
                startCheckPassword()
            }

            override fun onCancel() { }
        }).show(supportFragmentManager, XCardPaymentCheckDialog.TAG)
    }

    // Resets the amount views to no discount. When expAmt is positive, the card share and the
    // extra share are shown separately, e.g. 8000 and 2000 out of 10000.
    override fun setRPGPurchaseData(data: RPGPurchaseData) {
        rpgPurchaseData = data
        paidAmount = getPurchaseAmount()
        payBinding.tvRequestAmount.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(paidAmount)
        payBinding.tvDiscountAmount.text = MoneyDateFormatter.formatDeductionWon(0.0)
        payBinding.tvPaymentAmount.text = MoneyDateFormatter.formatLongNumber(paidAmount)
        // 추가 결제금액이 있으면 있는경우와 없는경우 뷰 처리
        if (rpgPurchaseData.expAmt > 0) {
            payBinding.groupExpAmtPayment.show()
            payBinding.expAmtPaymentNotice.show()
            payBinding.productPayTv.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(getCardPayableAmount())
            payBinding.extAmtTv.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(rpgPurchaseData.expAmt)
        } else {
            payBinding.groupExpAmtPayment.hide()
            payBinding.expAmtPaymentNotice.hide()
        }
    }

    override fun doNotSupportedCoupon() {
        payBinding.availableCouponTv.hide()
    }

    override fun doNotSupportedUserPoint() {
        payBinding.useUserPointTv.hide()
    }

    // Each call replaces the click handlers set by the previous call, so they act on the new list.
    override fun successCouponList(list: List<CouponBoxItemData>) {
        KonaLog.d(TAG, "successCouponList list : $list")
        this.couponList.clear()
        this.couponList.addAll(list)
        payBinding.availableCouponTv.show()
        payBinding.availableCouponTv.setCount(this.couponList.size)
        payBinding.availableCouponTv.onCountSingleClick {
            if (this.couponList.isEmpty()) {
                showAlert(getString(R.string.alert1_347_title), getString(R.string.alert1_347_message))
            } else {
                showCouponDialog()
            }
        }
        // 쿠폰 안내 표시
        payBinding.availableCouponTv.onNoticeSingleClick {
            showAlert(getString(R.string.alert1_709_title), getString(R.string.alert1_709_message))
        }
        // Cancelling the coupon also drops user points (only when isEnvFlagV) and all card points.
        // Their buttons are re-enabled and the total is recomputed.
        payBinding.availableCouponTv.onCancelSingleClick {
            payBinding.availableCouponTv.setPriceVisibility(View.GONE)
            couponDiscount = 0.0
            // 쿠폰 취소 시 사용 중인 포인트도 함께 취소
            if (pointDiscount > 0 || userPointAmount > 0) {
                // The toast appears only if some point amount was in use before the reset below.
                showToast(getString(R.string.toast_173))
            }
            if (EnvAccess.isEnvFlagV()) {
                // 사용자 포인트 초기화
                pointDiscount = 0.0
                payBinding.useUserPointTv.setUsePoint(0.0)
                payBinding.useUserPointTv.setPriceVisibility(View.GONE)
                payBinding.useUserPointTv.setBtnEnable(true)
            }
            if (hasPointItems()) {
                userPointAmount = 0.0
                for (i in payBinding.availableCardPointBodyView.childCount - 1 downTo 0) {
                    payBinding.availableCardPointBodyView.getChildAt(i)
                        .let { childView ->
                            (childView as CustomNewOnlinePayPointView).let {
                                it.setUsePoint(0.0)
                                it.setPriceVisibility(View.GONE)
                                it.setBtnEnable(true)
                            }
                        }
                }
            }
            // 할인 금액 재계산
            if (autoUserPoint) {
                getPresenter().getOnlinePaymentBenefit(getPointPayableAmount())
            } else {
                calculateTotalDiscount()
            }
        }
    }

    // Must arrive before userPointPolicy, which reads totalPoint from the stored data.
    override fun successAvailableUserPoint(availablePointData: AvailablePointData) {
        this.availablePointData = availablePointData
            payBinding.useUserPointTv.show()
            payBinding.useUserPointTv.setBtnEnable(true)
    }

    // With customStatus Y the points are applied automatically and taps do nothing. Otherwise a
    // tap checks, in order, for no points at all, for a minimum redeem amount, and for a minimum
    // card-payable amount before opening the input dialog.
    override fun userPointPolicy(pointInfoData: KonaCustomPointInfoData, userPointPolicyData: UserPointPolicyData) {
        this.userPointPolicyData = userPointPolicyData

        autoUserPoint = false
        payBinding.useUserPointTv.setBtnEnable(true)
        payBinding.useUserPointTv.setAvailablePointName(EnvAccess.getEnvName())
        payBinding.useUserPointTv.setAvailablePoint(MoneyDateFormatter.getStringNumberFormatWithCurreny(availablePointData.totalPoint))
        if (pointInfoData.customStatus == YnStatus.Y) {
            autoUserPoint = true
            payBinding.useUserPointTv.setAutoUse(userPointPolicyData.compositePayType)
            // Installs an empty handler so any handler from an earlier manual policy no longer
            // runs.
            payBinding.useUserPointTv.onAvailableSingleClick { }
            userPointTotal = availablePointData.totalPoint

        } else {
            payBinding.useUserPointTv.onAvailableSingleClick {
                if (availablePointData.totalPoint == 0L) {
                    showAlert(getString(R.string.alert1_212_title), getString(R.string.alert1_212_message))
                    return@onAvailableSingleClick
                }
                // A zero minimum disables this check; e.g. minRedeemPoint 1000 with 800 points
                // shows the alert.
                if (userPointPolicyData.minRedeemPoint != 0L && userPointPolicyData.minRedeemPoint > availablePointData.totalPoint) {
                    val message = String.format(getString(R.string.alert1_349_message), MoneyDateFormatter.getStringNumberFormatWithCurreny(userPointPolicyData.minRedeemPoint))
                    showAlert(getString(R.string.alert1_349_title), message)
                    return@onAvailableSingleClick
                }
                // Compared with the card share, not the full amount; e.g. minimum 5000 against
                // 4000 payable by card shows the alert.
                if (userPointPolicyData.minConditionPaymentPoint != 0L && userPointPolicyData.minConditionPaymentPoint > getCardPayableAmount()) {
                    val message = String.format(getString(R.string.alert1_348_message), MoneyDateFormatter.getStringNumberFormatWithCurreny(userPointPolicyData.minConditionPaymentPoint))
                    showAlert(getString(R.string.alert1_348_title), message)
                    return@onAvailableSingleClick
                }

                showUseCashInputDialog()
            }
            // Drops only the user point amount, then re-enables auto-use buttons if no point of
            // any kind remains.
            payBinding.useUserPointTv.onCancelSingleClick {
                pointDiscount = 0.0
                payBinding.useUserPointTv.setUsePoint(0.0)
                payBinding.useUserPointTv.setPriceVisibility(View.GONE)
                updatePointButtonsEnabled()
                if (autoUserPoint) {
                    getPresenter().getOnlinePaymentBenefit(getPointPayableAmount())
                } else {
                    calculateTotalDiscount()
                }
            }
        }
    }

    // Rebuilds the point views from scratch, ordered by policyId as strings.
    override fun successAvailableCardPoint(payPointInfoData: List<CardPointInfo>) {
        payBinding.availableCardPointBodyView.removeAllViews()
        payPointInfoData.sortedBy { it.pointInfoData.policyId }.forEach { pointInfo ->
            addCardPointView(pointInfo.pointInfoData, pointInfo.pointPolicyData)
        }
    }

    // Stores the status for the result. With onlyOneCard and a mall name, a QR dialog shows the
    // amount left after discounts and closes on click; with onlyOneCard and no mall name, nothing
    // further happens here.
    override fun successPaymentQr(status: String, cardNumber: String) {
        resultStatus = status
        if (onlyOneCard) {
            rpgPurchaseData.mallName?.let { mallName ->
                QrPaymentRequestDialog.newInstance(
                    mallName,
                    cardNumber,
                    calculatePaidAmount(getPurchaseAmount()),
                    object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                        override fun onClick(data: Any?) {
                            finishWithResult(true)
                        }

                        override fun onCancel() { }
                    }
                ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            }
        } else {
            finishWithResult(true)
        }
    }

    // Auto-use policies only mark autoCardPoint and get no tap handlers. Manual ones remember
    // their data on tap and open the input dialog for that view.
    private fun addCardPointView(pointInfoData: KonaPointInfoData, pointPolicyData: CardPointPolicyData) {
        val childView = CustomNewOnlinePayPointView(this)
        childView.policyId = pointInfoData.policyId
        childView.setAvailablePointName(pointInfoData.policyName)
        childView.setAvailablePoint(MoneyDateFormatter.getStringNumberFormatWithCurreny(pointInfoData.remainingPoint))
        if (pointInfoData.customStatus == YnStatus.Y) {
            autoCardPoint = true
            childView.setAutoUse(pointInfoData.compositePayType )
        } else {
            childView.setOnAvailableSingleClick {
                konaPointInfoData = pointInfoData
                cardPointPolicyData = pointPolicyData
                showUseCardPointInputDialog(childView)
            }
            childView.setOnCancelSingleClick {
                // Subtracts this view's own amount before zeroing it, so userPointAmount stays the
                // sum of all card point views, e.g. 800 total minus 300 leaves 500.
                userPointAmount -= childView.currency
                childView.setUsePoint(0.0)
                childView.setPriceVisibility(View.GONE)
                updatePointButtonsEnabled()
                if (autoUserPoint) {
                    getPresenter().getOnlinePaymentBenefit(getPointPayableAmount())
                } else {
                    calculateTotalDiscount()
                }
            }
        }
        payBinding.availableCardPointBodyView.addView(childView)
    }

    // With a coupon, manual points are added to it. A multi-discount coupon without points adds
    // the benefit points but is capped at the card share, e.g. 3000 + 2500 against 5000 gives
    // 5000; otherwise the coupon counts alone. Without a coupon, manual points or else
    // userPointDiscount are used.
    private fun calculateTotalDiscount() {
        val discount: Int
        when {
            couponDiscount > 0 -> {
                discount = when {
                    // Decimal parts are dropped after summing, e.g. 1000.0 + 500.5 + 300.0 gives
                    // 1800.
                    pointDiscount > 0 || userPointAmount > 0 -> (pointDiscount + couponDiscount + userPointAmount).toInt()
                    multiDcntCoupon -> {
                        val cardPayableAmount = getCardPayableAmount()
                        var discountAmount = couponDiscount.toInt() + couponBenefitUserPoint
                        if (discountAmount > cardPayableAmount) {
                            discountAmount = cardPayableAmount.toInt()
                        }
                        discountAmount
                    }
                    else -> couponDiscount.toInt()
                }
            }
            pointDiscount > 0 || userPointAmount > 0 -> discount = (pointDiscount + userPointAmount).toInt()
            else -> discount = userPointDiscount
        }
        updateDiscountView(discount)
    }

    // Writes the discount and the payable amount; the payable amount is derived from the full
    // purchase amount, not from the card share.
    private fun updateDiscountView(discount: Int) {
        payBinding.tvDiscountAmount.text = MoneyDateFormatter.formatDeductionWon(discount.toDouble())
        paidAmount = getPurchaseAmount() - discount
        payBinding.tvPaymentAmount.text = MoneyDateFormatter.formatLongNumber(paidAmount)
    }

    // Adds the truncated coupon discount to the given points, e.g. 700 with a 1000.0 coupon shows
    // 1700, and stores the points for later recalculations.
    override fun initTotalDiscount(userPoint: Int) {
        userPointDiscount = userPoint
        updateDiscountView(userPoint + couponDiscount.toInt())
    }

    // Subtracts every discount and floors at zero, e.g. 5000 with 6000 in discounts gives 0.0.
    private fun calculatePaidAmount(amount: Long): Double {
        var paymentAmount = amount.toDouble()
        if (couponDiscount + pointDiscount + userPointAmount > 0) {
            paymentAmount -= couponDiscount + pointDiscount + userPointAmount
        }

        if (paymentAmount < 0) {
            paymentAmount = 0.0
        }

        return paymentAmount
    }

    // 포인트 사용 여부에 따라 포인트 버튼 활성화 상태 갱신
    private fun updatePointButtonsEnabled() {
        // Auto-use buttons are enabled only while no user point and no card point amount is set.
        // Only views whose isFormularAutoUse returns true are touched, and the user point view
        // also requires isEnvFlagV.
        val useOneButtonActive = (pointDiscount == 0.0) && (userPointAmount == 0.0)
        if(EnvAccess.isEnvFlagV() && payBinding.useUserPointTv.isFormularAutoUse()) payBinding.useUserPointTv.setBtnEnable(useOneButtonActive)
        if (hasPointItems()) {
            for (i in payBinding.availableCardPointBodyView.childCount - 1 downTo 0) {
                payBinding.availableCardPointBodyView.getChildAt(i)
                    .let { childView -> (childView as CustomNewOnlinePayPointView).let { if(it.isFormularAutoUse()) it.setBtnEnable(useOneButtonActive)} }
            }
        }
    }

    // Runs before any card data arrives, so the change-card button starts from onlyOneCard alone.
    // The second notice text depends on isEnvFlagV.
    private fun updateNoticeContents() {
        setToolbarBackground(R.color.c_f0f4f8)
        payBinding.btnChangeCard.visibility = if(onlyOneCard) View.GONE else View.VISIBLE
        payBinding.tvBNoticeContents00.text = getString(R.string.online_pay_bottom_notice_contents00, EnvAccess.getEnvValue())

        payBinding.cicvBNoticeContents02.setContentsData(
            if (EnvAccess.isEnvFlagV()) {
                getString(
                    R.string.online_pay_bottom_notice_contents02,
                    EnvAccess.combineInfo(
                        getString(R.string.eul),
                        getString(R.string.reul)
                    )
                )
            } else {
                getString(
                    R.string.online_pay_bottom_notice_not_use_cash_contents02
                )
            }
        )
    }

    // Called from onCreate before listeners are attached.
    private fun initPaymentButton() {
        setCancelable2(true)
        setBackgroundAlphaDefault(payBinding.paymentButton)
        with(payBinding.payDisableMaskingBtn) {
            tintToggleButton()
        }
    }

    // The cancel and header back buttons call the same back handler, so every manual exit shows
    // the same confirmation.
    private fun initListener() {
        onBackPressedDispatcher.addCallback(onBackPressedCallBack)
        payBinding.cancel_btn.setOnSingleClick { onBackPressedCallBack.handleOnBackPressed() }
        baseBinding.baseBackBtn.setOnSingleClick {
            onBackPressedCallBack.handleOnBackPressed()
        }
        payBinding.ivBalanceInfo.setOnSingleClick {
            // The message depends on whether the shown card has a deposit.
            showAlert(getString(R.string.alert1_673_title), if (displayCardData.depositAmt == 0) getString(R.string.alert1_673_message_op) else getString(R.string.alert1_673_message_op_deposit))
        }
        payBinding.btnChangeCard.setOnSingleClick { // 결제카드 변경
            getPresenter().doChangeCard()
        }

        payBinding.payDisableMaskingLayout.setOnClickListener { // 카드번호 마스킹 전환
            onMaskingClick(it)
        }

        // With no card it alerts; before any card arrives it does nothing. Cards with an auto
        // pre-recharge plan go straight to the password step, and others are checked by the
        // presenter with the current request.
        payBinding.paymentButton.setOnSingleClick { // 결제하기
            if (cardEmpty) {
                showAlert(getString(R.string.alert1_292_title), getString(R.string.alert1_292_message))
                return@setOnSingleClick
            }

            if (!::cardData.isInitialized) return@setOnSingleClick

            // 자동 충전 카드는 비밀번호 확인부터 진행
            if (cardData.autoPreRechargePlanYn == YnStatus.Y) {
                startCheckPassword()
                return@setOnSingleClick
            }

            // 온라인 결제 시작
            getPresenter().checkOnlinePurchase(vat, buildPaymentRequest())
        }
    }

    // The discount comes from the coupon view's applyCoupon result, and the benefit points default
    // to zero when absent.
    override fun setCouponEstimated(couponEstimatedUseData: CouponEstimatedUseData, onlinePaymentBenefitData: OnlinePaymentBenefitData?) {
        couponDiscount = payBinding.availableCouponTv.applyCoupon(couponEstimatedUseData)
        couponBenefitUserPoint = onlinePaymentBenefitData?.pointInfo?.userPoint ?: 0
        if (autoUserPoint) {
            getPresenter().getOnlinePaymentBenefit(getPointPayableAmount())
        } else {
            calculateTotalDiscount()
        }
    }

    // 쿠폰 다이얼로그 생성 및 Callback 처리
    private fun showCouponDialog() {
        // The dialog gets the card share as the amount the coupon applies to.
        UseCouponDialog.newInstance(couponList, getCardPayableAmount(), object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
            override fun onClick(data: Any?) {
                val couponData = (data as CouponBoxItemData)
                // Cleared until setCouponEstimated supplies the new discount, so a recalculation
                // in between ignores the coupon.
                couponDiscount = 0.0
                couponBoxItemData = couponData
                // The toast is chosen before the point amounts are reset below.
                if (pointDiscount > 0 || userPointAmount > 0) {
                    showToast(getString(R.string.toast_173))
                } else {
                    showToast(getString(R.string.toast_97))
                }
                multiDcntCoupon = couponData.isMultiDcntCoupon
                payBinding.availableCouponTv.setCouponNotice(!couponData.isMultiDcntCoupon)
                // A multi-discount coupon clears points but leaves their buttons usable; any other
                // coupon clears them and disables the buttons, so points cannot be combined with
                // it.
                if (couponData.isMultiDcntCoupon) {
                    if (EnvAccess.isEnvFlagV()) {
                        // 사용자 포인트 초기화
                        pointDiscount = 0.0
                        payBinding.useUserPointTv.setUsePoint(0.0)
                        payBinding.useUserPointTv.setPriceVisibility(View.GONE)
                    }
                    if (hasPointItems()) {
                        userPointAmount = 0.0
                        for (i in payBinding.availableCardPointBodyView.childCount - 1 downTo 0) {
                            let { payBinding.availableCardPointBodyView.getChildAt(i) }.let { it as CustomNewOnlinePayPointView }.run {
                                this.setUsePoint(0.0)
                                this.setPriceVisibility(View.GONE)
                            }
                        }
                    }
                } else {
                    if (EnvAccess.isEnvFlagV())  {
                        // 사용자 포인트 초기화
                        pointDiscount = 0.0
                        payBinding.useUserPointTv.setUsePoint(0.0)
                        payBinding.useUserPointTv.setPriceVisibility(View.GONE)
                        payBinding.useUserPointTv.setBtnEnable(false)
                    }
                    if (hasPointItems()) {
                        userPointAmount = 0.0
                        for (i in payBinding.availableCardPointBodyView.childCount - 1 downTo 0) {
                            let { payBinding.availableCardPointBodyView.getChildAt(i) }.let { it as CustomNewOnlinePayPointView }.run {
                                this.setUsePoint(0.0)
                                this.setPriceVisibility(View.GONE)
                                this.setBtnEnable(false)
                            }
                        }
                    }
                }

                payBinding.availableCouponTv.let {
                    it.setPriceVisibility(View.VISIBLE)
                    it.setCouponName(couponData.serviceName)
                    it.setCouponNotice(!couponData.isMultiDcntCoupon)
                }

                // The answer arrives in setCouponEstimated, which sets the discount and recomputes
                // the total.
                getPresenter().getCouponEstimatedUse(couponData)
            }

            override fun onCancel() { }
        }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    // The limit passed to the dialog is the purchase minus every discount, e.g. 10000 - 1000 - 500
    // - 300 = 8200. This view's current amount is still inside userPointAmount, so the limit
    // counts it as used.
    private fun showUseCardPointInputDialog(pointView: CustomNewOnlinePayPointView) {
        val inputAmount = getPurchaseAmount() - couponDiscount - pointDiscount - userPointAmount
        UseCardPointInputDialog.newInstance(
            konaPointInfoData, cardPointPolicyData, getPurchaseAmount().toInt(), inputAmount.toInt(), rpgPurchaseData.expAmt, object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
            override fun onClick(data: Any?) {
                val amount = data as Double

                // Adds only the change for this view, e.g. from 500 to 800 adds 300, so repeated
                // edits do not double count.
                userPointAmount += amount - pointView.currency
                pointView.setUsePoint(amount)
                pointView.setPriceVisibility(if (amount == 0.0) View.GONE else View.VISIBLE)
                updatePointButtonsEnabled()
                if (autoUserPoint) {
                    getPresenter().getOnlinePaymentBenefit(getPointPayableAmount())
                } else {
                    calculateTotalDiscount()
                }
            }

            override fun onCancel() { }
        }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }


    private fun showUseCashInputDialog() {
        // Only the coupon is subtracted, because a new user point amount replaces pointDiscount
        // instead of adding to it.
        val inputAmount = getPurchaseAmount() - couponDiscount
        UseUserPointInputDialog.newInstance(
            userPointPolicyData,
            availablePointData.totalPoint.toInt(),
            getPurchaseAmount().toInt(),
            inputAmount.toInt(),
            rpgPurchaseData.expAmt,
            object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                override fun onClick(data: Any?) {
                    pointDiscount = data as Double
                    payBinding.useUserPointTv.setUsePoint(data)
                    payBinding.useUserPointTv.setPriceVisibility(View.VISIBLE)
                    updatePointButtonsEnabled()
                    if (autoUserPoint) {
                        getPresenter().getOnlinePaymentBenefit(getPointPayableAmount())
                    } else {
                        calculateTotalDiscount()
                    }
                }

                override fun onCancel() {}
            })
            .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    // Masking again needs no password; unmasking opens the password screen, and result 1209 checks
    // the toggle and unmasks.
    private fun onMaskingClick(view: View){
       if (payBinding.payDisableMaskingBtn.isChecked) {
            payBinding.payDisableMaskingBtn.isChecked = false
            getPresenter().maskingCardNumber()
        } else {
            ActivityUtil.openCheckPassword(this, 1209)
        }
    }
}
