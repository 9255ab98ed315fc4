/*
 * Bridges Retrofit 1's Client interface to an OkHttp 3 client. execute converts the Retrofit
 * request into an OkHttp request, runs it synchronously on the calling thread, and converts the
 * OkHttp response back. Request bodies are buffered whole in memory before sending. Response
 * bodies are read whole into a byte array, so the OkHttp body is consumed and closed before
 * Retrofit sees the result, and Retrofit can read it again as often as it likes.
 */
package com.dorletec.konaprepaysdk.communicator.map;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Retrofit 1 client that sends its requests through an OkHttp 3 client, so the OkHttp
 * interceptors and authenticator of that client apply to the Retrofit 1 services.
 */
public class OkHttpRetrofitClient implements Client {

    /**
     * Only newCall is used, so the narrower Call.Factory type is enough.
     */
    private final Call.Factory client;

    public OkHttpRetrofitClient(OkHttpClient client) {
        // Rejects a missing client at construction instead of failing on the first request.
        if (client == null) {
            throw new NullPointerException("client == null");
        }
        this.client = client;
    }

    @Override
    public Response execute(Request request) throws IOException {
        // Blocks until the response arrives; network errors and body-read errors propagate as
        // IOException to Retrofit.
        return parseResponse(client.newCall(createRequest(request)).execute());
    }

    static okhttp3.Request createRequest(Request request) throws IOException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(request.getUrl())
                .method(request.getMethod(), createRequestBody(request.getMethod(), request.getBody()));

        List<Header> headers = request.getHeaders();
        // addHeader appends rather than replaces, so repeated header names and their order survive
        // the conversion.
        for (int i = 0, size = headers.size(); i < size; i++) {
            Header header = headers.get(i);
            String value = header.getValue();
            // OkHttp rejects a null header value, so a header with a null value is sent with an
            // empty value instead.
            if (value == null) {
                value = "";
            }
            builder.addHeader(header.getName(), value);
        }
        return builder.build();
    }

    static Response parseResponse(okhttp3.Response response) throws IOException {
        // The URL comes from the response's own request, which after a redirect is the final URL
        // rather than the one Retrofit asked for.
        return new Response(response.request().url().toString(), response.code(), response.message(),
                createHeaders(response.headers()), createResponseBody(response.body()));
    }

    private static RequestBody createRequestBody(String method, final TypedOutput body) throws IOException {
        if (body == null) {
            // OkHttp refuses a POST, PUT or PATCH without a body.
            if ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method)) {
                return RequestBody.create(null, new byte[0]);
            }
            return null;
        }
        // If the mime type string cannot be parsed, MediaType.parse yields null and the body is
        // sent without a content type.
        MediaType mediaType = MediaType.parse(body.mimeType());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The whole body is written into memory first, so its length is known up front; a large
        // upload is held fully on the heap.
        body.writeTo(out);
        return RequestBody.create(mediaType, out.toByteArray());
    }

    private static TypedInput createResponseBody(ResponseBody body) throws IOException {
        if (body == null) {
            return null;
        }
        // bytes() reads the entire body and closes it, which frees the connection here; the
        // TypedInput below only wraps the array.
        final byte[] bytes = body.bytes();
        final MediaType contentType = body.contentType();
        // An empty body with no content type is reported as no body, which errorBodyAs treats as
        // absent; an empty body that has a type is kept as a zero-length input.
        if (bytes.length == 0 && contentType == null) {
            return null;
        }
        // Each call to in() returns a fresh stream over the same array, so Retrofit can read the
        // body more than once.
        return new TypedInput() {
            @Override
            public String mimeType() {
                return contentType == null ? null : contentType.toString();
            }

            @Override
            public long length() {
                return bytes.length;
            }

            @Override
            public InputStream in() {
                return new ByteArrayInputStream(bytes);
            }
        };
    }

    /**
     * Copies each header line in order, including repeated names, so two Set-Cookie lines become
     * two Header entries.
     */
    private static List<Header> createHeaders(Headers headers) {
        int size = headers.size();
        List<Header> headerList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            headerList.add(new Header(headers.name(i), headers.value(i)));
        }
        return headerList;
    }
}
