/*
 * Shared no-op lambda used as the default show completion callback.
 */
package com.zenrovel.pointhome.button

internal object EmptyShowCallback : () -> Unit {
    override fun invoke() {}
}
