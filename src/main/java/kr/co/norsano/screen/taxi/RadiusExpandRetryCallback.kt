/*
 * Retry dialog callback for radius expansion. Confirm resends the request with the same call id,
 * radius, ETA, number and dispatch flag, and cancel reports the failure to the view.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.DefaultDialog

internal class RadiusExpandRetryCallback(
        private val presenter: TaxiCallingPresenter,
        private val callId: String,
        private val callRadius: Int,
        private val callEta: Int,
        private val no: Int,
        private val dispatch: Boolean
) : DefaultDialog.OnDialogCallback {

    override fun onNegative() = TaxiCallingPresenter.getViewOf(presenter).failRadiusExpand()

    override fun onPositive()
            = presenter.requestRadiusExpand(callId, callRadius, callEta, no, dispatch)
}
