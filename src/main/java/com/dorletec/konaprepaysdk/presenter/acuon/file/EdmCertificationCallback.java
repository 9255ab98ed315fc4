/*
 * Handles the OkHttp result of an EDM certification request and hands each outcome to the factory,
 * which posts it to the listener on the main thread. A transport failure becomes code 30_1002. A
 * successful response with a non-empty body goes to deliverSuccess. Any other response is parsed
 * as an ApiGateWayResponse, and its reason and message become the failure; when that body is
 * missing, empty or not valid JSON, the failure falls back to 30_1001.
 */
package com.dorletec.konaprepaysdk.presenter.acuon.file;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.presenter.acuon.OnLoanProcessStepDataListener;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class EdmCertificationCallback implements Callback {

    /**
     * Supplies the log tag and the main-thread delivery methods used for every outcome.
     */
    final EdmCertificationFactory factory;
    final OnLoanProcessStepDataListener mCallback;

    public EdmCertificationCallback(EdmCertificationFactory factory, OnLoanProcessStepDataListener callback) {
        this.factory = factory;
        mCallback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        KonaLog.e(e, factory.tag, "error_code: 30_1002");
        Context context = KonaPrePayManager.getInstance().getContext();
        factory.reportFailure("30_1002", context.getString(R.string.error_network_connection), mCallback);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = null;
        if (response.body() != null) {
            try {
                // peekBody with Long.MAX_VALUE buffers the whole body into a copy, so the string
                // is still usable after the finally block closes the response and releases the
                // connection.
                body = response.peekBody(Long.MAX_VALUE).string();
            } finally {
                response.close();
            }
        }
        // A null body leaves body null, so even a 2xx response without a body falls into the error
        // branch and ends as 30_1001.
        if (response.isSuccessful() && !TextUtils.isEmpty(body)) {

            factory.deliverSuccess(body, mCallback);
        } else {
            ApiGateWayResponse apiGateWayResponse;
            try {
                apiGateWayResponse = new Gson().fromJson(body, ApiGateWayResponse.class);
            } catch (JsonSyntaxException e) {
                KonaLog.d(factory.tag, "error_code: 30_1001");
                Context context = KonaPrePayManager.getInstance().getContext();
                factory.reportFailure("30_1001", context.getString(R.string.konapayment_sdk_default_error_message), mCallback);
                return;
            }
            // an empty error body parses to null
            if (apiGateWayResponse == null) {
                KonaLog.d(factory.tag, "error_code: 30_1001");
                Context context = KonaPrePayManager.getInstance().getContext();
                factory.reportFailure("30_1001", context.getString(R.string.konapayment_sdk_default_error_message), mCallback);
                return;
            }
            factory.reportFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage(), mCallback);
        }
    }
}
