package com.dorletec.konaprepaysdk.presenter.kgmobilians;

import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;

/**
 * Result of a NICE verification step. A failure carries both the result code and message of the
 * NICE response and the error code and message, either pair may be empty.
 */
public interface OnNiceResultListener {
    void onSuccess(NiceRegistrationData niceRegistrationData);

    void onFailure(String resultCode, String resultMsg, String errorCode, String errorMsg);
}
