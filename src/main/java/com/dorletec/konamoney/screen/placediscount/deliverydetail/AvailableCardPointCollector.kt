/*
 * Builds one CardPointInfo per point info, pairing it with its policy, and adds each to the
 * presenter's card point list. It then hands that same list to the presenter's view.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData

import app.point.model.CardPointInfo

class AvailableCardPointCollector(
    private val pointInfos: List<KonaPointInfoData>,
    private val presenter: DeliverySelectFavoriteCardPresenter
) : (List<CardPointPolicyData>) -> Unit {
    override fun invoke(cardPointInfoList: List<CardPointPolicyData>) {
        // The index recorded is the point info's position in pointInfos, starting at 0.
        pointInfos.forEachIndexed { position, pointInfo ->
            val cardPointInfo = CardPointInfo().apply {
                index = position
                pointInfoData = pointInfo
                // Uses the first policy with the same policyId. At least one must match, or
                // indexing the empty result throws.
                pointPolicyData = cardPointInfoList.filter { policy -> policy.policyId == pointInfo.policyId }[0]
            }
            presenter.cardPointListOf.add(cardPointInfo)
        }

        presenter.viewOf.successAvailableCardPoint(presenter.cardPointListOf)
    }
}
