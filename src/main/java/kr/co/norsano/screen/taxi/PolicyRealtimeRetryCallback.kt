/*
 * Dialog callback whose confirm button asks the presenter again for the realtime policy location
 * with the same result function. Cancel is a no-op.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.DefaultDialog

internal class PolicyRealtimeRetryCallback(
        private val presenter: TaxiCallingPresenter,
        private val func: (Any?) -> Unit
) : DefaultDialog.OnDialogCallback {

    override fun onPositive() = presenter.getPolicyRealtimeLocation(func)

    override fun onNegative() {}
}
