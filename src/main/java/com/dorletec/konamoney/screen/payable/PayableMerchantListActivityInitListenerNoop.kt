/*
 * A no-argument action that does nothing when invoked.
 */
package com.dorletec.konamoney.screen.payable

object PayableMerchantListActivityInitListenerNoop : () -> Unit {
    override fun invoke() {
    }
}
