/*
 * Retry dialog callback for the call-service request. Confirm resends the same three captured
 * request objects through the presenter, and cancel reports the failure through the presenter's
 * view.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.DefaultDialog

import kr.co.norsano.data.mas.req.CallServiceReqData
import kr.co.norsano.data.mas.req.CallServiceUsingPayReqData
import kr.co.norsano.data.mas.req.ChallengeCallReqData

internal class CallServiceRetryCallback(
        private val presenter: TaxiCallingPresenter,
        private val reqData: CallServiceReqData,
        private val usingPayReqData: CallServiceUsingPayReqData,
        private val challengeCallReqData: ChallengeCallReqData
) : DefaultDialog.OnDialogCallback {

    override fun onNegative() = TaxiCallingPresenter.getViewOf(presenter).failCallService()

    /**
     * The captured requests are reused unchanged, so every retry sends identical data.
     */
    override fun onPositive()
            = presenter.requestCallService(reqData, usingPayReqData, challengeCallReqData)
}
