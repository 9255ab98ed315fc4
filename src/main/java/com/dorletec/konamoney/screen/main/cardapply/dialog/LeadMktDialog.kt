/*
 * Shows a bottom sheet that asks the user to opt into a marketing lead, with an optional policy
 * row and Go and Won't buttons that report through a shared callback. newInstance stores the push
 * flag, the policy data and the callback in companion fields, and onViewCreated then reads them to
 * pick the subtitle, toggle the policy row and wire the buttons. Because those fields live in the
 * companion, every instance sees the values from the latest newInstance call.
 */
package com.dorletec.konamoney.screen.main.cardapply.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.LeadMktBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PolicyData

class LeadMktDialog : CustomBottomSheetDialog(
    LeadMktBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: LeadMktBinding get() = super.binding as LeadMktBinding

    companion object {
        private var pendingIsPush = false
        private var pendingPolicyData: PolicyData? = null
        lateinit var callback: OnDialogBaseAnyCallback

        fun newInstance(
            isPush: Boolean,
            policyData: PolicyData?,
            callback: OnDialogBaseAnyCallback
        ) = LeadMktDialog().apply {
            // Qualified with the class name because the lambda's own parameter named callback
            // would otherwise shadow the companion property.
            LeadMktDialog.callback = callback
            pendingIsPush = isPush
            pendingPolicyData = policyData
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        initListeners()
        initPositiveButton()
    }

    private fun bindContent() {
        binding.tvTitle.text = getString(R.string.issuance_card_lead_mkt_title)
        binding.ivLottie.setAnimation(R.raw.jsn_alarm_incentive_aos)
        binding.tvSubTitle.text = if (pendingIsPush) getString(R.string.issuance_card_lead_mkt_sub_title_push)
                                else getString(R.string.issuance_card_lead_mkt_sub_title_default)

        // The policy row appears only when policy data was supplied, and its title comes from that
        // same object.
        if (pendingPolicyData != null) {
            binding.layoutPolicy.show()
            binding.tvPolicyTitle.text = pendingPolicyData?.title
        } else {
            binding.layoutPolicy.hide()
        }
    }

    private fun initListeners() {
        binding.tvNegative.setOnSafeClick {
            FirebaseAnalyticsUtil.logEvent("Lead_Mkt1_Wont")
            callback.onCancel()
            dismiss()
        }

        binding.tvPositive.setOnSafeClick {
            FirebaseAnalyticsUtil.logEvent("Lead_Mkt1_Go")
            // Marks the stored PolicyData itself as accepted before handing it over, so the
            // caller's object is changed; without policy data a default PolicyData is sent
            // instead.
            if (pendingPolicyData != null) {
                pendingPolicyData!!.isAccepted = true
                callback.onClick(pendingPolicyData!!)
            } else {
                callback.onClick(PolicyData())
            }
        }

        binding.layoutPolicy.setOnSafeClick {
            if (pendingPolicyData == null) return@setOnSafeClick
            // Throws a ClassCastException if the dialog's context is not an Activity.
            ActivityUtil.startPolicyDetail(context as Activity, pendingPolicyData!!)
        }
    }

    private fun initPositiveButton() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }

}
