/*
 * Routes a bottom-sheet dialog's buttons back to the main activity: negative calls goCadApply,
 * positive starts an activity through ActivityUtil.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog

internal class AlternateCardCallback(
    private val activity: MelvoDorMainActivity,
) : WalkCustomBottomSheetDialog.OnDialogCallback {
    override fun onNegative() = activity.goCadApply()
    override fun onPositive() = ActivityUtil.startTargetActivity(activity, false, true, false)
    /**
     * Dismissing the dialog triggers nothing.
     */
    override fun onCancel() { }
}
