/*
 * Stateless object that bundles six values, the user summary, AspInfoDataRoot, extra service list,
 * home cashback, point benefits and banners, into one Tuple6. As an object it is a single shared
 * instance, but it holds no state, so separate calls do not affect one another.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.Tuple6
import com.dorletec.konamoney.data.jackson.ExtraServiceData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.BannerDataRoot
import com.dorletec.konamoney.data.tbos.HomeCashBackRoot
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

object UpdateDataStep2Combiner : (UserSummaryInfoData, AspInfoDataRoot, List<ExtraServiceData>, HomeCashBackRoot, PointBenefitInfosData, BannerDataRoot) -> Tuple6<UserSummaryInfoData, AspInfoDataRoot, List<ExtraServiceData>, HomeCashBackRoot, PointBenefitInfosData, BannerDataRoot> {

    override fun invoke(
        userSummaryInfoData: UserSummaryInfoData,
        aspInfoData: AspInfoDataRoot,
        extraServiceData: List<ExtraServiceData>,
        homeCashBackData: HomeCashBackRoot,
        pointBenefitInfoData: PointBenefitInfosData,
        bannerDataRoot: BannerDataRoot
    ): Tuple6<UserSummaryInfoData, AspInfoDataRoot, List<ExtraServiceData>, HomeCashBackRoot, PointBenefitInfosData, BannerDataRoot> {
        // Slot order matches the parameter order: the first slot holds the user summary and the
        // sixth the banners, so reordering here changes what a reader finds in each slot.
        return Tuple6(
            userSummaryInfoData,
            aspInfoData,
            extraServiceData,
            homeCashBackData,
            pointBenefitInfoData,
            bannerDataRoot
        )
    }

}
