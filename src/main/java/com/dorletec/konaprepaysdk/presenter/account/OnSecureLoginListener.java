/*
 * Standalone callback outside the base listener: success delivers SecureLoginData, and failure
 * passes LoginResponseData with the error code and message.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.model.data.LoginResponseData;
import com.dorletec.konaprepaysdk.model.data.SecureLoginData;

public interface OnSecureLoginListener {
    void onSuccess(SecureLoginData secureLoginData);
    void onFailure(String errorCode, String errorMessage, LoginResponseData loginResponseData);
}
