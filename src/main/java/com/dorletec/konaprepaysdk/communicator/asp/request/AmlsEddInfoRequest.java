/*
 * Holds one AMLS EDD request: an ASP id and numeric user id set individually, plus seventeen
 * values copied in one step from an AmlsEddReqData by set. Those seventeen fields are typed
 * Object, so they keep whatever types the source getters return, with no conversion or checking.
 * set never touches aspId or userId, so the two setters and set may be called in any order.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData;

public class AmlsEddInfoRequest {
    /**
     * Primitive long, so it stays 0 until setUserId is called.
     */
    private long userId;
    private String aspId;
    private Object type;
    private Object realName;
    private Object niceRealName;
    private Object ssnFront;
    private Object ssnBack;
    private Object issueDate;
    private Object issueOrg;
    private Object serialNo;
    private Object alienSerialNo;
    private Object licenseLocal;
    private Object licenseNo1;
    private Object licenseNo2;
    private Object licenseNo3;
    private Object purposeType;
    private Object purposeDetail;
    private Object moneyType;
    private Object moneyDetail;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Copies the identity document fields of data into this request.
     */
    public void set(AmlsEddReqData data) {
        // Each call overwrites all seventeen fields, null values included, so a second call fully
        // replaces the first; a null data throws NullPointerException at this first getter, before
        // any field changes.
        this.type = data.getType();
        this.realName = data.getRealName();
        this.niceRealName = data.getNiceRealName();
        this.ssnFront = data.getSsnFront();
        this.ssnBack = data.getSsnBack();
        this.issueDate = data.getIssueDate();
        this.issueOrg = data.getIssueOrg();
        this.serialNo = data.getSerialNo();
        this.alienSerialNo = data.getAlienSerialNo();
        this.licenseLocal = data.getLicenseLocal();
        this.licenseNo1 = data.getLicenseNo1();
        this.licenseNo2 = data.getLicenseNo2();
        this.licenseNo3 = data.getLicenseNo3();
        this.purposeType = data.getPurposeType();
        this.purposeDetail = data.getPurposeDetail();
        this.moneyType = data.getMoneyType();
        this.moneyDetail = data.getMoneyDetail();
    }
}
