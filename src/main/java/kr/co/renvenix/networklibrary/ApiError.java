package kr.co.renvenix.networklibrary;

/**
 * An error returned by an API: its result code and message.
 */
public class ApiError {
    public String errorCode;
    public String errorMessage;

    public ApiError() {
        this("", "");
    }

    public ApiError(String errorCode, String errorMessage) {
        this.errorCode = errorCode == null ? "" : errorCode;
        this.errorMessage = errorMessage == null ? "" : errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
