/*
 * Shows a bottom sheet with a coupon's service name and a styled message, and forwards the two
 * button taps to a caller-supplied OnDialogCallback. Its inputs are stored in companion-object
 * statics that newInstance sets, so newInstance must run before the dialog is shown. A later
 * newInstance call replaces the data seen by any instance.
 */
package com.dorletec.konamoney.screen.coupon.my.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSpannableText
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import app.binding.DialogCouponBarcodeUseBinding

class CouponBarcodeUseDialog: CustomBottomSheetDialog(DialogCouponBarcodeUseBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))){
    /**
     * The cast holds because the constructor always inflates DialogCouponBarcodeUseBinding.
     */
    override val binding: DialogCouponBarcodeUseBinding get() = super.binding as DialogCouponBarcodeUseBinding
    companion object{

        /**
         * The arguments go into shared statics, not fragment arguments, and are read when the view
         * is created.
         */
        fun newInstance(data: CouponBoxItemData, onDialogCallback: OnDialogCallback): CouponBarcodeUseDialog {
            couponData = data
            callback = onDialogCallback
            return CouponBarcodeUseDialog()
        }

        lateinit var couponData: CouponBoxItemData
        lateinit var callback: OnDialogCallback

        private fun isDataSet() = ::couponData.isInitialized && ::callback.isInitialized
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If newInstance never ran, for example when the system recreates the dialog on its own,
        // the dialog closes at once instead of reading an uninitialized lateinit, which would
        // throw.
        if (!isDataSet()) {
            dismiss()
            return
        }
        bindContent()
        setupPositiveButton()
        bindClickListeners()
    }

    private fun bindContent() {
        binding.couponName.text = couponData.serviceName
        binding.tvMessage.setSpannableText(getString(R.string.dialog_coupon_barcode_use_message))
    }

    private fun setupPositiveButton() {
        setBackgroundAlphaDefault(binding.tvPositive)
    }

    private fun bindClickListeners() {
        // Each button dismisses the dialog first and then calls the matching callback method.
        binding.negative.setOnClickListener {
            dismiss()
            callback.onNegative()
        }

        binding.tvPositive.setOnClickListener {
            dismiss()
            callback.onPositive()
        }
    }
}
