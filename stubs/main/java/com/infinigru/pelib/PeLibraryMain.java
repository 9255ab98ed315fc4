// Stand-in for the PhishingEyes library (com.infinigru.pelib, not served by any registry): only the members this app calls.
package com.infinigru.pelib;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Anti-phishing library entry point (its published method names are single letters). This
 * stand-in detects nothing and approves nothing: it keeps what it is given, claims no push as its
 * own (d gives false) and answers every policy request (i) with false.
 */
public final class PeLibraryMain {
    /** Answer to a policy request. */
    public interface Callback {
        void onResult(boolean result);
    }

    private static PeLibraryMain instance;
    private static final Map<String, String> SETTINGS = new HashMap<>();

    private Activity activity;
    private Object listener;
    private String popupType;
    private String pushToken;
    private String userId;
    private String userType;
    private boolean popupEnabled;
    private boolean policyState;
    private Class<?> pushTarget;

    private PeLibraryMain() {
    }

    /** The shared instance. */
    public static synchronized PeLibraryMain b(Context context) {
        if (instance == null) {
            instance = new PeLibraryMain();
        }
        return instance;
    }

    /** Keys of the service. */
    public static synchronized void k(Context context, String key1, String key2) {
        SETTINGS.put("k1", key1);
        SETTINGS.put("k2", key2);
    }

    public static synchronized void m(Context context, String value) {
        SETTINGS.put("m", value);
    }

    /** Phone number. */
    public static synchronized void p(Context context, String phone) {
        SETTINGS.put("phone", phone);
    }

    /** Customer id. */
    public static synchronized void j(Context context, String customerId) {
        SETTINGS.put("customerId", customerId);
    }

    /** Customer name. */
    public static synchronized void s(Context context, String name) {
        SETTINGS.put("name", name);
    }

    /** Stops the library. */
    public static synchronized void u() {
        if (instance != null) {
            instance.activity = null;
            instance.listener = null;
        }
    }

    public void c(Activity activity) {
        this.activity = activity;
    }

    public void o(Object protectionListener) {
        this.listener = protectionListener;
    }

    public void q(String popupType) {
        this.popupType = popupType;
    }

    public void n(boolean enabled) {
        this.popupEnabled = enabled;
    }

    public void h(boolean state) {
        this.policyState = state;
    }

    /** Shows the library's popup: there is none here. */
    public void t(Activity activity) {
    }

    /** Policy approve (true) / withdraw (false) with the service: not available, answers false. */
    public void i(boolean approve, Callback callback) {
        callback.onResult(false);
    }

    /** Whether the push is the library's own: never here. */
    public boolean d(RemoteMessage message) {
        return false;
    }

    public void e(RemoteMessage message) {
    }

    public void f(String token) {
        this.pushToken = token;
    }

    public void g(Class<?> target) {
        this.pushTarget = target;
    }

    public void l(String userId) {
        this.userId = userId;
    }

    public void r(String userType) {
        this.userType = userType;
    }
}
