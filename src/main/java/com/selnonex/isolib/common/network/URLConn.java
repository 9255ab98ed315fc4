/*
 * Each UrlConn call opens its own connection, posts the form body and stores the reply text before
 * returning the status. Read getInputStreamToString after that call; it holds only the latest
 * reply.
 */
package com.selnonex.isolib.common.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Blocking HTTP POST with form parameters. UrlConn sends the request and returns the status;
 * getInputStreamToString then gives the body that came back.
 */
public class URLConn {

    /**
     * Used for both the connect and the read timeout, 30 seconds each.
     */
    private static final int TIMEOUT_MS = 30000;

    /**
     * Keeps the previous reply when UrlConn throws before storing a new one.
     */
    private String response = "";

    public int UrlConn(URL url, Map<String, String> data) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            byte[] body = encode(data).getBytes("UTF-8");
            OutputStream out = conn.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int status = conn.getResponseCode();
            // getInputStream throws on 4xx and 5xx statuses, so those replies come from the error
            // stream, which may be null.
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            response = in == null ? "" : read(in);
            return status;
        } finally {
            // Runs on success and on every exception.
            conn.disconnect();
        }
    }

    public String getInputStreamToString() {
        return response;
    }

    /**
     * Joins UTF-8 URL-encoded pairs with '&' in map order. A null map gives "" and a null value
     * gives an empty one, e.g. {a=1, b="x y"} gives "a=1&b=x+y".
     */
    static String encode(Map<String, String> data) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (Map.Entry<String, String> e : data.entrySet()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        }
        return sb.toString();
    }

    static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) bos.write(buf, 0, n);
            return bos.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
