/*
 * Receives a verification token. If the merchant owner data has a non-empty portal URL, it appends
 * that URL and a query carrying the token to the given builder. It then opens the result through
 * ActivityUtil.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.util.ActivityUtil

internal class MainMenuPresenterClickMerchantOwner2(
    private val merchantOwnerData: MerchantOwnerCheckData,
    private val url: StringBuilder,
    private val presenter: MainMenuPresenter
) : (String) -> Unit {
    override fun invoke(verificationToken: String) {
        if (merchantOwnerData.merchantPortalUrl.isNullOrEmpty().not()) {
            // The text is appended, not replaced, so anything already in the builder stays in
            // front of the portal URL.
            url.append(merchantOwnerData.merchantPortalUrl + "?verificationToken=$verificationToken&aspId=YOUR_ASP_ID")
            ActivityUtil.openLinkOrDial(MainMenuPresenter.activityOf(presenter), url.toString())
        }
    }
}
