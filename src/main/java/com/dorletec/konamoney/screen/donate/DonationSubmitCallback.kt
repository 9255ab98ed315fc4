/*
 * Turns a donation check result into a donation request and submits it through the activity.
 * Entries of balance type set the balance amount; every other entry becomes a point request
 * carrying its amount, converted policy type and policy id. The request goes out with anonymity
 * set to Y, the activity's donation type and auto-donation id, and the currency from the amount
 * input.
 */
package com.dorletec.konamoney.screen.donate

import com.dorletec.konaprepaysdk.enums.DonationMeansType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import com.dorletec.konaprepaysdk.model.data.DonationPointReqData
import com.dorletec.konaprepaysdk.model.data.DonationReqData
import fx.v_2
import h9.DonateRequestBinding

class DonationSubmitCallback(
    private val activity: NewDonateRequestActivity,
    private val donateType: v_2
) : Function1<CheckDonationV2ResData?, Unit> {

    override fun invoke(data: CheckDonationV2ResData?) {
        submitDonation(data)
    }

    fun submitDonation(data: CheckDonationV2ResData?) {
        if (data != null) {
            val parts = data.donations
            if (parts != null) {
                for (elem in parts) {
                }
            }
        }

        // Split the checked donations into the balance amount and the point requests
        val points = ArrayList<DonationPointReqData>()
        // Stays 0 when there is no balance entry; with several balance entries the last one wins,
        // since it is assigned, not added.
        var balanceAmount = 0

        if (data != null) {
            val donations = data.donations
            if (donations != null) {
                for (e in donations) {
                    if (e.type === DonationMeansType.BALANCE) {
                        // The amount is narrowed with toInt() for the request's balance field,
                        // while point requests take the amount as is.
                        balanceAmount = e.amount.toInt()
                    } else {
                        val pointReq = DonationPointReqData()
                        pointReq.amount = e.amount
                        pointReq.policyType = PointPolicyType.conv(e.policyType)
                        pointReq.policyId = e.policyId
                        points.add(pointReq)
                    }
                }
            }
        }

        // A null result still submits, with balance 0 and an empty point list.
        val finalReq = DonationReqData()
        finalReq.balance = balanceAmount
        finalReq.points = points

        activity.submitWithType(
            donationType = activity.donationType,
            conNm = donateType.a,
            hocoCurId = (activity.getBinding() as DonateRequestBinding).amountInput.currency,
            isAnonymous = YnStatus.Y,
            autoDonationId = activity.autoDonationId,
            donationInfo = finalReq
        )
    }
}
