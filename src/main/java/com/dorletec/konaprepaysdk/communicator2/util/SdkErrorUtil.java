/*
 * Turns failed HTTP responses and call throwables into ApigwErrorData. Both parsers first try the
 * gateway's JSON error body and keep its code and message when both are non-empty. Otherwise they
 * choose an SDK code from the HTTP status or the exception type, and a localized message from the
 * SDK context. Every constructed result passes through createErrorData, which logs its developer
 * message when debugging is on.
 */
package com.dorletec.konaprepaysdk.communicator2.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.exceptions.ApigwErrorData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class SdkErrorUtil {
    /**
     * Writes only when KonaPrePay.DEBUG is true, so release builds log none of the developer
     * messages.
     */
    public static void log(String message) {
        if(KonaPrePay.DEBUG) {
            Log.d("Intercept", message);
        }
    }
    public static class InnerSdkErrorUtil {
        private static final SdkErrorUtil INSTANCE = new SdkErrorUtil();

        public static SdkErrorUtil getInstance() {
            return InnerSdkErrorUtil.INSTANCE;
        }

        private InnerSdkErrorUtil() {
        }
    }

    public static SdkErrorUtil getInstance() {
        return InnerSdkErrorUtil.getInstance();
    }

    /**
     * The constructor is public, so instances other than the holder's singleton can exist; each
     * then has its own lazily created gson field.
     */
    public SdkErrorUtil() {
    }

    /**
     * Created on first use by parseThrowable and reused after that; parseErrorResponse builds its
     * own Gson on each call instead.
     */
    public Gson gson = null;

    /**
     * Looked up on every call through KonaPrePayManager; the fallback branches need it to load
     * their localized messages.
     */
    public final Context getContext() {
        return KonaPrePayManager.getInstance().getContext();
    }

    public ApigwErrorData parseErrorResponse(Response response, String tag) {
        ApigwErrorData errorData = null;

        String errorBody = null;
        try {
            // string() consumes the error body, so it can be read only once; a missing body or a
            // read error leaves errorBody null and the status-code fallback runs.
            errorBody = response.errorBody().string();
        } catch(Exception e) {

        }

        try {
            if (!TextUtils.isEmpty(errorBody)) {
                Gson gson = new Gson();
                // Malformed JSON throws and is caught below, where the raw body is logged and
                // errorData stays null.
                errorData = gson.fromJson(errorBody, ApigwErrorData.class);
            }
        } catch(Exception e) {
            if(!TextUtils.isEmpty(errorBody)) {
                KonaLog.d("Intercept", errorBody);
            }
        }

        // A parsed body that lacks either field is treated as if no body had been parsed, so a
        // partial gateway error never reaches the caller.
        if (errorData == null ||
                TextUtils.isEmpty(errorData.getErrorCode()) ||
                TextUtils.isEmpty(errorData.getErrorMessage())) {
            // error_code, error_message 가 비어있을 경우, 에러 메시지 만들어 전달

            int code = response.code();
            log(tag + "onResponse > code : " + code);
            // For example, a 503 with an empty body gives 30_1010 with the server-unavailable
            // message, and a 500 gives 30_1099. A 404 also gives 30_1099, with the status text
            // appended to the developer message.
            switch (code) {
                case 503:
                    // 트래픽 과부하 시 503 응답코드 처리
                    return createErrorData(
                            "30_1010",
                            getContext().getString(R.string.kona_money_sdk_server_unavailable),
                            "onResponse(), HTTP " + code + " - 트래픽 과부하 처리를 위한 HTTP 503 응답코드 처리");
                case 500:
                    // [운영] nginx 에서 url 이 열려 있지 않을 경우 발생
                    return createErrorData(
                            "30_1099",
                            getContext().getString(R.string.konapayment_sdk_default_error_message),
                            "onResponse(), HTTP " + code + " - [운영] nginx 에서 url 이 열려 있지 않을 경우 발생");
                default:
                    return createErrorData(
                            "30_1099",
                            getContext().getString(R.string.konapayment_sdk_default_error_message),
                            "onResponse(), HTTP " + code + " " + response.message());
            }
        } else {
            // Response GW 로 부터 온 에러 처리
            return createErrorData(errorData.getErrorCode(), errorData.getErrorMessage(), "devMessage >> " + errorData.getDevMessage());
        }
    }

    /**
     * Unlike parseErrorResponse, the HttpException branch here returns parsed gateway data as is,
     * without logging, and its default status case yields 30_1002 rather than 30_1099.
     */
    public ApigwErrorData parseThrowable(Throwable throwable, String tag) {
        // getMessage() may be null; the 30_1099 fallbacks below pass it on unchanged as the error
        // message.
        String message = throwable.getMessage();
        log(tag + ", Throwable message: " + message);

        if (throwable instanceof HttpException) {
            Response response = ((HttpException) throwable).response();
            // HttpException carries the failed Response; without a response or an error body there
            // is nothing to parse, so the throwable's message is used.
            if (response == null) {
                return createErrorData(
                        "30_1099",
                        message,
                        "SDK: HttpException >> but response is null");
            }

            ResponseBody responseBody = response.errorBody();
            if (responseBody == null) {
                return createErrorData(
                        "30_1099",
                        message,
                        "SDK: HttpException >> but errorBody is null");
            }

            if (gson == null) {
                gson = new Gson();
            }
            TypeAdapter<ApigwErrorData> adapter = gson.getAdapter(ApigwErrorData.class);
            ApigwErrorData errorData = null;

            //HttpException 발생 시 Response 가 있어도 errorBody 가 ApigwErrorData 형태가 아닐 때 기본 메시지로 치환하기 위해 try-catch 처리 필요함
            try {
                // A body that is not valid JSON throws here and is ignored, leaving errorData null
                // so the status-code fallback applies.
                errorData = adapter.fromJson(responseBody.string());
            } catch(Exception ignore) {

            }

            if (errorData == null ||
                    TextUtils.isEmpty(errorData.getErrorCode()) ||
                    TextUtils.isEmpty(errorData.getErrorMessage())) {
                // error_code, error_message 가 비어있을 경우, 에러 메시지 만들어 전달

                int code = response.code();
                log(tag + "onFailure > code : " + code);
                // For example, HTTP 404 from an HttpException with an unparsable body gives
                // 30_1002 with the network-connection message, whereas HTTP 503 gives 30_1010.
                switch (code) {
                    case 503:
                        // 트래픽 과부하 시 503 응답코드 처리
                        return createErrorData(
                                "30_1010",
                                getContext().getString(R.string.kona_money_sdk_server_unavailable),
                                "onFailure(), HttpException >> HTTP " + code + " - 트래픽 과부하 처리를 위한 HTTP 503 응답코드 처리");
                    case 500:
                        // [운영] nginx 에서 url 이 열려 있지 않을 경우 발생
                        return createErrorData(
                                "30_1099",
                                getContext().getString(R.string.konapayment_sdk_default_error_message),
                                "onFailure(), HTTP " + code + " - [운영] nginx 에서 url 이 열려 있지 않을 경우 발생");
                    default:
                        return createErrorData(
                                "30_1002",
                                getContext().getString(R.string.error_network_connection),
                                "onFailure(), HttpException >> HTTP " + code + " - 서버 에러 응답 처리");
                }
            } else {
                // Returned directly rather than through createErrorData, so its devMessage is kept
                // as the gateway sent it and is not logged.
                return errorData;
            }
        } else if (throwable instanceof IOException
                && !(throwable instanceof ConnectException)
                && !(throwable instanceof SocketTimeoutException)) {
            // ConnectException is a SocketException and SocketTimeoutException is an IOException,
            // so the exclusions in the condition above send both to their own branches further
            // down instead of this one.
            if (throwable instanceof SocketException) {
                return createErrorData("30_1002",
                        getContext().getString(R.string.error_network_connection),
                        "onFailure(), SocketException >> Wifi 가 끊어진 경우");

            } else if(throwable instanceof UnknownServiceException) {
                return createErrorData("30_1002",
                        getContext().getString(R.string.error_network_connection),
                        "onFailure(), UnknownServiceException >> 안드로이드 Pie부터 http 로의 평문 전송 차단됨");
            } else if (throwable instanceof UnknownHostException) {
                return createErrorData("30_1002",
                        getContext().getString(R.string.error_network_connection),
                        "onFailure(), UnknownHostException >> Host url 에 접속이 안될 경우");

            } else {
                // Any other IOException, such as an EOFException, lands here with the throwable's
                // text in the developer message.
                return createErrorData("30_1002",
                        getContext().getString(R.string.error_network_connection),
                        "onFailure(), IOException >> " + throwable);
            }

        } else if (throwable instanceof ConnectException) {
            //서버에 접속이 실패함
            return createErrorData("30_1002",
                    getContext().getString(R.string.error_network_connection),
                    "onFailure(), ConnectException >> wifi 가 제대로 연결되지 않은 경우");
        } else if (throwable instanceof SocketTimeoutException) {
            //서버 connection 시도시 time out 이 발생한 경우
            return createErrorData("30_1002",
                    getContext().getString(R.string.error_network_connection),
                    "onFailure(), SocketTimeoutException >> 접속 시 timeout 이 초과된 경우");
        } else {
            // Throwables that are neither IOExceptions nor HttpExceptions, for example an
            // IllegalStateException, get 30_1099 and their own message.
            return createErrorData("30_1099",
                    message,
                    "onFailure(), Exception >> 알 수 없음");
        }
    }

    public final ApigwErrorData createErrorData(String errorCode, String errorMessage, String devMessage) {
        // Every constructed error logs its developer message here, subject to the DEBUG check in
        // log.
        log(devMessage);
        return new ApigwErrorData(errorCode, errorMessage, devMessage);
    }
}
