/*
 * Fetches a secure-keyboard public key from the configured server and stores it in shared
 * preferences when it changes. onPreExecute builds the URL from the configured keyboard id,
 * leaving it null when there is none. doInBackground does a blocking GET and reads "publicKey"
 * from the JSON body. onPostExecute hands the result to savePublicKey, which saves the key if it
 * is new and tells the listener. No id, a non-2xx status, an IO error and unreadable JSON all
 * yield "", which reaches the listener the same way as an unchanged key.
 */
package com.dorletec.konaprepaysdk.nFilter;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;
import com.dorletec.konaprepaysdk.utility.KonaUrlManager;
import com.dorletec.konaprepaysdk.utility.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetPublicKeyAsyncTask extends AsyncTask<Void, Void, String> {
    /**
     * Set by onPreExecute. Null means no keyboard id is configured and the fetch is skipped.
     */
    public String url;
    /**
     * When this is empty, savePublicKey falls back to the value stored under
     * SECURE_KEYBOARD_PUBLIC_KEY.
     */
    public String prevPublicKey = "";
    /**
     * Optional; when it is null, every save outcome passes without a callback.
     */
    public OnNFilterListener onNFilterListener = null;

    public GetPublicKeyAsyncTask() {
    }

    public GetPublicKeyAsyncTask(
            final String prevPublicKey,
            final OnNFilterListener onNFilterListener) {
        this.prevPublicKey = prevPublicKey;
        this.onNFilterListener = onNFilterListener;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        String keyboardId = KonaUrlManager.getInstance().getConfigurationSecureKeyboardId();
        KonaLog.d("nFilter", "keyboardId: " + keyboardId);

        // TextUtils.isEmpty treats both null and "" as missing.
        if(TextUtils.isEmpty(keyboardId)) {
            this.url = null;
        } else {
            // For example, base URL "B" and id "7" give
            // "B/api/secure-keyboard/get-key/secure-keyboard-id/7".
            this.url = KonaUrlManager.getInstance().getConfigurationBaseUrl() + "/api/secure-keyboard/get-key/secure-keyboard-id/" + keyboardId;
        }
    }

    @Override
    public String doInBackground(Void... args) {
        if(this.url == null) {
            return "";
        }

        // A new client is built for each run, with 5000 ms connect, read and write limits and no
        // response cache, so every run goes to the network.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .readTimeout(5000, TimeUnit.MILLISECONDS)
                .writeTimeout(5000, TimeUnit.MILLISECONDS)
                .cache(null);

        OkHttpClient client;

        if(KonaPrePay.DEBUG) {
            client = builder
                    .addNetworkInterceptor(NetworkUtils.createHttpLoggingInterceptor())
                    .build();
        } else {
            client = builder.build();
        }

        Request request = new Request.Builder()
                .url(this.url)
                .build();

        Response response = null;
        String plainBody = "";
        KonaLog.d("nFilter", "client.newCall(request).execute()");
        try {
            // execute() blocks, which is acceptable here because doInBackground runs off the main
            // thread.
            response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                KonaLog.d("nFilter", "Unexpected code " + response );
                return "";
            }

            // peekBody with Long.MAX_VALUE copies the whole body before the finally block closes
            // the response.
            plainBody = response.peekBody(Long.MAX_VALUE).string();
        } catch (IOException e) {
            return "";
        } finally {
            // Closing in finally releases the response after success, after a non-2xx status and
            // after an IOException alike.
            if (response != null) {
                response.close();
            }
        }

        JsonObject jsonObject = null;
        String publicKey;

        try {
            JsonParser jsonParser = new JsonParser();
            // A body that is not a JSON object, such as an array, makes this cast throw; the catch
            // turns that into "".
            jsonObject = (JsonObject) jsonParser.parse(plainBody);

            // If the key is missing, get returns null and the call throws NullPointerException,
            // which is caught and gives "".
            publicKey = jsonObject.get("publicKey").getAsString();
        } catch (Exception e) {
            return "";
        }
        return publicKey;
    }

    @Override
    public void onPostExecute(String code) {
        super.onPostExecute(code);

        KonaLog.d("nFilter", "Get Public Key = " + code);
        savePublicKey(code);
    }

    // Stores the fetched key if it differs from the previous one; the listener gets "" when nothing changed
    public final void savePublicKey(String newPublicKey) {
        if (TextUtils.isEmpty(newPublicKey)) {
            KonaLog.d("nFilter", "New Public key is Empty.");
            if(this.onNFilterListener != null) {
                onNFilterListener.onSuccess("");
            }
        } else {
            KonaPrepaySharedPreference sharedPreference = KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext());

            // A key supplied by the caller takes priority; the stored key is read only when none
            // was given.
            if (TextUtils.isEmpty(prevPublicKey)) {
                prevPublicKey = sharedPreference.getString("SECURE_KEYBOARD_PUBLIC_KEY");
            }
            // With previous "K1" and new "K1", nothing is written and the listener gets "". With
            // new "K2", "K2" is stored and passed on.
            if (newPublicKey.equals(prevPublicKey)) {
                KonaLog.d("nFilter", "New Public key was same!");
                if(this.onNFilterListener != null) {
                    onNFilterListener.onSuccess("");
                }
            } else {
                sharedPreference.setString("SECURE_KEYBOARD_PUBLIC_KEY", newPublicKey);
                KonaLog.d("nFilter", "New Public key was saved");
                if(this.onNFilterListener != null) {
                    onNFilterListener.onSuccess(newPublicKey);
                }
            }
        }
    }
}
