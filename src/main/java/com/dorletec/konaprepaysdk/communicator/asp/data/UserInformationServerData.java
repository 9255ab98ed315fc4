/*
 * Holds a read-only user profile as strings: email, nickname, gender, date of birth, nationality
 * and msisdn. Nothing parses the date or checks any value. Each field stays null unless it is
 * filled from outside the class.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class UserInformationServerData implements Serializable {
    private String email;
    private String nickName;
    private String gender;
    private String dateOfBirth;
    private String nationality;
    private String msisdn;

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNickName() {
        return nickName;
    }
}
