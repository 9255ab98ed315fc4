/*
 * Shows one purchased coupon from the coupon shop purchase history, using the CouponShopItemData
 * passed in the intent. bindData fills prices, dates and payment rows. updateButtonsForStatus then
 * picks which layouts and which cancel button state to show from the order status and coupon type.
 * bindData also asks the presenter for service detail, and that detail returns through
 * updateCouponStatus. The cancel button opens a confirm dialog that calls
 * presenter.cancelPurchaseCoupon. After cancelSuccess, back navigation finishes with RESULT_OK
 * instead of the default back behaviour.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.CouponShopPurchaseDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyStrikeThrough
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setTextWithArgs
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopPurchaseDetailContract
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CouponOrderStatus
import com.dorletec.konaprepaysdk.enums.CouponProductType
import com.dorletec.konaprepaysdk.enums.CouponTokenType
import com.dorletec.konaprepaysdk.enums.DiscountType
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData

/**
 * 쿠폰샵 > 구매내역 > 상세 - 일반,무료 쿠폰
 */
class CouponShopPurchaseDetailActivity :
    BaseActivity<CouponShopPurchaseDetailBinding>(),
    CouponShopPurchaseDetailContract.View {

    /**
     * Set to true only in cancelSuccess; onBackPressed reads it to decide whether to return
     * RESULT_OK.
     */
    private var cancelled: Boolean = false
    private val presenter: CouponShopPurchaseDetailContract.Presenter by lazy {
        CouponShopPurchaseDetailPresenter(this)
    }
    /**
     * Read from the intent on first access, which happens in bindData during onCreate; the !!
     * throws if the extra is missing or is not a CouponShopItemData.
     */
    private val couponShopItemData by lazy {
        intent.getSerializableExtraCompat(
            "INTENT_PARAM_COUPON_SHOP_ITEM_DATA",
            CouponShopItemData::class.java
        )!!
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun createBinding() = CouponShopPurchaseDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // bindData runs before initListener, so the cancel button already has its text and enabled
        // state when its click listener is attached.
        bindData()
        initListener()
    }

    override fun onDestroy() {
        // Lets the presenter dispose its pending requests before the Activity is destroyed.
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * View Binding
     */
    private fun bindData() {
        setTitle(getString(R.string.coupon_purchase_detail_title))

        couponShopItemData.apply {
            // 상품 이미지
            GlideUtil.displayImage(applicationContext, serviceThumbnailImgUrl, binding.roundedImageView)

            // 구매번호
            binding.purchaseNumberTextView.text = String.format(getString(R.string.coupon_purchase_number), purchaseId ?: "")

            // 구매일자
            binding.purchaseDateTextView.text = KonaDateUtil.formatSlashDate(creationTime)

            // 취소일자
            binding.purchaseCancelDateTextView.text = KonaDateUtil.formatSlashDate(reversalDateTime)

            // 서비스 그룹명
            if (!MoneyDateFormatter.isNullOrEmpty(serviceGroupName)) {
                binding.tvBrandName.visibility = View.VISIBLE
                binding.tvBrandName.text = serviceGroupName
            } else {
                binding.tvBrandName.visibility = View.GONE
            }

            // 제휴처 브랜드명
            binding.nameTextView.text = serviceName

            // 금액
            binding.discountAmtTextView.text = MoneyDateFormatter.formatWonAmount(discountValue)
            // The original amount is struck through and shown next to facePrice, the price
            // actually charged per coupon.
            binding.discountAmtTextView.applyStrikeThrough() // 취소선 적용
            binding.facePriceTextView.text = MoneyDateFormatter.formatWonAmount(facePrice)

            // 구매 수량
            binding.countTextView.setTextWithArgs(R.string.coupon_purchase_detail_count, count)

            // 총 결제 금액
            binding.totalAmountTextView.text = MoneyDateFormatter.formatWonAmount(trAmt)

            // 주문 상태에 따른 버튼 설정
            updateButtonsForStatus(orderStatus)

            /**
             * 이용 안내
             */
            // 이용 가능 기간
            binding.validEndDateTextView.setTextWithArgs(R.string.coupon_purchase_detail_date, KonaDateUtil.formatSlashDate(validEndDate))

            // 구매취소 가능 기간 - 모두 구매취소 불가능인 경우가 있음
            if (cancelableDueDate > 0) {
                binding.cacelableDueDateTextView.setTextWithArgs(R.string.coupon_purchase_detail_date, KonaDateUtil.formatSlashDate(cancelableDueDate))
            } else {
                binding.cacelableDueDateLayout.visibility = View.GONE
            }

            /**
             * 결제내역
             */
            // 결제 금액
            binding.totalItemPriceTextView.text = MoneyDateFormatter.formatWonAmount(getPaymentAmount())

            // 할인 금액
            binding.paymentInfoDiscountAmtTextView.text = MoneyDateFormatter.formatWonAmount(getDiscountAmount())

            // 총 결제 금액
            binding.paymentInfoTotalAmtTextView.text = MoneyDateFormatter.formatWonAmount(trAmt)


            // 목록 결제 금액
            binding.cancelTotalItemPriceTextView.text = MoneyDateFormatter.formatWonAmount(getPaymentAmount())

            // 목록 할인 금액
            binding.cancelInfoDiscountAmtTextView.text = MoneyDateFormatter.formatWonAmount(getDiscountAmount())

            // 목록 최종결제 금액
            if (orderStatus == CouponOrderStatus.CANCELED) {
                // In the cancelled list the final amount uses the deduction format, while every
                // other status shows trAmt as a plain won amount.
                binding.cancelInfoTotalAmtTextView.text = MoneyDateFormatter.formatDeductionWon(trAmt)
            } else {
                binding.cancelInfoTotalAmtTextView.text = MoneyDateFormatter.formatWonAmount(trAmt)
            }

            // For rate discounts the struck-through amount is hidden after being filled. This
            // matches getDiscountAmount returning 0 for RATE.
            if (discountValueType == DiscountType.RATE) {
                binding.discountAmtTextView.visibility = View.GONE
            }

            // status label
            updateStatusLabel(orderStatus)

            // 기타 내용 요청
            presenter.getContentData(serviceId)
        }
    }

    private fun updateStatusLabel(orderStatus: CouponOrderStatus) {
        // This when expression has no else branch, so it must cover every CouponOrderStatus value.
        binding.couponStateTv.text = when (orderStatus) {
            CouponOrderStatus.ACTIVE -> getString(R.string.coupon_purchase_state_not_used)
            CouponOrderStatus.PARTIAL -> getString(R.string.coupon_purchase_state_partial_use)
            CouponOrderStatus.USED -> getString(R.string.coupon_purchase_state_completed)
            CouponOrderStatus.CANCELED -> getString(R.string.coupon_purchase_state_cancel_purchase)
        }
    }

    /**
     * Works in two passes. The first block only affects the three listed coupon types: it either
     * sets the cancel button for EXTERNAL_PAY with REALTIME_LINK, or hides all cancel-related
     * layouts. The second when then runs for every coupon, whatever its type.
     */
    private fun updateButtonsForStatus(orderStatus: CouponOrderStatus) {

        // kodCouponType(쿠폰 분류코드)가 EXTERNAL_PAY(유료쿠폰)이고 couponTokenType(쿠폰 토큰 타입)가 REALTIME_LINK(단말 결제 링크)일 경우 버튼 나옴
        // 그 외 INTERNAL_FREE, EXTERNAL_FREE, EXTERNAL_PAY 쿠폰은 버튼 숨김
        if (couponShopItemData.kodCouponType == CouponProductType.INTERNAL_FREE ||
            couponShopItemData.kodCouponType == CouponProductType.EXTERNAL_FREE ||
            couponShopItemData.kodCouponType == CouponProductType.EXTERNAL_PAY
        ) {
            // Only paid coupons that use a realtime link keep the cancel button visible in this
            // first pass.
            if (couponShopItemData.kodCouponType == CouponProductType.EXTERNAL_PAY && couponShopItemData.couponTokenType == CouponTokenType.REALTIME_LINK) {
                when (orderStatus) {
                    CouponOrderStatus.ACTIVE -> {
                        showCancelableLayout()
                        // cancelableDueDate is compared with System.currentTimeMillis(), so it is
                        // epoch milliseconds. For example, a due date of 1000 with a current time
                        // of 2000 shows the "not cancellable" text and disables the button.
                        if (couponShopItemData.cancelableDueDate < System.currentTimeMillis()) {
                            binding.cancelButton.text = getString(R.string.coupon_purchase_detail_not_cancel)
                            binding.cancelButton.isEnabled = false
                        } else {
                            binding.cancelButton.text = getString(R.string.coupon_purchase_detail_cancel)
                            binding.cancelButton.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.btn_color))
                        }
                    }
                    CouponOrderStatus.PARTIAL -> {
                        showCancelableLayout()
                        binding.cancelButton.text = getString(R.string.coupon_purchase_detail_not_cancel)
                        binding.cancelButton.isEnabled = false
                        binding.cacelableDueDateLayout.visibility = View.GONE
                    }
                    CouponOrderStatus.USED -> {
                        showCancelableLayout()
                        binding.cancelButton.text = getString(R.string.coupon_purchase_detail_not_cancel)
                        binding.cancelButton.isEnabled = false
                        binding.cacelableDueDateLayout.visibility = View.GONE
                    }
                    // A cancelled order swaps the payment section for the cancel info section,
                    // including the cancel date.
                    CouponOrderStatus.CANCELED -> {
                        showCanceledLayout()
                    }
                    else -> {
                        binding.cancelButton.text = getString(R.string.coupon_purchase_detail_cancel)
                        binding.cancelButton.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.btn_color))
                    }
                }
            } else {
                // For free coupons, and for paid ones without REALTIME_LINK, the button and every
                // cancel notice and guide are hidden.
                binding.cancelButton.visibility = View.GONE
                binding.cancelButtonLayout.visibility = View.GONE
                binding.cacelableDueDateLayout.visibility = View.GONE
                binding.cancelGuideLayout.visibility = View.GONE
                binding.cancelNoticeLayout.visibility = View.GONE
            }
        }

        // Runs after the first block for all coupons and sets layouts, button text and enabled
        // state again. It never changes cancelButton visibility, so a button hidden at the line
        // above stays hidden even when this pass relabels it.
        when (orderStatus) {
            CouponOrderStatus.ACTIVE -> {
                showCancelableLayout()
                if (couponShopItemData.cancelableDueDate < System.currentTimeMillis()) {
                    binding.cancelButton.text = getString(R.string.coupon_purchase_detail_not_cancel)
                    binding.cancelButton.isEnabled = false
                } else {
                    binding.cancelButton.text = getString(R.string.coupon_purchase_detail_cancel)
                    binding.cancelButton.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.btn_color))
                }
            }
            CouponOrderStatus.PARTIAL -> {
                showCancelableLayout()
                binding.cancelButton.text = getString(R.string.coupon_purchase_detail_not_cancel)
                binding.cancelButton.isEnabled = false
                binding.cacelableDueDateLayout.visibility = View.GONE
            }
            CouponOrderStatus.USED -> {
                showCancelableLayout()
                binding.cancelButton.text = getString(R.string.coupon_purchase_detail_not_cancel)
                binding.cancelButton.isEnabled = false
                binding.cacelableDueDateLayout.visibility = View.GONE
            }
            CouponOrderStatus.CANCELED -> {
                showCanceledLayout()
            }
        }
    }

    /**
     * Shows the normal purchase and payment sections and hides the cancelled-state sections; it
     * does not touch the due date row.
     */
    private fun showCancelableLayout() {
        binding.purchasePossibleLayout.visibility = View.VISIBLE
        binding.paymentInfoLayout.visibility = View.VISIBLE
        binding.purchaseImpossibleLayout.visibility = View.GONE
        binding.cancelInfoLayout.visibility = View.GONE
    }

    /**
     * Also hides the cancel due date row, since a cancelled order has no remaining cancel window.
     */
    private fun showCanceledLayout() {
        binding.purchasePossibleLayout.visibility = View.GONE
        binding.cacelableDueDateLayout.visibility = View.GONE
        binding.paymentInfoLayout.visibility = View.GONE
        binding.purchaseImpossibleLayout.visibility = View.VISIBLE
        binding.cancelInfoLayout.visibility = View.VISIBLE
        binding.purchaseCancelDateLayout.visibility = View.VISIBLE
    }

    /**
     * Computes the total discount as (discountValue - facePrice) × count. For example, 10000 and
     * 9000 with a count of 2 give 2000.0. For RATE discounts it returns 0.0.
     */
    private fun getDiscountAmount(): Double {
        return couponShopItemData.let {
            // RATE(할인율) - 할인 금액을 0 처리함
            if (it.discountValueType == DiscountType.RATE) {
                0.0
            } else {
                // AMOUNT(금액형)
                val faceAmount = it.discountValue
                val salesAmount = it.facePrice
                (faceAmount - salesAmount) * it.count.toDouble()
            }
        }
    }

    /**
     * Computes the gross amount before discount as discountValue × count; for example, 10000 × 2 =
     * 20000.0. For RATE discounts it uses trAmt, so the discount row shows 0 and the total equals
     * this amount.
     */
    private fun getPaymentAmount(): Double {
        return couponShopItemData.let {
            // RATE(할인율) - 결제 금액을 trAmt로 표시함
            if (it.discountValueType == DiscountType.RATE) {
                it.trAmt
            } else {
                // AMOUNT(금액형)
                it.discountValue * it.count.toDouble()
            }
        }
    }

    private fun showCancelConfirm() {
        // Only the positive answer sends the cancel request; the negative answer just closes the
        // dialog.
        showAlert(getString(R.string.alert2_75_title), getString(R.string.alert2_75_message), object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                presenter.cancelPurchaseCoupon(couponShopItemData)
            }

            override fun onNegative() {

            }
        })
    }

    /**
     * 쿠폰샵 구매 취소 성공
     */
    override fun cancelSuccess() {
        // The flag is set before the alert is shown, so any back navigation from now on returns
        // RESULT_OK.
        cancelled = true
        showAlert(getString(R.string.alert2_76_title), getString(R.string.alert2_76_message)) {
            // This goes through the overridden onBackPressed, which now calls finishWithResult
            // because cancelled is true.
            onBackPressed()
        }
    }

    /**
     * 쿠폰샵 서비스 상세조회 성공
     *
     * @param couponDetailRoot CouponShopDetailDataRoot.CouponShopDetailRoot 서비스 상세 Data
     *
     */
    override fun updateCouponStatus(couponDetailRoot: CouponShopDetailDataRoot.CouponShopDetailRoot) {
        // If coupon is null, nothing is bound and the view keeps its layout defaults. mobilePay is
        // turned into a boolean by comparing it with "Y".
        couponDetailRoot.coupon?.let { detail ->

            // 서비스 이용 안내
            binding.customCouponOnOffLineView.bindHistoryDetail(
                couponShopItemData,
                detail.isShowAndSave,
                detail.isChargeable,
                detail.mobilePay == "Y"
            )
        }
    }

    /**
     * Listener Event - Button Clicks
     */
    private fun initListener() {
        // 뒤로 가기
        baseBinding.baseBackBtn.setOnClickListener {
            // Routed through onBackPressed so the cancelled check also applies to the toolbar back
            // button.
            onBackPressed()
        }

        // 버튼 동작(구매취소)
        binding.cancelButton.setOnClickListener {
            showCancelConfirm()
        }
    }

    /**
     * 결과와 함께 화면 종료
     */
    private fun finishWithResult() {
        // The result carries no data intent; the caller gets only RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        // Before a successful cancel, back behaves as normal and sets no result.
        if (cancelled) {
            finishWithResult()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Holds the class's simple name.
         */
        val TAG: String = CouponShopPurchaseDetailActivity::class.java.simpleName
    }
}
