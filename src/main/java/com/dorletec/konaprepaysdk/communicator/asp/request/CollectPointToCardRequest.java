/*
 * Names the source and target cards and user id for collecting points onto a card, with a list of
 * policy ids; setPolicyIdList stores the caller's list reference, so later edits to it show here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class CollectPointToCardRequest {
    private String userId;
    private String fromCardNo;
    private String toCardNo;
    private List<String> policyIdList;

    public void setFromCardNo(String fromCardNo) {
        this.fromCardNo = fromCardNo;
    }

    public void setPolicyIdList(List<String> policyIdList) {
        this.policyIdList = policyIdList;
    }

    public void setToCardNo(String toCardNo) {
        this.toCardNo = toCardNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
