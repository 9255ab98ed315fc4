/*
 * Sends a parent's pocket-money operations to the server: creating, reading and updating the
 * automatic allowance setting, and making a one-off transfer to a child. Each public method checks
 * SDK initialisation, the input data and, where needed, the stored user id. It then calls the
 * callback-style getAspInterface() API instead of enqueuing a Retrofit Call. The parent user id is
 * the stored string id parsed as a long. Every failure callback passes through a static fail
 * helper that forwards to onCallbackFailure, and callers normally use the one instance held by
 * InnerRechargePocketMoneyInfo.
 */
package com.dorletec.konaprepaysdk.presenter.recharge;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.PocketMoneyCreateAutoSetRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PocketMoneySendDirectRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.model.data.PocketMoneyAutoSetInfoData;
import com.dorletec.konaprepaysdk.model.data.PocketMoneyData;
import com.dorletec.konaprepaysdk.model.data.PocketMoneyReqData;
import com.dorletec.konaprepaysdk.model.data.PocketMoneyUpdateData;

/**
 * <pre>
 * client와 konaPrePaySdk 간에 용돈 관련 정보 확인을 위한 API 모음입니다.
 * </pre>
 */
@SuppressWarnings("unused")
public class RechargePocketMoneyInfo extends KonaPrePayApiHelper {

    public RechargePocketMoneyInfo() {
    }

    /**
     * Returns the holder's INSTANCE, which is built once when InnerRechargePocketMoneyInfo is
     * first initialised.
     */
    public static RechargePocketMoneyInfo getInstance() {
        return InnerRechargePocketMoneyInfo.getInstance();
    }

    /**
     * 부모가 자녀에게 용돈을 보내기 위해 자동 설정을 생성하기 위한 API 함수
     *
     * @param reqData  the request data containing registration details
     * @param listener 용돈 생성 결과를 받기위한 리스너{@link OnTaskFinishListener}
     */
    public void createPocketMoneyAutoSetting(final PocketMoneyData reqData, final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        PocketMoneyCreateAutoSetRequest request = new PocketMoneyCreateAutoSetRequest();
        request.setAspId(getAspId());
        // Long.parseLong turns a stored id such as "12345" into 12345L. A non-numeric id throws
        // NumberFormatException, which this method does not catch.
        request.setParentUserId(Long.parseLong(userId));
        request.setParentPar(reqData.getParentPar());
        request.setChildPar(reqData.getChildPar());
        request.setAutoSendAmount(reqData.getAutoSendAmount());
        request.setAutoSendPeriodDetail(reqData.getAutoSendPeriodDetail());

        // The nullable callback is typed Object and the body is never read; success only triggers
        // the no-argument onSuccess.
        getAspInterface().createPocketMoneyAutoSetting(request, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onFailure(final ApiGateWayResponse apiResponse, final ApiError error) {
                // Failures are passed to a static helper with this outer instance, which reports
                // the server response to the listener.
                failCreateAutoSetting(RechargePocketMoneyInfo.this, apiResponse, listener);
            }

            @Override
            public void onSuccess(final Object body, final Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 용돈 자동 설정정보를 확인을 위한 API
     *
     * @param userId   조회 대상 user id
     * @param listener 용돈 자동 설정 정보를 받기위한 리스너{@link OnPocketMoneyAutoSettingInfoListener}
     */
    public void getPocketMoneyAutoSetting(final String userId, final OnPocketMoneyAutoSettingInfoListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Here the target user id comes from the caller rather than from getUserInfo(), so the
        // stored login id is neither needed nor checked.
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // This callback is typed with PocketMoneyAutoSetInfoData, and the decoded body is handed
        // to the listener unchanged.
        getAspInterface().getPocketMoneyAutoSetting(userId, new ApiGateWayCallback<PocketMoneyAutoSetInfoData>() {
            @Override
            public void onFailure(final ApiGateWayResponse apiResponse, final ApiError error) {
                failGetAutoSetting(RechargePocketMoneyInfo.this, apiResponse, listener);
            }

            @Override
            public void onSuccess(final PocketMoneyAutoSetInfoData body, final Response response) {
                listener.onSuccess(body);
            }
        });
    }

    /**
     * 부모가 자녀에게 용돈을 즉시 전송하기 위한 API
     *
     * @param reqData  the request data containing direct transfer details
     * @param listener 자녀에게 용돈을 보내기 결과를 받기위한 리스너{@link OnTaskFinishListener}
     */
    public void pocketMoneyDirectTransfer(final PocketMoneyReqData reqData, final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        PocketMoneySendDirectRequest request = new PocketMoneySendDirectRequest();
        request.setAspId(getAspId());
        // As with auto-setting creation, the parent is the stored user, parsed to a long, and the
        // child is identified only by childPar.
        request.setParentUserId(Long.parseLong(userId));
        request.setParentPar(reqData.getParentPar());
        request.setChildPar(reqData.getChildPar());
        request.setSendAmount(reqData.getSendAmount());

        getAspInterface().pocketMoneyDirectTransfer(request, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onFailure(final ApiGateWayResponse apiResponse, final ApiError error) {
                failDirectTransfer(RechargePocketMoneyInfo.this, apiResponse, listener);
            }

            @Override
            public void onSuccess(final Object body, final Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 부모가 자녀에게 설정한 용돈 자동 설정정보를 변경하기 위한 API
     *
     * @param reqData  변경할 용돈 자동 설정정보{@link PocketMoneyUpdateData}
     * @param listener 용돈 자동 설정정보를 받기위한 리스너{@link OnTaskFinishListener}
     */
    public void updatePocketMoneyAutoSetting(final PocketMoneyUpdateData reqData, final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The caller's reqData object is modified in place to carry the parent id, and that same
        // object is sent as the request body. A reused reqData keeps the id set here.
        reqData.setParentUserId(Long.parseLong(userId));

        getAspInterface().updatePocketMoneyAutoSetting(reqData, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(final ApiGateWayResponse apiResponse, final ApiError error) {
                failUpdateAutoSetting(RechargePocketMoneyInfo.this, apiResponse, listener);
            }

            @Override
            public void onSuccess(final Object body, final Response response) {
                listener.onSuccess();
            }
        });
    }


    /**
     * All four fail helpers behave the same: each calls onCallbackFailure on the given instance
     * with the server response and listener.
     */
    public static void failCreateAutoSetting(RechargePocketMoneyInfo info,
        ApiGateWayResponse apiResponse, OnKonaBaseListener listener) {
        info.onCallbackFailure(apiResponse, listener);
    }

    public static void failUpdateAutoSetting(RechargePocketMoneyInfo info,
        ApiGateWayResponse apiResponse, OnKonaBaseListener listener) {
        info.onCallbackFailure(apiResponse, listener);
    }

    public static void failGetAutoSetting(RechargePocketMoneyInfo info,
        ApiGateWayResponse apiResponse, OnKonaBaseListener listener) {
        info.onCallbackFailure(apiResponse, listener);
    }

    public static void failDirectTransfer(RechargePocketMoneyInfo info,
        ApiGateWayResponse apiResponse, OnKonaBaseListener listener) {
        info.onCallbackFailure(apiResponse, listener);
    }

    /**
     * Holder class that creates the shared RechargePocketMoneyInfo when it is first initialised.
     */
    public static class InnerRechargePocketMoneyInfo {

        private static final RechargePocketMoneyInfo INSTANCE = new RechargePocketMoneyInfo();

        private InnerRechargePocketMoneyInfo() {
        }

        public static RechargePocketMoneyInfo getInstance() {
            return INSTANCE;
        }
    }
}
