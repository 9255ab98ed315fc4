/*
 * Shows a bottom sheet for a show-and-use coupon with the coupon's name and a fixed styled
 * message, and forwards the user's choice to a callback. newInstance puts the coupon and callback
 * in companion fields shared by all instances and then builds the dialog. onViewCreated checks
 * that both fields are set before binding anything. Each button dismisses the sheet and then calls
 * onNegative or onPositive.
 */
package com.dorletec.konamoney.screen.coupon.my.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setStyledText
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import app.binding.CouponShowAndSaveUseBinding

// 보여주고 사용 쿠폰
class CouponShowAndSaveUseDialog :
    CustomBottomSheetDialog(CouponShowAndSaveUseBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: CouponShowAndSaveUseBinding get() = super.binding as CouponShowAndSaveUseBinding


    companion object {
        lateinit var callback: OnDialogCallback
        lateinit var couponData : CouponBoxItemData

        /**
         * Tests both lateinit fields without reading them, so a missing value doesn't throw.
         */
        private fun isDataSet() = ::couponData.isInitialized && ::callback.isInitialized

        fun newInstance(
            data: CouponBoxItemData,
            onDialogCallback: OnDialogCallback
        ) = let {
            // Overwrites the shared fields, so the latest call's coupon and callback apply to any
            // open instance.
            couponData = data
            callback = onDialogCallback
            CouponShowAndSaveUseDialog()
        }
    }
    // --------------------------------------------------------------------------------
    // 클릭
    fun onNegativeClick(v: View) {
        // Dismisses before notifying, as the positive button does too.
        dismiss()
        callback.onNegative()
    }

    fun onPositiveClick(v: View) {
        dismiss()
        callback.onPositive()
    }

    // --------------------------------------------------------------------------------
    private fun bindContent() {
        binding.tvCouponName.text = couponData.serviceName
        // The message is a fixed string resource passed through setStyledText; only the name comes
        // from the coupon.
        binding.tvMessage.setStyledText(getString(R.string.dialog_coupon_show_and_save_use_message))
    }

    // --------------------------------------------------------------------------------
    private fun setupViewStyles() {
        setBackgroundAlphaDefault(binding.tvPositive)
    }

    // --------------------------------------------------------------------------------
    // 클릭
    private fun bindClickListeners() {
        binding.tvNegative.setOnClickListener { onNegativeClick(it) }
        binding.tvPositive.setOnClickListener { onPositiveClick(it) }
    }

    // --------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If this returns early, no listeners are attached, so the click handlers can never reach
        // an unset callback.
        if (!isDataSet()) {
            dismiss()
            return
        }
        // 쿠폰 정보 묶기
        bindContent()
        // 쿠폰 스타일 묶기
        setupViewStyles()
        // 쿠폰 클릭 묶기
        bindClickListeners()
    }
}
