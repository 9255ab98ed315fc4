/*
 * Decides what happens when the user asks to move money out of a card on the settings screen. It
 * first builds a list of other cards that could receive money, then branches. A zero displayed
 * total shows an alert, a non-empty list fetches the remittance policy and hands it to
 * MoveMoneyUnitAction, and an empty list leads to the reissue or refund paths.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.Function1

internal class MoveMoneyAction(
    private val cardInfoList: List<PrepaidCardDetailInfoData>,
    private val displayCardData: WalletDisplayCardData,
    private val activity: SettingCardActivity,
    private val cardInfo: PrepaidCardDetailInfoData
) : Function1<View, Unit> {
    override fun invoke(view: View) {

            // The filters narrow the candidates in turn. The first drops this card, compared by
            // par, and any BASIC-type card. The second keeps only the same owner unless the device
            // allows cross-owner transfer. The third keeps ACTIVE, rechargeable cards for which
            // isTransferable returns false.
            val transferPossibleCardList =
                cardInfoList
                    .filter {
                        it.par != cardInfo.par
                                && it.prepaidType != PrepaidServiceType.BASIC
                    }
                    .filter {
                        if (DeviceUtil.isCrossOwnerTransferAllowed()) true
                        else it.ownerKa == cardInfo.ownerKa
                    }
                    .filter {
                        it.cardStatus == CardStatus.ACTIVE
                                && it.isRechargeable
                                && !CardInfoManager.getInstance().isTransferable(it)
                    }

            val amount = displayCardData.totalAmt

            // Zero is checked first, so a total of 0 shows the alert even when targets exist.
            if (amount == 0) {
                activity.showAlert(
                    activity.getString(R.string.alert1_774_title),
                    activity.getString(R.string.alert1_774_message)
                )
            }
            else if (transferPossibleCardList.isNotEmpty()) {
                getPresenterOf(activity).getRemittancePolicy(MoveMoneyUnitAction(activity, cardInfo))
            } else if (transferPossibleCardList.isEmpty()) {

                // With no targets, a card flagged for reissue shows the refund alert when
                // isReissueExpiredOf is true, and otherwise opens the reissue expiry notice for
                // its par.
                if (cardInfo.reissuanceYn == YnStatus.Y) {
                    if (isReissueExpiredOf(activity,cardInfo)) {
                        activity.showAlert(
                            activity.getString(R.string.alert1_779_title),
                            activity.getString(R.string.alert1_779_message)
                        ) {
                            ActivityUtil.openRefundCard(activity)
                        }
                    } else ActivityUtil.startCardReissueExpiryNoticeActivity(activity, cardInfo.par)
                } else {

                    // The alert is shown only inside the getAspInfoData callback, because its
                    // message needs aspInfo.data.contactNum next to the env value; confirming it
                    // opens the refund screen.
                    getPresenterOf(activity).getAspInfoData { aspInfo ->
                        activity.showAlert(
                            activity.getString(R.string.alert1_777_title),
                            activity.getString(
                                R.string.alert1_777_message,
                                EnvAccess.getEnvValue(),
                                aspInfo.data.contactNum
                            )
                        ) {
                            ActivityUtil.openRefundCard(activity)
                        }
                    }

                }
            }
        }

}
