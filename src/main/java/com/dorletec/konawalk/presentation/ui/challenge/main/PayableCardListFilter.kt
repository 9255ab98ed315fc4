/*
 * Narrows the challenge cards to those that are ACTIVE and share a par value with at least one
 * donation card, keeping their original order.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardListData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo

object PayableCardListFilter : (ChallengeCardListData, List<DonationCardInfo>) -> List<ChallengeCardInfoData> {
    override fun invoke(challengeCardList: ChallengeCardListData, donateCardList: List<DonationCardInfo>): List<ChallengeCardInfoData> {
        // Each card scans the whole donation list: ACTIVE cards p1 and p2 with donations [p1] give
        // [p1], and an empty donation list gives an empty result.
        return challengeCardList.cardList.filter { data ->
            (data.cardStatus == CardStatus.ACTIVE) && donateCardList.any { info ->
                info.par == data.par
            }
        }.toList()
    }
}
