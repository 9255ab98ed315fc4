/*
 * Read and write calls for consignment-order reviews, ranks, recommendation policy and statistics
 * against the ASP gateway. Every public method follows one pattern: return early if
 * checkPrePaySDKInitializationStatus fails, send empty mandatory inputs to the validation failure
 * path, then call one getAspInterface() endpoint and forward either the parsed result or the
 * gateway error to the listener. Endpoints are keyed in one of three ways: by the ASP id from
 * getAspId(), by the user id from the stored user info, or by a caller-supplied code or review
 * number. Calls share no state beyond what the base class holds.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.DummyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus;
import com.dorletec.konaprepaysdk.enums.LopReviewStatus;
import com.dorletec.konaprepaysdk.model.data.LopKaRecommendPolicyData;
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData;
import com.dorletec.konaprepaysdk.model.data.LopOrderReviewReqData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewCountData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewDetailListData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData;
import com.dorletec.konaprepaysdk.model.data.LopStatisticsByAspData;
import com.dorletec.konaprepaysdk.model.data.LopStatisticsByUserData;
import com.dorletec.konaprepaysdk.model.data.LopUserRankData;
import com.dorletec.konaprepaysdk.model.data.LopUserRankPolicyData;

import java.util.HashMap;
import java.util.Map;

public class DeliveryReviewInfo extends KonaPrePayApiHelper {
    /**
     * Holder class: INSTANCE is created once, when this nested class is first initialized by the
     * first getInstance() call.
     */
    public static class InnerDeliveryReviewInfo {
        private static final DeliveryReviewInfo INSTANCE = new DeliveryReviewInfo();

        private InnerDeliveryReviewInfo() {}

        public static DeliveryReviewInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Public constructor, so separate instances remain possible; each sets the inherited TAG for
     * logging.
     */
    public DeliveryReviewInfo() {
        TAG = DeliveryReviewInfo.class.getSimpleName();
    }

    /**
     * Returns the shared holder instance.
     */
    public static DeliveryReviewInfo getInstance() {
        return DeliveryReviewInfo.InnerDeliveryReviewInfo.getInstance();
    }

    /**
     * 적립추천 정책확인: 적립추천 정책정보 Callback
     * @param recommenderCode 추천인 코드
     * @param listener 응답 콜백
     */
    public void checkDeliveryRecommendPolicy(String recommenderCode, final OnCheckLopRecommendPolicyListener listener) {
        // Initialization is checked before the code, so it takes precedence over an empty
        // recommender code.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(recommenderCode)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The recommender code goes to the endpoint with an empty DummyRequest body; the parsed
        // policy object is handed to the listener unchanged.
        getAspInterface().checkDeliveryRecommendPolicy(recommenderCode, new DummyRequest(), new ApiGateWayCallback<LopKaRecommendPolicyData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayErrorResponse, ApiError apiError) {
                notifyRecommendPolicyFailure(apiGateWayErrorResponse, listener);
            }

            @Override public void onSuccess(LopKaRecommendPolicyData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 내 위탁 통계 조회
     * @param listener 응답 콜백
     */
    public void getDeliveryMyStatistics(OnLopMyStatisticsListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The user id is read from stored user info rather than taken as a parameter; a null or
        // empty id fails on the validation path and no request is sent.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Scoped by both the ASP id and the user id.
        getAspInterface().getDeliveryMyStatistics(getAspId(), userId, new ApiGateWayCallback<LopMyStatisticsData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayErrorResponse, ApiError apiError) {
                notifyMyStatisticsFailure(apiGateWayErrorResponse, listener);
            }

            @Override public void onSuccess(LopMyStatisticsData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 내 사용자 등급 확인
     * @param listener 응답 콜백
     */
    public void getDeliveryUserRank(OnLopUserRankListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Same user id rule as getDeliveryMyStatistics.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Same pattern as getDeliveryMyStatistics, returning the user's rank record instead of
        // statistics.
        getAspInterface().getDeliveryUserRank(getAspId(), userId, new ApiGateWayCallback<LopUserRankData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayErrorResponse, ApiError apiError) {
                notifyUserRankFailure(apiGateWayErrorResponse, listener);
            }

            @Override public void onSuccess(LopUserRankData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 사용자 등급 기준정보 확인
     * @param listener 응답 콜백
     */
    public void getDeliveryUserRankPolicy(OnLopUserRankPolicyListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Rank policy is per ASP, so no user id is needed and no input can fail validation.
        getAspInterface().getDeliveryUserRankPolicy(getAspId(), new ApiGateWayCallback<LopUserRankPolicyData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayErrorResponse, ApiError apiError) {
                notifyUserRankPolicyFailure(apiGateWayErrorResponse, listener);
            }

            @Override public void onSuccess(LopUserRankPolicyData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 사용자 > 위탁 리뷰 수 조회
     * @param status 리뷰 완료 상태
     * @param orderStatus 주문 배달 상태
     * @param listener 응답 콜백
     */
    public void getDeliveryUserReviewCount(LopReviewStatus status, DeliveryOrderStatus orderStatus, final OnLopPlaceReviewCountListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        // Both enums are required because each supplies one query parameter below; a null would
        // otherwise fail on getStatus().
        if (status == null || orderStatus == null){
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Query parameters: reviewStatus and orderStatus carry the enums' getStatus() values and
        // travel with the user id.
        Map<String,Object> queryMap = new HashMap<String,Object>();
        queryMap.put("reviewStatus",status.getStatus());
        queryMap.put("orderStatus",orderStatus.getStatus());

        getAspInterface().getDeliveryUserReviewCount(userId,queryMap, new ApiGateWayCallback<LopPlaceReviewCountData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayErrorResponse, ApiError apiError) {
                notifyUserReviewCountFailure(apiGateWayErrorResponse, listener);
            }

            @Override public void onSuccess(LopPlaceReviewCountData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 위탁 리뷰 상세 목록 조회
     * @param listener 응답 콜백
     */
    public void getDeliveryPlaceReview(String reviewNo, final OnLopPlaceReviewDetailListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        // The review number is the only key; null or empty stops before the call.
        if (TextUtils.isEmpty(reviewNo)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Returns the detail list for that one review number.
        getAspInterface().getDeliveryPlaceReview(reviewNo, new ApiGateWayCallback<LopPlaceReviewDetailListData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayErrorResponse, ApiError apiError) {
                notifyPlaceReviewFailure(apiGateWayErrorResponse, listener);
            }

            @Override public void onSuccess(LopPlaceReviewDetailListData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 위탁 리뷰 정책 조회
     * @param listener 응답 콜백
     */
    public void getDeliveryPlaceReviewPolicy(final OnLopPlaceReviewPolicyListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        // ASP-level review policy; only the initialization check guards this call.
        getAspInterface().getDeliveryPlaceReviewPolicy(getAspId(), new ApiGateWayCallback<LopPlaceReviewPolicyListData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayErrorResponse, ApiError apiError) {
                notifyPlaceReviewPolicyFailure(apiGateWayErrorResponse, listener);
            }

            @Override public void onSuccess(LopPlaceReviewPolicyListData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 위탁 업체 순위 정책 조회
     * @param listener 응답 콜백
     */
    public void getDeliveryPlaceRankPolicy(final OnLopPlaceRankPolicyListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        // Same ASP-level pattern as getDeliveryPlaceReviewPolicy, for the place rank policy.
        getAspInterface().getDeliveryPlaceRankPolicy(getAspId(), new ApiGateWayCallback<LopPlaceRankPolicyData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayErrorResponse, ApiError apiError) {
                notifyPlaceRankPolicyFailure(apiGateWayErrorResponse, listener);
            }

            @Override public void onSuccess(LopPlaceRankPolicyData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 사용자 > 위탁 통계 조회
     * @param targetDate 조회 기준 일자
     * @param listener 응답 콜백
     */
    public void getDeliveryStatisticsByUser(String targetDate, final OnLopStatisticsByUserListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // targetDate is only checked for being non-empty; its format is passed to the server as
        // given.
        if (TextUtils.isEmpty(targetDate)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The date is validated before the user id, so an empty date is reported first when both
        // are missing.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // User id first, then the date, in the endpoint call.
        getAspInterface().getDeliveryStatisticsByUser(userId, targetDate, new ApiGateWayCallback<LopStatisticsByUserData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayErrorResponse, ApiError apiError) {
                notifyStatisticsByUserFailure(apiGateWayErrorResponse, listener);
            }

            @Override public void onSuccess(LopStatisticsByUserData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 사업자 > 위탁 통계 조회
     * @param targetDate 조회 기준 일자
     * @param listener 응답 콜백
     */
    public void getDeliveryStatisticsByAsp(String targetDate, final OnLopStatisticsByAspListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Business-level statistics need only the date and the ASP id, so unlike
        // getDeliveryStatisticsByUser there is no user id check.
        if (TextUtils.isEmpty(targetDate)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getDeliveryStatisticsByAsp(getAspId(), targetDate, new ApiGateWayCallback<LopStatisticsByAspData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayErrorResponse, ApiError apiError) {
                notifyStatisticsByAspFailure(apiGateWayErrorResponse, listener);
            }

            @Override public void onSuccess(LopStatisticsByAspData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 위탁 주문 리뷰 작성
     * @param reviewNo 리뷰 Id
     * @param reqData 리뷰 작성 요청내용
     * @param listener 응답 콜백
     */
    public void reviewDeliveryOrder(String reviewNo, LopOrderReviewReqData reqData, final OnTaskFinishListener listener){
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Both the review number and the request body are required; reqData is sent as given, so
        // its own fields are not checked here.
        if (TextUtils.isEmpty(reviewNo) || reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Nullable callback: a success may carry no body, and only a bare onSuccess() is reported.
        getAspInterface().reviewDeliveryOrder(reviewNo, reqData,new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayErrorResponse, ApiError apiError) {
                notifyReviewOrderFailure(apiGateWayErrorResponse, listener);
            }

            @Override
            public void onSuccess(Object result, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Failure hooks, one per endpoint: each passes the gateway error to onCallbackFailure
     * unchanged, giving one place to change how a single operation reports errors.
     */
    private void notifyRecommendPolicyFailure(ApiGateWayResponse apiGateWayErrorResponse, OnKonaBaseListener listener) {
        onCallbackFailure(apiGateWayErrorResponse, listener);
    }

    private void notifyMyStatisticsFailure(ApiGateWayResponse apiGateWayErrorResponse, OnKonaBaseListener listener) {
        onCallbackFailure(apiGateWayErrorResponse, listener);
    }

    /**
     * Used by getDeliveryUserRank.
     */
    private void notifyUserRankFailure(ApiGateWayResponse apiGateWayErrorResponse, OnKonaBaseListener listener) {
        onCallbackFailure(apiGateWayErrorResponse, listener);
    }

    private void notifyUserRankPolicyFailure(ApiGateWayResponse apiGateWayErrorResponse, OnKonaBaseListener listener) {
        onCallbackFailure(apiGateWayErrorResponse, listener);
    }

    /**
     * Used by getDeliveryUserReviewCount.
     */
    private void notifyUserReviewCountFailure(ApiGateWayResponse apiGateWayErrorResponse, OnKonaBaseListener listener) {
        onCallbackFailure(apiGateWayErrorResponse, listener);
    }

    /**
     * Used by getDeliveryPlaceReview.
     */
    private void notifyPlaceReviewFailure(ApiGateWayResponse apiGateWayErrorResponse, OnKonaBaseListener listener) {
        onCallbackFailure(apiGateWayErrorResponse, listener);
    }

    private void notifyPlaceReviewPolicyFailure(ApiGateWayResponse apiGateWayErrorResponse, OnKonaBaseListener listener) {
        onCallbackFailure(apiGateWayErrorResponse, listener);
    }

    /**
     * Used by getDeliveryStatisticsByUser.
     */
    private void notifyStatisticsByUserFailure(ApiGateWayResponse apiGateWayErrorResponse, OnKonaBaseListener listener) {
        onCallbackFailure(apiGateWayErrorResponse, listener);
    }

    private void notifyStatisticsByAspFailure(ApiGateWayResponse apiGateWayErrorResponse, OnKonaBaseListener listener) {
        onCallbackFailure(apiGateWayErrorResponse, listener);
    }

    private void notifyPlaceRankPolicyFailure(ApiGateWayResponse apiGateWayErrorResponse, OnKonaBaseListener listener) {
        onCallbackFailure(apiGateWayErrorResponse, listener);
    }

    /**
     * Used by reviewDeliveryOrder.
     */
    private void notifyReviewOrderFailure(ApiGateWayResponse apiGateWayErrorResponse, OnKonaBaseListener listener) {
        onCallbackFailure(apiGateWayErrorResponse, listener);
    }
}
