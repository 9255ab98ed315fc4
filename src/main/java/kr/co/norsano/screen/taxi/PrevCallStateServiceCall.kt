/*
 * Sends the call-service request once a Boolean result arrives, with the three request objects
 * captured ahead of time.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.mas.req.CallServiceReqData
import kr.co.norsano.data.mas.req.CallServiceUsingPayReqData
import kr.co.norsano.data.mas.req.ChallengeCallReqData

internal class PrevCallStateServiceCall(
        private val presenter: TaxiCallingPresenter,
        private val reqData: CallServiceReqData,
        private val usingPayReqData: CallServiceUsingPayReqData,
        private val challengeCallReqData: ChallengeCallReqData
) : (Boolean) -> Unit {
    /**
     * The ok flag is ignored, so the request is sent whether it is true or false.
     */
    override fun invoke(ok: Boolean)
            = presenter.requestCallService(reqData, usingPayReqData, challengeCallReqData)
}
