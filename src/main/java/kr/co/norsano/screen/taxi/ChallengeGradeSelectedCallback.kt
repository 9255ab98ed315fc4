/*
 * Takes the grade string passed to the callback and builds a challenge call request from it and
 * the shared challenge id. It stores that request on the activity and then requests dispatch
 * rules.
 */
package kr.co.norsano.screen.taxi

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kr.co.norsano.data.mas.req.ChallengeCallReqData

private class ChallengeGradeSelectedCallback(
    private val activity: TaxiCallingActivity,
    private val challengeId: Ref.IntRef
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        val reqData = ChallengeCallReqData()
        // challengeId is a shared Ref, so the value read is the one it holds when the callback
        // runs, not when the callback was built.
        reqData.challengeId = challengeId.element
        reqData.hexagonGrade = it

        TaxiCallingActivity.setChallengeCallReq(activity, reqData)
        TaxiCallingActivity.requestDispatchRulesOf(activity)
    }
}
