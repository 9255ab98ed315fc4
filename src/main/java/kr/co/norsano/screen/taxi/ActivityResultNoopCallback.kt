/*
 * Callback with no effect, for results that need no follow-up action.
 */
package kr.co.norsano.screen.taxi

import kotlin.jvm.functions.Function0

internal object ActivityResultNoopCallback : Function0<Unit> {
    override fun invoke() {}
}
