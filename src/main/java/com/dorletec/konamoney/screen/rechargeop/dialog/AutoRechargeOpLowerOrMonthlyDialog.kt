/*
 * Shows a bottom sheet of four fixed choices, either balance thresholds or days of the month, and
 * reports the tapped one to a callback. newInstance must run before the sheet is shown, because it
 * stores the mode and the callback in the companion object, where every instance reads them.
 * onViewCreated fills the choice list and the button labels, then attaches the click handlers.
 * Each tap logs an analytics event, dismisses the sheet and then calls the callback with the value
 * at that button's index.
 */
package com.dorletec.konamoney.screen.rechargeop.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.AutoRechargeLowerOrMonthlyBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.formatWonKoreanUnitsString
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

/**
 * The layout binding is inflated from the application context when the instance is constructed,
 * and is handed to the base class.
 */
class AutoRechargeOpLowerOrMonthlyDialog :
    CustomBottomSheetDialog(AutoRechargeLowerOrMonthlyBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    /**
     * Narrows the base binding to this layout's type. The cast throws at runtime if the base class
     * holds a binding of another type.
     */
    override val binding: AutoRechargeLowerOrMonthlyBinding get() = super.binding as AutoRechargeLowerOrMonthlyBinding

    /**
     * Starts empty and is filled in populateButtons. Index 0 to 3 maps to buttons 1 to 4. If it is
     * filled a second time, addAll appends, so indices 0 to 3 still hold the same values.
     */
    private var selectedValues: MutableList<String> = mutableListOf()
    /**
     * Amounts are kept as unformatted strings in descending order. onSelect receives these raw
     * strings, and formatWonKoreanUnitsString only shapes the button labels.
     */
    private val amountOptions = listOf("100000", "50000", "10000", "5000")
    /**
     * Day numbers are shown through the monthly-date format string and are passed to onSelect
     * unchanged.
     */
    private val monthlyDays = listOf("1", "10", "20", "25")

    companion object {
        // 2 selects the threshold-balance list, anything else the monthly-date list
        var screenType: Int = 2
        // This is companion state, shared by all instances, so a later newInstance call replaces
        // it for a dialog that is already open. A click before it has ever been set throws
        // UninitializedPropertyAccessException.
        lateinit var callback: OnAutoRechargeOpLowerOrMonthlyDialogCallback

        fun newInstance(type: Int, onDialogCallback: OnAutoRechargeOpLowerOrMonthlyDialogCallback): AutoRechargeOpLowerOrMonthlyDialog {
            screenType = type
            callback = onDialogCallback
            return AutoRechargeOpLowerOrMonthlyDialog()
        }
    }

    interface OnAutoRechargeOpLowerOrMonthlyDialogCallback : CustomBottomSheetDialog.OnDialogBaseCallback {
        /**
         * For example, tapping the second button in mode 2 gives type 2, value "50000", and that
         * button's formatted label as text.
         */
        fun onSelect(type: Int, value: String, text: String)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateButtons()
        setupClickListeners()
    }

    private fun populateButtons() {
        // Only the value 2 selects balance thresholds. Any other value, such as 1, falls through
        // to the monthly-date list and title.
        if (screenType == 2) {
            (binding as AutoRechargeLowerOrMonthlyBinding).tvTitle.text =
                getString(R.string.dialog_autocharge_op_threshold_balance_title)
            // The index reads below depend on this list having at least four entries.
            selectedValues.addAll(amountOptions)
            (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly1.text =
                getString(R.string.dialog_autocharge_op_threshold_balance_input, formatWonKoreanUnitsString(selectedValues[0]))
            (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly2.text =
                getString(R.string.dialog_autocharge_op_threshold_balance_input, formatWonKoreanUnitsString(selectedValues[1]))
            (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly3.text =
                getString(R.string.dialog_autocharge_op_threshold_balance_input, formatWonKoreanUnitsString(selectedValues[2]))
            (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly4.text =
                getString(R.string.dialog_autocharge_op_threshold_balance_input, formatWonKoreanUnitsString(selectedValues[3]))
        } else {
            (binding as AutoRechargeLowerOrMonthlyBinding).tvTitle.text =
                getString(R.string.dialog_autocharge_op_monthly_date_title)
            selectedValues.addAll(monthlyDays)
            (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly1.text =
                getString(R.string.dialog_autocharge_op_monthly_date_input, selectedValues[0])
            (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly2.text =
                getString(R.string.dialog_autocharge_op_monthly_date_input, selectedValues[1])
            (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly3.text =
                getString(R.string.dialog_autocharge_op_monthly_date_input, selectedValues[2])
            (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly4.text =
                getString(R.string.dialog_autocharge_op_monthly_date_input, selectedValues[3])
        }
    }

    /**
     * Each handler reads screenType when it is clicked, not when it is attached, so it follows the
     * latest newInstance call.
     */
    fun setupClickListeners() {
        (binding as AutoRechargeLowerOrMonthlyBinding).btnClose.setSafeClickListener {
            if (screenType == 2) {
                FirebaseAnalyticsUtil.logEvent("Auto_A_Close")
            } else {
                FirebaseAnalyticsUtil.logEvent("Auto_M_Close")
            }
            dismiss() // Dismiss the dialog
            // Closing reports onCancel, inherited from the base callback, and never calls
            // onSelect.
            callback.onCancel()
        }
        (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly1.setSafeClickListener {
            if (screenType == 2) {
                // The event parameter is the displayed label, not the raw value. For example, it
                // is the formatted amount rather than "100000".
                FirebaseAnalyticsUtil.logEvent("Auto_A_Btn", "Click_Btn", (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly1.text.toString())
            } else {
                FirebaseAnalyticsUtil.logEvent("Auto_M_Btn", "Click_Btn", (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly1.text.toString())
            }
            dismiss()
            // The dialog is dismissed before the callback runs. The text argument is read from the
            // button at click time, so it is the label set in populateButtons.
            callback.onSelect(screenType, selectedValues[0], (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly1.text.toString())
        }

        (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly2.setSafeClickListener {
            if (screenType == 2) {
                FirebaseAnalyticsUtil.logEvent("Auto_A_Btn", "Click_Btn", (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly2.text.toString())
            } else {
                FirebaseAnalyticsUtil.logEvent("Auto_M_Btn", "Click_Btn", (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly2.text.toString())
            }
            dismiss()
            callback.onSelect(screenType, selectedValues[1], (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly2.text.toString())
        }

        (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly3.setSafeClickListener {
            if (screenType == 2) {
                FirebaseAnalyticsUtil.logEvent("Auto_A_Btn", "Click_Btn", (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly3.text.toString())
            } else {
                FirebaseAnalyticsUtil.logEvent("Auto_M_Btn", "Click_Btn", (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly3.text.toString())
            }
            dismiss()
            callback.onSelect(screenType, selectedValues[2], (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly3.text.toString())
        }

        (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly4.setSafeClickListener {
            if (screenType == 2) {
                FirebaseAnalyticsUtil.logEvent("Auto_A_Btn", "Click_Btn", (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly4.text.toString())
            } else {
                FirebaseAnalyticsUtil.logEvent("Auto_M_Btn", "Click_Btn", (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly4.text.toString())
            }
            dismiss()
            callback.onSelect(screenType, selectedValues[3], (binding as AutoRechargeLowerOrMonthlyBinding).btnLowerOrMonthly4.text.toString())
        }
    }
}
