/*
 * Swallows any throwable passed to it and does nothing with it.
 */
package com.dorletec.konamoney.screen.mainop

private object MerchantOwnerPlaceIdErrorHandler: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // no-op
    }

}
