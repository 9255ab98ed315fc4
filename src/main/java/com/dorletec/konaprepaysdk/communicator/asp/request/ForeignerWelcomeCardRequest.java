/*
 * Collects the values for a welcome card request: a user id, address, detail, city and state
 * address, zip code, country code, recipient name, wish date, a default service id and the hotelYn
 * and reissueCardCostYn fields.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ForeignerWelcomeCardRequest {
    private String userId;
    private String address;
    private String detailAddress;
    private String zipcode;
    private String defaultTalvaRixServiceId;
    private String reissueCardCostYn;
    private String cityAddress;
    private String countryCode;
    private String hotelYn;
    private String recipientName;
    private String stateAddress;
    /**
     * All twelve fields are strings, so wishDate gets no date parsing and zipcode or countryCode
     * no format check; unset ones stay null.
     */
    private String wishDate;

    /**
     * Setters are independent, so nothing keeps the address parts consistent with each other or
     * with countryCode.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityAddress(String cityAddress) {
        this.cityAddress = cityAddress;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDefaultTalvaRixServiceId(String defaultTalvaRixServiceId) {
        this.defaultTalvaRixServiceId = defaultTalvaRixServiceId;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setHotelYn(String hotelYn) {
        this.hotelYn = hotelYn;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setReissueCardCostYn(String reissueCardCostYn) {
        this.reissueCardCostYn = reissueCardCostYn;
    }

    public void setStateAddress(String stateAddress) {
        this.stateAddress = stateAddress;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWishDate(String wishDate) {
        this.wishDate = wishDate;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
