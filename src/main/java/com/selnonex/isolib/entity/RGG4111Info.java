/*
 * Fee information for one payment company, kept as fourteen Strings with a plain getter and setter
 * for each and no parsing or validation. The fields form three fee groups that follow the same
 * pattern: an up-front payment fee (pre), a refund fee (at) and a postpaid fee (af). Each group
 * has a yes/no flag, a type and a value. The rest are the company's id, name and image URL, plus a
 * separate postpaid company id and a postpaid limit.
 */
package com.selnonex.isolib.entity;

/**
 * 결제사별 수수료 정보 구조체
 */
public class RGG4111Info {
    /**
     * The fields have package access, so code in com.selnonex.isolib.entity can read and write them
     * without the accessors.
     */
    String payCompanyId;//		결제사ID
    String payCompanyName;//	결제사 이름
    String preFeeYn;//			결제수수료 여부
    String preFeeType;//		결제수수료 구분
    /**
     * Holds either a rate or an amount, depending on preFeeType. Nothing here checks that the type
     * and the value match, and the same holds for atFeeInfo and afFeeinfo.
     */
    String preFeeInfo;//		결제수수료율/금액
    String atFeeYn;//			환급수수료 여부
    String atFeeType;//		환급수수료 구분
    String atFeeInfo;//		환급수수료율/금액
    String afFeeYn;//			후불결제사 여부
    /**
     * A separate id from payCompanyId. A company can use one id for ordinary payment and another
     * for postpaid.
     */
    String afCompanyId;//		후불결제ID
    String afFeeType;//		후불이용료 구분
    String afFeeinfo;//		후불이용료율/금액
    /**
     * Kept as a String, like every amount here, so callers must parse it themselves and handle
     * null or non-numeric text.
     */
    String afLimitAmt;//		후불최대 충전 가능 금액
    String companyImageUrl;//	결제사 이미지URL

    public String getAfCompanyId() {
        return afCompanyId;
    }
    public String getAfFeeType() {
        return afFeeType;
    }
    public String getAfFeeYn() {
        return afFeeYn;
    }
    /**
     * This accessor is named with a lower-case "info", unlike getAtFeeInfo and getPreFeeInfo.
     * Bean-style or reflective mapping therefore sees the property as "afFeeinfo".
     */
    public String getAfFeeinfo() {
        return afFeeinfo;
    }
    public String getAfLimitAmt() {
        return afLimitAmt;
    }
    public String getAtFeeInfo() {
        return atFeeInfo;
    }
    public String getAtFeeType() {
        return atFeeType;
    }
    public String getAtFeeYn() {
        return atFeeYn;
    }
    public String getCompanyImageUrl() {
        return companyImageUrl;
    }
    public String getPayCompanyId() {
        return payCompanyId;
    }
    public String getPayCompanyName() {
        return payCompanyName;
    }
    public String getPreFeeInfo() {
        return preFeeInfo;
    }
    public String getPreFeeType() {
        return preFeeType;
    }
    public String getPreFeeYn() {
        return preFeeYn;
    }

    /**
     * Each setter stores the reference it is given. There are no defaults, so any field that was
     * never set reads as null.
     */
    public void setAfCompanyId(String afCompanyId) {
        this.afCompanyId = afCompanyId;
    }
    public void setAfFeeType(String afFeeType) {
        this.afFeeType = afFeeType;
    }
    public void setAfFeeYn(String afFeeYn) {
        this.afFeeYn = afFeeYn;
    }
    public void setAfFeeinfo(String afFeeinfo) {
        this.afFeeinfo = afFeeinfo;
    }
    public void setAfLimitAmt(String afLimitAmt) {
        this.afLimitAmt = afLimitAmt;
    }
    public void setAtFeeInfo(String atFeeInfo) {
        this.atFeeInfo = atFeeInfo;
    }
    public void setAtFeeType(String atFeeType) {
        this.atFeeType = atFeeType;
    }
    public void setAtFeeYn(String atFeeYn) {
        this.atFeeYn = atFeeYn;
    }
    public void setCompanyImageUrl(String companyImageUrl) {
        this.companyImageUrl = companyImageUrl;
    }
    public void setPayCompanyId(String payCompanyId) {
        this.payCompanyId = payCompanyId;
    }
    public void setPayCompanyName(String payCompanyName) {
        this.payCompanyName = payCompanyName;
    }
    public void setPreFeeInfo(String preFeeInfo) {
        this.preFeeInfo = preFeeInfo;
    }
    public void setPreFeeType(String preFeeType) {
        this.preFeeType = preFeeType;
    }
    public void setPreFeeYn(String preFeeYn) {
        this.preFeeYn = preFeeYn;
    }
}
