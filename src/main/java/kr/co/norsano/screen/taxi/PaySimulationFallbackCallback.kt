/*
 * Dialog callback that retries the pay simulation when confirmed, reusing the same request and the
 * same success and failure functions. Cancel does nothing.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.DefaultDialog

import kr.co.norsano.data.mas.req.CheckPayableReqData

internal class PaySimulationFallbackCallback(
        private val presenter: TaxiCallingPresenter,
        private val reqData: CheckPayableReqData,
        private val successFunc: () -> Unit,
        private val failFunc: (Any?, Any?) -> Unit
) : DefaultDialog.OnDialogCallback {

    /**
     * This overload takes no card data, and its failure function takes two arguments.
     */
    override fun onPositive()
            = presenter.requestPaySimulation(reqData, successFunc, failFunc)

    override fun onNegative() {}
}
