package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UpdatePinoPolicyRequest {
    private String aspId;
    private String userId;
    private String kaId;
    private String aspAgrmnts;
    private String pinoAgrmnts;

    public void setAspAgrmnts(String aspAgrmnts) {
        this.aspAgrmnts = aspAgrmnts;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setPinoAgrmnts(String pinoAgrmnts) {
        this.pinoAgrmnts = pinoAgrmnts;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
