/*
 * Handles identity certification with the gateway for the signed-in user. It can check a deduction
 * status, check an uploaded certificate file, request certification from existing CI data,
 * register real-name data from a residence record, a driver licence or an alien registration card,
 * and upload the ID image for a registered record. Each request method first checks SDK
 * initialization, then reads the user id from getUserInfo and reports a mandatory-validation
 * failure when it is null or empty. The three registrations and the image upload also use the
 * shared calling flag: they reject a call with a duplication callback while the flag is set, set
 * it before their network call, and clear it in both the success and failure paths; the other
 * three requests skip this guard. Failures from the gateway go through small static helpers that
 * pass the response to onCallbackFailure on the given instance.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.NamedUserData;
import com.dorletec.konaprepaysdk.communicator.asp.data.ResultBooleanData;
import com.dorletec.konaprepaysdk.communicator.asp.request.DummyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.NamedInfoByDriveLicenseRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.NamedInfoByResidenceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.NamedInfoForForeignerRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestCertByCiRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.model.data.NamedCertInfoData;
import com.dorletec.konaprepaysdk.model.data.NamedInfoByDriverLicense;
import com.dorletec.konaprepaysdk.model.data.NamedInfoByResidence;
import com.dorletec.konaprepaysdk.model.data.NamedInfoForForeigner;
import com.dorletec.konaprepaysdk.model.data.NamedUserCertInfoData;
import com.dorletec.konaprepaysdk.presenter.cardservice.file.CvsCertificationFactory;

/**
 * Inherits TAG, getUserInfo, getAspInterface, the calling-flag methods and the failure callbacks
 * used throughout from the base API helper.
 */
public class CertificationInfo extends KonaPrePayApiHelper {

    /**
     * Holder class: INSTANCE is created when this class is first initialized, which the JVM does
     * on the first getInstance call, so the shared instance is built lazily without explicit
     * locking.
     */
    public static class InnerCertificationInfo {
        private static final CertificationInfo INSTANCE = new CertificationInfo();

        private InnerCertificationInfo() {}

        public static CertificationInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Names the inherited TAG after this class; getInstance hands out the holder's shared
     * instance, while this public constructor builds a separate one.
     */
    public CertificationInfo() {
        TAG = CertificationInfo.class.getSimpleName();
    }

    public static CertificationInfo getInstance() {
        return CertificationInfo.InnerCertificationInfo.getInstance();
    }

    /**
     * Reports the gateway's boolean answer for the current user; no calling-flag guard is taken,
     * so it can run while a guarded registration is pending.
     */
    public void checkDeductionFromUser(final OnDeductionFromUserListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        final String userId = getUserInfo().getUserId();
        // TextUtils.isEmpty is true for both null and "", so a missing user id fails here before
        // any request is sent.
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().checkDeductionFromUser(userId, new DummyRequest(), new ApiGateWayNullableCallback<ResultBooleanData>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                notifyDeductionCheckFailure(CertificationInfo.this, response, listener);
            }

            @Override
            public void onSuccess(ResultBooleanData result, Response response) {
                // The nullable callback type lets a reply arrive with no body, and that case is
                // reported as false instead of as a failure.
                if (result == null) {
                    listener.onSuccess(false);
                    return;
                }
                listener.onSuccess(result.isResult());
            }
        });
    }

    /**
     * Passes the gateway's certificate info object to the listener unchanged; unlike the deduction
     * check it uses the non-nullable callback type, so there is no empty-body branch here.
     */
    public void checkUploadedCertFile(final OnNamedUserCertInfoDataListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().checkUploadedCertFile(userId, new ApiGateWayCallback<NamedUserCertInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                notifyUploadedCertCheckFailure(CertificationInfo.this, response, listener);
            }

            @Override
            public void onSuccess(NamedUserCertInfoData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * Asks the gateway to certify the user from existing data: the request identifies the user by
     * type USER_ID with the current id, uses auth type EXIST_CI, and names three checks (existing
     * real name, existing SSN front part and existing CI) as one comma-separated string.
     */
    public void requestCertByCi(final OnTaskFinishListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        RequestCertByCiRequest request = new RequestCertByCiRequest();
        request.setIdType("USER_ID");
        request.setId(userId);
        request.setAuthType("EXIST_CI");
        request.setVerifyTypes("EXIST_REAL_NAME,EXIST_SSN_FRONT,EXIST_CI");

        // Only the outcome matters here: the result is typed Object and ignored, and the listener
        // gets a bare onSuccess.
        getAspInterface().requestCertByCi(request, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                notifyCiRequestFailure(CertificationInfo.this, response, listener);
            }

            @Override
            public void onSuccess(Object result, Response response) {
                listener.onSuccess();
            }
        });
    }

    //인증서류 업로드
    public void uploadCertFile(NamedCertInfoData data, String uploadCertFile, final OnTaskFinishWithIntlListener listener) {
        // Uploads the image file for an identity record; data is a NamedCertInfoData like the one
        // the requestNamedInfo methods deliver, whose identity code picks the URL segment and
        // whose identity id names the record.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // An empty file path or a null record fails validation before the flag is set, so nothing
        // has to be cleared on this exit.
        if (TextUtils.isEmpty(uploadCertFile) || data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // A call made while the flag is set is rejected; once it is set on the next line, every
        // exit below must clear it, which the default branch and both upload callbacks do.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();
        // The upload URL is built by hand from the manager's BASE_URL because this request goes
        // through CvsCertificationFactory rather than getAspInterface.
        String url = KonaPrePayManager.getInstance().getServerUrlData().BASE_URL;
        String opt = "";
        // Maps the identity code to its path segment; any other code clears the already-set flag
        // before reporting a validation failure, since no callback would run to clear it later.
        switch (data.getIdentityCode()) {
            case RESIDENCE:
                opt = "/residences/";
                break;

            case DRIVER_LICENSE:
                opt = "/driver-licenses/";
                break;

            case ALIEN_REG:
                opt = "/alien-regs/";
                break;

            default:
                clearCallingApis();
                onCallbackFailureErrorMandatoryValidation(listener);
                return;
        }

        // For example, with identity code DRIVER_LICENSE, user id u1 and identity id 7 the URL
        // becomes BASE_URL followed by
        // /api/v1/identify-management/users/u1/driver-licenses/7/image.
        url += "/api/v1/identify-management/users/" + userId + opt + data.getIdentityId() + "/image";
        // Both outcomes clear the flag before the caller's listener runs, so the caller can start
        // another guarded request from inside its callback without hitting the duplication check.
        CvsCertificationFactory.getInstance().uploadCertificationImage(
                uploadCertFile,
                url,
                new OnTaskFinishListener() {
                    @Override
                    public void onSuccess() {
                        clearCallingApisOnCardUploadSuccess(CertificationInfo.this);
                        listener.onSuccess();
                    }

                    @Override
                    public void onFailure(String code, String errorMsg) {
                        clearCallingApisOnCardUploadFailure(CertificationInfo.this);
                        listener.onFailure(code, errorMsg);
                    }
                });
    }

    //주민번호 등록 : 주민등록등본
    public void requestNamedInfoByResidence(NamedInfoByResidence residence, final OnNamedCertInfoListener listener) {
        // Sends the user's name and both SSN parts together with the residence record, and returns
        // a NamedCertInfoData that can then be passed to uploadCertFile.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The wrapper, its user part and its residence part must all be present; a missing part
        // fails validation before the flag is set.
        if (residence == null || residence.getUser() == null ||
                residence.getResidence() == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();
        // Only the name and SSN parts are copied from the caller's user object; the user id is
        // taken from getUserInfo and the channel is fixed to APP.
        NamedUserData namedUserData = new NamedUserData();
        namedUserData.setRealName(residence.getUser().getRealName());
        namedUserData.setSsnFront(residence.getUser().getSsnFront());
        namedUserData.setSsnBack(residence.getUser().getSsnBack());
        namedUserData.setUserId(userId);
        namedUserData.setFromChannel("APP");

        NamedInfoByResidenceRequest request = new NamedInfoByResidenceRequest();
        request.setUser(namedUserData);
        request.setResidence(residence.getResidence());
        // In both callbacks the flag is cleared first and the listener told second, so a follow-up
        // guarded call made from the listener is accepted.
        getAspInterface().requestUserNamedByResidence(userId, request, new ApiGateWayCallback<NamedCertInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApisOnResidenceFailure(CertificationInfo.this);
                notifyResidenceFailure(CertificationInfo.this, response, listener);
            }

            @Override
            public void onSuccess(NamedCertInfoData result, Response response) {
                clearCallingApisOnResidenceSuccess(CertificationInfo.this);
                listener.onSuccess(result);
            }
        });
    }

    //주민번호 등록 : 운전면허증
    public void requestNamedInfoByDriverLicense(NamedInfoByDriverLicense driverLicense, final OnNamedCertInfoListener listener) {
        // Same flow as the residence registration, with the driver licence record in place of the
        // residence record and the licence endpoint and helpers.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (driverLicense == null || driverLicense.getUser() == null ||
                driverLicense.getDriverLicense() == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        NamedUserData namedUserData = new NamedUserData();
        namedUserData.setRealName(driverLicense.getUser().getRealName());
        namedUserData.setSsnFront(driverLicense.getUser().getSsnFront());
        namedUserData.setSsnBack(driverLicense.getUser().getSsnBack());
        namedUserData.setUserId(userId);
        namedUserData.setFromChannel("APP");

        NamedInfoByDriveLicenseRequest request = new NamedInfoByDriveLicenseRequest();
        request.setUser(namedUserData);
        request.setDriverLicense(driverLicense.getDriverLicense());
        // Clears the flag through the licence helpers in both outcomes before the listener is
        // notified.
        getAspInterface().requestUserNamedByDriverLicense(userId, request, new ApiGateWayCallback<NamedCertInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApisOnLicenseFailure(CertificationInfo.this);
                notifyLicenseFailure(CertificationInfo.this, response, listener);
            }

            @Override
            public void onSuccess(NamedCertInfoData result, Response response) {
                clearCallingApisOnLicenseSuccess(CertificationInfo.this);
                listener.onSuccess(result);
            }
        });
    }

    //주민번호 등록 : 외국인등록증
    public void requestNamedInfoForForeigner(NamedInfoForForeigner forForeigner, final OnNamedCertInfoListener listener) {
        // Same flow again for an alien registration record, sent to the foreigner endpoint; the
        // user part is built exactly as in the other two registrations.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (forForeigner == null || forForeigner.getUser() == null ||
                forForeigner.getAlienReg() == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        NamedUserData namedUserData = new NamedUserData();
        namedUserData.setRealName(forForeigner.getUser().getRealName());
        namedUserData.setSsnFront(forForeigner.getUser().getSsnFront());
        namedUserData.setSsnBack(forForeigner.getUser().getSsnBack());
        namedUserData.setUserId(userId);
        namedUserData.setFromChannel("APP");

        NamedInfoForForeignerRequest request = new NamedInfoForForeignerRequest();
        request.setUser(namedUserData);
        request.setAlienReg(forForeigner.getAlienReg());
        // Clears the flag through the foreigner helpers in both outcomes before the listener is
        // notified.
        getAspInterface().requestUserNamedForForeigner(userId, request, new ApiGateWayCallback<NamedCertInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApisOnForeignerFailure(CertificationInfo.this);
                notifyForeignerFailure(CertificationInfo.this, response, listener);
            }

            @Override
            public void onSuccess(NamedCertInfoData result, Response response) {
                clearCallingApisOnForeignerSuccess(CertificationInfo.this);
                listener.onSuccess(result);
            }
        });
    }

    /**
     * Each static notify helper forwards the gateway response and listener to onCallbackFailure on
     * the given instance; the CI, upload-check, deduction, residence, licence and foreigner
     * variants all behave the same.
     */
    public static void notifyCiRequestFailure(
            CertificationInfo certificationInfo,
            ApiGateWayResponse response,
            OnKonaBaseListener listener) {
        certificationInfo.onCallbackFailure(response, listener);
    }

    public static void notifyUploadedCertCheckFailure(
            CertificationInfo certificationInfo,
            ApiGateWayResponse response,
            OnKonaBaseListener listener) {
        certificationInfo.onCallbackFailure(response, listener);
    }

    public static void notifyDeductionCheckFailure(
            CertificationInfo certificationInfo,
            ApiGateWayResponse response,
            OnKonaBaseListener listener) {
        certificationInfo.onCallbackFailure(response, listener);
    }

    public static void notifyResidenceFailure(
            CertificationInfo certificationInfo,
            ApiGateWayResponse response,
            OnKonaBaseListener listener) {
        certificationInfo.onCallbackFailure(response, listener);
    }

    /**
     * Each clear helper only resets the calling flag on the given instance; the separate names
     * record which request and which outcome released it.
     */
    public static void clearCallingApisOnResidenceFailure(CertificationInfo ci) {
        ci.clearCallingApis();
    }

    public static void clearCallingApisOnResidenceSuccess(CertificationInfo ci) {
        ci.clearCallingApis();
    }

    public static void notifyLicenseFailure(
            CertificationInfo certificationInfo,
            ApiGateWayResponse response,
            OnKonaBaseListener listener) {
        certificationInfo.onCallbackFailure(response, listener);
    }

    public static void notifyForeignerFailure(
            CertificationInfo certificationInfo,
            ApiGateWayResponse response,
            OnKonaBaseListener listener) {
        certificationInfo.onCallbackFailure(response, listener);
    }


    /**
     * These two are the helpers uploadCertFile uses in its success and failure callbacks.
     */
    public static void clearCallingApisOnCardUploadSuccess(CertificationInfo ci) {
        ci.clearCallingApis();
    }

    public static void clearCallingApisOnCardUploadFailure(CertificationInfo ci) {
        ci.clearCallingApis();
    }

    public static void clearCallingApisOnLicenseSuccess(CertificationInfo ci) {
        ci.clearCallingApis();
    }

    public static void clearCallingApisOnLicenseFailure(CertificationInfo ci) {
        ci.clearCallingApis();
    }


    public static void clearCallingApisOnForeignerSuccess(CertificationInfo ci) {
        ci.clearCallingApis();
    }

    public static void clearCallingApisOnForeignerFailure(CertificationInfo ci) {
        ci.clearCallingApis();
    }

}
