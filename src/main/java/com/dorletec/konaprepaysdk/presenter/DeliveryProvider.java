package com.dorletec.konaprepaysdk.presenter;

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
import java.util.List;
import com.dorletec.konaprepaysdk.presenter.delivery.OnAlarmConfigListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnBrandCouponListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnBrandInfoDetailListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnBrandListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnBrandRecommendedListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnCheckLopRecommendPolicyListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnClassifiedCouponListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnDeliveryImageOfListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnDeliveryPlaceMemoListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnDeliveryStaffInfoListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnDeliveryStaffInfoListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnDeliveryStaffMerchantInfoListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopAlarmIntervalListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopCouponBookListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopCouponListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopFolderDetailListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopFolderInfoListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopFolderListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopFolderRemarkableListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopFolderRemarkedListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopMadeInMemoListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopManagerConfigListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopManagerConfigListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopManagerInfoListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopMemoPolicyListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopMenuListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopMenuListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopMyStatisticsListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopOrderResultDetailListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopOrderResultListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopOrdererAddrListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPaymentResultListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPlaceListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPlaceRankPolicyListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPlaceReviewCountListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPlaceReviewDetailListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPlaceReviewPolicyListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopPlaceVroongListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopRiderResulListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopServiceFeeListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopStampListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopStatisticsByAspListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopStatisticsByUserListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopTipListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopTotalCountListListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopTotalCountListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopUserRankListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopUserRankPolicyListener;
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopWaitCountListener;

public interface DeliveryProvider {

    /**
     * The order is keyed by an int orderId here, while the pickup, result and review calls key on
     * a String orderIdVis.
     */
    void acceptOrderByStaff(String placeId, int orderId, OnTaskFinishListener listener);

    /**
     * The cancellation comes in two overloads, with or without DeliveryReasonCancelData. Both
     * report through the Intl finish listener.
     */
    void cancelDeliveryPayment(LopOrderResultDetailData data, DeliveryReasonCancelData reasonData, OnTaskFinishWithIntlListener listener);

    void cancelDeliveryPayment(LopOrderResultDetailData orderResultData, OnTaskFinishWithIntlListener resultListener);

    void checkDeliveryRecommendPolicy(String placeId, OnCheckLopRecommendPolicyListener resultListener);

    /**
     * Uses the same placeId plus int orderId pair as acceptOrderByStaff, but answers with rider
     * status through OnLopRiderResulListener.
     */
    void checkDeliveryRiderStatusByStaff(String placeId, int orderId, OnLopRiderResulListener listener);

    void checkDeliveryStaff(OnTaskFinishListener listener);

    /**
     * checkLopFolderPossible and isLopFolderRegistered take the same LopFolderReqData but answer
     * through different listener types.
     */
    void checkLopFolderPossible(LopFolderReqData data, OnLopFolderRemarkableListener resultListener);

    /**
     * referalCode is the shared key for creating, listing and updating Lop folders.
     */
    void createLopFolder(String placeId, String referalCode, OnLopFolderInfoListener listener);

    void deleteLopFolder(String placeId, String folderId, OnTaskFinishListener listener);

    void deleteManagerByStaff(String placeId, String deleteId, OnTaskFinishListener listener);

    /**
     * Pickup ready and pickup done take the same String orderIdVis and listener type, so swapping
     * them compiles.
     */
    void deliveryPickupDone(String orderIdVis, OnTaskFinishListener resultListener);

    void deliveryPickupReady(String orderIdVis, OnTaskFinishListener resultListener);

    void doneDeliveryDirect(String placeId, OnTaskFinishListener listener);

    /**
     * The V2 alarm config getter has exactly the same signature as this one. Argument types cannot
     * steer a caller to the right version.
     */
    void getAlarmConfigByStaff(OnAlarmConfigListener listener);

    void getAlarmConfigByStaffV2(OnAlarmConfigListener listener);

    /**
     * This interval getter takes a placeId, while its V2 form takes only the listener.
     */
    void getAlarmIntervalByStaff(String placeId, OnLopAlarmIntervalListener listener);

    void getAlarmIntervalByStaffV2(OnLopAlarmIntervalListener listener);

    /**
     * The brand coupon, detail and recommendation calls all key on a String brandId.
     */
    void getBrandCouponList(String brandId, OnBrandCouponListListener listener);

    void getBrandDetailInfo(String brandId, OnBrandInfoDetailListener listener);

    void getBrandList(LopBrandReqData brandReqData, OnBrandListListener resultListener);

    void getBrandRecommendList(String brandId, OnBrandRecommendedListListener listener);

    void getClassifiedUserCouponList(MerchantQueryType merchantQueryType, OnClassifiedCouponListListener resultListener);

    void getCouponInfoByMerchant(CouponInfoByMerchantReqData couponInfoByMerchantReqData, OnLopCouponListener resultListener);

    void getDeliveryCouponBookList(LopCouponBookReqData lopCouponBookReqData, OnLopCouponBookListListener resultListener);

    /**
     * imageId comes before placeId, and both are Strings, so passing them in the wrong order
     * compiles.
     */
    void getDeliveryImageOf(String imageId, String placeId, OnDeliveryImageOfListener listener);

    void getDeliveryMadeInMemo(String uuId, OnLopMadeInMemoListener resultListener);

    /**
     * The memo policy list is paged by int page and pageSize after the request data.
     */
    void getDeliveryMemoPolicyList(LopMemoPolicyReqData memoPolicyReqData, int page, int pageSize, OnLopMemoPolicyListListener resultListener);

    /**
     * Overloaded with a LopMenuReqData form that uses the same listener. A literal null first
     * argument matches both overloads and needs a cast.
     */
    void getDeliveryMenuInfo(String menuId, OnLopMenuListener resultListener);

    void getDeliveryMenuInfo(LopMenuReqData menuReqData, OnLopMenuListener resultListener);

    void getDeliveryMyStatistics(OnLopMyStatisticsListener resultListener);

    void getDeliveryOrdererInfo(OnLopOrdererAddrListener resultListener);

    void getDeliveryPlaceInfo(String placeId, OnLopPlaceListener resultListener);

    /**
     * The place memo policy and place menu lookups each have a String placeId overload. A literal
     * null first argument is ambiguous there too.
     */
    void getDeliveryPlaceMemoPolicyList(LopPlaceMemoPolicyReqData memoPolicyReqData, OnDeliveryPlaceMemoListListener resultListener);

    void getDeliveryPlaceMemoPolicyList(String placeId, OnDeliveryPlaceMemoListListener resultListener);

    void getDeliveryPlaceMenuInfo(LopPlaceMenuReqData placeMenuReqData, OnLopMenuListListener resultListener);

    void getDeliveryPlaceMenuInfo(String placeId, OnLopMenuListListener resultListener);

    void getDeliveryPlaceRankPolicy(OnLopPlaceRankPolicyListener resultListener);

    void getDeliveryPlaceReview(String placeId, OnLopPlaceReviewDetailListListener resultListener);

    void getDeliveryPlaceReviewPolicy(OnLopPlaceReviewPolicyListListener resultListener);

    void getDeliveryResultDetail(String orderIdVis, OnLopOrderResultDetailListener resultListener);

    void getDeliveryStaffInfo(OnDeliveryStaffInfoListener listener);

    void getDeliveryStatisticsByAsp(String placeId, OnLopStatisticsByAspListener resultListener);

    void getDeliveryStatisticsByUser(String placeId, OnLopStatisticsByUserListener resultListener);

    void getDeliveryTip(LopTipRequestData tipReqData, OnLopTipListener resultListener);

    void getDeliveryUserRank(OnLopUserRankListener resultListener);

    void getDeliveryUserRankPolicy(OnLopUserRankPolicyListener resultListener);

    /**
     * Counts are filtered by two enums: a LopReviewStatus first, then a DeliveryOrderStatus.
     */
    void getDeliveryUserReviewCount(LopReviewStatus lopReviewStatus, DeliveryOrderStatus orderStatus, OnLopPlaceReviewCountListener resultListener);

    void getDeliveryWaitCount(String placeId, OnLopWaitCountListener resultListener);

    void getLopFolderDetail(LopFolderDetailReqData data, OnLopFolderDetailListener resultListener);

    void getLopFolderRegisteredList(String referalCode, OnLopFolderListListener listener);

    void getManagerConfigByStaff(String placeId, OnLopManagerConfigListener listener);

    void getManagerConfigListByStaff(OnLopManagerConfigListListener listener);

    void getManagerInfoListByStaff(OnDeliveryStaffInfoListListener listener);

    void getManagerListByStaff(String managerId, OnLopManagerInfoListListener listener);

    void getMerchantInfoByUser(String merchantIdx, OnDeliveryStaffMerchantInfoListener listener);

    /**
     * The single-place form answers through OnLopTotalCountListener. The V2 form takes
     * PlaceIdListReqData and answers through the list variant.
     */
    void getOrderWaitingCountForDelivery(String placeId, OnLopTotalCountListener listener);

    void getOrderWaitingCountForDeliveryV2(PlaceIdListReqData placeIdListReqData, OnLopTotalCountListListener listener);

    void getPaymentOfServiceFeeByStaff(String placeId, OnLopServiceFeeListener listener);

    void getStampInfoByMerchant(MerchantReqData merchantReqData, OnLopStampListener resultListener);

    void getVroongPlaceList(OnLopPlaceVroongListListener listener);

    /**
     * History is paged by int page and pageSize. An overload adds LopSearchData as a filter, and
     * the staff variant takes LopSearchStaffData instead.
     */
    void inquiryDeliveryResultHistory(int page, int pageSize, OnLopOrderResultListListener resultListener);

    void inquiryDeliveryResultHistory(LopSearchData searchData, int page, int pageSize, OnLopOrderResultListListener resultListener);

    void inquiryDeliveryResultHistoryByStaff(LopSearchStaffData data, int page, int pageSize, OnLopOrderResultListListener resultListener);

    void isLopFolderRegistered(LopFolderReqData data, OnLopFolderRemarkedListener resultListener);

    /**
     * Links a place to the mapping data and reports through the Intl finish listener.
     */
    void mappingVroongPlace(String placeId, MappingVroongReqData data, OnTaskFinishWithIntlListener resultListener);

    void openDeliveryServiceByStaff(String placeId, OnTaskFinishListener listener);

    void orderDeliveryDirect(String orderIdVis, OnTaskFinishListener listener);

    /**
     * A second overload adds an int year. pausePlaceDeliveryByStaff has the same parameter shape
     * as that four-argument form, so mixing the two up compiles.
     */
    void pauseDeliveryServiceByStaff(String placeId, boolean pause, OnTaskFinishListener listener);

    void pauseDeliveryServiceByStaff(String placeId, boolean pause, int year, OnTaskFinishListener listener);

    void pausePlaceDeliveryByStaff(String placeId, boolean pause, int year, OnTaskFinishListener listener);

    /**
     * The trailing int here is resultType, in the position where the other pause calls take year.
     */
    void pausePlacePickupByStaff(String placeId, boolean pause, int resultType, OnTaskFinishListener listener);

    /**
     * Rejection carries DeliveryReasonCancelData, the same type passed when cancelling a delivery
     * payment.
     */
    void rejectOrderByStaff(String placeId, DeliveryReasonCancelData reasonCancelData, OnTaskFinishListener listener);

    void remarkLopFolder(LopFolderSetReqData data, OnTaskFinishListener resultListener);

    void requestAcceptAndDeliveryByStaff(String placeId, DeliveryAcceptAndMemoData acceptAndMemoData, OnTaskFinishWithIntlListener listener);

    void requestDeliveryOrderByStaff(String placeId, OnTaskFinishListener listener);

    /**
     * This two-argument form has a sibling with a leading boolean checkPayment. The pickup form
     * takes a leading boolean bypass and DeliveryPickupOrderData. All three answer through
     * OnLopPaymentResultListener.
     */
    void requestDeliveryPayment(DeliveryOrderData orderData, CardBasicModel cardBasicModel, OnLopPaymentResultListener resultListener);

    void requestDeliveryPayment(boolean checkPayment, DeliveryOrderData orderData, CardBasicModel cardBasicModel, OnLopPaymentResultListener resultListener);

    void requestDeliveryPickupPayment(boolean bypass, DeliveryPickupOrderData orderData, CardBasicModel cardBasicModel, OnLopPaymentResultListener resultListener);

    void reviewDeliveryOrder(String orderIdVis, LopOrderReviewReqData lopOrderReviewReq, OnTaskFinishListener resultListener);

    /**
     * setAlarmConfigByStaff and its V2 share one signature, so the compiler cannot tell them apart
     * at the call site.
     */
    void setAlarmConfigByStaff(LopManagerConfigData data, OnTaskFinishListener listener);

    void setAlarmConfigByStaffV2(LopManagerConfigData data, OnTaskFinishListener listener);

    /**
     * The V2 interval setter takes only the LopAlarmIntervalData and no placeId.
     */
    void setAlarmIntervalByStaff(String placeId, LopAlarmIntervalData data, OnTaskFinishListener listener);

    void setAlarmIntervalByStaffV2(LopAlarmIntervalData data, OnTaskFinishListener listener);

    /**
     * data is a raw List, so this signature does not fix its element type and the compiler does
     * not check what callers put in it.
     */
    void setDeliveryTimeByStaff(String placeId, List data, OnTaskFinishListener listener);

    /**
     * Takes the user data together with the manager config in one call.
     */
    void setManagerConfigByStaff(UserInformationData userData, LopManagerConfigData data, OnTaskFinishListener listener);

    void setManagerOrderAcceptable(ManagerOrderAcceptableReqData data, OnTaskFinishListener listener);

    /**
     * The orderable area is given as an int distance for the place.
     */
    void setOrderableAreaByStaff(String placeId, int distance, OnTaskFinishListener listener);

    /**
     * The folder list is a raw List, keyed by referalCode like the other folder calls.
     */
    void updateLopFolderList(String referalCode, List data, OnTaskFinishListener listener);
}
