/*
 * Holds the long user id, kaId and ecoMileageType for the V2 progress challenge list call, and the
 * setters assign them without validation.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetEmProgressChallengeListV2Request {
    /**
     * This is 0 when left unset.
     */
    private long userId;
    private String kaId;
    private String ecoMileageType;

    public void setEcoMileageType(String ecoMileageType) {
        this.ecoMileageType = ecoMileageType;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
