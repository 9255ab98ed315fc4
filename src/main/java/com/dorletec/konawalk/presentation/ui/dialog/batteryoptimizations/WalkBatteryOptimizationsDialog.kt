/*
 * Shows a bottom sheet that cannot be cancelled and reports which of its two buttons the user
 * tapped. newInstance stores the caller's callback in the companion object and then creates the
 * dialog. onCreateDialog builds a BottomSheetDialog whose show listener expands the sheet and
 * turns off dragging. onViewCreated binds the compatText and customText taps. Each tap dismisses
 * the sheet and then calls onComplete or onCancel on the stored callback.
 */
package com.dorletec.konawalk.presentation.ui.dialog.batteryoptimizations

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.binding.BaseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog

/**
 * The 15 and the view model class go straight to WalkCustomBottomSheetDialog, which decides how
 * they are used.
 */
class WalkBatteryOptimizationsDialog() : WalkCustomBottomSheetDialog<BaseBinding, BatteryOptimizationDialogViewModel>(
    15,
    BatteryOptimizationDialogViewModel::class
) {

    companion object {
        val TAG = WalkBatteryOptimizationsDialog::class.java.simpleName

        /**
         * This lives in the companion object, so every instance shares it and the latest
         * newInstance call replaces it; button taps do not clear it.
         */
        var callback: WalkCustomBottomSheetDialog.OnDialogSingleCallback? = null

        fun newInstance(callback: WalkCustomBottomSheetDialog.OnDialogSingleCallback): WalkBatteryOptimizationsDialog {
            this.callback = callback
            return WalkBatteryOptimizationsDialog()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With this set to false, back presses and outside taps do not dismiss the sheet, so it
        // only closes through the two buttons.
        isCancelable = false

        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                // Expansion runs in the show listener because the sheet view is looked up on the
                // dialog only after it is shown.
                expandBottomSheet(it)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.walk_dialog_battery_optimizations

    override fun observeData() {

    }

    override fun initView() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindListeners()
    }

    private fun setupViews() {
    }


    // 각종 리스너 바인딩
    private fun bindListeners() = with(viewDataBinding as BaseBinding) {

        // Dismissing first closes the sheet before the callback runs, so anything the callback
        // opens is not stacked under this sheet.
        this.compatText.setOnSingleClickListener {
            dismiss()
            callback?.onComplete()
        }

        this.customText.setOnSingleClickListener {
            dismiss()
            callback?.onCancel()
        }


    }

    private fun expandBottomSheet(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        // design_bottom_sheet is the Material library's id for the sheet container inside a
        // BottomSheetDialog; if it is not found, nothing changes.
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Turning dragging off stops the user from swiping the expanded sheet down to collapse
            // or hide it.
            behavior.isDraggable = false
        }
    }
}
