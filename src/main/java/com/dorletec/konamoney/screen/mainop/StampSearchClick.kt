/*
 * Click handler that logs an analytics event, finds the favorite card, and asks the fragment to
 * open a stamp-type request using the stamp card's policyId and the card's main channel.
 */
package com.dorletec.konamoney.screen.mainop

import android.view.View
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.tbos.CouponAndStampReqData
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.UserStampCardData

class StampSearchClick(
    private val kaListRoot: KaListRoot,
    private val stampData: UserStampCardData,
    private val fragment: MainOpMerchantFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        FirebaseAnalyticsUtil.logEvent("M_S_Serch")

        // Returns before any request when the card list is null or has no favorite card entry; a
        // card without a main channel sends an empty string instead.
        val userCard = kaListRoot.data.kaList?.firstOrNull { kaList ->
            kaList.kaId == FavoriteCardHelper.getFavoriteCardId()
        } ?: return

        fragment.openFenviRix(
            reqData = CouponAndStampReqData(
                kaId = FavoriteCardHelper.getFavoriteCardId(),
                1,
                benefitType = CouponAndStampReqData.BenefitType.ST,
                mainChl = userCard.mainChannel ?: "",
                stampId = stampData.policyId
            )
        )
    }
}
