/*
 * Packs four responses, in argument order, into one Tuple4 through a singleton function object, so
 * it can be passed wherever a four-argument function of these types is expected. The three
 * PointBenefitInfosData slots share one type, so only their position tells them apart.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData

// 4개의 응답을 Tuple4 하나로 묶어 줌
internal object UpdateDataStep3Combiner: (UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, PointBenefitInfosData) -> Tuple4<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, PointBenefitInfosData> {
    override operator fun invoke(userOnboardingData: UserOnboardingData,
                        pointBenefitInfosData: PointBenefitInfosData,
                        pointBenefitInfosOnboardingData: PointBenefitInfosData,
                        pointBenefitInfosPopupData: PointBenefitInfosData): Tuple4<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, PointBenefitInfosData> {

        // UpdateStep3Consumer reads second as the general benefit data, third as onboarding data
        // and fourth as popup data.
        return Tuple4(userOnboardingData, pointBenefitInfosData, pointBenefitInfosOnboardingData, pointBenefitInfosPopupData)
    }
}
