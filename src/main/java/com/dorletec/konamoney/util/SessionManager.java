package com.dorletec.konamoney.util;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konaprepaysdk.enums.InitSDKStatus;

/**
 * Ends the user's session in this app: the SDK status falls back to not logged in and the
 * remembered login id is cleared, so the next start goes through login again.
 */
public final class SessionManager {
    private SessionManager() {
    }

    public static void logout() {
        KonaApplication.setSdkStatus(InitSDKStatus.UNKNOWN);
        SharedPrefsManager.saveString(KonaApplication.getContext(), "name.user", "key.loginId", "");
    }
}
