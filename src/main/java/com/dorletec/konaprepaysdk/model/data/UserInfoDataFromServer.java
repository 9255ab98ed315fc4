/*
 * Read-only holder of a user's profile as the server returns it: ids, contact and address data,
 * marketing subscription flags, online payment verification switches, added services and the
 * server clock. Each field is private and is exposed only through a getter that returns it
 * unchanged, so no method of the class can change a value once the object holds it. The identity
 * block reuses the nested Details type of UserInfoV3Data, and the service list reuses
 * UserInfoData.AdditionService, so both profile shapes share those types.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class UserInfoDataFromServer implements Serializable {

    private String userId;
    private String username;
    private String email;
    private String mobile;
    private String regionCode;
    /**
     * Shares UserInfoV3Data.Details with the V3 profile, so a change to that nested class changes
     * both shapes; the field stays null until a value is assigned.
     */
    private UserInfoV3Data.Details details;
    private String commId;
    private String mnAcquiredStatus;
    private String address;
    private String detailAddress;
    private String zipcode;
    private String engName;
    private String arsSubscription;
    private String emailSubscription;
    private String pushSubscription;
    private String smsSubscription;
    private long mktChannelUpdateTime;
    /**
     * Java booleans default to false, so this flag and the two below it read false until a value
     * is assigned.
     */
    private boolean isOnlinePasswordEnabled;
    private boolean isUsingOnlinePaymentVerificationData;
    private boolean isUsingOnlinePaymentVerificationTwoDigitData;
    /**
     * The getter returns this list itself, not a copy, so a caller that edits it also edits the
     * profile held here.
     */
    private List<UserInfoData.AdditionService> userAdditionServices;
    private String homeAddress;
    private String homeDetailAddress;
    private String homeZipcode;
    private String userKYC;
    /**
     * Stays 0 until assigned, so code that measures time against it has to treat 0 as no value
     * rather than as a real clock reading.
     */
    private long serverCurrentDateTime;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public UserInfoV3Data.Details getDetails() {
        return details;
    }

    public String getCommId() {
        return commId;
    }

    public String getMnAcquiredStatus() {
        return mnAcquiredStatus;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getEngName() {
        return engName;
    }

    public String getArsSubscription() {
        return arsSubscription;
    }

    public String getEmailSubscription() {
        return emailSubscription;
    }

    public String getPushSubscription() {
        return pushSubscription;
    }

    public String getSmsSubscription() {
        return smsSubscription;
    }

    public long getMktChannelUpdateTime() {
        return mktChannelUpdateTime;
    }

    public boolean isOnlinePasswordEnabled() {
        return isOnlinePasswordEnabled;
    }

    public boolean isUsingOnlinePaymentVerificationData() {
        return isUsingOnlinePaymentVerificationData;
    }

    public boolean isUsingOnlinePaymentVerificationTwoDigitData() {
        return isUsingOnlinePaymentVerificationTwoDigitData;
    }

    public List<UserInfoData.AdditionService> getUserAdditionServices() {
        return userAdditionServices;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getHomeDetailAddress() {
        return homeDetailAddress;
    }

    public String getHomeZipcode() {
        return homeZipcode;
    }

    public String getUserKYC() {
        return userKYC;
    }

    public long getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }

    /**
     * Declared after the getters but part of the same serialized state as the fields above, and
     * like them it has no setter.
     */
    private String language;

    public String getLanguage() {
        return language;
    }
}
