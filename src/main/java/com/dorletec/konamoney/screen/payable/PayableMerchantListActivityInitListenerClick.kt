/*
 * A click listener that does nothing with the clicked view.
 */
package com.dorletec.konamoney.screen.payable

import android.view.View

object PayableMerchantListActivityInitListenerClick : (View) -> Unit {
    override fun invoke(it: View) {
    }
}
