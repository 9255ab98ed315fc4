/*
 * Exposes challenge queries and one challenge payment as asynchronous calls on a single shared
 * instance. Each public method first runs the inherited initialisation check and a mandatory-field
 * check. It then builds a request that carries the numeric user id from getUserId and calls the
 * matching getAspInterface method. On success it forwards the decoded data to the listener; on
 * failure it hands the gateway response to onCallbackFailure. Only requestPayment uses the
 * inherited calling-APIs flag. It sets the flag before sending and clears it in both callbacks, so
 * a second payment cannot start while one is pending.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.ChallengeUserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetPayableCardListFromChallengeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PaymentForChallengeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.model.data.ChallengeCardListData;
import com.dorletec.konaprepaysdk.model.data.ChallengeCardReqData;
import com.dorletec.konaprepaysdk.model.data.ChallengeListData;
import com.dorletec.konaprepaysdk.model.data.ChallengePayReqData;
import com.dorletec.konaprepaysdk.model.data.ChallengeUserInfoData;
import com.dorletec.konaprepaysdk.model.data.UserChallengeInfoData;

public class EcoMileageWalkONInfo extends KonaPrePayApiHelper {

    /**
     * The holder's class initialisation creates INSTANCE once, on the first getInstance call.
     */
    public static class InnerEcoMileageWalkONInfo {
        private static final EcoMileageWalkONInfo INSTANCE = new EcoMileageWalkONInfo();

        private InnerEcoMileageWalkONInfo() {}

        public static EcoMileageWalkONInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Replaces the inherited TAG so that log lines from this helper carry this class's simple
     * name.
     */
    public EcoMileageWalkONInfo() {
        TAG = EcoMileageWalkONInfo.class.getSimpleName();
    }

    public static EcoMileageWalkONInfo getInstance() {
        return InnerEcoMileageWalkONInfo.getInstance();
    }

    /**
     * When the initialisation check fails, the method returns without calling the service. A null
     * or empty availableType fails mandatory validation before any request is made. Any other
     * value is sent as it is, next to a user id that is 0 if the stored id cannot be parsed.
     */
    public void getParticipatingChallenges(String availableType, final OnChallengeListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (TextUtils.isEmpty(availableType)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        ChallengeUserIdRequest challengeUserIdRequest = new ChallengeUserIdRequest();
        challengeUserIdRequest.setUserId(getUserId());
        getAspInterface().getParticipatingChallengeList(availableType, challengeUserIdRequest, new ApiGateWayCallback<ChallengeListData>() {
            @Override
            public void onSuccess(ChallengeListData response, Response rawResponse) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError e) {
                onCallbackFailure(response, listener);
            }
        });
    }

    /**
     * Follows the same flow as getParticipatingChallenges, but is keyed by missionId, and the
     * result is decoded as UserChallengeInfoData.
     */
    public void getUserChallengeInfo(String missionId, final OnUserChallengeInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (TextUtils.isEmpty(missionId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ChallengeUserIdRequest challengeUserIdRequest = new ChallengeUserIdRequest();
        challengeUserIdRequest.setUserId(getUserId());
        getAspInterface().getUserChallengeSpecific(missionId, challengeUserIdRequest, new ApiGateWayCallback<UserChallengeInfoData>() {

            @Override
            public void onSuccess(UserChallengeInfoData response, Response rawResponse) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError e) {
                onCallbackFailure(response, listener);
            }
        });
    }

    /**
     * Parses the stored user id string as a long. Any exception yields 0 instead: a missing user
     * info object, a null or non-numeric id, or a value outside the long range. For example,
     * "12345" gives 12345 and "abc" gives 0.
     */
    public final long getUserId() {
        long userId;

		try {
          userId = Long.parseLong(getUserInfo().getUserId());
		} catch (Exception e) {
			userId = 0L;
		}

		return userId;
    }

    /**
     * Mirrors getParticipatingChallenges against the ended-challenge endpoint; both use the same
     * ChallengeListData type and listener.
     */
    public void getEndedChallenges(String availableType, final OnChallengeListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (TextUtils.isEmpty(availableType)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        ChallengeUserIdRequest challengeUserIdRequest = new ChallengeUserIdRequest();
        challengeUserIdRequest.setUserId(getUserId());
        getAspInterface().getEndedChallengeList(availableType, challengeUserIdRequest, new ApiGateWayCallback<ChallengeListData>() {
            @Override
            public void onSuccess(ChallengeListData response, Response rawResponse) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError e) {
                onCallbackFailure(response, listener);
            }
        });
    }

    /**
     * Validates missionId and reports the ChallengeUserInfoData from
     * checkChallengeAffiliateMember. No busy flag is used, so repeated calls can be in flight
     * together.
     */
    public void checkAffiliateMember(String missionId, final OnChallengeUserInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (TextUtils.isEmpty(missionId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ChallengeUserIdRequest challengeUserIdRequest = new ChallengeUserIdRequest();
        challengeUserIdRequest.setUserId(getUserId());

        getAspInterface().checkChallengeAffiliateMember(missionId, challengeUserIdRequest, new ApiGateWayCallback<ChallengeUserInfoData>() {

            @Override
            public void onSuccess(ChallengeUserInfoData response, Response rawResponse) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError e) {
                onCallbackFailure(response, listener);
            }
        });
    }

    /**
     * Only a null data object or an amount of exactly 0 is rejected; the other fields are copied
     * without checks.
     */
    public void requestPayment(ChallengePayReqData data, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (data == null || data.getAmount() == 0L) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Validation runs before the busy flag is set, so a rejected call never leaves the flag
        // set and blocks later payments. A call made while a payment is pending gets the
        // duplication failure instead.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        PaymentForChallengeRequest paymentForChallengeRequest = new PaymentForChallengeRequest();
        paymentForChallengeRequest.setAspId(getAspId());
        paymentForChallengeRequest.setUserId(getUserId());
        // The request component and point type are fixed values. The ASP id and user id come from
        // the helper, and the remaining fields come from data.
        paymentForChallengeRequest.setReqComponent("APP");
        paymentForChallengeRequest.setAmount(data.getAmount());
        paymentForChallengeRequest.setEcoServiceId(data.getEcoServiceId());
        paymentForChallengeRequest.setChallengeId(data.getChallengeId());
        paymentForChallengeRequest.setKaId(data.getKaId());
        paymentForChallengeRequest.setMissionMileage(data.getMissionMileage());
        paymentForChallengeRequest.setMissionStep(data.getMissionStep());
        paymentForChallengeRequest.setServiceId(data.getServiceId());
        paymentForChallengeRequest.setServiceName(data.getServiceName());
        paymentForChallengeRequest.setPar(data.getPar());
        paymentForChallengeRequest.setCardNo(data.getCardNo());
        paymentForChallengeRequest.setPointType("C");

        // The response object is ignored. Both callbacks clear the busy flag before notifying the
        // listener, so a listener can start another payment from inside its callback.
        getAspInterface().requestPaymentForChallenge(paymentForChallengeRequest, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onSuccess(Object response, Response rawResponse) {
                clearCallingApis();
                listener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError e) {
                clearCallingApis();
                onCallbackFailure(response, listener);
            }
        });
    }

    /**
     * Only a null data object is rejected; kaId and policyId are passed on as they are.
     */
    public void getPayableCardList(ChallengeCardReqData data, final OnChallengeCardListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        GetPayableCardListFromChallengeRequest request = new GetPayableCardListFromChallengeRequest();
        request.setUserId(getUserId());
        request.setKaId(data.getKaId());
        request.setPolicyId(data.getPolicyId());

        getAspInterface().getPayableCardListFromChallenge(request, new ApiGateWayCallback<ChallengeCardListData>() {
            @Override
            public void onSuccess(ChallengeCardListData cardList, Response response) {
                listener.onSuccess(cardList);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError e) {
                onCallbackFailure(response, listener);
            }
        });
    }
}
