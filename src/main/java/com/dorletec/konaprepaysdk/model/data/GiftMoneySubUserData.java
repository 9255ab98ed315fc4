/*
 * Read-only party of a gift money transfer: user id, real name, mobile number and nickname.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class GiftMoneySubUserData implements Serializable {
    private String userId;
    private String realName;
    private String mobileNumber;
    private String nickname;
}
