package com.dorletec.konaprepaysdk;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.dorletec.konaprepaysdk.enums.InitSDKStatus;
import com.dorletec.konaprepaysdk.exceptions.MandatoryValidationException;
import com.dorletec.konaprepaysdk.model.dao.core.DbModelHelperImpl;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.presenter.account.AccountUserInfo;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.konasl.sdk.storage.lde.exception.LdeInitializationException;

import timber.log.Timber;

/**
 * Kona Pay SDK 에서 가장 먼저 사용되는 Start Class.<br>
 * SDK 초기화 및 기본 정보를 남기는 역할을 수행.
 */
public class KonaPrePay extends PresenterRegistry {

    public static boolean DEBUG;

    private KonaPrePay() {
        // TAG is an instance field, so its initializer has already run before this constructor
        // body.
        Log.i(TAG, "KonaPrePay Start!");

        Timber.uprootAll();
        Timber.plant(new Timber.DebugTree());
    }

    public static KonaPrePay getInstance() {
        return InnerKonaPrePay.getInstance();
    }

    /**
     * Holder class, so the JVM creates the single instance on the first getInstance call.
     */
    public static class InnerKonaPrePay {
        private static final KonaPrePay INSTANCE = new KonaPrePay();

        private InnerKonaPrePay() {
        }

        public static KonaPrePay getInstance() {
            return INSTANCE;
        }
    }

    private final String TAG = KonaPrePay.class.getSimpleName();

    /**
     * SDK 초기화 함수 <br>
     * 초기화를 수행시켜야 실제 기능을 수행할 수 있음. SDK 의 최초 작업
     *
     * @param application : Application class 객체
     * @param phoneNo     : null 일 경우 신규 유저, null 아닐 경우 신규 or 기존 유저 정보
     * @throws MandatoryValidationException SDK 초기화 시 필요한 정보가 없음.
     * @throws LdeInitializationException LDE 초기화에 실패하였습니다.
     */
    public InitSDKStatus initSDK(final Application application, String phoneNo) throws MandatoryValidationException, LdeInitializationException  {
        // Result: null phoneNo gives NEED_SIGN_UP. No stored user, or a different login id, gives
        // ALREADY_USER. The same id gives NEED_LOGIN when the MPA id is empty and SUCCESS
        // otherwise. The SDK is initialized in every case.
        KonaLog.i(TAG, "KonaPrePay initSDK!");

        if (application == null) {
            throw new MandatoryValidationException();
        }

        getManager().initSDK(application);
        // Must follow initSDK, because setWallet does nothing until the SDK is marked initialized.
        getManager().setWallet();

        if(phoneNo != null) {
            final UserInfoData userInfoData = AccountUserInfo.getInstance().loadUserInfo();
            if(userInfoData != null) {
                if(phoneNo.equals(userInfoData.getLoginId())) {
                    if(TextUtils.isEmpty(WalletPropertiesDaoImpl.getInstance().getMpaId())) {
                        return InitSDKStatus.NEED_LOGIN;
                    } else {
                        return InitSDKStatus.SUCCESS;
                    }
                } else {
                    return InitSDKStatus.ALREADY_USER;
                }
            } else {
                return InitSDKStatus.ALREADY_USER;
            }
        } else {
            return InitSDKStatus.NEED_SIGN_UP;
        }
    }

    /**
     * SDK onDestroy <br>
     * KonaPrePayManager 의 내부 데이터를 정리함.
     */
    public void onDestory() {
        if (getManager() != null) {
            getManager().onDestory();
        }
    }

    /**
     * 로컬데이터를 삭제시키는 함수 <br>
     * SetUp 객체가 없으면 sdk를 초기화 하지않고 직접 삭제함.
     */
    public void removeAllPrePaySDKData(Application application) {
        if (getSetUp() != null) {
            getSetUp().removeAllPrePaySDKData();
            KonaLog.d(TAG, " > noral : removeAllPrePaySDKData");
        } else {
            // Sets the application first so getContext works during deletion. Clearing the
            // initialized flag afterwards lets the next initSDK run in full instead of returning
            // early.
            getManager().setApplication(application);
            DbModelHelperImpl.getInstance().tag = null;
            SetUpInfo.getInstance().removeAllPrePaySDKData();
            getManager().setisSdkInitialized(false);
            KonaLog.d(TAG, " > direct : removeAllPrePaySDKData");
        }
    }

    /**
     * 서버 URL 정보를 업데이트 얻기 위해 호출하는 함수.<br/>
     *
     * @param baseUrl : BASE URL 정보
     * @param mqttUrl : MQTT Server URL 정보
     * @param identityVerificationUrl : Identity Verification Server Url 정보
     */
    public void updateConfigurationUrls(String baseUrl, String mqttUrl, String identityVerificationUrl) {
        getManager().updateConfigurationUrls(baseUrl, mqttUrl, identityVerificationUrl);
    }
}
