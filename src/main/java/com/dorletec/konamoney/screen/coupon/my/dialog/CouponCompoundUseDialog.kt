/*
 * Shows a bottom sheet for one coupon with its name, first discount, usage message, order terms
 * and a countdown. The negative and positive buttons close the sheet and report to a callback, and
 * the time-extension row re-reserves the coupon to restart the countdown. newInstance stores the
 * inputs in companion fields before the dialog is built, and onViewCreated reads them to fill the
 * views and start the timer. Companion fields are shared by every instance, so a later newInstance
 * call replaces the data for any sheet still open. The timer and Rx subscriptions are per instance
 * and are stopped together in onDismiss.
 */
package com.dorletec.konamoney.screen.coupon.my.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogCouponCompoundUseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.CouponShopDetailCoupon
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setMessageText
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.listener.CountDownListener
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.DiscountType
import com.dorletec.konaprepaysdk.enums.OnlineSupportStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import io.reactivex.disposables.CompositeDisposable

class CouponCompoundUseDialog :
    CustomBottomSheetDialog(
        DialogCouponCompoundUseBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
    ) {

    /**
     * The cast holds because the constructor always passes a DialogCouponCompoundUseBinding to the
     * superclass.
     */
    override val binding: DialogCouponCompoundUseBinding get() = super.binding as DialogCouponCompoundUseBinding

    /**
     * Collects the subscription from reserveCouponAfterCancel so that onDismiss can cut off late
     * results before they reach the views.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Only one timer is kept, and refreshCount cancels it before replacing it, so two timers never
     * write to tvTime at once.
     */
    private var countDownTimer: CouponCompoundUseCountDownTimer? = null

    /**
     * 뷰에 데이터 세팅
     *
     * 쿠폰의 온/오프라인 가능 여부에 따라 문구 변경
     * @see [OnlineSupportStatus]
     */
    private fun setViewsData() {
        // 쿠폰명
        binding.tvCouponName.text = couponData.serviceName
        // 할인정보 ex) 2500원 할인
        binding.tvCouponPrice.gone()

        // Only the first discount entry is read. An empty list, a value of 0 or less, or any type
        // other than FIXED or RATE leaves tvCouponPrice hidden from the line above. For example,
        // 2500 with FIXED selects the fixed-amount string.
        couponData.discountInfo.firstOrNull()?.run {
            when {
                discountValue > 0 && discountValueType == DiscountType.FIXED -> {
                    binding.tvCouponPrice.visible()
                    binding.tvCouponPrice.text = getString(
                        R.string.dialog_coupon_compound_use_type_fixed, MoneyDateFormatter.formatAmountRoundUp(discountValue)
                    )
                }
                discountValue > 0 && discountValueType == DiscountType.RATE -> {
                    binding.tvCouponPrice.visible()
                    binding.tvCouponPrice.text = getString(
                        R.string.dialog_coupon_compound_use_type_rate, MoneyDateFormatter.formatAmountRoundUp(discountValue)
                    )
                }
            }
        }
        // 쿠폰 사용 문구
        if (couponDetailData.mobilePayYn == YnStatus.Y) {
            // When mobilePayYn is Y, this message and button label are used whatever onlineSupport
            // says.
            binding.tvMessage.setMessageText(getString(R.string.dialog_coupon_compound_use_message_coffeebean_op2))
            binding.tvPositive.text = getString(R.string.dialog_coupon_compound_use_message_coffeebean_btn_positive)
        } else {
            binding.tvPositive.text = getString(R.string.dialog_coupon_compound_use_message_btn_positive)
            // Any status other than the two online ones falls through to the offline message.
            when (couponData.onlineSupport) {
                OnlineSupportStatus.ONLINE_ONLY_BCISP -> {
                    binding.tvMessage.setMessageText(getString(R.string.dialog_coupon_compound_use_message_online))
                }
                OnlineSupportStatus.ONLINE_POSSIBLE -> {
                    binding.tvMessage.setMessageText(getString(R.string.dialog_coupon_compound_use_message_onoffline))
                }
                else -> {
                    binding.tvMessage.setMessageText(getString(R.string.dialog_coupon_compound_use_message_offline))
                }
            }
        }

        // 쿠폰 참고사항
        val termsText: CharSequence = buildTermsText(couponDetailData)
        // An empty string from buildTermsText, meaning no positive limits or no discount object,
        // hides the whole notice block.
        if(termsText.isNotEmpty()) {
            binding.layoutNotice.visible()
            binding.tvNotice.text = termsText
        } else {
            binding.layoutNotice.gone()
        }
        // 카운트 타이머
        timeToLive.takeIf { it > 0 }?.let { refreshCount(it) }
    }

    /**
     * 뷰 셋팅
     */
    private fun initViews() {
        // Runs after setViewsData in onViewCreated and only styles the views; it sets no content.
        binding.tvCouponPrice.applyMainTextColor()
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    /**
     * 클릭리스너 셋팅
     */
    private fun setClickListeners() {
        // 좌측버튼
        binding.tvNegative.setOnClickListener {
            dismiss()
            callback.onNegative()
        }

        // 우측버튼
        binding.tvPositive.setOnClickListener {
            dismiss()
            callback.onPositive()
        }

        // 추가 시간 선택하기
        binding.layoutTimeExtension.setOnClickListener {
            // If this succeeds, the countdown restarts with the server's new remaining time
            // instead of the value passed to newInstance.
            reserveCouponAfterCancel()
        }
    }

    /**
     * 카운트 타이머
     * @param timeToLive 남은 시간 (1000 단위)
     */
    private fun refreshCount(timeToLive: Long) {
        // Without this, a restart from reserveCouponAfterCancel would leave the old timer ticking
        // and firing its own onFinish.
        countDownTimer?.cancel()

        // timeToLive is in milliseconds and ticks come every 1000 ms. The listener receives whole
        // seconds, so 90500 ms first shows formatDuration(90, true).
        countDownTimer = CouponCompoundUseCountDownTimer(timeToLive, 1000, object: CountDownListener{
            override fun onTick(time: Int) {
                binding.tvTime.text = MoneyDateFormatter.formatDuration(time.toLong(), true)
            }

            override fun onFinish() {
                repeatOnResumed {
                    dismissDialog()
                }
            }
        }).apply { start() }
    }

    /**
     * 쿠폰 참고사항 조회
     * 최소주문금액, 최대사용금액
     * @param couponDetailData
     * @return 쿠폰 참고사항 텍스트
     */
    fun buildTermsText(couponDetailData: CouponShopDetailCoupon): String {
        // 최소주문, 최대사용
        return couponDetailData.discount?.run {
            // The combined case must be tested first, or a coupon with both limits would only show
            // one. For example, minConditionAmt 10000 with onetimeDcntLimit 0 gives the
            // minimum-only string.
            when {
                this.minConditionAmt > 0 && this.onetimeDcntLimit > 0 -> {
                    getString(
                        R.string.dialog_coupon_compound_use_terms_min_max,
                        MoneyDateFormatter.formatWonInt(this.minConditionAmt),
                        MoneyDateFormatter.formatWonInt(this.onetimeDcntLimit)
                    )
                }
                this.minConditionAmt > 0 -> {
                    getString(
                        R.string.dialog_coupon_compound_use_terms_min,
                        MoneyDateFormatter.formatWonInt(this.minConditionAmt)
                    )
                }
                this.onetimeDcntLimit > 0 -> {
                    getString(
                        R.string.dialog_coupon_compound_use_terms_max,
                        MoneyDateFormatter.formatWonInt(this.onetimeDcntLimit)
                    )
                }
                else -> ""
            }
        } ?: ""
    }

    /** 예매 취소 및 재예매 */
    fun reserveCouponAfterCancel() {

        // The steps run strictly in order: cancel the redeem time, reserve the coupon again, then
        // read the remaining time. A failure at any step skips the rest; once the redeem time was
        // cancelled, it also closes the dialog, which stops the current countdown.
        var redeemTimeCancelled = false
        // Each step starts only after the previous one emits, because flatMap chains them.
        val disposable = RxPointEx.getInstance().cancelRedeemTime()
            .flatMap {
                // Set only after cancelRedeemTime has emitted, so the error handler can tell
                // whether the old redeem time is already gone.
                redeemTimeCancelled = true
                RxCouponEx.getInstance().reserveCoupon(couponData)
            }.flatMap {
                RxCouponEx.getInstance().requestRemainTime()
            }.subscribe({ couponInfo ->
                if(!activity.isFinishing) {
                    // remainTime goes straight into refreshCount, so it is read as milliseconds.
                    refreshCount(couponInfo.remainTime)
                }
            }, {
                // A failure in cancelRedeemTime itself leaves the dialog open with its current
                // countdown still running.
                if(redeemTimeCancelled && !activity.isFinishing) {
                    dismissDialog()
                }
            })

        // Registering here lets onDismiss stop the chain if the sheet closes mid-request.
        compositeDisposable.add(disposable)
    }

    /** dialog dismiss */
    fun dismissDialog() {
        dismiss()
    }

    /**
     * clear() disposes the current subscriptions but leaves the composite usable, so later
     * additions are not disposed at once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.cancel()
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit companion fields throw if read before assignment, so the sheet closes here
        // when newInstance did not set them. timeToLive is not checked; it defaults to 0, which
        // starts no timer.
        if (!isDataSet()) {
            dismiss()
            return
        }
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        // Content is set first, then styling, then listeners, so no click can run before the
        // coupon fields are shown.
        setViewsData()
        initViews()
        setClickListeners()
    }

    /**
     * millisUntilFinished is divided down to whole seconds, truncating, so 59999 ms reports 59.
     */
    inner class CouponCompoundUseCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val onCountDownTickListener: CountDownListener
        ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            val time = (millisUntilFinished / 1000).toInt()
            onCountDownTickListener.onTick(time)
        }

        override fun onFinish() {
            onCountDownTickListener.onFinish()
        }
    }

    companion object {
        /**
         * Written by newInstance and read by every instance, so these fields hold whatever the
         * most recent call stored.
         */
        lateinit var couponData: CouponBoxItemData
        lateinit var couponDetailData: CouponShopDetailCoupon
        lateinit var callback: OnDialogCallback
        /**
         * Only a value above 0 starts a countdown in setViewsData.
         */
        var timeToLive : Long = 0

        /**
         * Checks the three lateinit fields without reading them, so no exception is thrown.
         */
        private fun isDataSet() = ::couponData.isInitialized && ::couponDetailData.isInitialized && ::callback.isInitialized
        /**
         * newInstance
         * @param data [CouponBoxItemData]
         * @param detailData [CouponShopDetailCoupon]
         * @param timeToLive 남은 시간
         * @param onDialogCallback
         * @return [CouponCompoundUseDialog] dialog
         */
        fun newInstance(data: CouponBoxItemData,
                        detailData: CouponShopDetailCoupon,
                        timeToLive: Long,
                        onDialogCallback: OnDialogCallback): CouponCompoundUseDialog {
            // All fields are assigned before the instance is constructed, so isDataSet passes once
            // the view exists.
            couponData = data
            couponDetailData = detailData
            this.timeToLive = timeToLive
            callback = onDialogCallback
            return CouponCompoundUseDialog()
        }
    }
}
