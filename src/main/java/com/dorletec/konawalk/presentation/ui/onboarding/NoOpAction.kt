/*
 * A singleton zero-argument callback that does nothing when invoked.
 */
package com.dorletec.konawalk.presentation.ui.onboarding

private object NoOpAction : Function0<Unit> {

    override fun invoke() {
        // no-op
    }
}
