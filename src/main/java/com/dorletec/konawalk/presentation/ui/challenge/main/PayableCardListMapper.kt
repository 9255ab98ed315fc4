/*
 * Keeps only ACTIVE cards in their original order, without any donation check; if no card is
 * active, the result is an empty list.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardListData

object PayableCardListMapper : (ChallengeCardListData) -> List<ChallengeCardInfoData> {
    override fun invoke(it: ChallengeCardListData): List<ChallengeCardInfoData> {
        return it.cardList.filter { data ->
            data.cardStatus == CardStatus.ACTIVE
        }.toList()
    }
}
