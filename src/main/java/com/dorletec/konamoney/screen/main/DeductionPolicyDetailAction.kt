/*
 * Called with a policy dialog and one PolicyData, it starts the policy detail screen for that data
 * from the host activity and does not dismiss the dialog.
 */
package com.dorletec.konamoney.screen.main

import android.app.Dialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kotlin.jvm.functions.Function2

class DeductionPolicyDetailAction(private val fragment: MainMenuFragment): Function2<Dialog, PolicyData, Unit> {

    override fun invoke(customPolicyDialog: Dialog, data: PolicyData) {
        ActivityUtil.startPolicyDetail(fragment.getHostActivity(), data)
    }
}
