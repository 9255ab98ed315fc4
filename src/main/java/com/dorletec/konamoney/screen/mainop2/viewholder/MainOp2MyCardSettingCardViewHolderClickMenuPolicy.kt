/*
 * Policy-item callback that ignores its dialog argument and opens the policy detail screen for the
 * chosen PolicyData, using holder.context as the launching Activity.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.app.Activity
import android.app.Dialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PolicyData

class MainOp2MyCardSettingCardViewHolderClickMenuPolicy(private val holder: MainOp2MyCardSettingCardViewHolder) : (Dialog, PolicyData) -> Unit {

    override fun invoke(dlg: Dialog, data: PolicyData) {
        // The cast throws if the context is not an Activity.
        ActivityUtil.startPolicyDetail((holder.context as Activity), data)
    }
}
