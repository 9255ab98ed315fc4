/*
 * Click handler that logs an analytics event, finds the user's favorite card in the card list,
 * then either opens the payable merchant list or asks the fragment to open a coupon request. The
 * choice depends on the group id from the discount mapping whose channel matches the card's main
 * channel, falling back to an empty string when none matches.
 */
package com.dorletec.konamoney.screen.mainop

import android.view.View
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.tbos.CouponAndStampReqData
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.UserDiscountInfoData

class CouponSearchClick(
    private val kaListRoot: KaListRoot,
    private val discountInfo: UserDiscountInfoData,
    private val fragment: MainOpMerchantFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        FirebaseAnalyticsUtil.logEvent("M_C_Serch")

        // Returns without navigating when the card list is null or holds no entry whose kaId
        // equals the favorite card id; the event above is logged either way.
        val userCard = kaListRoot.data.kaList?.firstOrNull { kaList ->
            kaList.kaId == FavoriteCardHelper.getFavoriteCardId()
        } ?: return

        val groupId =
            discountInfo.discountGroupMappingInfos.firstOrNull { it.channel == userCard.mainChannel }?.groupId
                ?: ""

        // This group id opens the payable merchant list instead of requesting coupons
        if (groupId == "111111111111111") {
            ActivityUtil.openPayableMerchantListFromLink(
                fragment.hostActivity,
                FavoriteCardHelper.getFavoriteCardId()
            )
            return
        }

        fragment.openFenviRix(
            reqData = CouponAndStampReqData(
                kaId = FavoriteCardHelper.getFavoriteCardId(),
                1,
                benefitType = CouponAndStampReqData.BenefitType.CP,
                mainChl = userCard.mainChannel ?: "",
                cpGrpId = discountInfo.discountGroupMappingInfos.firstOrNull { it.channel == userCard.mainChannel }?.groupId
                    ?: ""
            )
        )
    }
}
