/*
 * Mutable holder of a mobile number, login id and nickname, all strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ForgotUserInfoData implements Serializable {
    private String mobileNumber;
    private String loginId;
    private String nickName;
}
