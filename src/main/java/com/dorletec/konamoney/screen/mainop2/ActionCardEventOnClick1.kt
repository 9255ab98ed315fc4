/*
 * Completion callback that does nothing, passed to changeAddress after an address pick.
 */
package com.dorletec.konamoney.screen.mainop2

object ActionCardEventOnClick1 : () -> Unit {
	override fun invoke() {}
}
