/*
 * Fetches the service status document from the configuration base URL with its own OkHttp client
 * and turns it into a ServerInfoData for the caller. The request runs asynchronously, and results
 * and errors are posted through a Handler on the app context's main looper, so listener methods
 * run on the main thread. A successful reply with a non-empty body is parsed with Gson, and text
 * that is not JSON is wrapped as an UNKNOWN status instead of failing. Transport errors map to
 * code 30_1002, HTTP 503 to 30_1010, and any other unsuccessful or empty reply to 30_1001.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.enums.ServerInfoType;
import com.dorletec.konaprepaysdk.model.data.ServerInfoData;
import com.dorletec.konaprepaysdk.presenter.setup.data.ServerMessage;
import com.dorletec.konaprepaysdk.presenter.setup.data.ServerStatus;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaUrlManager;
import com.dorletec.konaprepaysdk.utility.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ServerInfo {

    public final String TAG = ServerInfo.class.getSimpleName();

    /**
     * Holder class: INSTANCE is created on first access to this nested class, which is the first
     * getInstance call.
     */
    public static class InnerServerInfo {
        private static final ServerInfo INSTANCE = new ServerInfo();

        private InnerServerInfo() {}

        public static ServerInfo getInstance() {
            return INSTANCE;
        }
    }


    public static ServerInfo getInstance() {
        return InnerServerInfo.getInstance();
    }


    /**
     * A new client is built on every call rather than reused across calls.
     */
    public void getServerInfo(OnServerInfoListener listener) {

        KonaLog.d(TAG, "getServerInfo...");

        final String serverInfoUrl = KonaUrlManager.getInstance().getConfigurationBaseUrl() + "/status/service";

        // Connect, read and write each time out after 30 seconds; cache(null) leaves the client
        // without a response cache, so every call reaches the server.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .cache(null);

        OkHttpClient okHttpClient = null;
        // The NetworkUtils interceptor is added as a network interceptor only when the DEBUG flag
        // is set.
        if(KonaPrePay.DEBUG){
            okHttpClient = okHttpClientBuilder.addNetworkInterceptor(NetworkUtils.createHttpLoggingInterceptor()).build();
        } else {
            okHttpClient = okHttpClientBuilder.build();
        }

        Request request = new Request.Builder()
                .url(serverInfoUrl)
                .build();

        // OkHttp runs enqueue callbacks on a background thread, so every listener call below is
        // posted to this main-looper Handler.
        final Handler handler = new Handler(KonaPrePayManager.getInstance().getContext().getMainLooper());

        KonaLog.d(TAG, "getServerInfo - newCall...");
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                handler.post(() -> {
                    // Any IOException, timeouts included, becomes 30_1002 with the
                    // network-connection message; the exception itself is not passed to the
                    // listener.
                    listener.onFailure("30_1002",
                            KonaPrePayManager.getInstance().getContext().getString(R.string.error_network_connection));
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                KonaLog.d(TAG, "getServerInfo - onResponse...");

                String contentString = null;

                // peekBody with Long.MAX_VALUE copies the whole body into its own buffer, and the
                // finally block closes the response even if reading throws.
                try {
                    if (response.body() != null) {
                        contentString = response.peekBody(Long.MAX_VALUE).string();
                    }
                } finally {
                    response.close();
                }

                // Both a 2xx status and a non-empty body are required; for example, 200 with an
                // empty body falls to the else branch and reports 30_1001.
                if (response.isSuccessful() && !TextUtils.isEmpty(contentString)) {
                    ServerStatus serverStatus = null;
                    try {
                        Gson gson = new Gson();
                        serverStatus = gson.fromJson(contentString, ServerStatus.class);
                    } catch (JsonSyntaxException e) {
                        KonaLog.e(e, TAG);
                        // Body is not valid JSON: report it as an unknown status carrying the raw text
                        serverStatus = new ServerStatus(ServerInfoType.UNKNOWN.getStatus(), "", new ServerMessage(contentString, contentString));
                    }
                    ServerInfoData serverInfoData = new ServerInfoData();
                    serverInfoData.setStatus(serverStatus.getStatus());
                    serverInfoData.setSubStatus(serverStatus.getSubStatus());

                    // A status with no message object gets the literal "EMPTY" in both language
                    // fields instead of null.
                    if(serverStatus.getMessage() == null) {
                        serverInfoData.setMessageKr("EMPTY");
                        serverInfoData.setMessageEn("EMPTY");
                    } else {
                        serverInfoData.setMessageKr(serverStatus.getMessage().getKo());
                        serverInfoData.setMessageEn(serverStatus.getMessage().getEn());
                    }

                    handler.post(() -> {
                        listener.onSuccess(serverInfoData);
                    });

                } else {

                    // Reached for non-2xx codes and also for 2xx replies whose body was empty.
                    KonaLog.d(TAG, "getServerInfo - response.code: " + response.code());
                    handler.post(() -> {

                        // 503 means the service is temporarily unavailable
                        if (response.code() == 503) {
                            KonaLog.d(TAG, "error_code: 30_1010");
                            listener.onFailure("30_1010",
                                    KonaPrePayManager.getInstance().getContext().getString(R.string.kona_money_sdk_server_unavailable));
                        } else {
                            // Every other case, such as 404, 500 or an empty 200 reply, maps to
                            // 30_1001 with the default message.
                            KonaLog.d(TAG, "error_code: 30_1001");
                            listener.onFailure("30_1001",
                                    KonaPrePayManager.getInstance().getContext().getString(R.string.konapayment_sdk_default_error_message));
                        }
                    });
                }
            }
        });
    }
}
