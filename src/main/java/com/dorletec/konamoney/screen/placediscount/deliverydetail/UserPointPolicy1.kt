/*
 * An action that does nothing when invoked and changes no state.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

object UserPointPolicy1 : () -> Unit {
    override fun invoke() {}
}
