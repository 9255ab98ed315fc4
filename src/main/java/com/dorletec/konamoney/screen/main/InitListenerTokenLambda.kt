/*
 * Takes a token, stores a persisted flag, and opens a link made from the fragment's place URL.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.util.ActivityUtil

internal class InitListenerTokenLambda(
    private val fragment: MainHomeFragment,
) : Function1<String, Unit> {
    override fun invoke(token: String) {
        // An empty token or an empty base URL does nothing at all, not even the flag write.
        if (token.isNotEmpty() && MainHomeFragment.getPlaceName2(fragment).isNotEmpty()) {
            SharedPrefsManager.saveBoolean(
                fragment.hostActivity,
                "persist",
                "key.merchant.portal.bubble",
                true
            )
            // The token and a fixed aspId are added as query parameters after the base URL, used
            // as it is.
            val url = "${MainHomeFragment.getPlaceName2(fragment)}?verificationToken=$token&aspId=000140000000000"
            ActivityUtil.openLinkOrDial(fragment.hostActivity, url)
        }
    }
}
