/*
 * Shows a bottom sheet for a recharge coupon with its name, fixed discount amount and a notice,
 * and reports which button was tapped to a callback. newInstance stores the coupon and the
 * callback in companion fields that every instance shares, then builds the dialog. onViewCreated
 * reads those fields, so newInstance has to run before the sheet is shown. Both buttons close the
 * sheet first and then call onNegative or onPositive.
 */
package com.dorletec.konamoney.screen.coupon.my.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import app.binding.DialogCouponRechargeUseBinding

// 충전 사용 쿠폰
class CouponRechargeUseDialog :
    CustomBottomSheetDialog(DialogCouponRechargeUseBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    /**
     * Narrows the superclass binding with a cast, which holds because the constructor passes in
     * this layout's inflated binding.
     */
    override val binding: DialogCouponRechargeUseBinding get() = super.binding as DialogCouponRechargeUseBinding


    companion object {
        lateinit var callback: OnDialogCallback
        lateinit var couponData : CouponBoxItemData

        /**
         * The isInitialized checks let callers test the lateinit fields without risking an
         * UninitializedPropertyAccessException.
         */
        private fun isDataSet() = ::couponData.isInitialized && ::callback.isInitialized

        fun newInstance(
            data: CouponBoxItemData,
            onDialogCallback: OnDialogCallback
        ) = let {
            // Each call replaces the shared fields, so any open instance reads the coupon and
            // callback from the most recent call.
            couponData = data
            callback = onDialogCallback
            // let returns its last expression, so newInstance yields the new dialog.
            CouponRechargeUseDialog()
        }
    }
    // --------------------------------------------------------------------------------
    // 클릭
    fun onNegativeClick(v: View) {
        // The sheet is dismissed before the callback runs, so the callback sees it already
        // closing.
        dismiss()
        callback.onNegative()
    }

    fun onPositiveClick(v: View) {
        dismiss()
        callback.onPositive()
    }

    // --------------------------------------------------------------------------------
    private fun bindCouponData() {
        // Inside apply, serviceName and discountInfo come from couponData, while binding and
        // getString still come from the dialog.
        couponData.apply {
            binding.couponNameText.text = serviceName // 쿠폰 이름

            // 쿠폰 가격
            val amount = discountInfo.firstOrNull()?.discountValue?.toInt() ?: 0
            // Only the first discountInfo entry is used, converted with toInt; an empty list or a
            // null discountValue shows 0.
            binding.tvCouponPrice.text = getString(R.string.dialog_coupon_detail_recharge_fixed,MoneyDateFormatter.formatIntNumber(amount))
            // 안내 메시지
            binding.messageText.text = getString(R.string.dialog_coupon_detail_recharge_message, EnvAccess.getServiceUrl())
        }
    }

    // --------------------------------------------------------------------------------
    private fun setupViewStyles() {
        // 쿠폰 가격
        binding.tvCouponPrice.applyMainTextColor()
        setBackgroundAlphaDefault(binding.tvPositive)
    }

    // --------------------------------------------------------------------------------
    // 클릭
    private fun bindClickListeners() {
        // Listeners are set in code rather than in the layout, and each forwards the clicked view
        // to its handler.
        binding.negativeText.setOnClickListener { onNegativeClick(it) }
        binding.tvPositive.setOnClickListener { onPositiveClick(it) }
    }

    // --------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding runs after super so the views are attached; without data from newInstance the
        // sheet is closed.
        super.onViewCreated(view, savedInstanceState)
        if (!isDataSet()) {
            dismiss()
            return
        }
        // 쿠폰 정보 묶기
        bindCouponData()
        // 쿠폰 스타일 묶기
        setupViewStyles()
        // 쿠폰 클릭 묶기
        bindClickListeners()
    }
}
