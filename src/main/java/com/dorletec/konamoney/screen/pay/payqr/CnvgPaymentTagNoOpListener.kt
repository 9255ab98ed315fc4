/*
 * A (View) -> Unit click handler that ignores every click.
 */
package com.dorletec.konamoney.screen.pay.payqr

import android.view.View

object CnvgPaymentTagNoOpListener : (View) -> Unit {
    override fun invoke(view: View) { /* Nothing to do */ }
}
