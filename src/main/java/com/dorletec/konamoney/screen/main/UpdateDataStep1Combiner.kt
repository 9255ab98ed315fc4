/*
 * Stateless object that packs four values, the user info, the KaListRoot, the prepaid card detail
 * list and the user benefit info, into one Tuple4. Its function type lets it be passed wherever a
 * four-argument combining function is expected.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

object UpdateDataStep1Combiner : (UserInfoData, KaListRoot, List<PrepaidCardDetailInfoData>, UserBenefitInfoData) -> Tuple4<UserInfoData, KaListRoot, List<PrepaidCardDetailInfoData>, UserBenefitInfoData> {

    override fun invoke(
        userInfoData: UserInfoData,
        kaList: KaListRoot,
        prepaidCardDetailList: List<PrepaidCardDetailInfoData>,
        userBenefitInfoData: UserBenefitInfoData
    ): Tuple4<UserInfoData, KaListRoot, List<PrepaidCardDetailInfoData>, UserBenefitInfoData> {
        // Tuple slots follow the parameter order, so swapping arguments here changes which slot
        // each value ends up in.
        return Tuple4(userInfoData, kaList, prepaidCardDetailList, userBenefitInfoData)
    }

}
