package com.dorletec.konaprepaysdk.communicator.map.response.callbacks;

import retrofit.RetrofitError;

/**
 * A failed SDK server call, as the SDK's callbacks report it: the failure's message and cause, and
 * the server's raw response where one arrived (null for network and conversion failures).
 */
public class ApiError extends RuntimeException {

    private final Response response;

    public ApiError(RetrofitError error) {
        super(error.getMessage(), error);
        this.response = Response.of(error.getResponse());
    }

    public ApiError(String message, Response response) {
        super(message);
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }
}
