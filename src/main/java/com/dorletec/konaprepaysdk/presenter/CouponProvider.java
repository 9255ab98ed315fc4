package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.CouponMethodType;
import com.dorletec.konaprepaysdk.enums.MerchantAllType;
import com.dorletec.konaprepaysdk.enums.UserCouponRequestType;
import com.dorletec.konaprepaysdk.enums.UserCouponStatus;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData;
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseReqData;
import com.dorletec.konaprepaysdk.model.data.CouponGroupReqData;
import com.dorletec.konaprepaysdk.model.data.CouponPromotionReqData;
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData;
import com.dorletec.konaprepaysdk.model.data.MerchantCouponReqData;
import com.dorletec.konaprepaysdk.model.data.MerchantReqData;
import com.dorletec.konaprepaysdk.model.data.MileageCardData;
import com.dorletec.konaprepaysdk.model.data.RewardCardListReqData;
import com.dorletec.konaprepaysdk.model.data.RewardHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.StampCard2ReqData;
import com.dorletec.konaprepaysdk.model.data.StampCardData;
import com.dorletec.konaprepaysdk.model.data.StampCardReqData;
import com.dorletec.konaprepaysdk.presenter.point.OnRemainTimeListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnAvailableCouponListListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponBoxDataListListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponEstimatedUseListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponExtendListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponRefundFeeListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponRefundResultListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponResponseListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponShopItemDataListListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponStatusListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnMerchantCouponBoxDataListListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnMileageCardListListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnMileageCardSpecificListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnMileageEventCardSpecificListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnMileageHistoryListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnMileagePolicyInfoListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnRemainGroupCouponListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnRemainTimeCouponListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnStampCard2Listener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnStampCardListListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnStampCardSpecificListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnStampEventCardSpecificListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnStampHistoryListener;
import com.dorletec.konaprepaysdk.presenter.coupon.OnStampPolicyInfoListener;

public interface CouponProvider {

    /**
     * Purchase cancellation reports through the Intl variant of the finish listener. The purchase,
     * removal and all three download calls use the same variant.
     */
    void cancelPurchaseCoupon(CouponShopItemData couponShopItemData, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener);

    /**
     * Takes only the listener, so the caller does not name a coupon in this call.
     */
    void cancelReservedCoupon(OnTaskFinishListener onTaskFinishListener);

    void checkCouponStatus(CouponBoxItemData couponBoxItemData, OnCouponStatusListener onCouponStatusListener);

    void checkRemainGroupCoupon(String groupId, OnRemainGroupCouponListener onRemainGroupCouponListener);

    /**
     * isCoupon is a YnStatus value, not a boolean, and travels alongside the coupon id.
     */
    void downloadCouponByCouponId(String couponId, YnStatus isCoupon, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener);

    void downloadCouponByGroup(CouponGroupReqData couponGroupReqData, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener);

    void downloadCouponByPromotion(CouponPromotionReqData couponPromotionReqData, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener);

    void extendCouponLife(CouponBoxItemData couponBoxItemData, OnCouponExtendListener onCouponExtendListener);

    /**
     * Paged by currentPage and pageSize after the id. The merchant forms of this lookup report to
     * the same OnAvailableCouponListListener.
     */
    void getAvailableCouponList(String audienceId, int currentPage, int pageSize, OnAvailableCouponListListener onAvailableCouponListListener);

    /**
     * A further overload takes MerchantReqData in place of the String merchantId. Passing a
     * literal null as the first argument matches both overloads, so it needs a cast to compile.
     */
    void getAvailableCouponListByMerchant(String merchantId, int currentPage, int pageSize, OnAvailableCouponListListener onAvailableCouponListListener);

    /**
     * The payment amount is a long here, while purchaseCoupon takes an int purchaseAmount. A
     * further overload takes a single CouponEstimatedUseReqData instead of these loose arguments.
     */
    void getCouponEstimatedUse(CouponBoxItemData couponBoxItemData, long paymentAmount, String merchantId, MerchantAllType merchantType, OnCouponEstimatedUseListener onCouponEstimatedUseListener);

    void getCouponRefundFee(CouponBoxItemData couponBoxItemData, OnCouponRefundFeeListener onCouponRefundFeeListener);

    /**
     * The mileage and stamp card list calls both take RewardCardListReqData but answer through
     * different listeners.
     */
    void getMileageCardList(RewardCardListReqData rewardCardListReqData, OnMileageCardListListener onMileageCardListListener);

    /**
     * Overloaded further down with a String cardNo form that uses the same listener type. A
     * literal null first argument therefore matches both overloads and needs a cast.
     */
    void getMileageCardSpecific(MileageCardData requestData, OnMileageCardSpecificListener onMileageCardSpecificListener);

    void getMileageEventCardSpecific(String merchantId, OnMileageEventCardSpecificListener onMileageEventCardSpecificListener);

    /**
     * The mileage and stamp history lookups both take RewardHistoryReqData.
     */
    void getMileageHistoryOnPolicy(RewardHistoryReqData rewardHistoryReqData, OnMileageHistoryListener onMileageHistoryListener);

    void getMileagePolicyByMerchant(MerchantReqData merchantReqData, OnMileagePolicyInfoListener onMileagePolicyInfoListener);

    /**
     * The paging ints come first here, then audienceId, categoryId and categoryMaxValue, unlike
     * getAvailableCouponList, which puts the id first. The three int parameters can be swapped
     * without a compile error.
     */
    void getPurchasedCouponListForCouponShop(int currentPage, int pageSize, String audienceId, String categoryId, int categoryMaxValue, OnCouponShopItemDataListListener onCouponShopItemDataListListener);

    /**
     * Answers through OnRemainTimeCouponListener, whereas the reserve calls answer through
     * OnRemainTimeListener.
     */
    void getRemainReservationTime(OnRemainTimeCouponListener onRemainTimeCouponListener);

    void getStampCardByMerchant(StampCard2ReqData stampCard2ReqData, OnStampCard2Listener onStampCard2Listener);

    void getStampCardList(RewardCardListReqData rewardCardListReqData, OnStampCardListListener onStampCardListListener);

    void getStampCardSpecific(StampCardData stampCardData, OnStampCardSpecificListener onStampCardSpecificListener);

    /**
     * The Busan variant below takes the same eventId and listener type. The compiler cannot tell a
     * call to one from a call to the other.
     */
    void getStampEventCardSpecific(String eventId, OnStampEventCardSpecificListener onStampEventCardSpecificListener);

    void getStampEventCardSpecificOfBusan(String eventId, OnStampEventCardSpecificListener onStampEventCardSpecificListener);

    void getStampHistoryOnPolicy(RewardHistoryReqData rewardHistoryReqData, OnStampHistoryListener onStampHistoryListener);

    void getStampPolicyByMerchant(MerchantReqData merchantReqData, OnStampPolicyInfoListener onStampPolicyInfoListener);

    /**
     * Compared with getUserCouponList, this call inserts an audienceId between the status and the
     * paging arguments. Both report to OnCouponBoxDataListListener.
     */
    void getUserCoupon(UserCouponRequestType requestType, UserCouponStatus userCouponStatus, String audienceId, int page, int size, OnCouponBoxDataListListener listener);

    void getUserCouponList(UserCouponRequestType requestType, UserCouponStatus userCouponStatus, int page, int size, OnCouponBoxDataListListener onCouponBoxDataListListener);

    /**
     * Three overloads exist: a String merchant id with CouponMethodType, MerchantReqData with
     * CouponMethodType, and a single MerchantCouponReqData. The first two are ambiguous for a
     * literal null first argument.
     */
    void getUserMerchantCouponList(String merchantId, CouponMethodType methodType, OnMerchantCouponBoxDataListListener onMerchantCouponBoxDataListListener);

    void inquireStampCardList(StampCardReqData stampCardReqData, int currentPage, int pageSize, OnStampCardListListener onStampCardListListener);

    /**
     * Takes the coupon to buy, an int purchaseAmount and a CardBasicModel, and reports only
     * completion through the Intl finish listener.
     */
    void purchaseCoupon(AvailableCouponData couponData, int purchaseAmount, CardBasicModel cardInfo, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener);

    void refundCoupon(CouponBoxItemData couponBoxItemData, OnCouponRefundResultListener onCouponRefundResultListener);

    void removeCoupon(CouponBoxItemData couponBoxItemData, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener);

    /**
     * reserveCoupon and reserveCouponAfterCancel share the same parameter and listener types. A
     * third form reserves by couponId and couponNumber strings.
     */
    void reserveCoupon(CouponBoxItemData couponBoxItemData, OnRemainTimeListener onRemainTimeListener);

    void reserveCouponAfterCancel(CouponBoxItemData couponBoxItemData, OnRemainTimeListener onRemainTimeListener);

    /**
     * The charging and exchange coupon calls take the same item and report to the same
     * OnCouponResponseListener.
     */
    void useChargingCoupon(CouponBoxItemData couponBoxItemData, OnCouponResponseListener onCouponResponseListener);

    void useExchangeCoupon(CouponBoxItemData couponBoxItemData, OnCouponResponseListener onCouponResponseListener);

    void getMileageCardSpecific(String cardNo, OnMileageCardSpecificListener onMileageCardSpecificListener);

    /**
     * Like the mileage card overload, this competes with the StampCardData form, so a literal null
     * card needs a cast.
     */
    void getStampCardSpecific(String cardNo, OnStampCardSpecificListener onStampCardSpecificListener);

    void reserveCoupon(String couponId, String couponNumber, OnRemainTimeListener onRemainTimeListener);

    void getAvailableCouponListByMerchant(MerchantReqData merchantReqData, int currentPage, int pageSize, OnAvailableCouponListListener onAvailableCouponListListener);

    void getUserMerchantCouponList(MerchantReqData merchantReqData, CouponMethodType couponType, OnMerchantCouponBoxDataListListener onMerchantCouponBoxDataListListener);

    void getCouponEstimatedUse(CouponEstimatedUseReqData couponEstimatedUseReqData, OnCouponEstimatedUseListener onCouponEstimatedUseListener);

    void getUserMerchantCouponList(MerchantCouponReqData merchantCouponReqData, OnMerchantCouponBoxDataListListener onMerchantCouponBoxDataListListener);
}
