/*
 * A shared zero-argument callback whose invocation does nothing.
 */
package com.dorletec.konamoney.screen.main

internal object ActivityResultNoOpLambda : Function0<Unit> {
    override fun invoke() {
    }
}
