/*
 * Freezes the four inputs of presenter.initDataStep11 (favorite card, user summary, supplement
 * list and EM participation status) into a no-argument function that reruns that step with them.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.tbos.SupplementData
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

private class InitDataStep11Retry(
    private val presenter: MainOp2HomePresenter,
    private val favoriteCard: PrepaidCardDetailInfoData,
    private val userSummaryInfoData: UserSummaryInfoData,
    private val supplementList: MutableList<SupplementData>,
    private val emParticipationStatusForIntroData: EMParticipationStatusForIntroData) : () -> Unit {

    override fun invoke() {
        // The supplement list is passed by reference, not copied, so anything a previous run added
        // or removed is still there on the next invoke.
        presenter.initDataStep11(favoriteCard, userSummaryInfoData, supplementList, emParticipationStatusForIntroData)
    }
}
