/*
 * Bundles a user summary, an AspInfoDataRoot, an EM participation status and a CDD result into one
 * Tuple4, in that argument order.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

class InitDataStep7Tuple : (UserSummaryInfoData, AspInfoDataRoot, EMParticipationStatusForIntroData, CddResultData) -> Tuple4<UserSummaryInfoData, AspInfoDataRoot, EMParticipationStatusForIntroData, CddResultData> {
    override fun invoke(v1: UserSummaryInfoData, v2: AspInfoDataRoot, v3: EMParticipationStatusForIntroData, v4: CddResultData): Tuple4<UserSummaryInfoData, AspInfoDataRoot, EMParticipationStatusForIntroData, CddResultData> {
        // Consumers read each element by position, so reordering these arguments changes what each
        // slot holds.
        return Tuple4(v1, v2, v3, v4)
    }
}
