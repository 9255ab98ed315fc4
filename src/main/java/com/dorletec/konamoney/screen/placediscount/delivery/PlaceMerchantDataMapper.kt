/*
 * Maps one place record to an observable that fetches the related merchant data and bundles it
 * with that place. Menu, made-in memo and folder registration are keyed by the folder request's
 * place ID, while coupon and stamp lookups use the merchant ID and type taken from the incoming
 * place. Stamp and stamp policy are only requested for stamp-labelled merchants. The six sources
 * are zipped into one Tuple7 per set of emissions.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konamoney.data.Tuple7
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.CouponInfoByMerchantReqData
import com.dorletec.konaprepaysdk.model.data.LopCouponListData
import com.dorletec.konaprepaysdk.model.data.LopFolderReqData
import com.dorletec.konaprepaysdk.model.data.LopFolderRemarkedData
import com.dorletec.konaprepaysdk.model.data.LopMadeInMemoData
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopStampData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import com.dorletec.konaprepaysdk.model.data.StampPolicyInfoData
import io.reactivex.Observable

class PlaceMerchantDataMapper(private val lopFolderReqData: LopFolderReqData,
                              private val merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser): (LopPlaceData) -> Observable<Tuple7<LopPlaceData, List<LopMenuData>, LopMadeInMemoData, LopFolderRemarkedData, LopCouponListData, LopStampData, StampPolicyInfoData>> {
    override fun invoke(it: LopPlaceData): Observable<Tuple7<LopPlaceData, List<LopMenuData>, LopMadeInMemoData, LopFolderRemarkedData, LopCouponListData, LopStampData, StampPolicyInfoData>> {
        // These lookups use the place ID from the folder request, not from the incoming place
        // record.
        val menuObservable = RxDelivery.getInstance().getDeliveryPlaceMenuInfo2<List<LopMenuData>>(lopFolderReqData.placeId)
        val madeInMemoObservable = RxDelivery.getInstance().getMadeInMemo2<LopMadeInMemoData>(lopFolderReqData.placeId)
        // Despite its name this emits folder registration data, which lands in the fourth tuple
        // slot.
        val isLikeDateObservable = RxDeliveryEx.getInstance().isLopFolderRegistered(lopFolderReqData)

        val couponObservable = RxDelivery.getInstance().getCouponInfoByMerchant2<LopCouponListData>(CouponInfoByMerchantReqData().apply {
            merchantId = it.merchantId
            merchantType = it.merchantType
            // the acquirer depends on the order type
            acquirerId = when(it.deliveryType) {
                LopDeliveryType.PICKUP -> "100014"
                LopDeliveryType.DELIVERY -> "100007"
                else -> null
            }
        })
        // Comparing with true treats both false and null as unlabelled, so no stamp request is
        // made and a single empty LopStampData is emitted instead.
        val stampObservable = if (merchant.labelStamp == true) {
            RxDelivery.getInstance().getStampInfoByMerchant2<LopStampData>(MerchantReqData().apply {
                merchantId = it.merchantId
                merchantType = it.merchantType
            })
        } else {
            Observable.just(LopStampData())
        }
        // Same rule as the stamp lookup, so both stamp calls are skipped together for unlabelled
        // merchants.
        val stampPolicyObservable = if (merchant.labelStamp == true) {
            RxDelivery.getInstance().getStampPolicyByMerchant2<StampPolicyInfoData>(MerchantReqData().apply {
                merchantId = it.merchantId
                merchantType = it.merchantType
            })
        } else {
            Observable.just(StampPolicyInfoData())
        }

        // zip emits only once every source has emitted, pairing their nth values; an error from
        // any source fails the result, and a source that completes empty means no tuple at all.
        return Observable.zip(menuObservable
                , madeInMemoObservable
                , isLikeDateObservable
                , couponObservable
                , stampObservable
                , stampPolicyObservable) { lopMenuData: List<LopMenuData>, madeInMemo: LopMadeInMemoData, isLopFolderRegistered: LopFolderRemarkedData, couponData: LopCouponListData, stampData: LopStampData, stampPolicyData: StampPolicyInfoData ->
            Tuple7(it, lopMenuData, madeInMemo, isLopFolderRegistered, couponData, stampData, stampPolicyData)
        }
    }
}
