/*
 * Sends identity-verification requests as JSON POSTs over one OkHttp client per instance, with
 * 30-second timeouts and no response cache, and delivers each outcome on the main thread through a
 * CertificationCallbackListener. Subclasses build a request object, serialize it, call postJson
 * with a path appended to getBaseUrl, and parse the returned text themselves, often converting it
 * with toRegistrationData. On a successful response postJson adds a serverCurrentDateTime field to
 * the JSON body when the response carries a positive server time. In TAXI mode it also hands every
 * response header to ApiHeaderUtil for token storage before the listener is called.
 */
package com.dorletec.konaprepaysdk.presenter.kgmobilians;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Header;
import com.dorletec.konaprepaysdk.enums.NiceMode;
import com.dorletec.konaprepaysdk.interceptor.ServerTimeUtil;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.callbacks.CertificationCallbackListener;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.response.NiceAuthResult;
import com.dorletec.konaprepaysdk.utility.ApiHeaderUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaUrlManager;
import com.dorletec.konaprepaysdk.utility.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no abstract methods; instances exist only through subclasses, whose singletons each
 * build their own client in this constructor.
 */
public abstract class CertificationAuthentication {

    public String tag = CertificationAuthentication.class.getSimpleName();

    /**
     * Reused for every postJson call on this instance, so all requests share its connection pool
     * and dispatcher.
     */
    public OkHttpClient client;

    public CertificationAuthentication() {

        // 30 * 1000 ms gives 30 seconds each for connect, read and write; cache(null) stores no
        // responses, so every call goes to the network.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .cache(null);

        // The logging interceptor is added only when KonaPrePay.DEBUG is set, so other builds send
        // requests without it.
        if (KonaPrePay.DEBUG) {
            builder.addNetworkInterceptor(NetworkUtils.createHttpLoggingInterceptor());
        }

        client = builder.build();
    }

    /**
     * Read from the manager singleton on each call; postJson needs it for the main looper and
     * string resources, so the manager must hold a context before any request.
     */
    public Context getContext() {
        return KonaPrePayManager.getInstance().getContext();
    }

    public String getBaseUrl() {
        return KonaUrlManager.getInstance().getIdentityVerificationBaseUrl();
    }

    /**
     * Returns at once and reports later on the main thread: onSuccess with the possibly amended
     * body text, onFailure with 30_1002 when the call fails with an IOException such as no
     * connection or a timeout, or onFailure with 30_1001 for a non-2xx status or an empty body.
     */
    public void postJson(String url, String json, NiceMode niceMode, CertificationCallbackListener listener) {

        KonaLog.d(tag, "authInterface(" + url + ")");
        KonaLog.d(tag, "request, json length: " + (null != json ? json.length() : 0));

        // A Handler on the main looper is created per call so listener code runs on the UI thread
        // instead of the background thread OkHttp uses for callbacks.
        final Handler mainHandler = new Handler(getContext().getMainLooper());

        // Both messages are resolved here, on the calling thread, and captured by the callbacks
        // below.
        final String strErrorNetworkConnection = getContext().getString(R.string.error_network_connection);
        final String strSdkDefaultErrorMsg = getContext().getString(R.string.konapayment_sdk_default_error_message);

        // With no charset in the media type, OkHttp encodes the string as UTF-8 and sends the
        // content type with charset=utf-8.
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), json))
                .build();

        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

                mainHandler.post(() -> {
                    KonaLog.d(tag, "error_code: 30_1002");

                    listener.onFailure("30_1002", strErrorNetworkConnection);
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Stays null when there is no body, which the check below treats as empty and so
                // as failure 30_1001.
                String resultBody = null;

                if (null != response.body()) {
                    // The whole body is read, and reading it through string() also closes it.
                    resultBody = response.body().string();
                }

                // isSuccessful covers status 200 to 299; for example a 204 with no body or a 500
                // with an error body both end in 30_1001, and the body of a non-2xx response is
                // not passed on.
                if (response.isSuccessful() && !TextUtils.isEmpty(resultBody)) {

                    String jsonStr2 = resultBody;

                    // Only a positive value is used; zero or less leaves the body untouched.
                    long serverTime = ServerTimeUtil.getServerTime(response);

                    // Attach the server time to the body when the response provides one
                    if (serverTime > 0) {
                        try {
                            // If the body is not a JSON object the JSONException is logged and the
                            // original text is delivered unchanged. Example: body
                            // {"respStatus":true} with serverTime 12345 becomes
                            // {"respStatus":true,"serverCurrentDateTime":12345}, and an existing
                            // serverCurrentDateTime key would be overwritten.
                            JSONObject json = new JSONObject(resultBody);

                            json.put("serverCurrentDateTime", serverTime);
                            jsonStr2 = json.toString();

                        } catch (JSONException e) {
                            KonaLog.d(tag, e);
                        }
                    }

                    // Only TAXI mode copies headers; in every other mode nothing from the response
                    // headers is stored.
                    if (niceMode == NiceMode.TAXI) {
                        List<Header> kgMobiliansHeaders = new ArrayList<>();

                        Headers headers = response.headers();

                        // Headers are copied by index, so a name that appears several times yields
                        // several Header entries, in response order.
                        for (int i = 0; i < headers.size(); i++) {
                            kgMobiliansHeaders.add(new Header(headers.name(i), headers.value(i)));
                        }

                        // 택시용 token 정보 저장
                        ApiHeaderUtil.getTokenPair(kgMobiliansHeaders, WalletPropertiesDaoImpl.getInstance());
                    }

                    // A final copy is needed because jsonStr2 is reassigned above and the lambda
                    // may capture only effectively final locals.
                    final String responseBody = jsonStr2;

                    mainHandler.post(() -> {
                        KonaLog.d(tag, "response, jsonStr2 length: " + responseBody.length());

                        listener.onSuccess(responseBody);
                    });

                } else {
                    mainHandler.post(() -> {
                        KonaLog.d(tag, "error_code: 30_1001");

                        listener.onFailure("30_1001", strSdkDefaultErrorMsg);
                    });
                }
            }
        });
    }

    /**
     * Copies the fields of a NiceAuthResult into a new NiceRegistrationData; a null input yields
     * an object holding only its defaults rather than null, so callers need no null check.
     */
    public NiceRegistrationData toRegistrationData(NiceAuthResult data) {

        NiceRegistrationData result = new NiceRegistrationData();

        if (null != data) {
            result.setMsisdn(data.getMsisdn());
            result.setCommId(data.getCommId());
            result.setDi(data.getDi());
            result.setCi(data.getCi());
            result.setSocialNo(data.getSocialNo());
            result.setGender(data.getGender());
            result.setNationality(data.getNationality());
            result.setRealName(data.getRealName());
            result.setGradeType(data.getGradeType());
            result.setUserId(data.getUserId());
            result.setDuplicateUser(data.duplicateUser());
            result.setCnvgAspId(data.getCnvgAspId());
            // The result's username is stored as the registration's login id.
            result.setLoginId(data.getUsername());
            result.setValidationToken(data.getValidationToken());
            result.setAuthCode(data.getAuthCode());
            result.setDormancyUserInfo(data.getDormancyUserInfo());
            result.setNeedsLoginInfoUpdate(data.isNeedsLoginInfoUpdate());
            result.setEmail(data.getEmail());
            result.setDirectAgency(data.getDirectAgency());
            result.setAccount(data.getAccount());
            result.setServerCurrentDateTime(data.getServerCurrentDateTime());
        }

        return result;
    }
}
