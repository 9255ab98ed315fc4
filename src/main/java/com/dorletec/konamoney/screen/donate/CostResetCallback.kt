/*
 * Redraws the cost labels from a donation check result after wiping the previous ones, then passes
 * the result to the activity's check handler. The balance label and every point row's cost label
 * are hidden and blanked first, so only amounts in the new result end up visible. Allowance
 * entries fill the point row at their list position; any other entry fills the balance label.
 */
package com.dorletec.konamoney.screen.donate

import com.dorletec.konamoney.util.AmountFormatter
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import h9.DonateRequestBinding
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show

class CostResetCallback(
    private val activity: NewDonateRequestActivity
) : Function1<CheckDonationV2ResData?, Unit> {

    override fun invoke(data: CheckDonationV2ResData?) {
        updateCostViews(data)
    }

    fun updateCostViews(data: CheckDonationV2ResData?) {
        val useBalance = (activity.getBinding() as DonateRequestBinding).tvUseBalance
        useBalance.hide()
        (activity.getBinding() as DonateRequestBinding).tvUseBalance.setText("")
        // Clear every point row before showing the new costs
        activity.pointRows.forEachIndexed { index, _ ->
            val useCost = activity.pointRows[index].tvUseCost
            useCost.hide()
            useCost.setText("")
        }
        if (data != null) {
            val donations = data.donations
            if (donations != null) {
                // Tracks the loop position, so data.donations[index] below is the same entry as
                // point.
                var index = 0

                for (point in donations) {
                    if (point.policyType == PointPolicyType.ALLOWANCE.type) {
                        val useCost = activity.pointRows[index].tvUseCost
                        useCost.show()
                        useCost.setText("-" + AmountFormatter.formatAmount(data.donations[index].amount))
                    } else {
                        // With several non-allowance entries, each overwrites the balance label
                        // and only the last one is shown.
                        val balanceView = (activity.getBinding() as DonateRequestBinding).tvUseBalance
                        balanceView.show()
                        (activity.getBinding() as DonateRequestBinding).tvUseBalance.setText(
                            "-" + AmountFormatter.formatAmount(point.amount)
                        )
                    }
                    index = index + 1
                }
            }
        }
        // Runs even when data or its list is null, in which case every cost label stays hidden.
        activity.runCheckDonationResult(data)
    }
}
