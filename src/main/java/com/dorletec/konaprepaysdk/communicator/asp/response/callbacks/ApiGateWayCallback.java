package com.dorletec.konaprepaysdk.communicator.asp.response.callbacks;

import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;

/**
 * Retrofit 1 callback of the ASP gateway calls that need a body: an empty success is reported as
 * a failure. Otherwise it works as ApiGateWayNullableCallback.
 */
public abstract class ApiGateWayCallback<T> extends ApiGateWayNullableCallback<T> {

    @Override
    public void success(T result, retrofit.client.Response response) {
        Response raw = response == null ? null : new Response(response);
        if (result == null) {
            onFailure(null, new ApiError("empty response body", raw));
        } else {
            onSuccess(result, raw);
        }
    }
}
