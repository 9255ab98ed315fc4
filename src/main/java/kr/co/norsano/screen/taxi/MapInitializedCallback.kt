/*
 * Map-initialized callback that does nothing when invoked.
 */
package kr.co.norsano.screen.taxi

import kotlin.jvm.functions.Function0

internal object MapInitializedCallback : Function0<Unit> {
    override fun invoke() {}
}
