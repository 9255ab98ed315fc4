/*
 * Sends GET or POST requests through one OkHttp client and delivers the Jackson-parsed result to a
 * NetworkCallback. requestWithFlag turns the parameter map into a query string for GET or a JSON
 * body for POST. It builds the Request with optional headers and hands it to executeRequest, which
 * enqueues it through the Firebase Performance OkHttp wrapper. Timeouts come from a Builder and
 * are fixed into the client by initClient.
 */
package kr.co.renvenix.networklibrary;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class PromptNetworkClient {
    public static final String TAG = "PromptNetworkClient";
    public final int connectTimeout;
    public OkHttpClient client;
    public final int readTimeout;
    /**
     * Set on each requestWithFlag call and read only by the failure log to print elapsed time; all
     * requests on this client share it.
     */
    public long requestStartTime;
    public final int writeTimeout;

    /**
     * A null REST matches neither value and makes requestWithFlag throw.
     */
    public enum REST {
        GET,
        POST
    }

    public static final class Builder {
        int connectTimeout = 30000;
        int readTimeout = 30000;
        int writeTimeout = 30000;

        /**
         * Converts a duration to whole milliseconds for an int field. It rejects a negative
         * duration, a null unit, more than Integer.MAX_VALUE ms, or a positive duration that
         * truncates to zero: 500 microseconds gives 0 ms and throws "too small."
         */
        private static int checkDuration(String name, long duration, TimeUnit timeUnit) {
            if (duration < 0) {
                throw new IllegalArgumentException(name + " < 0");
            }
            if (timeUnit == null) {
                throw new NullPointerException("unit == null");
            }
            long millis = timeUnit.toMillis(duration);
            if (millis > 2147483647L) {
                throw new IllegalArgumentException(name + " too large.");
            }
            if (millis == 0 && duration > 0) {
                throw new IllegalArgumentException(name + " too small.");
            }
            return (int) millis;
        }

        public PromptNetworkClient build() {
            return new PromptNetworkClient(this);
        }
    }

    public PromptNetworkClient() {
        this(new Builder());
        initClient();
    }

    /**
     * onPreExecute runs on the caller's thread before the call is enqueued. The success,
     * HTTP-error and IOException paths each end with onPostExecute after their result callback.
     * Failure callbacks run on OkHttp's callback thread, while onSuccess is posted to the main
     * thread.
     */
    public final void executeRequest(Request request, final Class responseClass, final boolean isResponseEmpty, final NetworkCallback networkCallback) {
        networkCallback.onPreExecute();
        FirebasePerfOkHttpClient.enqueue(this.client.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException iOException) {
                // PromptError maps a SocketTimeoutException to 9002 and any other IOException to
                // 9001.
                PromptLog.logDebug(PromptNetworkClient.TAG, "KonaNetworkClient = onFailure(" + (System.currentTimeMillis() - PromptNetworkClient.this.requestStartTime) + "ms)");
                PromptLog.logDebug(PromptNetworkClient.TAG, "KonaNetworkClient = errMsg : " + iOException.getMessage());
                networkCallback.onFailure(new PromptError(iOException));
                networkCallback.onPostExecute();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any value of code() other than 200 goes to onFailure with the response attached,
                // and the body is not read.
                if (response.code() != 200) {
                    String message = response.message() == null ? "" : response.message();
                    networkCallback.onFailure(new PromptError(response.code(), message, response));
                    networkCallback.onPostExecute();
                    return;
                }
                try {
                    // Unknown properties are ignored, so JSON fields that responseClass lacks do
                    // not fail the parse.
                    ObjectMapper objectMapper = new ObjectMapper();
                    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    // The body is consumed even when isResponseEmpty is true. Its text is then
                    // dropped, and the fixed header JSON with resultCode 0 is parsed instead.
                    String body = response.body().string();
                    final Object data = objectMapper.readValue(isResponseEmpty ? "{\"header\":{\"resultCode\":0,\"resultMessage\":\"SUCCESS\"}}" : body, (Class<Object>) responseClass);
                    PromptNetworkClient.this.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            networkCallback.onSuccess(data);
                            networkCallback.onPostExecute();
                        }
                    });
                } catch (IOException e) {
                    // Jackson's parse errors extend IOException, so a malformed body arrives here
                    // as a 9001 error; a timeout while reading the body gives 9002.
                    PromptLog.logError(PromptNetworkClient.TAG, e.toString());
                    networkCallback.onFailure(new PromptError(e));
                    networkCallback.onPostExecute();
                }
            }
        });
    }

    /**
     * Replaces any existing client. The logging interceptor is set to level NONE, so it logs
     * nothing.
     */
    public final void initClient() {
        this.client = new OkHttpClient.Builder().addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)).connectTimeout(this.connectTimeout, TimeUnit.MILLISECONDS).readTimeout(this.readTimeout, TimeUnit.MILLISECONDS).writeTimeout(this.writeTimeout, TimeUnit.MILLISECONDS).build();
    }

    public void request(REST rest, String url, HashMap headerMap, HashMap params, Class responseClass, NetworkCallback networkCallback) {
        requestWithFlag(rest, url, headerMap, params, responseClass, false, networkCallback);
    }

    public PromptNetworkClient(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        initClient();
    }

    /**
     * query is joined to url by plain concatenation, so it must carry its own separator; null and
     * "" both leave url unchanged.
     */
    public Request buildGetRequest(String url, Headers headers, String query) {
        if (query == null) {
            return headers != null ? new Request.Builder().url(url).headers(headers).get().build() : new Request.Builder().url(url).get().build();
        }
        return headers != null ? new Request.Builder().url(url + query).headers(headers).get().build() : new Request.Builder().url(url + query).get().build();
    }

    /**
     * The body string is sent unchanged as application/json, and "" gives an empty body.
     */
    public Request buildPostRequest(String url, Headers headers, String body) {
        return headers != null ? new Request.Builder().url(url).headers(headers).post(RequestBody.create(MediaType.parse("application/json"), body)).build() : new Request.Builder().url(url).post(RequestBody.create(MediaType.parse("application/json"), body)).build();
    }

    /**
     * Returns as soon as the call is enqueued; results arrive only through networkCallback.
     */
    public void requestWithFlag(REST rest, String url, HashMap headerMap, HashMap params, Class responseClass, boolean isResponseEmpty, NetworkCallback networkCallback) {
        String data;
        this.requestStartTime = System.currentTimeMillis();
        Headers headers = headerMap != null ? Headers.of(headerMap) : null;
        Request request = null;
        if (rest == REST.GET) {
            if (params != null) {
                String built = "";
                data = built;
                // HashMap order is unspecified, so query pairs may not follow insertion order. A
                // value that is not a String is sent empty: {q="taxi", page=2} sends page with an
                // empty value.
                for (String key : (Set<String>) params.keySet()) {
                    String value = params.get(key) instanceof String ? (String) params.get(key) : "";
                    // the first pair starts the query, later pairs are appended to it
                    if (data.length() == 0) {
                        built = built + QueryEncoder.firstParam(key, value);
                    } else {
                        built = built + QueryEncoder.nextParam(key, value);
                    }
                    data = built;
                }
            } else {
                // Null params give "" rather than null, so no query is appended.
                data = "";
            }
            request = buildGetRequest(url, headers, data);
        } else {
            if (rest == REST.POST) {
                data = "";
                if (params != null) {
                    JsonBodyBuilder jsonBodyBuilder = new JsonBodyBuilder();
                    data = "";
                    // Only Integer, Long, String and List values reach the body. Others, such as
                    // Boolean, are left out, so {n=5, b=true} becomes {"n":5}.
                    for (String key : (Set<String>) params.keySet()) {
                        if (params.get(key) instanceof Integer) {
                            jsonBodyBuilder.putInt(key, (Integer) params.get(key));
                        } else if (params.get(key) instanceof Long) {
                            jsonBodyBuilder.putLong(key, (Long) params.get(key));
                        } else if (params.get(key) instanceof String) {
                            jsonBodyBuilder.putString(key, (String) params.get(key));
                        } else if (params.get(key) instanceof List) {
                            jsonBodyBuilder.putStringList(key, (List) params.get(key));
                        }
                    }
                    // With an empty map no put ran, so the builder never created its JSONObject
                    // and the body is "" rather than "{}".
                    data = jsonBodyBuilder.toString();
                }
                request = buildPostRequest(url, headers, data);
            }
        }
        if (request != null) {
            executeRequest(request, responseClass, isResponseEmpty, networkCallback);
            return;
        }
        // Reached only when rest is null, since GET and POST each set a request.
        throw new RuntimeException("############################################################\nThere is no type that matches the type!! make sure your using types correctly\n############################################################");
    }

    /**
     * Creates a Handler on the main looper for each call and posts the runnable to run later on
     * the UI thread.
     */
    public final void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
