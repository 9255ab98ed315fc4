package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RegisterCnvgTalvaRixRequest {
    private String userId;
    private String cvgCardInfo;
    private String targetPar;

    public void setCvgCardInfo(String cvgCardInfo) {
        this.cvgCardInfo = cvgCardInfo;
    }

    public void setTargetPar(String targetPar) {
        this.targetPar = targetPar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
