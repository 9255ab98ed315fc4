/*
 * Builds and submits a donation request from a check-donation response, like
 * BalanceSubmitCallback, but it picks the balance entry by means type instead of policy type. The
 * request goes to submitWithType with status Y, the entered amount and the point value in the
 * IntRef.
 */
package com.dorletec.konamoney.screen.donate

import com.dorletec.konaprepaysdk.enums.DonationMeansType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import com.dorletec.konaprepaysdk.model.data.DonationPointReqData
import com.dorletec.konaprepaysdk.model.data.DonationReqData
import databinding.DonateRequestBinding
import kotlin.jvm.internal.Ref

class BalanceTypeSubmitCallback(
    private val activity: NewDonateRequestActivity,
    private val userPoint: Ref.IntRef
) : (CheckDonationV2ResData?) -> Unit {
    override fun invoke(data: CheckDonationV2ResData?) {
        val points = arrayListOf<DonationPointReqData>()
        // Stays 0 when the data, its donations or a BALANCE entry is missing. If several entries
        // have type BALANCE, the last one's amount wins.
        var balance = 0
        data?.donations?.forEach { donation ->
            if (donation.type == DonationMeansType.BALANCE) {
                balance = donation.amount.toInt()
            } else {
                // Each entry that is not a balance becomes a point request, with its policy type
                // converted through PointPolicyType.conv.
                DonationPointReqData().apply {
                    amount = donation.amount
                    policyType = PointPolicyType.conv(donation.policyType)
                    policyId = donation.policyId
                }.also { points.add(it) }
            }
        }

        val model = DonationReqData().apply {
            this.balance = balance
            this.points = points
        }
        NewDonateRequestActivity.submitWithType(
            activity,
            NewDonateRequestActivity.getDonationTypeOf(activity),
            userPoint.element,
            (activity.binding() as DonateRequestBinding).amountInput.currency,
            YnStatus.Y,
            NewDonateRequestActivity.getAutoDonationOf(activity),
            model
        )
    }
}
