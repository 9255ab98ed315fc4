/*
 * Handles the fetched card loss list during reissue: it takes the first entry with the wanted
 * status, stores it on the activity and continues the reissue with it.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.data.CardLossData
import app.cardsetting.SettingCardMenuData
import kotlin.Function1

/** 카드 재발급 요청 시 분실신고 목록 조회 후 액션 */
internal class ReissueExpiredCardLossAction(
    private val cardLossStatus: String,
    private val activity: SettingCardActivity,
    private val cardMenuData: SettingCardMenuData
) :
    Function1<List<CardLossData>, Unit> {
    override fun invoke(cardLossList: List<CardLossData>) {
        // If the list is empty or no entry matches, nothing happens and the reissue does not
        // continue.
        cardLossList.firstOrNull { it.cardLossStatus == cardLossStatus }?.let { data ->
            activity.setSelectCardLossData(data)
            // The selection is stored on the activity before handleReissue runs.
            activity.handleReissue(cardMenuData.cardInfo, data)
        }
    }
}
