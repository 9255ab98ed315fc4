/*
 * Shows a bottom sheet whose body text is rendered from an HTML string resource and whose confirm
 * and cancel buttons close the sheet and then report the choice. The listener lives in the
 * companion object, so newInstance must set it before either button is tapped. The body text and
 * the listeners are wired in onViewCreated, once the view exists.
 */
package com.dorletec.konamoney.screen.member.signup.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.util.MoneyDateFormatter

import app.binding.SignupCheckCardBinding

class SignupCheckCardDialog : CustomBottomSheetDialog(SignupCheckCardBinding.inflate(
    LayoutInflater.from(KonaApplication.getContext()))) {
    /**
     * Casts the base-class binding, which is the SignupCheckCardBinding inflated in the
     * constructor call above.
     */
    override val binding: SignupCheckCardBinding get() = super.binding as SignupCheckCardBinding

    companion object {
        /**
         * Shared by every instance, so each newInstance call replaces it for all of them; a tap
         * before any newInstance call throws because the property is lateinit.
         */
        lateinit var callback: OnDialogSingleCallback

        fun newInstance(onDialogSingleCallback: OnDialogSingleCallback): SignupCheckCardDialog {
            this.callback = onDialogSingleCallback
            return SignupCheckCardDialog()
        }
    }

    private fun setContentsText() {
        MoneyDateFormatter.setHtmlText(binding.tvContents, getString(R.string.regist_im_05_popup_contents))
    }

    private fun initListeners() {
        binding.tvConfirm.setOnSafeClickListener {
            dismiss()
            callback.onComplete()
        }

        binding.tvCancel.setOnSafeClickListener {
            dismiss()
            callback.onCancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContentsText()
        initListeners()
    }
}
