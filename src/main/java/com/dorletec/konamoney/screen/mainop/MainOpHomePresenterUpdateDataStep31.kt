/*
 * Combines the onboarding data, two PointBenefitInfosData values and two HomeCashBackRoot values
 * into one Tuple5, in parameter order.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.tbos.HomeCashBackRoot
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.Lambda

internal object MainOpHomePresenterUpdateDataStep31 :
    Lambda<Tuple5<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, HomeCashBackRoot, HomeCashBackRoot>>(5), Function5<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, HomeCashBackRoot, HomeCashBackRoot, Tuple5<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, HomeCashBackRoot, HomeCashBackRoot>> {
    /**
     * The regular and onboarding variants sit side by side: point benefits in second and third,
     * cash back in fourth and fifth. This matches the order the step three handler unpacks.
     */
    override fun invoke(userOnboardingData: UserOnboardingData, pointBenefitInfosData: PointBenefitInfosData, pointBenefitInfosOnboardingData: PointBenefitInfosData, homeCashBackData: HomeCashBackRoot, homeCashBackOnboardingData: HomeCashBackRoot) = run {
        Tuple5(userOnboardingData, pointBenefitInfosData, pointBenefitInfosOnboardingData, homeCashBackData, homeCashBackOnboardingData)
    }
}
