/*
 * Records the auto-deduction flag through ConsentPrefs, then dismisses the fragment's
 * deductionDialog when it is non-null.
 */
package com.dorletec.konamoney.screen.main

import android.app.Dialog
import com.dorletec.konamoney.util.ConsentPrefs

class DeductionDismissAction(private val fragment: MainMenuFragment): (Dialog) -> Unit {

    override fun invoke(it: Dialog) {
        ConsentPrefs.setAutoDeductionChecked(fragment.getHostActivity())
        fragment.deductionDialog?.dismiss()
    }
}
