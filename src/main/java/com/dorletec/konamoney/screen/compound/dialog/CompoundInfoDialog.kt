/*
 * Shows a bottom sheet describing one point redeem policy. It lists the minimum amount, the
 * one-time rate (only for RATE pay types), and the per-once and per-day maximums, showing the
 * infinite text when a maximum is zero. The policy and its kind travel through companion fields:
 * newInstance writes them, then constructs the dialog. onViewCreated reads them to fill the views,
 * so the last newInstance call decides what any instance shows. The sheet opens expanded, cannot
 * be dragged, and closes only through the positive button or when isUserCash is null.
 */
package com.dorletec.konamoney.screen.compound.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CompositePayType
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import app.binding.DialogCompoundInfoBinding
import java.text.DecimalFormat

class CompoundInfoDialog: CustomBottomSheetDialog(
    DialogCompoundInfoBinding.inflate(LayoutInflater.from(KonaApplication.getContext())),
) {
    /**
     * Casts the base binding to the concrete type, which works because the constructor always
     * passes a DialogCompoundInfoBinding.
     */
    override val binding: DialogCompoundInfoBinding get() = super.binding as DialogCompoundInfoBinding
    private fun bindPolicyInfo() {
        // Optional digits drop trailing zeros and allow up to seven decimals, so 30.0 prints as
        // "30" and 12.5 as "12.5".
        val format = DecimalFormat("###.#######")
        when {
            // policyData must be a UserPointPolicyData here, or the cast throws
            // ClassCastException.
            isUserCash == true -> {
                (policyData as UserPointPolicyData).run {
                    // With no context the format string is "", so the label ends up empty rather
                    // than crashing.
                    val minPoint = String.format(context?.getString(R.string.compound_dialog_info_min_amt_user) ?: "", MoneyDateFormatter.formatWonLong(minRedeemPoint))
                    binding.tvMinAmt.text = minPoint
                    // A rate of 0.0 is treated as no limit and shown as 100, so 0.0 gives "100"
                    // and 33.3 gives "33.3".
                    val limitRate = format.format(maxRedeemRatePerOnce.takeIf { it != 0.0 } ?: 100)
                    binding.tvOneTimeValue.text = String.format(context?.getString(R.string.compound_dialog_info_one_time_amt_value) ?: "", limitRate)
                    // The one-time rate row is visible only for RATE, and hidden for every other
                    // pay type.
                    binding.groupOneTime.isVisible = compositePayType == CompositePayType.RATE
                    // A zero maximum means unlimited and shows the infinite text, and any other
                    // value is formatted as won.
                    binding.tvMaxOneTimeValue.text =
                        if (maxRedeemPointPerOnce == 0L) context?.getString(R.string.compound_dialog_info_infinite_amt)
                        else MoneyDateFormatter.formatWonLong(maxRedeemPointPerOnce)

                    binding.tvOneDayValue.text =
                        if (maxRedeemPointPerDay == 0L) context?.getString(R.string.compound_dialog_info_infinite_amt)
                        else MoneyDateFormatter.formatWonLong(maxRedeemPointPerDay)
                }
            }
            // Mirrors the user branch but expects CardPointPolicyData and uses the card
            // minimum-amount string.
            isUserCash == false -> {
                (policyData as CardPointPolicyData).run {
                    binding.tvMinAmt.text = String.format(context?.getString(R.string.compound_dialog_info_min_amt_card) ?: "", MoneyDateFormatter.formatWonLong(minRedeemPoint))

                    val limitRate = format.format(maxRedeemRatePerOnce.takeIf { it != 0.0 } ?: 100)
                    binding.tvOneTimeValue.text = String.format(context?.getString(R.string.compound_dialog_info_one_time_amt_value) ?: "", limitRate)
                    binding.groupOneTime.isVisible = compositePayType == CompositePayType.RATE
                    binding.tvMaxOneTimeValue.text =
                        if (maxRedeemPointPerOnce == 0L) context?.getString(R.string.compound_dialog_info_infinite_amt)
                        else MoneyDateFormatter.formatWonLong(maxRedeemPointPerOnce)

                    binding.tvOneDayValue.text =
                        if (maxRedeemPointPerDay == 0L) context?.getString(R.string.compound_dialog_info_infinite_amt)
                        else MoneyDateFormatter.formatWonLong(maxRedeemPointPerDay)
                }
            }
            // newInstance never stores null, so this branch is reached only if isUserCash was left
            // or set null elsewhere. In that case the sheet closes without binding.
            isUserCash == null -> {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        // Binding runs after super.onViewCreated, once the dialog and its views exist.
        bindPolicyInfo()
        initListener()
        setupPositiveAlpha()
    }

    private fun setupPositiveAlpha() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    private fun initListener() {
        binding.tvPositive.setOnSafeClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * These are static and shared by every instance, so opening a second dialog overwrites
         * what the first one would bind. Reading policyData before any newInstance call throws
         * UninitializedPropertyAccessException.
         */
        var isUserCash: Boolean? = null
        lateinit var policyData: Any

        /**
         * The caller must pair the flag with a matching type: true needs UserPointPolicyData and
         * false needs CardPointPolicyData.
         */
        fun newInstance(isUserCash: Boolean, policyData: Any): CompoundInfoDialog {
            this.isUserCash = isUserCash
            this.policyData = policyData

            return CompoundInfoDialog()
        }
    }
}
