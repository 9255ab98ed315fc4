/*
 * Handler that forwards the dialog's policy list to updateDeductPolicy, passing
 * MainOpClickMenuDeductPolicyDismiss as its callback.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.app.Dialog
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * dialogRef is read only when the callback runs, so its element may be assigned after this handler
 * is built.
 */
internal class MainOpClickMenuDeductPolicyUpdate(
    private val holder: MainOpMyCardSettingCardViewHolder,
    private val dialogRef: Ref.ObjectRef<MainDeductionPolicyDialog?>
) : (Dialog, ArrayList<PolicyData>) -> Unit {
    override fun invoke(dialog: Dialog, customList: ArrayList<PolicyData>) {
        holder.presenter.updateDeductPolicy(
            customList,
            MainOpClickMenuDeductPolicyDismiss(dialogRef, holder)
        )
    }
}
