/*
 * Brand lookups for the delivery screens: shop coupons, shop detail, a paged shop list and
 * recommended brands. Each public method first checks SDK initialization, then validates its input
 * and (except the recommended list) the stored user id, stopping with a validation failure on the
 * listener when either is missing. It then builds an ASP request stamped with getAspId() and
 * enqueues it on getAspInterface2(). A Retrofit2Callback built with the listener and TAG handles
 * failures, and a lambda unpacks the response into listener.onSuccess. One shared instance is
 * reachable through getInstance().
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.communicator.asp.request.BrandCouponListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.BrandDetailInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.BrandListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.BrandRecommendListRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.LopBrandReqData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

/**
 * 브랜드 정보
 */
public class DeliveryBrandInfo extends KonaPrePayApiHelper {

    /**
     * Sets the inherited TAG, which every Retrofit2Callback in this class receives along with the
     * listener.
     */
    public DeliveryBrandInfo() {
        TAG = DeliveryBrandInfo.class.getSimpleName();
    }

    /**
     * Delegates to the nested holder, so the shared instance is created only when
     * InnerDeliveryBrandInfo is first initialized; JVM class initialization makes that creation
     * happen once even under concurrent calls.
     */
    public static DeliveryBrandInfo getInstance() {
        return InnerDeliveryBrandInfo.getInstance();
    }

    public static class InnerDeliveryBrandInfo {
        private final static DeliveryBrandInfo INSTANCE = new DeliveryBrandInfo();

        private InnerDeliveryBrandInfo() {}

        public static DeliveryBrandInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 매장 쿠폰을 조회합니다.
     * @param brandId 매장 고유 ID
     * @param listener brandId에 대한 쿠폰 정보 리스너
     */
    public void getBrandCouponList(String brandId, OnBrandCouponListListener listener) {
        // No request is built or sent when the initialization check fails.
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        // TextUtils.isEmpty treats both null and "" as missing, so either ends here with the
        // mandatory-validation failure.
        if(TextUtils.isEmpty(brandId)) {
            onCallbackFailureErrorMandatoryValidation("brandShopId is empty", listener);
            return;
        }

        // The user id comes from the SDK's stored user info, not from the caller, so a signed-out
        // or unset user stops the call before any request is built.
        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            onCallbackFailureErrorMandatoryValidation("userId is empty", listener);
            return;
        }

        BrandCouponListRequest request = new BrandCouponListRequest();
        request.setAspId(getAspId());
        request.setUserId(userIdHash);
        request.setBrandShopId(brandId);

        // The success lambda passes only the coupon list from the response; error responses are
        // handled inside Retrofit2Callback using the same listener.
        getAspInterface2().fetchBrandCoupons(request).enqueue(new Retrofit2Callback<>(listener, TAG,
                response -> listener.onSuccess(response.getCouponInfos())));
    }

    /**
     * 매장 정보를 조회합니다.
     * @param brandId 매장 고유 ID
     * @param listener brandId에 대한 브랜드 정보 리스너
     */
    public void getBrandDetailInfo(String brandId, OnBrandInfoDetailListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(TextUtils.isEmpty(brandId)) {
            onCallbackFailureErrorMandatoryValidation("brandShopId is empty", listener);
            return;
        }

        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            onCallbackFailureErrorMandatoryValidation("userId is empty", listener);
            return;
        }

        BrandDetailInfoRequest request = new BrandDetailInfoRequest();
        request.setAspId(getAspId());
        request.setUserId(userIdHash);
        request.setBrandShopId(brandId);

        getAspInterface2().fetchBrandDetail(request).enqueue(new Retrofit2Callback<>(listener, TAG,
                response -> listener.onSuccess(response.getBrandDetailInfo())));
    }

    /**
     * 매장 정보 목록을 페이지 단위로 조회합니다.
     * @param data 매장 정보를 조회할 데이터
     * @param listener 매장 정보 리스너
     */
    public void getBrandList(LopBrandReqData data, OnBrandListListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        // The null check comes first so getKaId() is never called on a null data object.
        if(data == null || TextUtils.isEmpty(data.getKaId())) {
            onCallbackFailureErrorMandatoryValidation("kaId is empty", listener);
            return;
        }

        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            onCallbackFailureErrorMandatoryValidation("userId is empty", listener);
            return;
        }

        BrandListRequest request = new BrandListRequest();
        request.setAspId(getAspId());
        request.setUserId(userIdHash);
        request.setKaId(data.getKaId());
        // Category is optional: a null or empty category leaves the request's category untouched,
        // so the list is not filtered by it.
        if(!TextUtils.isEmpty(data.getCategory())) request.setCategory(data.getCategory());
        // Page and page size are copied through as given, with no range check here.
        request.setPage(data.getPage());
        request.setPageSize(data.getPageSize());

        getAspInterface2().fetchBrandList(request).enqueue(new Retrofit2Callback<>(listener, TAG,
                response -> {
                    // The listener gets a PageInfo assembled from the response paging fields,
                    // except the size.
                    PageInfo pageInfo = new PageInfo();
                    pageInfo.setNumber(response.getNumber());
                    pageInfo.setNumberOfElements(response.getNumberOfElements());
                    // Size is taken from the requested page size, not the response. For example,
                    // asking for 20 per page and receiving a last page of 7 yields size 20 and
                    // numberOfElements 7.
                    pageInfo.setSize(data.getPageSize());
                    pageInfo.setTotalElements(response.getTotalElements());
                    pageInfo.setTotalPages(response.getTotalPages());

                    listener.onSuccess(response.getBrandInfos(), pageInfo);
                }));
    }

    /**
     * 추천 브랜드 목록을 리스트로 조회합니다.
     * @param kaId 앱 고유 식별자
     * @param listener 리스너
     */
    public void getBrandRecommendList(String kaId, OnBrandRecommendedListListener listener) {
        // Unlike the other brand calls, this one needs no user id; the request carries only the
        // ASP id and kaId.
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(TextUtils.isEmpty(kaId)) {
            onCallbackFailureErrorMandatoryValidation("kaId is empty", listener);
            return;
        }

        BrandRecommendListRequest request = new BrandRecommendListRequest();
        request.setAspId(getAspId());
        request.setKaId(kaId);

        // Only the recommended brand list from the response is passed to onSuccess.
        getAspInterface2().fetchRecommendedBrands(request).enqueue(new Retrofit2Callback<>(listener, TAG,
                response -> listener.onSuccess(response.getRecommendedBrandInfos())));
    }
}
