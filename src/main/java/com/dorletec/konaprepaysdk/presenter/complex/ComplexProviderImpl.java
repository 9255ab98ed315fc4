/*
 * Implements ComplexProvider on top of KonaPrePayApiHelper. It issues coupon and stamp, clover
 * draw and onboarding requests through getAspInterface2() and passes card annual fee calls to
 * CardAnnualFeeInfo.getInstance(). The three request-building methods first check SDK
 * initialization, and the user-based ones also require a non-empty stored user id before filling
 * the request with the ASP id. Responses arrive through Retrofit2Callback, whose lambda casts the
 * untyped result to the listener's onSuccess type.
 */
package com.dorletec.konaprepaysdk.presenter.complex;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserCouponAndStampInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserOnboardingDetailRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.CloverDrawReqData;
import com.dorletec.konaprepaysdk.model.data.CloverDrawResData;
import com.dorletec.konaprepaysdk.model.data.UserCouponAndStampInfo;
import com.dorletec.konaprepaysdk.model.data.UserCouponAndStampInfoReqData;
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData;
import com.dorletec.konaprepaysdk.presenter.ComplexProvider;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.HashMap;
import java.util.Map;

public class ComplexProviderImpl extends KonaPrePayApiHelper implements ComplexProvider {
    /**
     * Assigns the inherited TAG so that later Retrofit2Callback instances and logs carry this
     * class's simple name.
     */
    public ComplexProviderImpl() {
        KonaLog.d(TAG = ComplexProviderImpl.class.getSimpleName(), "Create");
    }

    @Override
    public void getUserCouponAndStampInfos(UserCouponAndStampInfoReqData reqData, OnUserCouponAndStampInfoListener listener) {
        // Ends the call when the SDK is not initialized; the listener is handed to that check.
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // The user id comes from the helper's stored user info, not the caller; null or empty ends
        // with a mandatory-validation failure and sends no request.
        final String custId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(custId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final UserCouponAndStampInfoRequest requestData = new UserCouponAndStampInfoRequest();
        requestData.setAspId(getAspId());
        requestData.setUserId(custId);
        // A null reqData is accepted; the three size fields are then simply left unset on the
        // request.
        if (reqData != null) {
            requestData.setCouponSize(reqData.getCouponSize());
            requestData.setStampCardSize(reqData.getStampCardSize());
            requestData.setStampPolicySize(reqData.getStampPolicySize());
        }
        // enqueue sends the request asynchronously; the lambda casts the result to
        // UserCouponAndStampInfo, so a different response type would raise ClassCastException.
        getAspInterface2().fetchUserCouponAndStampInfo(requestData)
                .enqueue(new Retrofit2Callback(listener, TAG, result -> listener.onSuccess((UserCouponAndStampInfo) result)));
    }

    @Override
    public void getCloverDrawStatisticsByRound(CloverDrawReqData reqData, OnCloverDrawStatisticsByRoundListener listener) {
        // No user id is needed here; the query is built only from the round value.
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        Map<String, Object> queryMap = new HashMap<>();
        // A null or empty round leaves the map empty, so the request goes out with no roundYyyymm
        // parameter.
        if (!TextUtils.isEmpty(reqData.getRoundYyyymm()))
            queryMap.put("roundYyyymm", reqData.getRoundYyyymm());
        getAspInterface2().fetchCloverDrawStatistics(queryMap)
                .enqueue(new Retrofit2Callback(listener, TAG, result -> listener.onSuccess((CloverDrawResData) result)));
    }

    @Override
    public void requestCardAnnualFeePayment(String cardKey, OnCardAnnualFeePaymentListener listener) {
        // Annual fee calls skip the initialization check at this layer and go straight to
        // CardAnnualFeeInfo.
        CardAnnualFeeInfo.getInstance().requestCardAnnualFeePayment(cardKey, listener);
    }

    @Override
    public void getCardAnnualFeeRefundEstimate(String cardKey, OnCardAnnualFeeRefundEstimateListener listener) {
        CardAnnualFeeInfo.getInstance().getCardAnnualFeeRefundEstimate(cardKey, listener);
    }

    @Override
    public void getUserOnboardingDetail(OnUserOnboardingDetailListener listener) {
        // Applies the same gate order as the coupon lookup: initialization first, then a non-empty
        // stored user id, before any network call.
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserOnboardingDetailRequest requestData = new UserOnboardingDetailRequest();
        requestData.setAspId(getAspId());
        requestData.setUserId(userId);

        getAspInterface2().fetchUserOnboardingDetail(requestData)
                .enqueue(new Retrofit2Callback(listener, TAG, result -> listener.onSuccess((UserOnboardingData) result)));
    }
}
