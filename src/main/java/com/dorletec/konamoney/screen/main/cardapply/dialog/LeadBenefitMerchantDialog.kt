/*
 * Presents a bottom sheet that promotes a benefit merchant and lets the user accept or decline.
 * newInstance stores the merchant name and the callback in companion-level fields shared by every
 * instance, so the most recent call decides which callback any open sheet reports to.
 * onViewCreated sets a fixed subtitle string, wires both buttons, then applies the default
 * background alpha to the positive button. Each button logs an analytics event, forwards the
 * choice to the callback and dismisses the sheet.
 */
package com.dorletec.konamoney.screen.main.cardapply.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogLeadBenefitMerchantBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

/**
 * Lead Benefit Merchant Dialog
 */
public class LeadBenefitMerchantDialog : CustomBottomSheetDialog(
    DialogLeadBenefitMerchantBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * The cast holds because the constructor hands the base class this exact binding type.
     */
    override val binding: DialogLeadBenefitMerchantBinding get() = super.binding as DialogLeadBenefitMerchantBinding

    public companion object {
        /**
         * This is lateinit, so a click before newInstance has assigned it throws.
         */
        lateinit var callback: OnDialogCallback
        private var benefitMerchantName: String = ""

        public fun newInstance(benefitMerchantName: String, callback: OnDialogCallback): LeadBenefitMerchantDialog {
            this.benefitMerchantName = benefitMerchantName
            this.callback = callback

            return LeadBenefitMerchantDialog()
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSubTitle()
        initButtonListeners()
        setupPositiveButton()
    }

    /**
     * 부제목 문구 적용
     */
    private fun bindSubTitle() {
        binding.benefitMerchant.text =
            getString(R.string.issuance_card_lead_benefit_merchant_sub_title_op2)
    }

    private fun setupPositiveButton() {
        val tvPositive = binding.positive
        tvPositive.setBackgroundAlphaDefault()
    }

    private fun initButtonListeners() {
        binding.negative.setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Lead_Bene_Wont")

            callback.onNegative()
            dismiss()
        }

        binding.positive.setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Lead_Bene_Wont")

            callback.onPositive()
            dismiss()
        }
    }
}
