/*
 * Turns a check-donation response into a donation request and submits it with status Y. The
 * card-balance entry becomes the request's balance and every other entry becomes a point request.
 * The request then goes to submitWithType together with the activity's donation type, its
 * auto-donation setting, the entered amount and the point value held in the IntRef.
 */
package com.dorletec.konamoney.screen.donate

import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import com.dorletec.konaprepaysdk.model.data.DonationPointReqData
import com.dorletec.konaprepaysdk.model.data.DonationReqData
import databinding.DonateRequestBinding
import kotlin.jvm.internal.Ref

class BalanceSubmitCallback(
    private val activity: NewDonateRequestActivity,
    private val userPoint: Ref.IntRef
) : (CheckDonationV2ResData?) -> Unit {
    override fun invoke(data: CheckDonationV2ResData?) {
        val points = arrayListOf<DonationPointReqData>()
        // The fold does not add up amounts. A card-balance entry replaces the accumulator and
        // other entries keep it, so donations [balance 3000, point 500] give balance 3000 and one
        // point request. Null data gives 0.
        val balance = data?.donations?.fold(0) { acc, donation ->
            if (donation.policyType == PointPolicyType.CARD_BALANCE.type) {
                donation.amount.toInt()
            } else {
                DonationPointReqData().apply {
                    amount = donation.amount
                    policyType = PointPolicyType.conv(donation.policyType)
                    policyId = donation.policyId
                }.also { points.add(it) }
                acc
            }
        } ?: 0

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
