/*
 * Decides what to do with an expired card once the full card list arrives. It finds the card whose
 * par matches the first expired entry. If any other usable card exists, it opens a balance
 * transfer. Otherwise it opens the reissue notice when reissuance is flagged. Failing both, it
 * shows an alert whose confirmation opens the refund screen.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.BalanceTransferExpiredCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class ActionCardEvent15(
	private val expiredCardList: List<BalanceTransferExpiredCardData>,
	private val fragment: MainOp2HomeFragment
	) : (List<PrepaidCardDetailInfoData>) -> Unit {
	override operator fun invoke(cardList: List<PrepaidCardDetailInfoData>) {
		// first() throws NoSuchElementException when expiredCardList is empty.
		val par = expiredCardList.first().par
		val expiredCard = cardList
			.find { card -> card.par == par }
		// A card qualifies when it has the same owner, is ACTIVE, is rechargeable (null counts as
		// false) and is not corporate; the owner test is skipped when the device disables it.
		if(cardList
				.filter { card -> (DeviceUtil.isOwnerCheckDisabled() || card.ownerKa == expiredCard?.ownerKa)
				                          && card.displayCardStatus == CardStatus.ACTIVE
				                          && card.isRechargeable == true
				                          && KonaCardUtil.isCorporateCard(card) == false
				}
				.isNotEmpty()) {
			ActivityUtil.openTransferWithCard(
				fragment.hostActivity,
				expiredCard
				)
		}
		else if (expiredCard?.reissuanceYn == YnStatus.Y) {
			ActivityUtil.openCardReissueExpiryNotice(
				fragment.hostActivity,
				par!!
				)
		}
		else {
			// Last resort: the confirm action of this alert opens the refund screen.
			fragment.mainView.showAlert(
				fragment.getString(R.string.alert1_777_title),
				fragment.getString(R.string.alert1_777_message, EnvAccess.getEnvValue(),
					fragment.aspInfoData.contactNum)
				) {
				ActivityUtil.openRefundCard(fragment.hostActivity)
			}
		}
	}
}
