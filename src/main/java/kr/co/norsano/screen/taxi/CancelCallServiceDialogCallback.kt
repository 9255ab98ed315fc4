/*
 * Dialog callback for a cancellation that failed: confirming runs cancelCallService again with the
 * same call id, flags and callback, and dismissing tells the presenter's view that the call
 * service failed.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.DefaultDialog

class CancelCallServiceDialogCallback(private val presenter: TaxiCallingPresenter, private val callId: String, private val isLoading: Boolean, private val isCheckNetwork: Boolean, private val func: (Boolean) -> Unit) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        presenter.cancelCallService(callId, isLoading, isCheckNetwork, func)
    }

    override fun onNegative() {
        presenter.getViewOf().failCallService()
    }
}
