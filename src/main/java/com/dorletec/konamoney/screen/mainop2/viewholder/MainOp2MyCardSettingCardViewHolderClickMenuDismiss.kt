/*
 * Dialog callback that dismisses the policy dialog held in a shared Ref box, not the dialog it
 * receives.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.app.Dialog
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import kotlin.jvm.internal.Ref

class MainOp2MyCardSettingCardViewHolderClickMenuDismiss(private val mainDeductionPolicyDialog: Ref.ObjectRef<MainDeductionPolicyDialog?>) :
    (Dialog) -> Unit {
    override fun invoke(dlg: Dialog) {
        // The box is read when this runs, and a null element skips the dismiss.
        mainDeductionPolicyDialog.element?.dismiss()

    }
}
