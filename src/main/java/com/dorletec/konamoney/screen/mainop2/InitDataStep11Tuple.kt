/*
 * Gathers the onboarding data and three PointBenefitInfosData values into one Tuple4, so the
 * combined result can be passed on as a single object.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData

private object InitDataStep11Tuple : (UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, PointBenefitInfosData) -> Tuple4<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, PointBenefitInfosData> {

    override fun invoke(userOnboardingData: UserOnboardingData, pointBenefitInfosData: PointBenefitInfosData, pointBenefitInfosOnboardingData: PointBenefitInfosData, pointBenefitInfosPopupData: PointBenefitInfosData): Tuple4<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, PointBenefitInfosData> {
        // The three benefit values share one type, so swapping them still compiles; keep the order
        // general, onboarding, popup to match the tuple fields.
        return Tuple4(userOnboardingData, pointBenefitInfosData, pointBenefitInfosOnboardingData, pointBenefitInfosPopupData)
    }
}
