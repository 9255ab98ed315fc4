/*
 * Copies the value under the unpaid-penalty key of a shared-data map into a reference the caller
 * holds, so the caller can read it after the callback runs; a missing key or a value of another
 * type leaves the reference unchanged.
 */
package kr.co.norsano.screen.taxi

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kr.co.norsano.data.mas.CallPenaltyUnpaidInfoData

internal class CheckPenaltyUnpaidCallback(
    private val penaltyUnpaidData: Ref.ObjectRef<CallPenaltyUnpaidInfoData?>
) : Function1<Map<String, Any>, Unit> {
    override fun invoke(sharedData: Map<String, Any>) {
        sharedData["taxi_call_penalty_unpaid_data"]?.let {
            if (it is CallPenaltyUnpaidInfoData) penaltyUnpaidData.element = it
        }
    }
}
