/*
 * Request data for joining a challenge. It carries user, ASP, kaId, challenge, par and service
 * identifiers, with the auto conversion and auto donation flags as strings.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class JoinEmChallengeRequest {
    /**
     * Unlike the string ids around it, userId is a primitive long. An unset id holds 0, and a
     * caller with a string id must parse it before calling setUserId.
     */
    private long userId;
    private String aspId;
    private String kaId;
    private String autoConversionEnabled;
    private String autoDonationEnabled;
    private String challengeId;
    private String par;
    private String serviceId;

    public JoinEmChallengeRequest() { }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setAutoConversionEnabled(String autoConversionEnabled) {
        this.autoConversionEnabled = autoConversionEnabled;
    }

    public void setAutoDonationEnabled(String autoDonationEnabled) {
        this.autoDonationEnabled = autoDonationEnabled;
    }

    public void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
