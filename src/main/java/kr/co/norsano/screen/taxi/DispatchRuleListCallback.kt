/*
 * Dialog callback whose confirm button reloads the dispatch rule list for the captured dispatch
 * type and service id, while cancel does nothing.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.DefaultDialog

internal class DispatchRuleListCallback(
        private val presenter: TaxiCallingPresenter,
        private val dispatchType: String,
        private val serviceInfoId: Long
) : DefaultDialog.OnDialogCallback {

    override fun onPositive() = presenter.getDispatchRuleList(dispatchType, serviceInfoId)

    override fun onNegative() {}
}
