/*
 * Shows how much each source will be charged, taken from a check-donation response, then passes
 * the response to runCheckDonationResult.
 */
package com.dorletec.konamoney.screen.donate

import android.widget.TextView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.AmountFormatter
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import databinding.DonateRequestBinding
import com.dorletec.konamoney.ext.show

class UsageAmountDisplay(
    private val activity: NewDonateRequestActivity
) : (CheckDonationV2ResData?) -> Unit {
    override fun invoke(data: CheckDonationV2ResData?) {
        // Neither label is hidden first, so a label shown by an earlier call keeps its old text
        // when this response has no entry of its kind.
        data?.donations?.forEach { donation ->
            if (donation.policyType == PointPolicyType.USER.type) {
                activity.findViewById<TextView>(R.id.tvUseCost)!!.apply {
                    this.show()
                    text = "-${AmountFormatter.formatAmount(donation.amount)}"
                }
            } else {
                (activity.binding() as DonateRequestBinding).tvUseBalance.apply {
                    this.show()
                    text = "-${AmountFormatter.formatAmount(donation.amount)}"
                }
            }
        }

        NewDonateRequestActivity.runCheckDonationResult(activity, data)
    }
}
