package com.dorletec.konaprepaysdk.communicator.asp.response.callbacks;

import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;

import retrofit.Callback;
import retrofit.RetrofitError;

/**
 * Retrofit 1 callback of the ASP gateway calls that may answer without a body: a success is
 * handed on even when the body is null. On failure the gateway's error body is handed on.
 */
public abstract class ApiGateWayNullableCallback<T> implements Callback<T> {

    public abstract void onSuccess(T result, Response response);

    public abstract void onFailure(ApiGateWayResponse errorResponse, ApiError error);

    @Override
    public void success(T result, retrofit.client.Response response) {
        onSuccess(result, response == null ? null : new Response(response));
    }

    @Override
    public void failure(RetrofitError error) {
        onFailure(ApiCallback.errorBodyAs(error, ApiGateWayResponse.class), new ApiError(error));
    }
}
