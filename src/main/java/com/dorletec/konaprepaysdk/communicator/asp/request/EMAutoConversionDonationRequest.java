/*
 * Request data for changing the automatic conversion and automatic donation settings of a user's
 * challenge entry. It is keyed by user, kaId, challenge, par, service and ASP.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class EMAutoConversionDonationRequest {
    private String userId;
    private String kaId;
    /**
     * Both flags are strings rather than booleans, so no value is checked here, and a flag that is
     * never set stays null instead of false.
     */
    private String autoConversionEnabled;
    private String autoDonationEnabled;
    private String challengeId;
    private String par;
    private String serviceId;
    private String aspId;

    public EMAutoConversionDonationRequest() { }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }
}
