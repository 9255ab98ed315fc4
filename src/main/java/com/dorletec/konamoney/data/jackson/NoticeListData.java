package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One entry of a notice list page: its board number, subject, registration time and new flag
 * ("Y" or "N").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeListData implements Serializable {
    private int bbsNo;
    private String subject;
    private long regDt;
    private String isNew;

    public int getBbsNo() {
        return bbsNo;
    }

    public String getSubject() {
        return subject;
    }

    public long getRegDt() {
        return regDt;
    }

    public String getIsNew() {
        return isNew;
    }
}
