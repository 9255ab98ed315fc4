/*
 * Holds the SDK's setup state, meaning the ASP id and locale settings, plus calls that reset
 * stored data or query DB status. Most values live both in public fields and in the SDK's shared
 * preferences: getters fill a null field from preferences on first read, and setters update both,
 * so the field acts as a cache. The ASP id comes from preferences or, failing that, from the app's
 * package name, and a changed id triggers a new public-key request. DB status and locale updates
 * use the Retrofit interface from the base helper, with results delivered via Retrofit2Callback.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdatePushTokenRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.DbStatusAllResponse;
import com.dorletec.konaprepaysdk.communicator2.interceptor.TokenManager2;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.ServerDbPath;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.DbModelHelperImpl;
import com.dorletec.konaprepaysdk.model.data.DbStatusData;
import com.dorletec.konaprepaysdk.nFilter.GetPublicKeyAsyncTask;
import com.dorletec.konaprepaysdk.presenter.account.AccountUserInfo;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;
import com.dorletec.konaprepaysdk.utility.WalletServiceProvider;

import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public class SetUpInfo extends KonaPrePayApiHelper {

    /**
     * Cached ASP id; while it is null or empty, loadAspId consults preferences again.
     */
    public String aspId = null;
    /**
     * These locale fields stay null until first read or set; getLocaleLanguage turns a missing
     * preference into "" so the preference is not read again.
     */
    public String fixedLocale = null;
    /**
     * Holds "true" or "false" as text and is read with Boolean.parseBoolean, so "" counts as
     * false.
     */
    public String canUpdateLocale = null;
    public String removeLocale = null;

    /**
     * Raw map from package-name prefix to WalletServiceProvider, built on first use by
     * initPackageAspIdMap.
     */
    public HashMap aspIdMap = null;

    /**
     * Holder class: INSTANCE is created once, on the first getInstance call.
     */
    public static class InnerSetUpInfo {
        private static final SetUpInfo INSTANCE = new SetUpInfo();

        private InnerSetUpInfo() {}

        public static SetUpInfo getInstance() {
            return INSTANCE;
        }
    }

    public static SetUpInfo getInstance() {
        return SetUpInfo.InnerSetUpInfo.getInstance();
    }

    /**
     * Checks the cached field, then the ASP_ID preference, then the package-name lookup. Only a
     * lookup result goes through setAspId, which stores it and requests a public key if it differs
     * from the stored value. If the lookup finds nothing, aspId stays null and the next call
     * repeats all three steps.
     */
    public final String loadAspId() {
        if (!TextUtils.isEmpty(aspId)) {
            return aspId;
        }

        aspId = KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext()).getString("ASP_ID");
        if (TextUtils.isEmpty(aspId)) {
            aspId = findAspIdForPackage();
            setAspId(aspId);
        }
        return aspId;
    }

    /**
     * Saves the value under the storage_key_diversifier preference.
     */
    public void saveStorageKeyDiversifier(String storageKeyDiversifier) {

        KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext()).setString("storage_key_diversifier", storageKeyDiversifier);
        KonaLog.d("StorageKey", "saved " + storageKeyDiversifier);
    }

    /**
     * Stores the flag as "true" or "false" text in the field and in preferences, where
     * getLocaleLanguage later parses it.
     */
    public void canUpdatedLocale(boolean canUpdateLocale) {
        this.canUpdateLocale = Boolean.toString(canUpdateLocale);
        KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext())
                .setString("CAN_UPDATE_LOCALE", this.canUpdateLocale);
    }

    /**
     * When updating is allowed, the device language is returned unless it equals removeLocale, in
     * which case fixedLocale or else English is used; when it is not allowed, fixedLocale or else
     * Korean is used. For example, flag "true", removeLocale "ja", device "ja" and no fixed locale
     * give "en"; flag "" with no fixed locale gives "ko".
     */
    public String getLocaleLanguage() {

        if (canUpdateLocale == null) {
            canUpdateLocale = KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext())
                    .getString("CAN_UPDATE_LOCALE");
            if (TextUtils.isEmpty(canUpdateLocale)) {
                canUpdateLocale = "";
            }
        }

        if (fixedLocale == null) {
            fixedLocale = KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext())
                    .getString("FIXED_LOCALE");
            if (TextUtils.isEmpty(fixedLocale)) {
                fixedLocale = "";
            }
        }

        if (Boolean.parseBoolean(canUpdateLocale)) {
            // removeLocale is only loaded when updating is allowed, since the other branch never
            // compares against it.
            if (removeLocale == null) {
                removeLocale = KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext())
                        .getString("REMOVE_LOCALE");
                if (TextUtils.isEmpty(removeLocale)) {
                    removeLocale = "";
                }
            }

            if (Locale.getDefault().getLanguage().equals(removeLocale)) {
                return TextUtils.isEmpty(fixedLocale) ? Locale.ENGLISH.getLanguage() : fixedLocale;
            } else {
                return Locale.getDefault().getLanguage();
            }
        } else {
            return TextUtils.isEmpty(fixedLocale) ? Locale.KOREA.getLanguage() : fixedLocale;
        }
    }

    /**
     * toUpperCase uses the default locale, so "en" becomes "EN".
     */
    public String getLocaleLanguageUpper() {
        return getLocaleLanguage().toUpperCase();
    }

    /**
     * Any exception thrown while starting the task is logged and swallowed, so callers get no
     * error from this method.
     */
    public final void requestPublicKey() {
        try {
            new GetPublicKeyAsyncTask().execute();
        } catch (Exception e) {
            KonaLog.e(e, "SetUpInfo, getPublicKey()...");
        }
    }

    /**
     * Only the language part is kept; Locale.KOREA, for example, is stored as "ko".
     */
    public void fixedLocal(Locale locale) {
        setFixedLocale(locale.getLanguage());
    }

    // Maps application package prefixes to their wallet service provider
    public final void initPackageAspIdMap() {
        // Only one prefix is mapped; matching is by prefix, so a package named like the key plus
        // ".debug" also matches.
        aspIdMap = new HashMap();
        aspIdMap.put("com.kona.konatester", WalletServiceProvider.KONA_TESTER);
    }

    /**
     * Routes the base helper's getter through the lazy load in loadAspId.
     */
    @Override
    public String getAspId() {
        return loadAspId();
    }

    /**
     * A null path fails as a mandatory-field error with no request; otherwise the path from dbPath
     * is appended to /api/dbmt/db/status/.
     */
    public void getDbStatus(ServerDbPath dbPath, OnDbStatusListener onDbStatusListener) {
        if (dbPath == null) {
            onCallbackFailureErrorMandatoryValidation(onDbStatusListener);
            return;
        }
        getAspInterface2().fetchDbStatus("/api/dbmt/db/status/" + dbPath.getPath()).enqueue(new Retrofit2Callback<DbStatusData>(onDbStatusListener, TAG,
                dbStatusData -> onDbStatusListener.onSuccess(dbStatusData)));
    }

    /**
     * Takes no input to validate; the response's result list goes straight to the listener.
     */
    public void getDbStatusAll(OnDbStatusListListener onDbStatusListListener) {
        getAspInterface2().fetchDbStatusAll("/api/dbmt/db/status/all").enqueue(new Retrofit2Callback<DbStatusAllResponse>(onDbStatusListListener, TAG,
                result -> {
                    onDbStatusListListener.onSuccess(result.getResultList());
                }));
    }

    public String getAspIdValue() {
        return loadAspId();
    }

    /**
     * Clears the card cache and the database, resets user info, wipes every preference and stops
     * the client service, then requests the public key last, once all stored data is gone.
     */
    public void removeAllPrePaySDKData() {
        BasicCardDaoImpl.getInstance().clearCache();
        DbModelHelperImpl.getInstance().clearAll();
        AccountUserInfo.getInstance().syncUserInfo(null);

        KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext()).removeAll();
        KonaPrePayManager.getInstance().stopKcmClientService();

        requestPublicKey();
    }

    /**
     * Marks a language to be replaced: when the device language equals it, getLocaleLanguage falls
     * back to fixedLocale or English.
     */
    public void removeLocal(Locale locale) {
        this.removeLocale = locale.getLanguage();
        KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext())
                .setString("REMOVE_LOCALE", this.removeLocale);
    }

    /**
     * Null or empty input is ignored. The field is updated every time, but the preference is
     * written with setStringByCommit and a public key requested only when the id differs from the
     * stored one; with "A" stored, setting "A" does nothing more, while setting "B" saves it and
     * requests a key.
     */
    public void setAspId(final String aspId) {
        if (!TextUtils.isEmpty(aspId)) {
            KonaPrepaySharedPreference konaPrepaySharedPreference = KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext());
            String preAspId = konaPrepaySharedPreference.getString("ASP_ID");

            this.aspId = aspId;
            // A changed ASP id needs a fresh public key
            if (!this.aspId.equals(preAspId)) {
                konaPrepaySharedPreference.setStringByCommit("ASP_ID", aspId);
                requestPublicKey();
            }
        }
    }

    /**
     * Passes only the locale's language to updateFixedLocale.
     */
    public void setLocaleByEasyPrepare(Locale locale, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener) {
        updateFixedLocale(locale.getLanguage(), onTaskFinishWithIntlListener);
    }

    /**
     * Builds the map on first use, then returns the provider value of the first key that prefixes
     * the package name, or null when no key matches.
     */
    public final String findAspIdForPackage() {
        if (aspIdMap == null) {
            initPackageAspIdMap();
        }

        final String packageName = KonaPrePayManager.getInstance().getContext().getPackageName();
        for (String key : (Set<String>) aspIdMap.keySet()) {
            if (packageName.startsWith(key)) {
                KonaLog.d("SetUpInfo", key);
                return ((WalletServiceProvider) aspIdMap.get(key)).getValue();
            }
        }

        return null;
    }

    /**
     * Writes the field and the FIXED_LOCALE preference; getLocaleLanguage reads the field first.
     */
    public void setFixedLocale(String fixedLocale) {
        this.fixedLocale = fixedLocale;
        KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext())
                .setString("FIXED_LOCALE", this.fixedLocale);
    }

    /**
     * With no user id, or when the auth token equals "logOut", the locale is only stored locally
     * and success is reported at once. While another API call is in flight, the listener gets a
     * duplicate-call error. Otherwise the locale is sent to the server and stored locally only
     * after success.
     */
    public void updateFixedLocale(String locale, OnTaskFinishWithIntlListener listener) {
        if (TextUtils.isEmpty(getMpaId())) {
            setFixedLocale(locale);
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }

        // Logged-out users only store the locale locally
        if ("logOut".equals(TokenManager2.getInstance().getXAuthToken())) {
            setFixedLocale(locale);
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }

        // The listener null check means a null listener makes a duplicate call return silently.
        if (isCallingApis()) {
            if (listener != null) {
                onCallbackDuplicationCall(listener);
            }
            return;
        }

        // The flag is set before the request is queued, so a second call made before this one
        // finishes takes the duplicate branch.
        setCallingApis();
        UpdatePushTokenRequest updatePushTokenRequest = new UpdatePushTokenRequest();
        updatePushTokenRequest.setMpaId(getMpaId());

        // The request carries the locale upper-cased, so "en" is sent as "EN", while
        // setFixedLocale stores locale exactly as passed.
        getAspInterface2().updateWalletPushToken(locale.toUpperCase(), updatePushTokenRequest).enqueue(new Retrofit2Callback(listener, TAG, getDuplicate(),
                result -> {
                    setFixedLocale(locale);

                    if(listener != null){
                        listener.onSuccess();
                    }
                }));
    }
}
