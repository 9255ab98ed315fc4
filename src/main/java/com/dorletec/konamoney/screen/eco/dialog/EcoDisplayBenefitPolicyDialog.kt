/*
 * Shows a bottom sheet with a time label, a remaining amount, a total amount and a bar whose width
 * is the remaining share of the total. Its inputs live in companion-object fields that one of two
 * newInstance overloads sets just before the dialog is built, so every instance reads whatever the
 * latest call left there. onCreateDialog builds a BottomSheetDialog that is fully expanded and
 * locked against dragging once shown. onViewCreated then fills the views and wires the confirm
 * button and the back key to dismiss.
 */
package com.dorletec.konamoney.screen.eco.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.binding.EcoBenefitPolicyDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setFormattedText
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.PointDisplayBenefitData

/**
 * 포인트 혜택 정책안 다이얼로그
 */
class EcoDisplayBenefitPolicyDialog : CustomBottomSheetDialog(
    EcoBenefitPolicyDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * The parent holds the binding inflated in the constructor from the application context; this
     * getter only casts it to the concrete type.
     */
    override val binding: EcoBenefitPolicyDialogBinding get() = super.binding as EcoBenefitPolicyDialogBinding

    companion object {


        /**
         * Null means the value is taken from pointDisplayBenefitData instead; totalAmt follows the
         * same rule.
         */
        var remainAmt: Long? = null

        var totalAmt: Long? = null

        /**
         * An empty string means the label shows the clock time when the view is created.
         */
        var currentTime: String = ""

        /**
         * The second newInstance overload never resets this, so it keeps the data from the last
         * call of the first overload, or a default-constructed object.
         */
        var pointDisplayBenefitData: PointDisplayBenefitData = PointDisplayBenefitData()

        /**
         * Clears the other three fields so values from an earlier call of the other overload
         * cannot override this data.
         */
        fun newInstance(pointDisplayBenefitData: PointDisplayBenefitData): EcoDisplayBenefitPolicyDialog {
            this.pointDisplayBenefitData = pointDisplayBenefitData
            this.currentTime = ""
            this.remainAmt = null
            this.totalAmt = null
            return EcoDisplayBenefitPolicyDialog()
        }

        /**
         * With either amount left null, the text and bar fall back to whatever
         * pointDisplayBenefitData still holds from before.
         */
        fun newInstance(
            currentTime: String,
            remainAmt: Long? = null,
            totalAmt: Long? = null
        ): EcoDisplayBenefitPolicyDialog {
            this.currentTime = currentTime
            this.remainAmt = remainAmt
            this.totalAmt = totalAmt
            return EcoDisplayBenefitPolicyDialog()
        }

        /**
         * Runs from the show listener, after the sheet view exists. It forces full expansion and
         * turns off dragging, so the sheet closes only through confirm or back. If the sheet view
         * is not found, nothing changes.
         */
        private fun setupBottomSheet(dialog: DialogInterface) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }

        private fun onCloseClick(dialog: EcoDisplayBenefitPolicyDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Acts only on the back key's ACTION_UP, so one press dismisses once. Returning true
         * consumes the event, and other keys fall through with false.
         */
        private fun onKeyDismiss(dialog: EcoDisplayBenefitPolicyDialog, dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dialog.dismiss()
                return true
            }
            return false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateDisplay()
        bindListeners()
    }

    private fun updateDisplay() {

        if (currentTime.isNotEmpty()) {
            binding.tvCurrentTime.text = String.format(getString(R.string.eco_popup_current_time), currentTime)
        } else {
            // With no time given, the label uses the device clock, for example 14:05 in HH:mm
            // form.
            binding.tvCurrentTime.text = String.format(getString(R.string.eco_popup_current_time), KonaDateUtil.formatDate(System.currentTimeMillis(), "HH:mm"))
        }

        // Each text picks its source on its own, so a set remainAmt is shown even when totalAmt is
        // null.
        remainAmt?.let {
            binding.tvRemainAmt.text = MoneyDateFormatter.formatLongNumber(it)
        } ?: run {
            binding.tvRemainAmt.text = MoneyDateFormatter.formatLongNumber(pointDisplayBenefitData.remainAmt)
        }

        totalAmt?.let {
            binding.tvTotalAmt.setFormattedText(String.format(getString(R.string.eco_popup_total_amount), MoneyDateFormatter.formatWonLong(it)))
        } ?: run {
            binding.tvTotalAmt.setFormattedText(String.format(getString(R.string.eco_popup_total_amount), MoneyDateFormatter.formatWonLong(pointDisplayBenefitData.totalAmt)))
        }

        // The bar width is a fraction of its constraint width. For example, 3000 remaining of
        // 10000 gives 0.3, or 30%. If only one of remainAmt and totalAmt is set, the texts mix
        // sources but the bar uses pointDisplayBenefitData for both. A total of 0 gives an empty
        // bar.
        val percentWidth = if (remainAmt != null && totalAmt != null) {
            // Both values were checked non-null just above. Mutable companion properties do not
            // smart-cast, so the non-null assertion is needed.
            remainAmt!!.toFloat() / totalAmt!!.toFloat()
        } else {
            pointDisplayBenefitData.remainAmt.toFloat() / pointDisplayBenefitData.totalAmt.toFloat()
        }.let { if (it.isFinite()) it else 0f }

        // updateLayoutParams writes the params back to the view, so the new percent takes effect
        // in the constraint layout.
        binding.vBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintPercentWidth = percentWidth
        }
    }

    private fun bindListeners() {
        binding.tvConfirm.setOnClickListener { onCloseClick(this, it) }
        // The listener goes on the dialog made in onCreateDialog, because the key events reach
        // that dialog's window.
        dialog?.setOnKeyListener { di, keyCode, event -> onKeyDismiss(this, di, keyCode, event) }
    }
}
