/*
 * Converts each donation entry of a check-donation response into a point request that holds its
 * amount, its policy id and its policy type mapped through PointPolicyType.conv, and gathers them
 * in a local list. Null data adds nothing.
 */
package com.dorletec.konamoney.screen.donate

import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import com.dorletec.konaprepaysdk.model.data.DonationPointReqData

object PointRequestBuilder : (CheckDonationV2ResData?) -> Unit {
    override fun invoke(resData: CheckDonationV2ResData?) {
        val points = arrayListOf<DonationPointReqData>()
        resData
            ?.donations
            ?.forEach {
                DonationPointReqData().apply {
                    amount = it.amount
                    policyType = PointPolicyType.conv(it.policyType)
                    policyId = it.policyId
                }.also { data ->
                    points.add(data)
                }
            }
    }
}
