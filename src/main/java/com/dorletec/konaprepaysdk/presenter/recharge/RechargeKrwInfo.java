/*
 * Wraps the server calls behind KRW (won) recharge: checking whether KRW authentication is
 * complete, fetching the recharge block policy, requesting an ARS auth number, and requesting and
 * verifying auth codes. Each public method first validates its inputs and, on a problem, reports
 * through the listener and returns without any network traffic. Otherwise it builds a request
 * object and enqueues an asynchronous Retrofit call whose Retrofit2Callback hands the decoded body
 * to the listener. Only requestArsAfterKrwAuthCode uses the shared in-flight flag to refuse
 * overlapping calls. Callers normally reach the single shared instance through getInstance().
 */
package com.dorletec.konaprepaysdk.presenter.recharge;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.ArsAfterKrwAuthCodeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.KrwAuthCodeForBankAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.KrwAuthCompletionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.VerifyKrwAuthCodeForBankAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.VerifyKrwAuthCodeRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.KrwAffiliateType;
import com.dorletec.konaprepaysdk.model.data.ArsAfterKrwAuthCodeReqData;
import com.dorletec.konaprepaysdk.model.data.ArsRegNoData;
import com.dorletec.konaprepaysdk.model.data.KrwAuthCodeForBankAccountReqData;
import com.dorletec.konaprepaysdk.model.data.KrwAuthCodeRegNoData;
import com.dorletec.konaprepaysdk.model.data.KrwAuthCompletionData;
import com.dorletec.konaprepaysdk.model.data.KrwAuthData;
import com.dorletec.konaprepaysdk.model.data.RechargeBlockPolicyListData;
import com.dorletec.konaprepaysdk.model.data.VerifyKrwAuthCodeReqData;

import retrofit2.Call;

/**
 * <pre>
 * client와 konaPrePaySdk 간에 충전을 위한 원화 조회를 확인을 위한 API모음입니다.
 * </pre>
 */
public class RechargeKrwInfo extends KonaPrePayApiHelper {

    public RechargeKrwInfo() {
        // TAG is an inherited field. It is set here so that every Retrofit2Callback created below
        // is tagged with "RechargeKrwInfo".
        TAG = RechargeKrwInfo.class.getSimpleName();
    }

    /**
     * Retrieves the inner recharge KRW information instance.
     *
     * @return the inner recharge KRW information instance
     */
    @SuppressWarnings("unused")
    public static RechargeKrwInfo getInstance() {
        // The holder's static INSTANCE is built once, when InnerRechargeKrwInfo is first
        // initialised, so every call returns the same object. The public constructor can still
        // create separate instances.
        return InnerRechargeKrwInfo.getInstance();
    }

    /**
     * 원화 인증 완료 여부를 확인하는 API 함수
     *
     * @param sourceType KRW 연동 유형
     * @param listener   Sync결과를 받기위한 리스너{@link OnKrwAuthCompletionListener}
     */
    @SuppressWarnings("unused")
    public void checkKrwAuthCompletion(final KrwAffiliateType sourceType, final OnKrwAuthCompletionListener listener) {
        // A null type is rejected before anything else, since sourceType.getType() below would
        // otherwise throw.
        if (sourceType == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The user id comes from the stored user info, not from the caller. TextUtils.isEmpty
        // rejects both null and "".
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        KrwAuthCompletionRequest krwAuthCompletionRequest = new KrwAuthCompletionRequest();
        krwAuthCompletionRequest.setUserId(userId);
        // Only the type's code from getType() is sent, not the enum itself.
        krwAuthCompletionRequest.setAffiliateType(sourceType.getType());
        Call<KrwAuthCompletionData> call = getAspInterface2().checkKrwAuthCompletion(krwAuthCompletionRequest);
        // On success the KrwAuthCompletionData body goes straight to listener.onSuccess. Failures
        // are routed by Retrofit2Callback to the same listener.
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /**
     * 충전 작업시 인증 처리/제한 처리를 위한 별도 정책조회 API
     *
     * @param listener Sync결과를 받기위한 리스너{@link OnRechargeBlockPolicyListener}
     */
    @SuppressWarnings("unused")
    public void getRechargeBlockPolicy(final OnRechargeBlockPolicyListener listener) {

        // If the SDK is not initialised, the method ends here and no request is made.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The policy is looked up by ASP id alone, with no user id.
        Call<RechargeBlockPolicyListData> call = getAspInterface2().fetchRechargeBlockPolicy(getAspId());
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /**
     * KRW 등록 시 ARS Authentication 번호 요청\n
     * KRW 등록 Flow 진행 시 호출
     *
     * @param arsAfterKrwAuthCodeReqData 계좌 등록 번호와 사용자 유형을 담은 요청 데이터
     * @param listener                   KRW 등록 시 ARS 인증 번호 수신 리스너{@link OnArsAuthNoListener}
     */
    @SuppressWarnings("unused")
    public void requestArsAfterKrwAuthCode(final ArsAfterKrwAuthCodeReqData arsAfterKrwAuthCodeReqData, final OnArsAuthNoListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Validation runs before the in-flight flag is set, so a rejected call never leaves the
        // flag raised.
        if (arsAfterKrwAuthCodeReqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // A second call while one is still marked in flight gets the duplication callback instead
        // of a new request.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        // The flag must be set before enqueue so that a call made while this one is pending is
        // caught by the check above.
        setCallingApis();// call ASP API

        ArsAfterKrwAuthCodeRequest arsAfterKrwAuthCodeRequest = new ArsAfterKrwAuthCodeRequest();
        arsAfterKrwAuthCodeRequest.setUserId(userId);
        // getLocale() supplies the language code for the ARS request.
        arsAfterKrwAuthCodeRequest.setLangCode(getLocale());
        arsAfterKrwAuthCodeRequest.setBankAccRegNo(arsAfterKrwAuthCodeReqData.getBankAccRegNo());
        arsAfterKrwAuthCodeRequest.setUserType(arsAfterKrwAuthCodeReqData.getUserType());
        Call<ArsRegNoData> call = getAspInterface2().registerArsAfterKrwAuth(arsAfterKrwAuthCodeRequest);
        // Unlike the other calls, this callback also receives getDuplicate(), which ties it to the
        // in-flight state set above.
        call.enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), listener::onSuccess));
    }

    /**
     * KRW 등록 시 계좌 인증 코드를 요청
     *
     * @param reqData  the request data containing registration details
     * @param listener Sync 결과를 받기위한 리스너{@link OnKrwAuthCodeForBankAccountListener}
     */
    @SuppressWarnings("unused")
    public void requestKrwAuthCodeForBankAccount(final KrwAuthCodeForBankAccountReqData reqData, final OnKrwAuthCodeForBankAccountListener listener) {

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

        // Most fields are copied as is. realName is sent as name and socialNo as personalNumber,
        // and the ASP id comes from this helper rather than from reqData.
        KrwAuthCodeForBankAccountRequest krwAuthCodeForBankAccountRequest = new KrwAuthCodeForBankAccountRequest();
        krwAuthCodeForBankAccountRequest.setAspId(getAspId());
        krwAuthCodeForBankAccountRequest.setUserId(userId);
        krwAuthCodeForBankAccountRequest.setBankCode(reqData.getBankCode());
        krwAuthCodeForBankAccountRequest.setBankAccount(reqData.getBankAccount());
        krwAuthCodeForBankAccountRequest.setBankName(reqData.getBankName());
        krwAuthCodeForBankAccountRequest.setCreationType(reqData.getCreationType());
        krwAuthCodeForBankAccountRequest.setFinOnlyBankCode(reqData.getFinOnlyBankCode());
        krwAuthCodeForBankAccountRequest.setName(reqData.getRealName());
        krwAuthCodeForBankAccountRequest.setPersonalNumber(reqData.getSocialNo());
        krwAuthCodeForBankAccountRequest.setAuthCodeLength(reqData.getAuthCodeLength());
        krwAuthCodeForBankAccountRequest.setPrefix(reqData.getPrefix());

        Call<KrwAuthCodeRegNoData> call = getAspInterface2().generateKrwAuthCodeForBankAccount(krwAuthCodeForBankAccountRequest);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /**
     * KRW 인증 코드 검증 API 호출
     * 민감 필드가 있으면 함께 전달
     *
     * @param authData 인증 코드와 거래 ID를 담은 데이터{@link KrwAuthData}
     * @param listener Sync 결과를 받기위한 리스너{@link OnTaskFinishListener}
     */
    @SuppressWarnings("unused")
    public void verifyKrwAuthCode(final KrwAuthData authData, final OnTaskFinishListener listener) {

        // Only a non-empty auth code is required; the transaction id is passed on unchecked. This
        // method does not check SDK initialisation or the stored user id.
        if (authData == null || TextUtils.isEmpty(authData.getAuthCode())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        VerifyKrwAuthCodeRequest krwAuthCodeVerifyRequest = new VerifyKrwAuthCodeRequest();
        krwAuthCodeVerifyRequest.setAuthCode(authData.getAuthCode());
        krwAuthCodeVerifyRequest.setTransactionId(authData.getTransactionId());

        // Without sensitive fields the plain endpoint is used. With them, the variant that takes
        // the sensitive-fields string as an extra argument is used. Both end in the same
        // no-argument onSuccess.
        if (TextUtils.isEmpty(authData.getSensitiveFields())) {
            // The response body is ignored; a successful call only signals completion.
            getAspInterface2().verifyKrwAuthCodeIdentity(krwAuthCodeVerifyRequest).enqueue(new Retrofit2Callback<>(listener, TAG, body -> listener.onSuccess()));
        } else {
            getAspInterface2().verifyKrwAuthCodeWithHeader(authData.getSensitiveFields(), krwAuthCodeVerifyRequest).enqueue(new Retrofit2Callback<>(listener, TAG, body -> listener.onSuccess()));
        }
    }

    /**
     * KRW 등록 시 계좌 인증 코드 검증 API 호출
     * 민감 필드가 있으면 함께 전달
     *
     * @param reqData   the request data containing registration details
     * @param listener  KRW 등록을 위한 리스너{@link OnTaskFinishListener}
     */
    @SuppressWarnings("unused")
    public void verifyKrwAuthCodeForBankAccount(final VerifyKrwAuthCodeReqData reqData, final OnTaskFinishListener listener) {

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

        // The request holds the stored user id plus the registration number and code from reqData;
        // no ASP id is sent.
        VerifyKrwAuthCodeForBankAccountRequest request = new VerifyKrwAuthCodeForBankAccountRequest();
        request.setUserId(userId);
        request.setBankAccRegNo(reqData.getBankAccRegNo());
        request.setAuthCode(reqData.getAuthCode());

        // The same choice as in verifyKrwAuthCode: an empty or null sensitive-fields value selects
        // the endpoint without the extra argument.
        if (TextUtils.isEmpty(reqData.getSensitiveFields())) {
            getAspInterface2().verifyKrwAuthCodeForBankAccount(request).enqueue(new Retrofit2Callback<>(listener, TAG, body -> listener.onSuccess()));
        } else {
            getAspInterface2().verifyKrwAuthCodeForBankAccountWithHeader(reqData.getSensitiveFields(), request).enqueue(new Retrofit2Callback<>(listener, TAG, body -> listener.onSuccess()));
        }
    }

    /**
     * Holder class whose only purpose is to create the shared instance when the class is first
     * initialised.
     */
    public static class InnerRechargeKrwInfo {

        private static final RechargeKrwInfo INSTANCE = new RechargeKrwInfo();

        private InnerRechargeKrwInfo() {
        }

        public static RechargeKrwInfo getInstance() {
            return INSTANCE;
        }
    }
}
