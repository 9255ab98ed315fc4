/*
 * Captures the inputs of one updateDataStep3 call so the same step can be run again as a
 * no-argument action. Invoking it calls updateDataStep3 on the presenter with the captured card,
 * user summary, supplement list and participation status, unchanged from when it was built.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.tbos.SupplementData
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

class UpdateDataStep3Retry(private val presenter: MainOp2HomePresenter,
                           private val favoriteCard: PrepaidCardDetailInfoData,
                           private val userSummaryInfoData: UserSummaryInfoData,
                           private val supplementList: List<SupplementData>,
                           private val emParticipationStatusForIntroData: EMParticipationStatusForIntroData): () -> Unit {
    override operator fun invoke() {
        presenter.updateDataStep3(favoriteCard, userSummaryInfoData
            ,supplementList
            ,emParticipationStatusForIntroData)
    }
}
