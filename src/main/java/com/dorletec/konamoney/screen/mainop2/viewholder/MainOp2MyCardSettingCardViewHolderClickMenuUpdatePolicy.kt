/*
 * Sends the edited policy list to the presenter's deduction-policy update. Its completion lambda
 * dismisses the shared policy dialog and reloads the holder's data with no message argument.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.app.Dialog
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kotlin.jvm.internal.Ref

class MainOp2MyCardSettingCardViewHolderClickMenuUpdatePolicy(private val holder: MainOp2MyCardSettingCardViewHolder, private val mainDeductionPolicyDialog: Ref.ObjectRef<MainDeductionPolicyDialog?>) :
    (Dialog, ArrayList<PolicyData>) -> Unit {
    override fun invoke(dlg: Dialog, customList: ArrayList<PolicyData>) {
        holder.presenter.updateDeductPolicy(
            customList,
            {
                // The Ref is read when the lambda runs, so it finds a dialog stored after this
                // callback was built; a null element skips the dismiss.
                mainDeductionPolicyDialog.element?.dismiss()
                holder.presenter.reLoadData(holder.presenter.par)
            })
    }
}
