package com.jaldavia.mapsdk.extension;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * Authentication state of the Jaldavia map SDK, one per process: the app key and the device
 * identity that JaldaviaAuth stores, the token and authorization the map reads, the auth flags and
 * the map's language.
 *
 * No Jaldavia token server is named anywhere in the app, so requestToken grants the stored app key
 * itself as the token (a sign-in stand-in): a present key gives "OK", a missing one an error.
 */
public class JaldaviaAuthentication {

    /** Receives the result of requestToken: "OK", or an error text. */
    public interface TokenCallback {
        void onResult(String result);
    }

    private static final JaldaviaAuthentication INSTANCE = new JaldaviaAuthentication();

    private String mapboxToken = "";
    private String packageName = "";
    private String uuid = "";
    private String jaldaviaForMapboxAuthorization = "";
    private boolean mapboxAuthCheck = false;
    private boolean jaldaviaInitSuccess = false;
    private Locale locale;

    public static JaldaviaAuthentication getInstance() {
        return INSTANCE;
    }

    /**
     * Grants the stored key as the token when key, package and device id are present, and posts
     * the result on the main thread.
     */
    public static void requestToken(final TokenCallback callback) {
        final JaldaviaAuthentication auth = getInstance();
        final String result;
        synchronized (auth) {
            if (auth.mapboxToken.isEmpty()) {
                result = "error: no app key";
            } else if (auth.packageName.isEmpty() || auth.uuid.isEmpty()) {
                result = "error: no package or device id";
            } else {
                auth.jaldaviaForMapboxAuthorization = auth.mapboxToken;
                auth.jaldaviaInitSuccess = true;
                result = "OK";
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }

    public synchronized String getMapboxToken() {
        return mapboxToken;
    }

    public synchronized void setMapboxToken(String mapboxToken) {
        this.mapboxToken = mapboxToken == null ? "" : mapboxToken;
    }

    public synchronized String getPackageName() {
        return packageName;
    }

    public synchronized void setPackageName(String packageName) {
        this.packageName = packageName == null ? "" : packageName;
    }

    public synchronized String getUuid() {
        return uuid;
    }

    public synchronized void setUuid(String uuid) {
        this.uuid = uuid == null ? "" : uuid;
    }

    public synchronized String getJaldaviaForMapboxAuthorization() {
        return jaldaviaForMapboxAuthorization;
    }

    public synchronized boolean isMapboxAuthCheck() {
        return mapboxAuthCheck;
    }

    public synchronized void setMapboxAuthCheck(boolean mapboxAuthCheck) {
        this.mapboxAuthCheck = mapboxAuthCheck;
    }

    public synchronized boolean isJaldaviaInitSuccess() {
        return jaldaviaInitSuccess;
    }

    /** The same flag as isJaldaviaInitSuccess, read as a property. */
    public synchronized boolean getJaldaviaInitSuccess() {
        return jaldaviaInitSuccess;
    }

    /** Authorized once a token was granted and accepted. */
    public synchronized boolean isAuthorized() {
        return mapboxAuthCheck && !jaldaviaForMapboxAuthorization.isEmpty();
    }

    public boolean isAuthenticated() {
        return isAuthorized();
    }

    /** Parking detail data needs the same authorization as the map. */
    public boolean isParkingDetailAuthorized() {
        return isAuthorized();
    }

    /** The map's language; the device default until one is set. */
    public synchronized Locale getLocale() {
        return locale != null ? locale : Locale.getDefault();
    }

    public synchronized void setLocale(Locale locale) {
        this.locale = locale;
    }
}
