/*
 * Does nothing when invoked, for callers that require a zero-argument callback.
 */
package com.dorletec.konamoney.screen.main

import kotlin.jvm.functions.Function0

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
