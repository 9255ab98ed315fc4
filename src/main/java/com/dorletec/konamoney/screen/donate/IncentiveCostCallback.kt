/*
 * Shows incentive and balance costs for a donation check result, resetting both labels first, then
 * passes the result to the activity's check handler. Incentive-policy entries write their negative
 * amount into the view looked up by the tvUseCost id, and every other entry writes into the
 * binding's balance label. There is one incentive label here, so entries are not matched to rows
 * by position.
 */
package com.dorletec.konamoney.screen.donate

import android.widget.TextView
import com.dorletec.konamoney.util.AmountFormatter
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import h9.DonateRequestBinding
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.R

class IncentiveCostCallback(
    private val activity: NewDonateRequestActivity
) : Function1<CheckDonationV2ResData?, Unit> {

    override fun invoke(data: CheckDonationV2ResData?) {
        showIncentiveCosts(data)
    }

    fun showIncentiveCosts(data: CheckDonationV2ResData?) {
        // Hides and blanks the balance line and tvUseCost before filling them.
        val balanceView = (activity.getBinding() as DonateRequestBinding).tvUseBalance
        balanceView.hide()
        (activity.getBinding() as DonateRequestBinding).tvUseBalance.setText("")
        // findViewById returns the first view with this id in the activity's hierarchy, so one
        // label serves all incentive entries.
        val incentiveView = activity.findViewById(R.id.tvUseCost) as TextView
        incentiveView.hide()
        incentiveView.setText("")

        if (data != null) {
            val parts = data.donations
            if (parts != null) {
                for (segment in parts) {
                    // With several incentive entries, each overwrites the label and only the last
                    // amount stays shown.
                    if (segment.policyType == PointPolicyType.INCENTIVE.type) {
                        val costView = activity.findViewById(R.id.tvUseCost) as TextView
                        costView.show()
                        val formatted = AmountFormatter.formatAmount(segment.amount)
                        costView.setText("-" + formatted)
                    } else {
                        val useBalance = (activity.getBinding() as DonateRequestBinding).tvUseBalance
                        useBalance.show()
                        val formatted = AmountFormatter.formatAmount(segment.amount)
                        (activity.getBinding() as DonateRequestBinding).tvUseBalance.setText("-" + formatted)
                    }
                }
            }
        }
        activity.runCheckDonationResult(data)
    }
}
