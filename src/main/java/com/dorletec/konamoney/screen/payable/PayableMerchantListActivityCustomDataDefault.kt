/*
 * Builds a new default PayableMerchantDetailCustomData on each call, so callers never share one
 * instance.
 */
package com.dorletec.konamoney.screen.payable

import com.dorletec.konamoney.data.PayableMerchantDetailCustomData

object PayableMerchantListActivityCustomDataDefault : () -> PayableMerchantDetailCustomData {
    override fun invoke(): PayableMerchantDetailCustomData {
        return PayableMerchantDetailCustomData()
    }
}
