/*
 * Holds identifiers for one lost-card welcome card request: asp, login and user ids, an
 * identification key, par and service id. It also holds a DeliveryInfoData address. Every setter
 * only assigns its field, and unset fields stay null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.DeliveryInfoData;

public class RequestWelcomeCardForLostCardRequest {
    private String aspId;
    private String loginId;
    private String userId;
    private String identificationKey;
    private String par;
    private String serviceId;
    /**
     * Stored by reference as a DeliveryInfoData object. RequestWelcomeCardRequest instead holds
     * address, detail address and zipcode as separate strings.
     */
    private DeliveryInfoData address;

    public void setAddress(DeliveryInfoData address) {
        this.address = address;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setIdentificationKey(String identificationKey) {
        this.identificationKey = identificationKey;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
