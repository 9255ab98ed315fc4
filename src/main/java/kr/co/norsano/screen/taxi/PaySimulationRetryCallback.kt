/*
 * Dialog callback that reruns the card-based pay simulation on confirm, passing the same request,
 * prepaid card and handlers. Cancel is a no-op.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData

import kr.co.norsano.data.mas.req.CheckPayableReqData

internal class PaySimulationRetryCallback(
        private val presenter: TaxiCallingPresenter,
        private val reqData: CheckPayableReqData,
        private val cardData: PrepaidCardData,
        private val successFunc: () -> Unit,
        private val failFunc: (Any?) -> Unit
) : DefaultDialog.OnDialogCallback {

    /**
     * This differs from the fallback callback by using the overload that takes card data and a
     * one-argument failure function.
     */
    override fun onPositive()
            = presenter.requestPaySimulation(reqData, cardData, successFunc, failFunc)

    override fun onNegative() {}
}
