/*
 * Looks up a fixed label key on each call, returning empty text when absent.
 */
package com.dorletec.konamoney.screen.payable

import com.dorletec.konamoney.data.source.string.StringsDataRepository

internal object DynamicStrLabel : () -> String {
    override fun invoke(): String = StringsDataRepository.getInstance().getString("lb_sales_merchant_1") ?: ""
}
