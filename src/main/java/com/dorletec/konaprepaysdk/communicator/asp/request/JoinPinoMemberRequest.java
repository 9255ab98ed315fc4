package com.dorletec.konaprepaysdk.communicator.asp.request;

public class JoinPinoMemberRequest {
    private String aspId;
    private String userId;
    private String kaId;
    private String pinoUserId;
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

    public void setPinoUserId(String pinoUserId) {
        this.pinoUserId = pinoUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
