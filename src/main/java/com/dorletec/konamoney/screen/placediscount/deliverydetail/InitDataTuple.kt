/*
 * Combiner that takes six loaded results and packs them into one Tuple6, so that one value can
 * carry the card list, merchant data, coupons, available points, custom point info and user point
 * policy.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import com.dorletec.konamoney.data.Tuple6

/**
 * All six parameter types differ, so a call that passes the arguments in the wrong order fails to
 * compile rather than mixing up values.
 */
object InitDataTuple : (
    List<com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData>,
    com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData,
    List<com.dorletec.konaprepaysdk.model.data.CouponBoxItemData>,
    com.dorletec.konaprepaysdk.model.data.AvailablePointData,
    com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData,
    com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
) -> Tuple6<List<com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData>, com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData, List<com.dorletec.konaprepaysdk.model.data.CouponBoxItemData>, com.dorletec.konaprepaysdk.model.data.AvailablePointData, com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData, com.dorletec.konaprepaysdk.model.data.UserPointPolicyData> {
    override fun invoke(
        cardList: List<com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData>,
        merchantData: com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData,
        couponList: List<com.dorletec.konaprepaysdk.model.data.CouponBoxItemData>,
        availablePointData: com.dorletec.konaprepaysdk.model.data.AvailablePointData,
        konaCustomPointInfoData: com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData,
        userPointPolicyData: com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
    ): Tuple6<
            List<com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData>,
            com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData,
            List<com.dorletec.konaprepaysdk.model.data.CouponBoxItemData>,
            com.dorletec.konaprepaysdk.model.data.AvailablePointData,
            com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData,
                com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
            > {
        // The arguments go into the tuple in the same positions as they arrive, so the first slot
        // holds the card list and the sixth holds the user point policy.
        return Tuple6(cardList, merchantData, couponList, availablePointData, konaCustomPointInfoData, userPointPolicyData)
    }
}
