/*
 * Submits a donation straight from a click with status N, while the response callbacks submit with
 * Y. The activity's current user point is written into the IntRef first, so the value passed to
 * submitWithType matches what any other holder of that IntRef reads.
 */
package com.dorletec.konamoney.screen.donate

import android.view.View
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.DonationPointReqData
import com.dorletec.konaprepaysdk.model.data.DonationReqData
import databinding.DonateRequestBinding
import kotlin.jvm.internal.Ref

class SubmitClickListener(
    private val userPoint: Ref.IntRef,
    private val activity: NewDonateRequestActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        userPoint.element = NewDonateRequestActivity.getUserPointOf(activity)

        val points = arrayListOf<DonationPointReqData>()
        // Only the selected card's USER-policy point infos become requests, and each one carries
        // the whole entered amount. With no selected card the list stays empty.
        NewDonateRequestActivity.getSelectedCardOf(activity)?.let { card ->
            card.pointInfos
                .filter { it.policyType == PointPolicyType.USER.type }
                .forEach {
                    DonationPointReqData().apply {
                        policyId = it.policyId
                        policyType = PointPolicyType.USER
                        amount = (activity.binding() as DonateRequestBinding).amountInput.currency
                    }.also { data ->
                        points.add(data)
                    }
                }
        }

        // Only points is set here; balance keeps whatever default DonationReqData gives it.
        val model = DonationReqData().apply {
            this.points = points
        }
        NewDonateRequestActivity.submitWithType(
            activity,
            NewDonateRequestActivity.getDonationTypeOf(activity),
            userPoint.element,
            (activity.binding() as DonateRequestBinding).amountInput.currency,
            YnStatus.N,
            NewDonateRequestActivity.getAutoDonationOf(activity),
            model
        )
    }
}
