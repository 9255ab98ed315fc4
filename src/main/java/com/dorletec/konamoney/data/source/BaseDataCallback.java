/*
 * Receives a repository result, lost connection or failure, plus start and end hooks.
 */
package com.dorletec.konamoney.data.source;

public interface BaseDataCallback<T> {
    void onSuccess(T data);
    void onNetworkConnectionError();
    void onFailure(String code, String message);
    void onPreExecute();
    void onPostExecute();
}
