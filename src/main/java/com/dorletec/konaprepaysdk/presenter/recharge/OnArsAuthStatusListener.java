package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.model.data.ArsStatusData;

/**
 * Interface to receive ARS authentication status information.
 */
public interface OnArsAuthStatusListener {
    /**
     * On Success.
     *
     * @param result ArsStatusData
     */
    void onSuccess(ArsStatusData result);

    /**
     * On Error.
     *
     * @param errorCode    ErrorCode
     * @param errorMessage Error message
     * @param result       ArsStatusData
     */
    void onFailure(String errorCode, String errorMessage, ArsStatusData result);
}
