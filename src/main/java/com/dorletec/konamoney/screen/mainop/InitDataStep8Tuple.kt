/*
 * Bundles onboarding data, two PointBenefitInfosData values and two HomeCashBackRoot values into
 * one Tuple5 in argument order. Values of the same type are told apart only by position, so v2 and
 * v3, and v4 and v5, must not be swapped.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.tbos.HomeCashBackRoot
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData

class InitDataStep8Tuple : (UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, HomeCashBackRoot, HomeCashBackRoot) -> Tuple5<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, HomeCashBackRoot, HomeCashBackRoot> {
    override fun invoke(v1: UserOnboardingData, v2: PointBenefitInfosData, v3: PointBenefitInfosData, v4: HomeCashBackRoot, v5: HomeCashBackRoot): Tuple5<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, HomeCashBackRoot, HomeCashBackRoot> {
        return Tuple5(v1, v2, v3, v4, v5)
    }
}
