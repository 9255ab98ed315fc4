/*
 * Handles the buttons of the no-active-card dialog. Positive opens the card-apply gate; negative
 * requests camera permission with a callback that opens card registration.
 */
package com.dorletec.konamoney.screen.usage

import android.Manifest
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager

class UsageOpHistoryActivityUsePointDialogCallback(
  private val host: UsageOpHistoryActivity
) : DefaultDialog.OnDialogCallback {

  override fun onPositive() {
    // null opens the card selection instead of the welcome card screen
    val kaId = when {
      // The active kaId is used only when the device check passes, a valid kaId exists, and that
      // kaId differs from getKaIdAspYn. Otherwise an available device gets null and any other
      // device gets an empty kaId.
      DeviceUtil.isAvailable() &&
          FavoriteCardManager.getInstance().hasValidKaId() &&
          FavoriteCardManager.getInstance().getActiveKaId() != FavoriteCardManager.getInstance().getKaIdAspYn() -> FavoriteCardManager.getInstance().getActiveKaId()

      DeviceUtil.isAvailable() -> null

      else -> ""
    }

    if (kaId == null) {
      ActivityUtil.openCardApplyGate(host, null)
    } else {
      ActivityUtil.openCardApplyGate(
        host,
        WelcomeCardData().apply {
          this.kaId = kaId
        }
      )
    }
  }

  override fun onNegative() {
    host.requestPermission(Manifest.permission.CAMERA) {
      ActivityUtil.openSignupCardRegist(host, null, 0)
    }
  }

}
