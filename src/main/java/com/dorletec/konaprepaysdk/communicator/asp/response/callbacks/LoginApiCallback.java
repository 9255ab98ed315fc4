package com.dorletec.konaprepaysdk.communicator.asp.response.callbacks;

import com.dorletec.konaprepaysdk.communicator.asp.response.LoginBaseResponse;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;

import retrofit.Callback;
import retrofit.RetrofitError;

/**
 * Retrofit 1 callback of the login calls. On failure the error body is read as a
 * LoginBaseResponse (reason, message and the login attempts left).
 */
public abstract class LoginApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(T result, Response response);

    public abstract void onFailure(LoginBaseResponse errorResponse, ApiError error);

    @Override
    public void success(T result, retrofit.client.Response response) {
        onSuccess(result, response == null ? null : new Response(response));
    }

    @Override
    public void failure(RetrofitError error) {
        onFailure(ApiCallback.errorBodyAs(error, LoginBaseResponse.class), new ApiError(error));
    }
}
