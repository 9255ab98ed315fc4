/*
 * Action that calls presenter.initDataStep8 with the favorite card, user summary and EM
 * participation status captured at construction. Every invocation repeats the call with the same
 * three values.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

class InitDataStep8Retry(private val presenter: MainOpHomePresenter, private val favoriteCard: PrepaidCardDetailInfoData, private val userSummaryInfoData: UserSummaryInfoData, private val emParticipationStatusForIntroData: EMParticipationStatusForIntroData) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep8(favoriteCard, userSummaryInfoData, emParticipationStatusForIntroData)
    }
}
