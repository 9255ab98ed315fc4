/*
 * Shows the use-cost text on every point row and fills it with the negated, formatted amount of
 * the donation at the same index. The response is then passed on to runCheckDonationResult.
 */
package com.dorletec.konamoney.screen.donate

import com.dorletec.konamoney.util.AmountFormatter
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import com.dorletec.konamoney.ext.show

class CostTextUpdater(
    private val activity: NewDonateRequestActivity
) : (CheckDonationV2ResData?) -> Unit {
    override fun invoke(data: CheckDonationV2ResData?) {
        NewDonateRequestActivity.getPointRowViewsOf(activity).forEachIndexed { index, _ ->
            NewDonateRequestActivity.getPointRowViewsOf(activity)[index].tvUseCost.apply {
                this.show()
                // With null data the rows are shown but keep their old text. Otherwise there must
                // be at least as many donations as rows.
                data?.run {
                    text = "-${AmountFormatter.formatAmount(data.donations[index].amount)}"
                }
            }
        }

        NewDonateRequestActivity.runCheckDonationResult(activity, data)
    }
}
