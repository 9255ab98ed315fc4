/*
 * Adds the common SDK headers to every request through Retrofit's RequestInterceptor: the ASP id
 * and wallet MPA id when they are known, an agent header carrying the app's version code, a fixed
 * User-Agent, the configured locale language and a caller marker.
 */
package com.dorletec.konaprepaysdk.interceptor;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import retrofit.RequestInterceptor;

public class HeaderInterceptor implements RequestInterceptor {
    public static final String TAG = "com.dorletec.konaprepaysdk.interceptor.c";

    /**
     * -1 means the version code has not been read yet. The field is static, so one successful
     * package lookup serves every instance for the life of the process; after a failed lookup it
     * stays -1 and the lookup is tried again on the next request.
     */
    public static int cachedVersionCode = -1;

    @Override
    public void intercept(RequestFacade request) {
        KonaLog.d(TAG, "Request Intercepted");
        // Ids that are still null are left out rather than sent empty.
        String aspId = SetUpInfo.getInstance().getAspId();
        if (aspId != null) {
            request.addHeader("X-KM-User-AspId", aspId);
        }

        String walletMpaId = WalletPropertiesDaoImpl.getInstance().getMpaId();
        if (walletMpaId != null) {
            request.addHeader("X-KM-User-MpaId", walletMpaId);
        }

        if (cachedVersionCode == -1) { // If cached properly, no access to package info
            Context context = KonaPrePayManager.getInstance().getContext();
            try {
                cachedVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                KonaLog.d(TAG, "package info not found when adding version code header");
            }
        }

        // A version code of 7 gives "ANDROID/7"; if the code could not be read, "ANDROID/0" is
        // sent.
        request.addHeader("X-KM-User-Agent", "ANDROID/" + (cachedVersionCode != -1 ? cachedVersionCode : 0));
        request.addHeader("User-Agent", "AOS/KonaCardSDK");
        request.addHeader("X-KM-Accept-language", SetUpInfo.getInstance().getLocaleLanguage());
        request.addHeader("X-KM-CALLER", "WALLET");
    }

}
