/*
 * Holds the server base URL, MQTT URL, identity-verification URL and push mode as state on one
 * process-wide instance, filling each lazily from KonaPrepaySharedPreference. Each URL getter
 * first checks getSupportExternalUrlFlag and returns "" when it is off. updateConfigurationUrls
 * sets new values in memory and removes the stored flag. A later saveConfigurationUrls then writes
 * them, because saving is skipped whenever a flag is already stored.
 */
package com.dorletec.konaprepaysdk.utility;

import android.content.Context;
import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;

public class KonaUrlManager {

    public static KonaUrlManager getInstance() {
        return InnerAspInterfaceFactory.getInstance();
    }

    public String baseUrl = null;
    public String mqttUrl = null;
    public String identityVerificationUrl = null;
    public boolean supportExternalUrlFlag = false;
    public String externalUrlFlagValue = null;
    public Context context;

    public final String yesFlag = "Y";
    public final String noFlag = "N";

    /**
     * Falls back to the context held by KonaPrePayManager and caches it; this may still be null if
     * that manager has none.
     */
    public final Context getContext() {
        if (context == null) {
            context = KonaPrePayManager.getInstance().getContext();
        }
        return context;
    }

    public String getBaseRootUrl() {
        String baseUrl = getConfigurationBaseUrl();
        if (baseUrl == null || baseUrl.length() < 6) return "";
        return baseUrl.substring(0, baseUrl.length() - 6);
    }

    public String getConfigurationBaseUrl() {
        // The in-memory value wins; an empty one is read again from storage on every call until
        // something non-empty is found.
        if (getSupportExternalUrlFlag()) {
            if (TextUtils.isEmpty(this.baseUrl)) {
                this.baseUrl = (KonaPrepaySharedPreference.getInstance(getContext())).getString(KonaPrepaySharedPreference.BASE_URL_HTTPS_KEY);
            }
            return this.baseUrl;
        }
        return "";
    }

    public String getIdentityVerificationBaseUrl() {
        if (getSupportExternalUrlFlag()) {
            if (TextUtils.isEmpty(this.identityVerificationUrl)) {
                this.identityVerificationUrl = (KonaPrepaySharedPreference.getInstance(getContext())).getString(KonaPrepaySharedPreference.IV_BASE_URI_KEY);
            }
            return this.identityVerificationUrl;
        }
        return "";
    }

    public boolean getSupportExternalUrlFlag() {
        // A non-null externalUrlFlagValue means the flag was already resolved, so the cached
        // boolean is returned without reading storage.
        if (this.externalUrlFlagValue != null) return supportExternalUrlFlag;

        this.externalUrlFlagValue = (KonaPrepaySharedPreference.getInstance(getContext())).getString(KonaPrepaySharedPreference.SUPPORT_EXTERNAL_URL_FLAG_KEY);
        // A missing stored flag counts as "N", so only an exact stored "Y" turns external URLs on.
        if (TextUtils.isEmpty(this.externalUrlFlagValue)) this.externalUrlFlagValue = noFlag;

        supportExternalUrlFlag = yesFlag.equals(this.externalUrlFlagValue);
        return supportExternalUrlFlag;
    }

    /**
     * Returns at once if a flag is already stored, so saved URLs are only rewritten after
     * updateConfigurationUrls has removed that key.
     */
    public void saveConfigurationUrls() {
        KonaPrepaySharedPreference preference = KonaPrepaySharedPreference.getInstance(getContext());
        String isSaved = preference.getString(KonaPrepaySharedPreference.SUPPORT_EXTERNAL_URL_FLAG_KEY);
        if (!TextUtils.isEmpty(isSaved)) {
            return;
        }

        if (supportExternalUrlFlag) {
            preference.setString(KonaPrepaySharedPreference.BASE_URL_HTTPS_KEY, baseUrl);
            preference.setString(KonaPrepaySharedPreference.MQTT_URL_KEY, mqttUrl);
            preference.setString(KonaPrepaySharedPreference.IV_BASE_URI_KEY, identityVerificationUrl);
        }

        // If the flag was never resolved, its stored text is derived from the boolean field.
        if (externalUrlFlagValue == null) {
            externalUrlFlagValue = supportExternalUrlFlag ? yesFlag : noFlag;
        }
        preference.setString(KonaPrepaySharedPreference.SUPPORT_EXTERNAL_URL_FLAG_KEY, externalUrlFlagValue);
    }

    public void updateConfigurationUrls(String baseUrl, String mqttUrl, String identityVerificationUrl) {
        this.supportExternalUrlFlag = true;
        this.externalUrlFlagValue = yesFlag;
        this.baseUrl = baseUrl;
        this.mqttUrl = mqttUrl;
        this.identityVerificationUrl = identityVerificationUrl;

        // Without a context the old stored flag stays, and the next saveConfigurationUrls will
        // skip writing these values.
        if (getContext() != null) {
            KonaPrepaySharedPreference preference = KonaPrepaySharedPreference.getInstance(getContext());
            preference.remove(KonaPrepaySharedPreference.SUPPORT_EXTERNAL_URL_FLAG_KEY);
        }
    }

    public String getConfigurationMqttUrl() {
        if (getSupportExternalUrlFlag()) {
            if (TextUtils.isEmpty(this.mqttUrl)) {
                this.mqttUrl = (KonaPrepaySharedPreference.getInstance(getContext())).getString(KonaPrepaySharedPreference.MQTT_URL_KEY);
            }
            return this.mqttUrl;
        }
        return "";
    }

    public String getConfigurationSecureKeyboardId() {
        return SetUpInfo.getInstance().getAspId();
    }

    /**
     * Holder class whose static field is created once, when the class is first loaded, giving a
     * single shared KonaUrlManager.
     */
    public static class InnerAspInterfaceFactory {
        private static final KonaUrlManager INSTANCE = new KonaUrlManager();

        private InnerAspInterfaceFactory() { }

        public static KonaUrlManager getInstance() {
            return KonaUrlManager.InnerAspInterfaceFactory.INSTANCE;
        }
    }

    public String pushMode = null;
    /**
     * An empty cached mode is read again from storage; clearPushMode resets the cache so the next
     * call re-reads it.
     */
    public boolean isFcmMode(){
        if (TextUtils.isEmpty(this.pushMode)) {
            this.pushMode = (KonaPrepaySharedPreference.getInstance(getContext())).getString(KonaPrepaySharedPreference.PUSH_MODE);
        }
        return isFcmMode(this.pushMode);
    }
    public boolean isFcmMode(String mode) {
        return "05".equals(mode);
    }
    public boolean isKcmMode(String mode) {
        return "03".equals(mode);
    }
    public void clearPushMode() {
        this.pushMode = null;
    }

}
