/*
 * Builds one CardPointInfo per point info, pairing each with its policy by policyId, adds them to
 * the presenter's shared list and hands that whole list to the view.
 */
package com.dorletec.konamoney.screen.pay

import app.point.model.CardPointInfo
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData

internal class GetAvailableCardPointCallback(private val pointInfos: List<KonaPointInfoData>,
                                             private val presenter: OnlinePayPurchaseNewPresenter) : (List<CardPointPolicyData>) -> Unit {
    override fun invoke(policies: List<CardPointPolicyData>) {
        pointInfos.forEachIndexed { index, data ->
            val pointInfo = CardPointInfo()
            pointInfo.pointAmount = index

            pointInfo.pointInfoData = data
            // Takes the first policy with the same policyId; if none match, indexing with [0]
            // throws IndexOutOfBoundsException.
            pointInfo.pointPolicyData =
                policies.filter { policy -> policy.policyId == data.policyId }[0]

            presenter.pointInfoList.add(pointInfo)
        }

        presenter.view.successAvailableCardPoint(presenter.pointInfoList)
    }
}
