/*
 * Shows a two-button bottom-sheet prompt built from a BenefitPopupInfo. Any title, content or
 * sub-content that is null or empty has its view hidden. newInstance stores the info and the
 * callback in companion fields, which are read later in onViewCreated and in the click handlers. A
 * later call therefore replaces them for every instance. Creating the view logs a screen-view
 * analytics event. Each button dismisses the sheet and then reports onNegative or onPositive. A
 * cancel reports onCancel.
 */
package com.dorletec.konamoney.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.BenefitPopupInfo
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import app.binding.InduceChargingDialogBinding

class InduceChargingDialog : CustomBottomSheetDialog(InduceChargingDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {

    companion object {

        lateinit var data: BenefitPopupInfo
        lateinit var callback : OnDialogCallback

        fun newInstance(benefitPopupInfo: BenefitPopupInfo, onDialogCallback: OnDialogCallback): InduceChargingDialog {
            this.data = benefitPopupInfo
            this.callback = onDialogCallback
            return InduceChargingDialog()
        }
    }

    /**
     * The framework's cancel handling runs first, and then the stored callback is told.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalyticsUtil.logEventScreenView("popup_cardreg_complete")
        bindContent()
        bindPositiveButton()
        bindButtonClicks()
    }

    private fun bindContent() {
        val bind = binding as InduceChargingDialogBinding

        // isNullOrEmpty treats null and "" the same way, so either one hides the title view.
        if (data.title.isNullOrEmpty()) bind.tvTitle.hide() else{
            bind.tvTitle.show()
            bind.tvTitle.text = data.title
        }

        if (data.content.isNullOrEmpty()) bind.tvContents.hide() else {
            bind.tvContents.show()
            bind.tvContents.text = data.content
        }

        // The whole sub-content layout is hidden, not only its text view, so its container does
        // not take up space.
        if (data.subContent.isNullOrEmpty()) bind.layoutSubContents.hide() else {
            bind.layoutSubContents.show()
            bind.tvSubContents.text = data.subContent
        }
    }

    private fun bindPositiveButton() {
        val bind = binding as InduceChargingDialogBinding

        bind.tvPositive.setBackgroundAlphaDefault()
    }

    private fun bindButtonClicks() {
        val bind = binding as InduceChargingDialogBinding

        bind.tvNegative.setOnClickListener {
            // Dismiss runs before the callback, in both handlers, so the callback acts after the
            // sheet has started closing.
            dismiss()
            callback.onNegative()
        }

        bind.tvPositive.setOnClickListener {
            dismiss()
            callback.onPositive()
        }
    }
}
