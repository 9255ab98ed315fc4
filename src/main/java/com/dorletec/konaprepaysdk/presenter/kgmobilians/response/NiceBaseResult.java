/*
 * Getter-only holder of six strings that NiceAuthResult, and through it KakaoResult, inherit. With
 * no setters or constructor, its fields are filled from outside the class only by reflection.
 */
package com.dorletec.konaprepaysdk.presenter.kgmobilians.response;

import java.io.Serializable;

/**
 * Common part of the NICE server results: result group "00" means success.
 */
public class NiceBaseResult implements Serializable {
    private String resultGroupCode;
    private String resultCode;
    private String reason;
    private String mobilId;
    private String mvnoCpNm;
    /**
     * A string, not a boolean, so its value is passed on exactly as received.
     */
    private String infoOfferYn;

    public String getResultGroupCode() {
        return resultGroupCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    public String getMobilId() {
        return mobilId;
    }

    public String getMvnoCpNm() {
        return mvnoCpNm;
    }

    public String getInfoOfferYn() {
        return infoOfferYn;
    }
}
