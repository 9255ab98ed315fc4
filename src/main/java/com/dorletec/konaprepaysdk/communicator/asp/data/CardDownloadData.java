/*
 * Holds a card profile and service id pair that callers can both set and read.
 * IssuedCnvgCardProfileData holds the same two fields, but read-only.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class CardDownloadData implements Serializable {
    private String cardProfile;
    private String serviceId;

    public String getCardProfile() {
        return cardProfile;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setCardProfile(String cardProfile) {
        this.cardProfile = cardProfile;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
