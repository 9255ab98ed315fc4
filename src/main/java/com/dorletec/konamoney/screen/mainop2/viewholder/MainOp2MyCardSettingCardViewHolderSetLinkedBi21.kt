/*
 * Bottom-sheet callback whose confirm action routes to one of four card actions, chosen from the
 * presenter's current card data; negative and cancel do nothing.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.app.Activity
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus

class MainOp2MyCardSettingCardViewHolderSetLinkedBi21(private val holder: MainOp2MyCardSettingCardViewHolder) : CustomBottomSheetDialog.OnDialogCallback {
    override fun onPositive() {
        // An active card whose talvaRixToken is null or empty goes to the apply action, e.g.
        // ACTIVE with an empty token calls onCardApplyAction.
        if (holder.presenter.cardData.displayCardStatus == CardStatus.ACTIVE && (holder.presenter.cardData.talvaRixToken.isNullOrEmpty())) {
            holder.presenter.onCardApplyAction()
        } else if (holder.presenter.cardData.displayCardStatus == CardStatus.EXPIRED && holder.presenter.cardData.isExtensionRequired && holder.presenter.cardData.reissueStatusEnum != ReissueStatus.EXPIRED) {
            holder.presenter.onCardExtendConsentActivity()
        } else if (holder.presenter.cardData.displayCardStatus == CardStatus.EXPIRED && !holder.presenter.cardData.isExtensionRequired && holder.presenter.cardData.reissueStatusEnum != ReissueStatus.EXPIRED) {
            ActivityUtil.openCardReissueExpiryNotice(
                activity = holder.context as Activity,
                cardExpiredPar = holder.presenter.par
            )
        } else {
            holder.presenter.onReissueCard()
        }
    }

    override fun onNegative() {

    }

    override fun onCancel() {

    }

}
