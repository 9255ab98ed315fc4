package com.selnonex.isolib.common.network;

/** Receives the HTTP status and the response body of a WebParam request. */
public interface NetworkListener {
    void onResult(int resultCode, String responseMessage);
}
