/*
 * Implements the coupon, mileage and stamp operations of CouponProvider by handing each call to
 * one of three singletons: CouponServiceInfo for coupons, MileageServiceInfo for mileage cards and
 * StampServiceInfo for stamp cards. Most methods forward their arguments and listener unchanged. A
 * few first build a request object from plain arguments, and a few check a mandatory argument
 * first. When that check fails, they report through the inherited
 * onCallbackFailureErrorMandatoryValidation and never reach the service. Every method returns
 * void, so callers get outcomes only through the listener they pass in; the presenter holds no
 * state of its own beyond the inherited TAG.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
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
import com.dorletec.konaprepaysdk.presenter.CouponProvider;
import com.dorletec.konaprepaysdk.presenter.point.OnRemainTimeListener;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * Extends KonaPrePayApiHelper for the TAG field and the mandatory-validation failure callback used
 * below, and implements CouponProvider so callers can depend on the interface instead of this
 * class.
 */
public class CouponPresenter extends KonaPrePayApiHelper implements CouponProvider {

    public CouponPresenter() {
        // TAG is set before the log call, so even the "Create" entry is logged under this class's
        // simple name rather than whatever the helper held before.
        TAG = CouponPresenter.class.getSimpleName();
        KonaLog.d(TAG, "Create");

    }

    @Override
    public void cancelPurchaseCoupon(CouponShopItemData couponShopItemData, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener) {
        // The interface method cancelPurchaseCoupon maps onto the service's cancelPurchasedCoupon;
        // the item and listener pass through untouched.
        CouponServiceInfo.getInstance().cancelPurchasedCoupon(couponShopItemData, onTaskFinishWithIntlListener);
    }

    @Override
    public void cancelReservedCoupon(OnTaskFinishListener onTaskFinishListener) {
        CouponServiceInfo.getInstance().cancelReservedCoupon(onTaskFinishListener);
    }

    @Override
    public void checkCouponStatus(CouponBoxItemData couponBoxItemData, OnCouponStatusListener onCouponStatusListener) {
        CouponServiceInfo.getInstance().checkCouponStatus(couponBoxItemData, onCouponStatusListener);
    }

    @Override
    public void checkRemainGroupCoupon(String groupId, OnRemainGroupCouponListener onRemainGroupCouponListener) {
        CouponServiceInfo.getInstance().checkRemainGroupCoupon(groupId, onRemainGroupCouponListener);
    }

    @Override
    public void downloadCouponByCouponId(String couponId, YnStatus isCoupon, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener) {
        CouponServiceInfo.getInstance().downloadCouponByCouponId(couponId, isCoupon, onTaskFinishWithIntlListener);
    }

    @Override
    public void downloadCouponByGroup(CouponGroupReqData couponGroupReqData, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener) {
        CouponServiceInfo.getInstance().downloadCouponByGroup(couponGroupReqData, onTaskFinishWithIntlListener);
    }

    @Override
    public void downloadCouponByPromotion(CouponPromotionReqData couponPromotionReqData, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener) {
        CouponServiceInfo.getInstance().downloadCouponByPromotion(couponPromotionReqData, onTaskFinishWithIntlListener);
    }

    @Override
    public void extendCouponLife(CouponBoxItemData couponBoxItemData, OnCouponExtendListener onCouponExtendListener) {
        CouponServiceInfo.getInstance().extendCouponLife(couponBoxItemData, onCouponExtendListener);
    }

    @Override
    public void getAvailableCouponList(String audienceId, int currentPage, int pageSize, OnAvailableCouponListListener onAvailableCouponListListener) {
        CouponServiceInfo.getInstance().getAvailableCouponList(audienceId, currentPage, pageSize, onAvailableCouponListListener);
    }

    @Override
    public void getAvailableCouponListByMerchant(String merchantId, int currentPage, int pageSize, OnAvailableCouponListListener onAvailableCouponListListener) {
        // Wraps the bare merchant id in a new MerchantReqData and sets no other field. The
        // overload taking a MerchantReqData forwards a caller-built request instead, so use that
        // one when more than the id is needed.
        MerchantReqData merchantReqData = new MerchantReqData();
        merchantReqData.setMerchantId(merchantId);
        CouponServiceInfo.getInstance().getAvailableCouponListByMerchant(merchantReqData, currentPage, pageSize, onAvailableCouponListListener);
    }

    @Override
    public void getCouponEstimatedUse(CouponBoxItemData couponBoxItemData, long paymentAmount, String merchantId, MerchantAllType merchantType, OnCouponEstimatedUseListener onCouponEstimatedUseListener) {
        // Builds the estimate request from the coupon's id and number plus the payment amount and
        // merchant fields. couponBoxItemData must be non-null here because its getters are called
        // with no check first. The overload taking a CouponEstimatedUseReqData forwards a
        // ready-made request unchanged.
        CouponEstimatedUseReqData couponEstimatedUseReqData = new CouponEstimatedUseReqData();
        couponEstimatedUseReqData.setCouponId(couponBoxItemData.getCouponId());
        couponEstimatedUseReqData.setCouponNo(couponBoxItemData.getCouponNumber());
        couponEstimatedUseReqData.setMerchantId(merchantId);
        couponEstimatedUseReqData.setMerchantType(merchantType);
        couponEstimatedUseReqData.setPaymentAmount(paymentAmount);
        CouponServiceInfo.getInstance().getCouponEstimatedUse(couponEstimatedUseReqData, onCouponEstimatedUseListener);
    }

    @Override
    public void getCouponRefundFee(CouponBoxItemData couponBoxItemData, OnCouponRefundFeeListener onCouponRefundFeeListener) {
        CouponServiceInfo.getInstance().getCouponRefundFee(couponBoxItemData, onCouponRefundFeeListener);
    }

    @Override
    public void getMileageCardList(RewardCardListReqData rewardCardListReqData, OnMileageCardListListener onMileageCardListListener) {
        // Mileage-card requests go to MileageServiceInfo, not the coupon service, even though this
        // presenter is named for coupons.
        MileageServiceInfo.getInstance().getMileageCardList(rewardCardListReqData, onMileageCardListListener);
    }

    @Override
    public void getMileageCardSpecific(MileageCardData requestData, OnMileageCardSpecificListener onMileageCardSpecificListener) {

        // A null request is reported through the mandatory-validation callback and the method
        // returns, so the service is never called with it. Otherwise only the card number is read
        // and forwarded. The String overload of this method does no such check.
        if (null == requestData) {
            onCallbackFailureErrorMandatoryValidation(onMileageCardSpecificListener);
            return;
        }

        // The rest of MileageCardData is dropped here; the service sees only the card number, the
        // same call the String overload makes.
        MileageServiceInfo.getInstance().getMileageCardSpecific(requestData.getCardNo(), onMileageCardSpecificListener);
    }

    @Override
    public void getMileageEventCardSpecific(String merchantId, OnMileageEventCardSpecificListener onMileageEventCardSpecificListener) {
        MileageServiceInfo.getInstance().getMileageEventCardSpecific(merchantId, onMileageEventCardSpecificListener);
    }

    @Override
    public void getMileageHistoryOnPolicy(RewardHistoryReqData rewardHistoryReqData, OnMileageHistoryListener onMileageHistoryListener) {
        MileageServiceInfo.getInstance().getMileageHistoryOnPolicy(rewardHistoryReqData, onMileageHistoryListener);
    }

    @Override
    public void getMileagePolicyByMerchant(MerchantReqData merchantReqData, OnMileagePolicyInfoListener onMileagePolicyInfoListener) {
        MileageServiceInfo.getInstance().getMileagePolicyByMerchant(merchantReqData, onMileagePolicyInfoListener);
    }

    @Override
    public void getPurchasedCouponListForCouponShop(int currentPage, int pageSize, String audienceId, String categoryId, int categoryMaxValue, OnCouponShopItemDataListListener onCouponShopItemDataListListener) {
        // All paging and category arguments, including categoryMaxValue, pass to the service
        // exactly as given; none is checked or defaulted here.
        CouponServiceInfo.getInstance().getPurchasedCouponListForCouponShop(currentPage, pageSize, audienceId, categoryId, categoryMaxValue, onCouponShopItemDataListListener);
    }

    @Override
    public void getRemainReservationTime(OnRemainTimeCouponListener onRemainTimeCouponListener) {
        CouponServiceInfo.getInstance().getRemainReservationTime(onRemainTimeCouponListener);
    }

    @Override
    public void getStampCardByMerchant(StampCard2ReqData stampCard2ReqData, OnStampCard2Listener onStampCard2Listener) {
        // Stamp-card requests go to StampServiceInfo, the same way mileage requests go to
        // MileageServiceInfo.
        StampServiceInfo.getInstance().getStampCardByMerchant(stampCard2ReqData, onStampCard2Listener);
    }

    @Override
    public void getStampCardList(RewardCardListReqData rewardCardListReqData, OnStampCardListListener onStampCardListListener) {
        StampServiceInfo.getInstance().getStampCardList(rewardCardListReqData, onStampCardListListener);
    }

    @Override
    public void getStampCardSpecific(StampCardData stampCardData, OnStampCardSpecificListener onStampCardSpecificListener) {
        // Mirrors the mileage case: a null StampCardData fails through the validation callback and
        // returns early, and a non-null one contributes only its card number.
        if (null == stampCardData) {
            onCallbackFailureErrorMandatoryValidation(onStampCardSpecificListener);
            return;
        }

        StampServiceInfo.getInstance().getStampCardSpecific(stampCardData.getCardNo(), onStampCardSpecificListener);
    }

    @Override
    public void getStampEventCardSpecific(String eventId, OnStampEventCardSpecificListener onStampEventCardSpecificListener) {
        StampServiceInfo.getInstance().getStampEventCardSpecific(eventId, onStampEventCardSpecificListener);
    }

    @Override
    public void getStampEventCardSpecificOfBusan(String eventId, OnStampEventCardSpecificListener onStampEventCardSpecificListener) {
        // Uses the same listener type as getStampEventCardSpecific but calls a separate service
        // method, so the two are not interchangeable even though their signatures match.
        StampServiceInfo.getInstance().getStampEventCardSpecificOfBusan(eventId, onStampEventCardSpecificListener);
    }

    @Override
    public void getStampHistoryOnPolicy(RewardHistoryReqData rewardHistoryReqData, OnStampHistoryListener onStampHistoryListener) {
        StampServiceInfo.getInstance().getStampHistoryOnPolicy(rewardHistoryReqData, onStampHistoryListener);
    }

    @Override
    public void getStampPolicyByMerchant(MerchantReqData merchantReqData, OnStampPolicyInfoListener onStampPolicyInfoListener) {
        StampServiceInfo.getInstance().getStampPolicyByMerchant(merchantReqData, onStampPolicyInfoListener);
    }

    @Override
    public void getUserCoupon(UserCouponRequestType requestType, UserCouponStatus userCouponStatus, String audienceId, int page, int size, OnCouponBoxDataListListener listener) {
        // TextUtils.isEmpty is true for both null and "", so either value fails validation and
        // skips the service call. This check belongs only to this entry point; getUserCouponList
        // below sends a null audience id on purpose.
        if (TextUtils.isEmpty(audienceId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Both user-coupon entry points meet in the same service method and differ only in the
        // audience id they pass.
        CouponServiceInfo.getInstance().getUserCouponList(requestType, userCouponStatus, audienceId, page, size, listener);
    }

    @Override
    public void getUserCouponList(UserCouponRequestType requestType, UserCouponStatus userCouponStatus, int page, int size, OnCouponBoxDataListListener onCouponBoxDataListListener) {
        // Passes null for the audience id, with no validation, unlike getUserCoupon, which rejects
        // a null or empty id.
        CouponServiceInfo.getInstance().getUserCouponList(requestType, userCouponStatus, null, page, size, onCouponBoxDataListListener);
    }

    @Override
    public void getUserMerchantCouponList(String merchantId, CouponMethodType methodType, OnMerchantCouponBoxDataListListener onMerchantCouponBoxDataListListener) {
        // Builds the request from the merchant id and method type and leaves merchant type unset,
        // unlike the MerchantReqData overload. In both builder overloads the condition amount is
        // fixed at 0L; a caller needing another value must use the MerchantCouponReqData overload,
        // which forwards the request unchanged.
        MerchantCouponReqData merchantCouponReqData = new MerchantCouponReqData();
        merchantCouponReqData.setMerchantId(merchantId);
        merchantCouponReqData.setMethodType(methodType);
        merchantCouponReqData.setConditionAmount(0L);
        CouponServiceInfo.getInstance().getUserMerchantCouponList(merchantCouponReqData, onMerchantCouponBoxDataListListener);
    }

    @Override
    public void inquireStampCardList(StampCardReqData stampCardReqData, int currentPage, int pageSize, OnStampCardListListener onStampCardListListener) {
        StampServiceInfo.getInstance().inquireStampCardList(stampCardReqData, currentPage, pageSize, onStampCardListListener);
    }

    @Override
    public void purchaseCoupon(AvailableCouponData couponData, int purchaseAmount, CardBasicModel cardInfo, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener) {
        // The purchase amount is an int, forwarded without any range check; any limits depend on
        // the service.
        CouponServiceInfo.getInstance().purchaseCoupon(couponData, purchaseAmount, cardInfo, onTaskFinishWithIntlListener);
    }

    @Override
    public void refundCoupon(CouponBoxItemData couponBoxItemData, OnCouponRefundResultListener onCouponRefundResultListener) {
        CouponServiceInfo.getInstance().refundCoupon(couponBoxItemData, onCouponRefundResultListener);
    }

    @Override
    public void removeCoupon(CouponBoxItemData couponBoxItemData, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener) {
        CouponServiceInfo.getInstance().removeCoupon(couponBoxItemData, onTaskFinishWithIntlListener);
    }

    @Override
    public void reserveCoupon(CouponBoxItemData couponBoxItemData, OnRemainTimeListener onRemainTimeListener) {
        // A null item is reported through the validation callback before its getters are called.
        // Otherwise the coupon id and number are taken from it, the same pair the String overload
        // of reserveCoupon takes directly with no null check.
        if (null == couponBoxItemData) {
            onCallbackFailureErrorMandatoryValidation(onRemainTimeListener);
            return;
        }
        CouponServiceInfo.getInstance().reserveCoupon(couponBoxItemData.getCouponId(), couponBoxItemData.getCouponNumber(), onRemainTimeListener);
    }

    @Override
    public void reserveCouponAfterCancel(CouponBoxItemData couponBoxItemData, OnRemainTimeListener onRemainTimeListener) {
        // Same guard and field extraction as reserveCoupon, but it calls the service's
        // reserveCouponAfterCancel, so the two reservation paths stay separate at the service.
        if (null == couponBoxItemData) {
            onCallbackFailureErrorMandatoryValidation(onRemainTimeListener);
            return;
        }
        CouponServiceInfo.getInstance().reserveCouponAfterCancel(couponBoxItemData.getCouponId(), couponBoxItemData.getCouponNumber(), onRemainTimeListener);
    }

    @Override
    public void useChargingCoupon(CouponBoxItemData couponBoxItemData, OnCouponResponseListener onCouponResponseListener) {
        CouponServiceInfo.getInstance().useChargingCoupon(couponBoxItemData, onCouponResponseListener);
    }

    @Override
    public void useExchangeCoupon(CouponBoxItemData couponBoxItemData, OnCouponResponseListener onCouponResponseListener) {
        CouponServiceInfo.getInstance().useExchangeCoupon(couponBoxItemData, onCouponResponseListener);
    }

    /**
     * String form of getMileageCardSpecific: the card number is forwarded as given, null or empty
     * included, with no validation callback.
     */
    @Override
    public void getMileageCardSpecific(String cardNo, OnMileageCardSpecificListener onMileageCardSpecificListener) {
        MileageServiceInfo.getInstance().getMileageCardSpecific(cardNo, onMileageCardSpecificListener);
    }

    @Override
    public void getStampCardSpecific(String cardNo, OnStampCardSpecificListener onStampCardSpecificListener) {
        // String form of getStampCardSpecific: like the mileage version, it skips the null check
        // its StampCardData overload performs.
        StampServiceInfo.getInstance().getStampCardSpecific(cardNo, onStampCardSpecificListener);
    }

    @Override
    public void reserveCoupon(String couponId, String couponNumber, OnRemainTimeListener onRemainTimeListener) {
        // Forwards id and number as given. The CouponBoxItemData overload adds a null check before
        // making this same call.
        CouponServiceInfo.getInstance().reserveCoupon(couponId, couponNumber, onRemainTimeListener);
    }

    @Override
    public void getAvailableCouponListByMerchant(MerchantReqData merchantReqData, int currentPage, int pageSize, OnAvailableCouponListListener onAvailableCouponListListener) {
        CouponServiceInfo.getInstance().getAvailableCouponListByMerchant(merchantReqData, currentPage, pageSize, onAvailableCouponListListener);
    }

    @Override
    public void getUserMerchantCouponList(MerchantReqData merchantReqData, CouponMethodType couponType, OnMerchantCouponBoxDataListListener onMerchantCouponBoxDataListListener) {
        MerchantCouponReqData couponReqData = new MerchantCouponReqData();
        // merchantReqData is dereferenced at once, so it must be non-null. Its id and type are
        // copied into a new MerchantCouponReqData rather than the object being passed on, and the
        // condition amount is pinned to 0L as in the String overload.
        couponReqData.setMerchantId(merchantReqData.getMerchantId());
        couponReqData.setMerchantType(merchantReqData.getMerchantType());
        couponReqData.setMethodType(couponType);
        couponReqData.setConditionAmount(0L);
        CouponServiceInfo.getInstance().getUserMerchantCouponList(couponReqData, onMerchantCouponBoxDataListListener);
    }

    @Override
    public void getCouponEstimatedUse(CouponEstimatedUseReqData couponEstimatedUseReqData, OnCouponEstimatedUseListener onCouponEstimatedUseListener) {
        // Caller-built estimate request, forwarded with no checks; the caller must fill in the
        // coupon id, number, merchant fields and payment amount itself.
        CouponServiceInfo.getInstance().getCouponEstimatedUse(couponEstimatedUseReqData, onCouponEstimatedUseListener);
    }

    @Override
    public void getUserMerchantCouponList(MerchantCouponReqData merchantCouponReqData, OnMerchantCouponBoxDataListListener onMerchantCouponBoxDataListListener) {
        // The most general of the three getUserMerchantCouponList overloads; the other two build a
        // MerchantCouponReqData and then make this same service call.
        CouponServiceInfo.getInstance().getUserMerchantCouponList(merchantCouponReqData, onMerchantCouponBoxDataListListener);
    }

}
