/*
 * Builds the CardLossData list from a reissuable card response. Delivery info entries come first,
 * then reissuable card entries, each wrapped in its own CardLossData. func is called once with the
 * combined list, even when that list is empty.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData

class GetReissuableSelectedCardDataCallback(
    private val func: (List<CardLossData>) -> Unit,
    private val presenter: MainMyWalletPresenter
) : Function1<ReissuableCardListData, Unit> {
    override fun invoke(
        data: ReissuableCardListData
    ) {
        val list = mutableListOf<CardLossData>()

        // 1. deliveryInfo 항목을 조회한다.
        data.deliveryInfo.forEach {
            // 선발급 대상인데 재발급 카드가 없으면 만료된 카드일 때만 추가한다.
            if (it.mobilePreIssueYn != YnStatus.N && it.reIssuedCardData == null) {
                // A pre-issue entry without a reissued card is skipped unless the presenter's
                // current card is EXPIRED. For example, an entry whose mobilePreIssueYn is not N,
                // with no reissued card and a status other than EXPIRED, adds nothing.
                if (presenter.pCardData.reissueStatusEnum != ReissueStatus.EXPIRED) return@forEach
            }
            list.add(
                CardLossData(
                    reissuanceDeliveryInfoData = it
                )
            )
        }

        // 2. reIssuableCardData 항목이 card_se_token 이 존재하는 목록을 조회한다.
        data.reIssuableCardData.forEach {
            // Cards whose talvaRixToken is null or empty are left out.
            if (it.talvaRixToken.isNullOrEmpty()) return@forEach
            list.add(
                CardLossData(
                    reissuableCardData = it
                )
            )
        }
        func(list)
    }
}
