/*
 * Read-only response holder. Every field is private and has only a getter, with no setter or
 * constructor, so values are filled from outside only by reflection, the way a JSON deserializer
 * does it. It extends NiceBaseResult, so the result group, result code and reason live on the
 * parent, while the verification, user and account data live here. KakaoResult extends this class
 * in turn.
 */
package com.dorletec.konaprepaysdk.presenter.kgmobilians.response;

import com.dorletec.konaprepaysdk.enums.NiceCommType;

import com.dorletec.konaprepaysdk.enums.UserGradeType;
import com.dorletec.konaprepaysdk.model.data.BankAccountData;
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData;

/**
 * Result of a NICE verification check: the verified person and, for a known user, the account
 * state. responseCode "1" means the auth code was accepted.
 */
public class NiceAuthResult extends NiceBaseResult {
    /**
     * responseCode and message are separate from the parent's resultCode and reason; each pair is
     * read through its own getters.
     */
    private String responseCode;
    private String message;
    private String msisdn;
    /**
     * Typed as the NiceCommType enum, unlike the string commId on the request bodies, so callers
     * get the enum rather than raw text.
     */
    private NiceCommType commId;
    private String di;
    private String ci;
    private String socialNo;
    private String gender;
    /**
     * gender and genderV2 are independent fields; nothing derives one from the other, and either
     * may be null. The same holds for username and usernameV2 and for the two server time fields.
     */
    private String genderV2;
    private String nationality;
    private String realName;
    private UserGradeType gradeType;
    private String userId;
    /**
     * Primitive boolean, so it reads false whenever nothing sets it; needsLoginInfoUpdate behaves
     * the same way.
     */
    private boolean duplicateUser;
    private String cnvgAspId;
    private String username;
    private String usernameV2;
    private String validationToken;
    private String authCode;
    private DormancyUserInfoData dormancyUserInfo;
    private boolean needsLoginInfoUpdate;
    private String email;
    private String directAgency;
    private BankAccountData account;
    /**
     * Server time is kept as text; nothing in this class parses it.
     */
    private String serverCurrentDateTime;
    private String serverCurrentDateTimeV2;

    public String getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public NiceCommType getCommId() {
        return commId;
    }

    public String getDi() {
        return di;
    }

    public String getCi() {
        return ci;
    }

    public String getSocialNo() {
        return socialNo;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderV2() {
        return genderV2;
    }

    public String getNationality() {
        return nationality;
    }

    public String getRealName() {
        return realName;
    }

    public UserGradeType getGradeType() {
        return gradeType;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The accessor is duplicateUser() rather than isDuplicateUser(), so bean-style tools that look
     * for is or get prefixes will not find it.
     */
    public boolean duplicateUser() {
        return duplicateUser;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }

    public String getUsername() {
        return username;
    }

    public String getUsernameV2() {
        return usernameV2;
    }

    public String getValidationToken() {
        return validationToken;
    }

    public String getAuthCode() {
        return authCode;
    }

    public DormancyUserInfoData getDormancyUserInfo() {
        return dormancyUserInfo;
    }

    /**
     * Unlike duplicateUser(), this boolean uses the usual is prefix.
     */
    public boolean isNeedsLoginInfoUpdate() {
        return needsLoginInfoUpdate;
    }

    public String getEmail() {
        return email;
    }

    public String getDirectAgency() {
        return directAgency;
    }

    public BankAccountData getAccount() {
        return account;
    }

    public String getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }

    public String getServerCurrentDateTimeV2() {
        return serverCurrentDateTimeV2;
    }
}
