/*
 * Bundles the ASP info, banner and menu results into one Triple, in that order. All three then
 * arrive together at a single later step.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.MenuDataRoot
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.BannerDataRoot

internal object MainMenuPresenterGetPortalData1 : (AspInfoDataRoot, BannerDataRoot, MenuDataRoot) -> Triple<AspInfoDataRoot, BannerDataRoot, MenuDataRoot> {
    override fun invoke(aspInfoData: AspInfoDataRoot, bannerList: BannerDataRoot, menuList: MenuDataRoot): Triple<AspInfoDataRoot, BannerDataRoot, MenuDataRoot> {
        return Triple(aspInfoData, bannerList, menuList)
    }
}
