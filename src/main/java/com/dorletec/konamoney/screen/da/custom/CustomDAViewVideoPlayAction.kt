/*
 * Clears showVideoAreaAnimator, then asks the view to proceed with VIDEO_PLAY.
 */
package com.dorletec.konamoney.screen.da.custom

import com.dorletec.konamoney.screen.da.enums.DAAction

internal class CustomDAViewVideoPlayAction(
    private val customDAView: CustomDAView,
): Function0<Unit> {
    override fun invoke() {
        customDAView.showVideoAreaAnimator = null
        customDAView.proceedAction(DAAction.VIDEO_PLAY)
    }
}
