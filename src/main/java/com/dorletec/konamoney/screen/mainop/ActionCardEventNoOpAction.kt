/*
 * Completion callback that does nothing, passed where a presenter call requires one.
 */
package com.dorletec.konamoney.screen.mainop

internal object ActionCardEventNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
