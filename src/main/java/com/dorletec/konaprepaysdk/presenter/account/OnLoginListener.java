/*
 * Standalone callback not built on the base listener; failure passes LoginResponseData with the
 * error code and message.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.model.data.LoginResponseData;

public interface OnLoginListener {
    void onSuccess(String accessToken);
    void onFailure(String errorCode, String errorMessage, LoginResponseData loginResponseData);
}
