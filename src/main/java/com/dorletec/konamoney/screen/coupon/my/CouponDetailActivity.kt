/*
 * Shows the details of one coupon-box coupon that arrives as an intent extra, and lets the user
 * use, gift, refund, extend or delete it. onCreate first renders the intent data and resolves a
 * TYPE. It then starts a presenter chain: INTERNAL loads the point policy first, EXTERNAL
 * realtime-link coupons load the live status first, and every path ends in getCouponDetailData,
 * whose result arrives in setCouponDetailData and fills the detail-dependent sections. The
 * lateinit fields are filled only by these callbacks, so code that reads them must run after the
 * matching callback. Successful use callbacks set couponUsed and update the local coupon object,
 * so leaving the screen returns RESULT_OK.
 */
package com.dorletec.konamoney.screen.coupon.my

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.jackson.item.CouponShopDetailCoupon
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.coupon.my.contract.CouponDetailContract
import com.dorletec.konamoney.screen.coupon.my.dialog.CouponBarcodeUseDialog
import com.dorletec.konamoney.screen.coupon.my.dialog.CouponCompoundUseDialog
import com.dorletec.konamoney.screen.coupon.my.dialog.CouponRechargeUseDialog
import com.dorletec.konamoney.screen.coupon.my.dialog.CouponShowAndSaveUseDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.BarcodeEncoder
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CouponLifeStatus
import com.dorletec.konaprepaysdk.enums.CouponProductType
import com.dorletec.konaprepaysdk.enums.CouponTokenType
import com.dorletec.konaprepaysdk.enums.DiscountType
import com.dorletec.konaprepaysdk.enums.IssuedCouponType
import com.dorletec.konaprepaysdk.enums.OnlineSupportStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.KonaCouponStatusData
import com.dorletec.konaprepaysdk.model.data.RemainTimeCouponData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.CouponDetailBinding

/**
 * Implements the presenter's view contract; the presenter answers each request by calling one of
 * the overrides near the end of this class.
 */
class CouponDetailActivity : BaseActivity<CouponDetailBinding>(), CouponDetailContract.View {
    /**
     * The four use flows. resolveCouponType picks one, and it then decides which data is loaded,
     * which use-method text is shown and what the use button does.
     */
    enum class TYPE {
        SHOW_AND_SAVE, CHARGEABLE, INTERNAL, EXTERNAL
    }

    /**
     * Created on first access with this activity as its view and detached in onDestroy.
     */
    val presenter: CouponDetailContract.Presenter by lazy {
        CouponDetailPresenter(this)
    }

    // 권종
    val couponData: CouponBoxItemData by lazy {
        // The !! makes the screen throw if the extra is missing. After a successful use the code
        // sets couponStatus on this object to USED, and later UI reads that local value.
        intent.getSerializableExtraCompat("mobile_couponbox_data", CouponBoxItemData::class.java)!!
    }

    // 바코드 타입 전용 사용 여부
    private val barCodeUseFlag: Boolean by lazy {
        // Read only through isBarCodeUse, which decides whether showBarcode fires the exchange
        // call by itself when the barcode is already showing on entry.
        intent.getBooleanExtra("intent_couponbox_barcode_use", false)
    }

    /**
     * When true, setCouponDetailData opens the use flow as soon as the detail data is rendered.
     */
    private val autoUsePopupFlag: Boolean by lazy {
        intent.getBooleanExtra("mobile_couponbox_auto_use_popup", false)
    }

    /**
     * Assigned only in setCouponDetailData. bindUseMethod, bindUseInfo and showCompoundUseDialog
     * read it, so they must not run before the detail response arrives.
     */
    private lateinit var couponDetailData: CouponShopDetailCoupon
    /**
     * Assigned only on the INTERNAL path, before the detail request goes out. The INTERNAL branch
     * of bindUseMethod reads maxAvailableRedeemTime from it.
     */
    private lateinit var userPointPolicyData: UserPointPolicyData
    /**
     * Assigned only on the EXTERNAL realtime-link path, before the detail request. It is read by
     * the realtime branch of showBarcode and by isFullBalanceUse.
     */
    private lateinit var konaCouponStatusData: KonaCouponStatusData

    /**
     * Starts from the "couponbox_barcode_show" extra and becomes true after a successful barcode
     * exchange. While it is true, the EXTERNAL use button stays hidden and showBarcode draws the
     * code.
     */
    private var barcodeShown = false

    /**
     * Replaced by resolveCouponType in bindCouponData before anything branches on it.
     */
    private var useType = TYPE.EXTERNAL
    /**
     * The first tap on the use-info title collapses that section. The first tap on the
     * notification or refund title expands those sections.
     */
    private var useInfoExpanded = true
    private var notificationInfoExpanded = false
    private var refundGuideExpanded = false

    /**
     * Set by each successful use callback, and also used by showBarcode to keep the automatic
     * exchange from repeating.
     */
    private var couponUsed = false

    private fun isBarCodeUse(): Boolean = barCodeUseFlag

    private fun isAutoUsePopup(): Boolean = autoUsePopupFlag

    /**
     * Reports RESULT_OK to the caller and closes the screen.
     */
    fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * RESULT_OK is reported only if a use succeeded on this screen; otherwise this method finishes
     * without setting a result. The toolbar back button also routes here.
     */
    override fun onBackPressed() {
        if (couponUsed) {
            setResult(RESULT_OK)
        }
        finish()
    }

    override fun createBinding(): CouponDetailBinding {
        return CouponDetailBinding.inflate(layoutInflater)
    }

    /**
     * Toolbar without the menu entries.
     */
    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    // =========================
    // Lifecycle
    // =========================
    override fun onCreate(savedInstanceState: Bundle?) {
        // bindCouponData must come first because it sets useType, which both initListener's gift
        // check and the when below read.
        super.onCreate(savedInstanceState)
        bindCouponData()
        setupToolbar()
        initListener()

        // Fetch chain, for example INTERNAL: getUserPointPolicyInfo, then setUserPointPolicyInfo,
        // then getCouponDetailData, then setCouponDetailData. EXTERNAL realtime-link goes through
        // getCouponStatus and setCouponStatus instead; all other cases request the detail
        // directly.
        when (useType) {
            TYPE.INTERNAL -> presenter.getUserPointPolicyInfo()
            TYPE.EXTERNAL -> if (couponData.couponTokenType == CouponTokenType.REALTIME_LINK) {
                presenter.getCouponStatus(couponData)
            } else {
                presenter.getCouponDetailData(couponData.serviceId)
            }
            else -> presenter.getCouponDetailData(couponData.serviceId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling back into a destroyed view.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including when the user returns from another activity.
        FirebaseAnalyticsUtil.logEventScreenView("scr_coupon")
    }

    // =========================
    // View Setup
    // =========================
    private fun setupToolbar() {
        setCancelable(true)
    }

    // =========================
    // Bind Data
    // =========================
    private fun bindCouponData() {
        // Only intent data is used here; sections that need the detail response wait for
        // setCouponDetailData.
        setHeaderTitle(getString(R.string.coupon_detail_title))

        // Must be read before setUseButton runs below, because the EXTERNAL button depends on it.
        barcodeShown = intent.getBooleanExtra("couponbox_barcode_show", false)
        useType = resolveCouponType()

        val data = couponData

        GlideUtil.displayImageCircle(this, data.serviceImageUrl, binding.ivCouponIcon)
        // Shows the stamp image for finished statuses and hides it for ACTIVE.
        updateStateImage(data.couponStatus)

        // TextUtils.isEmpty treats null as empty, so a null group name also hides the brand line.
        if (!TextUtils.isEmpty(data.serviceGroupName)) {
            binding.tvBrandName.show()
            binding.tvBrandName.text = data.serviceGroupName
        } else {
            binding.tvBrandName.hide()
        }

        binding.tvCouponName.text = data.serviceName

        // A period string is empty only when both timestamps are 0 or below; in that case the date
        // row is hidden.
        val period = formatValidPeriod(data.validStartDate, data.validEndDate)
        if (!TextUtils.isEmpty(period)) {
            binding.layoutDate.show()
            binding.tvDate.text = period
        } else {
            binding.layoutDate.hide()
        }

        // For non-EXTERNAL coupons, only ACTIVE gets the usable label. Every other status,
        // including EXPIRED or REFUNDED, shows the used label in the red style.
        if (useType == TYPE.EXTERNAL) {
            binding.layoutState.hide()
        } else {
            binding.layoutState.show()
            if (data.couponStatus == CouponLifeStatus.ACTIVE) {
                binding.tvState.text = getString(R.string.coupon_state_usable)
                binding.tvState.setTextStyle(R.style.f_000000_14R)
            } else {
                binding.tvState.text = getString(R.string.coupon_state_used)
                binding.tvState.setTextStyle(R.style.f_ff364b_14R)
            }
        }


        // Hidden by default and shown only when the first discount entry has at least one time
        // slot.
        binding.layoutTime.hide()
        data.discountInfo?.firstOrNull()?.discountTime?.timeSlots?.let { timeSlots ->
            if (timeSlots.isNotEmpty()) {
                binding.layoutTime.show()
                binding.multiTimeView.setTimeData("CouponDetail", listCore = timeSlots)
            }
        }

        // Depends on useType and barcodeShown, both set above.
        setUseButton()
        binding.layoutCouponGift.hide()
        if (data.couponStatus == CouponLifeStatus.ACTIVE) {
            // 선물하기 영역은 표시하지 않음
            if (data.couponGiftYn == YnStatus.Y) {
            }
        }

        // Buttons depend only on intent data, so they can be set before the detail response
        // arrives.
        updateActionButtons()
    }

    // =========================
    // UI
    // =========================
    private fun bindUseMethod() {
        // All rows are hidden first so each type shows only its own rows. Rows that stay hidden
        // keep whatever text they had before.
        binding.layoutUseMethod1.hide()
        binding.layoutUseMethod2.hide()
        binding.layoutUseMethod3.hide()
        binding.layoutUseMethod4.hide()
        binding.layoutUseMethod5.hide()
        binding.layoutUseMethodPlus.hide()
        binding.layoutUseMethodPlus1.hide()
        binding.layoutUseMethodPlus2.hide()

        // Rows shown per type: SHOW_AND_SAVE shows rows 1-3 and plus1. CHARGEABLE adds plus2.
        // INTERNAL shows rows 1-5 and plus1, or rows 1-4 for the ONLINE_ONLY_KONA variant.
        // EXTERNAL shows all eight rows.
        when (useType) {
            TYPE.SHOW_AND_SAVE -> {
                binding.layoutUseMethod1.show()
                binding.layoutUseMethod2.show()
                binding.layoutUseMethod3.show()
                binding.layoutUseMethodPlus.show()
                binding.layoutUseMethodPlus1.show()

                binding.tvCouponNotice.text = getString(R.string.coupon_detail_use_show_save_guide_contents)
                binding.tvUseMethod1.text = getString(R.string.coupon_detail_use_show_save_contents1)
                binding.tvUseMethod2.text = getString(R.string.coupon_detail_use_show_save_contents2)
                binding.tvUseMethod3.text = getString(R.string.coupon_detail_use_show_save_contents3)
                binding.tvUseMethodPlus1.text = getString(R.string.coupon_detail_use_show_save_contents4)
            }
            TYPE.CHARGEABLE -> {
                binding.layoutUseMethod1.show()
                binding.layoutUseMethod2.show()
                binding.layoutUseMethod3.show()
                binding.layoutUseMethodPlus.show()
                binding.layoutUseMethodPlus1.show()
                binding.layoutUseMethodPlus2.show()

                // The service URL from EnvAccess is inserted into several of these templates.
                binding.tvCouponNotice.text =
                    getString(R.string.coupon_detail_use_method_guide_contents,EnvAccess.getServiceUrl())
                binding.tvUseMethod1.text =
                    getString(R.string.coupon_detail_use_charge_contents1,EnvAccess.getServiceUrl())
                binding.tvUseMethod2.text =
                    getString(R.string.coupon_detail_use_charge_contents2,EnvAccess.getServiceUrl())
                binding.tvUseMethod3.text =
                    getString(R.string.coupon_detail_use_charge_contents3)
                binding.tvUseMethodPlus1.text =
                    getString(R.string.coupon_detail_use_charge_contents3_1)
                binding.tvUseMethodPlus2.text =
                    getString(
                        R.string.coupon_detail_use_charge_contents3_2,
                        EnvAccess.getServiceUrl()
                    )
            }
            TYPE.INTERNAL -> {
                binding.layoutUseMethod1.show()
                binding.layoutUseMethod2.show()
                binding.layoutUseMethod3.show()
                binding.layoutUseMethod4.show()
                binding.layoutUseMethod5.show()
                binding.layoutUseMethodPlus.show()
                binding.layoutUseMethodPlus1.show()

                // mobilePayYn == Y is checked before onlineSupport. If mobilePayYn is not Y and
                // onlineSupport matches none of the four checks, only the bottom text below is
                // set.
                if (couponDetailData.mobilePayYn == YnStatus.Y) {
                    // 커피빈
                    binding.tvCouponNotice.text = getString(R.string.coupon_detail_use_method_guide_contents_coffeebean)
                    // Safe to read here because the INTERNAL path assigns userPointPolicyData
                    // before it requests the detail.
                    binding.tvUseMethod1.text = getString(R.string.coupon_detail_use_method_coffeebean_contents1, userPointPolicyData.maxAvailableRedeemTime)
                    binding.tvUseMethod2.text = getString(R.string.coupon_detail_use_method_coffeebean_contents2)
                    binding.tvUseMethod3.text = getString(R.string.coupon_detail_use_method_coffeebean_contents3)
                    binding.tvUseMethod4.text = getString(R.string.coupon_detail_use_method_coffeebean_contents4)
                    binding.tvUseMethod5.text = getString(R.string.coupon_detail_use_method_coffeebean_contents5)

                } else if (couponData.onlineSupport == OnlineSupportStatus.ONLINE_IMPOSSIBLE) {
                    // 오프라인 전용
                    binding.tvCouponNotice.text = getString(R.string.coupon_detail_use_method_guide_contents_offline)
                    binding.tvUseMethod1.text = getString(R.string.coupon_detail_use_method_offline_contents1, userPointPolicyData.maxAvailableRedeemTime)
                    binding.tvUseMethod2.text = getString(R.string.coupon_detail_use_method_offline_contents2)
                    binding.tvUseMethod3.text = getString(R.string.coupon_detail_use_method_offline_contents3)
                    binding.tvUseMethod4.text = getString(R.string.coupon_detail_use_method_offline_contents4)
                    binding.tvUseMethod5.text = getString(R.string.coupon_detail_use_method_offline_contents5)

                } else if (couponData.onlineSupport == OnlineSupportStatus.ONLINE_ONLY_BCISP) {
                    // 온라인 전용
                    binding.tvCouponNotice.text = getString(R.string.coupon_detail_use_method_guide_contents_online)
                    binding.tvUseMethod1.text = getString(R.string.coupon_detail_use_method_online_contents1, userPointPolicyData.maxAvailableRedeemTime,EnvAccess.getEnvValue())
                    binding.tvUseMethod2.text = getString(R.string.coupon_detail_use_method_online_contents2)
                    binding.tvUseMethod3.text = getString(R.string.coupon_detail_use_method_online_contents3)
                    binding.tvUseMethod4.text = getString(R.string.coupon_detail_use_method_online_contents4)
                    binding.tvUseMethod5.text = getString(R.string.coupon_detail_use_method_online_contents5)

                } else if (couponData.onlineSupport == OnlineSupportStatus.ONLINE_ONLY_KONA) {
                    // 온라인 전용
                    binding.layoutUseMethod5.hide()

                    binding.tvCouponNotice.text = getString(R.string.coupon_detail_use_method_guide_contents_konaonline)
                    binding.tvUseMethod1.text = getString(R.string.coupon_detail_use_method_konaonline_contents2)
                    binding.tvUseMethod2.text = getString(R.string.coupon_detail_use_method_konaonline_contents3)
                    binding.tvUseMethod3.text = getString(R.string.coupon_detail_use_method_konaonline_contents4)
                    binding.tvUseMethod4.text = getString(R.string.coupon_detail_use_method_konaonline_contents5)

                } else if (couponData.onlineSupport == OnlineSupportStatus.ONLINE_POSSIBLE) {
                    //온+오프
                    binding.tvCouponNotice.text = getString(R.string.coupon_detail_use_method_guide_contents_onoffline,
                        EnvAccess.getEnvValue())
                    binding.tvUseMethod1.text = getString(R.string.coupon_detail_use_method_onoffline_contents1, userPointPolicyData.maxAvailableRedeemTime,EnvAccess.getEnvValue())
                    binding.tvUseMethod2.text = getString(R.string.coupon_detail_use_method_onoffline_contents2,EnvAccess.getEnvValue())
                    binding.tvUseMethod3.text = getString(R.string.coupon_detail_use_method_onoffline_contents3)
                    binding.tvUseMethod4.text = getString(R.string.coupon_detail_use_method_onoffline_contents4)
                    binding.tvUseMethod5.text = getString(R.string.coupon_detail_use_method_onoffline_contents5)

                }
                // Set for every INTERNAL variant, after the branch.
                binding.tvUseMethodPlus1.text =
                    getString(R.string.coupon_detail_use_method_contents_bottom)

            }
            TYPE.EXTERNAL -> {
                binding.layoutUseMethod1.show()
                binding.layoutUseMethod2.show()
                binding.layoutUseMethod3.show()
                binding.layoutUseMethod4.show()
                binding.layoutUseMethod5.show()
                binding.layoutUseMethodPlus.show()
                binding.layoutUseMethodPlus1.show()
                binding.layoutUseMethodPlus2.show()

                binding.tvCouponNotice.text =
                    getString(R.string.coupon_detail_use_barcode_guide_contents)
                binding.tvUseMethod1.text =
                    getString(R.string.coupon_detail_use_barcode_contents1)
                binding.tvUseMethod2.text =
                    getString(R.string.coupon_detail_use_barcode_contents2)
                binding.tvUseMethod3.text =
                    getString(R.string.coupon_detail_use_barcode_contents3)
                binding.tvUseMethod4.text =
                    getString(R.string.coupon_detail_use_barcode_contents4)
                binding.tvUseMethod5.text =
                    getString(R.string.coupon_detail_use_barcode_contents5)

                binding.layoutUseMethodPlus.show()
                binding.layoutUseMethodPlus1.show()
                binding.tvUseMethodPlus1.text =
                    getString(R.string.coupon_detail_use_barcode_contents6)
                binding.layoutUseMethodPlus2.show()
                binding.tvUseMethodPlus2.text =
                    getString(R.string.coupon_detail_use_barcode_contents8)
            }
        }
    }

    private fun bindUseInfo() {
        // Each block is shown only when its source text is non-empty, so a reused screen never
        // shows stale text.
        val coupon = couponDetailData

        // marketingMsg 안내
        if (!TextUtils.isEmpty(coupon.marketingMsg)) {
            binding.layoutUseInfoDetail1.show()
            binding.tvUseInfoDetail1Message.text = coupon.marketingMsg
        } else {
            binding.layoutUseInfoDetail1.hide()
        }

        val terms = getDiscountTerms(coupon).toString()
        // Block 2 appears when any one of three parts exists: a time slot, discount terms or a use
        // guide. Each of its three rows then decides on its own.
        val layoutUseInfoDetail2Code = !couponData.discountInfo?.firstOrNull()?.discountTime?.timeSlots.isNullOrEmpty()
                || terms.isNotEmpty() || !coupon.useGuide.isNullOrEmpty()
        if (layoutUseInfoDetail2Code) {
            binding.layoutUseInfoDetail2.show()

            // 할인 조건 설명
            if (terms.isNotEmpty()) {
                binding.layoutUseInfoDetail2Message.show()
                binding.tvUseInfoDetail2Message.text = terms
            } else {
                binding.layoutUseInfoDetail2Message.hide()
            }

            // 시간가능 여부
            if (!couponData.discountInfo?.firstOrNull()?.discountTime?.timeSlots.isNullOrEmpty()) {
                binding.layoutUseInfoDetail2Message2.show()
                binding.tvUseInfoDetail2Message2.text =
                    getString(R.string.mcoupon_03_timecoupon_long_contents)
            } else {
                binding.layoutUseInfoDetail2Message2.hide()
            }

            // 쿠폰 사용가이드(이용가이드)
            if (!TextUtils.isEmpty(coupon.useGuide)) {
                binding.layoutUseInfoDetail2Message3.show()
                binding.tvUseInfoDetail2Message3.text = coupon.useGuide
            } else {
                binding.layoutUseInfoDetail2Message3.hide()
            }
        } else {
            binding.layoutUseInfoDetail2.hide()
        }

        if (!TextUtils.isEmpty(coupon.useArea)) {
            binding.layoutUseInfoDetail3.show()
            binding.tvUseInfoDetail3Message.text = coupon.useArea
        } else {
            binding.layoutUseInfoDetail3.hide()
        }

        if (!TextUtils.isEmpty(coupon.notice)) {
            binding.layoutUseInfoDetail4.show()
            binding.tvUseInfoDetail4Message.text = coupon.notice
        } else {
            binding.layoutUseInfoDetail4.hide()
        }

        if (!TextUtils.isEmpty(coupon.couponIssuer)) {
            binding.layoutUseInfoDetail5.show()
            binding.tvUseInfoDetail5Message.text = coupon.couponIssuer
        } else {
            binding.layoutUseInfoDetail5.hide()
        }

        // Only paid product types show agreement, notification and refund text. Free and other
        // types hide all three.
        if (couponData.kodCouponType == CouponProductType.INTERNAL_PAY || couponData.kodCouponType == CouponProductType.EXTERNAL_PAY) {
            if (!TextUtils.isEmpty(coupon.agreement)) {
                binding.layoutUseInfoDetail6.show()
                binding.tvUseInfoDetail6Message.text = coupon.agreement
            } else {
                binding.layoutUseInfoDetail6.hide()
            }

            if (!TextUtils.isEmpty(coupon.notificationInfo)) {
                binding.layoutNotificationInfo.show()
                binding.tvNotificationInfoDetailMessage.text = coupon.notificationInfo
            } else {
                binding.layoutNotificationInfo.hide()
            }

            // The refund guide also requires useType INTERNAL. For example, an EXTERNAL_PAY coupon
            // with refund text keeps the refund block hidden.
            if (!TextUtils.isEmpty(coupon.refundGuide) && useType == TYPE.INTERNAL) {
                binding.layoutRefundGuideInfo.show()
                binding.tvRefundGuideInfoDetailMessage.text = coupon.refundGuide
            } else {
                binding.layoutRefundGuideInfo.hide()
            }
        } else {
            binding.layoutUseInfoDetail6.hide()
            binding.layoutNotificationInfo.hide()
            binding.layoutRefundGuideInfo.hide()
        }
    }

    /**
     * Returns "" for a null discount or when neither limit is above 0. Example: minConditionAmt
     * 10000 with onetimeDcntLimit 0 uses the min-only template with 10000 formatted as won; both
     * above 0 uses the min_max template.
     */
    private fun getDiscountTerms(couponDetailData: CouponShopDetailCoupon): String = couponDetailData.discount.run {
        if (this == null) {
            ""
        } else if (minConditionAmt > 0 && onetimeDcntLimit > 0) {
            getString(R.string.dialog_coupon_compound_use_terms_min_max,
                MoneyDateFormatter.formatWonInt(minConditionAmt),
                MoneyDateFormatter.formatWonInt(onetimeDcntLimit))
        } else if (minConditionAmt > 0) {
            getString(R.string.dialog_coupon_compound_use_terms_min,
                MoneyDateFormatter.formatWonInt(minConditionAmt))
        } else if (onetimeDcntLimit > 0) {
            getString(R.string.dialog_coupon_compound_use_terms_max,
                MoneyDateFormatter.formatWonInt(onetimeDcntLimit))
        } else {
            ""
        }
    }

    // 유효기간 "시작일 ~ 종료일" 문자열
    private fun formatValidPeriod(startDate: Long, endDate: Long): String {
        // Values of 0 or below mean the date is absent. For example, start>0 and end>0 gives "S ~
        // E", start 0 and end>0 gives just "E", and start>0 and end 0 gives just "S".
        var period = if (startDate > 0L) {
            KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(startDate)
        } else {
            ""
        }
        if (startDate > 0L && endDate > 0L) {
            period += " ~ "
        }
        return if (endDate > 0L) period + KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(endDate) else period
    }

    /**
     * Only IssuedCouponType.COUPON can map to a non-EXTERNAL type. The checks run in order:
     * show-and-save, then chargeable, then product type. A coupon flagged both show-and-save and
     * chargeable therefore becomes SHOW_AND_SAVE. Unknown product types fall back to EXTERNAL.
     */
    private fun resolveCouponType(): TYPE {
        if (couponData.couponType == IssuedCouponType.COUPON) {
            return if (couponData.isShowAndSave) {
                TYPE.SHOW_AND_SAVE
            } else if (couponData.isChargeable) {
                TYPE.CHARGEABLE
            } else if (couponData.kodCouponType == CouponProductType.INTERNAL_FREE || couponData.kodCouponType == CouponProductType.INTERNAL_PAY) {
                TYPE.INTERNAL
            } else if (couponData.kodCouponType == CouponProductType.EXTERNAL_FREE || couponData.kodCouponType == CouponProductType.EXTERNAL_PAY) {
                TYPE.EXTERNAL
            } else {
                TYPE.EXTERNAL
            }
        } else {
            return TYPE.EXTERNAL
        }
    }

    /**
     * The image is shown first and hidden again only for ACTIVE. A status not listed leaves it
     * visible with its current background.
     */
    private fun updateStateImage(status: CouponLifeStatus) {
        binding.ivCouponState.show()
        when (status) {
            CouponLifeStatus.EXPIRED -> binding.ivCouponState
                .setBackgroundResource(R.drawable.img_stamp_date_expire_72)
            CouponLifeStatus.USED -> binding.ivCouponState
                .setBackgroundResource(R.drawable.img_stamp_complete_72)
            CouponLifeStatus.REFUNDED -> binding.ivCouponState
                .setBackgroundResource(R.drawable.img_stamp_refund_72)
            CouponLifeStatus.ISSUE_CANCEL -> binding.ivCouponState
                .setBackgroundResource(R.drawable.img_stamp_cancel_72)
            CouponLifeStatus.ELIMINATED -> binding.ivCouponState
                .setBackgroundResource(R.drawable.img_stamp_expire_72)
            CouponLifeStatus.ACTIVE -> binding.ivCouponState.hide()
            else -> {
            }
        }
    }

    /**
     * The button is hidden first, so it stays hidden unless a branch shows it. Each successful use
     * calls this again: SHOW_AND_SAVE, CHARGEABLE and INTERNAL then fail the ACTIVE check, and
     * EXTERNAL fails because barcodeShown is true.
     */
    private fun setUseButton() {
        binding.btnCouponUse.hide()
        binding.btnCouponUse.setBackgroundAlphaDefault()

        when (useType) {
            TYPE.SHOW_AND_SAVE -> {
                if (couponData.couponStatus == CouponLifeStatus.ACTIVE) {
                    binding.btnCouponUse.show()
                    binding.btnCouponUse.text = getString(R.string.coupon_use_show_and_save)
                    binding.btnCouponUse.setOnSafeClickListener { showShowAndSaveUseDialog() }
                }
            }
            TYPE.CHARGEABLE -> {
                if (couponData.couponStatus == CouponLifeStatus.ACTIVE) {
                    binding.btnCouponUse.show()
                    binding.btnCouponUse.text = getString(R.string.coupon_use_recharge)
                    binding.btnCouponUse.setOnSafeClickListener { showRechargeUseDialog() }
                }
            }
            TYPE.INTERNAL -> {
                // ONLINE_ONLY_KONA coupons get no use button. The click starts the reservation
                // check in startTimerCheck rather than opening a dialog.
                if (couponData.couponStatus == CouponLifeStatus.ACTIVE && couponData.getOnlineSupport() != OnlineSupportStatus.ONLINE_ONLY_KONA) {
                    binding.btnCouponUse.show()
                    binding.btnCouponUse.text = getString(R.string.coupon_use_default)
                    binding.btnCouponUse.setOnSafeClickListener { startTimerCheck() }
                }
            }
            // EXTERNAL depends only on barcodeShown, not on the coupon status.
            TYPE.EXTERNAL -> {
                if (!barcodeShown) {
                    binding.btnCouponUse.show()
                    binding.btnCouponUse.text = getString(R.string.coupon_use_default)
                    binding.btnCouponUse.setOnSafeClickListener { showBarcodeUseDialog() }
                }
            }
        }
    }

    /**
     * showExtend becomes true when any of the extension, refund or delete buttons is shown, and
     * the action row is hidden otherwise. Example: an ACTIVE INTERNAL_PAY coupon that is neither
     * extendable nor refundable hides the whole row.
     */
    private fun updateActionButtons() {
        var showExtend = false
        val couponData = couponData

        if (couponData.isExtentionRequired) {
            binding.btnExtension.show()
            showExtend = true
        } else {
            binding.btnExtension.hide()
        }

        if (couponData.isRefundable) {
            binding.btnRefund.show()
            showExtend = true
        } else {
            binding.btnRefund.hide()
        }

        binding.btnDelete.hide()
        // Paid coupons can be deleted only in USED, ISSUE_CANCEL, ELIMINATED or REFUNDED status.
        // All other product types always show delete, and so always show the action row.
        if (couponData.kodCouponType == CouponProductType.INTERNAL_PAY || couponData.kodCouponType == CouponProductType.EXTERNAL_PAY) {
            if (couponData.couponStatus == CouponLifeStatus.USED
                || couponData.couponStatus == CouponLifeStatus.ISSUE_CANCEL
                || couponData.couponStatus == CouponLifeStatus.ELIMINATED
                || couponData.couponStatus == CouponLifeStatus.REFUNDED) {
                // 대상일 경우 버튼 표시
                binding.btnDelete.show()
                showExtend = true
            }
        } else {
            binding.btnDelete.show()
            showExtend = true
        }

        binding.layoutAction.hide()
        if (showExtend) {
            binding.layoutAction.show()
        }
    }

    /**
     * Called from setCouponDetailData and after a successful exchange in the barcode dialog. It
     * draws only for EXTERNAL coupons that have barcodeShown set and a non-empty coupon number.
     */
    private fun showBarcode() {
        val data = couponData

        if (useType == TYPE.EXTERNAL && barcodeShown && !TextUtils.isEmpty(data.couponNumber)) {
            // A 254 by 82 dp area is converted to pixels for the CODE_128 bitmap.
            val barWidth = CommonUtil.dpToPx(this, 254f)
            val barHeight = CommonUtil.dpToPx(this, 82f)

            try {
                val barcodeBitmap = BarcodeEncoder.encodeBarcode(data.couponNumber, BarcodeFormat.CODE_128, barWidth, barHeight)
                if (barcodeBitmap != null) {
                    binding.layoutBarcode.show()
                    binding.ivBarCode.setImageBitmap(barcodeBitmap)

                    binding.layoutPin.show()
                    // The same coupon number is shown as text under the barcode, formatted by
                    // formatSpacedFour.
                    binding.tvPin.text = MoneyDateFormatter.formatSpacedFour(data.couponNumber)

                    // For realtime-link coupons, the current balance from the status response is
                    // shown next to the starting amount. The starting amount is the first discount
                    // value when that entry is FIXED, and the face price otherwise.
                    if (data.couponTokenType == CouponTokenType.REALTIME_LINK) {
                        binding.layoutBarCodeBalance.show()
                        binding.tvBarCodeBalance.text = MoneyDateFormatter.formatWonLong(konaCouponStatusData.balance)
                        binding.tvFirstBalance.show()
                        if (data.discountInfo.firstOrNull()?.discountValueType == DiscountType.FIXED) {
                            // Reached only when firstOrNull returned an entry whose type is FIXED.
                            binding.tvFirstBalance.text = MoneyDateFormatter.formatWonAmount(data.discountInfo.first()!!.discountValue)
                        } else {
                            binding.tvFirstBalance.text = MoneyDateFormatter.formatWonAmount(data.facePrice)
                        }

                    } else {
                        binding.layoutBarCodeBalance.hide()
                        binding.tvFirstBalance.hide()
                        // Inside this branch barcodeShown is already true. The exchange call
                        // therefore runs only when the "intent_couponbox_barcode_use" extra was
                        // set and no use has happened in this screen yet. On success the coupon
                        // is marked USED locally, and setUseButton()
                        // hides the button because barcodeShown stays true.
                        if (!couponUsed && (!barcodeShown || isBarCodeUse())) {
                            presenter.useExchangeCoupon(couponData) {
                                couponUsed = true
                                barcodeShown = true
                                couponData.couponStatus = CouponLifeStatus.USED
                                updateStateImage(couponData.couponStatus)
                                setUseButton()
                            }
                        }
                    }
                }
            } catch (e: WriterException) {
                // On an encoding failure the error is only logged, and the barcode and PIN layouts
                // keep their previous visibility.
                KonaLog.e(e, "")
            }
        }
    }

    // =========================
    // Dialog
    // =========================
    private fun showBarcodeUseDialog() {
        // On confirm the exchange runs. Its success callback sets both flags so the button hides,
        // then draws the barcode; because couponUsed is now true, showBarcode does not fire a
        // second exchange. Unlike the other use dialogs, this callback leaves couponStatus
        // unchanged.
        val dialog = CouponBarcodeUseDialog.newInstance(couponData,
            object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onPositive() {
                    presenter.useExchangeCoupon(couponData) {
                        couponUsed = true
                        barcodeShown = true
                        setUseButton()
                        showBarcode()
                    }
                }
                override fun onNegative() {}
                override fun onCancel() {}
            })
        dialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Recharge uses useChargingCoupon. On success the coupon is marked USED locally, which updates
     * the stamp and hides the button.
     */
    private fun showRechargeUseDialog() {
        val dialog = CouponRechargeUseDialog.newInstance(couponData,
            object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onPositive() {
                    presenter.useChargingCoupon(couponData) {
                        couponUsed = true
                        couponData.couponStatus = CouponLifeStatus.USED
                        updateStateImage(couponData.couponStatus)
                        setUseButton()
                    }
                }
                override fun onNegative() {}
                override fun onCancel() {}
            })
        dialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Show-and-save goes through the same useExchangeCoupon call as the barcode flow, but marks
     * the coupon USED instead of drawing a barcode.
     */
    private fun showShowAndSaveUseDialog() {
        val dialog = CouponShowAndSaveUseDialog.newInstance(couponData,
            object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onPositive() {
                    presenter.useExchangeCoupon(couponData) {
                        couponUsed = true
                        couponData.couponStatus = CouponLifeStatus.USED
                        updateStateImage(couponData.couponStatus)
                        setUseButton()
                    }
                }
                override fun onNegative() {}
                override fun onCancel() {}
            })
        dialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Mirrors the use button's actions per type but skips setUseButton's status and barcodeShown
     * checks. It is called only for the auto-use popup.
     */
    private fun openUseDialog() {
        when (useType) {
            TYPE.SHOW_AND_SAVE -> showShowAndSaveUseDialog()
            TYPE.CHARGEABLE -> showRechargeUseDialog()
            TYPE.INTERNAL -> startTimerCheck()
            TYPE.EXTERNAL -> showBarcodeUseDialog()
        }
    }

    /**
     * timeToLive is the value handed back by the reservation. Negative releases the reservation
     * and ignores the result. Positive opens the wallet tab only when mobilePay is "Y" and does
     * not close this screen.
     */
    private fun showCompoundUseDialog(timeToLive: Long) {
        CouponCompoundUseDialog.newInstance(
            couponData,
            couponDetailData,
            timeToLive,
            object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onNegative() {
                    presenter.cancelReservedCoupon { }
                }

                override fun onPositive() {
                    if (couponDetailData.mobilePay == "Y") {
                        ActivityUtil.openMainTab(
                            this@CouponDetailActivity,
                            MainTabReqData().also {
                                it.tabType = TabType.MY_WALLET
                                it.homeBackPress = false
                            }
                        )
                    }
                }

                override fun onCancel() {}
            }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * When the pending reservation matches this coupon by both id and number, alert 86 is shown;
     * otherwise alert 85. Confirming either one reserves this coupon.
     */
    private fun showRemainTimeAlert(data: RemainTimeCouponData) {
        when {
            couponData.couponId == data.couponId && couponData.couponNumber == data.couponNo -> {
                showAlert(
                    getString(R.string.alert2_86_title),
                    getString(R.string.alert2_86_message),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            reserveCoupon2()
                        }

                        override fun onNegative() {}
                    })
            }
            else -> {
                showAlert(
                    getString(R.string.alert2_85_title),
                    getString(R.string.alert2_85_message),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            reserveCoupon2()
                        }

                        override fun onNegative() {

                        }
                    })
            }
        }
    }

    /**
     * Contract callback that only informs the user with an alert; no state changes here.
     */
    override fun cancelTimer() {
        showAlert(
            getString(R.string.alert1_224_title),
            getString(R.string.alert1_224_message))
    }

    // =========================
    // Listener
    // =========================
    private fun initListener() {
        // Routed through onBackPressed so the toolbar back button reports the same result as the
        // system back.
        getBaseBinding().baseBackBtn.setOnSafeClickListener {
            onBackPressed()
        }
        // A non-giftable coupon shows alert 278. An EXTERNAL realtime-link coupon whose balance no
        // longer equals its starting amount shows alert 353. Every other case opens the gift-send
        // screen.
        binding.btnCouponGift.setOnClickListener {
            if (couponData.isGiftable) {
                if (useType == TYPE.EXTERNAL
                    && couponData.couponTokenType == CouponTokenType.REALTIME_LINK
                    && !isFullBalanceUse()) {
                    showAlert(
                        getString(R.string.alert1_353_title),
                        getString(R.string.alert1_353_message))
                } else {
                    ActivityUtil.openGiftCouponSend(this, couponData)
                }
            } else {
                showAlert(
                    getString(R.string.alert1_278_title),
                    getString(R.string.alert1_278_message))
            }
        }

        binding.layoutUseInfoTitle.setOnClickListener {
            useInfoExpanded = !useInfoExpanded
            if (useInfoExpanded) {
                binding.ivUseInfoArrow.setBackgroundResource(R.drawable.ic_arr_t_12)
                binding.layoutUseInfoDetail.show()
            } else {
                binding.ivUseInfoArrow.setBackgroundResource(R.drawable.ic_arr_b_12)
                binding.layoutUseInfoDetail.hide()
            }
        }
        binding.layoutNotificationInfoTitle.setOnClickListener {
            notificationInfoExpanded = !notificationInfoExpanded
            if (notificationInfoExpanded) {
                binding.ivNotificationInfoArrow.setBackgroundResource(R.drawable.ic_arr_t_12)
                binding.layoutNotificationInfoDetail.show()
            } else {
                binding.ivNotificationInfoArrow.setBackgroundResource(R.drawable.ic_arr_b_12)
                binding.layoutNotificationInfoDetail.hide()
            }
        }
        binding.layoutRefundGuideInfoTitle.setOnClickListener {
            refundGuideExpanded = !refundGuideExpanded
            if (refundGuideExpanded) {
                binding.ivRefundGuideInfoArrow.setBackgroundResource(R.drawable.ic_arr_t_12)
                binding.layoutRefundGuideInfoDetail.show()
            } else {
                binding.ivRefundGuideInfoArrow.setBackgroundResource(R.drawable.ic_arr_b_12)
                binding.layoutRefundGuideInfoDetail.hide()
            }
        }

        // Refund, extension and delete share one pattern: a confirm alert, then a presenter call
        // with a result callback object that holds this activity.
        binding.btnRefund.setOnSafeClickListener {
            showAlert(
                getString(R.string.alert2_89_title),
                getString(R.string.alert2_89_message),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        presenter.refundCoupon(couponData, RefundResultCallback(this@CouponDetailActivity))
                    }

                    override fun onNegative() {}
                })
        }

        binding.btnExtension.setOnSafeClickListener {
            //연장 전 사전질문
            showAlert(
                getString(R.string.alert2_90_title),
                getString(R.string.alert2_90_message),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        presenter.extendCouponLife(couponData, ExtendResultCallback(this@CouponDetailActivity))
                    }

                    override fun onNegative() {}
                })
        }

        binding.btnDelete.setOnSafeClickListener {
            showAlert(
                getString(R.string.alert2_79_title),
                getString(R.string.alert2_79_message),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        presenter.removeCoupon(couponData, RemoveResultCallback(this@CouponDetailActivity))
                    }

                    override fun onNegative() {}
                })
        }
    }

    // =========================
    // Override from CouponDetailContract.View
    // =========================
    override fun startTimer(redeemTime: Long) {
        // Reached from the contract and from reserveCoupon2. The value becomes the compound
        // dialog's timeToLive.
        showCompoundUseDialog(redeemTime)
    }

    override fun setCouponDetailData(data: CouponShopDetailCoupon) {
        // Must be assigned before bindUseMethod and bindUseInfo, which read this field.
        couponDetailData = data

        // The online/offline view receives whether mobilePay equals "Y".
        binding.customCouponOnOffLineView.bindMyDetail(couponData, data.mobilePay == "Y")
        showBarcode()

        // The same terms string also feeds block 2 of bindUseInfo; an empty result hides this row.
        val terms = getDiscountTerms(data)
        if (!TextUtils.isEmpty(terms)) {
            binding.layoutTermsOfUse.show()
            binding.tvTermsOfUse.text = terms
        } else {
            binding.layoutTermsOfUse.hide()
        }

        bindUseMethod()
        bindUseInfo()

        // Runs last so the opened use flow sees fully rendered data and an assigned
        // couponDetailData.
        if (isAutoUsePopup()) {
            openUseDialog()
        }
    }

    override fun setCouponStatus(data: KonaCouponStatusData) {
        // Stored before the detail request, so showBarcode can read the balance once the detail
        // arrives.
        konaCouponStatusData = data
        presenter.getCouponDetailData(couponData.serviceId)
    }

    override fun setUserPointPolicyInfo(data: UserPointPolicyData) {
        // Stored before the detail request, so bindUseMethod can read maxAvailableRedeemTime.
        userPointPolicyData = data
        presenter.getCouponDetailData(couponData.serviceId)
    }

    private fun reserveCoupon2() {
        // Reserves the coupon and passes the returned value to startTimer, which opens the
        // compound use dialog.
        presenter.reserveCoupon(couponData) { s -> startTimer(s) }
    }

    /**
     * If the remaining redeem time is not 0, the user confirms first: alert 247 with cancel and
     * confirm labels for multi-use coupons, alert 83 otherwise. If it is 0, the pending
     * reservation time is checked: 0 reserves at once, any other value shows showRemainTimeAlert.
     */
    private fun startTimerCheck() {
        presenter.getRemainRedeemTime { couponRemainTime ->
            if (couponRemainTime != 0L) {
                // 이용가능시간 있음
                if (couponData.isMultiDcntCoupon) {//다회권
                    showAlert(
                        getString(R.string.alert2_247_title),
                        getString(R.string.alert2_247_message),
                        getString(R.string.cancel),
                        getString(R.string.text_confirm),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                reserveCoupon2()
                            }

                            override fun onNegative() {}
                        }
                    )
                } else {
                    showAlert(
                        getString(R.string.alert2_83_title),
                        getString(R.string.alert2_83_message),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                reserveCoupon2()
                            }

                            override fun onNegative() {}
                        }
                    )
                }
            } else {
                // 예약 잔여시간 확인
                presenter.getRemainReservationTime { data: RemainTimeCouponData ->
                    if (data.remainTime == 0L) {
                        reserveCoupon2()
                    } else {
                        showRemainTimeAlert(data)
                    }
                }
            }
        }
    }

    /**
     * Compares the starting amount with the current balance as doubles. Example: face price
     * 10000.0 and balance 10000 gives true; after a partial use leaves 7000 it gives false. It
     * reads konaCouponStatusData, which only the realtime-link path assigns; the gift check calls
     * it only for EXTERNAL realtime-link coupons.
     */
    private fun isFullBalanceUse() : Boolean {
        if(couponData.discountInfo != null && couponData.discountInfo.size>0) {
            if(couponData.discountInfo[0].discountValueType == DiscountType.FIXED) {
                return couponData.discountInfo[0].discountValue == konaCouponStatusData.balance.toDouble()
            } else {
                return couponData.facePrice == konaCouponStatusData.balance.toDouble()
            }
        } else {
            return couponData.facePrice == konaCouponStatusData.balance.toDouble()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a child screen started with request code 1031 returns RESULT_OK, that result is
        // passed on to this screen's caller and this screen closes.
        if (requestCode == 1031 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
