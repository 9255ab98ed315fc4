/*
 * Carries a request to change a card's delivery address: a tryId, a cardApplyNo, the address with
 * its detail line and zip code, and a homeAddress flag. All of these are plain mutable properties.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class UpdateAddressOfCardDeliveryReqData implements Serializable {

    private String tryId;
    private String cardApplyNo;
    private String address;
    private String detail;
    private String zipCode;
    private boolean homeAddress;

    public String getTryId() {
        return tryId;
    }

    public void setTryId(String tryId) {
        this.tryId = tryId;
    }

    public String getCardApplyNo() {
        return cardApplyNo;
    }

    public void setCardApplyNo(String cardApplyNo) {
        this.cardApplyNo = cardApplyNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * getHomeAddress and isHomeAddress both return the same field, so either accessor reads the
     * flag, which is false until setHomeAddress is called.
     */
    public boolean getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(boolean homeAddress) {
        this.homeAddress = homeAddress;
    }

    public boolean isHomeAddress() {
        return homeAddress;
    }
}
