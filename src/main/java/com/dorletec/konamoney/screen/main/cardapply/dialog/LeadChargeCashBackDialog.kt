/*
 * Presents a bottom sheet that promotes charge cash back, showing a rate and a limit taken from
 * HomeCashBackData. newInstance keeps the data and the callback in companion fields shared by
 * every instance, and a later call replaces both for any sheet still showing. onViewCreated binds
 * the two texts, wires the buttons and styles the positive one. Each button logs its own analytics
 * event before calling the callback and dismissing.
 */
package com.dorletec.konamoney.screen.main.cardapply.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.LeadChargeCashBackDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.HomeCashBackData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.formatWonSpacedUnitsString
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.setTextValue
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

/**
 * Lead Charge Cash Back Dialog
 */
public class LeadChargeCashBackDialog : CustomBottomSheetDialog(
    LeadChargeCashBackDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: LeadChargeCashBackDialogBinding get() = super.binding as LeadChargeCashBackDialogBinding

    public companion object {
        /**
         * This is nullable; when it is null, both format arguments in bindCashBackTexts become
         * null through the safe calls.
         */
        private var cashBackData: HomeCashBackData? = null

        lateinit var callback: OnDialogCallback

        public fun newInstance(homeCashBackData: HomeCashBackData?, callback: OnDialogCallback): LeadChargeCashBackDialog {
            this@Companion.cashBackData = homeCashBackData
            this@Companion.callback = callback

            return LeadChargeCashBackDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCashBackTexts()
        initButtonListeners()
        setupPositiveButton()
    }

    /**
     * 혜택 캐시백 레이트/금액 정보 적용
     */
    private fun bindCashBackTexts() {
        with(binding) {
            // The rate goes into its format string unchanged, while the limit is first turned into
            // spaced won units by formatWonSpacedUnitsString.
            tvRate.text = getString(R.string.issuance_card_lead_charge_02_cash_back_rate, cashBackData?.cashbackRate)
            tvContents.setTextValue(
                getString(
                    R.string.issuance_card_lead_charge_02_cash_back_contents,
                    cashBackData?.cashbackLimit?.formatWonSpacedUnitsString()
                )
            )
        }
    }

    private fun setupPositiveButton() {
        val tvPositive = binding.tvPositive
        tvPositive.setBackgroundAlphaDefault()
    }

    private fun initButtonListeners() {
        binding.tvNegative.setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Lead_Charge_02_Wont")

            callback.onNegative()
            dismiss()

        }

        binding.tvPositive.setSafeClickListener {
            // This is the accept path; the decline path above logs Lead_Charge_02_Wont instead and
            // calls onNegative.
            FirebaseAnalyticsUtil.logEvent("Lead_Charge_02_Go")
            callback.onPositive()
            dismiss()
        }
    }
}
