/*
 * Describes a failed request for NetworkCallback.onFailure as a status code, a message and, for
 * HTTP errors, the OkHttp Response. Without an explicit code the status is 9000. The
 * single-Exception constructor picks 9002 for a SocketTimeoutException and 9001 otherwise, and
 * turns a null exception message into "". Only the three-argument constructor sets response, so it
 * is null in every other case.
 */
package kr.co.renvenix.networklibrary;

import java.net.SocketTimeoutException;

import okhttp3.Response;

public class PromptError {
    public String message;
    public Response response;
    public int statusCode;

    public PromptError() {
        this.statusCode = 9000;
        this.message = "";
    }

    public String getMessage() {
        return this.message;
    }

    public Response getResponse() {
        return this.response;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    /**
     * PromptError(500, "err") prints as PromptError{statusCode=500, message='err', response=null}.
     */
    @Override
    public String toString() {
        return "PromptError{statusCode=" + this.statusCode + ", message='" + this.message + "', response=" + this.response + '}';
    }

    public PromptError(int statusCode) {
        this.statusCode = statusCode;
        this.message = "";
    }

    public PromptError(String message) {
        this.statusCode = 9000;
        this.message = message;
    }

    public PromptError(Exception exc) {
        if (exc instanceof SocketTimeoutException) {
            this.statusCode = 9002;
            this.message = exc.getMessage() != null ? exc.getMessage() : "";
        } else {
            this.statusCode = 9001;
            this.message = exc.getMessage() != null ? exc.getMessage() : "";
        }
    }

    public PromptError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public PromptError(int statusCode, String message, Response response) {
        this.statusCode = statusCode;
        this.message = message;
        this.response = response;
    }

    /**
     * message is taken as it is, so it can be null here.
     */
    public PromptError(int statusCode, Exception exc) {
        this.statusCode = statusCode;
        this.message = exc.getMessage();
    }
}
