/*
 * Issues the stamp reward lookups (customer cards, card detail, a customer card for one merchant,
 * the full card list, two event card detail variants, history under one policy, merchant policy)
 * as asynchronous calls on the inherited ASP interface, and answers through the caller's listener.
 * Each lookup runs the SDK initialization check, then validates its arguments and, where it is
 * sent, the current user id, reporting a mandatory-validation failure and sending nothing when one
 * is missing. inquireStampCardList builds a typed request object and picks its own sort direction,
 * while the other list calls build key-value maps. List replies become a non-null list plus a
 * PageInfo.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.InquireStampCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.InquireStampCardListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.enums.RewardSortType;
import com.dorletec.konaprepaysdk.model.data.MerchantReqData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.RewardCardListReqData;
import com.dorletec.konaprepaysdk.model.data.RewardHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.StampCard2Data;
import com.dorletec.konaprepaysdk.model.data.StampCard2ReqData;
import com.dorletec.konaprepaysdk.model.data.StampCardData;
import com.dorletec.konaprepaysdk.model.data.StampCardListData;
import com.dorletec.konaprepaysdk.model.data.StampCardReqData;
import com.dorletec.konaprepaysdk.model.data.StampCardSpecificData;
import com.dorletec.konaprepaysdk.model.data.StampEventCardSpecificData;
import com.dorletec.konaprepaysdk.model.data.StampHistoryData;
import com.dorletec.konaprepaysdk.model.data.StampHistoryListData;
import com.dorletec.konaprepaysdk.model.data.StampPolicyInfoData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StampServiceInfo extends KonaPrePayApiHelper {

    /**
     * Holder for the shared instance. INSTANCE is created when this nested class is first
     * initialized, on the first getInstance call, and the JVM does that once, so all callers share
     * one object.
     */
    public static class InnerStampServiceInfo {
        private final static StampServiceInfo INSTANCE = new StampServiceInfo();

        private InnerStampServiceInfo() {}

        public static StampServiceInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Sets the inherited TAG to the simple class name. The constructor stays public, so separate
     * objects can still be made besides the shared one.
     */
    public StampServiceInfo() { TAG = StampServiceInfo.class.getSimpleName(); }

    // Forwards a failed API response to the listener.
    public static void notifyInquireStampCardListFailure(StampServiceInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * Used by the card detail callback. Like every notify helper here, it takes the instance
     * because onCallbackFailure is not static.
     */
    public static void notifyStampCardSpecificFailure(StampServiceInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * Used by the getStampCardByMerchant callback.
     */
    public static void notifyStampCardByMerchantFailure(StampServiceInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * Used by the merchant policy callback.
     */
    public static void notifyStampPolicyFailure(StampServiceInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * Used by the history callback.
     */
    public static void notifyStampHistoryFailure(StampServiceInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * Used by the full card list callback, as distinct from the customer card list helper above.
     */
    public static void notifyStampCardListFailure(StampServiceInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * Used by the event card detail callback that sends the ASP id and user id.
     */
    public static void notifyStampEventCardSpecificFailure(StampServiceInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * Used by getStampEventCardSpecificOfBusan and forwards the same way as the others.
     */
    public static void notifyStampEventCardSpecificOfBusanFailure(StampServiceInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    ///////////////////////////////////////////////////////////////
    // 스탬프 카드 관리
    ///////////////////////////////////////////////////////////////

    /**
     * 스탬프 카드 목록 조회
     *
     * @param page:페이지
     * @param pageSize:페이지사이즈
     * @param listener : 콜백
     */
    public void inquireStampCardList(StampCardReqData data, int page, int pageSize, OnStampCardListListener listener) {
        // A false initialization result ends the call with no request. The check receives the
        // listener, so any report for that case comes from inside it.
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        // Only the request object is checked. page and pageSize are put into the request as given,
        // whatever int they hold.
        if (null == data) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing user id stops the call with the
        // validation failure.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The setters below run after set(data), so they replace any direction, page, size or
        // position that set may have copied in.
        InquireStampCardListRequest request = new InquireStampCardListRequest();
        request.set(data);

        // Direction is derived from the sort type, not taken from the caller. REST_COUNT gives
        // "ASC", and any other sort, including a null one, gives "DESC"; comparing an enum with ==
        // does not throw on null.
        if (data.getSort() == RewardSortType.REST_COUNT) {
            request.setDirection("ASC");
        } else {
            request.setDirection("DESC");
        }
        // Page and size come from the method's own arguments, not from data.
        request.setPage(page);
        request.setPageSize(pageSize);
        // A latitude of exactly 0.0 leaves both coordinates unset, whatever longitude holds.
        // Latitude 35.1 with longitude 129.0 sets both.
        if (data.getLatitude() != 0.0) {
            request.setLatitude(data.getLatitude());
            request.setLongitude(data.getLongitude());
        }

        // This call passes no ASP id argument; the user id and the request object are all it
        // sends.
        getAspInterface().inquireStampCardList(
                userId,
                request,
                new ApiGateWayCallback<InquireStampCardListResponse>() {
                    @Override
                    public void onSuccess(InquireStampCardListResponse data, Response response) {
                        // A reply without a list becomes an empty list, so the listener never gets
                        // null.
                        List<StampCardData> list = data.getStampCardList();
                        if (list == null)
                            list = new ArrayList<>();

                        PageInfo pageInfo = new PageInfo();
                        pageInfo.setNumber(data.getNumber());
                        // pageSize is the method argument captured by the callback, so PageInfo
                        // shows the size that was asked for. Asking for 10 and getting 3 cards
                        // gives size 10 and numberOfElements 3.
                        pageInfo.setSize(pageSize);
                        pageInfo.setTotalElements(data.getTotalElements());
                        pageInfo.setTotalPages(data.getTotalPages());
                        pageInfo.setNumberOfElements(data.getNumberOfElements());

                        listener.onSuccess(list, pageInfo);
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        notifyInquireStampCardListFailure(StampServiceInfo.this,apiGateWayResponse,listener);
                    }
                }
        );
    }

    ///////////////////////////////////////////////////////////////
    // 스탬프 카드 조회
    ///////////////////////////////////////////////////////////////
    /**
     * 스탬프카드 상세 조회
     *
     * @param id : 스탬프카드 상세 조회
     * @param listener : 콜백
     */
    public void getStampCardSpecific(String id, OnStampCardSpecificListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        // TextUtils.isEmpty rejects both a null id and "".
        if (TextUtils.isEmpty(id)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Only the card id is sent, with no user id or ASP id, so no user check precedes this
        // call.
        getAspInterface().getStampCardSpecific(
                id,
                new ApiGateWayCallback<StampCardSpecificData>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        notifyStampCardSpecificFailure(StampServiceInfo.this,apiGateWayResponse,listener);
                    }

                    @Override
                    public void onSuccess(StampCardSpecificData m, Response response) {
                        listener.onSuccess(m);
                    }
                }
        );
    }

    /**
     * 고객 스탬프카드 복합 조회
     *
     * @param data: 고객 스탬프카드 복합 조회 요청 데이터
     * @param listener : 콜백
     */
    public void getStampCardByMerchant(StampCard2ReqData data, OnStampCard2Listener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        if (null == data) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The ASP id and the user id go inside the map as well, and the user id is also passed as
        // its own argument below. Card status and merchant type travel as their getStatus() and
        // getType() codes.
        Map<String, Object> params = new HashMap<>();
        params.put("aspId", getAspId());
        params.put("userId", userId);
        params.put("cardStatus", data.getCardStatus().getStatus());
        params.put("merchantId", data.getMerchantId());
        params.put("merchantType", data.getMerchantType().getType());

        getAspInterface().getStampCardByMerchant(
                userId,
                params,
                new ApiGateWayCallback<StampCard2Data>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        notifyStampCardByMerchantFailure(StampServiceInfo.this, apiGateWayResponse,listener);
                    }

                    @Override
                    public void onSuccess(StampCard2Data m, Response response) {
                        // The merchant id and type from the request are written into the reply
                        // before it reaches the listener. The result therefore names the merchant
                        // that was asked about, whatever those fields held in the reply.
                        m.setMerchantId(data.getMerchantId());
                        m.setMerchantType(data.getMerchantType());
                        listener.onSuccess(m);
                    }
                }
        );
    }

    ///////////////////////////////////////////////////////////////
    // 스탬프카드 정책 조회
    ///////////////////////////////////////////////////////////////
    /**
     * 스탬프 카드 전체 목록 조회
     *
     * @param data : 스탬프 카드 전체 목록 조회 데이터
     * @param listener : 콜백
     */
    public void getStampCardList(RewardCardListReqData data, OnStampCardListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        if (null == data) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Direction and sort are copied from the request as given. This differs from
        // inquireStampCardList, which derives direction from the sort type.
        Map<String, Object> params = new HashMap<>();
        params.put("direction", data.getDirection());
        params.put("sort", data.getSort());
        // A latitude of exactly 0.0 omits both coordinates. With latitude 37.5 and longitude 127.0
        // both keys are added, and with latitude 0.0 neither is.
        if (data.getLatitude() != 0.0) {
            params.put("latitude", data.getLatitude());
            params.put("longitude", data.getLongitude());
        }
        // The sub type is optional: a list request without one lists every sub type.
        if (data.getPolicySubType() != null) params.put("policySubType",data.getPolicySubType().getType());
        params.put("page", data.getPage());
        params.put("size", data.getPageSize());

        // Arguments go in the order ASP id, user id, query map.
        getAspInterface().getStampCardList(
                getAspId(),
                userId,
                params,
                new ApiGateWayCallback<StampCardListData>() {
                    @Override
                    public void onSuccess(StampCardListData m, Response response) {
                        // A reply without a list becomes an empty list, so the listener's list is
                        // never null.
                        List<StampCardData> list = m.getStampCardList();
                        if (list == null)
                            list = new ArrayList<>();

                        PageInfo pageInfo = new PageInfo();
                        pageInfo.setNumber(m.getNumber());
                        // Size comes from the request, and the other page figures come from the
                        // reply. A size of 20 with a last page of 5 cards gives size 20 and
                        // numberOfElements 5.
                        pageInfo.setSize(data.getPageSize());
                        pageInfo.setTotalElements(m.getTotalElements());
                        pageInfo.setTotalPages(m.getTotalPages());
                        pageInfo.setNumberOfElements(m.getNumberOfElements());

                        listener.onSuccess(list, pageInfo);
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse ApiGateWayResponse, ApiError error) {
                        notifyStampCardListFailure(StampServiceInfo.this,ApiGateWayResponse,listener);
                    }
                }
        );
    }

    /**
     * 스탬프 이벤트 카드 정보 상세 조회
     *
     * @param id : 스탬프 이벤트 카드 상세 조회데이터
     * @param listener : 콜백
     */
    public void getStampEventCardSpecific(String id, OnStampEventCardSpecificListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        // TextUtils.isEmpty treats a null id and "" the same way.
        if (TextUtils.isEmpty(id)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The event card call sends the ASP id, the event card id and the user id, in that order.
        getAspInterface().getStampEventCardSpecific(
                getAspId(),
                id,
                userId,
                new ApiGateWayCallback<StampEventCardSpecificData>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        notifyStampEventCardSpecificFailure(StampServiceInfo.this, apiGateWayResponse,listener);
                    }

                    @Override
                    public void onSuccess(StampEventCardSpecificData m, Response response) {
                        listener.onSuccess(m);
                    }
                }
        );
    }

    /**
     * 스탬프 이벤트 카드 정보 상세 조회
     *
     * @param id : 스탬프 이벤트 카드 상세 조회데이터
     * @param listener : 콜백
     */
    public void getStampEventCardSpecificOfBusan(String id, OnStampEventCardSpecificListener listener) {
        // This variant sends only the id: it checks no user id and passes no ASP id, unlike
        // getStampEventCardSpecific, though both answer with StampEventCardSpecificData on the
        // same listener type.
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        if (TextUtils.isEmpty(id)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getStampEventCardSpecificOfBusan(
                id,
                new ApiGateWayCallback<StampEventCardSpecificData>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        notifyStampEventCardSpecificOfBusanFailure(StampServiceInfo.this, apiGateWayResponse,listener);
                    }

                    @Override
                    public void onSuccess(StampEventCardSpecificData m, Response response) {
                        listener.onSuccess(m);
                    }
                }
        );
    }

    ///////////////////////////////////////////////////////////////
    // 스탬프카드 정책 조회
    ///////////////////////////////////////////////////////////////
    /**
     * 고객 스탬프 카드 이력 조회
     *
     * @param data:스탬프카드 이력 조회 요청 데이터
     * @param listener : 콜백
     */
    public void getStampHistoryOnPolicy(RewardHistoryReqData data, OnStampHistoryListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        // Here the user id is checked before the request object, the reverse of the order in the
        // mileage history call; either missing value yields the same validation failure.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Only a null request is rejected; data.getId() is sent below as given.
        if (null == data) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Start and end dates are put as the caller set them, with no check, next to page and
        // size.
        Map<String, Object> params = new HashMap<>();
        params.put("startDate",data.getStartDate());
        params.put("endDate",data.getEndDate());
        params.put("page", data.getPage());
        params.put("size", data.getPageSize());

        getAspInterface().getStampHistoryOnPolicy(
                getAspId(),
                data.getId(),
                userId,
                params,
                new ApiGateWayCallback<StampHistoryListData>() {
                    @Override
                    public void onSuccess(StampHistoryListData m, Response response) {
                        // A reply without histories becomes an empty list before it reaches the
                        // listener.
                        List<StampHistoryData> list = m.getStampHistories();
                        if (list == null)
                            list = new ArrayList<>();

                        PageInfo pageInfo = new PageInfo();
                        pageInfo.setNumber(m.getNumber());
                        // Size is the requested page size, not the count in the reply. A request
                        // of size 15 answered with 4 entries gives size 15 and numberOfElements 4.
                        pageInfo.setSize(data.getPageSize());
                        pageInfo.setTotalElements(m.getTotalElements());
                        pageInfo.setTotalPages(m.getTotalPages());
                        pageInfo.setNumberOfElements(m.getNumberOfElements());

                        listener.onSuccess(list, pageInfo);
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        notifyStampHistoryFailure(StampServiceInfo.this, apiGateWayResponse,listener);
                    }
                }
        );
    }

    /**
     * 가맹점 스탬프 정책 조회
     *
     * @param data:가맹점 스탬프 정책 조회 데이터
     * @param listener : 콜백
     */
    public void getStampPolicyByMerchant(MerchantReqData data, OnStampPolicyInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        // Only a null request is rejected here; the merchant id and the type code are put into the
        // map as given.
        if (null == data) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("merchantId",data.getMerchantId());
        // The merchant type travels as its getType() code.
        params.put("merchantType",data.getMerchantType().getType());

        getAspInterface().getStampPolicyByMerchant(
                getAspId(),
                params,
                new ApiGateWayCallback<StampPolicyInfoData>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        notifyStampPolicyFailure(StampServiceInfo.this, apiGateWayResponse,listener);
                    }

                    @Override
                    public void onSuccess(StampPolicyInfoData m, Response response) {
                        // The policy reply is handed to the listener unchanged.
                        listener.onSuccess(m);
                    }
                }
        );
    }

    /**
     * StampServiceInfo 인스턴스를 반환합니다.
     *
     * @return StampServiceInfo 인스턴스
     */
    public static StampServiceInfo getInstance() {
        // Delegates to the holder, whose class initialization creates the shared instance on the
        // first call.
        return InnerStampServiceInfo.getInstance();
    }
}
