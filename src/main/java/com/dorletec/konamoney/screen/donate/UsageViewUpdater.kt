/*
 * Refreshes the two usage labels from a check-donation response. Both labels are first hidden and
 * cleared, then shown again for each entry, and the response is passed on to
 * runCheckDonationResult.
 */
package com.dorletec.konamoney.screen.donate

import android.widget.TextView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.AmountFormatter
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import databinding.DonateRequestBinding
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show

class UsageViewUpdater(
    private val activity: NewDonateRequestActivity
) : (CheckDonationV2ResData?) -> Unit {
    override fun invoke(data: CheckDonationV2ResData?) {
        (activity.binding() as DonateRequestBinding).tvUseBalance.apply {
            this.hide()
            text = ""
        }
        activity.findViewById<TextView>(R.id.tvUseCost)!!.apply {
            this.hide()
            text = ""
        }

        data?.donations?.forEach {
            if (it.policyType == PointPolicyType.USER.type) {
                activity.findViewById<TextView>(R.id.tvUseCost)!!.apply {
                    this.show()
                    text = "-${AmountFormatter.formatAmount(it.amount)}"
                }
            } else {
                (activity.binding() as DonateRequestBinding).tvUseBalance.apply {
                    this.show()
                    text = "-${AmountFormatter.formatAmount(it.amount)}"
                }
            }
        }

        NewDonateRequestActivity.runCheckDonationResult(activity, data)
    }
}
