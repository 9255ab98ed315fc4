// A plain stand-in of the app's backends for the tests and the start command (not the real
// servers): the reply shapes the backends share. Every JSON reply is checked against the class
// the app's code reads it into (Gson, as the SDK reads it) before it is sent.
package com.dorletec.konamoney.standin;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class Replies {

    static final Gson GSON = new Gson();
    /** Read as PromptNetworkClient reads the app server's answers. */
    private static final ObjectMapper JACKSON = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private Replies() { }

    /** A JSON reply; when the code reads it into a class, `shape` is that class (checked here). */
    static MockResponse json(int code, JsonElement body, Class<?> shape) {
        String text = GSON.toJson(body);
        if (shape != null) GSON.fromJson(text, shape);
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(text);
    }

    static MockResponse ok(JsonElement body, Class<?> shape) {
        return json(200, body, shape);
    }

    /**
     * The gateway's error body: ApiGateWayResponse / ApigwErrorData ({reason, message}); the SDK
     * reports `reason` as the error code.
     */
    static MockResponse gatewayError(int code, String reason, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("reason", reason);
        body.addProperty("message", message);
        return json(code, body, null);
    }

    /**
     * The app server's envelope (BaseRoot): header {resultCode, resultMessage} and data; `shape`
     * is the Root class PromptNetworkClient reads it into with Jackson (checked here the same way).
     */
    static MockResponse appOk(JsonElement data, Class<?> shape) {
        JsonObject header = new JsonObject();
        header.addProperty("resultCode", 0);
        header.addProperty("resultMessage", "SUCCESS");
        JsonObject body = new JsonObject();
        body.add("header", header);
        if (data != null) body.add("data", data);
        String text = GSON.toJson(body);
        try {
            JACKSON.readValue(text, shape);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("reply does not fit " + shape.getName(), e);
        }
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(text);
    }

    static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
