/*
 * Serializable affiliate record whose Gson names id, code, name and authTypeEnum map onto the
 * longer field names. The explicit getStatus replaces Lombok's string getter and returns the raw
 * status converted through ActiveStatus.conv, so callers get the enum rather than the text.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.ActiveStatus;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AffiliateCompanyData implements Serializable {
    /**
     * 제휴사 ID
     */
    @SerializedName(value = "id")
    private String affiliateId;

    /**
     * 제휴사 코드
     */
    @SerializedName(value = "code")
    private String affiliateCode;

    /**
     * 제휴사 명
     */
    @SerializedName(value = "name")
    private String affiliateName;

    /**
     * 인증 타입
     */
    @SerializedName(value = "authTypeEnum")
    private String authType;

    /**
     * 상태
     */
    private String status;

    /**
     * 상태
     */
    public ActiveStatus getStatus() {
        return ActiveStatus.conv(status);
    }
}
