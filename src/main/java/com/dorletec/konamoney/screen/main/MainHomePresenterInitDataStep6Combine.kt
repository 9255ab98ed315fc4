/*
 * Combines the sixth loading step's prepaid card details, merchant owner check and user benefit
 * info into a Triple. The list is held by reference in the Triple and is not copied.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData

internal object MainHomePresenterInitDataStep6Combine : (
    MutableList<PrepaidCardDetailInfoData>,
    MerchantOwnerCheckData,
    UserBenefitInfoData
) -> Triple<MutableList<PrepaidCardDetailInfoData>, MerchantOwnerCheckData, UserBenefitInfoData> {
    override fun invoke(
        prepaidCardDetailList: MutableList<PrepaidCardDetailInfoData>,
        merchantOwnerDataRoot: MerchantOwnerCheckData,
        userBenefitInfoData: UserBenefitInfoData
    ): Triple<MutableList<PrepaidCardDetailInfoData>, MerchantOwnerCheckData, UserBenefitInfoData> {
        // Readers take elements by position: first is the card list, second the merchant check and
        // third the benefit info.
        return Triple(prepaidCardDetailList, merchantOwnerDataRoot, userBenefitInfoData)
    }
}
