/*
 * Passes only the status field of the special terms and conditions data on to the given function.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.mas.SpecialTermAndConditionData

internal class PolicyStatusCallback(private val func: (Any?) -> Unit)
    : (SpecialTermAndConditionData) -> Unit {
    override fun invoke(data: SpecialTermAndConditionData) = func(data.status)
}
