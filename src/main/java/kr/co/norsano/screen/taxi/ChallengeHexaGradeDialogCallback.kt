/*
 * Dialog callback that, when confirmed, repeats the challenge hexa grade request for the same
 * service districts and call address and sends the result to the same callback; dismissing the
 * dialog does nothing.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.ServiceDistrictData
import kr.co.norsano.data.taxi.TaxiCallAddressData

class ChallengeHexaGradeDialogCallback(
    private val presenter: TaxiCallingPresenter,
    private val serviceDistrict: List<ServiceDistrictData>,
    private val callAddress: TaxiCallAddressData,
    private val func: (String) -> Unit) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        presenter.getChallengeHexaGrade(serviceDistrict, callAddress, func)
    }

    override fun onNegative() {
    }
}
