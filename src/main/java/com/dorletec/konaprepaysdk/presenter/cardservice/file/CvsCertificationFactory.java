/*
 * Uploads a PNG certification image as a multipart POST and reports the outcome to an
 * OnTaskFinishListener. uploadCertificationImage checks that the file exists and that a token is
 * usable, builds the body with buildMultipartBody (which hashes the file through computeSha256),
 * adds the SDK headers through addCommonHeaders, and enqueues the call on a new OkHttp client.
 * Results that arrive through the OkHttp callback go through notifyFailure or notifySuccess, which
 * post them to the main looper. The only shared state is the static cached version code, filled by
 * the first header build that can read the package info.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice.file;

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
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.interceptor.TokenAuthenticator;
import com.dorletec.konaprepaysdk.interceptor.TokenManager;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.NetworkUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CvsCertificationFactory {
    public String TAG = CvsCertificationFactory.class.getSimpleName();

    /**
     * -1 marks the value as not yet read. addCommonHeaders fills it once, and while it is still -1
     * the user agent header carries 0.
     */
    public static int cachedVersionCode = -1;
    public static final MediaType PNG_MEDIA_TYPE = MediaType.parse("image/png");

    /**
     * The holder's class initialisation runs once, on the first getInstance call, so every caller
     * gets the same INSTANCE.
     */
    public static class InnerCvsCertificationFactory {
        private static final CvsCertificationFactory INSTANCE = new CvsCertificationFactory();

        private InnerCvsCertificationFactory() {}

        public static CvsCertificationFactory getInstance() {
            return INSTANCE;
        }
    }

    public static CvsCertificationFactory getInstance() {
        return InnerCvsCertificationFactory.getInstance();
    }

    /**
     * Failures found before the request is sent reach the listener directly on the caller's thread
     * and are not posted. The codes are 30_1000 for a missing file, 30_1103 when the token manager
     * returns the literal logOut, 30_1002 for transport errors and 30_1001 for an unreadable error
     * body. In other cases the server's own reason and message are passed on.
     */
    public void uploadCertificationImage(final String filePath, String url, final OnTaskFinishListener listener) {
        final File file = new File(filePath);
        if (!file.exists()) {
            listener.onFailure("30_1000",
              KonaPrePayManager.getInstance().getContext().getString(R.string.error_mandatory_validation));
            return;
        }
        final String authToken = TokenManager.getInstance().getXAuthToken();
        if ("logOut".equals(authToken)) {
            listener.onFailure("30_1103", KonaPrePayManager.getInstance().getContext().getString(R.string.error_certification));
            return;
        }
        // Keeps at most one idle connection, for 30 seconds. This pool is handed only to the
        // client built below.
        final ConnectionPool connectionPool =
          new ConnectionPool(1, 30L, TimeUnit.SECONDS);
        RequestBody requestBody = buildMultipartBody(file);
        Request request = addCommonHeaders(new Request.Builder().url(url).post(requestBody).build(), authToken);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Each timeout is 30000 ms, which is 30 s. OkHttp consults TokenAuthenticator when a
        // response comes back 401.
        okHttpClientBuilder.connectTimeout(30000L, TimeUnit.MILLISECONDS)
          .readTimeout(30000L, TimeUnit.MILLISECONDS)
          .writeTimeout(30000L, TimeUnit.MILLISECONDS)
          .connectionPool(connectionPool).authenticator(new TokenAuthenticator());
        // The logging interceptor is attached only when KonaPrePay.DEBUG is true.
        if (KonaPrePay.DEBUG) {
            okHttpClientBuilder.addNetworkInterceptor(NetworkUtils.createHttpLoggingInterceptor());
        }
        Call call = okHttpClientBuilder.build().newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                KonaLog.e(e, TAG, "error_code: 30_1002");
                Context context = KonaPrePayManager.getInstance().getContext();
                notifyFailure("30_1002", context.getString(R.string.error_network_connection), listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and then closes it.
                String responseString = response.body() != null ? response.body().string() : null;

                // A 2xx reply with an empty body also takes this branch. Gson returns null for a
                // null or empty string, which leads to the 30_1001 report below. A non-JSON body
                // throws JsonSyntaxException and ends with the same code.
                if (!response.isSuccessful() || TextUtils.isEmpty(responseString)) {
                    ApiGateWayResponse apiGateWayResponse;
                    try {
                        apiGateWayResponse = (new Gson()).fromJson(responseString, ApiGateWayResponse.class);
                    } catch (JsonSyntaxException e) {
                        KonaLog.d(TAG, "error_code: 30_1001");
                        Context context = KonaPrePayManager.getInstance().getContext();
                        notifyFailure("30_1001",
                          context.getString(R.string.konapayment_sdk_default_error_message), listener);
                        return;
                    }
                    if (apiGateWayResponse == null) {
                        Context context = KonaPrePayManager.getInstance().getContext();
                        notifyFailure("30_1001",
                          context.getString(R.string.konapayment_sdk_default_error_message), listener);
                        return;
                    }
                    // A parsed error body hands the server's reason and message straight to the
                    // listener, so codes here are not limited to the 30_ values.
                    notifyFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage(), listener);
                    return;
                }
                notifySuccess(listener);
            }
        });
    }

    /**
     * Posts to the main looper so the listener runs on the main thread, whichever thread the
     * OkHttp callback used. The final copies are what the anonymous Runnable captures.
     */
    public final void notifyFailure(String errorCode, String errorMsg, final OnTaskFinishListener listener) {
        Context context = KonaPrePayManager.getInstance().getContext();
        Handler handler = new Handler(context.getMainLooper());
        final String resultErrorCode = errorCode;
        final String resultErrorMsg = errorMsg;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(resultErrorCode, resultErrorMsg);
            }
        });
    }

    /**
     * Uses the same main-looper hand-off as notifyFailure, for the success case.
     */
    public final void notifySuccess(final OnTaskFinishListener listener) {
        Context context = KonaPrePayManager.getInstance().getContext();
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        });
    }

    /**
     * Returns a new request with the SDK headers appended. The token, ASP id and MPA id headers
     * are each skipped when their value is null. The agent, language and caller headers are always
     * added.
     */
    public final Request addCommonHeaders(Request request, String authToken) {
        KonaLog.d(TAG, "Request Intercepted");

        Request.Builder requestBuilder = request.newBuilder();

        if (authToken != null) {
            requestBuilder.addHeader("X-KM-AUTH-TOKEN", authToken);
        }

        String aspId = SetUpInfo.getInstance().getAspId();
        if (aspId != null) {
            requestBuilder.addHeader("X-KM-User-AspId", aspId);
        }

        String mpaId = WalletPropertiesDaoImpl.getInstance().getMpaId();
        if (mpaId != null) {
            requestBuilder.addHeader("X-KM-User-MpaId", mpaId);
        }

        // The host app's version code is looked up once and cached for the user agent header
        if (cachedVersionCode == -1) {
            Context context = KonaPrePayManager.getInstance().getContext();
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                cachedVersionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                KonaLog.d(TAG, "package info not found when adding version code header");
            }
        }
        // For example, versionCode 42 gives ANDROID/42, and a failed lookup gives ANDROID/0.
        requestBuilder.addHeader("X-KM-User-Agent", "ANDROID/" + (cachedVersionCode != -1 ? cachedVersionCode : 0));

        requestBuilder.addHeader("User-Agent", "AOS/KonaCardSDK");
        requestBuilder.addHeader("X-KM-Accept-language", SetUpInfo.getInstance().getLocaleLanguage());
        requestBuilder.addHeader("X-KM-CALLER", "WALLET");

        return requestBuilder.build();
    }

    /**
     * The file is read twice: once here for the hash and again when OkHttp streams the file part.
     * The hash part carries computeSha256's result, which is lowercase hex or null.
     */
    public final RequestBody buildMultipartBody(File file) {
        String fileName = file.getName();
        String hash = computeSha256(file);
        return new MultipartBody.Builder()
          .setType(MultipartBody.FORM)
          .addFormDataPart("file", fileName, RequestBody.create(PNG_MEDIA_TYPE, file))
          .addFormDataPart("fileType", "PNG")
          .addFormDataPart("hash", hash)
          .build();
    }

    /**
     * Feeds the file into the digest in 1024-byte chunks, so memory use does not grow with file
     * size. It returns 64 lowercase hex characters for the 32-byte digest. It returns null on a
     * read error or if SHA-256 is unavailable. Once the stream is opened, it is closed in every
     * case. An empty file still yields the hash of empty input.
     */
    public final String computeSha256(File file) {
        String checkSum = null;
        FileInputStream fis = null;
        try {
            MessageDigest mda = MessageDigest.getInstance("SHA-256");
            fis = new FileInputStream(file);
            byte[] byteArray = new byte[1024];
            int bytesCount = 0;

            while ((bytesCount = fis.read(byteArray)) != -1) {
                mda.update(byteArray, 0, bytesCount);
            }

            byte[] bytes = mda.digest();

            // Convert the digest to a lowercase hex string
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1,
                // leaving a zero-padded pair. For example, byte 0x0a gives 10 + 256 = 266, which
                // is 10a, and then 0a.
                sb.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
            }

            checkSum = sb.toString();
        } catch (IOException e) {
            KonaLog.e(e, TAG);
        } catch (NoSuchAlgorithmException e) {
            KonaLog.e(e, TAG);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    KonaLog.e(e, TAG);
                }
            }
        }
        return checkSum;
    }
}
