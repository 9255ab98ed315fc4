/*
 * Pairs card data held in a RegisterCnvgTalvaRixReqData object with a targetPar and a userId; the
 * data object is kept by reference, so edits to it after it is set reach this request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.RegisterCnvgTalvaRixReqData;

public class RegisterCnvgTalvaRixRequest {
    private String userId;
    private RegisterCnvgTalvaRixReqData cvgCardInfo;
    private String targetPar;

    public void setCvgCardInfo(RegisterCnvgTalvaRixReqData cvgCardInfo) {
        this.cvgCardInfo = cvgCardInfo;
    }

    public void setTargetPar(String targetPar) {
        this.targetPar = targetPar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
