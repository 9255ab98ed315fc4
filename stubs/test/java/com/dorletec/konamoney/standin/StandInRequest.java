// A plain stand-in of the app's backends for the tests and the start command (not the real
// servers): one request as the backends read it (method, path, query, headers, body text), taken
// from MockWebServer's RecordedRequest, or with the body a secure-filter call carried once its
// envelope is opened.
package com.dorletec.konamoney.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInRequest {

    public final String method;
    /** The path without its query. */
    public final String path;
    public final HttpUrl url;
    public final Headers headers;
    public final String body;

    StandInRequest(String method, String path, HttpUrl url, Headers headers, String body) {
        this.method = method;
        this.path = path;
        this.url = url;
        this.headers = headers;
        this.body = body;
    }

    static StandInRequest of(RecordedRequest request) {
        return new StandInRequest(request.getMethod(), request.getRequestUrl().encodedPath(),
                request.getRequestUrl(), request.getHeaders(), request.getBody().readUtf8());
    }

    /** The same request at another path with another body (an opened secure-filter call). */
    StandInRequest with(String newPath, String newBody) {
        return new StandInRequest(method, newPath, url, headers, newBody);
    }

    public String header(String name) {
        return headers.get(name);
    }

    public String query(String name) {
        return url.queryParameter(name);
    }

    /** The body as a JSON object (empty when there is none or it is not an object). */
    public JsonObject json() {
        if (body == null || body.trim().isEmpty()) return new JsonObject();
        JsonElement element = JsonParser.parseString(body);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** A string member of the body, or null. */
    public String string(String name) {
        JsonElement element = json().get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
