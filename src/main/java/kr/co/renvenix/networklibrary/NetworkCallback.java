/*
 * PromptNetworkClient calls onPreExecute, then onSuccess or onFailure, then onPostExecute.
 */
package kr.co.renvenix.networklibrary;

public interface NetworkCallback {
    void onFailure(PromptError promptError);

    void onPostExecute();

    void onPreExecute();

    void onSuccess(Object response);
}
