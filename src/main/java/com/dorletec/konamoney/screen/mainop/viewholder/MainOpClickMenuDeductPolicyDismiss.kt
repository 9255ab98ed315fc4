/*
 * Completion callback for updateDeductPolicy: dismisses the dialog held in dialogRef, if one is
 * set, then reloads presenter data for the current par.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import kotlin.jvm.internal.Ref

internal class MainOpClickMenuDeductPolicyDismiss(
    private val dialogRef: Ref.ObjectRef<MainDeductionPolicyDialog?>,
    private val holder: MainOpMyCardSettingCardViewHolder
) : () -> Unit {
    override fun invoke() {
        dialogRef.element?.dismiss()
        holder.presenter.reLoadData(holder.presenter.getPar())
    }
}
