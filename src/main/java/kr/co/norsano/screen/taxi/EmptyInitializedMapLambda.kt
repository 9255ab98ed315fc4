package kr.co.norsano.screen.taxi

import kotlin.jvm.functions.Function0

/**
 * No-argument callback that does nothing when invoked.
 */
private object EmptyInitializedMapLambda : Function0<Unit> {
    override fun invoke() {
    }
}
