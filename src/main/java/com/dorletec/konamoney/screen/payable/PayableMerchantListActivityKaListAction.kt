/*
 * Runs the host's locator-terms check only when no search history data was supplied; otherwise it
 * does nothing.
 */
package com.dorletec.konamoney.screen.payable

import data.search.PayableMerchantHistoryData

class PayableMerchantListActivityKaListAction(
    private val historyData: PayableMerchantHistoryData?,
    private val host: PayableMerchantListActivity,
) : () -> Unit {
    override fun invoke() {
        if (historyData == null) {
            host.checkLocatorTermsWrapper()
        }
    }
}
