/*
 * Handles a Throwable by ignoring it. If a portal URL exists, it opens whatever text the given
 * builder already holds, without adding the token query.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.util.ActivityUtil

internal class MainMenuPresenterClickMerchantOwner3(
    private val merchantOwnerData: MerchantOwnerCheckData,
    private val presenter: MainMenuPresenter,
    private val url: StringBuilder
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (merchantOwnerData.merchantPortalUrl.isNullOrEmpty().not()) {
            ActivityUtil.openLinkOrDial(MainMenuPresenter.activityOf(presenter), url.toString())
        }
    }
}
