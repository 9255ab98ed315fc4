package com.dorletec.konaprepaysdk.communicator.map.response.callbacks;

import com.dorletec.konaprepaysdk.communicator.common.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;

/**
 * Retrofit 1 callback of the messaging calls: the parsed body on success; on failure the error
 * body read as a BaseResponse (null when the server sent none or it could not be read).
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(T result, Response response);

    public abstract void onFailure(BaseResponse errorBody, ApiError error);

    @Override
    public void success(T result, retrofit.client.Response response) {
        onSuccess(result, Response.of(response));
    }

    @Override
    public void failure(RetrofitError error) {
        onFailure(errorBodyAs(error, BaseResponse.class), new ApiError(error));
    }

    /**
     * The body of a failed call read as the given type; null when there was no HTTP response, no
     * body, or a body of another form.
     */
    public static <E> E errorBodyAs(RetrofitError error, Class<E> type) {
        if (error == null || error.getResponse() == null || error.getResponse().getBody() == null) {
            return null;
        }
        try {
            return type.cast(error.getBodyAs(type));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
