/*
 * Holds a user's identity details: real name, social number halves, issue date, alien serial
 * number and four licence number parts. The fields can be set one by one or all at once from an
 * AmlsEddReqData through set. The licence parts can only be filled through set. Nothing in the
 * class reads the fields back.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData;
import java.io.Serializable;

public class PersonalUserInfoData implements Serializable {
    private String realName;
    private String ssnFront;
    private String ssnBack;
    private String issueDate;
    private String alienSerialNo;
    /**
     * These are typed Object, so set stores whatever the source getter returns, with no conversion
     * or type check.
     */
    private Object licenseNo01;
    private Object licenseNo02;
    private Object licenseNo03;
    private Object licenseNo04;

    public void setAlienSerialNo(String alienSerialNo) {
        this.alienSerialNo = alienSerialNo;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSsnBack(String ssnBack) {
        this.ssnBack = ssnBack;
    }

    public void setSsnFront(String ssnFront) {
        this.ssnFront = ssnFront;
    }

    /**
     * Copies the identity fields of data; the licence number parts become licenseNo01 (region)
     * to licenseNo04, the names the secure keyboard paths ($.idInfo.licenseNo02...) refer to.
     */
    public void set(AmlsEddReqData data) {
        // set replaces all nine fields, nulls included, so any earlier setter value is lost. For
        // example, calling setRealName and then set leaves realName equal to data.getRealName().
        this.realName = data.getRealName();
        this.ssnFront = data.getSsnFront();
        this.ssnBack = data.getSsnBack();
        this.issueDate = data.getIssueDate();
        this.alienSerialNo = data.getAlienSerialNo();
        this.licenseNo01 = data.getLicenseLocal();
        this.licenseNo02 = data.getLicenseNo1();
        this.licenseNo03 = data.getLicenseNo2();
        this.licenseNo04 = data.getLicenseNo3();
    }
}
