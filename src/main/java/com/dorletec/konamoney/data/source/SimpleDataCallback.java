/*
 * Two-path callback that gets either a result or a failure code and message.
 */
package com.dorletec.konamoney.data.source;

public interface SimpleDataCallback<T> {

    void onSuccess(T data);

    void onFailure(String code, String message);
}
