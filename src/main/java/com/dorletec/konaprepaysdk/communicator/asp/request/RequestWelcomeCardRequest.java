/*
 * Holds a userId, a three-part address, a default service id, a provider id and a
 * reissueCardCostYn flag string. Each is set by its own plain setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RequestWelcomeCardRequest {
    private String userId;
    /**
     * The address is split into address, detailAddress and zipcode strings, each set on its own;
     * nothing here checks that all three are filled.
     */
    private String address;
    private String detailAddress;
    private String zipcode;
    private String defaultTalvaRixServiceId;
    private String providerId;
    /**
     * A String, not a boolean, so any text passed is kept unchanged.
     */
    private String reissueCardCostYn;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDefaultTalvaRixServiceId(String defaultTalvaRixServiceId) {
        this.defaultTalvaRixServiceId = defaultTalvaRixServiceId;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setReissueCardCostYn(String reissueCardCostYn) {
        this.reissueCardCostYn = reissueCardCostYn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
