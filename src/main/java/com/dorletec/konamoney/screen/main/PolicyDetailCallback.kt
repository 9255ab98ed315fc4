/*
 * Opens the detail screen for a tapped policy. The dialog argument is unused, so that dialog is
 * neither dismissed nor changed here.
 */
package com.dorletec.konamoney.screen.main

import android.app.Dialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PolicyData

internal class PolicyDetailCallback(private val fragment: MainHomeFragment,
) : Function2<Dialog, PolicyData, Unit> {
    override fun invoke(
        dialog: Dialog,
        policyData: PolicyData,
    ) {
        ActivityUtil.startPolicyDetail(
            fragment.hostActivity,
            policyData
        )
    }
}
