/*
 * Carries three string identifiers, aspId, userId and kaId, each null until its setter is called
 * and never read back within the class.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PinoMemberRequest {
    private String aspId;
    private String userId;
    private String kaId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
