/*
 * A deferred action that re-runs updateDataStep3 with the favorite card, user summary and EM
 * participation status captured when it was created. A later call repeats step three with those
 * same inputs rather than fresh ones.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class MainOpHomePresenterUpdateDataStep341(private val presenter: MainOpHomePresenter, private val favoriteCard: PrepaidCardDetailInfoData, private val userSummaryInfoData: UserSummaryInfoData, private val emParticipationStatusForIntroData: EMParticipationStatusForIntroData) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() =
        presenter.updateDataStep3(favoriteCard, userSummaryInfoData, emParticipationStatusForIntroData)
}
