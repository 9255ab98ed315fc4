/*
 * Shows a bottom sheet that lets the user pick from the caller's list, with a title chosen by the
 * given TYPE. newInstance stores the type, adapter and callback in companion fields, and the
 * dialog reads them once its view is created, so newInstance must run before the dialog is shown.
 * The reset button, the close button and a cancel all report back through the callback.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogMerchantSelectBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.FenviRixDetailAdapter
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialDiscountBenefitListContract

class MerchantSelectDialog : CustomBottomSheetDialog(
    DialogMerchantSelectBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogMerchantSelectBinding get() = super.binding as DialogMerchantSelectBinding
    companion object {
        /**
         * These fields are shared by every instance, so the latest newInstance call wins, and
         * reading one before any call throws UninitializedPropertyAccessException.
         */
        lateinit var type: SpecialDiscountBenefitListContract.TYPE
        lateinit var adapter: FenviRixDetailAdapter
        lateinit var callback: OnDialogCallback

        fun newInstance(
            type: SpecialDiscountBenefitListContract.TYPE,
            adapter: FenviRixDetailAdapter,
            callback: OnDialogCallback,
        ): MerchantSelectDialog {
            this.type = type
            this.adapter = adapter
            this.callback = callback

            return MerchantSelectDialog()
        }
    }

    private fun setupContent() = with(binding) {
        // Any TYPE other than these three leaves the title empty.
        val title = when (type) {
            SpecialDiscountBenefitListContract.TYPE.SiGunGu -> getString(R.string.payable_merchant_menu_si_gun_gu)
            SpecialDiscountBenefitListContract.TYPE.EupMyunDong -> getString(R.string.payable_merchant_menu_eup_myon_dong)
            SpecialDiscountBenefitListContract.TYPE.Category -> getString(R.string.payable_merchant_menu_category_select)
            else -> ""
        }
        tvTitle.text = title

        rvSelect.layoutManager = LinearLayoutManager(context)
        rvSelect.adapter = adapter

        // Reset shows only when at least one item is already selected. If no item is selected, it
        // stays GONE.
        binding.tvReset.visibility = if (adapter.getItems().any { it.isSelect }) View.VISIBLE else View.GONE
    }

    private fun bindCloseButton() = with(binding) {
        tvClose.setBackgroundAlphaDefault()
    }

    private fun setClickListeners() = with(binding) {
        // Reset reports onNegative and close reports onCancel. Both then dismiss, and dismiss does
        // not trigger the onCancel override below, so each button sends exactly one callback.
        tvReset.setClickListener {
            callback.onNegative()
            dismiss()
        }
        tvClose.setClickListener {
            callback.onCancel()
            dismiss()
        }
    }

    /**
     * This runs when the dialog is cancelled rather than dismissed, such as by the back button or
     * a tap outside the sheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        bindCloseButton()
        setupContent()
        setClickListeners()
    }
}
