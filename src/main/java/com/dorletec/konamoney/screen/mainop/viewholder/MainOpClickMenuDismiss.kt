/*
 * Dialog handler that dismisses whichever dialog dialogRef holds when invoked; does nothing while
 * its element is null.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.app.Dialog
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import kotlin.jvm.internal.Ref

internal class MainOpClickMenuDismiss(val dialogRef: Ref.ObjectRef<MainDeductionPolicyDialog?>) :
    (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        dialogRef.element?.dismiss()
    }
}
