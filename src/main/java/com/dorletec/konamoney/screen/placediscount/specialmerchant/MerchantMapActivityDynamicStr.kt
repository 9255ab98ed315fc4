/*
 * Returns a label from the shared strings repository on each call, or an empty string when the
 * lookup gives null.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import com.dorletec.konamoney.data.source.string.StringsDataRepository

class MerchantMapActivityDynamicStr : Function0<String> {
    override fun invoke(): String {
        return StringsDataRepository.getInstance().getString("lb_sales_merchant_1") ?: ""
    }
}
