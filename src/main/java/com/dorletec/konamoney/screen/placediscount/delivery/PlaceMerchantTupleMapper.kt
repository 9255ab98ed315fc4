/*
 * Builds a Tuple8 from a merchant and place pair, such as one made by MerchantAndPlacePairer, plus
 * six lookup results, with the pair's two values placed first. As a six-argument function it can
 * serve as a zip combiner whose sources must arrive in this parameter order.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konamoney.data.Tuple8
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konaprepaysdk.model.data.LopCouponListData
import com.dorletec.konaprepaysdk.model.data.LopFolderRemarkedData
import com.dorletec.konaprepaysdk.model.data.LopMadeInMemoData
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopStampData
import com.dorletec.konaprepaysdk.model.data.StampPolicyInfoData

class PlaceMerchantTupleMapper(private val pair: Pair<DeliveryMerchantListForUserData, LopPlaceData>): (LopFolderRemarkedData, List<LopMenuData>, LopMadeInMemoData, LopCouponListData, LopStampData, StampPolicyInfoData) -> Tuple8<DeliveryMerchantListForUserData, LopPlaceData, LopFolderRemarkedData, List<LopMenuData>, LopMadeInMemoData, LopCouponListData, LopStampData, StampPolicyInfoData> {
    override fun invoke(isLikeDate: LopFolderRemarkedData, menuData: List<LopMenuData>, madeInMemo: LopMadeInMemoData, couponData: LopCouponListData, stampData: LopStampData, stampPolicyData: StampPolicyInfoData): Tuple8<DeliveryMerchantListForUserData, LopPlaceData, LopFolderRemarkedData, List<LopMenuData>, LopMadeInMemoData, LopCouponListData, LopStampData, StampPolicyInfoData> {
        // Folder registration data comes before the menu here, unlike the Tuple7 order in
        // PlaceMerchantDataMapper, so source order matters when wiring this up.
        return Tuple8(pair.first, pair.second, isLikeDate, menuData, madeInMemo, couponData, stampData, stampPolicyData)
    }
}
