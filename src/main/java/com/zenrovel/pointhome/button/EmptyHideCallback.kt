/*
 * Shared no-op lambda used as the default hide completion callback.
 */
package com.zenrovel.pointhome.button

internal object EmptyHideCallback : () -> Unit {
    override fun invoke() {}
}
