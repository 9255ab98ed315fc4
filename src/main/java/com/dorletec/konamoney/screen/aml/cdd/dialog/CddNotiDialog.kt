/*
 * Shows a bottom sheet with three CDD notice lines and one positive button that only dismisses the
 * sheet. Each line formats a string resource with the value from EnvAccess.getEnvValue(). The
 * binding is inflated from the application context when the object is constructed. onViewCreated
 * then fills the text, styles the button and wires its click.
 */
package com.dorletec.konamoney.screen.aml.cdd.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.CddNotiBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.util.EnvAccess

class CddNotiDialog : CustomBottomSheetDialog(CddNotiBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    /**
     * Narrows the base class binding to the concrete type; the cast holds because the constructor
     * passes a CddNotiBinding.
     */
    override val binding: CddNotiBinding get() = super.binding as CddNotiBinding
    companion object {
        private val className = CddNotiDialog::class.java.simpleName

        fun newInstance() = CddNotiDialog()

        /**
         * The simple class name, which EddActivity passes as the fragment tag when it shows this
         * sheet.
         */
        val TAG get() = className
    }

    private fun stylePositiveButton() {
        binding.positiveText.setBackgroundGradientAlpha()
    }

    private fun bindPositiveClick() {
        binding.positiveText.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each of the three lines reads the environment value again through its own call and passes it
     * as the single format argument to its message resource.
     */
    private fun bindContentMessages() {
        with(binding) {
            infoContents00.setContentsData(
                String.format(
                    KonaApplication.getContext().getString(R.string.cdd_noti_message0),
                    EnvAccess.getEnvValue()
                )
            )
            infoContents01.setContentsData(
                String.format(
                    KonaApplication.getContext().getString(R.string.cdd_noti_message1),
                    EnvAccess.getEnvValue()
                )
            )
            infoContents02.setContentsData(
                String.format(
                    KonaApplication.getContext().getString(R.string.cdd_noti_message2),
                    EnvAccess.getEnvValue()
                )
            )
        }
    }

    /**
     * Content is bound and the button wired only here, once the sheet's view exists, after the
     * base class has handled onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindContentMessages()
        stylePositiveButton()
        bindPositiveClick()
    }
}
