/*
 * Mutable token request: a VerifyAuthType event type plus login id, email, mobile number, region
 * code, language and channel strings, each null until set.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.VerifyAuthType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GenerateTokenByEasyReqData implements Serializable {
    private VerifyAuthType eventType;
    private String loginId;
    private String email;
    private String mobileNumber;
    private String regionCode;
    private String language;
    private String channel;
}
