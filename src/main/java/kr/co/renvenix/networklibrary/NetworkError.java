package kr.co.renvenix.networklibrary;

/**
 * A failed request as the screens see it: the HTTP status (or a local code when there is none)
 * and the message.
 */
public class NetworkError {
    public int statusCode;
    public String message;

    public NetworkError() {
        this.statusCode = 9000;
        this.message = "";
    }

    public NetworkError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message == null ? "" : message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
