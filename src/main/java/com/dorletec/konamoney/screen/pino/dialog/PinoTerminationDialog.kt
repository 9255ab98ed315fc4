/*
 * Shows a bottom-sheet confirmation with confirm and cancel buttons. Each button logs an analytics
 * event, dismisses the sheet, and then calls the matching method on a callback held in the
 * companion object. newInstance must set that callback before any button is pressed.
 */
package com.dorletec.konamoney.screen.pino.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import app.binding.PinoTerminationDialogBinding

class PinoTerminationDialog : CustomBottomSheetDialog(
    PinoTerminationDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: PinoTerminationDialogBinding get() = super.binding as PinoTerminationDialogBinding

    private fun setupViews() {

    }

    private fun initListener() {
        (binding as PinoTerminationDialogBinding).confirmButton.setOnClick {
            FirebaseAnalyticsUtil.logEvent("PINOClick_TMConfirm")
            dismiss()
            callback.onPositive()
        }

        (binding as PinoTerminationDialogBinding).cancelButton.setOnClick {
            FirebaseAnalyticsUtil.logEvent("PINOClick_TMCancel")
            dismiss()
            callback.onNegative()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        initListener()
    }

    companion object {

        /**
         * Every instance shares this callback, so a later newInstance call replaces it for all
         * open dialogs, and reading it before the first assignment throws.
         */
        lateinit var callback: OnDialogCallback

        fun newInstance(onDialogCallback: OnDialogCallback): PinoTerminationDialog {
            callback = onDialogCallback
            return PinoTerminationDialog()
        }

    }

}
