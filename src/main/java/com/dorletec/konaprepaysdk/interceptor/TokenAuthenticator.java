/*
 * Lets OkHttp retry a refused call with a fresh auth token. When a call is refused, authenticate
 * skips login and refresh URLs, sets the SDK's "A1" running flag, asks the shared TokenManager for
 * a newer token and rebuilds the request with it. Returning null makes OkHttp give up and pass the
 * refusal to the caller; this happens for excluded paths, a missing SDK instance or an empty new
 * token.
 */
package com.dorletec.konaprepaysdk.interceptor;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {

    // Requests to these paths never trigger a token refresh
    public final List excludedPaths = new ArrayList(Arrays.asList(
            "/api/map/v2/wallet/login",
            "/api/map/user/generate/login/nonce",
            "/api/map/v3/user/generate/login/nonce",
            "/api/wallet/refreshToken"));
    public TokenManager tokenManager = null;

    /**
     * Matches by substring against the whole URL string, so a host prefix or query parameters
     * don't stop a match.
     */
    public final boolean isExcludedPath(String path) {
        for (String itoc : (List<String>) excludedPaths) {
            if (path.contains(itoc)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public Request authenticate(Route route, Response response) {
       String srcPath = response.request().url().toString();
       if(isExcludedPath(srcPath))
        return null;


        KonaPrePayManager sdk = KonaPrePayManager.getInstance();
        if (sdk == null) {
            return null;
        }
        KonaLog.d("xAuthToken","chk >> A1 | -- 22. isRunning: " + sdk.isRunningXAuthToken("A1"));
        // The flag is true only while the blocking token fetch below runs, and is cleared right
        // after it returns.
        sdk.setRunningXAuthToken("A1", true);

        if (tokenManager == null) {
            tokenManager = TokenManager.getInstance();
        }
        // the token the refused call carried (the refusal itself carries none)
        String prevToken = response.request().header("X-KM-AUTH-TOKEN");
        String refreshedToken = tokenManager.getUpdatedToken(prevToken);
        sdk.setRunningXAuthToken("A1", false);

        if(TextUtils.isEmpty(refreshedToken)){
            return null;
        }

        // Removing the header first leaves exactly one token header on the retried request instead
        // of two.
        final Request request = response.request().newBuilder()
                .removeHeader("X-KM-AUTH-TOKEN")
                .addHeader("X-KM-AUTH-TOKEN", refreshedToken)
                .build();

        return request;
    }

}
