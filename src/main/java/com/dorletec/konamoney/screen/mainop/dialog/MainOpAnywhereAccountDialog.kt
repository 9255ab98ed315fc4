/*
 * Bottom sheet that asks for agreement, with the agree icon already selected, and reports the
 * result through a callback held in companion state. newInstance must set that callback first, and
 * a later call replaces it for every open sheet. The positive button reports onPositive; the close
 * button or a cancel of the dialog reports onCancel, each after dismissing.
 */
package com.dorletec.konamoney.screen.mainop.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected

import app.binding.AnyWhereAccountDialogBinding

class MainOpAnywhereAccountDialog :
    CustomBottomSheetDialog(
        AnyWhereAccountDialogBinding.inflate(
            LayoutInflater.from(
                KonaApplication.getContext()
            )
        )
    ) {
    private val ui get() = this.binding as AnyWhereAccountDialogBinding

    companion object {
        /**
         * Being lateinit, a sheet made without newInstance throws on its first click or cancel.
         */
        lateinit var callback: OnDialogCallback

        fun newInstance(
            callback: OnDialogCallback
        ): MainOpAnywhereAccountDialog {
            this.callback = callback

            return MainOpAnywhereAccountDialog()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
        callback.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkAgree()

        initPositiveButton()
        bindClicks()
    }

    private fun checkAgree() {
        // Starts selected; nothing in this class lets the user clear it.
        ui.ivAgree.isSelected = true
    }

    private fun initPositiveButton() {
        ui.ivAgree.tintImageViewNormalAndSelected()
        ui.tvPositive.setBackgroundGradientAlpha()
    }

    private fun bindClicks() {
        ui.tvPositive.setOnClickListener {
            dismiss()
            callback.onPositive()
        }
        ui.tvClose.setOnClickListener {
            dismiss()
            callback.onCancel()
        }
    }
}
