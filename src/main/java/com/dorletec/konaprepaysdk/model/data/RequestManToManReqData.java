/*
 * Paged query request: page number and size, two int arrays bbsNo and answerNo, and an activity
 * string that has a getter only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RequestManToManReqData implements Serializable {

    private int pageNum;
    private int pageSize;
    private int[] bbsNo;
    private int[] answerNo;
    private String activity;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The getter and setter pass the array reference itself, so changes made to the array through
     * either side show in this object.
     */
    public int[] getBbsNo() {
        return bbsNo;
    }

    public void setBbsNo(int[] bbsNo) {
        this.bbsNo = bbsNo;
    }

    public int[] getAnswerNo() {
        return answerNo;
    }

    public void setAnswerNo(int[] answerNo) {
        this.answerNo = answerNo;
    }

    public String getActivity() {
        return activity;
    }
}
