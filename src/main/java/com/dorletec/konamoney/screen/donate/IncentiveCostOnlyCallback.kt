/*
 * Writes incentive and balance costs from a donation check result into their labels without
 * clearing them first, then passes the result to the activity's check handler. Incentive-policy
 * entries fill the view found by the tvUseCost id; any other entry fills the binding's balance
 * label. A label the new result does not touch keeps whatever an earlier call left in it.
 */
package com.dorletec.konamoney.screen.donate

import android.widget.TextView
import com.dorletec.konamoney.util.AmountFormatter
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import h9.DonateRequestBinding
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.R

class IncentiveCostOnlyCallback(
    private val activity: NewDonateRequestActivity
) : Function1<CheckDonationV2ResData?, Unit> {

    override fun invoke(data: CheckDonationV2ResData?) {
        showIncentiveCostsOnly(data)
    }

    fun showIncentiveCostsOnly(data: CheckDonationV2ResData?) {
        if (data != null) {
            val costList = data.donations
            if (costList != null) {
                for (costItem in costList) {
                    if (costItem.policyType == PointPolicyType.INCENTIVE.type) {
                        val costView = activity.findViewById(R.id.tvUseCost) as TextView
                        costView.show()
                        val formatted1 = AmountFormatter.formatAmount(costItem.amount)
                        costView.setText("-" + formatted1)
                    } else {
                        val balanceView = (activity.getBinding() as DonateRequestBinding).tvUseBalance
                        balanceView.show()
                        val formatted2 = AmountFormatter.formatAmount(costItem.amount)
                        (activity.getBinding() as DonateRequestBinding).tvUseBalance.setText("-" + formatted2)
                    }
                }
            }
        }
        // Called whatever the result, including null, after the labels are updated.
        activity.runCheckDonationResult(data)
    }
}
