/*
 * Four-argument function that packs the user summary, ASP info, supplement list and participation
 * status into one Tuple4, in parameter order. A single consumer can then take all four results
 * together.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.SupplementListRoot
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

object UpdateDataStep2Combiner : (UserSummaryInfoData, AspInfoDataRoot, SupplementListRoot, EMParticipationStatusForIntroData) -> Tuple4<UserSummaryInfoData, AspInfoDataRoot, SupplementListRoot, EMParticipationStatusForIntroData> {
    override fun invoke(
        userSummaryInfoData: UserSummaryInfoData,
        aspInfoData: AspInfoDataRoot,
        supplementList: SupplementListRoot,
        emParticipationStatusForIntroData: EMParticipationStatusForIntroData
    ): Tuple4<UserSummaryInfoData, AspInfoDataRoot, SupplementListRoot, EMParticipationStatusForIntroData> {
        // Each value is stored as it comes, with no checks; the four parameter types all differ,
        // so putting them in the wrong order fails to compile.
        return Tuple4(userSummaryInfoData, aspInfoData, supplementList, emParticipationStatusForIntroData)
    }
}
