/*
 * Singleton no-argument callback whose invocation does nothing; one instance is shared.
 */
package com.dorletec.konamoney.screen.main

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        //NO OP
    }
}
