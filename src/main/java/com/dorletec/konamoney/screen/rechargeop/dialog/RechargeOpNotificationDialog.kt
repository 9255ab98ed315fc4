/*
 * Displays a title and message from a ContentInfo in a fully expanded, non-draggable bottom sheet
 * with a single positive button. newInstance stores the content, a flag for whether the sheet came
 * from a payment flow, and the callback in companion fields that onViewCreated reads. That flag
 * chooses between two sets of analytics names, for both the screen view and the close tap.
 * Pressing the button dismisses the sheet and then calls onComplete.
 */
package com.dorletec.konamoney.screen.rechargeop.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.RechargeOpNotificationDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.item.ContentInfo
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class RechargeOpNotificationDialog : CustomBottomSheetDialog(
    RechargeOpNotificationDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: RechargeOpNotificationDialogBinding get() = super.binding as RechargeOpNotificationDialogBinding

    companion object {
        lateinit var callback: OnDialogSingleCallback
        /**
         * Nullable, so bindContent reads it with safe calls, and if it is null both text views are
         * given null text.
         */
        private var contentInfo: ContentInfo? = null
        private var fromPayment: Boolean = false

        fun newInstance(contentInfo: ContentInfo, fromPayment: Boolean, onDialogCallback: OnDialogSingleCallback): RechargeOpNotificationDialog {
            this.contentInfo = contentInfo
            this.fromPayment = fromPayment
            callback = onDialogCallback
            return RechargeOpNotificationDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        if (fromPayment) {
            FirebaseAnalyticsUtil.logEventScreenView("O_Charge_Noti")
        } else {
            FirebaseAnalyticsUtil.logEventScreenView("Charge_Noti")
        }

        bindContent()
        resetPositiveAlpha()
        initListener()
    }

    private fun bindContent() {
        binding.tvTitle.text = contentInfo?.title
        binding.tvMessage.text = contentInfo?.description
    }

    private fun resetPositiveAlpha() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    private fun initListener() = binding.tvPositive.setOnClick {
        if (fromPayment) {
            FirebaseAnalyticsUtil.logEvent("O_Charge_Noti_Close")
        } else {
            FirebaseAnalyticsUtil.logEvent("Charge_Noti_Close")
        }
        // Dismissal comes before onComplete, so the callback runs with the sheet already closing.
        dismiss()
        callback.onComplete()
    }
}
