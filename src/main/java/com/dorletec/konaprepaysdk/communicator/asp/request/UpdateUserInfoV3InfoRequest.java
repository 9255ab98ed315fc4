/*
 * Request data for updating a user's profile. It carries contact, address, locale, onboarding
 * status, identity and name fields, plus an event label.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UpdateUserInfoV3InfoRequest {
    private String userId;
    private String email;

    /**
     * Only userId, email, the three home address fields, locale, onboardingStatus, event and kaId
     * have setters. Every other field, such as realName, ci, di, socialNo and the English name
     * fields, has none and stays null.
     */
    private String realName;
    private String homeZipcode;
    private String homeAddress;
    private String homeDetailAddress;
    private String locale;
    private String onboardingStatus;

    private String ci;
    private String di;

    /**
     * Defaults to "SIMPLE_UPDATE"; unlike the fixed values in the other requests, setEvent can
     * replace it, and passing null clears it.
     */
    private String event = "SIMPLE_UPDATE";
    private String gender;
    private String socialNo;

    private String mobileNumber;
    private String regionCode;
    private String nationality;
    private String language;

    private String engFirstName;
    private String engLastName;

    private String engName;
    private String verificationToken;
    private String kaId;

    public UpdateUserInfoV3InfoRequest() { }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHomeZipcode(String homeZipcode) {
        this.homeZipcode = homeZipcode;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setHomeDetailAddress(String homeDetailAddress) {
        this.homeDetailAddress = homeDetailAddress;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setOnboardingStatus(String onboardingStatus) {
        this.onboardingStatus = onboardingStatus;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }
}
