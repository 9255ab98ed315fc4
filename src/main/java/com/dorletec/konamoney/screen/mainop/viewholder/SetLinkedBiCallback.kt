/*
 * Dialog callback whose confirm action routes on the presenter's current card data to card
 * application, extension consent, an expiry notice screen or reissue; cancel and negative do
 * nothing.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.app.Activity
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus

class SetLinkedBiCallback(
    private val holder: MainOpMyCardSettingCardViewHolder
) : CustomBottomSheetDialog.OnDialogCallback {

    override fun onPositive() {
        // An active card with a null or empty token goes to card application and skips the reissue
        // checks below.
        if (holder.presenter.getCardData().displayCardStatus == CardStatus.ACTIVE && holder.presenter.getCardData().talvaRixToken.isNullOrEmpty()) {
            holder.presenter.onCardApplyAction()
            return
        }

        // Expired cards whose reissue status is not EXPIRED split on isExtensionRequired; every
        // other case, including an expired card whose reissue status is EXPIRED, falls through to
        // reissue.
        if (holder.presenter.getCardData().displayCardStatus == CardStatus.EXPIRED && holder.presenter.getCardData().isExtensionRequired && holder.presenter.getCardData().reissueStatusEnum != ReissueStatus.EXPIRED) {
            holder.presenter.onCardExtendConsentActivity()
        } else if (holder.presenter.getCardData().displayCardStatus == CardStatus.EXPIRED && !holder.presenter.getCardData().isExtensionRequired && holder.presenter.getCardData().reissueStatusEnum != ReissueStatus.EXPIRED) {
            ActivityUtil.openCardReissueExpiryNotice(holder.context as Activity, holder.presenter.getPar())
        } else {
            holder.presenter.onReissueCard()
        }
    }

    override fun onCancel() {
    }

    override fun onNegative() {
    }
}
