/*
 * Dialog callback that, on confirm, retries the policy-based coupon usage lookup for the same
 * service policy and target taxi and sends the result to the same callback; on dismiss it does
 * nothing.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.taxi.TaxiCarData

class CouponsPolicyUsageDialogCallback(
    private val presenter: TaxiCallingPresenter,
    private val servicePolicy: ServicePolicyEntityData,
    private val targetTaxi: TaxiCarData,
    private val func: (List<CouponBoxItemData>) -> Unit) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        presenter.getCouponsPolicyUsage(servicePolicy, targetTaxi, func)
    }

    override fun onNegative() {
    }
}
