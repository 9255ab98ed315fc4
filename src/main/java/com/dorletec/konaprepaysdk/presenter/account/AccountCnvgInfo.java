/*
 * Runs the Cnvg onboarding steps against the ASP gateway: fetch Cnvg terms, look up Cnvg user
 * info, register the user, initialize a Cnvg wallet with a freshly generated CSR, then issue a
 * basic card for the returned Cnvg MPA ID. Each public method first checks SDK initialization and
 * its required inputs, and reports bad input through the inherited mandatory-validation callback.
 * Registration, wallet initialization and card issuance share the inherited duplicate-call guard:
 * each checks isCallingApis and then marks the call with setCallingApis. Issuance clears the guard
 * in its own callbacks, while registration and wallet initialization hand getDuplicate() to
 * Retrofit2Callback. Unlike AccountCardInfo, issuance here stores nothing on the device.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.CardDownloadData;
import com.dorletec.konaprepaysdk.communicator.asp.request.BasicCardIssueRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CnvgUserRegistrationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.InitializeCnvgWalletRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserInfoV3Request;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PolicyResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserInfoV3Response;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.Policy;
import com.dorletec.konaprepaysdk.model.data.CnvgMpaIdData;
import com.dorletec.konaprepaysdk.model.data.CnvgPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.CnvgUserIdData;
import com.dorletec.konaprepaysdk.model.data.CnvgUserRegistrationReqData;
import com.dorletec.konaprepaysdk.model.data.MobileDeviceInfoData;
import com.dorletec.konaprepaysdk.service.factory.MobileDeviceInfoServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.SoftSeCsrGeneratorServiceImpl;
import com.dorletec.konaprepaysdk.utility.CryptoUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPaymentSDKUtility;

import java.io.IOException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.bouncycastle.operator.OperatorCreationException;

import retrofit2.Call;

/**
 * Provides Cnvg account and card operations.
 *
 */
public class AccountCnvgInfo extends KonaPrePayApiHelper {

    /**
     * Sets the inherited TAG used by log calls and passed to each Retrofit2Callback.
     */
    public AccountCnvgInfo() {
        TAG = AccountCnvgInfo.class.getSimpleName();
    }

    /**
     * Returns the single instance held by the InnerAccountKoreanInfo holder.
     */
    public static AccountCnvgInfo getInstance() {
        return InnerAccountKoreanInfo.getInstance();
    }

    /**
     * Retrieves the Cnvg terms and conditions list in an asynchronous way.
     *
     * @param cnvgPolicyReqData   Terms or conditions request information.
     * @param onPolicyRetrieveListener Callback used for events.
     */
    public void getCnvgTermsAndConditions(final CnvgPolicyReqData cnvgPolicyReqData, final OnPolicyRetrieveListener onPolicyRetrieveListener) {

        // Returns at once when the SDK is not initialized; the check itself does the reporting.
        if (!checkPrePaySDKInitializationStatus(onPolicyRetrieveListener)) {
            return;
        }

        // Both the request data and its Cnvg ASP ID are mandatory; either one missing ends the
        // call with a validation failure.
        if (cnvgPolicyReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onPolicyRetrieveListener);
            return;
        }
        final String cnvgAspId = cnvgPolicyReqData.getCnvgAspId();
        if (TextUtils.isEmpty(cnvgAspId)) {
            onCallbackFailureErrorMandatoryValidation(onPolicyRetrieveListener);
            return;
        }

        // Locale and Cnvg ASP ID are always sent; each optional filter below is added only when
        // the caller supplied it.
        PolicyRequest request = new PolicyRequest();
        request.setLocale(getLocale());
        request.setAspId(cnvgAspId);

        // ALL and UNKNOWN add no action-type filter; any other type sends its code.
        if (Policy.ActionType.ALL != cnvgPolicyReqData.getActionType()
                && Policy.ActionType.UNKNOWN != cnvgPolicyReqData.getActionType()) {
            request.setActionType(cnvgPolicyReqData.getActionType().getCode());
        }
        if (!TextUtils.isEmpty(cnvgPolicyReqData.getViewPositionType())) {
            request.setViewPositionType(cnvgPolicyReqData.getViewPositionType());
        }
        if (!TextUtils.isEmpty(cnvgPolicyReqData.getViewPositionKaId())) {
            request.setViewPositionKaId(cnvgPolicyReqData.getViewPositionKaId());
        }

        // Retrofit2Callback handles the failure path; on success the lambda only unwraps the terms
        // list for the listener.
        Call<PolicyResponse> call = getAspInterface2().fetchTermsAndConditions(request);
        call.enqueue(new Retrofit2Callback<>(onPolicyRetrieveListener, TAG, result -> {
            onPolicyRetrieveListener.onSuccess(result.getTermsAndConditions());
        }));
    }


    /**
     * Retrieves the Cnvg user information in an asynchronous way.
     *
     * @param cnvgAspIdList   Cnvg ASP ID list. Required data.
     * @param onCnvgUserInfoListener Callback used for events.
     */
    public void getCnvgUserInfo(final List<String> cnvgAspIdList, final OnCnvgUserInfoListener onCnvgUserInfoListener) {

        if (!checkPrePaySDKInitializationStatus(onCnvgUserInfoListener)) {
            return;
        }

        // A null or empty list fails validation before the stored user ID is read.
        if (cnvgAspIdList == null || cnvgAspIdList.isEmpty()) {
            onCallbackFailureErrorMandatoryValidation(onCnvgUserInfoListener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onCnvgUserInfoListener);
            return;
        }

        UserInfoV3Request request = new UserInfoV3Request();
        // The app's own ASP ID and stored user ID go with the Cnvg ASP ID list, which is sent as
        // given.
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setCnvgAspIds(cnvgAspIdList);

        Call<UserInfoV3Response> call = getAspInterface2().fetchUserInfoV3(request);
        call.enqueue(new Retrofit2Callback<>(onCnvgUserInfoListener, TAG, result -> {
            onCnvgUserInfoListener.onSuccess(result.getCnvgUserInfo());
        }));
    }


    /**
     * Registers the user with a Cnvg ASP in an asynchronous way.
     *
     * @param cnvgUserRegistrationReq   The Cnvg user-registration request information.
     * @param onCnvgUserIdListener Callback used for events.
     */
    public void registerCnvgUser(final CnvgUserRegistrationReqData cnvgUserRegistrationReq, final OnCnvgUserIdListener onCnvgUserIdListener) {

        if (!checkPrePaySDKInitializationStatus(onCnvgUserIdListener)) {
            return;
        }

        if (cnvgUserRegistrationReq == null || TextUtils.isEmpty(cnvgUserRegistrationReq.getCnvgAspId())) {
            onCallbackFailureErrorMandatoryValidation(onCnvgUserIdListener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onCnvgUserIdListener);
            return;
        }

        // The guard is checked only after all validation, so rejected input never sets the busy
        // flag.
        if (isCallingApis()) {
            onCallbackDuplicationCall(onCnvgUserIdListener);
            return;
        }
        setCallingApis();

        CnvgUserRegistrationRequest request = new CnvgUserRegistrationRequest();
        request.setCnvgAspId(cnvgUserRegistrationReq.getCnvgAspId());
        request.setTcIdList(cnvgUserRegistrationReq.getTcidList());
        request.setUserId(userId);

        Call<CnvgUserIdData> call = getAspInterface2().prepareCnvgUserRegistration(request);
        // Passing getDuplicate() hands release of the flag set above to Retrofit2Callback; the
        // CnvgUserIdData result goes to the listener unchanged.
        call.enqueue(new Retrofit2Callback<>(onCnvgUserIdListener, TAG, getDuplicate(), onCnvgUserIdListener::onSuccess));
    }


    /**
     * Initializes the Cnvg wallet for the given Cnvg user in an asynchronous way.
     *
     * @param cnvgUserIdData   Cnvg user ID data. Required data.
     * @param onCnvgMpaIdListener Callback used for events.
     */
    public void initializeCnvgWallet(final CnvgUserIdData cnvgUserIdData, final OnCnvgMpaIdListener onCnvgMpaIdListener) {

        if (!checkPrePaySDKInitializationStatus(onCnvgMpaIdListener)) {
            return;
        }

        if (cnvgUserIdData == null || TextUtils.isEmpty(cnvgUserIdData.getCnvgUserId())) {
            onCallbackFailureErrorMandatoryValidation(onCnvgMpaIdListener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(onCnvgMpaIdListener);
            return;
        }
        setCallingApis();

        // a fresh key pair backs the CSR sent with the wallet request
        KeyPair kp = null;
        try {
            // A NoSuchAlgorithmException is only logged; kp stays null and the empty-CSR check
            // below ends the call.
            kp = CryptoUtil.generateKeyPair();
        }  catch (NoSuchAlgorithmException e) {
            KonaLog.e(e, TAG);
        }

        String csrHex = null;;
        if (kp != null) {
            try {
                // Passes an empty string as cn; IO or operator errors are logged and leave csrHex
                // null.
                csrHex = generateCsrHex(kp, "");
            } catch (IOException | OperatorCreationException e) {
                KonaLog.e(e, TAG);
            }

        }

        // Every key or CSR failure ends here. The busy flag is cleared before reporting because
        // this path never enqueues a call whose callback would release it.
        if (TextUtils.isEmpty(csrHex)) {
            clearCallingApis();
            onCallbackFailureErrorMandatoryValidation(onCnvgMpaIdListener);
            return;
        }

        // Device hash, OS build, OS version and device model all come from this service; the hash
        // is sent hex-encoded as the fingerprint.
        MobileDeviceInfoServiceImpl me = MobileDeviceInfoServiceImpl.getInstance();
        MobileDeviceInfoData mobileInfo = me.getDeviceInfo();

        InitializeCnvgWalletRequest initializeCnvgWalletRequest = new InitializeCnvgWalletRequest();
        initializeCnvgWalletRequest.setUserId(cnvgUserIdData.getCnvgUserId());
        initializeCnvgWalletRequest.setDeviceFingerPrint(KonaPaymentSDKUtility.convertToHex(me.getDeviceHash()));
        initializeCnvgWalletRequest.setOsFirmwireBuild(mobileInfo.getOsFirmWareBuild());
        initializeCnvgWalletRequest.setCsr(csrHex);
        // Always marked as a first initialization, never as a re-initialization.
        initializeCnvgWalletRequest.setReInitialization(false);
        initializeCnvgWalletRequest.setOsVersion(mobileInfo.getOsVersion());
        initializeCnvgWalletRequest.setDeviceInfo(KonaPaymentSDKUtility.convertToDeviceInformationModel(mobileInfo));

        Call<CnvgMpaIdData> call = getAspInterface2().initializeCnvgWallet(initializeCnvgWalletRequest);
        call.enqueue(new Retrofit2Callback<>(onCnvgMpaIdListener, TAG, getDuplicate(), onCnvgMpaIdListener::onSuccess));
    }

    /**
     * Hex-encodes the CSR bytes that the soft-SE service builds from the key pair and common name;
     * its exceptions pass straight to the caller.
     */
    public final String generateCsrHex(KeyPair kp, String cn) throws IOException, OperatorCreationException {
        SoftSeCsrGeneratorServiceImpl csrService = SoftSeCsrGeneratorServiceImpl.getInstance();
        byte[] csr = csrService.generateCsr(kp, cn);
        return KonaPaymentSDKUtility.convertToHex(csr);
    }


    /**
     * Issues a basic card for the Cnvg MPA ID.
     *
     * @param cnvgMpaIdData   User information retrieved by using the {@link AccountCnvgInfo#initializeCnvgWallet} method.
     * @param onTaskFinishListener Callback used for events.
     */
    public void issueCnvgBasicCard(final CnvgMpaIdData cnvgMpaIdData, final OnTaskFinishWithIntlListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // The Cnvg MPA ID, normally taken from initializeCnvgWallet's result, is required; its
        // absence is logged and fails validation.
        if (cnvgMpaIdData == null || TextUtils.isEmpty(cnvgMpaIdData.getCnvgMpaId())) {
            KonaLog.d(TAG, "mpaId should not be null");
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(onTaskFinishListener);
            return;
        }
        setCallingApis();

        BasicCardIssueRequest request = new BasicCardIssueRequest();
        request.setMpaId(cnvgMpaIdData.getCnvgMpaId());

        // Uses the callback-style gateway instead of a Retrofit call, so both callbacks below must
        // release the guard by hand.
        getAspInterface().issueBasicCard(request, new ApiGateWayCallback<CardDownloadData>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                // Released before any listener call so an immediate retry is not rejected as a
                // duplicate.
                releaseCallingApisOnFailure();

                // this reason code is reported as success
                if (errorResponse != null && "12_0008_071".equals(errorResponse.getReason())) {
                    if (onTaskFinishListener != null) {
                        onTaskFinishListener.onSuccess();
                    }
                } else {
                    if (onTaskFinishListener != null) {
                        notifyFailure(errorResponse, onTaskFinishListener);
                    }
                }
            }

            @Override
            public void onSuccess(CardDownloadData cardDownloadData, Response response) {
                // Success only releases the guard and notifies; the downloaded card data is
                // neither activated nor saved here.
                releaseCallingApis();

                if (onTaskFinishListener != null) {
                    onTaskFinishListener.onSuccess();
                }
            }
        });
    }

    /**
     * Forwards to the inherited failure handler.
     */
    private void notifyFailure(final ApiGateWayResponse errorResponse, final OnKonaBaseListener onTaskFinishListener) {
        onCallbackFailure(errorResponse, onTaskFinishListener);
    }


    /**
     * Both release helpers only clear the guard; each names the callback path it is used on.
     */
    private void releaseCallingApis() {
        clearCallingApis();
    }


    private void releaseCallingApisOnFailure() {
        clearCallingApis();
    }


    /**
     * Holder class whose INSTANCE is created when getInstance first loads it.
     */
    public static class InnerAccountKoreanInfo {

        private static AccountCnvgInfo INSTANCE = new AccountCnvgInfo();

        private InnerAccountKoreanInfo() {}

        public static AccountCnvgInfo getInstance() {
            return INSTANCE;
        }
    }
}
