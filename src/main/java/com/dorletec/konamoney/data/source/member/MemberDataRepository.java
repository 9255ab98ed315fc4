/*
 * Adapts the prepaid SDK's account, setup and card-clone calls into the app's BaseDataCallback and
 * SimpleDataCallback for member flows: registration activation, login bookkeeping, logout, policy
 * consent, PIN change, device change, card re-download and withdrawal. Many methods check
 * connectivity first and report only onNetworkConnectionError, then call onPreExecute and finish
 * with onSuccess or onFailure followed by onPostExecute. In most SDK failure listeners,
 * KonaNetworkUtil.handleMaintenanceError can consume the error, and then the caller gets neither
 * onFailure nor onPostExecute. The policy list and password strings are static, so every instance
 * shares them and clearData resets them. The marketing-notification update depends on that list:
 * it loads the list if it is empty, then finds the MKT_NOTI entry, flips it and sends only that
 * entry back.
 */
package com.dorletec.konamoney.data.source.member;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.SimpleDataCallback;
import com.dorletec.konamoney.data.source.fcm.FcmDataRepository;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konamoney.push.tms.TmsUtil;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil;
import com.dorletec.konamoney.util.KonaCrashlyticsUtil;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.Policy;
import com.dorletec.konaprepaysdk.model.data.OldDeviceCardInfo;
import com.dorletec.konaprepaysdk.model.data.OwnRecommendData;
import com.dorletec.konaprepaysdk.model.data.PolicyData;
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData;
import com.dorletec.konaprepaysdk.model.data.UserActivationData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.presenter.account.OnOwnRecommendCodeListener;
import com.dorletec.konaprepaysdk.presenter.account.OnPolicyRetrieveListener;
import com.dorletec.konaprepaysdk.presenter.account.OnUserInfoListener;
import com.dorletec.konaprepaysdk.presenter.setup.OnReDownloadCardListener;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.List;

import kr.co.renvenix.networklibrary.NetworkChecker;

/**
 * Singleton reached through getInstance. Its data lives in static fields, so it outlives the
 * instance reference.
 */
public class MemberDataRepository implements MemberDataSource {
    /**
     * Set by getInstance on first use or replaced through setMock. destroyInstance and clearMock
     * reset it to null.
     */
    private static MemberDataRepository sInstance;
    /**
     * Working copy of the registration policies and their accepted flags. After clearData it is
     * null until clearPolicyData or setPolicyStatus creates it again.
     */
    private static ArrayList<PolicyData> sListPolicyData;
    /**
     * These static strings are shared by every instance and survive destroyInstance. Only
     * clearData sets them back to null.
     */
    private static String sEncrypedCurrentPassword;
    private static String sEncrypedPassword;
    private static String sEncrypedPasswordRepeat;
    private static String sPassword;
    private static String sPasswordRepeat;

    /**
     * The policy list is created only when this method builds the instance, so a mock installed
     * through setMock does not create it.
     */
    public static MemberDataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new MemberDataRepository();
            sListPolicyData = new ArrayList<>();
        }
        return sInstance;
    }

    /**
     * Returns the live shared list rather than a copy, so anything a caller adds or removes
     * changes the repository's state. It can return null after clearData.
     */
    public static ArrayList getPolicyDataList() {
        return sListPolicyData;
    }

    /**
     * Drops only the instance reference. The policy list and the password fields keep their
     * values.
     */
    public static void destroyInstance() {
        sInstance = null;
    }

    public static String getEncrypedCurrentPassword() {
        return sEncrypedCurrentPassword;
    }

    public static void setEncrypedCurrentPassword(String encrypedCurrentPassword) {
        MemberDataRepository.sEncrypedCurrentPassword = encrypedCurrentPassword;
    }

    /**
     * Any later getInstance call returns the given object until clearMock or destroyInstance
     * clears it.
     */
    public static MemberDataRepository setMock(MemberDataRepository mock) {
        sInstance = mock;
        return sInstance;
    }

    public static void clearMock() {
        sInstance = null;
    }

    /**
     * Empties the existing list in place instead of replacing it, so references already taken from
     * getPolicyDataList see the cleared contents.
     */
    private void clearPolicyData() {
        if (sListPolicyData == null) {
            sListPolicyData = new ArrayList<>();
        } else {
            sListPolicyData.clear();
        }
    }

    @Override
    public void activateRegistration(Activity activity, boolean flag, BaseDataCallback callback) {
        // Called before the token lookup, so the caller's progress state covers both the FCM fetch
        // and the SDK call.
        callback.onPreExecute();

        // The lambda captures the token, so the value sent to the server is the same one saved
        // locally on success.
        FcmDataRepository.getInstance().getFcmToken(fcmToken -> {
            UserActivationData fmsTokenData = new UserActivationData();
            fmsTokenData.setFcmToken(fcmToken);
            fmsTokenData.setReal(true);
            // The caller's flag is passed to the server as the duplicate-join check.
            fmsTokenData.setDuplicateJoinCheck(flag);
            KonaPrePay.getInstance().getAccount().activateRegistration(fmsTokenData, new OnTaskFinishWithIntlListener() {
                @Override
                public void onInternal(String failType, String errorCode) {
                    // An internal error is only reported to Crashlytics. The callback is not
                    // invoked on this path.
                    KonaCrashlyticsUtil.reportSdkError(KonaCrashlyticsUtil.SdkProvider.ACCOUNT,
                        KonaCrashlyticsUtil.SdkMethod.ACTIVATE_REGISTRATION,
                        "onInternal", failType, errorCode);
                }

                @Override
                public void onSuccess() {
                    // 카드 만료 처리, FCM 토큰 저장
                    KonaPrePay.getInstance().getCardService().setExpiryFlagByBasicCard();
                    FcmDataRepository.getInstance().saveFcmToken(fcmToken);
                    // Success carries an empty string, and onPostExecute always comes after the
                    // result.
                    callback.onSuccess("");
                    callback.onPostExecute();
                }

                @Override
                public void onFailure(String errorCode, String message) {
                    // If the maintenance handler takes the error, the method returns before the
                    // Crashlytics report, onFailure and onPostExecute.
                    if (KonaNetworkUtil.handleMaintenanceError(activity, errorCode, message)) return;

                    KonaCrashlyticsUtil.reportSdkError(KonaCrashlyticsUtil.SdkProvider.ACCOUNT,
                        KonaCrashlyticsUtil.SdkMethod.ACTIVATE_REGISTRATION,
                        "onFailure", errorCode, message);

                    // 시스템 오류 처리
                    callback.onFailure(errorCode, message);
                    callback.onPostExecute();
                }
            });
        });
    }

    @Override
    public void clearData() {
        // Unlike clearPolicyData, this nulls the list. Null-checking methods such as
        // getListSelectedPolicyId then return null, and setPolicyStatus creates a fresh list.
        if (sListPolicyData != null) {
            sListPolicyData.clear();
            sListPolicyData = null;
        }
        sEncrypedCurrentPassword = null;
        sEncrypedPassword = null;
        sEncrypedPasswordRepeat = null;
        sPassword = null;
        sPasswordRepeat = null;
    }

    @Override
    public void cloneTalvaRixByPar(SimpleDataCallback callback) {
        // The per-card callbacks are empty. The caller hears only the overall result. This
        // overload tolerates a null callback.
        KonaPrePay.getInstance().getTalvaRix().cloneTalvaRixByPar(new OnReDownloadCardListener() {
            @Override
            public void onProgress(String cardId, String cardNickName, int callIndex, int callCount) {
            }

            @Override
            public void onFinished(String cardId, String cardNickName, String cardImageUrl, String status) {
            }

            @Override
            public void onFailed(String cardId, String cardNickName, String cardImageUrl) {
            }

            @Override
            public void onAllFinished(List<OldDeviceCardInfo> successCardList, List<OldDeviceCardInfo> failCardList) {
                if (callback != null) {
                    callback.onSuccess("");
                }
            }

            @Override
            public void onFailure(String code, String message) {
                if (callback != null) {
                    callback.onFailure(code, message);
                }
            }
        });
    }

    public String getEncrypedPassword() {
        return sEncrypedPassword;
    }

    public String getEncrypedPasswordRepeat() {
        return sEncrypedPasswordRepeat;
    }

    @Override
    public void getKonaNotification(Activity activity, BaseDataCallback callback) {
        // The network check comes before onPreExecute, so a disconnected caller receives only
        // onNetworkConnectionError.
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }
        callback.onPreExecute();
        // Asks for accepted policies of the marketing-notification type. The loop below then keeps
        // the matching entry.
        KonaPrePay.getInstance().getAccount().getAcceptedRegistrationPolicy(Policy.ActionType.MKT_NOTI, new OnPolicyRetrieveListener() {
            @Override
            public void onSuccess(List<PolicyData> policyList) {
                PolicyData policyData = null;
                if (policyList != null) {
                    // Keeps the last match. For example, [A(other), B(MKT_NOTI), C(MKT_NOTI)]
                    // yields C. A null list or no match passes null to onSuccess.
                    for (PolicyData allPolicyData : policyList) {
                        if ("MKT_NOTI".equals(allPolicyData.getTcActionType())) {
                            policyData = allPolicyData;
                        }
                    }
                }
                callback.onSuccess(policyData);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errorCode, String message) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, errorCode, message)) return;

                callback.onFailure(errorCode, message);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public ArrayList<Long> getListSelectedPolicyId() {
        // Returns null when the list is missing or empty. Otherwise it returns the accepted ids in
        // list order, for example ids 10, 11, 12 with 10 and 12 accepted give [10, 12]. If none
        // are accepted, the result is an empty list.
        if (sListPolicyData != null && sListPolicyData.size() > 0) {
            ArrayList<Long> listSelectedPolicyId = new ArrayList<>();
            for (int i = 0; i < sListPolicyData.size(); i++) {
                if (sListPolicyData.get(i).isAccepted()) {
                    listSelectedPolicyId.add(sListPolicyData.get(i).getTcId());
                }
            }
            return listSelectedPolicyId;
        }
        return null;
    }

    @Override
    public void getOwnRecommendCode(Activity activity, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }
        callback.onPreExecute();
        KonaPrePay.getInstance().getAccount().getOwnRecommendCode(new OnOwnRecommendCodeListener() {
            @Override
            public void onSuccess(OwnRecommendData recommendData) {
                callback.onSuccess(recommendData);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errorCode, String message) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, errorCode, message)) return;

                callback.onFailure(errorCode, message);
                callback.onPostExecute();
            }
        });
    }

    /**
     * These getters return what the instance setters stored in the static fields.
     */
    public String getPassword() {
        return sPassword;
    }

    public String getPasswordRepeat() {
        return sPasswordRepeat;
    }

    @Override
    public List<String> getProspectiveParList() {
        // A synchronous pass-through to the SDK, with no network check or callback.
        return KonaPrePay.getInstance().getTalvaRix().getProspectiveParList();
    }

    @Deprecated
    @Override
    public void getRegistrationPolicyList(Activity activity, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }
        callback.onPreExecute();
        // Emptied before the request, so the shared list stays empty until the reply arrives.
        clearPolicyData();
        KonaPrePay.getInstance().getAccount().getRegistrationPolicyList("", "", new OnPolicyRetrieveListener() {
            @Override
            public void onSuccess(List<PolicyData> policyList) {
                // Copies each returned policy into the shared list. An empty reply is turned into
                // failure code 8001 instead of success.
                for (int i = 0; i < policyList.size(); i++) {
                    getPolicyDataList().add(policyList.get(i));
                }
                if (getPolicyDataList().size() > 0) {
                    callback.onSuccess(getPolicyDataList());
                } else {
                    callback.onFailure("8001", "시스템 오류가 발생했습니다. 확인 후 다시 시도하세요.(8001)");
                }
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errorCode, String message) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, errorCode, message)) return;

                callback.onFailure(errorCode, message);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public void getUserInfoFromServer(Activity activity, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }
        callback.onPreExecute();
        KonaPrePay.getInstance().getAccount().getUserInfoFromServer(new OnUserInfoListener() {
            @Override
            public void onSuccess(UserInfoData userInfoData) {
                callback.onSuccess(userInfoData);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errorCode, String message) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, errorCode, message)) return;

                callback.onFailure(errorCode, message);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public boolean hasLoginHistory(Context context) {
        // Login history means a non-empty login id in the "persist" preferences. Both
        // login-completed methods write this key, and logOut does not clear that file.
        return !TextUtils.isEmpty(SharedPrefsManager.getString(context, "persist", "key.persistLoginId"));
    }

    @Override
    public void logOut(Activity activity, SimpleDataCallback callback) {
        // Without an SDK instance or account there is no session to end, so this reports success
        // without a server call.
        if (KonaPrePay.getInstance() == null || KonaPrePay.getInstance().getAccount() == null) {
            callback.onSuccess(null);
            return;
        }

        // No network check and no onPreExecute or onPostExecute here. The SimpleDataCallback gets
        // only a result.
        KonaPrePay.getInstance().getAccount().logOut(new OnTaskFinishListener() {
            @Override
            public void onSuccess() {
                FirebaseAnalyticsUtil.logEvent("log_out");
                // Only the "name.user" preferences are cleared. The persisted login id and version
                // code remain, so hasLoginHistory stays true after logout.
                SharedPrefsManager.clearPrefs(activity, "name.user");
                KonaApplication.clearSDKStatus();
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                callback.onFailure(errorCode, message);
            }
        });
    }

    /**
     * 자동로그인 허용한 회원가입, 로그인 완료시 사용
     */
    @Override
    public void loginCompleted(Context context, String loginId) {
        // The id is written to two files. The "persist" copy survives logOut, while the
        // "name.user" copy is cleared by it.
        SharedPrefsManager.saveString(context, "persist", "key.persistLoginId", loginId);
        SharedPrefsManager.saveString(context, "name.user", "key.loginId", loginId);
        // Stored only when positive. A zero or negative version leaves any previously saved value
        // unchanged.
        int version = CommonUtil.getRequiredVersion();
        if(version > 0) {
            SharedPrefsManager.saveString(context, "persist", "key.versionCode", String.valueOf(version));
        }
        // Sets the SDK status that logOut later resets with clearSDKStatus.
        KonaApplication.updateSdkStatus();
    }

    /**
     * 자동로그인 허용 하지 않은 회원가입, 로그인 완료시 사용
     */
    @Override
    public void loginCompletedNotAutoLogin(Context context, String loginId) {
        // Differs from loginCompleted: it writes nothing to "name.user" and does not call
        // updateSdkStatus.
        SharedPrefsManager.saveString(context, "persist", "key.persistLoginId", loginId);
        int version = CommonUtil.getRequiredVersion();
        if(version > 0) {
            SharedPrefsManager.saveString(context, "persist", "key.versionCode", String.valueOf(version));
        }
    }

    @Override
    public void reDownloadCards(Activity activity, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }
        callback.onPreExecute();
        // Progress and per-card completion are ignored. Only the overall finish or failure reaches
        // the callback.
        KonaPrePay.getInstance().getSetUp().reDownloadCards(new OnReDownloadCardListener() {
            @Override
            public void onProgress(String cardId, String cardNickName, int callIndex, int callCount) {
            }

            @Override
            public void onFinished(String cardId, String cardNickName, String cardImageUrl, String status) {
            }

            @Override
            public void onAllFinished(List<OldDeviceCardInfo> successCardList, List<OldDeviceCardInfo> failCardList) {
                // Success is reported once, after all cards are processed, even if some are in
                // failCardList.
                callback.onSuccess("");
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {
                KonaLog.e("MemberDataRepository", "reDownloadCards onFailure: " + code);
                if (KonaNetworkUtil.handleMaintenanceError(activity, code, message)) return;

                callback.onFailure(code, message);
                callback.onPostExecute();
            }

            // A single card's failure is only logged and offered to the maintenance handler. The
            // flow continues, and the caller waits for onAllFinished or onFailure.
            @Override
            public void onFailed(String oldCardId, String errorCode, String errorMessage) {
                KonaLog.e("MemberDataRepository", "reDownloadCards onFailed: " + errorCode);
                KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage);
            }
        });
    }

    /**
     * 인증과정 없이 기기원복할 때 사용
     */
    @Override
    public void requestChangeDeviceWithoutAuth(Activity activity, String loginId, String deviceId, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }
        // Compares the SDK's cached user with the requested login id. The id must be non-null,
        // because equals is called on it.
        UserInfoData userInfoData = KonaPrePay.getInstance().getAccount().getUserInformation();
        if (userInfoData != null && loginId.equals(userInfoData.getLoginId())) {
            // 기존 스마트폰에서 다시 시도하는 경우 바로 reDownloadCards 호출
            reDownloadCards(activity, callback);
        } else {
            // Only this branch calls onPreExecute here. The same-user branch gets it from
            // reDownloadCards.
            callback.onPreExecute();
            FcmDataRepository.getInstance().getFcmToken(fcmToken -> {
                UserActivationData fmsTokenData = new UserActivationData();
                fmsTokenData.setFcmToken(fcmToken);
                fmsTokenData.setReal(true);
                // The caller's deviceId is sent as the activation token alongside the FCM token.
                fmsTokenData.setToken(deviceId);
                KonaPrePay.getInstance().getSetUp().requestChangeDevice(fmsTokenData, new OnTaskFinishWithIntlListener() {
                    // Internal errors are ignored, so only onSuccess or onFailure drive the
                    // callback.
                    @Override
                    public void onInternal(String code, String message) {
                    }

                    @Override
                    public void onSuccess() {
                        // 카드 만료 처리, FCM 토큰 저장
                        KonaPrePay.getInstance().getCardService().setExpiryFlagByBasicCard();
                        FcmDataRepository.getInstance().saveFcmToken(fcmToken);
                        // The caller sees onSuccess("SUCCESS") first. reDownloadCards then calls
                        // onPreExecute again and later onSuccess("") and onPostExecute, so the
                        // caller must tell the two successes apart by their argument.
                        callback.onSuccess("SUCCESS");
                        reDownloadCards(activity, callback);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        if (KonaNetworkUtil.handleMaintenanceError(activity, code, message)) return;

                        // 시스템 오류 처리
                        callback.onFailure(code, message);
                        callback.onPostExecute();
                    }
                });
            });
        }
    }

    public void setEncrypedPassword(String encrypedPassword) {
        sEncrypedPassword = encrypedPassword;
    }

    public void setEncrypedPasswordRepeat(String encrypedPasswordRepeat) {
        sEncrypedPasswordRepeat = encrypedPasswordRepeat;
    }

    public void setPassword(String password) {
        sPassword = password;
    }

    public void setPasswordRepeat(String passwordRepeat) {
        sPasswordRepeat = passwordRepeat;
    }

    /**
     * Appends to the list and never clears it when it exists. Calling this twice with the same
     * input leaves each policy in the list twice. Null or empty input only makes sure the list
     * exists.
     */
    @Override
    public void setPolicyStatus(List<PolicyData> policyData) {
        // 약관 선택상태 저장 리스트 생성
        if (sListPolicyData == null) {
            clearPolicyData();
        }
        if (policyData != null && policyData.size() > 0) {
            sListPolicyData.addAll(policyData);
        }
    }

    /**
     * 약관 선택상태가 바뀌면 업데이트 처리.
     **/
    @Override
    public void updateAcceptedRegistrationPolicy(Activity activity, ArrayList<PolicyData> listUpdatePolicyData,
                                                 BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        // Does not call onPreExecute. Callers that need a progress state call it themselves, as
        // updateKonaNotification does before reaching here.
        KonaPrePay.getInstance().getAccount().updateTermsAndConditions(listUpdatePolicyData, new OnTaskFinishListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errorCode, String message) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, errorCode, message)) return;

                callback.onFailure(errorCode, message);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public void updateKonaNotification(Activity activity, boolean isCheck, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();
        // If there is no cached list, it is loaded through the private overload first and the flow
        // continues in step 2. Otherwise the cached list is used directly.
        if (sListPolicyData == null || sListPolicyData.size() == 0) {
            getRegistrationPolicyList("", "", new OnPolicyRetrieveListener() {
                @Override
                public void onSuccess(List<PolicyData> policyList) {
                    // The loaded policies are already in the shared list, so the listener's
                    // argument is not needed here.
                    updateKonaNotificationOf(MemberDataRepository.this, activity, isCheck, callback);
                }

                @Override
                public void onFailure(String errorCode, String message) {
                    if (KonaNetworkUtil.handleMaintenanceError(activity, errorCode, message)) return;

                    callback.onFailure(errorCode, message);
                    callback.onPostExecute();
                }
            });
        } else {
            updateKonaNotificationStep2(activity, isCheck, callback);
        }
    }

    /**
     * Connectivity is checked again because this step can run after a server round-trip.
     */
    private void updateKonaNotificationStep2(Activity activity, boolean isCheck, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        if (sListPolicyData != null) {
            // Finds the index of the last MKT_NOTI entry. A value of -1 means the list has none.
            int index = -1;
            for (int i = 0; i < sListPolicyData.size(); i++) {
                if ("MKT_NOTI".equals(sListPolicyData.get(i).getTcActionType())) {
                    index = i;
                }
            }

            if (index >= 0) {
                PolicyData updatePolicyData = sListPolicyData.get(index);
                // Changes the cached entry itself, so the new flag shows through getPolicyDataList
                // and getListSelectedPolicyId before the server replies.
                updatePolicyData.setAccepted(isCheck);

                ArrayList<PolicyData> listUpdatePolicyData = new ArrayList<>();
                listUpdatePolicyData.add(updatePolicyData);

                // This adapter ignores the inner onPreExecute because the outer caller already
                // received one. It maps inner success to onSuccess(null).
                updateAcceptedRegistrationPolicy(activity, listUpdatePolicyData, new BaseDataCallback() {
                    @Override
                    public void onNetworkConnectionError() {
                        callback.onNetworkConnectionError();
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        if (KonaNetworkUtil.handleMaintenanceError(activity, errorCode, message)) return;

                        callback.onFailure(errorCode, message);
                    }

                    @Override
                    public void onPostExecute() {
                        callback.onPostExecute();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onPreExecute() {
                    }
                });
            } else {
                // MKT_NOTI 약관이 없으면 그대로 성공 처리
                callback.onSuccess(null);
                callback.onPostExecute();
            }
        } else {
            // A null list is treated the same as a missing MKT_NOTI entry and reports success.
            callback.onSuccess(null);
            callback.onPostExecute();
        }
    }

    @Override
    public void updatePin(Activity activity, String currentPin, String newPin, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }
        callback.onPreExecute();
        KonaPrePay.getInstance().getAccount().updatePin(currentPin, newPin, new OnTaskFinishListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errorCode, String message) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, errorCode, message)) return;

                callback.onFailure(errorCode, message);
                callback.onPostExecute();
            }
        });
    }

    /**
     * Precondition: the policy list must exist and be non-empty. The last entry whose id matches
     * gets the new flag.
     */
    @Override
    public void updatePolicyStatus(long selectedTcId, boolean selected) {
        int index = 0;
        for (int i = 0; i < sListPolicyData.size(); i++) {
            if (selectedTcId == sListPolicyData.get(i).getTcId()) {
                index = i;
            }
        }
        sListPolicyData.get(index).setAccepted(selected);
    }

    @Override
    public void withdraw(Activity activity, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }
        callback.onPreExecute();
        // Internal errors are ignored. Only the server result reaches the callback.
        KonaPrePay.getInstance().getAccount().withdraw(new OnTaskFinishWithIntlListener() {
            @Override
            public void onInternal(String code, String message) {
            }

            @Override
            public void onSuccess() {
                // On success, the TMS push logout is requested. No local preferences are cleared
                // here.
                TmsUtil.Companion.getInstance().requestLogout();
                callback.onSuccess(null);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errorCode, String message) {
                if (KonaNetworkUtil.handleMaintenanceError(activity, errorCode, message)) return;

                callback.onFailure(errorCode, message);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public void cloneTalvaRixByPar(List<ProspectiveCardInfoData> listPar, SimpleDataCallback callback) {
        // Clones only the given prospective cards. Unlike the no-argument overload, this one needs
        // a non-null callback.
        KonaPrePay.getInstance().getTalvaRix().cloneTalvaRixByPar(listPar,
            new OnReDownloadCardListener() {
                @Override
                public void onProgress(String cardId, String cardNickName, int callIndex, int callCount) {
                }

                @Override
                public void onFailed(String cardId, String cardNickName, String cardImageUrl) {
                }

                @Override
                public void onFinished(String cardId, String cardNickName, String cardImageUrl, String status) {
                }

                @Override
                public void onAllFinished(List<OldDeviceCardInfo> successCardList, List<OldDeviceCardInfo> failCardList) {
                    callback.onSuccess("");
                }

                @Override
                public void onFailure(String code, String message) {
                    callback.onFailure(code, message);
                }
            });
    }

    /**
     * Used by the notification flow: no network check and no progress callbacks. The listener
     * receives the shared list itself, not a copy.
     */
    private void getRegistrationPolicyList(String terminalId, String appId, OnPolicyRetrieveListener policyRetrieveListener) {
        clearPolicyData();
        KonaPrePay.getInstance().getAccount().getRegistrationPolicyList(terminalId, appId, new OnPolicyRetrieveListener() {
            @Override
            public void onSuccess(List<PolicyData> policyList) {
                // A null reply is treated as empty, so it ends in failure code 8001 through the
                // listener.
                if (policyList != null) {
                    getPolicyDataList().addAll(policyList);
                }
                if (getPolicyDataList().size() > 0) {
                    policyRetrieveListener.onSuccess(getPolicyDataList());
                } else {
                    policyRetrieveListener.onFailure("8001", "시스템 오류가 발생했습니다. 확인 후 다시 시도하세요.(8001)");
                }
            }

            @Override
            public void onFailure(String errorCode, String message) {
                policyRetrieveListener.onFailure(errorCode, message);
            }
        });
    }

    /**
     * Runs step 2 on the given repository. The anonymous listener in updateKonaNotification uses
     * it to continue once the policy list is loaded.
     */
    public static void updateKonaNotificationOf(MemberDataRepository repository, Activity activity, boolean isCheck, BaseDataCallback callback) {
        repository.updateKonaNotificationStep2(activity, isCheck, callback);
    }
}
