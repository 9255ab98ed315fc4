/*
 * Sends a form-encoded POST to a caller-given URL with OkHttp and hands the parsed AmlResultData,
 * or an error code with a localized message, to an OnAmlResultListener. submitRequest checks the
 * parameters and the auth token first, then builds the body with buildFormBody and the headers
 * with addRequestHeaders, and enqueues the call on a newly built client. The asynchronous callback
 * reads and parses the response; its failures go through notifyFailure to the main looper, while
 * the early validation failures call the listener directly on the caller's thread. The static
 * cachedVersionCode is shared by all requests.
 */
package com.dorletec.konaprepaysdk.presenter.account.aml;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.interceptor.TokenAuthenticator;
import com.dorletec.konaprepaysdk.interceptor.TokenManager;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.AmlResultData;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.NetworkUtils;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AmlFactory {

    public String logTag = AmlFactory.class.getSimpleName();
    /**
     * -1 means not yet resolved; it stays -1 when the package lookup fails, so the lookup is
     * retried on the next request.
     */
    public static int cachedVersionCode = -1;

    /**
     * The holder's INSTANCE is created when InnerAmlFactory is first loaded, which the JVM does
     * once and thread-safely, on the first call here.
     */
    public static AmlFactory getInstance(){
        return InnerAmlFactory.getInstance();
    }

    public static class InnerAmlFactory{
        private static final AmlFactory INSTANCE = new AmlFactory();

        private InnerAmlFactory(){}

        public static AmlFactory getInstance(){
            return INSTANCE;
        }
    }

    public void submitRequest(Map<String, String> parameter, String url, OnAmlResultListener listener){
        // A null or empty map fails with 30_1000 before any network work, and the listener runs
        // synchronously on the calling thread.
        if(parameter == null || parameter.size() == 0){
            KonaLog.d(logTag,"error_code: 30_1000");
            listener.onFailure("30_1000",KonaPrePayManager.getInstance().getContext().getString(R.string.error_mandatory_validation));
            return;
        }

        String token = TokenManager.getInstance().getXAuthToken();
        // The token value "logOut" is treated as signed out and fails with 30_1103 without sending
        // anything.
        if ("logOut".equals(token)) {
            KonaLog.d(logTag, "error_code: 30_1103");
            listener.onFailure("30_1103",KonaPrePayManager.getInstance().getContext().getString(R.string.error_certification));
            return;
        }

        // Every call builds its own pool, keeping at most one idle connection for 30 seconds, and
        // its own client below.
        ConnectionPool connectionPool = new ConnectionPool(1, 30, TimeUnit.SECONDS);

        RequestBody requestBody = buildFormBody(parameter);

        Request request = new Request.Builder()
                .header("Content-Type", "application/x-www-form-urlencoded")
                .url(url)
                .post(requestBody)
                .build();
        // addRequestHeaders rebuilds the request through newBuilder, so the result must replace
        // the local request.
        request = addRequestHeaders(request, token);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .connectionPool(connectionPool)
                .authenticator(new TokenAuthenticator());
        if (KonaPrePay.DEBUG) {
            builder.addNetworkInterceptor(NetworkUtils.createHttpLoggingInterceptor());
        }
        OkHttpClient httpClient = builder.build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException (connect failure, timeout, cancellation) is reported as 30_1002.
                KonaLog.e(e,logTag, "error_code: 30_1002");
                Context context =  KonaPrePayManager.getInstance().getContext();
                notifyFailure("30_1002", context.getString(R.string.error_network_connection), listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody responseBody = response.body();
                String rawString = null;
                if ( responseBody != null ) {
                    try {
                        // peekBody copies the whole body into memory; the finally closes the body
                        // so the connection is released even if reading throws.
                        rawString = response.peekBody(Long.MAX_VALUE).string();
                    } finally {
                        responseBody.close();
                    }
                }
                // A non-2xx status, a missing body and an empty body all fall through to the
                // 30_1001 failure below.
                if (response.isSuccessful() && !TextUtils.isEmpty(rawString)) {
                    Gson gson = new Gson();
                    AmlResultData amlResultData = null;
                    try{
                        amlResultData = gson.fromJson(rawString, AmlResultData.class);
                    }catch (JsonSyntaxException e){
                        // an unparsable body is reported below as a null result
                    }

                    // Malformed JSON leaves amlResultData null via the catch, and Gson also
                    // returns null for a body such as "null", so both report 30_1001.
                    if(amlResultData == null){
                        Context context =  KonaPrePayManager.getInstance().getContext();
                        notifyFailure("30_1001", context.getString(R.string.konapayment_sdk_default_error_message), listener);
                    }else{
                        // Success is delivered on OkHttp's callback thread, not posted to the main
                        // looper as failures are.
                        listener.onSuccess(amlResultData);
                    }
                    // Returning here keeps a handled response from also reaching the generic
                    // failure below.
                    return;
                }

                KonaLog.d(logTag, "error_code: 30_1001");
                Context context =  KonaPrePayManager.getInstance().getContext();
                notifyFailure("30_1001", context.getString(R.string.konapayment_sdk_default_error_message), listener);
            }
        });
    }

    public final void notifyFailure(final String errorCode, final String errorMsg, final OnAmlResultListener listener){
        Context context =  KonaPrePayManager.getInstance().getContext();
        // Posting to the main looper makes listener.onFailure run on the UI thread after the
        // current callback returns.
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(errorCode,errorMsg);
            }
        });
    }

    public final RequestBody buildFormBody(Map<String, String> parameter){
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        Set<String> keySet = parameter.keySet();
        // Each key is added with its mapped value; FormBody URL-encodes both when the body is
        // written.
        for (String key : keySet) {
            formBodyBuilder.add(key,parameter.get(key));
        }
        return formBodyBuilder.build();
    }

    public final Request addRequestHeaders(Request request,String token){
        KonaLog.d(logTag, "Request Intercepted");
        Request.Builder requestBuilder = request.newBuilder();

        if (token != null) {
            requestBuilder = requestBuilder.addHeader("X-KM-AUTH-TOKEN", token);
        }

        String aspId = SetUpInfo.getInstance().getAspId();
        if (aspId != null) {
            requestBuilder.addHeader("X-KM-User-AspId", aspId);
        }

        String mpaId = WalletPropertiesDaoImpl.getInstance().getMpaId();
        if (mpaId != null) {
            requestBuilder.addHeader("X-KM-User-MpaId", mpaId);
        }

        // The version code is read once and cached; for example versionCode 42 gives "ANDROID/42",
        // and a failed lookup sends "ANDROID/0".
        if (cachedVersionCode == -1) {
            Context context = KonaPrePayManager.getInstance().getContext();
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                cachedVersionCode =packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                KonaLog.d(logTag, "package info not found when adding version code header");
            }

        }
        requestBuilder.addHeader("X-KM-User-Agent", "ANDROID/" + (cachedVersionCode != -1 ? cachedVersionCode : 0));
        requestBuilder.addHeader("User-Agent", "AOS/KonaCardSDK");
        requestBuilder.addHeader("X-KM-Accept-language", SetUpInfo.getInstance().getLocaleLanguage());
        // These four headers are added on every request, unlike the token, AspId and MpaId
        // headers, which are skipped when null.
        requestBuilder.addHeader("X-KM-CALLER", "WALLET");

        return requestBuilder.build();
    }
}
