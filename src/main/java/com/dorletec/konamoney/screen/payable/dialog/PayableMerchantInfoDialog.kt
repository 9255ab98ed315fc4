/*
 * Shows a bottom sheet with a single confirm button. newInstance stores the caller's action in the
 * companion-level func, which every instance shares, and then builds the dialog. When the view is
 * created, the sheet opens fully expanded and the confirm button gets its handler, which runs func
 * and then dismisses. Each resume logs a screen-view event.
 */
package com.dorletec.konamoney.screen.payable.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogPayableMerchantInfoBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class PayableMerchantInfoDialog
    : CustomBottomSheetDialog(
    DialogPayableMerchantInfoBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
    ) {
    // Narrows the base binding to this layout's type so that confirm can be reached directly.
    override val binding: DialogPayableMerchantInfoBinding get() = super.binding as DialogPayableMerchantInfoBinding
    private fun showConfirmButton() {
        with(binding as DialogPayableMerchantInfoBinding) {
            setBackgroundAlphaDefault(view = confirm)
        }
    }

    private fun bindClickListener() {
        with(binding as DialogPayableMerchantInfoBinding) {
            confirm.setOnClickListener {
                func()
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsUtil.logEventScreenView("scr_payment_merchant_guide")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
            // peek height.
            skipCollapsed = true
        }

        showConfirmButton()
        bindClickListener()
    }

    companion object {
        /**
         * Only newInstance sets this. Because it is lateinit, reading it before then throws, so
         * the confirm click needs newInstance to have run first.
         */
        lateinit var func: () -> Unit

        fun newInstance(func: () -> Unit): PayableMerchantInfoDialog {
            this.func = func
            return PayableMerchantInfoDialog()
        }
    }
}
