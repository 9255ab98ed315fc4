/*
 * Read-only registration request of user, login, contact, region, locale and terms fields plus a
 * password, all kept as strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RegisterUserEasyReqData implements Serializable {

    private String userId;
    private String loginId;
    private String email;
    private String mobileNumber;
    private String regionCode;
    private String nationality;
    private String country;
    private String language;
    /**
     * Despite its name, tcIdList is one String rather than a collection, so any splitting into
     * separate ids happens outside this class.
     */
    private String tcIdList;
    private String password;

    public String getUserId() {
        return userId;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getNationality() {
        return nationality;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public String getTcIdList() {
        return tcIdList;
    }

    public String getPassword() {
        return password;
    }
}
