/*
 * Issues the mileage reward lookups (full card list, card detail, event card detail, a customer's
 * history under one policy, a merchant's policy) as asynchronous calls on the inherited ASP
 * interface, and answers through the caller's listener. Each lookup runs the SDK initialization
 * check, then validates its arguments. The list, event card and history calls also validate the
 * current user id. When a value is missing, the lookup reports a mandatory-validation failure and
 * sends nothing. List replies become a non-null list plus a PageInfo, detail replies pass through
 * unchanged, and failures go through static notify helpers to the inherited onCallbackFailure.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.model.data.MerchantReqData;
import com.dorletec.konaprepaysdk.model.data.MileageCardData;
import com.dorletec.konaprepaysdk.model.data.MileageCardListData;
import com.dorletec.konaprepaysdk.model.data.MileageCardSpecificData;
import com.dorletec.konaprepaysdk.model.data.MileageEventCardSpecificData;
import com.dorletec.konaprepaysdk.model.data.MileageHistoryData;
import com.dorletec.konaprepaysdk.model.data.MileageHistoryListData;
import com.dorletec.konaprepaysdk.model.data.MileagePolicyInfoData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.RewardCardListReqData;
import com.dorletec.konaprepaysdk.model.data.RewardHistoryReqData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MileageServiceInfo extends KonaPrePayApiHelper {

    /**
     * Holder for the shared instance. INSTANCE is built when this nested class is first
     * initialized, which happens on the first getInstance call. The JVM runs that initialization
     * once, so every getInstance caller gets the same object.
     */
    public static class InnerMileageServiceInfo {
        private final static MileageServiceInfo INSTANCE = new MileageServiceInfo();

        private InnerMileageServiceInfo() {}

        public static MileageServiceInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Sets the inherited TAG to the simple class name. The constructor is public, so objects other
     * than the shared one can still be created.
     */
    public MileageServiceInfo() { TAG = MileageServiceInfo.class.getSimpleName(); }

    // Forwards a failed API response to the listener.
    public static void notifyMileagePolicyFailure(MileageServiceInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * Same body as notifyMileagePolicyFailure and used by the history callback. The instance
     * argument is needed because onCallbackFailure is an instance method while these helpers are
     * static.
     */
    public static void notifyMileageHistoryFailure(MileageServiceInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * Used by the full card list callback and forwards in the same way.
     */
    public static void notifyMileageCardListFailure(MileageServiceInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * Used by the card detail callback.
     */
    public static void notifyMileageCardSpecificFailure(MileageServiceInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * Used by the event card detail callback.
     */
    public static void notifyMileageEventCardSpecificFailure(MileageServiceInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * 마일리지 카드 전체 목록 조회
     *
     * @param data : 마일리지 카드 전체 목록 조회 데이터
     * @param listener : 콜백
     */
    public void getMileageCardList(RewardCardListReqData data, OnMileageCardListListener listener) {
        // If the initialization check returns false, the method stops here with no request. The
        // check is given the listener, so any failure report for this case comes from inside it.
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        // A null request is rejected before the user id is read.
        if (null == data) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // TextUtils.isEmpty treats both null and "" as missing, so a user without an id gets the
        // validation failure instead of a request.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("direction", data.getDirection());
        params.put("sort", data.getSort());
        // A latitude of exactly 0.0 counts as no position, and both coordinates are left out
        // whatever longitude holds. For example, latitude 37.5 with longitude 127.0 adds both
        // keys, while latitude 0.0 with longitude 127.0 adds neither.
        if (data.getLatitude() != 0.0) {
            params.put("latitude", data.getLatitude());
            params.put("longitude", data.getLongitude());
        }
        // The sub type is optional: a list request without one lists every sub type.
        if (data.getPolicySubType() != null) params.put("policySubType",data.getPolicySubType().getType());
        // The page size travels under the key "size", not "pageSize".
        params.put("page", data.getPage());
        params.put("size", data.getPageSize());

        // The ASP id and the user id go as separate arguments; only the query values travel in
        // params.
        getAspInterface().getMileageCardList(
                getAspId(),
                userId,
                params,
                new ApiGateWayCallback<MileageCardListData>() {
                    @Override
                    public void onSuccess(MileageCardListData m, Response response) {
                        // A reply without a list becomes an empty list, so the listener never
                        // receives null here.
                        List<MileageCardData> list = m.getMileageCardList();
                        if (list == null)
                            list = new ArrayList<>();

                        PageInfo pageInfo = new PageInfo();
                        pageInfo.setNumber(m.getNumber());
                        // Size comes from the request, while the other page figures come from the
                        // reply. For a request of size 20 whose last page holds 7 cards, PageInfo
                        // has size 20 and numberOfElements 7.
                        pageInfo.setSize(data.getPageSize());
                        pageInfo.setTotalElements(m.getTotalElements());
                        pageInfo.setTotalPages(m.getTotalPages());
                        pageInfo.setNumberOfElements(m.getNumberOfElements());

                        listener.onSuccess(list, pageInfo);
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        // MileageServiceInfo.this names the outer object, because this inside the
                        // anonymous callback is the callback itself.
                        notifyMileageCardListFailure(MileageServiceInfo.this,apiGateWayResponse,listener);
                    }
                }
        );
    }

    /**
     * 마일리지 카드 상세 조회
     *
     * @param id : 마일리지 카드 상세 조회데이터
     * @param listener : 콜백
     */
    public void getMileageCardSpecific(String id, OnMileageCardSpecificListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        if (TextUtils.isEmpty(id)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The detail request carries only the card id, with no ASP id and no user id, which is why
        // no user check is made above.
        getAspInterface().getMileageCardSpecific(
                id,
                new ApiGateWayCallback<MileageCardSpecificData>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        notifyMileageCardSpecificFailure(MileageServiceInfo.this,apiGateWayResponse,listener);
                    }

                    @Override
                    public void onSuccess(MileageCardSpecificData m, Response response) {
                        // The reply object is handed to the listener as received.
                        listener.onSuccess(m);
                    }
                }
        );
    }

    /**
     * 마일리지 이벤트 카드 상세 조회
     *
     * @param id : 마일리지 이벤트 카드 상세 조회데이터
     * @param listener : 콜백
     */
    public void getMileageEventCardSpecific(String id, OnMileageEventCardSpecificListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        if (TextUtils.isEmpty(id)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Arguments go in the order ASP id, event card id, user id.
        getAspInterface().getMileageEventCardSpecific(
                getAspId(),
                id,
                userId,
                new ApiGateWayCallback<MileageEventCardSpecificData>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        notifyMileageEventCardSpecificFailure(MileageServiceInfo.this,apiGateWayResponse,listener);
                    }

                    @Override
                    public void onSuccess(MileageEventCardSpecificData m, Response response) {
                        listener.onSuccess(m);
                    }
                }
        );
    }

    /**
     * 고객 보유 마일리지 카드 이력 조회
     *
     * @param data:카드 이력 조회 요청 데이터
     * @param listener : 콜백
     */
    public void getMileageHistoryOnPolicy(RewardHistoryReqData data, OnMileageHistoryListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        // Both a null request and an empty id are rejected here, before the user id is checked.
        if (null == data || TextUtils.isEmpty(data.getId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // Start and end dates are put into the map as the caller set them, with no check,
        // alongside page and size.
        params.put("startDate",data.getStartDate());
        params.put("endDate",data.getEndDate());
        params.put("page", data.getPage());
        params.put("size", data.getPageSize());

        getAspInterface().getMileageHistoryOnPolicy(
                getAspId(),
                data.getId(),
                userId,
                params,
                new ApiGateWayCallback<MileageHistoryListData>() {
                    @Override
                    public void onSuccess(MileageHistoryListData m, Response response) {
                        // A reply without histories becomes an empty list, so the listener's list
                        // is never null.
                        List<MileageHistoryData> list = m.getMileageHistories();
                        if (list == null)
                            list = new ArrayList<>();

                        PageInfo pageInfo = new PageInfo();
                        pageInfo.setNumber(m.getNumber());
                        pageInfo.setSize(data.getPageSize());
                        pageInfo.setTotalElements(m.getTotalElements());
                        pageInfo.setTotalPages(m.getTotalPages());
                        pageInfo.setNumberOfElements(m.getNumberOfElements());

                        listener.onSuccess(list, pageInfo);
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        notifyMileageHistoryFailure(MileageServiceInfo.this,apiGateWayResponse,listener);
                    }
                }
        );
    }

    /**
     * 가맹점 마일리지 정책 조회
     *
     * @param data:가맹점 마일리지 정책 조회 데이터
     * @param listener : 콜백
     */
    public void getMileagePolicyByMerchant(MerchantReqData data, OnMileagePolicyInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        // A non-null request with a merchant type is required. The merchant policy lookup sends no user id.
        if (null == data || null == data.getMerchantType()) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Only the type was checked above. merchantId is sent as given, and the type travels as
        // its getType() code.
        Map<String, Object> params = new HashMap<>();
        params.put("merchantId",data.getMerchantId());
        params.put("merchantType",data.getMerchantType().getType());

        getAspInterface().getMileagePolicyByMerchant(
                getAspId(),
                params,
                new ApiGateWayCallback<MileagePolicyInfoData>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        notifyMileagePolicyFailure(MileageServiceInfo.this, apiGateWayResponse,listener);
                    }

                    @Override
                    public void onSuccess(MileagePolicyInfoData m, Response response) {
                        listener.onSuccess(m);
                    }
                }
        );
    }

    /**
     * MileageServiceInfo 인스턴스를 반환합니다.
     *
     * @return MileageServiceInfo 인스턴스
     */
    public static MileageServiceInfo getInstance() {
        // Delegates to the holder, whose class initialization creates the instance on the first
        // call.
        return InnerMileageServiceInfo.getInstance();
    }
}
