/*
 * Retry dialog callback for the service info list. Confirm reloads the list with the same
 * districts, call address and quick-call retry flag through the presenter.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.DefaultDialog

import kr.co.norsano.data.mas.ServiceDistrictData
import kr.co.norsano.data.taxi.TaxiCallAddressData

internal class ServiceInfoRetryCallback(
        private val presenter: TaxiCallingPresenter,
        private val serviceDistrict: List<ServiceDistrictData>,
        private val callAddress: TaxiCallAddressData,
        private val isCheckRetryQuickCall: Boolean
) : DefaultDialog.OnDialogCallback {

    /**
     * Cancelling finishes the whole activity obtained from the presenter, not just the dialog.
     */
    override fun onNegative() = TaxiCallingPresenter.getActivityOf(presenter).finish()

    override fun onPositive()
            = presenter.getServiceInfoList(serviceDistrict, callAddress, isCheckRetryQuickCall)
}
