/*
 * Repeats the fields of CollectTotalAmountToCardRequest and adds a list of policy ids and an
 * srcActiveOnly flag, as a separate class rather than a subclass.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class CollectTotalAmountToCardRequestV2 {
    private String userId;
    private String kaId;
    private String txData;
    private String fromCardNo;
    private String toCardNo;
    /**
     * Stored by reference; a null list stays null rather than becoming empty.
     */
    private List<String> policyIdList;
    /**
     * Primitive boolean, so it is false unless setSrcActiveOnly(true) is called.
     */
    private boolean srcActiveOnly;

    public void setFromCardNo(String fromCardNo) {
        this.fromCardNo = fromCardNo;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setPolicyIdList(List<String> policyIdList) {
        this.policyIdList = policyIdList;
    }

    public void setSrcActiveOnly(boolean srcActiveOnly) {
        this.srcActiveOnly = srcActiveOnly;
    }

    public void setToCardNo(String toCardNo) {
        this.toCardNo = toCardNo;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
