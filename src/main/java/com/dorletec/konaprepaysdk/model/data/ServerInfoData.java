/*
 * Holds one server status report: a ServerInfoType status, a sub-status string and the same
 * message in Korean and English. It is a mutable bean with a no-argument constructor and plain
 * setters, so it can be filled field by field. A shortcut constructor sets the common fields.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ServerInfoType;

import java.io.Serializable;

/**
 * 서버 점검및 인터넷 체크 정보
 */
public class ServerInfoData implements Serializable {

    private ServerInfoType status;
    private String subStatus;
    private String messageKr;
    private String messageEn;

    public ServerInfoData() {
    }

    public String getMessageEn() {
        return messageEn;
    }

    public String getMessageKr() {
        return messageKr;
    }

    public ServerInfoType getStatus() {
        return status;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public void setMessageEn(String messageEn) {
        this.messageEn = messageEn;
    }

    public void setMessageKr(String messageKr) {
        this.messageKr = messageKr;
    }

    public void setStatus(ServerInfoType status) {
        this.status = status;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    /**
     * Leaves subStatus null; call setSubStatus afterwards if a sub-status is needed.
     */
    public ServerInfoData(ServerInfoType status, String messageKr, String messageEn) {
        this.status = status;
        this.messageKr = messageKr;
        this.messageEn = messageEn;
    }
}
