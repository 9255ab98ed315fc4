/*
 * Joins a banner result and a menu result into one Pair, banner first. This lets both values
 * travel onward as a single value.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.MenuDataRoot
import com.dorletec.konamoney.data.tbos.BannerDataRoot

internal object MainMenuPresenterGetChangeKaData1 : (BannerDataRoot, MenuDataRoot) -> Pair<BannerDataRoot, MenuDataRoot> {
    override fun invoke(t1: BannerDataRoot, t2: MenuDataRoot): Pair<BannerDataRoot, MenuDataRoot> {
        return Pair(t1, t2)
    }
}
