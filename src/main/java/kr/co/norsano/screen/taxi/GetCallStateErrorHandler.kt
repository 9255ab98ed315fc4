/*
 * On any error, hands the callback a new default CallServiceEntityData instead of reporting the
 * failure.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.mas.CallServiceEntityData

internal class GetCallStateErrorHandler(private val func: (CallServiceEntityData) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        func(CallServiceEntityData())
    }
}
