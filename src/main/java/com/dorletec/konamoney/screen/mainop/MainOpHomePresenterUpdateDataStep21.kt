/*
 * Combines the user summary, AspInfoDataRoot, EM participation status and CDD result into one
 * Tuple4, keeping the same order as its parameters.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal object MainOpHomePresenterUpdateDataStep21 :
    Lambda<Tuple4<UserSummaryInfoData, AspInfoDataRoot, EMParticipationStatusForIntroData, CddResultData>>(4), Function4<UserSummaryInfoData, AspInfoDataRoot, EMParticipationStatusForIntroData, CddResultData, Tuple4<UserSummaryInfoData, AspInfoDataRoot, EMParticipationStatusForIntroData, CddResultData>> {
    /**
     * The tuple keeps argument order, so first through fourth each hold exactly one parameter.
     * Reordering the arguments here changes what every reader of the tuple gets at each position.
     */
    override fun invoke(userSummaryInfoData: UserSummaryInfoData, aspInfoData: AspInfoDataRoot, emParticipationStatusForIntroData: EMParticipationStatusForIntroData, cnvgCddResultData: CddResultData) = run {
        Tuple4(userSummaryInfoData, aspInfoData, emParticipationStatusForIntroData, cnvgCddResultData)
    }
}
