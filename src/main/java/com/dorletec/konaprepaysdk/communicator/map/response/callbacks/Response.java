package com.dorletec.konaprepaysdk.communicator.map.response.callbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw HTTP response of a call (URL, status, reason and headers) handed to the callbacks
 * beside the parsed body.
 */
public class Response {
    private final String url;
    private final int status;
    private final String reason;
    private final List<Header> headers;

    public Response(retrofit.client.Response response) {
        this.url = response.getUrl();
        this.status = response.getStatus();
        this.reason = response.getReason();
        this.headers = new ArrayList<>();
        if (response.getHeaders() != null) {
            for (retrofit.client.Header header : response.getHeaders()) {
                headers.add(new Header(header.getName(), header.getValue()));
            }
        }
    }

    /** Null when there is no raw response (a network or unexpected error). */
    static Response of(retrofit.client.Response response) {
        return response == null ? null : new Response(response);
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public List<Header> getHeaders() {
        return headers;
    }
}
