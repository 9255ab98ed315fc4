/*
 * Shows a bottom sheet with text passed to newInstance and closes it when the confirm view is
 * tapped. The text sits in a companion field, so newInstance must run before the view is created.
 */
package com.dorletec.konamoney.screen.certification.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.CertificationGuideBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.onClick

class CertificationGuideDialog : CustomBottomSheetDialog(
    CertificationGuideBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: CertificationGuideBinding get() = super.binding as CertificationGuideBinding
    private fun bindContents() {
        // This reads the companion field at view creation, so the sheet shows whatever text the
        // most recent newInstance call stored.
        binding.tvContents.text = contentsData
    }

    private fun initConfirmButton() {
        binding.tvConfirm.onClick {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindContents()
        initConfirmButton()
    }

    companion object {
        val TAG: String = CertificationGuideDialog::class.java.simpleName

        fun newInstance(contents: String): CertificationGuideDialog {
            contentsData = contents

            return CertificationGuideDialog()
        }

        var contentsData = ""
    }
}
