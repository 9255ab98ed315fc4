/*
 * Adapts Retrofit's callback to the SDK listeners. Every response or failure first cancels the
 * duplicate-call timer. It then either hands the body to resultListener or reduces the problem
 * through SdkErrorUtil to an error code and message. Errors go to errorListener when one is set,
 * otherwise to baseListener, and are dropped if both are null. For calls marked tokenRequired, a
 * successful response counts as success only when both token headers were found.
 */
package com.dorletec.konaprepaysdk.communicator2.util;

import com.dorletec.konaprepaysdk.DuplicateApiManager;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.map.data.TokenPair;
import com.dorletec.konaprepaysdk.exceptions.ApigwErrorData;
import com.dorletec.konaprepaysdk.interceptor.TokenManager;
import com.dorletec.konaprepaysdk.utility.ApiHeaderUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Retrofit2Callback<T> implements Callback<T> {
    public OnKonaBaseListener    baseListener;
    public String                tag;
    public DuplicateApiManager   duplicateApiManager;
    /**
     * When true, a 2xx response must carry both the refresh and auth token headers; otherwise it
     * is reported as TOKEN_FAIL instead of success.
     */
    public boolean               tokenRequired;
    public Retrofit2Listener<T>  resultListener;
    public ErrorListener         errorListener;


    public interface Retrofit2Listener<T> {
        void onSuccess(T result);
    }

    public interface ErrorListener {
        void onFailure(String errorCode, String errorMessage);
    }

    /**
     * Full constructor; the shorter ones below delegate here, defaulting tokenRequired to false
     * and errorListener to null.
     */
    public Retrofit2Callback(OnKonaBaseListener listener, String tag, DuplicateApiManager manager, boolean tokenRequired, Retrofit2Listener<T> resultListener, ErrorListener errorListener) {
        this.baseListener = listener;
        this.tag = tag;
        this.duplicateApiManager = manager;
        this.tokenRequired = tokenRequired;
        this.resultListener = resultListener;
        this.errorListener = errorListener;
    }

    public Retrofit2Callback(OnKonaBaseListener listener, String tag, Retrofit2Listener<T> resultListener) {
        this(listener, tag, null, false, resultListener, null);
    }

    public Retrofit2Callback(OnKonaBaseListener listener, String tag, DuplicateApiManager manager, Retrofit2Listener<T> resultListener) {
        this(listener, tag, manager, false, resultListener, null);
    }

    public Retrofit2Callback(OnKonaBaseListener listener, String tag, DuplicateApiManager manager, boolean tokenRequired, Retrofit2Listener<T> resultListener) {
        this(listener, tag, manager, tokenRequired, resultListener, null);
    }

    /**
     * This form has no base listener, so errors reach the caller only through errorListener.
     */
    public Retrofit2Callback(String tag, DuplicateApiManager manager, Retrofit2Listener<T> resultListener, ErrorListener errorListener) {
        this(null, tag, manager, false, resultListener, errorListener);
    }

    // Retrofit 에서 서버 데이터 수신 성공 실패 처리 콜백
    @Override
    public void onFailure(Call call, Throwable t) {
        if(duplicateApiManager != null) {
            duplicateApiManager.cancelDuplicationTimer();
        }

        // Maps the throwable to a code and message; for example a SocketTimeoutException becomes
        // 30_1002 with the network-connection message.
        ApigwErrorData errorData = SdkErrorUtil.getInstance().parseThrowable(t, tag);
        String errorCode = errorData.getErrorCode();
        String errorMessage = errorData.getErrorMessage();

        if (errorListener != null) {
            errorListener.onFailure(errorCode, errorMessage);
        } else if (baseListener != null) {
            baseListener.onFailure(errorCode, errorMessage);
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if(duplicateApiManager != null) {
            duplicateApiManager.cancelDuplicationTimer();
        }
        // isSuccessful() is true for HTTP codes 200 to 299; anything else goes to the error branch
        // below.
        if (response.isSuccessful()) {
            if (tokenRequired) {
                // 토큰이 필요한 경우
                TokenPair tokenPair = new TokenPair();

                Headers headers = response.headers();
                for (int i = 0; i < headers.size(); i++) {
                    // Header names are compared case-insensitively. If a header repeats,
                    // its last value wins.
                    if ("X-KM-REFRESH-TOKEN".equalsIgnoreCase(headers.name(i))) {
                        tokenPair.setRefreshToken(headers.value(i));
                    } else if ("X-KM-AUTH-TOKEN".equalsIgnoreCase(headers.name(i))) {
                        tokenPair.setAuthToken(headers.value(i));
                        // The auth token is pushed to TokenManager as each header is read, before
                        // the pair is checked, so it is stored even when the refresh token is
                        // absent and the call ends in TOKEN_FAIL.
                        TokenManager.getInstance().setToken(headers.value(i));
                    }
                }
                ApiHeaderUtil.getTokenPair(tokenPair);

                // A pair missing either token is reported as TOKEN_FAIL with the SDK's default
                // error message, and resultListener is not called.
                if (tokenPair.getRefreshToken() == null || tokenPair.getAuthToken() == null) {
                    String errorMessage = KonaPrePayManager.getInstance().getContext().getString(R.string.konapayment_sdk_default_error_message);
                    String errorCode = "TOKEN_FAIL";
                    if (errorListener != null) {
                        errorListener.onFailure(errorCode, errorMessage);
                    } else {
                        if (baseListener != null) {
                            baseListener.onFailure(errorCode, errorMessage);
                        }
                    }
                } else {
                    // response.body() may be null for a success without a body, such as HTTP 204,
                    // so resultListener must accept null.
                    resultListener.onSuccess(response.body());
                }
            } else {
                // 일반적인 경우
                resultListener.onSuccess(response.body());
            }
        } else {
            // Reads the error body, preferring the gateway's own error_code and error_message and
            // falling back to codes chosen from the HTTP status.
            ApigwErrorData errorData = SdkErrorUtil.getInstance().parseErrorResponse(response, tag);
            String errorCode = errorData.getErrorCode();
            String errorMessage = errorData.getErrorMessage();

            KonaLog.d(tag, "error_code#: " + errorCode);

            // Same routing as onFailure: errorListener takes precedence, and baseListener is used
            // only when no errorListener exists.
            if (errorListener != null) {
                errorListener.onFailure(errorCode, errorMessage);
            } else {
                if (baseListener != null) {
                    baseListener.onFailure(errorCode, errorMessage);
                }
            }
        }
    }
}
