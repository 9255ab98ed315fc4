/*
 * Runs the prepay SDK's recharge bank-account operations: account-holder checks, ARS phone
 * authentication and registration, external bank accounts, and bank-code lookups. Each public
 * method validates its input and, in most cases, the locally stored user id. It then builds a
 * request object or field map and hands it to one of two inherited API interfaces.
 * getAspInterface() takes callback objects, while getAspInterface2() returns calls that are
 * enqueued with a Retrofit2Callback, which forwards a mapped result to the listener. Several
 * methods refuse to start while an inherited in-flight flag is set, and set it themselves before
 * calling. Every result and failure reaches the caller through the listener, never through a
 * return value.
 */
package com.dorletec.konaprepaysdk.presenter.recharge;

import android.content.Context;
import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.AccountUserNameWithPNRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ArsAuthAndRegisterAutoRechargeAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ArsAuthAndRegisterRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ArsAuthenticationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ArsToRegisterTransferPayAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.BankCodeByServiceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ExternalBankAccountCompleteRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.CheckArsStatusResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetExternalBankAccountResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.CheckArsStatusApiCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.AccountManagerType;
import com.dorletec.konaprepaysdk.enums.BankType;
import com.dorletec.konaprepaysdk.enums.RcgSvcType;
import com.dorletec.konaprepaysdk.model.data.ArsAuthNumber;
import com.dorletec.konaprepaysdk.model.data.ArsAuthReqData;
import com.dorletec.konaprepaysdk.model.data.ArsRegNoData;
import com.dorletec.konaprepaysdk.model.data.ArsStatusData;
import com.dorletec.konaprepaysdk.model.data.BankCodeReqData;
import com.dorletec.konaprepaysdk.model.data.ExternalBankData;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;
import com.dorletec.konaprepaysdk.presenter.refund.OnRetrieveBankInfoListener;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK callers that use getInstance() all work on one shared object, so anything the inherited
 * helper keeps per instance is shared among them.
 */
public class RechargeAccountInfo extends KonaPrePayApiHelper {
    /**
     * Delegates to the holder class, so the instance is created only when the holder is first
     * used.
     */
    public static RechargeAccountInfo getInstance() {
        return InnerRechargeAccountInfo.getInstance();
    }

    public RechargeAccountInfo() {
        // TAG is the inherited log tag. It is also passed to every Retrofit2Callback below, so it
        // must be set before any call is made.
        TAG = RechargeAccountInfo.class.getSimpleName();
    }


    /**
     * Holder idiom: the JVM initializes INSTANCE once, when this nested class is first used, and
     * class initialization makes that creation thread-safe without explicit locking.
     */
    public static class InnerRechargeAccountInfo {
        private static RechargeAccountInfo INSTANCE = new RechargeAccountInfo();

        private InnerRechargeAccountInfo() {}

        public static RechargeAccountInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * kibnet 자리수행 인증번호 발급요청. 결과: payrNo
     *
     * @param regNoData ARS 인증에 필요한 파라미터
     * @param listener  결과 콜백
     */
    public void arsAuthenticationByKibnet(RegisteredAccountData regNoData, OnArsAuthByKibnetListener listener) {
        // Checks run in this order: SDK initialization, then input, then user id, and only then
        // the in-flight flag. A rejected input therefore returns before the flag is set and cannot
        // leave it set.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (regNoData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // UserId 가 로컬에 세팅되어있는지 체크하고, 없다면 오류 발생.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // If another guarded call is outstanding, the listener gets a duplication failure and no
        // request is sent. Otherwise the flag is set just before the request is built.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        ArsAuthenticationRequest request = new ArsAuthenticationRequest();
        request.setUserId(userId);
        request.setBankCode(regNoData.getBankCode());
        request.setBankAccount(regNoData.getBankAccountNumber());
        request.setBankName(regNoData.getBankName());
        request.setName(regNoData.getName());
        request.setPersonalNumber(regNoData.getPersonalNumber());
        // The user type depends only on whether external bank data is attached: null gives NORMAL,
        // and any object gives EXTERNAL regardless of its contents.
        if (regNoData.getExternalBankData() == null) {
            request.setUserType(AccountManagerType.NORMAL);
        } else {
            request.setUserType(AccountManagerType.EXTERNAL);
        }
        request.setCreationType(regNoData.getCreationType());
        // This method takes its language code from SetUpInfo in upper case, while the later ARS
        // requests use getLocale() instead.
        request.setLangCode(SetUpInfo.getInstance().getLocaleLanguageUpper());

        // getDuplicate() is passed only by the methods that set the in-flight flag. On success the
        // listener receives just the payrNo field of the response, not the whole body.
        getAspInterface2().authenticateArs(request)
                .enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), result -> listener.onSuccess(result.getPayrNo())));
    }

    /**
     * 예금주 일치 여부 확인
     *
     * @param regNoData ARS 인증에 필요한 파라미터
     * @param listener  결과 콜백
     */
    public void checkAccountUserNameWithPN(RegisteredAccountData regNoData, OnTaskFinishListener listener) {
        // Unlike most methods here, this one skips both the SDK initialization check and the
        // in-flight flag, so several of these checks can run at once.
        if (regNoData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // regNoData 의 UserId 를 우선 사용하고, 없다면 로컬에 세팅된 UserId 를 사용하며, 그 마저도 없다면 오류 발생.
        String userId;
        // Example: a regNoData user id of "u1" with a local id of "u2" sends "u1". An empty
        // regNoData id falls back to "u2", and if that is also empty the call fails validation.
        if (!TextUtils.isEmpty(regNoData.getUserId())) {
            userId = regNoData.getUserId();
        } else {
            userId = getUserInfo().getUserId();
            if (TextUtils.isEmpty(userId)) {
                onCallbackFailureErrorMandatoryValidation(listener);
                return;
            }
        }

        AccountUserNameWithPNRequest request = new AccountUserNameWithPNRequest();
        request.setBankCode(regNoData.getBankCode());
        request.setBankAccount(regNoData.getBankAccountNumber());
        request.setName(regNoData.getName());
        request.setPersonalNumber(regNoData.getPersonalNumber());
        request.setUserId(userId);

        // Success carries no data; the listener only learns that the check passed. Failures go
        // through the static helper so the inherited failure reporting is applied.
        getAspInterface().checkAccountUserNameWithPN(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                handleAccountUserNameFailure(RechargeAccountInfo.this, response, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse result, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * kibnet 자리수행 인증 여부 확인
     *
     * @param regNoData ARS 인증 완료 후, 인증 완료 여부를 확인하기 위한 요청 번호
     * @param listener  결과 콜백
     */
    public void checkArsAuthentication(ArsRegNoData regNoData, OnArsAuthStatusListener listener) {
        // This method tests the MPA id directly instead of calling
        // checkPrePaySDKInitializationStatus. It reports both early errors itself with a fresh
        // ArsStatusData, so the listener's third argument is never null here.
        if (TextUtils.isEmpty(getMpaId())) {
            KonaLog.d(TAG, "error_code: " + "30_1006");
            listener.onFailure("30_1006", getContext().getString(R.string.error_initialized), new ArsStatusData());
            return;
        }
        // A null holder and an empty registration number are treated alike, because the number is
        // the only value sent.
        if (regNoData == null || TextUtils.isEmpty(regNoData.getRegNo())) {
            KonaLog.d(TAG, "error_code: " + "30_1000");
            listener.onFailure("30_1000", getContext().getString(R.string.error_mandatory_validation), new ArsStatusData());
            return;
        }

        getAspInterface().checkArsAuthentication(regNoData.getRegNo(), new CheckArsStatusApiCallback<CheckArsStatusResponse>() {
            @Override
            public void onFailure(CheckArsStatusResponse response, ApiError apiError) {
                // The defaults cover a failure without a parsed body: an empty reason and the
                // SDK's default message. When a body exists, its reason and message replace them
                // even if they are null or empty.
                String reason = "";
                String message = contextOf(RechargeAccountInfo.this).getString(R.string.konapayment_sdk_default_error_message);
                ArsStatusData arsStatusData = new ArsStatusData();
                if (response != null) {
                    arsStatusData.setStatus(response.getStatus());
                    reason = response.getReason();
                    message = response.getMessage();
                }

                listener.onFailure(reason, message, arsStatusData);
            }

            @Override
            public void onSuccess(CheckArsStatusResponse result, Response response) {
                // The status stays unset when the body is null, so the listener still gets an
                // ArsStatusData on every success.
                ArsStatusData arsStatusData = new ArsStatusData();
                if (result != null) {
                    arsStatusData.setStatus(result.getStatus());
                }

                listener.onSuccess(arsStatusData);
            }
        });
    }

    /**
     * 입출력통장복사완료 (외부은행 계좌 등록)
     *
     * @param externalBankData  외부은행 계좌 등록 요청 값
     * @param listener          결과 콜백
     */
    public void externalBankAccountComplete(ExternalBankData externalBankData, OnTaskFinishListener listener) {
        // No initialization check is made. Only the CI, account number and bank code of the
        // external data are sent, and its other fields are ignored.
        if (externalBankData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ExternalBankAccountCompleteRequest request = new ExternalBankAccountCompleteRequest();
        request.setCi(externalBankData.getCi());
        request.setAccountNo(externalBankData.getBankAccountNumber());
        request.setBankCode(externalBankData.getBankCode());

        getAspInterface().externalBankAccountComplete(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                handleExternalBankAccountCompleteFailure(RechargeAccountInfo.this, response, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse result, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 외부계좌 조회
     *
     * @param ci        사용자 CI
     * @param listener  결과 콜백
     */
    public void getExternalBankAccount(String ci, OnExternalBankAccountListener listener) {
        if (TextUtils.isEmpty(ci)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getExternalBankAccount(ci, new ApiGateWayCallback<GetExternalBankAccountResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                handleGetExternalBankAccountFailure(RechargeAccountInfo.this, response, listener);
            }

            @Override
            public void onSuccess(GetExternalBankAccountResponse result, Response response) {
                // A null account is reported as success with a null argument, so listeners must
                // handle null. When an account exists, the real name and CI are copied from the
                // response's user part, which must then be present.
                if (result.getAccount() == null) {
                    listener.onSuccess(null);
                } else {
                    ExternalBankData data = new ExternalBankData(result.getAccount());
                    data.setRealName(result.getUser().getRealName());
                    data.setCi(result.getUser().getCi());

                    listener.onSuccess(data);
                }
            }
        });
    }

    /**
     * 서비스별 결제수단 은행 코드
     * @param rcgSvcType    RcgSvcType
     * @param listener      결과 콜백
     */
    public void getBankCodeByService(RcgSvcType rcgSvcType, OnBankCodeByServiceListener listener) {
        // Requires SDK initialization, a non-null service type and a local user id. The in-flight
        // flag is not used.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (rcgSvcType == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user id is only checked here, not sent. The request carries the ASP id and the
        // service type string from RcgSvcType.getType().
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        BankCodeByServiceRequest request = new BankCodeByServiceRequest();
        request.setAspId(getAspId());
        request.setRcgSvc(rcgSvcType.getType());

        // Neither this lookup nor the later ones (account list, bank info, suggestions) touch the
        // in-flight flag, so they can run alongside a guarded ARS call.
        getAspInterface2().fetchBankCodeByService(request).enqueue(new Retrofit2Callback<>(listener, TAG, result -> listener.onSuccess(result)));
    }

    /**
     * 충전용 은행계좌 목록 조회
     * @param listener      결과 콜백
     */
    public void getRechargeAccounts(OnRechargeBankAccountListener listener) {
        // Sends only the locally stored user id and hands the whole response object to the
        // listener unchanged.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserIdRequest request = new UserIdRequest();
        request.setUserId(userId);

        getAspInterface2().fetchRechargeBankAccountList(request).enqueue(new Retrofit2Callback<>(listener, TAG, result -> listener.onSuccess(result)));
    }

    /**
     * 등록 처리결과 조회
     * @param regNoData     RequestCode
     * @param intlListener  결과 콜백
     */
    public void registerBankAccount(ArsRegNoData regNoData, OnTaskFinishWithIntlListener intlListener) {
        if (!checkPrePaySDKInitializationStatus(intlListener)) {
            return;
        }

        // Call this after the ARS flow has produced a registration number. Without one, the
        // request is rejected before the flag is touched.
        if (regNoData == null || TextUtils.isEmpty(regNoData.getRegNo())) {
            onCallbackFailureErrorMandatoryValidation(intlListener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(intlListener);
            return;
        }
        setCallingApis();

        // The ArsRegNoData itself is the request body. The listener's onSuccess takes no
        // arguments, so the response content is dropped.
        getAspInterface2().registerArsAfterAuth(regNoData).enqueue(new Retrofit2Callback<>(intlListener, TAG, getDuplicate(), result -> intlListener.onSuccess()));
    }

    /**
     * ARS 인증 및 은행계좌 등록 요청
     */
    public void reqArsAuthAndRegisterAccount(ArsAuthReqData arsAuthReqData, OnArsAuthNoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // A null arsAuthReqData is rejected before the user id is read or the flag is set.
        if (arsAuthReqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        // The same fields are copied here and in requestArsForBankAccount, and only the endpoint
        // differs. A field added to one builder needs adding to the other.
        ArsAuthAndRegisterRequest request = new ArsAuthAndRegisterRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setLangCode(getLocale());
        request.setBankAccount(arsAuthReqData.getBankAccount());
        request.setBankCode(arsAuthReqData.getBankCode());
        request.setBankName(arsAuthReqData.getBankName());
        request.setRealName(arsAuthReqData.getRealName());
        request.setSocialNo(arsAuthReqData.getSocialNo());
        request.setUserType(arsAuthReqData.getUserType());
        request.setCreationType(arsAuthReqData.getCreationType());
        request.setBankAccountHolderType(arsAuthReqData.getBankAccountHolderType());
        // An empty FinOnlyBankCode is left unset on the request rather than sent as an empty
        // string.
        if (!TextUtils.isEmpty(arsAuthReqData.getFinOnlyBankCode())) {
            request.setFinOnlyBankCode(arsAuthReqData.getFinOnlyBankCode());
        }

        // Sent to registerArsBankAccount, and the whole result goes to the listener.
        getAspInterface2().registerArsBankAccount(request).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), result -> listener.onSuccess(result)));
    }

    /**
     * 은행계좌 ARS 인증 요청
     */
    public void requestArsForBankAccount(ArsAuthReqData arsAuthReqData, OnArsAuthNoListener listener) {
        // Same guards and order as reqArsAuthAndRegisterAccount.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (arsAuthReqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        ArsAuthAndRegisterRequest request = new ArsAuthAndRegisterRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setLangCode(getLocale());
        request.setBankAccount(arsAuthReqData.getBankAccount());
        request.setBankCode(arsAuthReqData.getBankCode());
        request.setBankName(arsAuthReqData.getBankName());
        request.setRealName(arsAuthReqData.getRealName());
        request.setSocialNo(arsAuthReqData.getSocialNo());
        request.setUserType(arsAuthReqData.getUserType());
        request.setCreationType(arsAuthReqData.getCreationType());
        request.setBankAccountHolderType(arsAuthReqData.getBankAccountHolderType());
        if (!TextUtils.isEmpty(arsAuthReqData.getFinOnlyBankCode())) {
            request.setFinOnlyBankCode(arsAuthReqData.getFinOnlyBankCode());
        }

        // Sends the same request as reqArsAuthAndRegisterAccount, but to
        // registerArsBankAccountAsync.
        getAspInterface2().registerArsBankAccountAsync(request).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), result -> listener.onSuccess(result)));
    }

    /**
     * 이체형 충전 결제 계좌등록 (ARS)
     */
    public void requestArsToRegisterTransferPayAccount(String finOnlyBankCode, OnArsAuthNoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // No request data is taken from the caller apart from the optional bank code, so only the
        // user id needs validating.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        // The request carries only the ASP id, the user id and the locale, plus the optional
        // FinOnlyBankCode; no account details are included.
        ArsToRegisterTransferPayAccountRequest request = new ArsToRegisterTransferPayAccountRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setLangCode(getLocale());
        if (!TextUtils.isEmpty(finOnlyBankCode)) {
            request.setFinOnlyBankCode(finOnlyBankCode);
        }

        getAspInterface2().registerArsTransferPayAccount(request).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), result -> listener.onSuccess(result)));
    }

    /**
     * 충전 자동결제 설정용 계좌 ARS 이용번호 요청 (ARS)
     */
    public void requestArsAuthAndRegisterAutoRechargeAccount(String finOnlyBankCode, String rcgSvc, OnArsAuthNoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Validation mirrors the transfer-pay variant above, with rcgSvc as a second optional
        // value.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        ArsAuthAndRegisterAutoRechargeAccountRequest request = new ArsAuthAndRegisterAutoRechargeAccountRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setLangCode(getLocale());
        // Both optional values are set only when non-empty. Passing null or "" for either sends
        // the request without that field.
        if (!TextUtils.isEmpty(finOnlyBankCode)) {
            request.setFinOnlyBankCode(finOnlyBankCode);
        }
        if (!TextUtils.isEmpty(rcgSvc)) {
            request.setRcgSvc(rcgSvc);
        }

        getAspInterface2().registerArsAutoRechargeAccount(request).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), result -> listener.onSuccess(result)));
    }

    /**
     * 은행 정보 목록(BankInfoList)을 받아옴
     */
    public void retrieveBankInfo(BankCodeReqData reqData, OnRetrieveBankInfoListener listener) {
        // No initialization, user id or in-flight check is made; the query uses only values from
        // reqData.
        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Fields are added only for values that are set. Example: aspId "A", BankType.ALL, no tag
        // and an empty bank code yield just {aspId=A}, so no bankType field is sent.
        Map<String, String> fieldMap = new HashMap<>();

        // 값이 세팅된 경우에만 아래 Request 에 필드 데이터 세팅 하여 요청 진행
        if (!TextUtils.isEmpty(reqData.getAspId())) {
            fieldMap.put("aspId", reqData.getAspId());
        }
        // getBankType() must be non-null. ALL and UNKNOWN are left out, and any other value, null
        // included, is dereferenced.
        if (reqData.getBankType() != BankType.ALL && reqData.getBankType() != BankType.UNKNOWN) {
            fieldMap.put("bankType", reqData.getBankType().getType());
        }
        if (reqData.getBankCodeTag() != null) {
            fieldMap.put("tag", reqData.getBankCodeTag().getTag());
        }
        if (!TextUtils.isEmpty(reqData.getBankCode())) {
            fieldMap.put("bankCode", reqData.getBankCode());
        }

        // Only the bank info list is handed on, not the wrapping response.
        getAspInterface2().fetchBankCodes(fieldMap).enqueue(new Retrofit2Callback<>(listener, TAG, response -> listener.onSuccess(response.getBankInfoList())));
    }

    /**
     * ARS 인증 번호 조회
     * @param listener 인증 번호 콜백
     */
    public void getArsAuthNumber(OnArsAuthNumberListener listener) {
        // Requires SDK initialization and a local user id, but not the in-flight flag.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // UserId 가 로컬에 세팅되어있는지 먼저 체크.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user id is sent under the field name "key", next to the ASP id.
        Map<String, String> request = new HashMap<>();
        request.put("aspId", getAspId());
        request.put("key", userId);

        getAspInterface().getArsAuthNumberByKibnet(request, new ApiGateWayCallback<ArsAuthNumber>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                handleArsAuthNumberFailure(RechargeAccountInfo.this, response, listener);
            }

            @Override
            public void onSuccess(ArsAuthNumber result, Response okHttpResponse) {
                // Only the auth number string reaches the listener.
                listener.onSuccess(result.getAuthNumber());
            }
        });
    }

    /**
     * 계좌번호 앞자리로 은행 정보 추천 조회
     * @param accountPrefix 계좌번호 앞자리
     * @param listener 결과 콜백
     */
    public void suggestBankCodes(String accountPrefix, OnSuggestBankInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        // Any non-empty prefix passes validation, whatever its length.
        if (TextUtils.isEmpty(accountPrefix)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The map holds a single entry, so the prefix is the only field sent.
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("accountPrefix", accountPrefix);

        getAspInterface2().fetchSuggestedBankInfo(fieldMap).enqueue(new Retrofit2Callback<>(listener, TAG, result -> listener.onSuccess(result)));
    }

    /**
     * Lets the anonymous callbacks above reach the context of their enclosing instance.
     */
    public static Context contextOf(RechargeAccountInfo rechargeAccountInfo) {
        return rechargeAccountInfo.getContext();
    }

    /**
     * The four handlers here are identical: each passes the response to the inherited
     * onCallbackFailure of the given instance, which reports the failure to the listener.
     */
    public static void handleArsAuthNumberFailure(RechargeAccountInfo rechargeAccountInfo, ApiGateWayResponse response, OnKonaBaseListener listener) {
        rechargeAccountInfo.onCallbackFailure(response, listener);
    }

    public static void handleExternalBankAccountCompleteFailure(RechargeAccountInfo rechargeAccountInfo, ApiGateWayResponse response, OnKonaBaseListener listener) {
        rechargeAccountInfo.onCallbackFailure(response, listener);
    }

    public static void handleGetExternalBankAccountFailure(RechargeAccountInfo rechargeAccountInfo, ApiGateWayResponse response, OnKonaBaseListener listener) {
        rechargeAccountInfo.onCallbackFailure(response, listener);
    }

    public static void handleAccountUserNameFailure(RechargeAccountInfo rechargeAccountInfo, ApiGateWayResponse response, OnKonaBaseListener listener) {
        rechargeAccountInfo.onCallbackFailure(response, listener);
    }
}
