/*
 * Holds three read-only request values. Lombok @Getter generates the getters, including
 * isIncludeAccount() for the boolean, and no setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.NiceMode;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class KakaoIdentityReqData implements Serializable {
    private String compositeKey;
    private boolean includeAccount;
    private NiceMode event;
}
