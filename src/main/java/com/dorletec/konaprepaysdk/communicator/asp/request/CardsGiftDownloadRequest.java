/*
 * Carries the user, MPA, gift and service ids and a classification string for a card gift
 * download. No field depends on another here, so the setters may run in any order and unset fields
 * remain null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CardsGiftDownloadRequest {
    private String userId;
    private String mpaId;
    private String giftId;
    private String serviceId;
    private String classification;

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
