/*
 * Holds paging values and two int arrays, bbsNo and answerNo, for one list request keyed by
 * userId.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RequestManToManListRequest {
    private String userId;
    /**
     * Both arrays are kept by reference, not copied; a null argument leaves the field null.
     */
    private int[] bbsNo;
    private int[] answerNo;
    /**
     * pageNum and pageSize are ints that stay 0 when their setters are not called.
     */
    private int pageNum;
    private int pageSize;

    public void setAnswerNo(int[] answerNo) {
        this.answerNo = answerNo;
    }

    public void setBbsNo(int[] bbsNo) {
        this.bbsNo = bbsNo;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
