/*
 * Implements DeliveryProvider by handing each request to one of seven helpers (DeliveryStaffInfo,
 * DeliveryMenuInfo, DeliveryFolderInfo, DeliveryReviewInfo, DeliveryBrandInfo, DeliveryOuterInfo,
 * DeliveryPickupInfo), each obtained through getInstance() on every call. Every method is void and
 * passes its listener along unchanged, so callers see results only through that listener. The
 * class declares no fields of its own, and its constructor only sets the inherited log tag. A few
 * overloads fill in values before delegating: they wrap a bare id in a new request object, or pass
 * null, false or 0 for an omitted argument.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus;
import com.dorletec.konaprepaysdk.enums.LopReviewStatus;
import com.dorletec.konaprepaysdk.enums.MerchantQueryType;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.CouponInfoByMerchantReqData;
import com.dorletec.konaprepaysdk.model.data.DeliveryAcceptAndMemoData;
import com.dorletec.konaprepaysdk.model.data.DeliveryOrderData;
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData;
import com.dorletec.konaprepaysdk.model.data.DeliveryReasonCancelData;
import com.dorletec.konaprepaysdk.model.data.LopAlarmIntervalData;
import com.dorletec.konaprepaysdk.model.data.LopBrandReqData;
import com.dorletec.konaprepaysdk.model.data.LopCouponBookReqData;
import com.dorletec.konaprepaysdk.model.data.LopFolderDetailReqData;
import com.dorletec.konaprepaysdk.model.data.LopFolderReqData;
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData;
import com.dorletec.konaprepaysdk.model.data.LopManagerConfigData;
import com.dorletec.konaprepaysdk.model.data.LopMemoPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.LopMenuReqData;
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData;
import com.dorletec.konaprepaysdk.model.data.LopOrderReviewReqData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceMemoPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceMenuReqData;
import com.dorletec.konaprepaysdk.model.data.LopSearchData;
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData;
import com.dorletec.konaprepaysdk.model.data.LopTipRequestData;
import com.dorletec.konaprepaysdk.model.data.ManagerOrderAcceptableReqData;
import com.dorletec.konaprepaysdk.model.data.MappingVroongReqData;
import com.dorletec.konaprepaysdk.model.data.MerchantReqData;
import com.dorletec.konaprepaysdk.model.data.PlaceIdListReqData;
import com.dorletec.konaprepaysdk.model.data.UserInformationData;
import com.dorletec.konaprepaysdk.presenter.DeliveryProvider;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.List;

/**
 * 배달 Presenter.
 *
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class DeliveryPresenter extends KonaPrePayApiHelper implements DeliveryProvider {

    /**
     * {@link DeliveryPresenter} constructor.
     */
    public DeliveryPresenter() {
        // TAG comes from KonaPrePayApiHelper and is set to the simple name "DeliveryPresenter". It
        // has to be assigned before the KonaLog.d call below, or the creation message would not
        // carry this class's tag.
        TAG = DeliveryPresenter.class.getSimpleName();
        // Writes one debug line for each construction, so every new presenter instance shows up in
        // the debug log under the tag set just above.
        KonaLog.d(TAG, "Create");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void acceptOrderByStaff(String placeId, int orderId, OnTaskFinishListener listener) {
        // Delegates with no checks. The placeId and int orderId pair goes to DeliveryStaffInfo
        // exactly as given, and the caller learns the outcome only through listener.
        DeliveryStaffInfo.getInstance().acceptOrderByStaff(placeId, orderId, listener);
    }

    // This is the full form of the cancellation, and reasonData is forwarded as given. The
    // two-argument overload below reaches the same DeliveryMenuInfo method with a null reason.
    @Override
    public void cancelDeliveryPayment(LopOrderResultDetailData data, DeliveryReasonCancelData reasonData, OnTaskFinishWithIntlListener listener) {
        DeliveryMenuInfo.getInstance().cancelDeliveryPayment(data, reasonData, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void cancelDeliveryPayment(LopOrderResultDetailData orderResultData, OnTaskFinishWithIntlListener resultListener) {
        // Passes null as the cancel reason, so this overload behaves the same as calling the
        // three-argument form with reasonData set to null.
        DeliveryMenuInfo.getInstance().cancelDeliveryPayment(orderResultData, null, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkDeliveryRecommendPolicy(String placeId, OnCheckLopRecommendPolicyListener resultListener) {
        // Goes to DeliveryReviewInfo, the same helper that serves the rank, statistics and review
        // calls in this class.
        DeliveryReviewInfo.getInstance().checkDeliveryRecommendPolicy(placeId, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkDeliveryRiderStatusByStaff(String placeId, int orderId, OnLopRiderResulListener listener) {
        // Rider status for one order is looked up with the same placeId and int orderId pair that
        // acceptOrderByStaff uses.
        DeliveryStaffInfo.getInstance().checkDeliveryRiderStatusByStaff(placeId, orderId, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkDeliveryStaff(OnTaskFinishListener listener) {
        // Passes no place or order identifier, unlike most staff calls here; only the listener
        // reaches DeliveryStaffInfo.
        DeliveryStaffInfo.getInstance().checkDeliveryStaff(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkLopFolderPossible(LopFolderReqData data, OnLopFolderRemarkableListener resultListener) {
        // All folder operations go to DeliveryFolderInfo. This call takes the same
        // LopFolderReqData type as isLopFolderRegistered but reports through a different listener
        // type.
        DeliveryFolderInfo.getInstance().checkLopFolderPossible(data, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createLopFolder(String placeId, String referalCode, OnLopFolderInfoListener listener) {
        // referalCode is forwarded with its spelling unchanged. getLopFolderRegisteredList and
        // updateLopFolderList take the same parameter.
        DeliveryFolderInfo.getInstance().createLopFolder(placeId, referalCode, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteLopFolder(String placeId, String folderId, OnTaskFinishListener listener) {
        // Removal is keyed by both placeId and folderId. Neither is checked here, so null or empty
        // strings reach DeliveryFolderInfo as they are.
        DeliveryFolderInfo.getInstance().deleteLopFolder(placeId, folderId, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteManagerByStaff(String placeId, String deleteId, OnTaskFinishListener listener) {
        // deleteId is passed together with placeId, and DeliveryStaffInfo decides how it is
        // interpreted.
        DeliveryStaffInfo.getInstance().deleteManagerByStaff(placeId, deleteId, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deliveryPickupDone(String orderIdVis, OnTaskFinishListener resultListener) {
        // Pickup status changes are keyed by the String orderIdVis, the same key used by
        // getDeliveryResultDetail and reviewDeliveryOrder, not the int orderId of the staff calls.
        DeliveryPickupInfo.getInstance().deliveryPickupDone(orderIdVis, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deliveryPickupReady(String orderIdVis, OnTaskFinishListener resultListener) {
        // Pairs with deliveryPickupDone above. Both go to DeliveryPickupInfo, and this presenter
        // does not enforce any order between them.
        DeliveryPickupInfo.getInstance().deliveryPickupReady(orderIdVis, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doneDeliveryDirect(String placeId, OnTaskFinishListener listener) {
        // Takes only placeId, whereas orderDeliveryDirect takes an orderIdVis. Both are handled by
        // DeliveryStaffInfo.
        DeliveryStaffInfo.getInstance().doneDeliveryDirect(placeId, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getAlarmConfigByStaff(OnAlarmConfigListener listener) {
        // Reads the alarm configuration that setAlarmConfigByStaff writes through the same helper.
        DeliveryStaffInfo.getInstance().getAlarmConfigByStaff(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getAlarmConfigByStaffV2(OnAlarmConfigListener listener) {
        DeliveryStaffInfo.getInstance().getAlarmConfigByStaff(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getAlarmIntervalByStaff(String placeId, OnLopAlarmIntervalListener listener) {
        // This is the place-scoped interval read. The V2 form below drops placeId and calls a
        // separate V2 method on DeliveryStaffInfo.
        DeliveryStaffInfo.getInstance().getAlarmIntervalByStaff(placeId, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getAlarmIntervalByStaffV2(OnLopAlarmIntervalListener listener) {
        // Calls DeliveryStaffInfo's own V2 interval method with no place argument; only the
        // listener is passed.
        DeliveryStaffInfo.getInstance().getAlarmIntervalByStaffV2(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getBrandCouponList(String brandId, OnBrandCouponListListener listener) {
        // Brand queries are handled by DeliveryBrandInfo. brandId is forwarded unchanged,
        // including when the caller passes null.
        DeliveryBrandInfo.getInstance().getBrandCouponList(brandId, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getBrandDetailInfo(String brandId, OnBrandInfoDetailListener listener) {
        // Uses the same brandId key as the coupon list call but is answered through a detail
        // listener.
        DeliveryBrandInfo.getInstance().getBrandDetailInfo(brandId, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getBrandList(LopBrandReqData brandReqData, OnBrandListListener resultListener) {
        // The list query takes a request object instead of a single id, so every field set on
        // brandReqData reaches DeliveryBrandInfo intact.
        DeliveryBrandInfo.getInstance().getBrandList(brandReqData, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getBrandRecommendList(String brandId, OnBrandRecommendedListListener listener) {
        // Like the other brand calls, this takes a single brandId and adds nothing before
        // delegating.
        DeliveryBrandInfo.getInstance().getBrandRecommendList(brandId, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getClassifiedUserCouponList(MerchantQueryType merchantQueryType, OnClassifiedCouponListListener resultListener) {
        // Coupon, coupon-book and stamp lookups all go to DeliveryOuterInfo. Here
        // merchantQueryType is the only selector passed along with the listener.
        DeliveryOuterInfo.getInstance().getClassifiedUserCouponList(merchantQueryType, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getCouponInfoByMerchant(CouponInfoByMerchantReqData couponInfoByMerchantReqData, OnLopCouponListener resultListener) {
        // The whole request object is forwarded; this method reads no fields from it.
        DeliveryOuterInfo.getInstance().getCouponInfoByMerchant(couponInfoByMerchantReqData, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryCouponBookList(LopCouponBookReqData lopCouponBookReqData, OnLopCouponBookListListener resultListener) {
        DeliveryOuterInfo.getInstance().getDeliveryCouponBookList(lopCouponBookReqData, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryImageOf(String imageId, String placeId, OnDeliveryImageOfListener listener) {
        // The argument order is imageId, then placeId, which is the reverse of most calls here
        // where placeId comes first. Swapping them would still compile, because both are String.
        DeliveryMenuInfo.getInstance().getDeliveryImageOf(imageId, placeId, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryMadeInMemo(String uuId, OnLopMadeInMemoListener resultListener) {
        // uuId is a String key passed straight through, and it is distinct from the placeId and
        // orderIdVis keys used elsewhere.
        DeliveryMenuInfo.getInstance().getDeliveryMadeInMemo(uuId, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryMemoPolicyList(LopMemoPolicyReqData memoPolicyReqData, int page, int pageSize, OnLopMemoPolicyListListener resultListener) {
        // page and pageSize are not validated, so zero or negative values reach DeliveryMenuInfo
        // unchanged.
        DeliveryMenuInfo.getInstance().getDeliveryMemoPolicyList(memoPolicyReqData, page, pageSize, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryMenuInfo(String menuId, OnLopMenuListener resultListener) {
        // This convenience overload builds a new LopMenuReqData on every call, so no request
        // object is shared between callers.
        LopMenuReqData menuReqData = new LopMenuReqData();
        // Only menuId is set, and every other field keeps the class default. A caller that needs
        // more fields must use the overload that takes LopMenuReqData.
        menuReqData.setMenuId(menuId);
        // From this point the path is identical to the overload below that takes a prepared
        // request.
        DeliveryMenuInfo.getInstance().getDeliveryMenuInfo(menuReqData, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryMenuInfo(LopMenuReqData menuReqData, OnLopMenuListener resultListener) {
        // Callers that build the request themselves skip the wrapping done in the String overload
        // above.
        DeliveryMenuInfo.getInstance().getDeliveryMenuInfo(menuReqData, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryMyStatistics(OnLopMyStatisticsListener resultListener) {
        // The current user's statistics take no id. The place-scoped versions are
        // getDeliveryStatisticsByAsp and getDeliveryStatisticsByUser.
        DeliveryReviewInfo.getInstance().getDeliveryMyStatistics(resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryOrdererInfo(OnLopOrdererAddrListener resultListener) {
        DeliveryMenuInfo.getInstance().getDeliveryOrdererInfo(resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryPlaceInfo(String placeId, OnLopPlaceListener resultListener) {
        // placeId is forwarded without checks, and the place details arrive on resultListener.
        DeliveryMenuInfo.getInstance().getDeliveryPlaceInfo(placeId, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryPlaceMemoPolicyList(LopPlaceMemoPolicyReqData memoPolicyReqData, OnDeliveryPlaceMemoListListener resultListener) {
        DeliveryMenuInfo.getInstance().getDeliveryPlaceMemoPolicyList(memoPolicyReqData, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryPlaceMemoPolicyList(String placeId, OnDeliveryPlaceMemoListListener resultListener) {
        // Follows the same wrapping pattern as getDeliveryMenuInfo(String): a new request object
        // per call that carries only placeId.
        final LopPlaceMemoPolicyReqData memoPolicyReqData = new LopPlaceMemoPolicyReqData();
        memoPolicyReqData.setPlaceId(placeId);
        // Ends in the same DeliveryMenuInfo call as the LopPlaceMemoPolicyReqData overload above.
        DeliveryMenuInfo.getInstance().getDeliveryPlaceMemoPolicyList(memoPolicyReqData, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryPlaceMenuInfo(LopPlaceMenuReqData placeMenuReqData, OnLopMenuListListener resultListener) {
        DeliveryMenuInfo.getInstance().getDeliveryPlaceMenuInfo(placeMenuReqData, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryPlaceMenuInfo(String placeId, OnLopMenuListListener resultListener) {
        // Wraps placeId in a new LopPlaceMenuReqData on each call, leaving its other fields at
        // their defaults.
        final LopPlaceMenuReqData placeMenuReqData = new LopPlaceMenuReqData();
        placeMenuReqData.setPlaceId(placeId);
        // Reaches the same DeliveryMenuInfo method as the overload that takes a prepared
        // LopPlaceMenuReqData.
        DeliveryMenuInfo.getInstance().getDeliveryPlaceMenuInfo(placeMenuReqData, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryPlaceRankPolicy(OnLopPlaceRankPolicyListener resultListener) {
        // Takes no arguments besides the listener, like the other policy reads that go to
        // DeliveryReviewInfo.
        DeliveryReviewInfo.getInstance().getDeliveryPlaceRankPolicy(resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryPlaceReview(String placeId, OnLopPlaceReviewDetailListListener resultListener) {
        // Place reviews are fetched by placeId. The user-side review count is a separate call,
        // getDeliveryUserReviewCount.
        DeliveryReviewInfo.getInstance().getDeliveryPlaceReview(placeId, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryPlaceReviewPolicy(OnLopPlaceReviewPolicyListListener resultListener) {
        DeliveryReviewInfo.getInstance().getDeliveryPlaceReviewPolicy(resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryResultDetail(String orderIdVis, OnLopOrderResultDetailListener resultListener) {
        // Uses the String orderIdVis key that is shared with the pickup, direct-delivery and
        // review calls.
        DeliveryMenuInfo.getInstance().getDeliveryResultDetail(orderIdVis, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryStaffInfo(OnDeliveryStaffInfoListener listener) {
        DeliveryStaffInfo.getInstance().getDeliveryStaffInfo(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryStatisticsByAsp(String placeId, OnLopStatisticsByAspListener resultListener) {
        // The two per-place statistics calls differ only in their listener type and the
        // DeliveryReviewInfo method they reach.
        DeliveryReviewInfo.getInstance().getDeliveryStatisticsByAsp(placeId, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryStatisticsByUser(String placeId, OnLopStatisticsByUserListener resultListener) {
        DeliveryReviewInfo.getInstance().getDeliveryStatisticsByUser(placeId, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryTip(LopTipRequestData tipReqData, OnLopTipListener resultListener) {
        // The tip request is forwarded whole, and this method derives nothing from it.
        DeliveryMenuInfo.getInstance().getDeliveryTip(tipReqData, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryUserRank(OnLopUserRankListener resultListener) {
        DeliveryReviewInfo.getInstance().getDeliveryUserRank(resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryUserRankPolicy(OnLopUserRankPolicyListener resultListener) {
        DeliveryReviewInfo.getInstance().getDeliveryUserRankPolicy(resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryUserReviewCount(LopReviewStatus lopReviewStatus, DeliveryOrderStatus orderStatus, OnLopPlaceReviewCountListener resultListener) {
        // Both enum filters are forwarded together. A null for either one reaches
        // DeliveryReviewInfo unchanged.
        DeliveryReviewInfo.getInstance().getDeliveryUserReviewCount(lopReviewStatus, orderStatus, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeliveryWaitCount(String placeId, OnLopWaitCountListener resultListener) {
        // Gets the place-level wait count through DeliveryMenuInfo. The staff-side counts use
        // getOrderWaitingCountForDelivery instead, which goes to DeliveryStaffInfo.
        DeliveryMenuInfo.getInstance().getDeliveryWaitCount(placeId, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getLopFolderDetail(LopFolderDetailReqData data, OnLopFolderDetailListener resultListener) {
        // The folder detail request object is passed whole to DeliveryFolderInfo.
        DeliveryFolderInfo.getInstance().getLopFolderDetail(data, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getLopFolderRegisteredList(String referalCode, OnLopFolderListListener listener) {
        DeliveryFolderInfo.getInstance().getLopFolderRegisteredList(referalCode, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getManagerConfigByStaff(String placeId, OnLopManagerConfigListener listener) {
        // Returns the configuration for one place. getManagerConfigListByStaff below returns the
        // list without a placeId.
        DeliveryStaffInfo.getInstance().getManagerConfigByStaff(placeId, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getManagerConfigListByStaff(OnLopManagerConfigListListener listener) {
        DeliveryStaffInfo.getInstance().getManagerConfigListByStaff(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getManagerInfoListByStaff(OnDeliveryStaffInfoListListener listener) {
        DeliveryStaffInfo.getInstance().getManagerInfoListByStaff(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getManagerListByStaff(String managerId, OnLopManagerInfoListListener listener) {
        // managerId is the only key passed. The result arrives as a list on listener.
        DeliveryStaffInfo.getInstance().getManagerListByStaff(managerId, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getMerchantInfoByUser(String merchantIdx, OnDeliveryStaffMerchantInfoListener listener) {
        DeliveryStaffInfo.getInstance().getMerchantInfoByUser(merchantIdx, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getOrderWaitingCountForDelivery(String placeId, OnLopTotalCountListener listener) {
        // Counts waiting orders for a single place. To cover several places at once, use the V2
        // form, which takes a PlaceIdListReqData and reports through a list listener.
        DeliveryStaffInfo.getInstance().getOrderWaitingCountForDelivery(placeId, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getOrderWaitingCountForDeliveryV2(PlaceIdListReqData placeIdListReqData, OnLopTotalCountListListener listener) {
        DeliveryStaffInfo.getInstance().getOrderWaitingCountForDeliveryV2(placeIdListReqData, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getPaymentOfServiceFeeByStaff(String placeId, OnLopServiceFeeListener listener) {
        DeliveryStaffInfo.getInstance().getPaymentOfServiceFeeByStaff(placeId, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getStampInfoByMerchant(MerchantReqData merchantReqData, OnLopStampListener resultListener) {
        // The stamp lookup is keyed by MerchantReqData and, like the coupon calls, is handled by
        // DeliveryOuterInfo.
        DeliveryOuterInfo.getInstance().getStampInfoByMerchant(merchantReqData, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getVroongPlaceList(OnLopPlaceVroongListListener listener) {
        // Lists places for Vroong mapping. The companion mappingVroongPlace links a single placeId
        // using MappingVroongReqData.
        DeliveryStaffInfo.getInstance().getVroongPlaceList(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void inquiryDeliveryResultHistory(int page, int pageSize, OnLopOrderResultListListener resultListener) {
        // Passes null as searchData, so this reaches DeliveryMenuInfo exactly as the overload
        // below would with searchData set to null. page and pageSize still pass through unchanged.
        DeliveryMenuInfo.getInstance().inquiryDeliveryResultHistory(null, page, pageSize, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void inquiryDeliveryResultHistory(LopSearchData searchData, int page, int pageSize, OnLopOrderResultListListener resultListener) {
        DeliveryMenuInfo.getInstance().inquiryDeliveryResultHistory(searchData, page, pageSize, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void inquiryDeliveryResultHistoryByStaff(LopSearchStaffData data, int page, int pageSize, OnLopOrderResultListListener resultListener) {
        // Staff history uses LopSearchStaffData and goes to DeliveryStaffInfo, while the user
        // history above goes to DeliveryMenuInfo. Both use the same listener type.
        DeliveryStaffInfo.getInstance().inquiryDeliveryResultHistoryByStaff(data, page, pageSize, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void isLopFolderRegistered(LopFolderReqData data, OnLopFolderRemarkedListener resultListener) {
        // Takes the same request type as checkLopFolderPossible but reports through
        // OnLopFolderRemarkedListener.
        DeliveryFolderInfo.getInstance().isLopFolderRegistered(data, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void mappingVroongPlace(String placeId, MappingVroongReqData data, OnTaskFinishWithIntlListener resultListener) {
        // Reports through OnTaskFinishWithIntlListener, the same listener type used by the
        // cancellations and by requestAcceptAndDeliveryByStaff.
        DeliveryStaffInfo.getInstance().mappingVroongPlace(placeId, data, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void openDeliveryServiceByStaff(String placeId, OnTaskFinishListener listener) {
        // Opening and pausing are separate calls, and this one takes no pause flag.
        DeliveryStaffInfo.getInstance().openDeliveryServiceByStaff(placeId, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void orderDeliveryDirect(String orderIdVis, OnTaskFinishListener listener) {
        DeliveryStaffInfo.getInstance().orderDeliveryDirect(orderIdVis, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void pauseDeliveryServiceByStaff(String placeId, boolean pause, OnTaskFinishListener listener) {
        // Fills year with 0, so a caller with no year ends up in the same DeliveryStaffInfo call
        // as one passing 0 explicitly to the four-argument overload.
        DeliveryStaffInfo.getInstance().pauseDeliveryServiceByStaff(placeId, pause, 0, listener);
    }

    // This is the full form of the service pause. The year value is forwarded as given, with no
    // range check here.
    @Override
    public void pauseDeliveryServiceByStaff(String placeId, boolean pause, int year, OnTaskFinishListener listener) {
        DeliveryStaffInfo.getInstance().pauseDeliveryServiceByStaff(placeId, pause, year, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void pausePlaceDeliveryByStaff(String placeId, boolean pause, int year, OnTaskFinishListener listener) {
        // Although the signature matches the service pause, this reaches
        // pausePlaceDeliveryByStaff, a different DeliveryStaffInfo method.
        DeliveryStaffInfo.getInstance().pausePlaceDeliveryByStaff(placeId, pause, year, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void pausePlacePickupByStaff(String placeId, boolean pause, int resultType, OnTaskFinishListener listener) {
        // The third int here is resultType rather than year, and it is passed without validation.
        DeliveryStaffInfo.getInstance().pausePlacePickupByStaff(placeId, pause, resultType, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void rejectOrderByStaff(String placeId, DeliveryReasonCancelData reasonCancelData, OnTaskFinishListener listener) {
        // The rejection carries a reason object and placeId but no orderId, unlike
        // acceptOrderByStaff.
        DeliveryStaffInfo.getInstance().rejectOrderByStaff(placeId, reasonCancelData, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void remarkLopFolder(LopFolderSetReqData data, OnTaskFinishListener resultListener) {
        DeliveryFolderInfo.getInstance().remarkLopFolder(data, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestAcceptAndDeliveryByStaff(String placeId, DeliveryAcceptAndMemoData acceptAndMemoData, OnTaskFinishWithIntlListener listener) {
        // Forwards the placeId and memo data in one call. The result arrives on an
        // OnTaskFinishWithIntlListener rather than the plain task listener.
        DeliveryStaffInfo.getInstance().requestAcceptAndDeliveryByStaff(placeId, acceptAndMemoData, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestDeliveryOrderByStaff(String placeId, OnTaskFinishListener listener) {
        DeliveryStaffInfo.getInstance().requestDeliveryOrderByStaff(placeId, listener);
    }

    // This is the short form of the payment request, with checkPayment fixed to false before
    // delegating.
    @Override
    public void requestDeliveryPayment(DeliveryOrderData orderData, CardBasicModel cardBasicModel, OnLopPaymentResultListener resultListener) {
        DeliveryMenuInfo.getInstance().requestDeliveryPayment(false, orderData, cardBasicModel, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestDeliveryPayment(boolean checkPayment, DeliveryOrderData orderData, CardBasicModel cardBasicModel, OnLopPaymentResultListener resultListener) {
        // checkPayment is forwarded to DeliveryMenuInfo, and this class does not branch on it.
        DeliveryMenuInfo.getInstance().requestDeliveryPayment(checkPayment, orderData, cardBasicModel, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestDeliveryPickupPayment(boolean bypass, DeliveryPickupOrderData orderData, CardBasicModel cardBasicModel, OnLopPaymentResultListener resultListener) {
        // Pickup orders pay through DeliveryPickupInfo with a bypass flag and
        // DeliveryPickupOrderData, while delivery orders use DeliveryMenuInfo. Both report through
        // OnLopPaymentResultListener.
        DeliveryPickupInfo.getInstance().requestDeliveryPickupPayment(bypass, orderData, cardBasicModel, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reviewDeliveryOrder(String orderIdVis, LopOrderReviewReqData lopOrderReviewReq, OnTaskFinishListener resultListener) {
        // The review request is keyed by orderIdVis and handled by DeliveryReviewInfo alongside
        // the other review calls.
        DeliveryReviewInfo.getInstance().reviewDeliveryOrder(orderIdVis, lopOrderReviewReq, resultListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAlarmConfigByStaff(LopManagerConfigData data, OnTaskFinishListener listener) {
        // Writes the configuration that getAlarmConfigByStaff reads.
        DeliveryStaffInfo.getInstance().setAlarmConfigByStaff(data, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAlarmConfigByStaffV2(LopManagerConfigData data, OnTaskFinishListener listener) {
        DeliveryStaffInfo.getInstance().setAlarmConfigByStaff(data, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAlarmIntervalByStaff(String placeId, LopAlarmIntervalData data, OnTaskFinishListener listener) {
        // This is the place-scoped interval write. The V2 form below omits placeId.
        DeliveryStaffInfo.getInstance().setAlarmIntervalByStaff(placeId, data, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAlarmIntervalByStaffV2(LopAlarmIntervalData data, OnTaskFinishListener listener) {
        DeliveryStaffInfo.getInstance().setAlarmIntervalByStaffV2(data, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDeliveryTimeByStaff(String placeId, List data, OnTaskFinishListener listener) {
        // data is a raw List, so the compiler does not check its element type here, and whatever
        // the caller passes reaches DeliveryStaffInfo.
        DeliveryStaffInfo.getInstance().setDeliveryTimeByStaff(placeId, data, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setManagerConfigByStaff(UserInformationData userData, LopManagerConfigData data, OnTaskFinishListener listener) {
        // Takes both the user data and the config, whereas setAlarmConfigByStaff takes the config
        // alone.
        DeliveryStaffInfo.getInstance().setManagerConfigByStaff(userData, data, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setManagerOrderAcceptable(ManagerOrderAcceptableReqData data, OnTaskFinishListener listener) {
        DeliveryStaffInfo.getInstance().setManagerOrderAcceptable(data, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOrderableAreaByStaff(String placeId, int distance, OnTaskFinishListener listener) {
        // distance is an int forwarded without range checks, so 0 or a negative value is not
        // rejected in this method.
        DeliveryStaffInfo.getInstance().setOrderableAreaByStaff(placeId, distance, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateLopFolderList(String referalCode, List data, OnTaskFinishListener listener) {
        // As with setDeliveryTimeByStaff, data is a raw List, and it is passed unchanged to
        // DeliveryFolderInfo together with referalCode.
        DeliveryFolderInfo.getInstance().updateLopFolderList(referalCode, data, listener);
    }
}
