/*
 * Dialog handler that opens the detail screen for the chosen policy via
 * ActivityUtil.openPolicyDetailLine; the holder's context must be an Activity or the cast throws.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.app.Activity
import android.app.Dialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PolicyData

internal class MainOpClickMenuPolicyDetail(val holder: MainOpMyCardSettingCardViewHolder) :
    (Dialog, PolicyData) -> Unit {
    override fun invoke(dialog: Dialog, policy: PolicyData) {
        ActivityUtil.openPolicyDetailLine(holder.context as Activity, policy)
    }
}
