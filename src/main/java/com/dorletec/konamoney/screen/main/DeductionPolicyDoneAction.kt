/*
 * Ends the deduction consent step: it dismisses the deduction dialog if present, saves the
 * auto-deduction flag and hides layoutDeduction on the fragment's binding, cast to
 * MainMenuBinding.
 */
package com.dorletec.konamoney.screen.main

import app.binding.MainMenuBinding
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.util.ConsentPrefs

class DeductionPolicyDoneAction(private val fragment: MainMenuFragment): () -> Unit {
    override fun invoke() {
        fragment.deductionDialog?.dismiss()
        ConsentPrefs.setAutoDeductionChecked(fragment.getHostActivity())
        (fragment.binding as MainMenuBinding).run {
            layoutDeduction.hide()
        }
    }
}
