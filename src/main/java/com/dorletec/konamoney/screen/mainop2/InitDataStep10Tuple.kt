/*
 * Combines five results (user summary, ASP info, supplement list, EM participation status and
 * merchant owner check) into one Tuple5, so later code can carry them together as a single value.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.SupplementListRoot
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

private object InitDataStep10Tuple : (UserSummaryInfoData, AspInfoDataRoot, SupplementListRoot, EMParticipationStatusForIntroData, MerchantOwnerCheckData) -> Tuple5<UserSummaryInfoData, AspInfoDataRoot, SupplementListRoot, EMParticipationStatusForIntroData, MerchantOwnerCheckData> {

    override fun invoke(userSummaryInfoData: UserSummaryInfoData, aspInfoData: AspInfoDataRoot, supplementListRoot: SupplementListRoot, emParticipationStatusForIntroData: EMParticipationStatusForIntroData, merchantOwnerData: MerchantOwnerCheckData): Tuple5<UserSummaryInfoData, AspInfoDataRoot, SupplementListRoot, EMParticipationStatusForIntroData, MerchantOwnerCheckData> {
        // Tuple positions follow the parameter order one to one, and because all five types
        // differ, the compiler rejects any swapped argument here.
        return Tuple5(userSummaryInfoData, aspInfoData, supplementListRoot, emParticipationStatusForIntroData, merchantOwnerData)
    }
}
