/*
 * Wraps each OkHttp call to add authentication and secure-keyboard headers, to stop calls that
 * need a login when no token is available, and to copy the server's Date header time into JSON
 * bodies as serverCurrentDateTime. intercept chooses the route: URLs without "/secure-filter/" go
 * straight to the network and then through injectServerTime, while secure-filter URLs are
 * encrypted by encryptRequest, sent, and read back through decryptResponse while holding a lock on
 * this instance. Both path lists are matched as substrings of the full URL, and certificate
 * failures during the TLS handshake become synthetic error responses instead of exceptions.
 */
package com.dorletec.konaprepaysdk.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.map.SecureCommunicationManager;
import com.dorletec.konaprepaysdk.communicator2.util.SdkErrorUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaUrlManager;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception.CryptoOperationFailedException;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception.Pkcs7DecodingException;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception.Pkcs7EncodingException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.net.ssl.SSLHandshakeException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP 요청 시 <br>
 * 1. 사용자의 로그인 상태에 따른 헤더 정보를 부가해준다. <br>
 * 2. 각종 서버 호출 시 로깅 해준다. <br>
 */

public class SecureAuthInterceptor implements Interceptor {

    public static final String TAG = "b";

    /**
     * Filled lazily by getTokenManager and null until the first request, so read it through that
     * method rather than directly.
     */
    public TokenManager tokenManager = null;

    public final String contentType = "application/json";

    /**
     * Static mutable lists built once in the static blocks below. Entries are matched as
     * substrings of the whole URL, so an entry also covers longer paths that contain it, such as
     * "/api/user/dormancy" matching "/api/user/dormancy/change-active".
     */
    public static final List authExemptPaths;
    public static final List secureKeyboardPaths;

    /**
     * Token이 필요하지 않은 API
     */
    static {
        // Paths that may be called without a login token: intercept lets them through when no
        // token exists, and addAuthHeaders never puts the token on them.
        String[] tokenArray = {
                "/api/user/register",
                "/api/v2/user/register",
                "/api/map/v3/user/registration/prepare",
                "/api/map/v3/user/easy/registration/prepare",
                "/api/map/v2/wallet/login",
                "/api/map/user/generate/login/nonce",
                "/api/map/v3/user/generate/login/nonce",
                "/api/user/generate-set-pass-token",
                "/api/user/set-new-password",
                "/api/user/checkRegistrationId",
                "/api/user/getTermsAndConditions",
                "/api/map/aggregated/terms-and-conditions",
                "/api/map/generate-auth-code",
                "/api/user/verify-auth-code",
                "/api/user/resendData",
                "/api/wallet/generateAuthCode/forget-username",
                "/api/user/get-user-info",
                "/api/talvarix/cards/info/token",
                "/api/talvarix/cards/info/v2/token",
                "/api/getWalletVersionInfo",
                "/api/password/validate",
                "/api/map/user/validation/password",
                "/api/misc/bankCodes",
                "/api/membership/accounts/register",
                "/api/asps/additionalInfo/nationalInfoList",
                "/api/secure-keyboard/get-key/secure-keyboard-id/",
                "/api/wallet/refreshToken",
                "/api/identities/ars-authentication/number",
                "/api/user/request-welcome-card/userId",
                "/policies/reissuance",
                "/api/wallet/users/simple/info",
                "/api/user/join/step/info",
                "/api/cs/identities/krw-auth/verification",
                "/api/cs/identities/bankaccounts/owners/personalnumbers",
                "/api/map/v3/user/account-auth",
                "/api/map/v3/user/account-auth/verify",
                "/api/user/dormancy",
                "/api/user/dormancy/change-active",
                "/api/user/fapp-register",
                "/api/user/request-email-authcode",
                "/api/user/update-email",
                "/api/user/inquiry-user-name",
                "/api/user/fapp/generate-set-pass-token",
                "/api/map/open-api/v1/user/initializeWallet",
                "/api/dbmt/db/status/",
                "/api/token/verification",
                "/api/token/auth",
        };
        authExemptPaths = new ArrayList(Arrays.asList(tokenArray));
    }


    /**
     * SecureKeyboard header가 추가되는 API path
     */
    static {
        // Paths that get the X-KM-SECURE-KEYBOARD-ID header. Some also appear in the token-exempt
        // list; the two checks are independent of each other.
        String[] secureKeyboardArray1 = {
                "/api/user/register",
                "/api/v2/user/register",
                "/api/map/v3/user/easy/registration/prepare",
                "/api/map/v2/wallet/login",
                "/api/user/changePin",
                "/api/user/set-new-password",
                "/api/user/pre-register",
                "/api/talvarix/cards/info/token",
                "/api/talvarix/cards/info/v2/token",
                "/api/pcsi/card/physical/info",
                "/api/talvarix/cards/clone",
                "/api/password/validate",
                "/api/map/user/validation/password",
                "/api/external/cards/register",
                "/api/pcsi/cards/digital-pars/inquiry",
                "/api/credit/creditcards/register",
                "/api/sdts/v1/docs/exif/elecdoc/treat",
                "/api/sdts/v1/auth/exif/cert/reIssue",
                "/api/cs/identities/krw-auth/verification",
                "/api/user/dormancy/change-active",
                "/api/mis/user/verify/busan/taxi",
                "/api/uis/v1/users/auth-infos",
                "/api/uis/v1/users/auth-infos/save",
                "/api/uis/v1/users/nice-auth-info",
                "/api/amls/edd/user/registration",
                "/api/ezps/easy-pay-cards/register",
                "/api/user/fapp-register",
                "/api/credit/recharges/token/bc",
                "/api/credit/cancel/bc"
        };
        secureKeyboardPaths = new ArrayList(Arrays.asList(secureKeyboardArray1));
    }

    /**
     * Returns true as soon as any exempt entry is a substring of urlPath, and false once the list
     * runs out (so also for an empty list). The argument is the full URL string, so scheme and
     * host are part of the searched text.
     */
    public static boolean isAuthExemptPath(String urlPath) {
        Iterator pathIterator = authExemptPaths.iterator();
        String path;

        do {
            if (!pathIterator.hasNext()) {
                return false;
            }

            path = (String) pathIterator.next();
        } while (!urlPath.contains(path));

        return true;
    }

    /**
     * Same substring scan as isAuthExemptPath, run over the secure-keyboard list.
     */
    public static boolean isSecureKeyboardPath(String urlPath) {
        Iterator pathIterator = secureKeyboardPaths.iterator();
        String path;

        do {
            if (!pathIterator.hasNext()) {
                return false;
            }

            path = (String) pathIterator.next();
        } while (!urlPath.contains(path));

        return true;
    }

    /**
     * Builds a copy of the request with the extra headers and leaves the original unchanged. The
     * token header goes on any non-exempt URL whose token is non-null, so a "logOut" value that
     * reaches here on the blacklist-token path is sent as it is.
     */
    public final Request addAuthHeaders(Request request, String url, String userToken) {
        Request.Builder builder = request.newBuilder();
        if (userToken != null && !isAuthExemptPath(url)) {
            builder.addHeader("X-KM-AUTH-TOKEN", userToken);
        }

        if (isSecureKeyboardPath(url)) {
            // The keyboard id is read from KonaUrlManager configuration on every call and is not
            // cached here.
            String secureKeyboardId = KonaUrlManager.getInstance().getConfigurationSecureKeyboardId();
            builder.addHeader("X-KM-SECURE-KEYBOARD-ID", secureKeyboardId);
        }

        return builder.build();
    }

    /**
     * 응답 JSON에 서버 시간(serverCurrentDateTime)을 추가한다.
     */
    public final Response injectServerTime(Response response) throws IOException {
        // A null response, or one without a body, is returned unchanged.
        if (response != null && response.body() != null) {
            // peekBody with Long.MAX_VALUE copies the whole body without consuming the original
            // stream, which is why the response is rebuilt with a fresh body below.
            ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
            byte[] bodyBytes = responseBody.bytes();
            long serverTime = ServerTimeUtil.getServerTime(response);
            // Injection is skipped when the Date header was missing or unparseable (getServerTime
            // then gives 0) or the body is empty; the bytes are then wrapped again unchanged at
            // the end.
            if (serverTime > 0L && bodyBytes.length > 0) {
                String body = new String(bodyBytes);
                // Only a leading '[' selects array handling. Anything else, including whitespace
                // before '[', goes to the object branch, and a parse failure there keeps the
                // original body.
                boolean isJsonArray = body.startsWith("[");

                try {
                    if (isJsonArray) {
                        JSONArray array = new JSONArray(body);

                        // Every element must be an object: getJSONObject throws JSONException on a
                        // number or string element, and the catch then keeps the original body.
                        // Example: [{"a":1}] with serverTime 1000 becomes
                        // [{"a":1,"serverCurrentDateTime":1000}].
                        for(int i = 0; i < array.length(); ++i) {
                            JSONObject object = array.getJSONObject(i);
                            object.put("serverCurrentDateTime", serverTime);
                        }

                        body = array.toString();
                    } else {
                        JSONObject jobject = new JSONObject(body);
                        jobject.put("serverCurrentDateTime", serverTime);
                        body = jobject.toString();
                    }

                    // newBuilder carries the headers and the other fields over; only the body is
                    // replaced.
                    return response
                            .newBuilder()
                            .body(ResponseBody.create(response.body().contentType(), body))
                            .code(response.code())
                            .build();
                } catch (JSONException ignored) {
                }
            }

            // Fallback when injection was skipped or the JSON was invalid: the same bytes with the
            // same content type.
            return response.newBuilder().body(ResponseBody.create(response.body().contentType(), bodyBytes)).code(response.code()).build();
        } else {
            return response;
        }
    }

    /**
     * Fetches the TokenManager singleton once and keeps it in the field for later requests.
     */
    private TokenManager getTokenManager() {
        if (tokenManager == null) {
            tokenManager = TokenManager.getInstance();
        }
        return tokenManager;
    }

    /**
     * 로그인이 필요한 경우의 에러 응답 (30_1103)
     */
    public final Response createLoginRequiredResponse(Request request) {
        // Builds a local response that never reaches the network: an ApiGateWayResponse JSON with
        // reason 30_1103 and the localized need-to-login text, status 400, and the request's
        // headers reused as response headers, so callers handle it like an ordinary HTTP error.
        KonaLog.d(TAG, "error_code: 30_1103");

        String errorMessage = KonaPrePayManager.getInstance().getContext().getString(R.string.error_need_to_login);
        ApiGateWayResponse apiGateWayResponse = new ApiGateWayResponse();
        apiGateWayResponse.setReason("30_1103");
        apiGateWayResponse.setMessage(errorMessage);
        String json = new Gson().toJson(apiGateWayResponse, ApiGateWayResponse.class);
        MediaType mediaType = MediaType.parse("application/json");
        ResponseBody body = ResponseBody.create(mediaType, json);

        return new Response.Builder().request(request)//
                .code(400)//
                .protocol(Protocol.HTTP_1_1)//
                .message("Forbidden")//
                .headers(request.headers())//
                .body(body)//
                .build();
    }

    /**
     * 인증서 검증 실패 시의 에러 응답 (30_2001)
     */
    public final Response createCertificationErrorResponse(Request request) {
        // Same shape as the login-required response, but with reason 30_2001, the certification
        // message and status 403; intercept returns it when a TLS handshake fails because of a
        // certificate problem.
        KonaLog.d(TAG, "error_code: 30_2001");

        String errorMessage = KonaPrePayManager.getInstance().getContext().getString(R.string.error_certification);
        ApiGateWayResponse apiGateWayResponse = new ApiGateWayResponse();
        apiGateWayResponse.setReason("30_2001");
        apiGateWayResponse.setMessage(errorMessage);
        String json = new Gson().toJson(apiGateWayResponse, ApiGateWayResponse.class);
        MediaType mediaType = MediaType.parse("application/json");
        ResponseBody body = ResponseBody.create(mediaType, json);

        return new Response.Builder().request(request)//
                .code(403)//
                .protocol(Protocol.HTTP_1_1)//
                .message("Forbidden")//
                .headers(request.headers())//
                .body(body)//
                .build();
    }

    /**
     * token 정보가 없으면 에러 응답을 반환한다.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String urlPath = request.url().toString();

        SdkErrorUtil.log("[DBG] --> " + request.method() + " " + urlPath);

        // A null or empty token, or the literal "logOut", counts as logged out.
        String authToken = getTokenManager().getXAuthToken();
        if (TextUtils.isEmpty(authToken) || "logOut".equals(authToken)) {
            if (!isAuthExemptPath(urlPath)) {

                // Only an empty token is reloaded from storage through loadToken; a "logOut" value
                // is kept, so it still fails the check below.
                authToken = TextUtils.isEmpty(authToken) ? getTokenManager().loadToken(KonaPrePayManager.getInstance().getContext()) : authToken;

                // The blacklist-token endpoint is let through without a valid token. Every other
                // non-exempt URL stops here with the 30_1103 response and no network call.
                if (!urlPath.contains("/api/session/blacklist-token") && (TextUtils.isEmpty(authToken) || authToken.equals("logOut"))) {
                    return createLoginRequiredResponse(request);
                }
            }
        }

        request = addAuthHeaders(request, urlPath, authToken);

        // URLs without "/secure-filter/" are sent as they are; all others skip this block and take
        // the encrypted route below.
        if (!urlPath.contains("/secure-filter/")) {

            try {
                Response response = chain.proceed(request);
                SdkErrorUtil.log("[DBG] <-- " + response.code() + " " +  response.message() + " " + urlPath);
                SdkErrorUtil.log("[DBG] X-KM-Correlation-Id: " + response.headers().get("X-KM-Correlation-Id"));
                // Adds serverCurrentDateTime when the Date header is usable.
                return injectServerTime(response);
            } catch (SSLHandshakeException e) {
                KonaLog.d(e.getMessage());
                SdkErrorUtil.log("[DBG] <-- ??? " + urlPath);
                Throwable cause = e.getCause();


                // Only a handshake failure caused by a CertificateException becomes the 30_2001
                // response; other handshake errors are rethrown to the caller.
                if(cause != null && cause instanceof CertificateException) {
                    return createCertificationErrorResponse(request);
                }
                else
                    throw e;
            } catch (Exception e) {
                // Logs the failed call and rethrows the exception unchanged.
                SdkErrorUtil.log("[DBG] <-- ??? " + urlPath);
                throw e;
            }
        }
        Response response;
        // The lock on this interceptor covers encrypt, send and decrypt together, so secure-filter
        // exchanges through one instance run one at a time, while the plain calls above are not
        // blocked.
        synchronized(this) {
            Request encryptedRequest = null;

            try {
                encryptedRequest = encryptRequest(request);
            } catch (Exception e) {
                KonaLog.e(e, TAG);
                // Any encryption error is wrapped in IOException, the only checked type intercept
                // may throw, so the caller sees an ordinary I/O failure.
                throw new IOException("request encryption failed", e);
            }

            try {
                response = chain.proceed(encryptedRequest);
            } catch (Exception e) {
                if (e instanceof SSLHandshakeException)
                {
                    Throwable cause = e.getCause();

                    if(cause != null && cause instanceof CertificateException) {
                        // Built from the unencrypted request, so the synthetic response refers to
                        // the request the caller made.
                        return createCertificationErrorResponse(request);
                    }
                }

                KonaLog.e(e, TAG);
                throw e;
            }

            Response decryptedReponse;
            try {
                // If decryption or the rebuild fails, the network response is returned with its
                // undecrypted body bytes copied in, after its status and correlation id are
                // logged.
                decryptedReponse = decryptResponse(response);
            } catch (Exception e) {
                KonaLog.d("Intercept", "[DBG] <-- " + response.code() + " " +  response.message() + " " + urlPath);
                KonaLog.d("Intercept", "[DBG] X-KM-Correlation-Id: " + response.headers().get("X-KM-Correlation-Id"));
                try {
                    byte[] body = response.peekBody(Long.MAX_VALUE).bytes();

                    return response
                            .newBuilder()
                            .body(ResponseBody.create(response.body().contentType(), body))
                            .code(response.code())
                            .build();
                } catch (Exception e1) {
                    throw e1;
                }



            }

            return decryptedReponse;
        }
    }

    /**
     * Requires a request with a body and reads that body fully into memory. For secure-filter URLs
     * the body is replaced with the bytes from SecureCommunicationManager; any other URL gets an
     * empty body. The rebuilt request keeps the URL, headers, method, tag and original content
     * type.
     */
    public final Request encryptRequest(Request request) throws CryptoOperationFailedException, Pkcs7EncodingException, IOException
    {

        Buffer bodyBuffer = new Buffer();
        request.body().writeTo(bodyBuffer);
        byte[] contentData = bodyBuffer.readByteArray();
        KonaLog.d(TAG, "request body length: " + contentData.length);
        byte[] encryptedData = new byte[0];
        String requestUrl = request.url().toString();
        if (requestUrl.contains("/secure-filter/"))
            encryptedData = SecureCommunicationManager.getInstance()
                    .getEncryptedRequestBytesForSecureComponent(contentData);
        else {
            encryptedData = new byte[0];
        }

        RequestBody requestBody = RequestBody.create(request.body().contentType(), encryptedData);
        Request encryptedRequest = new Request.Builder().url(request.url()).headers(request.headers())
                .method(request.method(), requestBody).tag(request.tag()).build();

        return encryptedRequest;
    }

    public final Response decryptResponse(Response response) throws CryptoOperationFailedException, Pkcs7DecodingException,
            IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
            CertificateParsingException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, ShortBufferException
    {

        // For secure-filter URLs, decrypts the body through SecureCommunicationManager; for other
        // URLs the body becomes empty. It then adds serverCurrentDateTime as injectServerTime
        // does, falling back to the decrypted bytes on invalid JSON, and copies every other field
        // onto a fresh response.
        byte[] bodyBytes = new byte[0];

        String urlPath = response.request().url().toString();
        if (urlPath.contains("/secure-filter/")) {
            bodyBytes = response.peekBody(Long.MAX_VALUE).bytes();
            bodyBytes = SecureCommunicationManager.getInstance().getDecryptedResponseForSecureFilter(bodyBytes);
        }

        ResponseBody responseBody = ResponseBody.create(response.body().contentType(), bodyBytes);
        long serverTime = ServerTimeUtil.getServerTime(response);
        if(serverTime > 0 && bodyBytes.length > 0) {
            // string() reads the ResponseBody that was just built from the decrypted bytes.
            String body = responseBody.string();
            boolean isJsonArray = body.startsWith("[");

            try {
                if (isJsonArray) {
                    JSONArray array = new JSONArray(body);

                    for(int i = 0; i < array.length(); ++i) {
                        JSONObject object = array.getJSONObject(i);
                        object.put("serverCurrentDateTime", serverTime);
                    }

                    body = array.toString();
                } else {
                    JSONObject jobject = new JSONObject(body);
                    jobject.put("serverCurrentDateTime", serverTime);
                    body = jobject.toString();
                }

                responseBody = ResponseBody.create(response.body().contentType(), body);
            } catch (JSONException ignored) {
                responseBody = ResponseBody.create(response.body().contentType(), bodyBytes);
            }
        }

        // A fresh builder is used, so protocol, handshake, and the network, cache and prior
        // responses are each copied explicitly.
        Response decryptedResponse = new Response.Builder().request(response.request())//
                .protocol(response.protocol())//
                .code(response.code())//
                .message(response.message())//
                .handshake(response.handshake())//
                .headers(response.headers())//
                .body(responseBody) //
                .networkResponse(response.networkResponse())//
                .cacheResponse(response.cacheResponse())//
                .priorResponse(response.priorResponse())//
                .build();

        return decryptedResponse;
    }

}
