/*
 * Callback that clears the activity's loading-more flag when invoked.
 */
package com.dorletec.konamoney.screen.payable

internal class SetLoadingMoreFalse(private val activity: PayableMerchantMapActivity): () -> Unit {
    override fun invoke() {
        activity.setLoadingMore(false)
    }
}
