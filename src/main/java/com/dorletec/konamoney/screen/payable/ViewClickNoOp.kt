/*
 * Click handler that ignores the clicked view and does nothing.
 */
package com.dorletec.konamoney.screen.payable

import android.view.View

internal object ViewClickNoOp : (View) -> Unit {
    override fun invoke(v: View) { /*NOP*/ }
}
