/*
 * Dialog callback that, when confirmed, asks the presenter again for the call option list using
 * the same search request, both service info lists and the quick-call retry flag; dismissing it
 * leaves things as they are.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.ServiceInfoEntityData
import kr.co.norsano.data.mas.req.ServiceSearchReqData

class GetCallOptionListDialogCallback(
    private val presenter: TaxiCallingPresenter,
    private val serviceSearchReqData: ServiceSearchReqData,
    private val data: List<ServiceInfoEntityData>,
    private val dataQuick: List<ServiceInfoEntityData>,
    private val isCheckRetryQuickCall: Boolean) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        presenter.getCallOptionList(serviceSearchReqData, data, dataQuick, isCheckRetryQuickCall)
    }

    override fun onNegative() {
    }
}
