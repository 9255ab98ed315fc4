/*
 * Turns a payable-check result into a call of the no-argument success function, ignoring the data
 * itself.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.mas.CheckedPayableData

internal class PaySimulationCheckedHandler(private val successFunc: () -> Unit)
    : (CheckedPayableData) -> Unit {
    override fun invoke(data: CheckedPayableData) = successFunc()
}
