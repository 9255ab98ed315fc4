/*
 * Shows the use-cost text for allowance entries only, on the point row at the same index as the
 * entry, then passes the response to runCheckDonationResult.
 */
package com.dorletec.konamoney.screen.donate

import com.dorletec.konamoney.util.AmountFormatter
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import com.dorletec.konamoney.ext.show

class UseCostDisplay(
    private val activity: NewDonateRequestActivity
) : (CheckDonationV2ResData?) -> Unit {
    override fun invoke(data: CheckDonationV2ResData?) {
        data?.donations?.forEachIndexed { index, donation ->
            if (donation.policyType == PointPolicyType.ALLOWANCE.type) {
                // Point rows must line up with donations by index. An allowance entry at index 2
                // writes to the third row, and rows for other entries are left as they were.
                NewDonateRequestActivity.getPointRowViewsOf(activity)[index].tvUseCost.let { view ->
                    view.show()
                    view.text = "-${AmountFormatter.formatAmount(data.donations[index].amount)}"
                }
            }
        }

        NewDonateRequestActivity.runCheckDonationResult(activity, data)
    }
}
