/*
 * Answers a bottom-sheet dialog where only the positive button acts, calling the activity's
 * goCadApply; negative and cancel are ignored.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog

internal class ApplyCardCallback(
    private val activity: MelvoDorMainActivity,
) : WalkCustomBottomSheetDialog.OnDialogCallback {
    override fun onPositive() = activity.goCadApply()
    override fun onNegative() { }
    override fun onCancel() { }
}
