/*
 * Fills the donation screen's cost labels from a donation check result, then hands the same result
 * back to the activity. Each allowance-policy entry writes its negative amount into the point row
 * at the entry's own list position, and any other entry writes into the single balance label.
 * Nothing is cleared first, so labels set by an earlier call stay visible when the new result
 * skips them.
 */
package com.dorletec.konamoney.screen.donate

import com.dorletec.konamoney.util.AmountFormatter
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import h9.DonateRequestBinding
import com.dorletec.konamoney.ext.show

class CostDisplayCallback(
    private val activity: NewDonateRequestActivity
) : Function1<CheckDonationV2ResData?, Unit> {

    override fun invoke(data: CheckDonationV2ResData?) {
        showDonationCosts(data)
    }

    fun showDonationCosts(data: CheckDonationV2ResData?) {
        if (data != null) {
            val costList = data.donations
            if (costList != null) {
                var idxGlobal = 0

                for (costItem in costList) {
                    if (costItem.policyType == PointPolicyType.ALLOWANCE.type) {
                        val donationCost = activity.pointRows[idxGlobal].tvUseCost
                        donationCost.show()
                        donationCost.setText("-" + AmountFormatter.formatAmount(costItem.amount))
                    } else {
                        val balanceView = (activity.getBinding() as DonateRequestBinding).tvUseBalance
                        balanceView.show()
                        (activity.getBinding() as DonateRequestBinding).tvUseBalance.setText(
                            "-" + AmountFormatter.formatAmount(costItem.amount)
                        )
                    }
                    // Counts every entry, not just allowances, so for [balance, allowance] the
                    // allowance lands in pointRows[1].
                    idxGlobal++
                }
            }
        }
        activity.runCheckDonationResult(data)
    }
}
