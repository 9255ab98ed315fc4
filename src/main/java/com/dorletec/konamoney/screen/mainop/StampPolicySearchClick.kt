/*
 * Click handler that logs an analytics event, looks up the favorite card, and asks the fragment to
 * open a stamp-type request built from the stamp policy's policyId and the card's main channel.
 */
package com.dorletec.konamoney.screen.mainop

import android.view.View
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.tbos.CouponAndStampReqData
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.UserStampPolicyData

class StampPolicySearchClick(
    private val kaListRoot: KaListRoot,
    private val stampPolicyData: UserStampPolicyData,
    private val fragment: MainOpMerchantFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        FirebaseAnalyticsUtil.logEvent("M_S2_Serch")

        // No request is made when the card list is null or lacks the favorite card, though the
        // event has already been logged; a missing main channel becomes an empty string below.
        val userCard = kaListRoot.data.kaList?.firstOrNull { kaList ->
            kaList.kaId == FavoriteCardHelper.getFavoriteCardId()
        } ?: return

        fragment.openFenviRix(
            reqData = CouponAndStampReqData(
                kaId = FavoriteCardHelper.getFavoriteCardId(),
                1,
                benefitType = CouponAndStampReqData.BenefitType.ST,
                mainChl = userCard.mainChannel ?: "",
                stampId = stampPolicyData.policyId
            )
        )
    }
}
