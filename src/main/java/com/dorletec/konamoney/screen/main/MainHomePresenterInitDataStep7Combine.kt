/*
 * Gathers the six results of the seventh loading step into a Tuple6 so they arrive as one value:
 * user summary, ASP info, extra services, home cash-back, point benefits and banners. The
 * arguments are stored as given, in parameter order, with no checks or copies.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.Tuple6
import com.dorletec.konamoney.data.jackson.ExtraServiceData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.BannerDataRoot
import com.dorletec.konamoney.data.tbos.HomeCashBackRoot
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

internal object MainHomePresenterInitDataStep7Combine : (
    UserSummaryInfoData,
    AspInfoDataRoot,
    MutableList<ExtraServiceData>,
    HomeCashBackRoot,
    PointBenefitInfosData,
    BannerDataRoot
) -> Tuple6<UserSummaryInfoData, AspInfoDataRoot, MutableList<ExtraServiceData>, HomeCashBackRoot, PointBenefitInfosData, BannerDataRoot> {
    override fun invoke(
        userSummaryInfoData: UserSummaryInfoData,
        aspInfoData: AspInfoDataRoot,
        extraServiceData: MutableList<ExtraServiceData>,
        homeCashBackData: HomeCashBackRoot,
        pointBenefitInfoData: PointBenefitInfosData,
        bannerDataRoot: BannerDataRoot
    ): Tuple6<UserSummaryInfoData, AspInfoDataRoot, MutableList<ExtraServiceData>, HomeCashBackRoot, PointBenefitInfosData, BannerDataRoot> {
        // Consumers read the elements by position, so this order must match the declared Tuple6
        // type arguments.
        return Tuple6(userSummaryInfoData, aspInfoData, extraServiceData, homeCashBackData, pointBenefitInfoData, bannerDataRoot)
    }
}
