/*
 * Returns the merchant banner URL from the shared strings repository, or an empty string when the
 * key has no value.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.source.string.StringsDataRepository

/** 가맹점 배너 URL을 제공하는 람다. */
object BannerUrlProvider : () -> String {
    override fun invoke(): String =
        StringsDataRepository.getInstance().getString("svc_payable_merchant_banner_url") ?: ""
}
