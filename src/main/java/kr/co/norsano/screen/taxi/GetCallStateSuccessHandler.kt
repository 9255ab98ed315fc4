/*
 * Passes a fetched call service entity straight to the callback without any changes.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.mas.CallServiceEntityData

internal class GetCallStateSuccessHandler(private val func: (CallServiceEntityData) -> Unit) : (CallServiceEntityData) -> Unit {
    override fun invoke(callService: CallServiceEntityData) {
        func(callService)
    }
}
