/*
 * Callback that only receives a successful result and has no failure path.
 */
package com.dorletec.konamoney.data.source;

public interface SingleDataCallback<T> {

    void onSuccess(T data);
}
